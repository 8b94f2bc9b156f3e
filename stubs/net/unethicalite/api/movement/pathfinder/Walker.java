// Stand-in for the game-automation client's API: walking a path puts the player at its last point.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public final class Walker {
    private Walker() {}

    public static void walkAlong(List<WorldPoint> path, Map<WorldPoint, ?> transports) {
        // The transports map is ignored; only the path's last point counts.
        if (path != null && !path.isEmpty()) {
            Movement.walkTo(path.get(path.size() - 1));
        }
    }
}
