// Stand-in for the game-automation client's API: looks up the ground items of GameWorld (names from the item-name table).
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileItem;
import net.unethicalite.client.GameWorld;

public final class TileItems {
    private TileItems() {}

    public static TileItem getNearest(String... names) {
        return getNearest(t -> GameWorld.nameIn(GameWorld.itemName(t.getId()), names));
    }

    public static TileItem getNearest(int... ids) {
        return getNearest(t -> GameWorld.idIn(t.getId(), ids));
    }

    public static TileItem getNearest(Predicate<TileItem> filter) {
        return GameWorld.nearest(GameWorld.groundItems, TileItem::getWorldLocation, GameWorld.player.getWorldLocation(), filter);
    }
}
