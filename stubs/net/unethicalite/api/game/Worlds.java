// Stand-in for the game-automation client's API: the current world and world hopping over GameWorld's world list.
package net.unethicalite.api.game;

import java.util.function.Predicate;

import net.runelite.api.World;
import net.unethicalite.client.GameWorld;

public final class Worlds {
    private Worlds() {}

    public static int getCurrentId() {
        return GameWorld.currentWorld;
    }

    public static boolean inMembersWorld() {
        return GameWorld.membersWorld;
    }

    /** A world of GameWorld.worlds matching the filter (the first one), or null. */
    public static World getRandom(Predicate<World> filter) {
        for (World w : GameWorld.worlds) {
            if (filter.test(w)) {
                return w;
            }
        }
        return null;
    }

    /** Changes the current world; the members flag comes from the listed world of that id, else from the given one. */
    public static void hopTo(World world) {
        if (world == null) {
            return;
        }
        // Hops at once, with none of the client's world-switch loading.
        GameWorld.log("hopTo " + world.getId());
        GameWorld.currentWorld = world.getId();
        boolean members = world.isMembers();
        for (World w : GameWorld.worlds) {
            if (w.getId() == world.getId()) {
                members = w.isMembers();
            }
        }
        GameWorld.membersWorld = members;
    }
}
