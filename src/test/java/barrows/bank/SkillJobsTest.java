/*
 * Runs the skill jobs and the museum quiz in the GameWorld simulation, each from a bank tile with
 * a 1000-tick budget and with every job's static restock state cleared. Each job first gets one
 * short run through PluginRun with a stocked bank. After that, the tests call the jobs' static
 * routines directly to pin down level thresholds, the queue built from an empty bank, and the
 * point at which each job reports ready. The helpers stock the bank as id/quantity pairs, carry
 * one of each id, count held items, match action-log prefixes, and reduce Triple request lists to
 * their ids.
 */
package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginRun;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.GameWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Cook's Assistant, Crafting, Woodcutting, Ranged (with CombatRoutine) and the museum quiz, in the stand-in
class SkillJobsTest {
    /**
     * This bank tile also serves as the "did nothing" check, since idle runs must leave the player
     * on it.
     */
    static final WorldPoint GE_BANK = new WorldPoint(3165, 3486, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        // The budget bounds every PluginRun and direct call, so a job that keeps waiting still
        // returns.
        GameWorld.tickBudget = 1000;
        GameWorld.player.position = GE_BANK;
        BarrowsBankTask.restocking = false;
        BarrowsBankTask.bankRequests.clear();
        // BarrowsBankTask's walk and bank step counters are static, so they are reset to 0 here
        // along with its queue.
        BarrowsBankTask.walkStep = 0;
        BarrowsBankTask.bankStep = 0;
        BarrowsCraftTask.restocking = false;
        BarrowsCraftTask.pendingEntries.clear();
        BankWoodcutTask.restocking = false;
        BankWoodcutTask.pendingEntries.clear();
        BarrowsBankTask4.restocking = false;
        BarrowsBankTask4.entries.clear();
        BarrowsHunterTask.setupInProgress = false;
        BarrowsHunterTask.requirements.clear();
    }

    static void bank(int... idQty) {
        for (int i = 0; i < idQty.length; i += 2) {
            GameWorld.addItem(GameWorld.bank, idQty[i], idQty[i + 1]);
        }
    }

    static void carry(int... ids) {
        for (int id : ids) {
            // Each id is added at quantity 1 per call, so repeating an id, as in carry(1785, 1775,
            // 1775), makes two addItem calls.
            GameWorld.addItem(GameWorld.inventory, id, 1);
        }
    }

    static int held(int id) {
        return GameWorld.count(GameWorld.inventory, id);
    }

    static boolean logged(String prefix) {
        return GameWorld.actions.stream().anyMatch(a -> a.startsWith(prefix));
    }

    static List<Integer> ids(List<Triple> requests) {
        // Only the first element of each Triple is kept, so request lists are compared by id
        // alone.
        return requests.stream().map(Triple::getFirst).collect(Collectors.toList());
    }

    // ---- one short run a job, through the plug-in ----

    @Test
    void cooksAssistantBanksTheIngredientsAndWalksToTheKitchen() {
        bank(1933, 1, 1944, 1, 1927, 1, 8008, 5);
        carry(995);

        PluginRun.run(new BarrowsBankTask(), 1);

        // The 995 carried beforehand is gone after the run, while each of the four banked ids is
        // held at exactly 1.
        assertEquals(0, held(995));
        for (int id : new int[]{1933, 1944, 1927, 8008}) {
            assertEquals(1, held(id), "withdrawn " + id);
        }
        assertEquals(new WorldPoint(3207, 3214, 0), GameWorld.player.position);
    }

    @Test
    void craftingTakesGlassAndPipeAndBlowsTheGlass() {
        GameWorld.setSkill(Skill.CRAFTING, 5);
        bank(1775, 27, 1785, 1);

        PluginRun.run(new BarrowsCraftTask(), 1);

        // All 27 of 1775 and one 1785 come out, the bank is closed again, and 1785 is used on 1775
        // in the same run.
        assertEquals(1, held(1785));
        assertEquals(27, held(1775));
        assertFalse(GameWorld.bankOpen);
        assertTrue(logged("useOn Item 1785 -> Item 1775"));
    }

