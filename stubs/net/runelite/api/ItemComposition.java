// Stand-in for the game-automation client's API: an item definition (Client.getItemComposition).
package net.runelite.api;

public interface ItemComposition {
    int getLinkedNoteId();
    String getName();
}
