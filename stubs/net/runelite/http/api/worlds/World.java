// Stand-in for the game-automation client's API: a world as listed by the world service.
package net.runelite.http.api.worlds;

import java.util.HashSet;
import java.util.Set;

public class World {
    private final int id;
    private final String activity;
    private final String address;
    private final int players;
    private final int location;
    /**
     * Types are plain strings here, where the client's world list holds WorldType enum values.
     */
    private final Set<String> types;

    public World(int id, String activity, String address, int players, int location, Set<String> types) {
        this.id = id;
        this.activity = activity;
        this.address = address;
        this.players = players;
        this.location = location;
        this.types = types == null ? new HashSet<>() : types;
    }

    public String getActivity() {
        return activity;
    }

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public int getPlayers() {
        return players;
    }

    public int getLocation() {
        return location;
    }

    public Set<String> getTypes() {
        return types;
    }
}