    @Test
    void woodcuttingTakesTheAxesAndCutsATree() {
        bank(1351, 1, 1353, 1, 1355, 1, 1357, 1, 1359, 1);
        GameWorld.spawnObject(1276, "Tree", new WorldPoint(3160, 3380, 0));

        PluginRun.run(new BankWoodcutTask(), 1);

        for (int id : new int[]{1351, 1353, 1355, 1357, 1359}) {
            assertEquals(1, held(id), "axe " + id);
        }
        // After taking all five axes, the player ends inside westForestArea and interacts with the
        // spawned object 1276.
        assertTrue(BankWoodcutTask.westForestArea.contains(GameWorld.player.position));
        assertTrue(logged("interact Object 1276"));
    }

    @Test
    void rangedBanksTheBowKitAndGoesToFight() {
        bank(841, 1, 843, 1, 849, 1, 882, 500, 809, 500, 1095, 1, 1129, 1, 1169, 1,
                11126, 1, 1704, 1, 12625, 1, 8009, 10, 8010, 10, 379, 20);

        PluginRun.run(new BarrowsBankTask4(), 1);

        for (int id : new int[]{841, 843, 849, 1095, 1129, 1169, 11126}) {
            assertEquals(1, held(id), "kit " + id);
        }
        // 882 is withdrawn at 500, and 379 is only required to be held at some positive count.
        assertEquals(500, held(882));
        assertTrue(held(379) > 0);
        // below Ranged 30 it fights at AlchemyBot's field south of Falador
        assertEquals(new WorldPoint(3031, 3305, 0), GameWorld.player.position);
    }

    @Test
    void museumQuizBanksTabsAndPotionsAndWalksToTheBasement() {
        bank(8007, 20, 12625, 10);

        PluginRun.run(new BarrowsHunterTask(), 1);

        // From a bank of 20 of 8007 and 10 of 12625, the job takes 10 and 5, then walks to
        // 1758,4955.
        assertEquals(10, held(8007));
        assertEquals(5, held(12625));
        assertEquals(new WorldPoint(1758, 4955, 0), GameWorld.player.position);
    }

    // ---- the rules the jobs rest on ----

    @Test
    void cooksAssistantStopsAtVarp29StageTwoAndBuysWhatTheBankLacks() {
        BarrowsBankTask task = new BarrowsBankTask();
        GameWorld.varps.put(29, 1);
        // Ready switches on varp 29 going from 1 to 2.
        assertFalse(task.isStageReady());
        GameWorld.varps.put(29, 2);
        assertTrue(task.isStageReady());

        // done: neither banking nor walking to the cook
        bank(1933, 1, 1944, 1, 1927, 1, 8008, 5);
        // Varp 29 is still 2 here, so the routine neither withdraws nor moves, even though the
        // bank holds the full kit.
        BarrowsBankTask.runBarrowsRoutine();
        assertTrue(GameWorld.inventory.isEmpty());
        assertEquals(GE_BANK, GameWorld.player.position);

        // the egg is missing: nothing is withdrawn and the egg is queued to buy
        // (the ring-of-wealth check after it reads a hidden name and stops the routine)
        GameWorld.reset();
        GameWorld.player.position = GE_BANK;
        bank(1933, 1, 1927, 1, 8008, 5);
        // After the reset, varp 29 is back to its initial value, so execute goes to the bank and
        // queues 1944 alone.
        task.execute();
        assertTrue(GameWorld.inventory.isEmpty());
        assertEquals(List.of(1944), ids(BarrowsBankTask.bankRequests));
        assertEquals(GE_BANK, GameWorld.player.position);
    }

