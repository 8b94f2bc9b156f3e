// Stand-in for the game-automation client's API: a game world as the client holds it (Client.createWorld).
package net.runelite.api;

import java.util.Set;

public interface World {
    void setActivity(String activity);
    void setAddress(String address);
    void setId(int id);
    void setPlayerCount(int playerCount);
    void setLocation(int location);
    /**
     * Types are strings here; RuneLite takes an EnumSet of WorldType.
     */
    void setTypes(Set<String> types);
    String getActivity();
    int getId();
    int getPlayerCount();
    boolean isMembers();
}
