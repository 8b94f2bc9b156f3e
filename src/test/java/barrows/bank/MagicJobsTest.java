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

// The magic-training jobs (AlchemyBot, BankAlchemyTask, MagicAccountBuilder), Imp Catcher (BarrowsBanker),
// Witch's House (BarrowsBot2) and DepositHelper's worn kit, run in the stand-in
class MagicJobsTest {
    // south of the Grand Exchange: BankActions.walkToBank goes to BankPlanner.bankPoint (3165,3486)
    static final WorldPoint NEAR_GE = new WorldPoint(3150, 3470, 0);
    /**
     * The bank tile itself; tests that start here skip the walk to the bank.
     */
    static final WorldPoint GE = new WorldPoint(3165, 3486, 0);
    /**
     * The worn kit, banked 5 at a time and withdrawn one each; the DepositHelper test shows 2552
     * to be the ring.
     */
    static final int[] KIT = {1381, 1059, 1704, 2552};

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.tickBudget = 400;
        AlchemyBot.planLoaded = false;
        AlchemyBot.bankPlan.clear();
        BankAlchemyTask.planPending = false;
        BankAlchemyTask.plan.clear();
        MagicAccountBuilder.restocking = false;
        MagicAccountBuilder.bankItems.clear();
        BarrowsBanker.needsRestock = false;
        BarrowsBanker.pendingItems.clear();
        BarrowsBot2.bankDone = false;
        BarrowsBot2.bankEntries.clear();
        DepositHelper.banking = false;
        DepositHelper.pendingRequirements.clear();
        BankPlanner.itemIds.clear();
        BankPlanner.quantities.clear();
        BankPlanner.prices.clear();
    }

    static void add(List<GameWorld.SimItem> list, int qty, int... ids) {
        for (int id : ids) {
            GameWorld.addItem(list, id, qty);
        }
    }

    /**
     * A substring match, so "_TELEPORT" matches any teleport cast.
     */
    static boolean logged(String part) {
        return GameWorld.actions.stream().anyMatch(a -> a.contains(part));
    }

    static List<Integer> ids(List<Triple> plan) {
        return plan.stream().map(Triple::getFirst).collect(Collectors.toList());
    }

    // ---- one test a job ----

    // Below 25 the kit is fetched until DepositHelper sees it worn; two of its pieces are checked by hidden names,
    // so the job banks for the kit again and again and never reaches the field
    static void assertFetchesTheKitAgainAndAgain() {
        assertTrue(logged("walkTo 3165,3486,0"), "walks to the Grand Exchange bank");
        for (int id : KIT) {
            // More than one withdrawal of each kit item shows the job banking for the kit
            // repeatedly.
            assertTrue(GameWorld.actions.stream().filter(a -> a.equals("withdraw " + id + " x 1")).count() > 1, "kit item " + id);
        }
        // 3031,3305,0 is where the jobs walk at Magic 1, as magicLevelPicksStrikeTeleportOrAlchemy
        // shows.
        assertFalse(logged("walkTo 3031,3305,0"));
    }

    @Test
    void alchemyBotBanksForTheWornKitBelow25() {
        GameWorld.player.position = NEAR_GE;
        add(GameWorld.bank, 5, KIT);
        add(GameWorld.bank, 5000, 558, 557, 555, 554, 379, 563, 12625, 8009, 11980, 8007);

        PluginRun.run(new AlchemyBot(), 3);

        assertFetchesTheKitAgainAndAgain();
    }

    @Test
    void bankAlchemyTaskBanksTheAlchemySuppliesFrom55() {
        // Magic 60 is above the 55 alchemy threshold, so the job banks for alchemy rather than
        // strikes.
        GameWorld.setSkill(Skill.MAGIC, 60);
        GameWorld.player.position = NEAR_GE;
        add(GameWorld.bank, 3000, 1387, 561, 62);

        PluginRun.run(new BankAlchemyTask(), 1);

        assertTrue(logged("walkTo 3165,3486,0"));
        assertEquals(1, GameWorld.count(GameWorld.inventory, 1387), "one fire staff");
        assertEquals(3000, GameWorld.count(GameWorld.inventory, 561));
        // All 3000 banked 62 are withdrawn as 63, leaving none of 62 in the bank.
        assertEquals(3000, GameWorld.count(GameWorld.inventory, 63), "the items' notes");
        assertEquals(0, GameWorld.count(GameWorld.bank, 62));
        assertTrue(logged("cast HIGH_LEVEL_ALCHEMY -> Item 63"));
    }

    @Test
    void magicAccountBuilderBanksForTheWornKit() {
        GameWorld.setSkill(Skill.MAGIC, 30);
        GameWorld.player.position = NEAR_GE;
        add(GameWorld.bank, 5, KIT);
        add(GameWorld.bank, 5000, 558, 557, 555, 554, 563, 11980, 8007);

        PluginRun.run(new MagicAccountBuilder(), 2);

        assertFetchesTheKitAgainAndAgain();
        assertFalse(logged("cast VARROCK_TELEPORT"));
    }

    @Test
    void barrowsBankerBanksAndTakesTheWornKitForImpCatcher() {
        GameWorld.player.position = NEAR_GE;
        add(GameWorld.bank, 5000, 1470, 1472, 1474, 1476, 558, 555, 557, 554, 8009, 8007, 1985, 379, 12625);
        add(GameWorld.bank, 5, KIT);

        PluginRun.run(new BarrowsBanker(), 2);

        assertFetchesTheKitAgainAndAgain();
    }

    @Test
    void barrowsBot2WalksToTheWitchsHouseDoorAfterImpCatcher() {
        GameWorld.varps.put(160, 2);
        GameWorld.varps.put(226, 1);
        GameWorld.player.position = new WorldPoint(2927, 3455, 0);
        GameWorld.spawnObject(2867, "Potted plant", new WorldPoint(2900, 3474, 0), "Look-under");

        PluginRun.run(new BarrowsBot2(), 2);

        assertTrue(logged("walkTo 2899,3473,0"));
        assertTrue(logged("interact Object 2867"));
        assertFalse(BarrowsBanker.needsRestock);
    }

    // ---- the rules the jobs rest on ----

    @Test
    void magicLevelPicksStrikeTeleportOrAlchemy() {
        // Each row pairs a Magic level with the action expected at it; the thresholds of 25 and 55
        // are checked separately below, so at 40 the Falador cast also matches "_TELEPORT".
        Object[][] cases = {
                {1, "walkTo 3031,3305,0"},
                {30, "cast VARROCK_TELEPORT"},
                {33, "cast LUMBRIDGE_TELEPORT"},
                {40, "cast FALADOR_TELEPORT"},
                {50, "cast CAMELOT_TELEPORT"},
                {60, "cast HIGH_LEVEL_ALCHEMY -> Item 63"},
        };
        for (Object[] c : cases) {
            int level = (int) c[0];
            // Each of the three jobs is tried at each level, with setUp resetting the world
            // between tries.
            for (Task task : new Task[]{new AlchemyBot(), new BankAlchemyTask(), new MagicAccountBuilder()}) {
                setUp();
                GameWorld.setSkill(Skill.MAGIC, level);
                GameWorld.player.position = GE;
                // Runes, food, the fire staff and 63 are already carried and 1381 is worn, so no
                // job needs to bank before acting.
                add(GameWorld.inventory, 100, 558, 557, 555, 554, 563, 561, 63);
                add(GameWorld.inventory, 1, 379, 1387);
                add(GameWorld.equipment, 1, 1381);

                // execute is called once, directly, rather than through PluginRun.
                task.execute();

                String what = task.getClass().getSimpleName() + " at Magic " + level;
                // MagicAccountBuilder trains only to 50
                boolean acts = !(task instanceof MagicAccountBuilder) || level < 50;
                assertEquals(acts, logged((String) c[1]), what);
                assertEquals(acts && level < 25, logged("walkTo 3031,3305,0"), what);
                assertEquals(acts && level >= 25 && level < 55, logged("_TELEPORT"), what);
                assertEquals(acts && level >= 55, logged("HIGH_LEVEL_ALCHEMY"), what);
            }
        }
    }

    @Test
    void strikeFightsEatBelow30PercentHitpoints() {
        for (Task task : new Task[]{new AlchemyBot(), new BankAlchemyTask(), new MagicAccountBuilder()}) {
            for (int hp : new int[]{10, 2}) {
                setUp();
                GameWorld.player.position = new WorldPoint(3031, 3305, 0);
                add(GameWorld.inventory, 100, 558, 557, 555, 554);
                add(GameWorld.inventory, 1, 379);
                add(GameWorld.equipment, 1, 1381);
                // Hitpoints are boosted to 10 or 2 out of 10; 2 is 20%, under the 30% line, so
                // only that case logs eating 379.
                GameWorld.boostedLevels.put(Skill.HITPOINTS, hp);

                task.execute();

                assertEquals(hp == 2, logged("interact Item 379"), task.getClass().getSimpleName() + " at " + hp + "/10 HP");
            }
        }
    }

    @Test
    void autocastSpellFollowsTheStrikeTier() {
        // level, varbit 276 (autocast), fire runes held, ready
        int[][] cases = {
                {1, 1, 0, 1}, {4, 2, 0, 0}, {5, 2, 0, 1}, {9, 3, 0, 1}, {12, 4, 1, 0},
                {13, 3, 0, 1}, {13, 3, 1, 0}, {13, 4, 1, 1},
        };
        for (int[] c : cases) {
            setUp();
            GameWorld.setSkill(Skill.MAGIC, c[0]);
            GameWorld.varbits.put(276, c[1]);
            if (c[2] == 1) {
                add(GameWorld.inventory, 100, 554);
            }
            String what = "level " + c[0] + " varbit " + c[1] + " fire " + c[2];
            assertEquals(c[3] == 1, AlchemyBot.isReadyToCast(), what);
            assertEquals(c[3] == 1, BankAlchemyTask.isReadyToCast(), what);
            assertEquals(c[3] == 1, MagicAccountBuilder.isSpellAvailable(), what);
        }
    }

    @Test
    void jobsAreDoneAtTheirGoals() {
        // Each goal is checked one level below, where the job is not done, and at the goal itself,
        // where it is.
        Object[][] magicGoals = {{new AlchemyBot(), 99}, {new BankAlchemyTask(), 75}, {new MagicAccountBuilder(), 50}};
        for (Object[] g : magicGoals) {
            Task task = (Task) g[0];
            int goal = (int) g[1];
            GameWorld.setSkill(Skill.MAGIC, goal - 1);
            assertFalse(task.isStageReady(), task.getClass().getSimpleName());
            GameWorld.setSkill(Skill.MAGIC, goal);
            assertTrue(task.isStageReady(), task.getClass().getSimpleName());
        }
        // BarrowsBanker counts as done at varp 160 = 2, and BarrowsBot2 at varp 226 = 7.
        GameWorld.varps.put(160, 1);
        assertFalse(new BarrowsBanker().isStageReady());
        GameWorld.varps.put(160, 2);
        assertTrue(new BarrowsBanker().isStageReady());
        GameWorld.varps.put(226, 6);
        assertFalse(new BarrowsBot2().isStageReady());
        GameWorld.varps.put(226, 7);
        assertTrue(new BarrowsBot2().isStageReady());

        // at their goals BankAlchemyTask and MagicAccountBuilder do nothing more
        GameWorld.player.position = new WorldPoint(3031, 3305, 0);
        add(GameWorld.inventory, 100, 561, 63);
        add(GameWorld.inventory, 1, 1387);
        GameWorld.setSkill(Skill.MAGIC, 75);
        new BankAlchemyTask().execute();
        GameWorld.setSkill(Skill.MAGIC, 50);
        new MagicAccountBuilder().execute();
        assertTrue(GameWorld.actions.isEmpty(), GameWorld.actions.toString());
    }

    @Test
    void depositHelperChecksAndFetchesTheWornKit() {
        // kit in the bank: withdrawn to be worn
        GameWorld.player.position = GE;
        // With three of each kit piece banked, one of each is withdrawn and no Grand Exchange buy
        // is started.
        add(GameWorld.bank, 3, KIT);
        add(GameWorld.bank, 1000, 558, 555, 557, 554);
        DepositHelper.tick();
        for (int id : KIT) {
            assertEquals(1, GameWorld.count(GameWorld.inventory, id), "kit item " + id);
        }
        assertFalse(DepositHelper.banking);

        // ring missing from the bank: the kit is queued for the Grand Exchange
        setUp();
        GameWorld.player.position = GE;
        add(GameWorld.bank, 1000, 558, 555, 557, 554);
        // The ring, 2552, is left out of the bank; the queue then holds 2552 followed by 8007, in
        // that order.
        add(GameWorld.bank, 1, 1381, 1059, 1704);
        DepositHelper.tick();
        assertTrue(DepositHelper.banking);
        assertEquals(List.of(2552, 8007), ids(DepositHelper.pendingRequirements));
    }

    @Test
    void missingSuppliesAreQueuedForTheGrandExchange() {
        // from 55 with an empty bank: nature runes, the item to alch, the fire staff, food and teleports
        GameWorld.setSkill(Skill.MAGIC, 60);
        GameWorld.player.position = GE;
        // With an empty bank at Magic 60, the job queues its whole supply list in the order
        // checked below.
        PluginRun.run(new BankAlchemyTask(), 1);
        assertTrue(BankAlchemyTask.planPending);
        assertEquals(List.of(561, 62, 1387, 379, 11980, 8007, 8009), ids(BankAlchemyTask.plan));
        // with coins at hand BankPlanner opens the Grand Exchange to buy them
        add(GameWorld.inventory, 100000, 995);
        // With the coins carried, one more turn makes BankPlanner open the Grand Exchange.
        PluginRun.turns(1);
        assertTrue(GameWorld.geOpen);

        // Imp Catcher: the four beads and the rest of its supplies
        setUp();
        GameWorld.player.position = GE;
        // execute is called directly with an empty bank, so every Imp Catcher supply is missing.
        new BarrowsBanker().execute();
        assertTrue(BarrowsBanker.needsRestock);
        List<Integer> impItems = ids(BarrowsBanker.pendingItems);
        // containsAll checks only that these ids are present, not their order and not whether
        // other ids are also queued.
        assertTrue(impItems.containsAll(List.of(1470, 1472, 1474, 1476, 379, 1985, 8009, 8007, 12625)), impItems.toString());
    }

    // Imp Catcher with none of its cheese (1985) in the bank buys it once, not twice
    @Test
    void impCatcherQueuesAMissingCheeseOnce() {
        GameWorld.player.position = GE;
        new BarrowsBanker().execute();
        // 1985 must appear exactly once among the queued ids.
        assertEquals(1, ids(BarrowsBanker.pendingItems).stream().filter(id -> id == 1985).count());
    }

    @Test
    void witchsHouseWaitsForImpCatcher() {
        // Imp Catcher started, not done: BarrowsBot2 runs BarrowsBanker's routine, not its own steps
        GameWorld.varps.put(160, 1);
        GameWorld.varps.put(226, 1);
        GameWorld.player.position = GE;
        new BarrowsBot2().execute();
        assertTrue(BarrowsBanker.needsRestock, "Imp Catcher's restock queued");
        assertFalse(logged("walkTo 2899,3473,0"), "no Witch's House step");
    }
}
