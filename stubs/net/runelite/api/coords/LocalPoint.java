// Stand-in for the game-automation client's API: a point in scene-local units (128 per tile).
package net.runelite.api.coords;

public final class LocalPoint {
    private final int x;
    private final int y;

    public LocalPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The centre of the scene tile (x, y). */
    public static LocalPoint fromScene(int x, int y) {
        return new LocalPoint(x * 128 + 64, y * 128 + 64);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /** Straight-line distance in local units. */
    public int distanceTo(LocalPoint other) {
        return (int) Math.hypot(other.x - x, other.y - y);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalPoint && ((LocalPoint) o).x == x && ((LocalPoint) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }
}
