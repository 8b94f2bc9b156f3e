// Stand-in for the game-automation client's API: an interface component.
package net.runelite.api.widgets;

import net.runelite.api.Point;

public interface Widget {
    void interact(String action);
    void interact(int index);
    Point getClickPoint();
    String getText();
    Widget getChild(int index);
    boolean isVisible();
}
