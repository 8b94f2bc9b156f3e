// Stand-in for the game-automation client's API: menu action opcodes (the numbers are the stand-in's own).
package net.runelite.api;

public enum MenuAction {
    CC_OP(1),
    WALK(2);

    private final int id;

    MenuAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
