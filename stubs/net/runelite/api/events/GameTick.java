// Stand-in for the game-automation client's API: the event posted once per game tick.
package net.runelite.api.events;

public class GameTick {
}
