package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.PluginRun;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.GameWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The agility, cooking, prayer, melee, combat-trip and Another Cook's Quest jobs, run through the plug-in in the stand-in
class TrainingJobsTest {
    static final WorldPoint GE_BANK = new WorldPoint(3165, 3490, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.tickBudget = 400;
        // the tasks and the buyer keep static state between runs
        BarrowsAgilityTask.restocking = false;
        BarrowsAgilityTask.pendingEntries.clear();
        BarrowsCookingTask.restocking = false;
        BarrowsCookingTask.steps.clear();
        BarrowsPrayerBot.restocking = false;
        BarrowsPrayerBot.pendingBankItems.clear();
        BarrowsTask2.restocking = false;
        BarrowsTask2.pendingEntries.clear();
        RecipeDisasterTask.restocking = false;
        RecipeDisasterTask.bankPlan.clear();
        BankPlanner.itemIds.clear();
        BankPlanner.quantities.clear();
        BankPlanner.prices.clear();
    }

    static void bank(int qty, int... ids) {
        for (int id : ids) {
            GameWorld.addItem(GameWorld.bank, id, qty);
        }
    }

    static void carry(int... ids) {
        for (int id : ids) {
            GameWorld.addItem(GameWorld.inventory, id, 1);
        }
    }

    static int held(int id) {
        return GameWorld.count(GameWorld.inventory, id);
    }

    static boolean logged(String line) {
        return GameWorld.actions.contains(line);
    }

    static boolean loggedStart(String prefix) {
        return GameWorld.actions.stream().anyMatch(a -> a.startsWith(prefix));
    }

    static List<String> queued(List<Triple> entries) {
        return entries.stream().map(t -> t.getFirst() + "x" + t.getSecond() + "@" + t.getThird()).collect(Collectors.toList());
    }

    static WorldPoint at() {
        return GameWorld.player.position;
    }

    // ---- Agility ----

    static final int[] AGILITY_KIT = {11860, 11856, 11854, 11852, 11858, 11850, 11968, 20235, 88, 11980,
            8007, 8008, 8009, 8010, 19619, 3853, 21146, 12625, 385};

    @Test
    void agilityWalksToTheBankAndTakesTheKit() {
        GameWorld.player.position = new WorldPoint(3165, 3470, 0);
        GameWorld.setSkill(Skill.AGILITY, 45);
        bank(50, AGILITY_KIT);
        PluginRun.run(new BarrowsAgilityTask(), 1);

        assertTrue(logged("walkTo 3165,3486,0"));
        assertTrue(BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(at()));
        for (int id : new int[]{11860, 11856, 11854, 11852, 11858, 11850, 11968, 11980, 21146}) {
            assertTrue(held(id) >= 1, "kit " + id);
        }
        assertEquals(10, held(8007));
        assertEquals(10, held(19619));
        assertEquals(0, held(8008));
        assertTrue(held(12625) > 0 && held(385) > 0);
    }

    @Test
    void agilityKitAndTeleportsFollowTheLevel() {
        GameWorld.player.position = GE_BANK;
        bank(50, AGILITY_KIT);
        PluginRun.run(new BarrowsAgilityTask(), 1);
        // below Agility 40 the tabs 8008 and 8009 instead of 19619 (the run then stops at a hidden name in hasSupplies)
        assertEquals(10, held(8008));
        assertEquals(10, held(8009));
        assertEquals(0, held(19619));
    }

    @Test
    void agilityBuysWhatTheBankLacks() {
        GameWorld.player.position = GE_BANK;
        bank(50, 8007, 8008, 8009, 8010, 3853, 11980, 11978, 21146, 385, 19619);
        PluginRun.run(new BarrowsAgilityTask(), 1);
        assertEquals(List.of("12625x20@14000"), queued(BarrowsAgilityTask.pendingEntries));
        assertTrue(BarrowsAgilityTask.restocking);
        // with coins at hand BankPlanner opens the Grand Exchange (it stops at the hidden item name)
        GameWorld.addItem(GameWorld.inventory, 995, 100_000);
        PluginRun.turns(1);
        assertTrue(GameWorld.geOpen);
    }

    // supplies ready for the 40+ checks: teleports and food carried, a named item worn
    static void readyForCourse(int level) {
        GameWorld.setSkill(Skill.AGILITY, level);
        GameWorld.player.position = new WorldPoint(3222, 3218, 0);
        carry(8007, 19619, 385, 12625);
        GameWorld.addItem(GameWorld.equipment, 11980, 1);
    }

