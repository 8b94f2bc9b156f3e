// Stand-in for the game-automation client's API: looks up the objects of GameWorld.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.GameWorld;

public final class TileObjects {
    private TileObjects() {}

    public static TileObject getNearest(String... names) {
        return getNearest(GameWorld.player.getWorldLocation(), names);
    }

    public static TileObject getNearest(int... ids) {
        return getNearest(GameWorld.player.getWorldLocation(), ids);
    }

    public static TileObject getNearest(Predicate<TileObject> filter) {
        return nearest(GameWorld.player.getWorldLocation(), filter);
    }

    /** Nearest to the given point. */
    public static TileObject getNearest(WorldPoint to, String... names) {
        return nearest(to, o -> GameWorld.nameIn(o.getName(), names));
    }

    /** Nearest to the given point. */
    public static TileObject getNearest(WorldPoint to, int... ids) {
        // Ids are read by casting to GameWorld.SimObject, because this TileObject has no getId.
        // Any other TileObject type throws ClassCastException, while the client's TileObject has
        // getId.
        return nearest(to, o -> GameWorld.idIn(((GameWorld.SimObject) o).id, ids));
    }

    private static TileObject nearest(WorldPoint to, Predicate<TileObject> filter) {
        return GameWorld.nearest(GameWorld.objects, TileObject::getWorldLocation, to, filter);
    }
}
