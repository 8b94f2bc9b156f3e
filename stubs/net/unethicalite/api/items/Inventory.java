// Stand-in for the game-automation client's API: the inventory (28 slots) of GameWorld.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.GameWorld;

public final class Inventory {
    private Inventory() {}

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static boolean contains(String... names) {
        return getFirst(names) != null;
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static int getCount(int... ids) {
        return getCount(GameWorld.hasId(ids));
    }

    public static int getCount(String... names) {
        return getCount(GameWorld.hasName(names));
    }

    public static int getCount(Predicate<Item> filter) {
        return GameWorld.countItems(GameWorld.inventory, filter);
    }

    public static Item getFirst(int... ids) {
        return getFirst(GameWorld.hasId(ids));
    }

    public static Item getFirst(String... names) {
        return getFirst(GameWorld.hasName(names));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return GameWorld.firstItem(GameWorld.inventory, filter);
    }

    public static List<Item> getAll() {
        return GameWorld.allItems(GameWorld.inventory, i -> true);
    }

    public static List<Item> getAll(int... ids) {
        return GameWorld.allItems(GameWorld.inventory, GameWorld.hasId(ids));
    }

    public static boolean isFull() {
        return getFreeSlots() == 0;
    }

    /**
     * Counts one slot per list entry. GameWorld.addItem does not cap the list at 28 entries, which
     * the game never exceeds, so the result is floored at zero.
     */
    public static int getFreeSlots() {
        return Math.max(0, GameWorld.INVENTORY_SIZE - GameWorld.inventory.size());
    }
}
