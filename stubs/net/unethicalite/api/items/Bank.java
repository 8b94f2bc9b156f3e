// Stand-in for the game-automation client's API: the bank of GameWorld; deposits and withdrawals work only while it is open.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.GameWorld;
import net.unethicalite.client.GameWorld.SimItem;

public final class Bank {
    private Bank() {}

    public enum WithdrawMode {
        DEFAULT,
        ITEM,
        NOTED
    }

    public static boolean isOpen() {
        return GameWorld.bankOpen;
    }

    public static void close() {
        GameWorld.bankOpen = false;
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static boolean contains(String... names) {
        return getFirst(names) != null;
    }

    public static boolean contains(Predicate<Item> filter) {
        return GameWorld.firstItem(GameWorld.bank, filter) != null;
    }

    public static Item getFirst(int... ids) {
        return GameWorld.firstItem(GameWorld.bank, GameWorld.hasId(ids));
    }

    public static Item getFirst(String... names) {
        return GameWorld.firstItem(GameWorld.bank, GameWorld.hasName(names));
    }

    public static void depositInventory() {
        depositAll(GameWorld.inventory);
    }

    public static void depositEquipment() {
        depositAll(GameWorld.equipment);
    }

    private static void depositAll(List<SimItem> from) {
        if (!isOpen()) {
            return;
        }
        for (SimItem it : new ArrayList<>(from)) {
            // a note goes into the bank as its item
            GameWorld.addStack(GameWorld.bank, GameWorld.notes.contains(it.id) ? it.id - 1 : it.id, it.quantity);
        }
        from.clear();
        GameWorld.log("deposit all");
    }

    public static void withdraw(int id, int quantity, WithdrawMode mode) {
        withdraw(GameWorld.hasId(id), quantity, mode);
    }

    public static void withdraw(String name, int quantity, WithdrawMode mode) {
        withdraw(GameWorld.hasName(name), quantity, mode);
    }

    /**
     * Moves up to 'quantity' of the first matching bank item into the inventory: as one stack entry of its note in NOTED mode
     * (of the item itself when it has no note) or for a stackable id (needs a free slot unless the stack is already there),
     * else one entry per item, as many as free slots allow.
     */
    public static void withdraw(Predicate<Item> filter, int quantity, WithdrawMode mode) {
        // State changes at once here; the library only sends clicks, so the inventory updates on
        // later ticks.
        if (!isOpen()) {
            return;
        }
        SimItem it = GameWorld.firstItem(GameWorld.bank, filter);
        if (it == null || quantity <= 0) {
            return;
        }
        int id = it.id;
        int n = Math.min(quantity, it.quantity);
        int note = mode == WithdrawMode.NOTED ? GameWorld.noteOf(id) : -1;
        int taken = note == -1 ? id : note;
        if (taken != id || GameWorld.isStackable(id)) {
            if (Inventory.getFreeSlots() == 0 && GameWorld.count(GameWorld.inventory, taken) == 0) {
                return;
            }
            if (taken != id) {
                GameWorld.notes.add(taken);
            }
            GameWorld.addStack(GameWorld.inventory, taken, n);
        } else {
            n = Math.min(n, Inventory.getFreeSlots());
            GameWorld.addItem(GameWorld.inventory, id, n);
        }
        GameWorld.removeItem(GameWorld.bank, id, n);
        GameWorld.log("withdraw " + id + " x " + n);
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        withdraw(id, Integer.MAX_VALUE, mode);
    }
}
