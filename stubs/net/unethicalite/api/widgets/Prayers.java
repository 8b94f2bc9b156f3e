// Stand-in for the game-automation client's API: prayer points from GameWorld.
package net.unethicalite.api.widgets;

import net.unethicalite.client.GameWorld;

public final class Prayers {
    private Prayers() {}

    public static int getPoints() {
        return GameWorld.prayerPoints;
    }
}
