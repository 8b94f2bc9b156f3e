/*
 * Tests of the shared helpers the tasks rest on: BankPlanner.processOffers, BankActions' withdraw
 * and walk steps, NpcDialogHelper's option choice, and BarrowsBot.isAllInBank. Each test starts
 * from a reset world with a tick budget of 200 and sets only the fields it needs.
 */
package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderBarrows;
import java.util.ArrayList;
import java.util.List;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.GameWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CoreRulesTest {

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.tickBudget = 200;
    }

    @Test
    void buyingFirstRubsTheWornRingAndWalksToTheExchangeBank() {
        // With item 11980 worn and the player elsewhere, processOffers rubs it, walks to bankPoint
        // and opens the bank.
        GameWorld.addItem(GameWorld.equipment, 11980, 1);
        List<Triple> wanted = new ArrayList<>(List.of(new Triple(8007, 10, 900)));
        BankPlanner.processOffers(wanted);
        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact Item 11980")));
        assertEquals(BankPlanner.bankPoint, GameWorld.player.position);
        assertTrue(GameWorld.bankOpen);
    }

    @Test
    void buyingWithCoinsAtTheExchangeOpensItThenStopsAtTheHiddenItemName() {
        GameWorld.player.position = BankPlanner.bankPoint;
        GameWorld.addItem(GameWorld.inventory, 995, 100000);
        List<Triple> wanted = new ArrayList<>(List.of(new Triple(8007, 10, 900)));
        assertThrows(NullPointerException.class, () -> BankPlanner.processOffers(wanted));
        // The Grand Exchange is already open when the exception is thrown.
        assertTrue(GameWorld.geOpen);
    }

    @Test
    void withdrawalsTakeOnlyWhatTheBankHolds() {
        // The bank is opened by setting the flag directly, with no walk.
        GameWorld.bankOpen = true;
        GameWorld.addItem(GameWorld.bank, 12627, 5);
        // With only 12627 of that id group in the bank, one 12627 is withdrawn.
        BankActions.withdrawUntilInventoryHas(LookupTables.IDS_12625_12631, 1);
        assertEquals(1, GameWorld.count(GameWorld.inventory, 12627), "the first dose the bank holds");

        GameWorld.addItem(GameWorld.bank, 12625, 5);
        // Once 12625 is also banked, a second call takes one 12625 and the count of 12627 stays at
        // 1.
        BankActions.withdrawUntilInventoryHas(LookupTables.IDS_12625_12631, 1);
        assertEquals(1, GameWorld.count(GameWorld.inventory, 12625));
        assertEquals(1, GameWorld.count(GameWorld.inventory, 12627), "it stops at the first one withdrawn");

        // 379 is not in the bank, so nothing is withdrawn and nothing is thrown.
        BankActions.withdrawIfPresent(379, 10);
        assertEquals(0, GameWorld.count(GameWorld.inventory, 379));

        GameWorld.addItem(GameWorld.bank, 536, 20);
        // Twenty 536 are withdrawn noted, arriving as a single stack of twenty 537.
        BankActions.withdrawNoted(536, 20);
        assertEquals(20, GameWorld.count(GameWorld.inventory, 537), "the bones' notes");
        assertEquals(1, GameWorld.inventory.stream().filter(i -> i.id == 537).count(), "one noted stack");
    }

    @Test
    void walkToBankTakesTheRouteOfTheArea() {
        GameWorld.player.position = new WorldPoint(3150, 3460, 0);
        // From the Grand Exchange side the walk ends exactly on bankPoint; for Falador West it
        // only has to end inside the bank's area.
        BankActions.walkToBank(BankLocation.GRAND_EXCHANGE_BANK);
        assertEquals(BankPlanner.bankPoint, GameWorld.player.position);

        GameWorld.player.position = new WorldPoint(2950, 3320, 0);
        BankActions.walkToBank(BankLocation.FALADOR_WEST_BANK);
        assertTrue(BankLocation.FALADOR_WEST_BANK.getArea().contains(GameWorld.player.position));
    }

    @Test
    void dialogOptionsAreChosenUnlessTheDialogCanContinue() {
        // With no dialog open, the options are chosen and logged together as one action.
        NpcDialogHelper.chooseDialogOption("a", "b");
        assertEquals(List.of("chooseOption [a, b]"), GameWorld.actions);

        GameWorld.actions.clear();
        GameWorld.dialogOpen = true;
        GameWorld.dialogCanContinueNpc = true;
        // With the dialog open and the NPC's line able to continue, the helper continues instead
        // of choosing.
        NpcDialogHelper.chooseDialogOption("a", "b");
        assertEquals(List.of("continueSpace"), GameWorld.actions);
    }

    @Test
    void bankCheckPassesOnlyWhenEveryItemIsBanked() {
        GameWorld.addItem(GameWorld.bank, 21166, 1);
        GameWorld.addItem(GameWorld.bank, 536, 10);
        // A quantity of 1 is enough for each id; the check fails while 12625 is missing and passes
        // once it is banked.
        assertFalse(BarrowsBot.isAllInBank(21166, 536, 12625));
        GameWorld.addItem(GameWorld.bank, 12625, 1);
        assertTrue(BarrowsBot.isAllInBank(21166, 536, 12625));
    }

    @Test
    void aMissingBankerOrObjectIsPassedOverInsteadOfThrowing() {
        // The world was just reset and nothing was spawned at bankerPoint, so openNearestBank
        // finds no banker and must not throw.
        GameWorld.player.position = BankActions.bankerPoint;
        assertDoesNotThrow(BankActions::openNearestBank);

        GameWorld.varps.put(107, 2);
        GameWorld.player.position = new WorldPoint(3249, 3194, 0);
        // Varp 107 at 2 with the player at this tile leads into quest steps whose NPC or object is
        // absent.
        assertDoesNotThrow(BarrowsBankTask2::runQuestSteps);
    }

    @Test
    void aDialogLoopEndsOnceTheScriptIsStopped() {
        GameWorld.dialogOpen = true;
        GameWorld.dialogOptions.add("x");
        AccBuilderBarrows.running = true;
        try {
            assertDoesNotThrow(() -> NpcDialogHelper.handleDialogLoop("npc", new String[] {"a"}));
        } finally {
            // running is static, so it is set back in finally to keep it from leaking into other
            // tests even if the assertion fails.
            AccBuilderBarrows.running = false;
        }
    }
}
