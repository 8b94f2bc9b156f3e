// Stand-in for the game-automation client's API: combat state from GameWorld.
package net.unethicalite.api.game;

import net.unethicalite.client.GameWorld;

public final class Combat {
    private Combat() {}

    public enum AttackStyle {
        SECOND,
        FOURTH
    }

    public static int getMissingHealth() {
        return GameWorld.missingHealth;
    }

    public static AttackStyle getAttackStyle() {
        return GameWorld.attackStyle;
    }

    /** Logs the choice and sets the attack style. */
    public static void setAttackStyle(AttackStyle style) {
        GameWorld.log("setAttackStyle " + style);
        GameWorld.attackStyle = style;
    }
}
