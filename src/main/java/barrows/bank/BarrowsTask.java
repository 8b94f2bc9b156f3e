/*
 * Drives a character through a multi-stage in-game routine one step per call, picking the next
 * action from progress varp 32, the inventory, the bank, the player's position and a set of
 * varbits. Each execute call runs run once: it first lets BankPlanner work through any pending
 * withdrawList, then banks for four required item ids, keeps run energy and hitpoints up, and
 * tries the stage 0, stage 1 and stage 2 branches in that order. Every branch re-reads live game
 * state and none of them exclude each other, so one call can advance several steps, and a step
 * that did not finish is retried on the next call. State kept between calls lives in static
 * fields: restocking and withdrawList hand purchases to BankPlanner, and completionsRecorded
 * limits the completion count to once per pass through stage 2. Every action label, object name
 * and message is read by index from decodedStrings, which the static initialisers fill before the
 * other static fields that read it.
 */
package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Task implementation whose static methods and fields hold all its state, so every instance shares
 * the same progress flags and withdraw list.
 */
public class BarrowsTask implements Task {

    /**
     * Holds 135 strings by fixed index, filled once by initStrings; indices are referenced
     * directly throughout run, collectWithdrawals and getTaskName, so a new entry also needs the
     * array size in initStrings raised.
     */
    static String[] decodedStrings;

    static {
        // Java runs static initialisers in textual order, so this block must stay above the one
        // that fills dialogOptions; otherwise that block would index a null array and class
        // loading would fail.
        initStrings();
    }

    /**
     * True while queued purchases are still being processed; while it is set, run skips every step
     * except the BankPlanner call.
     */
    public static boolean restocking;
    /**
     * Only ever assigned false in this class, including when a completion is recorded in stage 2.
     */
    static boolean resetPending = false;

    /**
     * Filled by collectWithdrawals with Triple entries of item id, quantity and a third value such
     * as IntConstants.buyPrice, then handed to BankPlanner.processOffers on each call; restocking
     * ends on the first call that finds the list empty.
     */
    public static List<Triple> withdrawList = new ArrayList<>();

    // --- Tiles ---
    public static WorldPoint startTile = new WorldPoint(3110, 3329, 0);
    /**
     * Destination for the altar step in stage 1; the player counts as arrived within 4 tiles.
     */
    public static WorldPoint altarTile = new WorldPoint(3087, 3360, 0);
    /**
     * Destination for the fountain step; arrival threshold is 3 tiles.
     */
    public static WorldPoint fountainTile = new WorldPoint(3089, 3336, 0);
    /**
     * Walk target used only to reach stairsArea from elsewhere in stage 1; the stair interaction
     * itself needs the player inside stairsArea.
     */
    public static WorldPoint exitTile = new WorldPoint(3094, 3359, 0);
    /**
     * Plane 2 point used in stage 1 and stage 2; anything within 10 tiles counts as arrived, and
     * the target object is searched within 2 tiles of (3108, 3365, 2) instead.
     */
    public static WorldPoint spawnTile = new WorldPoint(3110, 3366, 2);

    // --- Quest state ---
    static int stageVarp = 32;

    // --- Phase tracking ---
    static int completionsRecorded;

    @Override
    public boolean isStageReady() {
        // Reports ready once the stage varp reaches 3, a value run never acts on, because run only
        // has branches for stages 0, 1 and 2.
        return BarrowsBot.getVarp(stageVarp) >= 3;
    }

    @Override
    public boolean isInterruptible() {
        // Always reports false to the task runner.
        return false;
    }

    @Override
    public int execute() {
        // Any exception from run is printed and swallowed, so one failed interaction, such as a
        // null nearest object, ends only the current step and the next call starts again from live
        // state.
        try {
            run();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Returns 100 on failure as well as on success, so the caller sees no difference
            // between the two.
            return 100;
        }

        return 100;
    }

    // --- Dialog options ---
    static String[] dialogOptions = new String[3];
    static {
        // These three strings are passed as a group to every NpcDialogHelper call in run, in this
        // order.
        dialogOptions[0] = decodedStrings[132];
        dialogOptions[1] = decodedStrings[133];
        dialogOptions[2] = decodedStrings[134];
    }

    // --- Basement area ---
    static WorldArea basementArea = new WorldArea(3087, 9743, 35, 28, 0);

