// Stand-in for the game-automation client's API: converts world types from the world list to the client's form.
package net.runelite.client.util;

import java.util.HashSet;
import java.util.Set;

public final class WorldUtil {
    private WorldUtil() {}

    public static Set<String> toWorldTypes(Set<String> types) {
        // Copies strings; RuneLite converts between WorldType enums.
        return types == null ? new HashSet<>() : new HashSet<>(types);
    }
}
