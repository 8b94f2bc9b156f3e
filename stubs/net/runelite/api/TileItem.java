// Stand-in for the game-automation client's API: an item lying on the ground.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public interface TileItem {
    void interact(String action);
    WorldPoint getWorldLocation();
    int getId();
    int getQuantity();
}