    @Test
    void craftingPicksTheProductByLevelAndEndsAt99() {
        // levels 4 to 11 pick the product by its index (2); the other tiers pick it by a hidden name
        int[][] levelIndex = {{3, 0}, {4, 1}, {11, 1}, {12, 0}};
        for (int[] c : levelIndex) {
            GameWorld.reset();
            GameWorld.setSkill(Skill.CRAFTING, c[0]);
            carry(1785, 1775, 1775);
            // With the production menu open, runCycle reaches the option choice directly, and
            // exactly one choice must be logged.
            GameWorld.productionOpen = true;

            BarrowsCraftTask.runCycle();

            List<String> chosen = GameWorld.actions.stream()
                    .filter(a -> a.startsWith("production chooseOption")).collect(Collectors.toList());
            assertEquals(1, chosen.size(), "level " + c[0]);
            assertEquals(c[1] == 1, chosen.get(0).equals("production chooseOption 2"), "level " + c[0]);
        }

        BarrowsCraftTask task = new BarrowsCraftTask();
        GameWorld.setSkill(Skill.CRAFTING, 98);
        assertFalse(task.isStageReady());
        GameWorld.setSkill(Skill.CRAFTING, 99);
        assertTrue(task.isStageReady());
    }

    @Test
    void craftingQueuesThePipeWhenTheBankLacksIt() {
        bank(1775, 50);

        PluginRun.run(new BarrowsCraftTask(), 1);

        assertEquals(0, held(1785));
        // With 1785 missing, none of the 50 of 1775 is withdrawn either, and 1785 is the only
        // entry queued.
        assertEquals(0, held(1775));
        assertEquals(List.of(1785), ids(BarrowsCraftTask.pendingEntries));
    }

    @Test
    void woodcuttingBanksUnlessItHoldsEveryAxeFromTheBestItCanUse() {
        // level, axes held, banks?
        Object[][] cases = {
                {41, new int[]{1359}, false}, {40, new int[]{1359}, true},
                {31, new int[]{1359, 1357}, false}, {30, new int[]{1359, 1357}, true},
                {21, new int[]{1359, 1357, 1355}, false}, {20, new int[]{1359, 1357, 1355}, true},
                {6, new int[]{1359, 1357, 1355, 1353}, false}, {5, new int[]{1359, 1357, 1355, 1353}, true},
        };
        for (Object[] c : cases) {
            GameWorld.reset();
            GameWorld.player.position = GE_BANK;
            GameWorld.setSkill(Skill.WOODCUTTING, (int) c[0]);
            bank(1351, 1, 1353, 1, 1355, 1, 1357, 1, 1359, 1);
            carry((int[]) c[1]);

            BankWoodcutTask.doTask();

            assertEquals(c[2], held(1351) == 1, "level " + c[0]);
        }
    }

    @Test
    void woodcuttingCutsTreesThenOaksDropsLogsWhenFullAndEndsAt99() {
        int[] axes = {1351, 1353, 1355, 1357, 1359};
        // Level 14 cuts object 1276 and level 15 cuts 10820, and the other object is never
        // interacted with.
        int[][] levelTree = {{14, 1276}, {15, 10820}};
        for (int[] c : levelTree) {
            GameWorld.reset();
            GameWorld.setSkill(Skill.WOODCUTTING, c[0]);
            carry(axes);
            GameWorld.spawnObject(1276, "Tree", new WorldPoint(3160, 3380, 0));
            GameWorld.spawnObject(10820, "Oak", new WorldPoint(3205, 3365, 0));

            BankWoodcutTask.doTask();

            assertTrue(logged("interact Object " + c[1]), "level " + c[0]);
            assertFalse(logged("interact Object " + (c[1] == 1276 ? 10820 : 1276)), "level " + c[0]);
        }

        GameWorld.reset();
        carry(axes);
        GameWorld.addItem(GameWorld.inventory, 1511, 23);
        BankWoodcutTask.doTask();
        // Holding 23 of 1511 yields 23 separate drop actions, one per log.
        assertEquals(23, GameWorld.actions.stream().filter(a -> a.equals("drop Item 1511")).count());

        BankWoodcutTask task = new BankWoodcutTask();
        GameWorld.setSkill(Skill.WOODCUTTING, 98);
        assertFalse(task.isStageReady());
        GameWorld.setSkill(Skill.WOODCUTTING, 99);
        assertTrue(task.isStageReady());
    }

