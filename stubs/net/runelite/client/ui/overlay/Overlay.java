// Stand-in for the game-automation client's API: something drawn over the game screen.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public abstract class Overlay {
    public abstract Dimension render(Graphics2D graphics);
}
