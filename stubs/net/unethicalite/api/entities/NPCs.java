// Stand-in for the game-automation client's API: looks up the NPCs of GameWorld.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.NPC;
import net.unethicalite.client.GameWorld;

public final class NPCs {
    private NPCs() {}

    public static NPC getNearest(String... names) {
        return getNearest(n -> GameWorld.nameIn(n.getName(), names));
    }

    public static NPC getNearest(int... ids) {
        return getNearest(n -> GameWorld.idIn(n.getId(), ids));
    }

    public static NPC getNearest(Predicate<NPC> filter) {
        return GameWorld.nearest(GameWorld.npcs, NPC::getWorldLocation, GameWorld.player.getWorldLocation(), filter);
    }

    public static List<NPC> getAll(String... names) {
        return getAll(n -> GameWorld.nameIn(n.getName(), names));
    }

    public static List<NPC> getAll(Predicate<NPC> filter) {
        List<NPC> out = new ArrayList<>();
        for (NPC n : GameWorld.npcs) {
            if (filter.test(n)) {
                out.add(n);
            }
        }
        return out;
    }
}
