/*
 * Runs one step of a scripted in-game routine each time execute() is called. While the kit is not
 * held, it walks to the nearest bank, empties the inventory and withdraws the required items. Once
 * the kit is held, it walks to a work spot and interacts with a nearby NPC while the player is
 * idle, choosing the spot and action by Fishing level. When a required item is missing from the
 * bank, the static running flag switches the class into an offer phase: fillWithdrawList queues
 * entries in withdrawList, and later calls pass that list to BankPlanner.processOffers until it is
 * empty. Every literal value is read from the ints and strings tables, so the static initializer
 * must build them before the WorldPoint, WorldArea and drop-list fields that use them.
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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Task whose execute() runs runBarrowsLoop once per call. runBankingLoop and handleFullInventory
 * follow the same pattern with a smaller kit and a fixed deposit spot. All state is static, so
 * every instance shares the same running flag and withdraw queue.
 */
public class BarrowsBankTask3 implements Task
{

    /**
     * Two independent checks run in order. A full inventory first drops every item whose id is in
     * dropItemIds. The second check then re-reads Inventory.isFull() rather than reusing the first
     * result, so the interaction can still happen in this call once space exists.
     */
    public static void handleFullInventory()
    {

        if (Inventory.isFull())
        {
            AccBuilderBarrows.currentAction = strings[ints[38]];
            System.out.println(strings[ints[39]]);
            Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
        }

        // Acts only when the player's animation equals ints[30] (-1), the value the RuneLite API
        // reports when no animation is playing. This keeps an interaction from being issued while
        // one is already running.
        if (!Inventory.isFull() && Players.getLocal().getAnimation() == ints[30] && NPCs.getNearest(strings[ints[40]]) != null)
        {
            NPCs.getNearest(strings[ints[40]]).interact(strings[ints[41]]);

            // ints[2] is 2, so the method waits two game ticks before the next call can issue
            // another action.
            Time.sleepTicks(ints[2]);
        }
    }

    /**
     * Appends one Triple for each of nine required items the bank lacks. The list is never cleared
     * here, so calling this twice before processOffers drains it queues the same entries twice.
     * The three Triple arguments are passed through unchanged to BankPlanner.
     */
    public static void fillWithdrawList()
    {

        if (!Bank.contains(ints[6]))
        {
            withdrawList.add(new Triple(ints[6], ints[1], ints[4]));
        }

        if (!Bank.contains(ints[8]))
        {
            withdrawList.add(new Triple(ints[8], ints[1], ints[4]));
        }

        if (!Bank.contains(ints[10]))
        {
            withdrawList.add(new Triple(ints[10], ints[1], ints[63]));
        }

        if (!Bank.contains(ints[14]))
        {
            withdrawList.add(new Triple(ints[14], ints[64], ints[65]));
        }

        if (!Bank.contains(ints[12]))
        {
            withdrawList.add(new Triple(ints[12], ints[66], ints[7]));
        }

        if (!Bank.contains(ints[67]))
        {
            withdrawList.add(new Triple(ints[67], ints[1], ints[4]));
        }

        if (!Bank.contains(ints[24]))
        {
            withdrawList.add(new Triple(ints[24], ints[16], ints[4]));
        }

        // This item is matched by a lower-cased substring of its name rather than by id. A match
        // therefore needs strings[ints[75]] to be lower-case itself, and a missing item queues
        // ints[68], which differs from anything tested here.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[75]])))
        {
            withdrawList.add(new Triple(ints[68], ints[7], ints[69]));
        }

        if (!Bank.contains(ints[70]))
        {
            withdrawList.add(new Triple(ints[70], ints[54], ints[71]));
        }
    }

