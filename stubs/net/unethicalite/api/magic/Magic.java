// Stand-in for the game-automation client's API: casting is only written to the action log.
package net.unethicalite.api.magic;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.unethicalite.client.GameWorld;

public final class Magic {
    private Magic() {}

    public static void cast(SpellBook.Standard spell) {
        GameWorld.log("cast " + spell);
    }

    public static void cast(SpellBook.Standard spell, Item target) {
        GameWorld.log("cast " + spell + " -> Item " + (target == null ? null : target.getId()));
    }

    public static void cast(SpellBook.Standard spell, NPC target) {
        GameWorld.log("cast " + spell + " -> NPC " + (target == null ? null : target.getId()));
    }
}
