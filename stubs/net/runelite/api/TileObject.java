// Stand-in for the game-automation client's API: a game object on a tile (door, bank booth, tree...).
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public interface TileObject {
    void interact(String action);
    boolean hasAction(String action);
    WorldPoint getWorldLocation();
    String getName();
}