    @Test
    void agilityCoursePickedByLevel() {
        readyForCourse(45);
        PluginRun.run(new BarrowsAgilityTask(), 1);
        assertEquals(new WorldPoint(3224, 3415, 0), at());

        setUp();
        readyForCourse(45);
        GameWorld.varps.put(302, 60);
        GameWorld.varps.put(307, 5);
        PluginRun.run(new BarrowsAgilityTask(), 1);
        assertEquals(new WorldPoint(3506, 3486, 0), at());

        setUp();
        readyForCourse(60);
        PluginRun.run(new BarrowsAgilityTask(), 1);
        assertEquals(new WorldPoint(2729, 3488, 0), at());
    }

    @Test
    void agilityDrinksAndEatsOnTheCourse() {
        readyForCourse(45);
        GameWorld.varps.put(302, 60);
        GameWorld.varps.put(307, 5);
        GameWorld.player.position = new WorldPoint(3505, 3495, 2);
        GameWorld.runEnergy = 40;
        GameWorld.missingHealth = 25;
        PluginRun.run(new BarrowsAgilityTask(), 1);

        assertTrue(loggedStart("interact Item 12625"));
        assertTrue(loggedStart("interact Item 385"));
    }

    @Test
    void agilityDoneAt99() {
        GameWorld.setSkill(Skill.AGILITY, 98);
        assertFalse(new BarrowsAgilityTask().isStageReady());
        GameWorld.setSkill(Skill.AGILITY, 99);
        assertTrue(new BarrowsAgilityTask().isStageReady());
    }

    // ---- Cooking ----

    @Test
    void cookingBanksRawFishAndWalksToTheRange() {
        GameWorld.player.position = GE_BANK;
        bank(50, 317, 2552);
        PluginRun.run(new BarrowsCookingTask(), 2);

        assertEquals(1, held(2552));
        assertTrue(held(317) > 0);
        assertTrue(logged("interact Item 2552 null"));
        assertEquals(new WorldPoint(3272, 3180, 0), at());
    }

    @Test
    void cookingRubsAPartlyChargedRing() {
        GameWorld.player.position = GE_BANK;
        bank(50, 317, 2554);
        PluginRun.run(new BarrowsCookingTask(), 2);
        assertTrue(logged("interact Item 2554 null"));
    }

    @Test
    void cookingFishFollowsTheLevel() {
        int[][] cases = {{1, 317}, {15, 335}, {29, 335}, {30, 359}};
        for (int[] c : cases) {
            setUp();
            GameWorld.player.position = GE_BANK;
            GameWorld.setSkill(Skill.COOKING, c[0]);
            GameWorld.addItem(GameWorld.equipment, 2552, 1);
            bank(50, 317, 335, 359);
            PluginRun.run(new BarrowsCookingTask(), 1);
            for (int fish : new int[]{317, 335, 359}) {
                assertEquals(fish == c[1], held(fish) > 0, "cooking " + c[0] + " fish " + fish);
            }
        }
    }

    @Test
    void cookingQueuesMissingSuppliesAndIsDoneAt99() {
        GameWorld.player.position = GE_BANK;
        GameWorld.setSkill(Skill.COOKING, 20);
        PluginRun.run(new BarrowsCookingTask(), 1);
        assertEquals(List.of("335x500@200", "2552x20@2000", "11980x5@25000", "8007x40@900"), queued(BarrowsCookingTask.steps));
        assertTrue(BarrowsCookingTask.restocking);

        GameWorld.setSkill(Skill.COOKING, 98);
        assertFalse(new BarrowsCookingTask().isStageReady());
        GameWorld.setSkill(Skill.COOKING, 99);
        assertTrue(new BarrowsCookingTask().isStageReady());
    }

    // ---- Prayer ----

    @Test
    void prayerBanksBonesAndUsesTheTeleport() {
        GameWorld.player.position = GE_BANK;
        bank(500, 21166, 536, 12625, 995);
        bank(100_000, 995);
        PluginRun.run(new BarrowsPrayerBot(), 1);

        assertEquals(1, held(21166));
        assertEquals(1, held(12625));
        assertEquals(10500, held(995));
        assertEquals(200, held(537), "the bones' notes");
        assertTrue(logged("interact Item 21166 null"));
    }

    @Test
    void prayerRestocksWhenTheBonesAreUsedUp() {
        GameWorld.player.position = GE_BANK;
        carry(21166);
        GameWorld.addStack(GameWorld.inventory, 995, 1000);
        bank(500, 21166, 536, 12625, 995);
        PluginRun.run(new BarrowsPrayerBot(), 1);
        assertEquals(200, held(537));
    }

    @Test
    void prayerInTheWildernessWalksToTheAltar() {
        GameWorld.wildyLevel = 12;
        GameWorld.player.position = new WorldPoint(3028, 3842, 0);
        carry(21166);
        GameWorld.addStack(GameWorld.inventory, 995, 1000);
        GameWorld.addStack(GameWorld.inventory, 536, 200);
        PluginRun.run(new BarrowsPrayerBot(), 1);
        assertEquals(new WorldPoint(2959, 3820, 0), at());
    }