    @Test
    void woodcuttingQueuesEveryMissingAxeAndSupplyFromAnEmptyBank() {
        BankWoodcutTask.doTask();

        assertTrue(GameWorld.inventory.isEmpty());
        // From an empty bank at the default level, the queue holds all five axes in order,
        // followed by 11980 and 8007, and restocking is left on.
        assertEquals(List.of(1351, 1353, 1355, 1357, 1359, 11980, 8007), ids(BankWoodcutTask.pendingEntries));
        assertTrue(BankWoodcutTask.restocking);
    }

    @Test
    void rangedFromLevel30TakesDartsAndFightsBeyondTheTollGateAndEndsAt50() {
        GameWorld.setSkill(Skill.RANGED, 30);
        bank(841, 1, 843, 1, 849, 1, 882, 500, 809, 500, 1095, 1, 1129, 1, 1169, 1,
                11126, 1, 1704, 1, 12625, 1, 8009, 10, 8010, 10, 379, 20);
        // A stack of 15 of 809 lies near the fight tile; the run picks it up after withdrawing 500
        // of 809 and ends on 3377,3150.
        GameWorld.spawnGroundItem(809, 15, new WorldPoint(3380, 3150, 0));

        new BarrowsBankTask4().execute();

        assertEquals(500, held(809));
        assertTrue(held(379) > 0);
        assertTrue(logged("interact GroundItem 809"));
        assertEquals(new WorldPoint(3377, 3150, 0), GameWorld.player.position);

        BarrowsBankTask4 task = new BarrowsBankTask4();
        GameWorld.setSkill(Skill.RANGED, 49);
        assertFalse(task.isStageReady());
        GameWorld.setSkill(Skill.RANGED, 50);
        assertTrue(task.isStageReady());
    }

    @Test
    void rangedQueuesTheMissingKitWhenTheBankLacksIt() {
        new BarrowsBankTask4().execute();

        assertTrue(GameWorld.inventory.isEmpty());
        assertTrue(BarrowsBankTask4.restocking);
        assertTrue(ids(BarrowsBankTask4.entries).containsAll(List.of(841, 843, 849, 882, 809, 1169, 12625, 379, 11980)));
        // Id 810 is the ammunition the level-50 test withdraws, so it stays out of the queue at
        // the default level.
        assertFalse(ids(BarrowsBankTask4.entries).contains(810));
    }

    @Test
    void rangedFrom50BelowDefence40BanksTheLeatherBodyKit() {
        GameWorld.setSkill(Skill.RANGED, 50);
        // The Animal Magnetism varbit at 240 and Ranged 50 lead to a kit of 2493 and 500 of 810
        // with nothing queued.
        GameWorld.varbits.put(net.unethicalite.api.quests.QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId(), 240);
        bank(10499, 1, 2493, 1, 1129, 1, 1169, 1, 11126, 1, 810, 500, 12625, 1, 379, 20);

        new BarrowsBankTask4().execute();

        assertEquals(1, held(2493));
        assertEquals(500, held(810));
        assertTrue(BarrowsBankTask4.entries.isEmpty());
    }

