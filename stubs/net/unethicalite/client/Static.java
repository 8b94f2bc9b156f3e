// Stand-in for the game-automation client's API: static access to the client and the world service, backed by GameWorld.
package net.unethicalite.client;

import net.runelite.api.Client;
import net.runelite.api.ItemComposition;
import net.runelite.api.Player;
import net.runelite.api.World;

public final class Static {
    private Static() {}

    private static final Client CLIENT = new SimClient();
    private static final WorldService WORLD_SERVICE = new WorldService();

    public static Client getClient() {
        return CLIENT;
    }

    public static WorldService getWorldService() {
        return WORLD_SERVICE;
    }

    /** The world list service. */
    public static final class WorldService {
        public WorldResult getWorlds() {
            return new WorldResult();
        }
    }

    /** The world list: GameWorld.worlds. */
    public static final class WorldResult {
        public net.runelite.http.api.worlds.World findWorld(int id) {
            for (GameWorld.SimWorld w : GameWorld.worlds) {
                if (w.id == id) {
                    return new net.runelite.http.api.worlds.World(w.id, w.activity, w.address, w.playerCount, w.location, w.types);
                }
            }
            return null;
        }
    }

    private static final class SimClient implements Client {
        @Override public String getDiscordId() { return GameWorld.discordId; }
        @Override public int getVarpValue(int varp) { return GameWorld.varps.getOrDefault(varp, 0); }
        @Override public int getVarbitValue(int varbit) { return GameWorld.varbits.getOrDefault(varbit, 0); }
        @Override public int getVar(int varp) { return GameWorld.varps.getOrDefault(varp, 0); }
        @Override public boolean isItemDefinitionCached(int itemId) { return true; }

        @Override
        public ItemComposition getItemComposition(int itemId) {
            return new ItemComposition() {
                @Override public int getLinkedNoteId() { return GameWorld.noteOf(itemId); }
                @Override public String getName() { return GameWorld.itemName(itemId); }
            };
        }

        @Override public int getWorld() { return GameWorld.currentWorld; }
        @Override public World createWorld() { return new GameWorld.SimWorld(); }
        @Override public Player getLocalPlayer() { return GameWorld.player; }
        /**
         * Base coordinates are fixed at 0 in this stub, so scene and world coordinates coincide;
         * the RuneLite client returns the base of the loaded scene, which changes as the player
         * moves.
         */
        @Override public int getBaseX() { return 0; }
        @Override public int getBaseY() { return 0; }
        @Override public int getPlane() { return GameWorld.player.getWorldLocation().getPlane(); }

        /**
         * Only writes a log line here, while the real client sends the action to the game.
         */
        @Override
        public void interact(int identifier, int opcode, int param0, int param1, int clickX, int clickY) {
            GameWorld.log("client.interact " + identifier + " " + opcode + " " + param0 + " " + param1 + " " + clickX + " " + clickY);
        }

        @Override
        public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
            GameWorld.log("invokeMenuAction " + option + " " + target + " " + identifier + " " + opcode + " " + param0 + " " + param1);
        }
    }
}