    @Test
    void prayerQueuesBonesByRemainingXpAndIsDoneAt45() {
        GameWorld.player.position = GE_BANK;
        PluginRun.run(new BarrowsPrayerBot(), 1);
        assertEquals(List.of("12625x5@14000", "536x166@2800", "21166x2@5000", "11980x5@25000", "8007x40@900"),
                queued(BarrowsPrayerBot.pendingBankItems));
        assertTrue(BarrowsPrayerBot.restocking);

        GameWorld.setSkill(Skill.PRAYER, 44);
        assertFalse(new BarrowsPrayerBot().isStageReady());
        GameWorld.setSkill(Skill.PRAYER, 45);
        assertTrue(new BarrowsPrayerBot().isStageReady());
    }

    // ---- Melee (BarrowsTask2) ----

    static final int[] MELEE_GEAR = {1331, 1333, 1161, 1123, 1073, 1199, 1704, 11126};

    @Test
    void meleeBanksGearAndTrainsDefence() {
        GameWorld.player.position = GE_BANK;
        bank(500, MELEE_GEAR);
        bank(500, 8007, 8008, 379);
        bank(5000, 995);
        PluginRun.run(new BarrowsTask2(), 1);

        for (int id : MELEE_GEAR) {
            assertEquals(1, held(id), "gear " + id);
        }
        assertEquals(1000, held(995));
        assertEquals(5, held(8007));
        assertTrue(held(379) > 0);
        assertTrue(logged("interact Item 1704 null"));
        assertTrue(logged("interact Item 11126 null"));
    }

    static void carryMeleeGear(int attack, int strength, int defence) {
        GameWorld.setSkill(Skill.ATTACK, attack);
        GameWorld.setSkill(Skill.STRENGTH, strength);
        GameWorld.setSkill(Skill.DEFENCE, defence);
        carry(MELEE_GEAR);
        carry(379, 379);
        // the style is kept only while a scimitar is worn
        GameWorld.addItem(GameWorld.equipment, 1331, 1);
    }

    @Test
    void meleeGearFollowsAttackAndDefence() {
        carryMeleeGear(30, 1, 1);
        PluginRun.run(new BarrowsTask2(), 1);
        assertTrue(loggedStart("interact Item 1331"));
        assertFalse(loggedStart("interact Item 1333"));
        assertFalse(loggedStart("interact Item 1161"));
        assertEquals(Combat.AttackStyle.FOURTH, GameWorld.attackStyle);

        setUp();
        carryMeleeGear(40, 1, 30);
        PluginRun.run(new BarrowsTask2(), 1);
        assertTrue(loggedStart("interact Item 1333"));
        assertFalse(loggedStart("interact Item 1331"));
        for (int id : new int[]{1161, 1123, 1073, 1199}) {
            assertTrue(loggedStart("interact Item " + id), "armour " + id);
        }

        // from Defence 40 (the task is done) the style is left alone
        setUp();
        GameWorld.setSkill(Skill.DEFENCE, 40);
        BarrowsTask2.switchAttackStyle();
        assertEquals(null, GameWorld.attackStyle);
    }

    @Test
    void meleeEatsBelow45PercentFightsBelowAttackAndStrength20AndHandsOnThere() {
        carryMeleeGear(1, 1, 1);
        GameWorld.boostedLevels.put(Skill.HITPOINTS, 4);
        PluginRun.run(new BarrowsTask2(), 1);
        assertTrue(loggedStart("interact Item 379"));

        // below 20 it walks to the fighting area, where the monsters' names are hidden strings
        setUp();
        carryMeleeGear(10, 10, 1);
        PluginRun.run(new BarrowsTask2(), 1);
        assertEquals(new WorldPoint(3254, 3290, 0), at());

        setUp();
        carryMeleeGear(20, 20, 1);
        PluginRun.run(new BarrowsTask2(), 1);
        assertEquals(new WorldPoint(3081, 3475, 0), at());
    }

    @Test
    void meleeBuysMissingGearByTierAndIsDoneAtDefence40() {
        GameWorld.player.position = GE_BANK;
        GameWorld.setSkill(Skill.ATTACK, 40);
        bank(500, 1331, 1161, 1123, 1073, 1199, 1704, 11126, 995, 8007, 8008, 379);
        PluginRun.run(new BarrowsTask2(), 1);
        assertEquals(List.of("1333x1@25000"), queued(BarrowsTask2.pendingEntries));
        assertTrue(BarrowsTask2.restocking);

        setUp();
        GameWorld.player.position = GE_BANK;
        bank(500, 1331, 1161, 1123, 1073, 1199, 1704, 11126, 995, 8007, 8008, 379);
        PluginRun.run(new BarrowsTask2(), 1);
        assertFalse(BarrowsTask2.restocking);
        assertEquals(1, held(1331));

        GameWorld.setSkill(Skill.DEFENCE, 39);
        assertFalse(new BarrowsTask2().isStageReady());
        GameWorld.setSkill(Skill.DEFENCE, 40);
        assertTrue(new BarrowsTask2().isStageReady());
    }

