// Stand-in for the game-automation client's API: the Grand Exchange of GameWorld. A confirmed buy offer that the
// inventory coins cover is filled at once and waits for collection; otherwise it stays placed (getOffers) unfilled.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;

import net.unethicalite.client.GameWorld;
import net.unethicalite.client.GameWorld.Offer;
import net.unethicalite.client.GameWorld.SimItem;

public final class GrandExchange {
    private GrandExchange() {}

    public static boolean isOpen() {
        return GameWorld.geOpen;
    }

    public static void open() {
        GameWorld.geOpen = true;
    }

    /** Opens the bank (the Grand Exchange's bank). */
    public static void openBank() {
        GameWorld.bankOpen = true;
    }

    public static boolean canCollect() {
        return !GameWorld.geCollect.isEmpty();
    }

    /** Moves the items waiting for collection into the inventory, one stack entry per item. */
    public static void collect() {
        for (SimItem it : GameWorld.geCollect) {
            GameWorld.addStack(GameWorld.inventory, it.id, it.quantity);
        }
        GameWorld.geCollect.clear();
    }

    /** Starts setting up a buy offer: no item yet (getItemId() == -1), price and quantity 0. */
    public static void createBuyOffer() {
        clearSetup();
        GameWorld.geBuying = true;
    }

    public static void openItemSearch() {
        GameWorld.geSearching = true;
    }

    public static boolean isSearchingItem() {
        return GameWorld.geSearching;
    }

    public static boolean isBuying() {
        return GameWorld.geBuying;
    }

    public static boolean isSelling() {
        return GameWorld.geSelling;
    }

    public static int getItemId() {
        return GameWorld.geItemId;
    }

    public static int getPrice() {
        return GameWorld.gePrice;
    }

    public static int getQuantity() {
        return GameWorld.geQuantity;
    }

    /** The guide price of the offer's item, from GameWorld.guidePrices (0 when unknown). */
    public static int getGuidePrice() {
        return GameWorld.guidePrices.getOrDefault(GameWorld.geItemId, 0);
    }

    public static void setItem(int itemId) {
        GameWorld.geItemId = itemId;
        GameWorld.geSearching = false;
    }

    public static void setPrice(int price) {
        GameWorld.gePrice = price;
    }

    public static void setQuantity(int quantity) {
        GameWorld.geQuantity = quantity;
    }

    /** Places the buy offer being set up (see the class comment) and ends the set-up. */
    public static void confirm() {
        if (!GameWorld.geBuying || GameWorld.geItemId == -1) {
            return;
        }
        int id = GameWorld.geItemId;
        int price = GameWorld.gePrice;
        int quantity = GameWorld.geQuantity;
        GameWorld.log("buy offer " + id + " x " + quantity + " at " + price);
        long cost = (long) price * quantity;
        if (GameWorld.count(GameWorld.inventory, GameWorld.COINS) >= cost) {
            GameWorld.removeItem(GameWorld.inventory, GameWorld.COINS, (int) cost);
            GameWorld.addStack(GameWorld.geCollect, id, quantity);
        } else {
            GameWorld.geOffers.add(new Offer(id));
        }
        clearSetup();
    }

    /** The placed offers that are not filled. */
    public static List<Offer> getOffers() {
        return new ArrayList<>(GameWorld.geOffers);
    }

    /** Removes the unfilled offers for the item; they took no coins, so none come back. */
    public static void abortOffer(int itemId) {
        GameWorld.log("abort offer " + itemId);
        GameWorld.geOffers.removeIf(o -> o.itemId == itemId);
    }

    /** Only logged: the stand-in does not sell. */
    public static void sell(int... itemIds) {
        GameWorld.log("sell " + java.util.Arrays.toString(itemIds));
    }

    private static void clearSetup() {
        GameWorld.geBuying = false;
        GameWorld.geSelling = false;
        GameWorld.geSearching = false;
        GameWorld.geItemId = -1;
        GameWorld.gePrice = 0;
        GameWorld.geQuantity = 0;
    }
}
