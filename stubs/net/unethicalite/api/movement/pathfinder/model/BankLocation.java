// Stand-in for the game-automation client's API: banks with rough world areas.
package net.unethicalite.api.movement.pathfinder.model;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.GameWorld;

public enum BankLocation {
    GRAND_EXCHANGE_BANK(3160, 3485, 11, 11),
    CASTLE_WARS_BANK(2440, 3082, 5, 16),
    BARBARIAN_OUTPOST_BANK(2533, 3572, 5, 5),
    SHANTAY_PASS_BANK(3299, 3118, 11, 8),
    FALADOR_WEST_BANK(2943, 3368, 7, 6),
    FALADOR_EAST_BANK(3009, 3353, 10, 6),
    VARROCK_WEST_BANK(3180, 3433, 6, 14),
    KOUREND_BANK(1717, 3460, 11, 11);

    private final WorldArea area;
    private final WorldPoint centre;

    BankLocation(int x, int y, int width, int height) {
        this.area = new WorldArea(x, y, width, height, 0);
        this.centre = new WorldPoint(x + width / 2, y + height / 2, 0);
    }

    public WorldArea getArea() {
        return area;
    }

    /** The centre tile of the area (where Movement.walkTo(BankLocation) puts the player). */
    public WorldPoint getCentre() {
        return centre;
    }

    /** The bank whose area centre is nearest to the player. */
    public static BankLocation getNearest() {
        WorldPoint me = GameWorld.player.getWorldLocation();
        BankLocation best = null;
        long bestDist = Long.MAX_VALUE;
        for (BankLocation b : values()) {
            long d = me.distanceTo(b.centre);
            if (d < bestDist) {
                best = b;
                bestDist = d;
            }
        }
        return best;
    }
}
