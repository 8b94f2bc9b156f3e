// Stand-in for the game-automation client's API: scene-to-screen mapping (a plain mapping: one pixel per scene tile).
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public final class Perspective {
    private Perspective() {}

    public static Point localToCanvas(Client client, LocalPoint point, int plane) {
        // Ignores camera, height and plane, unlike RuneLite's real screen projection.
        return point == null ? null : new Point(point.getX() / 128, point.getY() / 128);
    }
}
