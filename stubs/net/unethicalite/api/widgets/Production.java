// Stand-in for the game-automation client's API: the make-X interface; choosing is only logged.
package net.unethicalite.api.widgets;

import net.unethicalite.client.GameWorld;

public final class Production {
    private Production() {}

    public static boolean isOpen() {
        return GameWorld.productionOpen;
    }

    public static void chooseOption(String option) {
        GameWorld.log("production chooseOption " + option);
    }

    public static void chooseOption(int index) {
        GameWorld.log("production chooseOption " + index);
    }
}
