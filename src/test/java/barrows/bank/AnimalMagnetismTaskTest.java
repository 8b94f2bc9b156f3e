package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gg.normetro.account.AccBuilderBarrows;
import gg.normetro.account.PluginRun;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.client.GameWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class AnimalMagnetismTaskTest {
    static final WorldPoint GE_BANK = new WorldPoint(3164, 3489, 0);
    /**
     * The quest's varbit; the tests write stage values such as 10, 73, 140 and 240 to it.
     */
    static final int AM = QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId();
    // the quest kit as the task checks it in the bank: id, quantity
    static final int[][] KIT = {{1931, 5}, {19615, 6}, {19621, 15}, {526, 4}, {2351, 5}, {12625, 4}, {8007, 15},
            {1355, 1}, {2347, 1}, {1743, 1}, {1718, 1}, {10496, 1}, {8010, 10}, {552, 1}, {3853, 1}, {11980, 1}};

    // The buy list each routine of the chain fills when its bank lacks its kit, in the chain's order
    static Map<String, List<Triple>> buyLists() {
        // LinkedHashMap keeps insertion order, which eachPrerequisiteRunsItsRoutineInOrder uses as
        // the chain's order through indexOf.
        Map<String, List<Triple>> m = new LinkedHashMap<>();
        // The values are the routines' own static lists, not copies, so clearing them in setUp
        // clears each routine's state.
        m.put("cook's assistant", BarrowsBankTask.bankRequests);
        m.put("altar", AltarTask.pendingEntries);
        m.put("ernest", BarrowsTask.withdrawList);
        m.put("crafting", BarrowsCraftTask.pendingEntries);
        m.put("woodcutting", BankWoodcutTask.pendingEntries);
        m.put("ranged", BarrowsBankTask4.entries);
        m.put("museum quiz", BarrowsHunterTask.requirements);
        m.put("dwarf", RecipeDwarfTask.pendingTasks);
        m.put("porcine", PorcineQuestBot.bankItems);
        m.put("kourend", KourendQuestTask.requirements);
        m.put("animal magnetism", AnimalMagnetismTask.pendingEntries);
        return m;
    }

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.tickBudget = 400;
        GameWorld.player.position = GE_BANK;
        buyLists().values().forEach(List::clear);
        AnimalMagnetismTask.restocking = false;
        BarrowsBankTask.restocking = false;
        AltarTask.restocking = false;
        BarrowsTask.restocking = false;
        BarrowsCraftTask.restocking = false;
        BankWoodcutTask.restocking = false;
        BarrowsBankTask4.restocking = false;
        BarrowsHunterTask.setupInProgress = false;
        RecipeDwarfTask.needsRefill = false;
        PorcineQuestBot.banking = false;
        KourendQuestTask.collecting = false;
    }

    // Sets the first 'steps' prerequisites of the chain as done
    static void prerequisites(int steps) {
        // done[i] completes the routine at index i of buyLists' order, so with steps = 2 the
        // cook's assistant and altar routines are done and the ernest routine is the next one to
        // fill its list; ten entries cover every routine before animal magnetism.
        Runnable[] done = {
            () -> GameWorld.varps.put(65, 10),
            () -> { GameWorld.varps.put(302, 60); GameWorld.varps.put(307, 5); },
            () -> GameWorld.varps.put(32, 3),
            () -> GameWorld.setSkill(Skill.CRAFTING, 19),
            () -> GameWorld.setSkill(Skill.WOODCUTTING, 35),
            () -> GameWorld.setSkill(Skill.RANGED, 50),
            () -> { GameWorld.varps.put(1010, 2076); GameWorld.setSkill(Skill.HUNTER, 9); },
            () -> GameWorld.varbits.put(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId(), 60),
            () -> GameWorld.varbits.put(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId(), 40),
            () -> GameWorld.varbits.put(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId(), 9),
        };
        // A steps value above 10 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < steps; i++) {
            done[i].run();
        }
    }

    /**
     * Banks each kit item at its KIT quantity, leaving out any item whose id is in skip.
     */
    static void bankKit(int... skip) {
        for (int[] item : KIT) {
            if (Arrays.stream(skip).noneMatch(id -> id == item[0])) {
                GameWorld.addItem(GameWorld.bank, item[0], item[1]);
            }
        }
    }

    /**
     * Matches both the id and the quantity exactly, so a buy for a different amount does not
     * count.
     */
    static boolean queued(int id, int quantity) {
        return AnimalMagnetismTask.pendingEntries.stream().anyMatch(t -> t.getFirst() == id && t.getSecond() == quantity);
    }

    @Test
    void banksTheQuestKitAndQueuesWhatTheBankLacks() {
        prerequisites(10);
        // Three of item 1511 start in the inventory; the asserts below expect them deposited to
        // the bank.
        GameWorld.addItem(GameWorld.inventory, 1511, 3);
        GameWorld.addItem(GameWorld.bank, GameWorld.COINS, 1_000_000);
        bankKit(12625, 10496);

        PluginRun.run(new AnimalMagnetismTask(), 3);

        assertTrue(GameWorld.bankOpen);
        assertTrue(GameWorld.inventory.isEmpty());
        assertEquals(3, GameWorld.count(GameWorld.bank, 1511));
        // the kit is short of stamina potions and polished buttons: both queued for the Grand Exchange
        assertTrue(queued(12625, 4));
        assertTrue(AnimalMagnetismTask.pendingEntries.stream().anyMatch(t -> t.getFirst() == 12625 && t.getThird() == IntConstants.buyPrice));
        assertTrue(queued(10496, 1));
        // Exactly two entries are queued: only the two items that bankKit left out.
        assertEquals(2, AnimalMagnetismTask.pendingEntries.size());
        assertTrue(AnimalMagnetismTask.restocking);
        // BankPlanner.processOffers stops on a hidden item name while the bank is open: nothing is bought
        assertTrue(GameWorld.geOffers.isEmpty());
        // The coins are untouched because no offer was placed.
        assertEquals(1_000_000, GameWorld.count(GameWorld.bank, GameWorld.COINS));
        assertEquals(1, AccBuilderBarrows.taskQueue.size());
    }

    @Test
    void eachPrerequisiteRunsItsRoutineInOrder() {
        GameWorld.varps.put(107, 5);            // the altar routine's own first step (restless ghost) done
        GameWorld.varps.put(678, 3);            // the dwarf routine past its cook's quest and fishing steps
        GameWorld.varps.put(11, 5);
        GameWorld.setSkill(Skill.COOKING, 10);
        GameWorld.varbits.put(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId(), 8);
        // The chain's order comes from buyLists' insertion order.
        List<String> chain = List.copyOf(buyLists().keySet());
        for (int step = 0; step < chain.size(); step++) {
            // The bank is emptied before every step so that the routine reached finds its kit
            // missing and queues it; the lists themselves are not cleared between steps.
            GameWorld.bank.clear();
            GameWorld.player.position = GE_BANK;
            prerequisites(step);

            PluginRun.run(new AnimalMagnetismTask(), 1);

            for (Map.Entry<String, List<Triple>> list : buyLists().entrySet()) {
                int at = chain.indexOf(list.getKey());
                // Because the lists accumulate, at step s every list up to index s must be filled
                // and every later one still empty; for example, at step 2 the cook's assistant,
                // altar and ernest lists are filled and the rest are empty.
                assertEquals(at <= step, !list.getValue().isEmpty(), "step " + step + ": " + list.getKey());
            }
        }
    }

    @Test
    void bankChecksDecideBetweenBuyingAndWithdrawing() {
        prerequisites(10);
        // five pots of flour: as many as the bank check wants, so it withdraws the four it takes
        bankKit(1931);
        // Since bankKit skipped 1931, the bank holds exactly the 5 added here.
        GameWorld.addItem(GameWorld.bank, 1931, 5);
        PluginRun.run(new AnimalMagnetismTask(), 1);
        assertTrue(AnimalMagnetismTask.pendingEntries.isEmpty());
        assertEquals(4, GameWorld.count(GameWorld.inventory, 1931));
        // The rest of the kit is withdrawn in the same run: 4 of 12625, 15 of 19621 and the one
        // 552.
        assertEquals(4, GameWorld.count(GameWorld.inventory, 12625));
        assertEquals(15, GameWorld.count(GameWorld.inventory, 19621));
        assertEquals(1, GameWorld.count(GameWorld.inventory, 552));

        // too few teleport tablets: a buy is queued and nothing withdrawn
        setUp();
        prerequisites(10);
        bankKit(19621);
        // 14 is one short of the 15 in KIT, yet the buy is queued for the full 15, not for the
        // missing one.
        GameWorld.addItem(GameWorld.bank, 19621, 14);
        PluginRun.run(new AnimalMagnetismTask(), 1);
        assertTrue(queued(19621, 15));
        assertTrue(GameWorld.inventory.isEmpty());

        // every item present but one: a buy is queued for it
        setUp();
        prerequisites(10);
        bankKit(1718);
        PluginRun.run(new AnimalMagnetismTask(), 1);
        assertTrue(queued(1718, 1));
        // Only the one item left out is queued.
        assertEquals(1, AnimalMagnetismTask.pendingEntries.size());
        assertTrue(GameWorld.inventory.isEmpty());

        // the kit is only checked before the quest: once started, the bank is left alone
        setUp();
        prerequisites(10);
        GameWorld.varbits.put(AM, 20);
        PluginRun.run(new AnimalMagnetismTask(), 1);
        assertFalse(GameWorld.bankOpen);
        assertTrue(AnimalMagnetismTask.pendingEntries.isEmpty());
    }

    @Test
    void questStagesLeadToTheirPlacesAndStage240FinishesTheTask() {
        prerequisites(10);
        // The kit is carried rather than banked, so this run goes straight on to the quest start.
        for (int[] item : KIT) {
            GameWorld.addItem(GameWorld.inventory, item[0], 1);
        }
        PluginRun.run(new AnimalMagnetismTask(), 1);
        assertEquals(new WorldPoint(3093, 3358, 0), GameWorld.player.position);   // the quest start

        setUp();
        prerequisites(10);
        GameWorld.varbits.put(AM, 10);
        GameWorld.addItem(GameWorld.inventory, 552, 1);
        PluginRun.run(new AnimalMagnetismTask(), 1);
        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact Item 552")));          // puts the ghostspeak amulet on
        assertEquals(new WorldPoint(2797, 3414, 0), GameWorld.player.position);   // to the shop for the 4286s

        setUp();
        prerequisites(10);
        GameWorld.varbits.put(AM, 73);
        PluginRun.run(new AnimalMagnetismTask(), 1);
        assertEquals(new WorldPoint(3462, 3559, 0), GameWorld.player.position);

        setUp();
        prerequisites(10);
        GameWorld.varbits.put(AM, 140);
        // Two runs are given here because the place is reached on the second.
        PluginRun.run(new AnimalMagnetismTask(), 2);
        assertEquals(new WorldPoint(2977, 3240, 0), GameWorld.player.position);   // by (2977,3239)

        setUp();
        prerequisites(10);
        GameWorld.varbits.put(AM, 160);
        GameWorld.addItem(GameWorld.inventory, 3853, 1);
        PluginRun.run(new AnimalMagnetismTask(), 1);
        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact Item 3853")));
        assertEquals(new WorldPoint(2931, 3536, 0), GameWorld.player.position);

        // done at 240, and then it runs nothing, even with no prerequisite done
        setUp();
        GameWorld.varbits.put(AM, 239);
        // isStageReady reports that the quest is finished: false at stage 239 and true from 240.
        assertFalse(new AnimalMagnetismTask().isStageReady());
        GameWorld.varbits.put(AM, 240);
        assertTrue(new AnimalMagnetismTask().isStageReady());
        // runRoutine is called directly, with no prerequisite done; it logs no action and does not
        // enter the chain's first routine.
        AnimalMagnetismTask.runRoutine();
        assertTrue(GameWorld.actions.isEmpty());
        assertTrue(BarrowsBankTask.bankRequests.isEmpty());
    }
}
