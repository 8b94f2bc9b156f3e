// Stand-in for the game-automation client's API: every entity that exists is reachable.
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;

public final class Reachable {
    private Reachable() {}

    public static boolean isInteractable(NPC npc) {
        return npc != null;
    }

    public static boolean isInteractable(TileObject object) {
        return object != null;
    }

    public static boolean isInteractable(TileItem item) {
        return item != null;
    }
}
