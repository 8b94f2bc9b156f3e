// Stand-in for the game-automation client's API: walking puts the player at the destination at once (and logs it).
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.GameWorld;

public final class Movement {
    private Movement() {}

    public static void walkTo(WorldPoint destination) {
        if (destination == null) {
            return;
        }
        GameWorld.log("walkTo " + destination);
        GameWorld.player.position = destination;
        GameWorld.player.moving = false;
    }

    /** Walks to the centre of the bank's area. */
    public static void walkTo(BankLocation bank) {
        if (bank != null) {
            walkTo(bank.getCentre());
        }
    }

    /** Walks to the NPC's tile. */
    public static void walkTo(NPC npc) {
        if (npc != null) {
            walkTo(npc.getWorldLocation());
        }
    }

    public static int getRunEnergy() {
        return GameWorld.runEnergy;
    }

    public static boolean isRunEnabled() {
        return GameWorld.runEnabled;
    }

    public static void toggleRun() {
        GameWorld.runEnabled = !GameWorld.runEnabled;
    }
}