    // ---- Combat trip (BarrowsTask3) ----

    @Test
    void combatTripBanksFoodAndGoesThroughTheObject() {
        GameWorld.player.position = GE_BANK;
        bank(500, 379, 12625, 8009);
        GameWorld.spawnObject(1, "", new WorldPoint(3082, 3475, 0));
        PluginRun.run(new BarrowsTask3(), 1);

        assertEquals(24, held(379));
        assertEquals(1, held(12625));
        assertTrue(held(8009) > 0);
        assertEquals(new WorldPoint(3081, 3475, 0), at());
        assertTrue(loggedStart("interact Object 1 "));
    }

    @Test
    void combatTripReachesTheFightAreaAndEats() {
        carry(379, 379);
        GameWorld.player.position = new WorldPoint(2200, 2900, 0);
        PluginRun.run(new BarrowsTask3(), 1);
        // into the object area, then along the fixed path when no object is seen
        assertTrue(logged("walkTo 2135,2973,0"));
        assertEquals(new WorldPoint(2134, 2993, 0), at());

        setUp();
        carry(379, 379);
        GameWorld.player.position = new WorldPoint(2133, 2995, 1);
        GameWorld.boostedLevels.put(Skill.HITPOINTS, 4);
        PluginRun.run(new BarrowsTask3(), 1);
        // in the fight area it stays and eats; picking the NPC to fight stops at a hidden name
        assertEquals(new WorldPoint(2133, 2995, 1), at());
        assertTrue(loggedStart("interact Item 379"));

        GameWorld.setSkill(Skill.RANGED, 98);
        assertFalse(new BarrowsTask3().isStageReady());
        GameWorld.setSkill(Skill.RANGED, 99);
        assertTrue(new BarrowsTask3().isStageReady());
    }

    // ---- Another Cook's Quest (RecipeDisasterTask) ----

    static final int[] QUEST_KIT = {8007, 8008, 2552, 221, 1909, 2084, 592, 12625, 995};

    @Test
    void anotherCooksQuestBanksTheKit() {
        GameWorld.player.position = GE_BANK;
        GameWorld.setSkill(Skill.COOKING, 10);
        GameWorld.varps.put(29, 2);
        bank(500, QUEST_KIT);
        PluginRun.run(new RecipeDisasterTask(), 2);

        for (int id : new int[]{2552, 221, 1909, 2084, 592}) {
            assertEquals(1, held(id), "kit " + id);
        }
        assertEquals(10, held(8007));
        // the kit check goes by hidden names, so the job banks again instead of walking to the cook
        assertEquals(GE_BANK, at());
    }

    @Test
    void anotherCooksQuestRunsCooksAssistantAndCookingFirst() {
        GameWorld.player.position = GE_BANK;
        bank(50, 1933, 1944, 1927, 8008);
        PluginRun.run(new RecipeDisasterTask(), 1);
        assertTrue(held(1933) > 0);

        setUp();
        GameWorld.player.position = GE_BANK;
        GameWorld.varps.put(29, 2);
        bank(50, 317, 2552);
        PluginRun.run(new RecipeDisasterTask(), 1);
        assertTrue(held(317) > 0);
    }

    @Test
    void anotherCooksQuestStepsByVarp678() {
        GameWorld.setSkill(Skill.COOKING, 10);
        GameWorld.varps.put(29, 2);
        GameWorld.varps.put(678, 1);
        GameWorld.player.position = new WorldPoint(3300, 3200, 0);
        PluginRun.run(new RecipeDisasterTask(), 1);
        assertEquals(new WorldPoint(3382, 3267, 0), at());
    }

    @Test
    void anotherCooksQuestQueuesMissingKitAndIsDoneWhenFinished() {
        GameWorld.player.position = GE_BANK;
        GameWorld.setSkill(Skill.COOKING, 10);
        GameWorld.varps.put(29, 2);
        PluginRun.run(new RecipeDisasterTask(), 1);
        assertEquals(List.of("12625x10@14000", "2552x1@9000", "1909x1@9000", "592x1@9000", "2084x1@9000", "221x1@900",
                "8008x10@1900", "11980x5@25000", "8007x40@900"), queued(RecipeDisasterTask.bankPlan));
        assertTrue(RecipeDisasterTask.restocking);

        GameWorld.quests.put(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST, QuestState.NOT_STARTED);
        assertFalse(new RecipeDisasterTask().isStageReady());
        GameWorld.quests.put(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST, QuestState.FINISHED);
        assertTrue(new RecipeDisasterTask().isStageReady());
    }
}
