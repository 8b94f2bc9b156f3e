// Stand-in for the game-automation client's API: varbits from GameWorld.
package net.unethicalite.api.game;

import net.unethicalite.client.GameWorld;

public final class Vars {
    private Vars() {}

    public static int getBit(int varbit) {
        return GameWorld.varbits.getOrDefault(varbit, 0);
    }
}
