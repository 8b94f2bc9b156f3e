// Stand-in for the game-automation client's API: base of looping scripts; the client calls onStart, then loop() repeatedly, then shutDown.
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;

public abstract class Script extends Plugin {
    private boolean stopped;

    public void onStart(String... args) {
    }

    /** One step of the script; returns the delay in ms before the next one. */
    protected abstract int loop();

    protected void shutDown() {
    }

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
