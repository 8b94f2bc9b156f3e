// Stand-in for the game-automation client's API: client-side plug-in settings.
package gg.normetro.client.plugins;

import net.unethicalite.client.GameWorld;

public final class SquirePlugin {
    private SquirePlugin() {}

    public static void setGlobalMouseRecordings() {
        GameWorld.log("setGlobalMouseRecordings");
    }
}
