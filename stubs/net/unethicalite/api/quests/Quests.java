// Stand-in for the game-automation client's API: quest states from GameWorld (NOT_STARTED unless set).
package net.unethicalite.api.quests;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.unethicalite.client.GameWorld;

public final class Quests {
    private Quests() {}

    public static QuestState getState(Quest quest) {
        return GameWorld.quests.getOrDefault(quest, QuestState.NOT_STARTED);
    }
}
