// Stand-in for the game-automation client's API: an item in the inventory, equipment or bank.
package net.runelite.api;

public interface Item {
    String getName();
    int getId();
    int getQuantity();
    void interact(String action);
    boolean hasAction(String action);
    void useOn(Item target);
    void useOn(TileObject target);
    void useOn(NPC target);
    void drop();
}
