// Stand-in for the game-automation client's API: common supertype of Player and NPC (what getInteracting returns).
package net.runelite.api;

public interface Actor {
}
