// Stand-in for the game-automation client's API: sleeping advances the game's tick counter and returns at once.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

import net.unethicalite.client.GameWorld;

public final class Time {
    private Time() {}

    /** Advances n ticks (at least 1, so every sleep moves time). */
    public static void sleepTicks(int ticks) {
        GameWorld.advanceTicks(Math.max(1, ticks));
    }

    /** Advances ms/600 ticks, at least 1. */
    public static void sleep(int ms) {
        // sleep(1500) advances 2 ticks; the library sleeps the full time.
        GameWorld.advanceTicks(Math.max(1, ms / 600));
    }

    /** Advances tick by tick until the condition holds or timeoutMs/600 ticks (at least 1) have passed. */
    public static void sleepUntil(BooleanSupplier condition, int timeoutMs) {
        int ticks = Math.max(1, timeoutMs / 600);
        for (int i = 0; i < ticks; i++) {
            GameWorld.advanceTicks(1);
            if (condition.getAsBoolean()) {
                return;
            }
        }
    }
}