    /**
     * Same two-phase loop as runBarrowsLoop, but checks only for the kit hasBankingGear requires.
     * Once geared, it deposits at a fixed spot when full instead of dropping.
     */
    public static void runBankingLoop()
    {

        // Offer phase. Each call hands the queue to processOffers, and when the list is empty
        // (size below ints[1], which is 1) it sets running to false, since ints[0] is 0. The next
        // block is a separate if rather than an else, so that same call goes straight on to
        // gearing up.
        if (running)
        {

            AccBuilderBarrows.currentAction = strings[ints[42]];

            BankPlanner.processOffers(withdrawList);

            if (withdrawList.size() < ints[1])
            {
                System.out.println(strings[ints[43]]);
                running = ints[0] != 0;
            }
        }

        if (!running)
        {
            if (!hasBankingGear())
            {
                BankLocation nearest = BankLocation.getNearest();

                // The walk and the in-bank branch are two separate ifs. If the walk ends inside
                // the bank area, banking starts in the same call. Both ifs test for a null nearest
                // bank first.
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderBarrows.currentAction = strings[ints[44]];
                    BankActions.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        AccBuilderBarrows.currentAction = strings[ints[45]];
                        BankActions.openNearestBank();
                        // Waits up to ints[4] (5000) for the bank interface. If it still isn't
                        // open, the following Bank.isOpen() check skips banking for this call.
                        Time.sleepUntil(() -> Bank.isOpen(), ints[4]);
                    }

                    if (Bank.isOpen())
                    {
                        AccBuilderBarrows.currentAction = strings[ints[46]];

                        // ints[0] is 0, so any item in the inventory triggers a full deposit
                        // before withdrawing. The deposit is followed by an ints[5] (4) tick
                        // pause.
                        if (Inventory.getAll().size() > ints[0])
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[5]);
                        }

                        // When item ints[6] is absent from the bank and fewer than one is held by
                        // name, the method queues every missing item, sets running to true
                        // (ints[1] is 1) and returns. The next call is then spent in the offer
                        // phase instead of banking.
                        if (!Bank.contains(ints[6]) && !(Inventory.getCount(strings[ints[47]]) >= ints[1]))
                        {
                            fillWithdrawList();
                            System.out.println(strings[ints[48]]);
                            running = ints[1] != 0;
                            return;
                        }

                        // The IDS_3853_3867 requirement counts as met if any of those ids is in
                        // the bank, the inventory or the equipment.
                        if (!Bank.contains(LookupTables.IDS_3853_3867) && !Inventory.contains(LookupTables.IDS_3853_3867) && !Equipment.contains(LookupTables.IDS_3853_3867))
                        {
                            fillWithdrawList();
                            System.out.println(strings[ints[48]]);
                            running = ints[1] != 0;
                            return;
                        }

                        // Withdraws one item by name, pauses 2 ticks, then waits until a name
                        // count above zero shows the withdrawal has landed.
                        if (Bank.contains(ints[6]))
                        {
                            Bank.withdraw(strings[ints[49]], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[76]]) > ints[0], ints[4]);
                        }

                        if (Bank.contains(LookupTables.IDS_3853_3867))
                        {
                            BankActions.withdrawUntilInventoryHas(LookupTables.IDS_3853_3867, ints[1]);
                        }
                    }
                }
            }

            // Tested again after banking rather than via else, so a call that has just withdrawn
            // the last piece of gear goes straight on to working.
            if (hasBankingGear())
            {
                if (Dialog.isOpen())
                {
                    Dialog.close();
                }

                // A full inventory holding no ints[50] item is emptied at a fixed world point on
                // plane ints[0] (0). A full inventory that does hold ints[50] skips this block and
                // is handled by the drop at the end.
                if (Inventory.isFull() && !Inventory.contains(ints[50]))
                {
                    WorldPoint depositSpot = new WorldPoint(ints[51], ints[52], ints[0]);

                    // Walks while more than ints[9] (6) tiles away, and banks within ints[13] (8)
                    // tiles. At 7 or 8 tiles, both blocks run in the same call: it issues a walk
                    // and then tries to open the bank.
                    if (Players.getLocal().getWorldLocation().distanceTo(depositSpot) > ints[9])
                    {
                        AccBuilderBarrows.currentAction = strings[ints[53]];
                        Movement.walkTo(depositSpot);
                        Time.sleepTicks(ints[1]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(depositSpot) <= ints[13])
                    {
                        if (!Bank.isOpen())
                        {
                            BankActions.openNearestBank();
                        }

                        if (Bank.isOpen())
                        {
                            Time.sleepTicks(ints[2]);
                            Bank.depositInventory();
                            Time.sleepTicks(ints[2]);

                            // depositInventory also removes the ints[6] item, so one is withdrawn
                            // again right away.
                            BankActions.withdrawIfPresent(ints[6], ints[1]);
                        }
                    }
                }

                if (!Inventory.isFull())
                {

                    // Walks when the player is outside workArea and more than ints[7] (5) tiles
                    // from workPoint. Before walking, it uses action strings[ints[55]] on the
                    // first held IDS_3853_3867 item.
                    if (!workArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(workPoint) > ints[7])
                    {
                        AccBuilderBarrows.currentAction = strings[ints[54]];

                        if (Inventory.contains(LookupTables.IDS_3853_3867))
                        {
                            Inventory.getFirst(LookupTables.IDS_3853_3867).interact(strings[ints[55]]);
                        }

                        Movement.walkTo(workPoint);
                        Time.sleepTicks(ints[1]);
                    }

                    if (workArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderBarrows.currentAction = strings[ints[56]];
                        // Only acts when idle (animation -1). It then interacts with the nearest
                        // NPC of id ints[31] using the int argument ints[0] (0) and waits ints[7]
                        // (5) ticks.
                        if (Players.getLocal().getAnimation() == ints[30])
                        {
                            if (NPCs.getNearest(ints[31]) != null)
                            {
                                NPCs.getNearest(ints[31]).interact(ints[0]);
                                Time.sleepTicks(ints[7]);
                            }
                        }
                    }
                }

                // This drop runs only when the inventory is full and holds an ints[50] item, which
                // is exactly the case the deposit block above excludes.
                if (Inventory.isFull() && Inventory.contains(ints[50]))
                {
                    Inventory.getAll(ints[50]).stream().forEach(Item::drop);
                }
            }
        }
    }

    @Override
    public boolean isInterruptible()
    {
        return false;
    }

    /**
     * True only if five items, each matched by name, are in the inventory and at least one
     * IDS_3853_3867 id is in the inventory or worn. runBarrowsLoop uses this to choose between
     * banking and working.
     */
    public static boolean hasFullKit()
    {
        return Inventory.contains(strings[ints[58]])
                && Inventory.contains(strings[ints[59]])
                && Inventory.contains(strings[ints[60]])
                && Inventory.contains(strings[ints[61]])
                && Inventory.contains(strings[ints[62]])
                && (Inventory.contains(LookupTables.IDS_3853_3867) || Equipment.contains(LookupTables.IDS_3853_3867));
    }

    /**
     * The smaller requirement used by runBankingLoop: one named inventory item plus an
     * IDS_3853_3867 item, either held or worn.
     */
    public static boolean hasBankingGear()
    {
        return Inventory.contains(strings[ints[57]])
                && (Inventory.contains(LookupTables.IDS_3853_3867) || Equipment.contains(LookupTables.IDS_3853_3867));
    }

    /**
     * Runs exactly one step of runBarrowsLoop and returns ints[72], which is 100.
     */
    @Override
    public int execute()
    {
        runBarrowsLoop();
        return ints[72];
    }

    /**
     * True once the Fishing level reaches ints[74], which works out to 99.
     */
    @Override
    public boolean isStageReady()
    {
        return Skills.getLevel(Skill.FISHING) >= ints[74];
    }

    @Override
    public String getTaskName()
    {
        return strings[ints[73]];
    }

    /**
     * Main per-call routine. The offer phase drains withdrawList. Without the full kit, it banks,
     * deposits inventory and equipment, then checks and withdraws five items plus an IDS_3853_3867
     * item. With the full kit, it works at a spot chosen by Fishing level.
     */
    public static void runBarrowsLoop()
    {
        if (running)
        {

            // Mirrors runBankingLoop's offer phase, and likewise falls through to the !running
            // block in the same call once the queue is empty.
            AccBuilderBarrows.currentAction = strings[ints[0]];

            BankPlanner.processOffers(withdrawList);

            if (withdrawList.size() < ints[1])
            {
                System.out.println(strings[ints[1]]);
                running = ints[0] != 0;
            }
        }

        if (!running)
        {
            if (!hasFullKit())
            {
                BankLocation nearest = BankLocation.getNearest();

                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderBarrows.currentAction = strings[ints[2]];
                    BankActions.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        AccBuilderBarrows.currentAction = strings[ints[3]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ints[4]);
                    }

                    if (Bank.isOpen())
                    {
                        AccBuilderBarrows.currentAction = strings[ints[5]];

                        if (Inventory.getAll().size() > ints[0])
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[5]);
                        }

                        // Worn equipment is banked as well. The IDS_3853_3867 check below still
                        // looks at Equipment in case the deposit has not yet taken effect.
                        if (!Equipment.getAll().isEmpty())
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[2]);
                        }

                        // Five item checks follow, each by bank id plus inventory name count. The
                        // first missing item triggers fillWithdrawList, which queues every missing
                        // item at once, and then returns. The remaining checks wait for a later
                        // call.
                        if (!Bank.contains(ints[6]) && !(Inventory.getCount(strings[ints[7]]) >= ints[1]))
                        {
                            fillWithdrawList();
                            System.out.println(strings[ints[16]]);
                            running = ints[1] != 0;
                            return;
                        }

                        if (!Bank.contains(ints[8]) && !(Inventory.getCount(strings[ints[9]]) >= ints[1]))
                        {
                            fillWithdrawList();
                            System.out.println(strings[ints[16]]);
                            running = ints[1] != 0;
                            return;
                        }

                        if (!Bank.contains(ints[10]) && !(Inventory.getCount(strings[ints[11]]) >= ints[1]))
                        {
                            fillWithdrawList();
                            System.out.println(strings[ints[16]]);
                            running = ints[1] != 0;
                            return;
                        }

                        if (!Bank.contains(ints[12]) && !(Inventory.getCount(strings[ints[13]]) >= ints[1]))
                        {
                            fillWithdrawList();
                            System.out.println(strings[ints[16]]);
                            running = ints[1] != 0;
                            return;
                        }

                        if (!Bank.contains(ints[14]) && !(Inventory.getCount(strings[ints[15]]) >= ints[1]))
                        {
                            fillWithdrawList();
                            System.out.println(strings[ints[16]]);
                            running = ints[1] != 0;
                            return;
                        }

                        if (!Bank.contains(LookupTables.IDS_3853_3867) && !(Inventory.getCount(LookupTables.IDS_3853_3867) >= ints[1]) && !Equipment.contains(LookupTables.IDS_3853_3867))
                        {
                            fillWithdrawList();
                            System.out.println(strings[ints[16]]);
                            running = ints[1] != 0;
                            return;
                        }

                        // Each present item is withdrawn by name, followed by a 2-tick pause and a
                        // wait of up to ints[4] for a name count above zero. Items ints[12] and
                        // ints[14] use quantities ints[21] and ints[23] instead of 1.
                        if (Bank.contains(ints[6]))
                        {
                            Bank.withdraw(strings[ints[17]], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[82]]) > ints[0], ints[4]);
                        }

                        if (Bank.contains(ints[8]))
                        {
                            Bank.withdraw(strings[ints[18]], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[81]]) > ints[0], ints[4]);
                        }

                        if (Bank.contains(ints[10]))
                        {
                            Bank.withdraw(strings[ints[19]], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[80]]) > ints[0], ints[4]);
                        }

                        if (Bank.contains(ints[12]))
                        {
                            Bank.withdraw(strings[ints[20]], ints[21], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[79]]) > ints[0], ints[4]);
                        }

                        if (Bank.contains(ints[14]))
                        {
                            Bank.withdraw(strings[ints[22]], ints[23], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[78]]) > ints[0], ints[4]);
                        }

                        if (Bank.contains(LookupTables.IDS_3853_3867))
                        {
                            // Delegates to BankActions for the IDS_3853_3867 set, which holds
                            // several ids rather than a single name.
                            BankActions.withdrawUntilInventoryHas(LookupTables.IDS_3853_3867, ints[1]);
                        }

                        if (Bank.contains(ints[24]))
                        {
                            BankActions.withdrawIfPresent(ints[24], ints[1]);
                        }
                    }
                }
            }

            // Re-tested after banking, so gearing up and starting work can happen in one call.
            if (hasFullKit())
            {
                if (Dialog.isOpen())
                {
                    Dialog.close();
                }

                // Unlike runBankingLoop, a full inventory is never banked here. Items listed in
                // dropItemIds are dropped on the spot.
                if (Inventory.isFull())
                {
                    AccBuilderBarrows.currentAction = strings[ints[25]];
                    System.out.println(strings[ints[26]]);
                    Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
                }

                if (!Inventory.isFull())
                {
                    // Three tiers by Fishing level: below ints[7] (5), from 5 to below ints[27]
                    // (20), and ints[27] (20) or more. For example, level 12 fails the first inner
                    // test, passes the second, and uses the named interaction at workPoint.
                    if (Skills.getLevel(Skill.FISHING) < ints[27])
                    {
                        if (Skills.getLevel(Skill.FISHING) < ints[7])
                        {
                            // The lowest tier walks only when the player is outside workArea and
                            // also more than 5 tiles from workPoint. Before walking, it uses
                            // action strings[ints[29]] on a held IDS_3853_3867 item.
                            if (!workArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(workPoint) > ints[7])
                            {
                                AccBuilderBarrows.currentAction = strings[ints[28]];
                                if (Inventory.contains(LookupTables.IDS_3853_3867))
                                {
                                    Inventory.getFirst(LookupTables.IDS_3853_3867).interact(strings[ints[29]]);
                                }

                                Movement.walkTo(workPoint);
                                Time.sleepTicks(ints[1]);
                            }

                            if (workArea.contains(Players.getLocal().getWorldLocation()))
                            {
                                AccBuilderBarrows.currentAction = strings[ints[27]];
                                if (Players.getLocal().getAnimation() == ints[30])
                                {
                                    NPC nearest = NPCs.getNearest(ints[31]);
                                    // Requires the nearest matching NPC to stand inside workArea,
                                    // so it never targets one just outside the zone.
                                    if (nearest != null && workArea.contains(nearest))
                                    {
                                        NPCs.getNearest(ints[31]).interact(ints[0]);
                                        Time.sleepTicks(ints[2]);
                                    }
                                }
                            }
                        }

                        if (Skills.getLevel(Skill.FISHING) >= ints[7] &&
                                Skills.getLevel(Skill.FISHING) < ints[27])
                        {
                            // The middle tier walks whenever the player is outside workArea, with
                            // no distance allowance.
                            if (!workArea.contains(Players.getLocal().getWorldLocation()))
                            {
                                AccBuilderBarrows.currentAction = strings[ints[32]];
                                Movement.walkTo(workPoint);
                                Time.sleepTicks(ints[1]);
                            }

                            if (workArea.contains(Players.getLocal().getWorldLocation()))
                            {
                                AccBuilderBarrows.currentAction = strings[ints[33]];
                                if (Players.getLocal().getAnimation() == ints[30])
                                {
                                    NPC nearest = NPCs.getNearest(ints[31]);
                                    if (nearest != null && workArea.contains(nearest))
                                    {
                                        // The middle tier interacts by action name
                                        // strings[ints[34]] rather than by the int argument used
                                        // in the lowest tier.
                                        NPCs.getNearest(ints[31]).interact(strings[ints[34]]);
                                        Time.sleepTicks(ints[2]);
                                    }
                                }
                            }
                        }
                    }

                    if (Skills.getLevel(Skill.FISHING) >= ints[27])
                    {
                        // Walking and acting split on the same threshold, ints[22] (15 tiles from
                        // altPoint), so at a given position only one of the two applies.
                        if (Players.getLocal().getWorldLocation().distanceTo(altPoint) > ints[22])
                        {
                            AccBuilderBarrows.currentAction = strings[ints[35]];
                            Movement.walkTo(altPoint);
                            Time.sleepTicks(ints[1]);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(altPoint) <= ints[22])
                        {
                            AccBuilderBarrows.currentAction = strings[ints[36]];
                            // Picks the nearest NPC with id ints[77] that stands within 15 tiles
                            // of altPoint. This ignores a closer one elsewhere.
                            if (Players.getLocal().getAnimation() == ints[30] && NPCs.getNearest((NPC n) -> n.getId() == ints[77] && n.getWorldLocation().distanceTo(altPoint) <= ints[22]) != null)
                            {
                                NPCs.getNearest((NPC n) -> n.getId() == ints[77] && n.getWorldLocation().distanceTo(altPoint) <= ints[22]).interact(strings[ints[37]]);
                                Time.sleepTicks(ints[2]);
                            }
                        }
                    }
                }
            }
        }
    }

    // Constant tables, filled before any other static field is set
    private static int[] ints;
    private static String[] strings;

    /**
     * initIntTable must run first: initStringTable sizes and indexes its array through ints, and
     * both decrypt helpers read ints[2] and ints[13].
     */
    static
    {
        initIntTable();
        initStringTable();
    }

    /**
     * Work queue shared by fillWithdrawList, which appends, and BankPlanner.processOffers, which
     * is called each offer-phase step. The offer phase ends when this list is empty.
     */
    public static List<Triple> withdrawList = new ArrayList<>();
    /**
     * Declared after the static block that builds ints, because static initializers run in source
     * order. Both points sit on plane ints[0], which is 0.
     */
    private static WorldPoint workPoint = new WorldPoint(ints[85], ints[86], ints[0]);
    private static WorldPoint altPoint = new WorldPoint(ints[87], ints[88], ints[0]);
    /**
     * RuneLite area starting at (ints[83], ints[84]) with width ints[29] (19), height ints[39]
     * (28) and plane 0. It marks where the lower Fishing tiers work.
     */
    public static WorldArea workArea = new WorldArea(ints[83], ints[84], ints[29], ints[39], ints[0]);
    /**
     * Defaults to false, so the first call starts with the kit check rather than the offer phase.
     */
    public static boolean running;
    /**
     * Sized ints[17], which is 11. The block below fills indices ints[0] through ints[16], which
     * work out to 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 and 10, so every slot is set.
     */
    private static int[] dropItemIds = new int[ints[17]];

    static {
        dropItemIds[ints[0]] = ints[89];
        dropItemIds[ints[1]] = ints[90];
        dropItemIds[ints[2]] = ints[91];
        dropItemIds[ints[3]] = ints[92];
        dropItemIds[ints[5]] = ints[93];
        dropItemIds[ints[7]] = ints[94];
        dropItemIds[ints[9]] = ints[95];
        dropItemIds[ints[11]] = ints[96];
        dropItemIds[ints[13]] = ints[97];
        dropItemIds[ints[15]] = ints[98];
        dropItemIds[ints[16]] = ints[99];
    }

    /**
     * Each entry is computed from arithmetic on literals rather than written directly. For
     * example, ints[0] is 0x0c & ~0x0c = 0, ints[1] is the length of a one-space string (1), and
     * ints[30] is its negation (-1).
     */
    private static void initIntTable() {
        ints = new int[101];
        ints[0] = (0x74 ^ 0x78) & ~(0x57 ^ 0x5b);
        ints[1] = " ".length();
        ints[2] = "  ".length();
        ints[3] = "   ".length();
        ints[4] = -(~0x39a & 0x6fff) & (~0 & 0x7fec);
        ints[5] = 0xaf ^ 0xab;
        ints[6] = ~0x2a50 & 0x2b7f;
        ints[7] = 0x97 ^ 0x92;
        ints[8] = ~0x20c0 & 0x21f3;
        ints[9] = 75 + 133 - 64 + 9 ^ 97 + 103 - 113 + 72;
        ints[10] = -(~0x2160 & 0x2fe1) & (~0x5048 & 0x5ffd);
        ints[11] = 0x69 ^ 0x6e;
        ints[12] = ~0x4844 & 0x497e;
        ints[13] = 0x90 ^ 0xa3 ^ (0x73 ^ 0x48);
        ints[14] = ~0x3646 & 0x377f;
        ints[15] = 0x2f ^ 0x26;
        ints[16] = 0x8e ^ 0x84;
        ints[17] = 0xb3 ^ 0xb8;
        ints[18] = 0xaa ^ 0xa6;
        ints[19] = 0x96 ^ 0xa7 ^ (0x2b ^ 0x17);
        ints[20] = 62 + 37 - 26 + 68 ^ 123 + 106 - 102 + 4;
        ints[21] = ~0x6841 & 0x1eee1;
        ints[22] = 140 + 16 - 147 + 171 ^ 108 + 95 - 77 + 61;
        ints[23] = -(~0x10cc & 0x74cf) & (~0x814 & 0x6ffe);
        ints[24] = ~0x6086 & 0x7fce;
        ints[25] = 123 + 120 - 175 + 77 ^ 118 + 30 - 143 + 124;
        ints[26] = 0x83 ^ 0x92;
        ints[27] = 67 + 90 - 148 + 139 ^ 101 + 122 - 117 + 22;
        ints[28] = 0x21 ^ 0x1e ^ (0x23 ^ 0xe);
        ints[29] = 0x97 ^ 0x84;
        ints[30] = -" ".length();
        ints[31] = -(~0x4000 & 0x7124) & (~0x8c0 & 0x3feb);
        ints[32] = 0x6a ^ 0x7f;
        ints[33] = 0x60 ^ 0x76;
        ints[34] = 0x37 ^ 0x20;
        ints[35] = 0x25 ^ 0x3d;
        ints[36] = 0x6d ^ 0x74;
        ints[37] = 0x6f ^ 0x75;
        ints[38] = 0x24 ^ 0x3f;
        ints[39] = 0x1d ^ 1;
        ints[40] = 80 + 97 - 62 + 57 ^ 150 + 83 - 183 + 127;
        ints[41] = 100 + 7 - -7 + 19 ^ 35 + 19 - -62 + 39;
        ints[42] = 0x7d ^ 0x30 ^ (0x68 ^ 0x3a);
        ints[43] = 72 + 20 - 59 + 141 ^ 17 + 101 - -24 + 0;
        ints[44] = 0x88 ^ 0xa9;
        ints[45] = 110 + 122 - 103 + 14 ^ 153 + 147 - 252 + 125;
        ints[46] = 0xab ^ 0x91 ^ (2 ^ 0x1b);
        ints[47] = 12 + 128 - -10 + 22 ^ 17 + 109 - 124 + 134;
        ints[48] = 0x8b ^ 0xae;
        ints[49] = 5 ^ 0x23;
        ints[50] = ~0x2e2a & 0x2f6b;
        ints[51] = -(~0x9c2 & 0x5bdb) & (~0 & 0x5bff);
        ints[52] = -(~0x5f66 & 0x7f6f) & (~0x1202 & 0x3fff);
        ints[53] = " ".length() ^ (0xe3 ^ 0xc5);
        ints[54] = 0x70 ^ 0x58;
        ints[55] = 25 + 46 - -142 + 23 ^ 86 + 132 - 208 + 187;
        ints[56] = 0x19 ^ 0x33;
        ints[57] = 0x6c ^ 0x1f ^ (0x2f ^ 0x77);
        ints[58] = 74 + 24 - -109 + 26 ^ 40 + 118 - 32 + 71;
        ints[59] = 0x6e ^ 0x45 ^ (8 ^ 0xe);
        ints[60] = 0xf ^ 0x15 ^ (0x4d ^ 0x79);
        ints[61] = 0x52 ^ 0x5b ^ (0x2b ^ 0xd);
        ints[62] = 119 + 110 - 227 + 156 ^ 126 + 22 - 11 + 37;
        ints[63] = ~0x1c46 & 0x3f6e;
        ints[64] = -(~0x10a0 & 0x5ee2) & (~0x1000 & 0x5f6d);
        ints[65] = ~0x3603 & 0x37f7;
        ints[66] = -(~0xc0 & 0x45d6) & (~0x800 & 0x7fdd);
        ints[67] = -(~0x1b28 & 0x5b6b) & (~0x20b0 & 0x6fff);
        ints[68] = -(0x55 ^ 0x76) & (~0x4100 & 0x6fee);
        ints[69] = ~0xa43 & 0x6beb;
        ints[70] = ~0x2028 & 0x3f6f;
        ints[71] = ~0x5411 & 0x5795;
        ints[72] = 0xd7 ^ 0xb3;
        ints[73] = 0x5b ^ 0x6a;
        ints[74] = 0x92 ^ 0x94 ^ (0x56 ^ 0x33);
        ints[75] = 0x3b ^ 9;
        ints[76] = 0x24 ^ 0x17;
        ints[77] = -(~0x4ca4 & 0x7eaf) & (~0x800 & 0x3fee);
        ints[78] = 0x77 ^ 0x43;
        ints[79] = 0x59 ^ 0x33 ^ (0xf4 ^ 0xab);
        ints[80] = 123 + 107 - 114 + 26 ^ 122 + 102 - 196 + 156;
        ints[81] = 0xe8 ^ 0x8a ^ (0xe6 ^ 0xb3);
        ints[82] = 0x29 ^ 0x11;
        ints[83] = -(~0x258a & 0x279f) & (~0x3420 & 0x3ffe);
        ints[84] = -(~0x10b6 & 0x32b7) & (~0x5002 & 0x7fe6);
        ints[85] = -(~0xd1a & 0x3d1b) & (~0x420 & 0x3df5);
        ints[86] = ~3 & 0xdf7;
        ints[87] = -(~0x4d00 & 0x5f11) & (~0x240a & 0x3ffe);
        ints[88] = -(~0x860 & 0x58e4) & (~0x200 & 0x5fd7);
        ints[89] = ~0x3818 & 0x3dff;
        ints[90] = ~0x4202 & 0x47f3;
        ints[91] = ~0x5210 & 0x57ff;
        ints[92] = -"   ".length() & (~0x5840 & 0x597f);
        ints[93] = -(~0x44 & 0x6ce5) & (~0x200 & 0x6fe7);
        ints[94] = ~0xe14 & 0xf5f;
        ints[95] = ~0x5006 & 0x515f;
        ints[96] = ~0x6010 & 0x615f;
        ints[97] = ~0x1321 & 0x3f63;
        ints[98] = -(~0x6028 & 0x722b) & (~0x4111 & 0x7f57);
        ints[99] = -(~0x2c08 & 0x2eba) & (~0x410a & 0x6ffb);
        ints[100] = 0xc ^ 0x30 ^ (0x18 ^ 0x1d);
    }

    /**
     * Base64-decodes the first argument, then XORs each character with the key characters in turn,
     * cycling through the key. With a 3-character key, character 4 uses key character 4 % 3 = 1.
     */
    private static String decodeXor(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = string2.toCharArray();
        int n = 0;
        for (final char c : string.toCharArray()) {
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    /**
     * Hashes the key with MessageDigest and uses the digest as the key bytes. It then decrypts the
     * Base64-decoded text in mode ints[2] (2, Cipher.DECRYPT_MODE). Any exception is printed and
     * null is returned, so that table slot holds null.
     */
    private static String decryptCipher(final String obfuscatedText, final String key) {
        try {
            final SecretKeySpec key2 = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(ints[2], key2);
            return new String(instance.doFinal(Base64.getDecoder().decode(obfuscatedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as decryptCipher, but the digest is cut to its first ints[13] (8) bytes, the key
     * length DES takes. Failures also return null.
     */
    private static String decryptDes(final String obfuscatedText, final String key) {
        try {
            final SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[13]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(ints[2], key2);
            return new String(instance.doFinal(Base64.getDecoder().decode(obfuscatedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The table is sized ints[100] (57), and the highest index written is ints[82] (56). Only the
     * listed slots are filled, each by one of the three decoders, and every other slot stays null.
     */
    private static void initStringTable() {
        strings = new String[ints[100]];
        strings[ints[0]] = decryptCipher("", "");
        strings[ints[1]] = decryptDes("", "");
        strings[ints[2]] = decodeXor("", "");
        strings[ints[3]] = decryptCipher("", "");
        strings[ints[5]] = decryptCipher("", "");
        strings[ints[7]] = decodeXor("", "");
        strings[ints[9]] = decryptCipher("", "");
        strings[ints[11]] = decryptCipher("", "");
        strings[ints[13]] = decryptCipher("", "");
        strings[ints[15]] = decryptCipher("", "");
        strings[ints[16]] = decryptCipher("", "");
        strings[ints[17]] = decodeXor("", "");
        strings[ints[18]] = decodeXor("", "");
        strings[ints[19]] = decryptDes("", "");
        strings[ints[20]] = decryptDes("", "");
        strings[ints[22]] = decryptCipher("", "");
        strings[ints[25]] = decryptCipher("", "");
        strings[ints[26]] = decryptCipher("", "");
        strings[ints[28]] = decryptDes("", "");
        strings[ints[29]] = decodeXor("", "");
        strings[ints[27]] = decodeXor("", "");
        strings[ints[32]] = decodeXor("", "");
        strings[ints[33]] = decryptCipher("", "");
        strings[ints[34]] = decodeXor("", "");
        strings[ints[35]] = decryptCipher("", "");
        strings[ints[36]] = decryptDes("", "");
        strings[ints[37]] = decryptCipher("", "");
        strings[ints[38]] = decryptDes("", "");
        strings[ints[39]] = decodeXor("", "");
        strings[ints[40]] = decryptCipher("", "");
        strings[ints[41]] = decryptDes("", "");
        strings[ints[42]] = decryptCipher("", "");
        strings[ints[43]] = decodeXor("", "");
        strings[ints[44]] = decryptDes("", "");
        strings[ints[45]] = decodeXor("", "");
        strings[ints[46]] = decryptCipher("", "");
        strings[ints[47]] = decryptCipher("", "");
        strings[ints[48]] = decryptCipher("", "");
        strings[ints[49]] = decryptDes("", "");
        strings[ints[53]] = decodeXor("", "");
        strings[ints[54]] = decryptCipher("", "");
        strings[ints[55]] = decryptCipher("", "");
        strings[ints[56]] = decodeXor("", "");
        strings[ints[57]] = decodeXor("", "");
        strings[ints[58]] = decryptCipher("", "");
        strings[ints[59]] = decryptDes("", "");
        strings[ints[60]] = decryptDes("", "");
        strings[ints[61]] = decryptCipher("", "");
        strings[ints[62]] = decryptDes("", "");
        strings[ints[73]] = decryptDes("", "");
        strings[ints[75]] = decryptCipher("", "");
        strings[ints[76]] = decryptDes("", "");
        strings[ints[78]] = decodeXor("", "");
        strings[ints[79]] = decodeXor("", "");
        strings[ints[80]] = decryptCipher("", "");
        strings[ints[81]] = decodeXor("", "");
        strings[ints[82]] = decodeXor("", "");
    }
}
