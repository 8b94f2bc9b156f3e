// Stand-in for the game-automation client's API: key presses are written to the action log.
package net.unethicalite.api.input;

import net.unethicalite.client.GameWorld;

public final class Keyboard {
    private Keyboard() {}

    public static void type(String text) {
        GameWorld.log("type " + text);
    }

    public static void sendSpace() {
        GameWorld.log("sendSpace");
    }
}
