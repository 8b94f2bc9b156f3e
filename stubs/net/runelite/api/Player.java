// Stand-in for the game-automation client's API: a player (the local one or another).
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public interface Player extends Actor {
    WorldPoint getWorldLocation();
    int getAnimation();
    Actor getInteracting();
    boolean isMoving();
    boolean isAnimating();
    int getCombatLevel();
    LocalPoint getLocalLocation();
    String getName();
    int getHealthRatio();
    int distanceTo(WorldPoint point);
}
