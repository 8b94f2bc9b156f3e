// Stand-in for the game-automation client's API: clicks are written to the action log.
package net.unethicalite.api.input;

import net.unethicalite.client.GameWorld;

public final class Mouse {
    private Mouse() {}

    public static void click(int x, int y, boolean flag) {
        GameWorld.log("click " + x + "," + y + " " + flag);
    }
}
