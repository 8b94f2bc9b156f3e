// Stand-in for the game-automation client's API: the spells the project casts.
package net.unethicalite.api.magic;

public final class SpellBook {
    private SpellBook() {}

    public enum Standard {
        CAMELOT_TELEPORT,
        HIGH_LEVEL_ALCHEMY,
        FALADOR_TELEPORT,
        LUMBRIDGE_TELEPORT,
        VARROCK_TELEPORT,
        EARTH_STRIKE,
        FIRE_STRIKE,
        WATER_STRIKE
    }
}
