/*
 * Each test runs one task for a few turns from the Grand Exchange bank tile, with a tick budget of
 * 300, and checks what it withdrew and where the player ended. Since bank() puts 50 of each id in
 * the bank, any held amount under 50 shows the task's own withdraw size.
 */
package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginRun;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.GameWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each core task from the head of the plug-in's queue, at the Grand Exchange bank with its supplies banked
class CoreJobsTest {

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.tickBudget = 300;
        GameWorld.player.position = new WorldPoint(3164, 3489, 0);
    }

    private static void bank(int... ids) {
        for (int id : ids) {
            GameWorld.addItem(GameWorld.bank, id, 50);
        }
    }

    private static int held(int id) {
        return GameWorld.count(GameWorld.inventory, id);
    }

    @Test
    void priestInPerilWithdrawsTheKit() {
        // Varp 107 at 5 is the value the animal magnetism tests mark as the altar routine's first
        // step done.
        GameWorld.varps.put(107, 5);
        bank(8007, 1925, 7936, 12625, 379, 1331);
        PluginRun.run(new AltarTask(), 3);
        assertEquals(10, held(8007));
        assertEquals(1, held(1925));
        // its kit check goes by hidden names, so it banks again instead of walking to Roald
        assertEquals(new WorldPoint(3164, 3489, 0), GameWorld.player.position);
    }

    @Test
    void restlessGhostBanksOnceAndWalksTowardTheChurch() {
        bank(11978, 8008, 12625, 8007, 379, 11980);
        PluginRun.run(new BarrowsBankTask2(), 2);
        assertEquals(10, held(8008));
        assertEquals(5, held(8007));
        assertEquals(1, held(11978));
        // The exact withdraw action appears only once in the log, which shows the task banked a
        // single time.
        assertEquals(1, GameWorld.actions.stream().filter(a -> a.equals("withdraw 8008 x 10")).count(), "banks once");
        assertEquals(new WorldPoint(3240, 3210, 0), GameWorld.player.position);
    }

    @Test
    void ernestTheChickenWithdrawsTheKitAndWalksToVeronica() {
        bank(8007, 19615, 952, 273, 12625, 379);
        PluginRun.run(new BarrowsTask(), 3);
        assertEquals(1, held(952));
        assertEquals(1, held(273));
        assertEquals(new WorldPoint(3110, 3329, 0), GameWorld.player.position);
    }

    @Test
    void prayerWithdrawsTheAmuletAndNotedBones() {
        GameWorld.setSkill(Skill.PRAYER, 43);
        bank(21166, 536, 12625);
        PluginRun.run(new BarrowsScript(), 2);
        assertEquals(1, held(21166));
        // The 50 banked 536 arrive as 50 of 537 in the inventory.
        assertEquals(50, held(537), "the bones' notes");
    }

    @Test
    void rangedWithdrawsFoodAndTakesTheBoatToKourend() {
        bank(379, 12625, 8009);
        PluginRun.run(new BarrowsTask4(), 3);
        // 24 of the 50 banked 379 are withdrawn.
        assertEquals(24, held(379));
        assertEquals(new WorldPoint(3054, 3246, 0), GameWorld.player.position);
    }

    @Test
    void withASupplyMissingNothingIsWithdrawn() {
        GameWorld.varps.put(107, 5);
        // 995 stands in place of 8007, so the kit check finds 8007 missing; the bank stays open
        // and the inventory stays empty.
        bank(995, 1925, 7936, 12625, 379, 1331);
        PluginRun.run(new AltarTask(), 2);
        assertTrue(GameWorld.inventory.isEmpty(), "nothing is withdrawn while 8007 is missing");
        assertTrue(GameWorld.bankOpen);
    }
}
