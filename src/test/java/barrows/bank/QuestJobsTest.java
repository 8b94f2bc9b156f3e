/*
 * Drives each quest job one turn at a time through PluginRun against the GameWorld simulation,
 * then checks the logged actions, the player's tile and what moved from bank to inventory. The job
 * classes keep their restock flags, bank request lists and Kourend step flags in static fields
 * that outlive a test instance, so setUp clears every one of them after resetting the world. The
 * helpers add items as id/quantity pairs, check that ids are present, and assert on the tile and
 * the action log. stage pins one varbit and the start tile before a single turn, so each quest
 * stage can be checked on its own. The tests run one short banking pass per job, then cover
 * stages, prerequisites and completion thresholds.
 */
package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginRun;
import java.util.ArrayList;
import java.util.List;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.client.GameWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The jobs of issue 7: Fishing, the Fishing Contest, the Mountain Dwarf, A Porcine of Interest, X Marks the Spot, Client of Kourend
class QuestJobsTest {
    /**
     * The banking tests assert the walk by its logged string "walkTo 3165,3490,0" rather than
     * through these constants.
     */
    static final WorldPoint NEAR_GE = new WorldPoint(3190, 3480, 0);
    static final WorldPoint GE_BANK = new WorldPoint(3165, 3490, 0);
    /**
     * Read from QuestVarbits so that stage() and the completion checks write the same varbit keys
     * the jobs read.
     */
    static final int XMARKS = QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId();
    static final int PORCINE = QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId();
    static final int KOUREND = QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId();
    static final int DWARF = QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId();

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.player.position = NEAR_GE;
        // BankPlanner's static lists gather the purchases a job queues, so clearing them keeps one
        // test's queue out of the next; the empty-bank test compares the exact list.
        BankPlanner.itemIds.clear();
        BankPlanner.quantities.clear();
        BankPlanner.prices.clear();
        BarrowsBankTask3.running = false;
        BarrowsBankTask3.withdrawList.clear();
        FishingBankTask.restocking = false;
        FishingBankTask.bankItems.clear();
        RecipeDwarfTask.needsRefill = false;
        RecipeDwarfTask.pendingTasks.clear();
        PorcineQuestBot.banking = false;
        PorcineQuestBot.bankItems.clear();
        XMarksSpotTask.restocking = false;
        XMarksSpotTask.bankRequests.clear();
        KourendQuestTask.collecting = false;
        KourendQuestTask.requirements.clear();
        // The chained assignment sets all five Kourend step flags to false so no step carries over
        // as done.
        KourendQuestTask.step1Done = KourendQuestTask.step2Done = KourendQuestTask.step3Done = false;
        KourendQuestTask.step4Done = KourendQuestTask.step5Done = false;
    }

    /**
     * Arguments are read as pairs, so add(bank, 303, 1, 307, 1) adds one of 303 and one of 307; an
     * odd count throws on the unpaired last id.
     */
    static void add(List<GameWorld.SimItem> list, int... idQty) {
        for (int i = 0; i < idQty.length; i += 2) {
            GameWorld.addItem(list, idQty[i], idQty[i + 1]);
        }
    }

    /**
     * Needs a non-zero count for every id given; with no ids at all it returns true.
     */
    static boolean has(List<GameWorld.SimItem> list, int... ids) {
        for (int id : ids) {
            if (GameWorld.count(list, id) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the plane-0 tile is compared, so every asserted destination is on plane 0.
     */
    static void assertAt(int x, int y) {
        assertEquals(new WorldPoint(x, y, 0), GameWorld.player.position);
    }

    static void assertLogged(String action) {
        // The failure message prints the whole action log, which shows where the job went instead.
        assertTrue(GameWorld.actions.contains(action), action + " not in " + GameWorld.actions);
    }

    // Runs one turn of the task from the given tile with the varbit at the value
    static void stage(Task task, int varbit, int value, WorldPoint from) {
        // Clearing the action log here means assertLogged sees only this turn's actions, not those
        // of an earlier stage in the same test.
        GameWorld.varbits.put(varbit, value);
        GameWorld.player.position = from;
        GameWorld.actions.clear();
        PluginRun.run(task, 1);
    }

    // ---- one short test a job ----

    @Test
    void fishingTrainerBanksForItsKit() {
        add(GameWorld.bank, 303, 1, 307, 1, 309, 1, 314, 500, 313, 500, 3853, 1, 8008, 5);
        PluginRun.run(new BarrowsBankTask3(), 1);
        assertLogged("walkTo 3165,3490,0");
        // the rods and bait are taken by hidden names, so only the necklace and the tablet come out
        assertTrue(has(GameWorld.inventory, 3853, 8008));
        // Id 309 stays in the bank even though it was stocked, while 3853 and 8008 are withdrawn.
        assertFalse(has(GameWorld.inventory, 309));
    }

    @Test
    void fishingContestBanksForItsKit() {
        GameWorld.setSkill(Skill.FISHING, 10);
        // The bank holds 5 of 12625 and 5000 of 995, but the asserts below expect 3 and 1000, so
        // the job withdraws fixed amounts rather than the whole stack.
        add(GameWorld.bank, 8007, 2, 952, 1, 307, 1, 313, 2, 1550, 1, 8010, 2, 12625, 5, 995, 5000);
        PluginRun.run(new FishingBankTask(), 1);
        assertLogged("walkTo 3165,3490,0");
        assertTrue(GameWorld.bankOpen);
        assertTrue(has(GameWorld.inventory, 8007, 8010, 952, 307, 313, 1550, 12625, 995));
        assertEquals(3, GameWorld.count(GameWorld.inventory, 12625));
        assertEquals(1000, GameWorld.count(GameWorld.inventory, 995));
    }

    @Test
    void mountainDwarfBanksAndWalksToLumbridgeCastle() {
        GameWorld.setSkill(Skill.COOKING, 10);
        // Varp 11 at 5 is the value at which FishingBankTask reports ready, and the prerequisite
        // test shows varp 678 at 0 sends the run to another job instead, so these values let the
        // dwarf job run its own banking.
        GameWorld.varps.put(678, 3);
        GameWorld.varps.put(11, 5);
        add(GameWorld.bank, 8007, 1, 8008, 1, 8009, 10, 1927, 1, 1933, 1, 1944, 1, 1921, 1, 1905, 4, 1059, 1, 379, 1, 1331, 1, 12625, 5, 995, 5000);
        PluginRun.run(new RecipeDwarfTask(), 1);
        assertLogged("walkTo 3165,3490,0");
        assertTrue(has(GameWorld.inventory, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 1331, 379, 995));
        assertEquals(4, GameWorld.count(GameWorld.inventory, 1905));
        // After banking, the same turn carries the player on to 3207,3214.
        assertAt(3207, 3214);
    }

    @Test
    void porcineBanksAndWalksToTheNoticeBoard() {
        add(GameWorld.bank, 8007, 1, 8008, 1, 8009, 1, 954, 1, 1331, 1, 12625, 4, 379, 2, 11980, 1);
        PluginRun.run(new PorcineQuestBot(), 1);
        assertLogged("walkTo 3165,3490,0");
        assertTrue(has(GameWorld.inventory, 8007, 8008, 954, 1331, 12625, 379, 11980));
        // The item interaction logs a null action text, and the player then ends on 3085,3251.
        assertLogged("interact Item 11980 null");
        assertAt(3085, 3251);
    }

    @Test
    void xMarksBanksForItsKit() {
        add(GameWorld.bank, 11978, 1, 952, 1, 379, 2, 11980, 1, 8008, 1, 8009, 1, 8007, 1, 12625, 4);
        PluginRun.run(new XMarksSpotTask(), 1);
        assertLogged("walkTo 3165,3490,0");
        assertTrue(has(GameWorld.inventory, 11978, 952, 379, 11980, 8008, 8009, 8007, 12625));
    }

    @Test
    void clientOfKourendBanksOnceXMarksIsDone() {
        // XMARKS at 8 is the value at which XMarksSpotTask reports ready; below it the Kourend job
        // runs the X Marks stages instead of banking.
        GameWorld.varbits.put(XMARKS, 8);
        add(GameWorld.bank, 8007, 1, 8009, 1, 314, 1, 12625, 5, 379, 2);
        PluginRun.run(new KourendQuestTask(), 1);
        assertLogged("walkTo 3165,3490,0");
        assertTrue(has(GameWorld.inventory, 8007, 8009, 314, 12625, 379));
        assertEquals(5, GameWorld.count(GameWorld.inventory, 12625));
    }

    // ---- the rules the jobs rest on ----

    @Test
    void anEmptyBankQueuesEachJobsSuppliesOnTheGrandExchange() {
        // Each row pairs a job with the ids it queues from an empty bank, in order; ArrayList
        // equality compares order too, so a reordered queue fails. Every row ends up queuing 11980
        // and 8007.
        Object[][] jobs = {
                {new BarrowsBankTask3(), List.of(303, 307, 309, 313, 314, 3853, 8008, 11980, 8007)},
                {new FishingBankTask(), List.of(1550, 307, 952, 8010, 12625, 313, 11980, 8007)},
                {new RecipeDwarfTask(), List.of(12625, 1331, 1059, 1905, 1921, 1944, 1927, 1933, 8008, 8009, 11980, 8007, 379)},
                {new PorcineQuestBot(), List.of(954, 1331, 379, 12625, 11980, 8008, 8007)},
                {new XMarksSpotTask(), List.of(11978, 952, 379, 11980, 8008, 8009, 8007, 12625)},
                {new KourendQuestTask(), List.of(314, 12625, 11980, 8007, 8009)},
        };
        for (Object[] job : jobs) {
            // @BeforeEach runs once per test method, so the loop calls setUp itself to wipe the
            // statics and the world between rows.
            setUp();
            GameWorld.setSkill(Skill.FISHING, 10);
            GameWorld.setSkill(Skill.COOKING, 10);
            GameWorld.varps.put(678, 3);
            // Varp 11 is set to 5 only for the dwarf row and XMARKS to 8 only for the Kourend row,
            // so those two jobs pass their prerequisites while the others start from zero.
            GameWorld.varps.put(11, job[0] instanceof RecipeDwarfTask ? 5 : 0);
            GameWorld.varbits.put(XMARKS, job[0] instanceof KourendQuestTask ? 8 : 0);
            PluginRun.run((Task) job[0], 2);
            assertEquals(job[1], new ArrayList<>(BankPlanner.itemIds), job[0].getClass().getSimpleName());
        }
    }

    @Test
    void fishingContestStages() {
        // below Fishing 10 it trains through the fishing job, which banks for the games necklace
        add(GameWorld.bank, 303, 1, 307, 1, 309, 1, 314, 1, 313, 1, 3853, 1, 8008, 1, 8010, 1);
        // At the default Fishing level, 3853 comes out and 8010 does not, which is the fishing
        // job's kit rather than the contest's.
        PluginRun.run(new FishingBankTask(), 1);
        assertTrue(has(GameWorld.inventory, 3853));
        assertFalse(has(GameWorld.inventory, 8010));

        GameWorld.setSkill(Skill.FISHING, 10);
        GameWorld.inventory.clear();
        add(GameWorld.inventory, 27, 1);
        GameWorld.varps.put(11, 1);
        // Varbit key 0 is written with 0 only because stage needs one; the contest job reads varp
        // 11, set to 1 above, and with 27 held it walks to 2631,3494.
        stage(new FishingBankTask(), 0, 0, NEAR_GE);
        assertAt(2631, 3494);

        GameWorld.inventory.clear();
        // The NPC sits one tile from the start tile 2637,3443, so at varp 11 stage 3 the job
        // interacts at once; the logged string ends with a space after the id.
        GameWorld.spawnNpc(4080, null, new WorldPoint(2636, 3444, 0));
        GameWorld.varps.put(11, 3);
        stage(new FishingBankTask(), 0, 0, new WorldPoint(2637, 3443, 0));
        assertLogged("interact NPC 4080 ");
    }

    @Test
    void mountainDwarfWaitsForItsPrerequisites() {
        GameWorld.setSkill(Skill.FISHING, 10);
        add(GameWorld.bank, 8007, 1, 8008, 1, 8009, 10, 1927, 1, 1933, 1, 1944, 1, 1921, 1, 1905, 4, 1059, 1, 379, 1, 1331, 1, 12625, 5);
        // Cooking below 10: nothing is done
        GameWorld.varps.put(678, 3);
        GameWorld.varps.put(11, 5);
        PluginRun.run(new RecipeDwarfTask(), 1);
        // With no actions and an unchanged tile, an unmet Cooking requirement leaves the run idle
        // rather than sending it to bank.
        assertTrue(GameWorld.actions.isEmpty());
        assertEquals(NEAR_GE, GameWorld.player.position);
        // Fishing Contest not done: its job runs (the fishing spot at stage 3)
        GameWorld.setSkill(Skill.COOKING, 10);
        GameWorld.spawnNpc(4080, null, new WorldPoint(2636, 3444, 0));
        GameWorld.varps.put(11, 3);
        PluginRun.run(new RecipeDwarfTask(), 1);
        // The dwarf job hands this turn to the contest job, so its only action is the fishing-spot
        // interaction, with no banking first.
        assertEquals(List.of("interact NPC 4080 "), GameWorld.actions);
        // Another Cook's Quest not done: its job runs instead (RecipeDisasterTask: it banks and plans its own supplies)
        GameWorld.varps.put(678, 0);
        GameWorld.varps.put(29, 2);
        // Clearing bankPlan first means a non-empty plan afterwards proves RecipeDisasterTask ran
        // this turn; the empty inventory shows that the dwarf's own withdrawals did not happen.
        RecipeDisasterTask.bankPlan.clear();
        PluginRun.run(new RecipeDwarfTask(), 1);
        assertFalse(RecipeDisasterTask.bankPlan.isEmpty());
        assertTrue(GameWorld.inventory.isEmpty());
    }

    @Test
    void mountainDwarfStages() {
        GameWorld.setSkill(Skill.COOKING, 10);
        GameWorld.varps.put(678, 3);
        GameWorld.varps.put(11, 5);
        add(GameWorld.inventory, 995, 100, 1905, 4);
        // Worked through stage 10: with 995 and 4 of 1905 held, it first walks to 2957,3372; with
        // varbit 1891 at 1 it uses 995 on 1905; once the four 1905 are removed it heads to
        // 2865,9877.
        stage(new RecipeDwarfTask(), DWARF, 10, NEAR_GE);
        assertAt(2957, 3372);
        GameWorld.varbits.put(1891, 1);
        stage(new RecipeDwarfTask(), DWARF, 10, NEAR_GE);
        assertLogged("useOn Item 995 -> Item 1905");
        GameWorld.removeItem(GameWorld.inventory, 1905, 4);
        stage(new RecipeDwarfTask(), DWARF, 10, NEAR_GE);
        assertAt(2865, 9877);
        stage(new RecipeDwarfTask(), DWARF, 20, NEAR_GE);
        assertAt(2865, 9877);
        add(GameWorld.inventory, 1059, 1, 1331, 1, 7509, 1);
        // At stage 50, holding 1059, 1331 and 7509 leads to interacting with 1059 and ending on
        // 3009,3473.
        stage(new RecipeDwarfTask(), DWARF, 50, NEAR_GE);
        assertLogged("interact Item 1059 null");
        assertAt(3009, 3473);
    }

    @Test
    void porcineStages() {
        // Stage 5 walks to 3036,3294; stage 10 with 954 held walks to 3148,3347 and uses 954 with
        // a null target; stage 35 walks to 3091,3265.
        stage(new PorcineQuestBot(), PORCINE, 5, NEAR_GE);
        assertAt(3036, 3294);
        add(GameWorld.inventory, 954, 1);
        stage(new PorcineQuestBot(), PORCINE, 10, NEAR_GE);
        assertAt(3148, 3347);
        assertLogged("useOn Item 954 -> null");
        stage(new PorcineQuestBot(), PORCINE, 35, NEAR_GE);
        assertAt(3091, 3265);
    }

    @Test
    void xMarksDigsFourSpotsThenFinishesAndUsesTheLamp() {
        // Each row is {XMARKS value, x, y}, giving the tile reached at that stage; for example,
        // stage 2 goes to 3230,3209.
        int[][] spots = {{2, 3230, 3209}, {3, 3203, 3212}, {4, 3109, 3264}, {5, 3078, 3259}, {6, 3054, 3246}};
        for (int[] spot : spots) {
            stage(new XMarksSpotTask(), XMARKS, spot[0], NEAR_GE);
            assertAt(spot[1], spot[2]);
        }
        // the lamp is used on widget 240 until it is gone; the stand-in never takes it, so the run ends at the tick budget
        add(GameWorld.inventory, 23072, 1);
        // Both widget children are registered so the job can click each of them after using the
        // item; their text is empty.
        GameWorld.putWidget(240, 14, "");
        GameWorld.putWidget(240, 26, "");
        // Setting tickBudget to 20 ticks past the current tick bounds the run, since 23072 is
        // never consumed.
        GameWorld.tickBudget = GameWorld.tick + 20;
        stage(new XMarksSpotTask(), XMARKS, 8, NEAR_GE);
        assertLogged("interact Item 23072 null");
        assertLogged("interact Widget 240:14 null");
        assertLogged("interact Widget 240:26 null");
    }

    @Test
    void clientOfKourendStages() {
        // X Marks the Spot comes first
        stage(new KourendQuestTask(), XMARKS, 2, NEAR_GE);
        // With XMARKS at 2, the Kourend job runs X Marks first and lands on the same tile as X
        // Marks stage 2.
        assertAt(3230, 3209);
        GameWorld.varbits.put(XMARKS, 8);
        // stage 1: each sub-varbit done sends it to the next tile
        GameWorld.varbits.put(5620, 1);
        stage(new KourendQuestTask(), KOUREND, 1, NEAR_GE);
        assertAt(1719, 3725);
        GameWorld.varbits.put(5621, 1);
        GameWorld.varbits.put(5622, 1);
        GameWorld.varbits.put(5623, 1);
        stage(new KourendQuestTask(), KOUREND, 1, NEAR_GE);
        assertAt(1774, 3588);
        stage(new KourendQuestTask(), KOUREND, 2, NEAR_GE);
        assertAt(3054, 3246);
        // Stage 2 depends on the start tile: from near the exchange it walks to 3054,3246, while
        // from 1640,3670 it goes to 1825,3690.
        stage(new KourendQuestTask(), KOUREND, 2, new WorldPoint(1640, 3670, 0));
        assertAt(1825, 3690);
        stage(new KourendQuestTask(), KOUREND, 4, NEAR_GE);
        assertAt(1712, 3883);
    }

    @Test
    void fishingTrainerIdleWithNoSpotNearbyDoesNotThrow() {
        // No fishing spot is spawned, so the call has nothing to interact with; it must return
        // without logging an action.
        BarrowsBankTask3.handleFullInventory();
        assertTrue(GameWorld.actions.isEmpty());
    }

    @Test
    void clientOfKourendStepsFollowTheirVarbitsBackToZero() {
        GameWorld.varbits.put(XMARKS, 8);
        for (int bit = 5620; bit <= 5623; bit++) {
            GameWorld.varbits.put(bit, 1);
        }
        stage(new KourendQuestTask(), KOUREND, 1, NEAR_GE);
        // All four sub-varbits set gives the last stage-1 tile, and the next run checks that these
        // results are not kept once the varbits are zero.
        assertAt(1774, 3588);
        // another account, whose steps are not done, starts at the first step again
        for (int bit = 5620; bit <= 5623; bit++) {
            GameWorld.varbits.put(bit, 0);
        }
        stage(new KourendQuestTask(), KOUREND, 1, NEAR_GE);
        // With the bits cleared, the fresh task leaves the player on NEAR_GE instead of reusing
        // the tile from the previous run.
        assertEquals(NEAR_GE, GameWorld.player.position);
    }

    @Test
    void completionConditions() {
        // The thresholds are pinned one step apart: Fishing 98 to 99, varp 11 from 4 to 5, quest
        // state NOT_STARTED to FINISHED, and Porcine varbit 35 to 40.
        GameWorld.setSkill(Skill.FISHING, 98);
        assertFalse(new BarrowsBankTask3().isStageReady());
        GameWorld.setSkill(Skill.FISHING, 99);
        assertTrue(new BarrowsBankTask3().isStageReady());

        GameWorld.varps.put(11, 4);
        assertFalse(new FishingBankTask().isStageReady());
        GameWorld.varps.put(11, 5);
        assertTrue(new FishingBankTask().isStageReady());

        GameWorld.quests.put(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF, QuestState.NOT_STARTED);
        assertFalse(new RecipeDwarfTask().isStageReady());
        GameWorld.quests.put(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF, QuestState.FINISHED);
        assertTrue(new RecipeDwarfTask().isStageReady());

        GameWorld.varbits.put(PORCINE, 35);
        assertFalse(new PorcineQuestBot().isStageReady());
        GameWorld.varbits.put(PORCINE, 40);
        assertTrue(new PorcineQuestBot().isStageReady());

        GameWorld.varbits.put(XMARKS, 8);
        GameWorld.varbits.put(KOUREND, 9);
        assertTrue(new XMarksSpotTask().isStageReady());
        assertTrue(new KourendQuestTask().isStageReady());
        // Even with XMARKS at 8, holding 23072 keeps X Marks from reporting ready.
        add(GameWorld.inventory, 23072, 1);
        assertFalse(new XMarksSpotTask().isStageReady());
        GameWorld.inventory.clear();
        GameWorld.varbits.put(XMARKS, 7);
        // XMARKS at 7 and KOUREND at 8 are each one below the values that counted as done above.
        GameWorld.varbits.put(KOUREND, 8);
        assertFalse(new XMarksSpotTask().isStageReady());
        assertFalse(new KourendQuestTask().isStageReady());
    }
}
