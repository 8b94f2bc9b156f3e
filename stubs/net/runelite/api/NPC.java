// Stand-in for the game-automation client's API: a non-player character.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public interface NPC extends Actor {
    String getName();
    WorldPoint getWorldLocation();
    Actor getInteracting();
    boolean isDead();
    int getId();
    boolean hasAction(String action);
    void interact(String action);
    void interact(int index);
}