    @Test
    void combatRoutineStepsThroughTheTollGateEatsAndLeavesWhenCrowded() {
        GameWorld.player.position = new WorldPoint(3268, 3228, 0);
        CombatRoutine.execute();
        // From 3268,3228 the routine issues a raw WALK menu action to 3278,3226 before the rest of
        // the walk to 3377,3150.
        assertTrue(logged("client.interact 0 " + net.runelite.api.MenuAction.WALK.getId() + " 3278 3226"));
        assertEquals(new WorldPoint(3377, 3150, 0), GameWorld.player.position);

        // in the fight area below 55% hitpoints with a lobster: eats
        GameWorld.actions.clear();
        GameWorld.addItem(GameWorld.inventory, 379, 2);
        GameWorld.boostedLevels.put(Skill.HITPOINTS, 5);
        CombatRoutine.execute();
        assertTrue(logged("interact Item 379"));

        // six players there: walks out to the hop spot and does not eat
        GameWorld.actions.clear();
        for (int i = 0; i < 5; i++) {
            // The loop adds five other players beside the fight area, after which the routine
            // moves to 3370,3166 and skips eating on that run.
            GameWorld.players.add(new GameWorld.SimPlayer("p" + i, new WorldPoint(3360 + i, 3140, 0), 30));
        }
        CombatRoutine.execute();
        assertEquals(new WorldPoint(3370, 3166, 0), GameWorld.player.position);
        assertFalse(logged("interact Item 379"));
    }

    @Test
    void museumQuizSearchesTheCaseOfItsStageAndEndsAt2076WithHunter9() {
        GameWorld.varps.put(1014, 1);
        // Varp 1014 at 1 with varp 1010 at 2048 selects case 24617; the player stops on 1757,4939
        // beside it, and 24618 is left alone.
        GameWorld.varps.put(1010, 2048);
        GameWorld.player.position = new WorldPoint(1758, 4955, 0);
        GameWorld.spawnObject(24617, "Case", new WorldPoint(1757, 4940, 0));
        GameWorld.spawnObject(24618, "Case", new WorldPoint(1758, 4940, 0));
        BarrowsHunterTask.runMuseumQuiz();
        assertEquals(new WorldPoint(1757, 4939, 0), GameWorld.player.position);
        assertTrue(logged("interact Object 24617"));
        assertFalse(logged("interact Object 24618"));

        // with the quiz open the case is not searched again
        GameWorld.actions.clear();
        // Once widget 533:28 is present, no object is interacted with.
        GameWorld.putWidget(533, 28, "question");
        BarrowsHunterTask.runMuseumQuiz();
        assertFalse(logged("interact Object"));

        BarrowsHunterTask task = new BarrowsHunterTask();
        GameWorld.varps.put(1010, 2076);
        GameWorld.setSkill(Skill.HUNTER, 8);
        assertFalse(task.isStageReady());
        GameWorld.setSkill(Skill.HUNTER, 9);
        assertTrue(task.isStageReady());
        // Completion needs both varp 1010 at 2076 and Hunter 9; 2074 fails even with Hunter 9.
        GameWorld.varps.put(1010, 2074);
        assertFalse(task.isStageReady());
    }

    @Test
    void museumQuizWalksToTheHelperFrom20TilesAway() {
        // Starting 20 tiles south of 1758,4955, the quiz walks back to that tile rather than
        // searching.
        GameWorld.player.position = new WorldPoint(1758, 4935, 0);
        carry(8007, 12625);
        BarrowsHunterTask.runMuseumQuiz();
        assertEquals(new WorldPoint(1758, 4955, 0), GameWorld.player.position);
    }

    @Test
    void museumQuizTeleportsOutOfKourendAndQueuesPotionsTheBankLacks() {
        // From 1640,3670 the quiz uses 8007 and ends on 1758,4955.
        GameWorld.player.position = new WorldPoint(1640, 3670, 0);
        carry(8007, 12625);
        BarrowsHunterTask.runMuseumQuiz();
        assertTrue(logged("interact Item 8007"));
        assertEquals(new WorldPoint(1758, 4955, 0), GameWorld.player.position);

        GameWorld.reset();
        GameWorld.player.position = GE_BANK;
        bank(8007, 20);
        new BarrowsHunterTask().execute();
        assertTrue(GameWorld.inventory.isEmpty());
        // With no 12625 banked, nothing is withdrawn, not even the 8007 on hand, and 12625 is the
        // only entry queued.
        assertEquals(List.of(12625), ids(BarrowsHunterTask.requirements));
    }
}
