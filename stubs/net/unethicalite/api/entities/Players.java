// Stand-in for the game-automation client's API: the local player and the others (getAll includes the local one).
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Player;
import net.unethicalite.client.GameWorld;

public final class Players {
    private Players() {}

    public static Player getLocal() {
        return GameWorld.player;
    }

    public static List<Player> getAll() {
        return getAll(p -> true);
    }

    public static List<Player> getAll(Predicate<Player> filter) {
        List<Player> all = new ArrayList<>();
        all.add(GameWorld.player);
        all.addAll(GameWorld.players);
        all.removeIf(filter.negate());
        return all;
    }

    public static Player getNearest(Predicate<Player> filter) {
        return GameWorld.nearest(getAll(), Player::getWorldLocation, GameWorld.player.getWorldLocation(), filter);
    }
}
