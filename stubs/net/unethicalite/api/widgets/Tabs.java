// Stand-in for the game-automation client's API: the open side-panel tab of GameWorld.
package net.unethicalite.api.widgets;

import net.unethicalite.client.GameWorld;

public final class Tabs {
    private Tabs() {}

    public static boolean isOpen(Tab tab) {
        return GameWorld.openTab == tab;
    }

    /** Logs the click and opens the tab. */
    public static void open(Tab tab) {
        GameWorld.log("open Tab " + tab);
        GameWorld.openTab = tab;
    }
}
