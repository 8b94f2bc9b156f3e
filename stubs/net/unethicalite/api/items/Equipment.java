// Stand-in for the game-automation client's API: the worn equipment of GameWorld.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.GameWorld;

public final class Equipment {
    private Equipment() {}

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static boolean contains(String... names) {
        return getFirst(GameWorld.hasName(names)) != null;
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static List<Item> getAll() {
        return GameWorld.allItems(GameWorld.equipment, i -> true);
    }

    public static Item getFirst(int... ids) {
        return getFirst(GameWorld.hasId(ids));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return GameWorld.firstItem(GameWorld.equipment, filter);
    }
}
