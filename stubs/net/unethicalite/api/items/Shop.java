// Stand-in for the game-automation client's API: a shop; buying is only written to the action log.
package net.unethicalite.api.items;

import net.unethicalite.client.GameWorld;

public final class Shop {
    private Shop() {}

    public static boolean isOpen() {
        return GameWorld.shopOpen;
    }

    public static void buyFive(int itemId) {
        GameWorld.log("buyFive " + itemId);
    }
}