    /**
     * Evaluated top to bottom on every call with no early exit except after queueing purchases;
     * each walk is followed by a short sleep and then the same location test is made again, so
     * arrival and interaction can happen in one call.
     */
    public static void run() {
        // Purchases come first; while the list still holds entries nothing else in run executes,
        // because the block below is guarded by the same flag.
        if (restocking) {
            BankPlanner.processOffers(withdrawList);
            // Cleared here rather than in BankPlanner, so the rest of this same call can already
            // proceed with banking.
            if (withdrawList.size() < 1) {
                System.out.println(decodedStrings[0]);
                restocking = false;
            }
        }

        if (!restocking) {
            // Banking only happens before stage 1; once the varp is 1 or higher, missing key items
            // no longer send the player back to a bank.
            if (!hasKeyItems() && BarrowsBot.getVarp(stageVarp) < 1) {
                BankLocation nearestBank = BankLocation.getNearest();

                // Walk to bank if not in range
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    // currentAction is a status label on AccBuilderBarrows that is overwritten
                    // before each significant action.
                    AccBuilderBarrows.currentAction = decodedStrings[1];
                    BankActions.walkToBank(nearestBank);
                }

                // Open bank and withdraw items
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    // Waits up to 5000 ms for the bank to open; if it has not opened by then, the
                    // Bank.isOpen check below skips the withdrawals until a later call.
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = decodedStrings[2];

                        // Inventory and equipment are both emptied first so the withdrawn amounts
                        // land in a known empty inventory.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // The same four ids as hasKeyItems; if any one is missing from the bank,
                        // purchases are queued, restocking is set and the call returns, so
                        // processOffers runs at the top of the next call.
                        if (!BarrowsBot.isAllInBank(new int[]{8007, 19615, 952, 273})) {
                            collectWithdrawals();
                            System.out.println(decodedStrings[3]);
                            restocking = true;
                            return;
                        }

                        // Re-checked rather than using an else, since the first branch returns;
                        // items 272, 12625 and 379 are also withdrawn here even though the bank
                        // check does not require them.
                        if (BarrowsBot.isAllInBank(new int[]{8007, 19615, 952, 273})) {
                            BankActions.withdrawIfPresent(8007, 10);
                            BankActions.withdrawIfPresent(19615, 10);
                            BankActions.withdrawIfPresent(952, 1);
                            BankActions.withdrawIfPresent(272, 1);
                            BankActions.withdrawIfPresent(273, 1);
                            BankActions.withdrawIfPresent(12625, 1);
                            BankActions.withdrawIfPresent(379, 5);
                        }
                    }
                }
            }

            // Restore run energy when it is low
            if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
                // Uses the first inventory item matching any id in LookupTables.IDS_12625_12631
                // whenever run energy drops below 50.
                Inventory.getFirst(LookupTables.IDS_12625_12631).interact(decodedStrings[4]);
                Time.sleepTicks(1);
            }

            // Eats item 379 once hitpoints fall below 50 percent; with 5 withdrawn this happens at
            // most five times before more must be banked.
            if (Inventory.contains(379) && BarrowsBot.getHitpointPercent() < 50.0) {
                Inventory.getFirst(379).interact(decodedStrings[5]);
                Time.sleepTicks(2);
            }

            // Stage 0: walk to the start tile and talk
            if (hasKeyItems() && BarrowsBot.getVarp(stageVarp) == 0) {
                // Stage 0 needs all four key items; the walk is issued when more than 8 tiles
                // away, and the test after it re-reads the position one tick later.
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 8) {
                    AccBuilderBarrows.currentAction = decodedStrings[6];
                    Movement.walkTo(startTile);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 8) {
                    AccBuilderBarrows.currentAction = decodedStrings[7];
                    // An open dialog is closed first so the NPC conversation starts from its first
                    // line.
                    if (Dialog.isOpen()) Dialog.close();
                    // The NPC is chosen by name from decodedStrings[8], and the three
                    // dialogOptions are used to answer its prompts.
                    NpcDialogHelper.talkToNpc(decodedStrings[8], dialogOptions);
                }
            }

            // Stage 1
            if (BarrowsBot.getVarp(stageVarp) == 1) {
                // Reset on every stage 1 call so that the first stage 2 call that finds no target
                // object records exactly one completion.
                completionsRecorded = 0;

                // Item 272 is collected only when the player has neither 272, 274, nor the item
                // named by decodedStrings[9], so this step never repeats once any of those is
                // held.
                if (!Inventory.contains(272)
                        && !Inventory.contains(274)
                        && !Inventory.contains(decodedStrings[9])) {
                    // Plane 1 tile; the ground item is only searched for within 5 tiles of it.
                    WorldPoint fishFoodTile = new WorldPoint(3108, 3357, 1);
                    if (!Inventory.contains(272)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(fishFoodTile) > 5) {
                            AccBuilderBarrows.currentAction = decodedStrings[10];
                            Movement.walkTo(fishFoodTile);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(fishFoodTile) <= 5) {
                            // Null when nothing with id 272 is on the ground nearby; the step then
                            // does nothing and is retried on the next call.
                            TileItem fishFood = TileItems.getNearest(272);
                            if (fishFood != null) {
                                // Walks onto the item's own tile when it cannot be reached from
                                // here, then tests again before taking it.
                                if (!Reachable.isInteractable(fishFood)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[11];
                                    Movement.walkTo(fishFood.getWorldLocation());
                                    Time.sleepTicks(1);
                                }

                                if (Reachable.isInteractable(fishFood)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[12];
                                    fishFood.interact(decodedStrings[13]);
                                    Time.sleepTicks(3);
                                }
                            }
                        }
                    }

                }

                // Runs when either 272 or 274 is held, so it also covers the call right after the
                // pickup above succeeded.
                if (Inventory.contains(272) || Inventory.contains(274)) {
                    if (!Inventory.contains(274)
                            && Inventory.contains(272)) {
                        AccBuilderBarrows.currentAction = decodedStrings[14];
                        // Uses 272 on the first item 273; 273 is one of the four key items, so it
                        // is expected to be in the inventory during this stage.
                        Inventory.getFirst(272).useOn(Inventory.getFirst(273));
                        Time.sleepTicks(1);
                    }

                    if (Inventory.contains(274)) {
                        // The altar step only runs while the item named by decodedStrings[15] is
                        // absent; once it appears this branch stops walking to the altar.
                        if (!Inventory.contains(decodedStrings[15])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 4) {
                                AccBuilderBarrows.currentAction = decodedStrings[16];
                                Movement.walkTo(altarTile);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 4) {
                                AccBuilderBarrows.currentAction = decodedStrings[17];
                                TileObjects.getNearest(decodedStrings[18]).interact(decodedStrings[19]);
                                // Sleeps 9 ticks after the altar interaction, the longest fixed
                                // wait in the file apart from this, to let the action finish
                                // before the next check.
                                Time.sleepTicks(9);
                            }
                        }

                        // Takes the fountain step whenever the item named by decodedStrings[20] is
                        // held, which can be in the same call as the altar step if that item just
                        // appeared.
                        if (Inventory.contains(decodedStrings[20])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(fountainTile) > 3) {
                                AccBuilderBarrows.currentAction = decodedStrings[21];
                                Movement.walkTo(fountainTile);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(fountainTile) <= 3) {
                                // Uses item 274 on the nearest object named by decodedStrings[22].
                                Inventory.getFirst(274).useOn(TileObjects.getNearest(decodedStrings[22]));
                                Time.sleepTicks(1);
                            }
                        }
                    }
                }

                // Requires 274 to be gone and the item named by decodedStrings[24] not yet held;
                // the object is only clicked when no dialog is open, but dialog options are chosen
                // on every such call.
                if (Inventory.contains(decodedStrings[23])
                        && !Inventory.contains(274)
                        && !Inventory.contains(decodedStrings[24])) {
                    AccBuilderBarrows.currentAction = decodedStrings[25];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(decodedStrings[26]).interact(decodedStrings[27]);
                        Time.sleepTicks(4);
                    }
                    NpcDialogHelper.chooseDialogOption(dialogOptions);
                }

                if (Inventory.contains(decodedStrings[28])
                        && Inventory.contains(decodedStrings[29])
                        && !Inventory.contains(decodedStrings[30])) {
                    // stairsStart and corridorStart are neighbouring tiles; mainSpawnArea covers x
                    // 3108 to 3112 and y 3366 to 3368, so corridorStart lies inside it.
                    WorldPoint stairsStart = new WorldPoint(3107, 3367, 0);
                    WorldPoint corridorStart = new WorldPoint(3108, 3367, 0);
                    WorldArea mainSpawnArea = new WorldArea(3108, 3366, 5, 3, 0);

                    // Walks to stairsStart only when the player is at neither tile and outside
                    // mainSpawnArea, so it stops walking once the stairs have moved the player
                    // into the area.
                    if (!Players.getLocal().getWorldLocation().equals(stairsStart)
                            && !Players.getLocal().getWorldLocation().equals(corridorStart)
                            && !mainSpawnArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = decodedStrings[31];
                        Movement.walkTo(stairsStart);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().equals(stairsStart)) {
                        TileObjects.getNearest(decodedStrings[32]).interact(decodedStrings[33]);
                        Time.sleepTicks(2);
                    }

                    if (mainSpawnArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = decodedStrings[34];
                        // Picks up the nearest ground item named by decodedStrings[35] once inside
                        // mainSpawnArea; if none is there the call throws and execute logs it.
                        TileItems.getNearest(decodedStrings[35]).interact(decodedStrings[36]);
                        Time.sleepTicks(3);
                    }
                }

                if (Inventory.contains(decodedStrings[37])
                        && !Inventory.contains(decodedStrings[38])) {
                    // corridorArea has the same bounds as mainSpawnArea above; stairsArea covers x
                    // 3090 to 3096 and y 3353 to 3363.
                    WorldArea corridorArea = new WorldArea(3108, 3366, 5, 3, 0);
                    WorldArea stairsArea = new WorldArea(3090, 3353, 7, 11, 0);

                    if (corridorArea.contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(decodedStrings[39]).interact(decodedStrings[40]);
                        Time.sleepTicks(2);
                    }

                    // The exit walk is skipped in stairsArea and in the basement, so after going
                    // down it does not pull the player back up.
                    if (!stairsArea.contains(Players.getLocal().getWorldLocation())
                            && !basementArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = decodedStrings[41];
                        Movement.walkTo(exitTile);
                        Time.sleepTicks(1);
                    }

                    if (stairsArea.contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(decodedStrings[42]).interact(decodedStrings[43]);
                        Time.sleepTicks(4);
                    }

                    // basementArea covers x 3087 to 3121 and y 9743 to 9770 on plane 0; everything
                    // inside is driven by varbits 1788 to 1793.
                    if (basementArea.contains(Players.getLocal().getWorldLocation())) {

                        // bottomTiles and torkaStairs are the same point; daggerRoomTiles spans x
                        // 3105 to 3113 and y 9758 to 9768, bottomTorkaTiles x 3095 to 3099 and y
                        // 9763 to 9768, stairRoom x 3100 to 3119 and y 9745 to 9757.
                        WorldPoint tommyStairs = new WorldPoint(3108, 9746, 0);
                        WorldPoint karilStairs = new WorldPoint(3116, 9752, 0);
                        WorldPoint lootInitialTile = new WorldPoint(3110, 9761, 0);
                        WorldPoint guthansIdleTile = new WorldPoint(3107, 9765, 0);
                        WorldPoint bottomTiles = new WorldPoint(3097, 9765, 0);
                        WorldPoint torkaStairs = new WorldPoint(3097, 9765, 0);
                        WorldArea daggerRoomTiles = new WorldArea(3105, 9758, 9, 11, 0);
                        WorldArea bottomTorkaTiles = new WorldArea(3095, 9763, 5, 6, 0);
                        WorldArea stairRoom = new WorldArea(3100, 9745, 20, 13, 0);

                        // Each branch below handles one combination of the puzzle varbits
                        if (Vars.getBit(1788) != 1 && Vars.getBit(1791) == 0) {
                            // Walks to tommyStairs first and interacts only when standing exactly
                            // on it, since equals needs the same x, y and plane.
                            if (!Players.getLocal().getWorldLocation().equals(tommyStairs)) {
                                AccBuilderBarrows.currentAction = decodedStrings[44];
                                Movement.walkTo(tommyStairs);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().equals(tommyStairs)) {
                                AccBuilderBarrows.currentAction = decodedStrings[45];
                                TileObjects.getNearest(decodedStrings[46])
                                        .interact(decodedStrings[47]);
                                Time.sleepTicks(3);
                            }
                        }

                        // Runs for 1788 = 1, 1789 = 0, 1791 = 0, which is the state the branch
                        // above can produce by setting 1788.
                        if (Vars.getBit(1788) == 1
                                && Vars.getBit(1789) == 0
                                && Vars.getBit(1791) == 0) {
                            if (!Players.getLocal().getWorldLocation().equals(karilStairs)) {
                                AccBuilderBarrows.currentAction = decodedStrings[48];
                                Movement.walkTo(karilStairs);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().equals(karilStairs)) {
                                AccBuilderBarrows.currentAction = decodedStrings[49];
                                TileObjects.getNearest(decodedStrings[50])
                                        .interact(decodedStrings[51]);
                                Time.sleepTicks(3);
                            }
                        }

                        // With 1788 and 1789 set and 1791 clear, the player first goes to
                        // standTile (3108, 9757) outside daggerRoomTiles, then acts on a second
                        // object once inside the room.
                        if (Vars.getBit(1788) == 1
                                && Vars.getBit(1789) == 1
                                && Vars.getBit(1791) == 0) {
                            // standTile has y 9757, one row below daggerRoomTiles, so the player
                            // is outside the room while standing there.
                            if (!daggerRoomTiles.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint standTile = new WorldPoint(3108, 9757, 0);
                                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[52];
                                    Movement.walkTo(standTile);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                    TileObjects.getNearest(decodedStrings[53])
                                            .interact(decodedStrings[54]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (daggerRoomTiles.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderBarrows.currentAction = decodedStrings[55];
                                TileObjects.getNearest(decodedStrings[56])
                                        .interact(decodedStrings[57]);
                                Time.sleepTicks(3);
                            }
                        }

                        // All three of 1788, 1789 and 1791 set; inside the room the player acts
                        // from (3108, 9759), and outside it returns to karilStairs.
                        if (Vars.getBit(1788) == 1
                                && Vars.getBit(1789) == 1
                                && Vars.getBit(1791) == 1) {
                            if (daggerRoomTiles.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint standTile = new WorldPoint(3108, 9759, 0);
                                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[58];
                                    Movement.walkTo(standTile);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                    TileObjects.getNearest(decodedStrings[59])
                                            .interact(decodedStrings[60]);
                                    Time.sleepTicks(3);
                                }
                            }

                            // Tested after the room step, so leaving the room within this call
                            // leads straight into the karilStairs walk.
                            if (!daggerRoomTiles.contains(Players.getLocal().getWorldLocation())) {
                                if (!Players.getLocal().getWorldLocation().equals(karilStairs)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[61];
                                    Movement.walkTo(karilStairs);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(karilStairs)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[62];
                                    TileObjects.getNearest(decodedStrings[63])
                                            .interact(decodedStrings[64]);
                                    Time.sleepTicks(3);
                                }
                            }
                        }

                        // 1788 set, 1789 clear, 1791 set: the player returns to tommyStairs and
                        // interacts there again.
                        if (Vars.getBit(1788) == 1
                                && Vars.getBit(1789) == 0
                                && Vars.getBit(1791) == 1) {
                            if (!Players.getLocal().getWorldLocation().equals(tommyStairs)) {
                                AccBuilderBarrows.currentAction = decodedStrings[65];
                                Movement.walkTo(tommyStairs);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().equals(tommyStairs)) {
                                AccBuilderBarrows.currentAction = decodedStrings[66];
                                TileObjects.getNearest(decodedStrings[67])
                                        .interact(decodedStrings[68]);
                                Time.sleepTicks(3);
                            }
                        }

                        // For 1788 = 0, 1789 = 0, 1791 = 1, 1792 = 0 and not solved; for example
                        // 1793 = 1 with 1790 = 0 enters here, while 1793 = 1 with 1790 = 1 is the
                        // solved state handled at the end.
                        if (Vars.getBit(1788) == 0
                                && Vars.getBit(1789) == 0
                                && Vars.getBit(1791) == 1
                                && Vars.getBit(1792) == 0
                                && !isPuzzleSolved()) {

                            if (!bottomTorkaTiles.contains(Players.getLocal().getWorldLocation())) {

                                // Three position-based sub-steps walk the player from stairRoom,
                                // through the area x 3100 to 3104, y 9758 to 9762, into x 3095 to
                                // 3099, y 9758 to 9762, and on into bottomTorkaTiles.
                                if (stairRoom.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint standTile = new WorldPoint(3102, 9757, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                        AccBuilderBarrows.currentAction = decodedStrings[69];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                        TileObjects.getNearest(decodedStrings[70])
                                                .interact(decodedStrings[71]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (new WorldArea(3100, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation())
                                        && !isPuzzleSolved()) {
                                    WorldPoint standTile = new WorldPoint(3101, 9760, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                        AccBuilderBarrows.currentAction = decodedStrings[72];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                        TileObjects.getNearest(decodedStrings[73])
                                                .interact(decodedStrings[74]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (new WorldArea(3095, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint standTile = new WorldPoint(3097, 9762, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                        AccBuilderBarrows.currentAction = decodedStrings[75];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                        TileObjects.getNearest(decodedStrings[76])
                                                .interact(decodedStrings[77]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }

                            if (bottomTorkaTiles.contains(Players.getLocal().getWorldLocation())
                                    && !isPuzzleSolved()) {
                                if (!Players.getLocal().getWorldLocation().equals(bottomTiles)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[78];
                                    Movement.walkTo(bottomTiles);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(bottomTiles)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[79];
                                    TileObjects.getNearest(decodedStrings[80])
                                            .interact(decodedStrings[81]);
                                    Time.sleepTicks(3);
                                }
                            }
                        }

                        // 1792 set with 1793 still clear: the player stands on torkaStairs and
                        // interacts there.
                        if (Vars.getBit(1788) == 0
                                && Vars.getBit(1789) == 0
                                && Vars.getBit(1791) == 1
                                && Vars.getBit(1792) == 1
                                && Vars.getBit(1793) == 0) {
                            if (!Players.getLocal().getWorldLocation().equals(torkaStairs)) {
                                AccBuilderBarrows.currentAction = decodedStrings[82];
                                Movement.walkTo(torkaStairs);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().equals(torkaStairs)) {
                                AccBuilderBarrows.currentAction = decodedStrings[83];
                                TileObjects.getNearest(decodedStrings[84])
                                        .interact(decodedStrings[85]);
                                Time.sleepTicks(3);
                            }
                        }

                        // Adds 1793 = 1 and 1790 = 0; the sub-steps walk from bottomTorkaTiles to
                        // (3099, 9765), then the middle area to (3104, 9765), then into
                        // daggerRoomTiles.
                        if (Vars.getBit(1788) == 0
                                && Vars.getBit(1789) == 0
                                && Vars.getBit(1791) == 1
                                && Vars.getBit(1792) == 1
                                && Vars.getBit(1793) == 1
                                && Vars.getBit(1790) == 0) {
                            // middleArea covers x 3100 to 3104 and y 9763 to 9767.
                            WorldArea middleArea = new WorldArea(3100, 9763, 5, 5, 0);

                            if (bottomTorkaTiles.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint standTile = new WorldPoint(3099, 9765, 0);
                                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[86];
                                    Movement.walkTo(standTile);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                    TileObjects.getNearest(decodedStrings[87])
                                            .interact(decodedStrings[88]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (middleArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint standTile = new WorldPoint(3104, 9765, 0);
                                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[89];
                                    Movement.walkTo(standTile);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                    TileObjects.getNearest(decodedStrings[90])
                                            .interact(decodedStrings[91]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (daggerRoomTiles.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderBarrows.currentAction = decodedStrings[92];
                                TileObjects.getNearest(decodedStrings[93])
                                        .interact(decodedStrings[94]);
                                // Waits 8 ticks after the dagger room interaction instead of the
                                // usual 3.
                                Time.sleepTicks(8);
                            }
                        }

                        // Same as above but with 1790 = 1; the sub-steps run in the other
                        // direction, from daggerRoomTiles back through middleArea to bottomTiles.
                        if (Vars.getBit(1788) == 0
                                && Vars.getBit(1789) == 0
                                && Vars.getBit(1791) == 1
                                && Vars.getBit(1792) == 1
                                && Vars.getBit(1793) == 1
                                && Vars.getBit(1790) == 1) {
                            WorldArea middleArea = new WorldArea(3100, 9763, 5, 5, 0);

                            if (daggerRoomTiles.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint standTile = new WorldPoint(3106, 9765, 0);
                                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[95];
                                    Movement.walkTo(standTile);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                    TileObjects.getNearest(decodedStrings[96])
                                            .interact(decodedStrings[97]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (middleArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint standTile = new WorldPoint(3101, 9765, 0);
                                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[98];
                                    Movement.walkTo(standTile);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                    TileObjects.getNearest(decodedStrings[99])
                                            .interact(decodedStrings[100]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (bottomTorkaTiles.contains(Players.getLocal().getWorldLocation())) {
                                if (!Players.getLocal().getWorldLocation().equals(bottomTiles)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[101];
                                    Movement.walkTo(bottomTiles);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(bottomTiles)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[102];
                                    TileObjects.getNearest(decodedStrings[103])
                                            .interact(decodedStrings[104]);
                                    Time.sleepTicks(3);
                                }
                            }
                        }

                        // Matches exactly the combination isPuzzleSolved tests, so this branch
                        // runs only in the solved state and the earlier unsolved branch is then
                        // excluded.
                        if (Vars.getBit(1788) == 0
                                && Vars.getBit(1789) == 0
                                && Vars.getBit(1791) == 1
                                && Vars.getBit(1792) == 0
                                && Vars.getBit(1793) == 1
                                && Vars.getBit(1790) == 1) {
                            WorldArea middleArea = new WorldArea(3100, 9763, 5, 5, 0);

                            if (bottomTorkaTiles.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint standTile = new WorldPoint(3099, 9765, 0);
                                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[105];
                                    Movement.walkTo(standTile);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                    TileObjects.getNearest(decodedStrings[106])
                                            .interact(decodedStrings[107]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (middleArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint standTile = new WorldPoint(3102, 9764, 0);
                                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                                    AccBuilderBarrows.currentAction = decodedStrings[108];
                                    Movement.walkTo(standTile);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                                    // Waits one extra tick before interacting, presumably so the
                                    // walk has settled; the step after it repeats the same wait
                                    // and also requires the player to be standing still.
                                    Time.sleepTicks(1);
                                    TileObjects.getNearest(decodedStrings[109])
                                            .interact(decodedStrings[110]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (new WorldArea(3100, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation())
                                    && !Players.getLocal().isMoving()) {
                                AccBuilderBarrows.currentAction = decodedStrings[111];
                                Time.sleepTicks(1);
                                // Targets objects by id here, 145 and then 141 below, instead of
                                // by name.
                                TileObjects.getNearest(145).interact(decodedStrings[112]);
                                Time.sleepTicks(3);
                            }

                            if (stairRoom.contains(Players.getLocal().getWorldLocation())) {
                                TileObjects.getNearest(141).interact(decodedStrings[113]);
                                Time.sleepTicks(3);
                            }

                            // The area x 3089 to 3099, y 9753 to 9757 holds a ground item that is
                            // picked up only while the item named by decodedStrings[114] is
                            // absent.
                            if (new WorldArea(3089, 9753, 11, 5, 0).contains(Players.getLocal().getWorldLocation())) {
                                if (!Inventory.contains(decodedStrings[114])) {
                                    TileItems.getNearest(decodedStrings[115]).interact(decodedStrings[116]);
                                    Time.sleepTicks(5);
                                }
                            }
                        }
                    }
                }

                // Final step of stage 1 once both named items are held: leave the basement through
                // object 141 if still in the pickup area, then head to spawnTile.
                if (Inventory.contains(decodedStrings[117])
                        && Inventory.contains(decodedStrings[118])) {
                    if (new WorldArea(3089, 9753, 11, 5, 0).contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(141).interact(decodedStrings[119]);
                        Time.sleepTicks(5);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(spawnTile) > 10) {
                        AccBuilderBarrows.currentAction = decodedStrings[120];
                        Movement.walkTo(spawnTile);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(spawnTile) <= 10) {
                        // Finds the nearest object whose name contains decodedStrings[130], which
                        // offers the action decodedStrings[131], and is within 2 tiles of (3108,
                        // 3365, 2).
                        TileObject coffinObj = TileObjects.getNearest(obj ->
                                obj.getName().contains(decodedStrings[130])
                                        && obj.hasAction(decodedStrings[131])
                                        && obj.getWorldLocation()
                                        .distanceTo(new WorldPoint(3108, 3365, 2)) <= 2);

                        if (coffinObj != null) {
                            coffinObj.interact(decodedStrings[121]);
                            Time.sleepTicks(3);
                        }

                        // With no matching object in range, the player talks to the NPC named by
                        // decodedStrings[122] instead, with the walk flag set.
                        if (coffinObj == null) {
                            NpcDialogHelper.talkToNpcAndWalk(decodedStrings[122], dialogOptions, true);
                        }
                    }
                }
            }

            // Stage 2 repeats the spawnTile approach and object search from stage 1, with its own
            // label and action strings.
            if (BarrowsBot.getVarp(stageVarp) == 2) {
                if (Players.getLocal().getWorldLocation().distanceTo(spawnTile) > 10) {
                    AccBuilderBarrows.currentAction = decodedStrings[123];
                    Movement.walkTo(spawnTile);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(spawnTile) <= 10) {
                    TileObject coffinObj = TileObjects.getNearest(obj ->
                            obj.getName().contains(decodedStrings[128])
                                    && obj.hasAction(decodedStrings[129])
                                    && obj.getWorldLocation()
                                    .distanceTo(new WorldPoint(3108, 3365, 2)) <= 2);

                    if (coffinObj != null) {
                        coffinObj.interact(decodedStrings[124]);
                        Time.sleepTicks(3);
                    }

                    if (coffinObj == null) {
                        // Counts at most one completion per pass: completionsRecorded is 0 only
                        // after a stage 1 call, so later stage 2 calls skip this block.
                        if (completionsRecorded < 1) {
                            // Counter.count is raised to pass the value to record, then reset to 0
                            // right after, so every recorded completion starts from count 0.
                            Counter.count = Counter.count + 1;
                            Counter.record(AccBuilderBarrows.discordId);
                            completionsRecorded = completionsRecorded + 1;
                            Counter.count = 0;
                            resetPending = false;
                        }

                        NpcDialogHelper.talkToNpcAndWalk(decodedStrings[125], dialogOptions, true);
                    }
                }
            }

            // Runs on every call that is not restocking, so any dialog left open by the steps
            // above gets an answer from dialogOptions.
            NpcDialogHelper.chooseDialogOption(dialogOptions);
        }
    }

    // --- Helper: check if player has all required key items ---
    private static boolean hasKeyItems() {
        // The same four ids checked in the bank at the start of run; both lists must stay in step,
        // or banking and stage 0 will disagree on what is required.
        int[] keyItems = new int[]{
                8007, 19615, 952, 273
        };

        // Returns false on the first missing id; an empty list would return true.
        for (int i = 0; i < keyItems.length; ++i) {
            if (!Inventory.contains(new int[]{keyItems[i]})) {
                return false;
            }
        }

        return true;
    }

    static boolean isPuzzleSolved() {
        // True for one combination only: 1788 = 0, 1789 = 0, 1791 = 1, 1792 = 0, 1793 = 1 and 1790
        // = 1; for example 1792 = 1 with the other bits the same gives false.
        return Vars.getBit(1788) == 0 && Vars.getBit(1789) == 0 && Vars.getBit(1791) == 1 && Vars.getBit(1792) == 0 && Vars.getBit(1793) == 1 && Vars.getBit(1790) == 1;
    }

    /**
     * Adds one Triple for each requirement the bank does not meet; it does not clear withdrawList
     * first, so calling it again before the list empties can add the same entries twice.
     */
    private static void collectWithdrawals() {
        if (!Bank.contains(19615)) {
            withdrawList.add(new Triple(19615, 10, 9220));
        }

        if (!Bank.contains(952)) {
            withdrawList.add(new Triple(952, 1, 9220));
        }

        if (!Bank.contains(273)) {
            withdrawList.add(new Triple(273, 1, 9220));
        }

        // Matched by name instead of id: when no bank item's lowercase name contains
        // decodedStrings[127], 5 of id 11980 are queued.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[127]))) {
            withdrawList.add(new Triple(11980, 5, 25000));
        }

        if (!Bank.contains(12625)) {
            withdrawList.add(new Triple(12625, 4, IntConstants.buyPrice));
        }

        // Queues 10 of item 379 when the bank has none or fewer than 5, for example 3 in the bank
        // queues 10 more.
        if (!Bank.contains(379) || Bank.contains(379) && Bank.getFirst(379).getQuantity() < 5) {
            withdrawList.add(new Triple(379, 10, 300));
        }

        // The inner test cannot be true once the first holds, so this returns only when the bank
        // has at least 15 of 8007; with 12 held, 40 more are queued.
        if (Bank.contains(8007)
                && (!Bank.contains(8007)
                || Bank.getFirst(8007).getQuantity() >= 15)) {
            return;
        }

        withdrawList.add(new Triple(8007, 40, 1300));
    }

    @Override
    public String getTaskName() {
        // Name reported to the task runner, taken from decodedStrings[126].
        return decodedStrings[126];
    }

    static void initStrings() {
        // Size 135 matches the highest index used, 134; each entry is produced by one of the three
        // decoders below, and a decoder failure leaves that entry null.
        decodedStrings = new String[135];
        decodedStrings[0] = decryptCipher("", "");
        decodedStrings[1] = decryptCipher("", "");
        decodedStrings[2] = decodeXor("", "");
        decodedStrings[3] = decryptDes("", "");
        decodedStrings[4] = decryptDes("", "");
        decodedStrings[5] = decodeXor("", "");
        decodedStrings[6] = decryptCipher("", "");
        decodedStrings[7] = decodeXor("", "");
        decodedStrings[8] = decryptDes("", "");
        decodedStrings[9] = decryptDes("", "");
        decodedStrings[10] = decryptCipher("", "");
        decodedStrings[11] = decodeXor("", "");
        decodedStrings[12] = decryptCipher("", "");
        decodedStrings[13] = decryptDes("", "");
        decodedStrings[14] = decryptDes("", "");
        decodedStrings[15] = decodeXor("", "");
        decodedStrings[16] = decryptDes("", "");
        decodedStrings[17] = decryptDes("", "");
        decodedStrings[18] = decodeXor("", "");
        decodedStrings[19] = decodeXor("", "");
        decodedStrings[20] = decryptDes("", "");
        decodedStrings[21] = decodeXor("", "");
        decodedStrings[22] = decodeXor("", "");
        decodedStrings[23] = decryptDes("", "");
        decodedStrings[24] = decryptCipher("", "");
        decodedStrings[25] = decryptCipher("", "");
        decodedStrings[26] = decodeXor("", "");
        decodedStrings[27] = decryptCipher("", "");
        decodedStrings[28] = decodeXor("", "");
        decodedStrings[29] = decryptCipher("", "");
        decodedStrings[30] = decryptCipher("", "");
        decodedStrings[31] = decodeXor("", "");
        decodedStrings[32] = decryptDes("", "");
        decodedStrings[33] = decodeXor("", "");
        decodedStrings[34] = decryptCipher("", "");
        decodedStrings[35] = decryptCipher("", "");
        decodedStrings[36] = decryptDes("", "");
        decodedStrings[37] = decodeXor("", "");
        decodedStrings[38] = decodeXor("", "");
        decodedStrings[39] = decryptDes("", "");
        decodedStrings[40] = decryptCipher("", "");
        decodedStrings[41] = decryptCipher("", "");
        decodedStrings[42] = decryptDes("", "");
        decodedStrings[43] = decryptDes("", "");
        decodedStrings[44] = decryptDes("", "");
        decodedStrings[45] = decryptCipher("", "");
        decodedStrings[46] = decryptDes("", "");
        decodedStrings[47] = decryptCipher("", "");
        decodedStrings[48] = decodeXor("", "");
        decodedStrings[49] = decryptCipher("", "");
        decodedStrings[50] = decodeXor("", "");
        decodedStrings[51] = decryptDes("", "");
        decodedStrings[52] = decryptDes("", "");
        decodedStrings[53] = decryptDes("", "");
        decodedStrings[54] = decodeXor("", "");
        decodedStrings[55] = decryptCipher("", "");
        decodedStrings[56] = decryptCipher("", "");
        decodedStrings[57] = decryptCipher("", "");
        decodedStrings[58] = decodeXor("", "");
        decodedStrings[59] = decryptDes("", "");
        decodedStrings[60] = decryptDes("", "");
        decodedStrings[61] = decryptDes("", "");
        decodedStrings[62] = decryptDes("", "");
        decodedStrings[63] = decryptDes("", "");
        decodedStrings[64] = decodeXor("", "");
        decodedStrings[65] = decryptCipher("", "");
        decodedStrings[66] = decryptDes("", "");
        decodedStrings[67] = decryptCipher("", "");
        decodedStrings[68] = decryptDes("", "");
        decodedStrings[69] = decodeXor("", "");
        decodedStrings[70] = decryptDes("", "");
        decodedStrings[71] = decryptDes("", "");
        decodedStrings[72] = decryptDes("", "");
        decodedStrings[73] = decryptDes("", "");
        decodedStrings[74] = decryptDes("", "");
        decodedStrings[75] = decryptDes("", "");
        decodedStrings[76] = decodeXor("", "");
        decodedStrings[77] = decodeXor("", "");
        decodedStrings[78] = decryptCipher("", "");
        decodedStrings[79] = decodeXor("", "");
        decodedStrings[80] = decryptDes("", "");
        decodedStrings[81] = decryptDes("", "");
        decodedStrings[82] = decodeXor("", "");
        decodedStrings[83] = decryptDes("", "");
        decodedStrings[84] = decryptCipher("", "");
        decodedStrings[85] = decryptCipher("", "");
        decodedStrings[86] = decodeXor("", "");
        decodedStrings[87] = decryptDes("", "");
        decodedStrings[88] = decodeXor("", "");
        decodedStrings[89] = decodeXor("", "");
        decodedStrings[90] = decryptDes("", "");
        decodedStrings[91] = decryptDes("", "");
        decodedStrings[92] = decryptCipher("", "");
        decodedStrings[93] = decryptDes("", "");
        decodedStrings[94] = decryptCipher("", "");
        decodedStrings[95] = decryptCipher("", "");
        decodedStrings[96] = decryptCipher("", "");
        decodedStrings[97] = decryptCipher("", "");
        decodedStrings[98] = decryptCipher("", "");
        decodedStrings[99] = decryptCipher("", "");
        decodedStrings[100] = decodeXor("", "");
        decodedStrings[101] = decodeXor("", "");
        decodedStrings[102] = decryptCipher("", "");
        decodedStrings[103] = decodeXor("", "");
        decodedStrings[104] = decryptCipher("", "");
        decodedStrings[105] = decryptDes("", "");
        decodedStrings[106] = decryptDes("", "");
        decodedStrings[107] = decryptDes("", "");
        decodedStrings[108] = decryptDes("", "");
        decodedStrings[109] = decryptCipher("", "");
        decodedStrings[110] = decryptDes("", "");
        decodedStrings[111] = decryptCipher("", "");
        decodedStrings[112] = decryptCipher("", "");
        decodedStrings[113] = decryptCipher("", "");
        decodedStrings[114] = decodeXor("", "");
        decodedStrings[115] = decryptDes("", "");
        decodedStrings[116] = decodeXor("", "");
        decodedStrings[117] = decryptDes("", "");
        decodedStrings[118] = decodeXor("", "");
        decodedStrings[119] = decodeXor("", "");
        decodedStrings[120] = decodeXor("", "");
        decodedStrings[121] = decryptDes("", "");
        decodedStrings[122] = decryptDes("", "");
        decodedStrings[123] = decryptCipher("", "");
        decodedStrings[124] = decryptCipher("", "");
        decodedStrings[125] = decryptDes("", "");
        decodedStrings[126] = decodeXor("", "");
        decodedStrings[127] = decryptCipher("", "");
        decodedStrings[128] = decodeXor("", "");
        decodedStrings[129] = decryptDes("", "");
        decodedStrings[130] = decodeXor("", "");
        decodedStrings[131] = decryptDes("", "");
        decodedStrings[132] = decryptCipher("", "");
        decodedStrings[133] = decryptCipher("", "");
        decodedStrings[134] = decodeXor("", "");
    }

    /**
     * Hashes keyStr as UTF-8 with MessageDigest and uses the full digest as the key bytes, then
     * Base64-decodes input, decrypts it in one doFinal and returns the UTF-8 text.
     */
    private static String decryptCipher(String input, String keyStr) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(keyStr.getBytes(StandardCharsets.UTF_8)), "");

            Cipher c = Cipher.getInstance("");
            c.init(Cipher.DECRYPT_MODE, key);

            return new String(c.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String input, String keyStr) {
        try {
            // DES takes an 8-byte key, so the digest is cut to its first 8 bytes with
            // Arrays.copyOf; a 32-byte digest keeps bytes 0 to 7.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(keyStr.getBytes(StandardCharsets.UTF_8)), 8), "DES");

            // The bare name "DES" uses the provider's default mode and padding for decryption.
            Cipher c = Cipher.getInstance("DES");
            c.init(Cipher.DECRYPT_MODE, key);

            return new String(c.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String decodeXor(String data, String keyStr) {
        // Base64-decodes the input and reads those bytes as UTF-8 text before the XOR, so the XOR
        // works on chars rather than raw bytes.
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);

        StringBuilder ret = new StringBuilder();

        // keyStr must not be empty, because key.length is used as the modulus below and a zero
        // length throws ArithmeticException.
        char[] key = keyStr.toCharArray();

        int keyIndex = 0;

        for (char c : data.toCharArray()) {
            // Repeats the key cyclically: with a 3-char key, data chars 0, 1, 2, 3 and 4 use key
            // chars 0, 1, 2, 0 and 1.
            ret.append((char) (c ^ key[keyIndex % key.length]));
            ++keyIndex;
        }
        return String.valueOf(ret);
    }
}
