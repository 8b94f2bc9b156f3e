// Stand-in for the game-automation client's API: game state from GameWorld.
package net.unethicalite.api.game;

import net.runelite.api.GameState;
import net.unethicalite.client.GameWorld;

public final class Game {
    private Game() {}

    public static int getWildyLevel() {
        return GameWorld.wildyLevel;
    }

    public static GameState getState() {
        return GameWorld.gameState;
    }

    public static void logout() {
        GameWorld.log("logout");
        GameWorld.gameState = GameState.LOGIN_SCREEN;
    }
}
