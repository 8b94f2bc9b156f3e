// Stand-in for the game-automation client's API: the client, backed by GameWorld (see Static.getClient()).
package net.runelite.api;

public interface Client {
    String getDiscordId();
    int getVarpValue(int varp);
    int getVarbitValue(int varbit);
    int getVar(int varp);
    boolean isItemDefinitionCached(int itemId);
    ItemComposition getItemComposition(int itemId);
    int getWorld();
    World createWorld();
    Player getLocalPlayer();
    int getBaseX();
    int getBaseY();
    int getPlane();
    void interact(int identifier, int opcode, int param0, int param1, int clickX, int clickY);
    void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1);
}
