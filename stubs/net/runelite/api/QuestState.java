// Stand-in for the game-automation client's API: quest states.
package net.runelite.api;

public enum QuestState {
    NOT_STARTED,
    FINISHED
}
