// Stand-in for the game-automation client's API: base of looping scripts; the client calls onStart, then loop() repeatedly, then shutDown.
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;

public abstract class Script extends Plugin {

    public void onStart(String... args) {
    }

    /** One step of the script; returns the delay in ms before the next one. */
    protected abstract int loop();

    protected void shutDown() {
    }

    // The client stops calling loop(); here the start's turns end on their own
    public void stop() {
    }
}
