// Stand-in for the game-automation client's API: side-panel tabs.
package net.unethicalite.api.widgets;

public enum Tab {
    COMBAT
}
