// Stand-in for the game-automation client's API: game states (LOGIN_SCREEN is what Game.logout leads to).
package net.runelite.api;

public enum GameState {
    LOGGED_IN,
    LOGIN_SCREEN
}
