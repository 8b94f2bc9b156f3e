/*
 * Drives a multi-stage in-game routine as a Task. execute calls runTick, which reads two progress
 * values through BarrowsBot.getVarp and runs only the blocks whose stage tests match. Each block
 * moves the player or interacts with objects, NPCs, widgets or items, then sleeps a few game
 * ticks. Banking is done by bankAndWithdraw: it either restocks the inventory or, when supplies
 * run short, fills bankEntries through collectBankEntries and raises bankDone so the next tick
 * hands that list to BankPlanner.processOffers. Every number is read from the ints table and every
 * text from the strings table, which the static initializer fills by running initInts before
 * initStrings. Shared static state such as bankDone, fightPhase and
 * AccBuilderBarrows.currentAction carries progress between ticks, and the blocking walk loops stop
 * early once AccBuilderBarrows.running is set.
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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * Holds no instance state: every method works on static fields, so all instances of this task
 * share one set of progress flags, tables and lists.
 */
public class BarrowsBot2 implements Task
{

    @Override
    public boolean isStageReady()
    {
        // Ready once the progress value under varp ints[2] reaches ints[18], which is 0x57 ^ 0x50
        // = 7. runTick's later stages test the same varp for the values 1, 2, 3 and 6, so
        // readiness comes after all of them.
        return BarrowsBot.getVarp(ints[2]) >= ints[18];
    }

    /**
     * Chooses one of several fixed points to walk to from the area the player is in and the area
     * where the nearest NPC with id ints[82] stands. runTick calls it only when varp ints[2]
     * equals 3, the player is outside runEnergyArea and run energy is at least ints[33] (20).
     */
    public static void fightAtGraves()
    {
        // Below ints[68] run energy (0x0e ^ 0x3c = 50), uses the first held item from
        // LookupTables.IDS_12625_12631 with action strings[80], then waits ints[3] (one) tick.
        if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < ints[68])
        {
            Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[ints[80]]);
            Time.sleepTicks(ints[3]);
        }
        // Run is switched on at every call, so each walk issued below is made with run enabled
        // whenever the client allows it.
        if (!Movement.isRunEnabled()) Movement.toggleRun();

        // Inside runEnergyArea, or within ints[1] (two) tiles of mouseHolePoint, a single walk
        // toward a fixed point is issued before any grave logic. It is not looped, so the player
        // may still be on the way when the checks below run.
        if (runEnergyArea.contains(Players.getLocal().getWorldLocation()) || Players.getLocal().getWorldLocation().distanceTo(mouseHolePoint) <= ints[1])
        {
            AccBuilderBarrows.currentAction = strings[ints[81]];
            Movement.walkTo(new WorldPoint(ints[58], ints[59], ints[4]));
            Time.sleepTicks(ints[3]);
        }

        // The NPC is looked up once per call. Every branch below compares the player's freshly
        // read position against this single snapshot of the NPC's position, so after one branch
        // finishes walking, a later branch can still match in the same call.
        NPC nearest = NPCs.getNearest(ints[82]);
        // Splits on whether item ints[60] is held. The second half re-tests Inventory.contains
        // instead of using else, so an item gained during the first half is acted on in the same
        // call.
        if (!Inventory.contains(ints[60]))
        {
            if (graveAreaOne.contains(Players.getLocal().getWorldLocation()) && nearest != null && graveAreaThree.contains(nearest.getWorldLocation()))
            {
                // Waits ints[24] ticks ((0x6c ^ 0x48) ^ (0x34 ^ 0x1b) = 0x24 ^ 0x2f = 11) before
                // starting the walk.
                Time.sleepTicks(ints[24]);
                // Re-issues the walk once per tick until the player is within one tile of
                // graveEntryPointC, or until AccBuilderBarrows.running is set. The calling thread
                // is blocked the whole time.
                while (Players.getLocal().getWorldLocation().distanceTo(graveEntryPointC) > ints[3] && !AccBuilderBarrows.running)
                {
                    AccBuilderBarrows.currentAction = strings[ints[83]];
                    Movement.walkTo(graveEntryPointC);
                    Time.sleepTicks(ints[3]);
                }
            }

            // This branch walks at once, with no initial wait.
            if (graveAreaTwo.contains(Players.getLocal().getWorldLocation()) && nearest != null && southRuneArea.contains(nearest.getWorldLocation()))
            {
                while (Players.getLocal().getWorldLocation().distanceTo(graveEntryPoint) > ints[3] && !AccBuilderBarrows.running)
                {
                    AccBuilderBarrows.currentAction = strings[ints[84]];
                    Movement.walkTo(graveEntryPoint);
                    Time.sleepTicks(ints[3]);
                }
            }

            if (areaFour.contains(Players.getLocal().getWorldLocation()) && nearest != null && eastRuneArea.contains(nearest.getWorldLocation()))
            {
                // Waits ints[18] (seven) ticks before walking to graveEntryPointB.
                Time.sleepTicks(ints[18]);
                while (Players.getLocal().getWorldLocation().distanceTo(graveEntryPointB) > ints[3] && !AccBuilderBarrows.running)
                {
                    AccBuilderBarrows.currentAction = strings[ints[85]];
                    Movement.walkTo(graveEntryPointB);
                    Time.sleepTicks(ints[3]);
                }
            }

            if (westRuneArea.contains(Players.getLocal().getWorldLocation()) && nearest != null && eastRuneArea.contains(nearest.getWorldLocation()))
            {
                // Stops within ints[1] (two) tiles rather than one. That places the player inside
                // the ints[12] (three-tile) fountain reach test that follows.
                while (Players.getLocal().getWorldLocation().distanceTo(fountainPoint) > ints[1] && !AccBuilderBarrows.running)
                {
                    AccBuilderBarrows.currentAction = strings[ints[86]];
                    Movement.walkTo(fountainPoint);
                    Time.sleepTicks(ints[3]);
                }
            }

            // Within three tiles of fountainPoint, interacts with the nearest object named
            // strings[88], waits two ticks, then drives the widget at group ints[23], child 1, if
            // it is showing.
            if (Players.getLocal().getWorldLocation().distanceTo(fountainPoint) <= ints[12])
            {
                AccBuilderBarrows.currentAction = strings[ints[87]];
                TileObject fountain = TileObjects.getNearest(strings[ints[88]]);
                if (fountain != null)
                {
                    fountain.interact(strings[ints[89]]);
                    Time.sleepTicks(ints[1]);
                    Widget widget = Widgets.get(ints[23], ints[3]);
                    if (widget != null)
                    {
                        // Calls the widget by action name, then by action index ints[4] (zero),
                        // then by a second action name, and finally types strings[92]. The four
                        // calls run back to back with no wait between them.
                        widget.interact(strings[ints[90]]);
                        widget.interact(ints[4]);
                        widget.interact(strings[ints[91]]);
                        Keyboard.type(strings[ints[92]]);
                    }
                }
            }
        }
        if (Inventory.contains(ints[60]))
        {
            if (Players.getLocal().getWorldLocation().distanceTo(fountainPoint) <= ints[12])
            {
                // Rebuilds the target point (ints[93], ints[94]) on each check and walks until
                // within one tile of it.
                while (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(ints[93], ints[94], ints[4])) > ints[3] && !AccBuilderBarrows.running)
                {
                    AccBuilderBarrows.currentAction = strings[ints[95]];
                    Movement.walkTo(new WorldPoint(ints[93], ints[94], ints[4]));
                    Time.sleepTicks(ints[3]);
                }
            }

            // The two-tile test here is looser than the one-tile stop of the loop above, so
            // finishing that loop satisfies the distance part. The walk to graveEntryPoint then
            // also needs the NPC snapshot to lie in graveAreaThree.
            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(ints[93], ints[94], ints[4])) <= ints[1]
                    && nearest != null
                    && graveAreaThree.contains(nearest.getWorldLocation()))
            {
                while (Players.getLocal().getWorldLocation().distanceTo(graveEntryPoint) > ints[3] && !AccBuilderBarrows.running)
                {
                    AccBuilderBarrows.currentAction = strings[ints[96]];
                    Movement.walkTo(graveEntryPoint);
                    Time.sleepTicks(ints[3]);
                }
            }
        }

    }

    // Base64-decodes the input, then XORs it with the repeating key.
    private static String decodeXor(String str, String key)
    {
        // Base64-decodes to bytes and reads them as UTF-8. The XOR below therefore works on Java
        // chars (UTF-16 code units), not on the raw bytes.
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // keyIdx starts at ints[4] (zero) and wraps by modulo. With a three-char key, input char 4
        // is XORed with keyChars[4 % 3], which is keyChars[1].
        int keyIdx = ints[4];
        char[] charArray;
        for (int len = (charArray = str.toCharArray()).length, count = ints[4]; count < len; ++count)
        {
            char ch = charArray[count];
            // Casting the XOR result back to char keeps the low 16 bits, so each output char lines
            // up one-to-one with an input char.
            builder.append((char) (ch ^ keyChars[keyIdx % keyChars.length]));
            ++keyIdx;
        }
        return String.valueOf(builder);
    }

    /**
     * Hashes rawKey with the named digest and uses the whole digest as the secret key. ints[1] is
     * 2, which equals Cipher.DECRYPT_MODE, so the cipher decrypts the Base64-decoded source, and
     * the result is read as UTF-8. Any exception, such as an unknown algorithm name, a bad key
     * length or bad padding, prints its stack trace and returns null. That null is then stored in
     * the strings slot.
     */
    private static String decryptCipher(String src, String rawKey)
    {
        try
        {
            MessageDigest digester = MessageDigest.getInstance("");
            byte[] hash = digester.digest(rawKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keyObj = new SecretKeySpec(hash, "");
            Cipher cipherObj = Cipher.getInstance("");
            cipherObj.init(ints[1], keyObj);

            byte [] srcBytes = Base64.getDecoder().decode(src.getBytes(StandardCharsets.UTF_8));
            String decrypted = new String(cipherObj.doFinal(srcBytes), StandardCharsets.UTF_8);

            return decrypted;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same as decryptCipher, except the digest is cut to ints[20] (0xcd ^ 0xc5 = 8) bytes, the key
     * length DES takes. Arrays.copyOf pads with zero bytes if the digest is shorter.
     * Cipher.getInstance("DES") uses the provider's default mode and padding. On failure it prints
     * the trace and returns null.
     */
    private static String decryptDes(String src, String rawKey)
    {
        try
        {
            MessageDigest digester = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(digester.digest(rawKey.getBytes(StandardCharsets.UTF_8)), ints[20]);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[1], key);

            byte[] srcBytes = Base64.getDecoder().decode(src.getBytes(StandardCharsets.UTF_8));
            String decrypted = new String(cipher.doFinal(srcBytes), StandardCharsets.UTF_8);

            return decrypted;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Appends one Triple of an item id and two further numbers for each supply that is missing
     * from the bank or below its threshold. It only appends and never clears. For each item, the
     * missing test and the low test exclude each other, so one call adds at most one entry per
     * item. For ints[9], a missing stack and a stack of three (below ints[13], which is 193 ^ 196
     * = 5) both add Triple(ints[9], ints[13], ints[111]).
     */
    private static void collectBankEntries()
    {
        if (!Bank.contains(ints[8]))
        {
            bankEntries.add(new Triple(ints[8], ints[109], ints[110]));
        }
        if (Bank.contains(ints[8]) && (Bank.getFirst(ints[8]).getQuantity() < ints[33]))
        {
            bankEntries.add(new Triple(ints[8], ints[54], ints[110]));
        }
        if (!Bank.contains(ints[9]))
        {
            bankEntries.add(new Triple(ints[9], ints[13], ints[111]));
        }
        if (Bank.contains(ints[9]) && Bank.getFirst(ints[9]).getQuantity() < ints[13])
        {
            bankEntries.add(new Triple(ints[9], ints[13], ints[111]));
        }
        // Matches any bank item whose lowercased name contains strings[117]. The entry added is
        // for id ints[112], so an item with a different id but a matching name prevents it from
        // being added.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[117]])))
        {
            bankEntries.add(new Triple(ints[112], ints[31], ints[113]));
        }
        if (!Bank.contains(ints[105]))
        {
            bankEntries.add(new Triple(ints[105], ints[54], ints[114]));
        }
        if (!Bank.contains(ints[10]))
        {
            bankEntries.add(new Triple(ints[10], ints[33], ints[114]));
        }
        if (Bank.contains(ints[10]) && Bank.getFirst(ints[10]).getQuantity() < ints[22])
        {
            bankEntries.add(new Triple(ints[10], ints[33], ints[114]));
        }
        if (!Bank.contains(ints[108]))
        {
            // Takes its third value from IntConstants.buyPrice instead of from the ints table.
            bankEntries.add(new Triple(ints[108], ints[13], IntConstants.buyPrice));
        }
        // The short-circuit || reaches Bank.getFirst only when the bank holds the item. A missing
        // item and a stack below ints[101] add the same Triple.
        if (!Bank.contains(ints[7]) || Bank.getFirst(ints[7]).getQuantity() < ints[101])
        {
            bankEntries.add(new Triple(ints[7], ints[115], ints[18]));
        }
        if (!Bank.contains(ints[5]) || Bank.getFirst(ints[5]).getQuantity() < ints[101])
        {
            bankEntries.add(new Triple(ints[5], ints[115], ints[18]));
        }
        if (!Bank.contains(ints[6]) || Bank.getFirst(ints[6]).getQuantity() < ints[101])
        {
            bankEntries.add(new Triple(ints[6], ints[115], ints[18]));
        }
    }

    /**
     * Dispatches on two varps with independent if blocks rather than else-ifs, and each block
     * re-reads the varps. So a value that changes during one block can let a later block run in
     * the same tick. The blocks from the run-energy step onward test only varp ints[2].
     */
    public static void runTick()
    {
        // A value below ints[1] (two) on varp ints[0] delegates to BarrowsBanker.runCycle. Its
        // exceptions are printed and swallowed, so the rest of the tick still runs.
        if (BarrowsBot.getVarp(ints[0]) < ints[1])
        {
            try
            {
                BarrowsBanker.runCycle();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        if (BarrowsBot.getVarp(ints[0]) == ints[1] && BarrowsBot.getVarp(ints[2]) < ints[3])
        {
            // While bankDone is raised, bankEntries goes to BankPlanner.processOffers on every
            // tick. The flag is lowered (ints[4] is zero, so the assignment yields false) only
            // when the list is empty right after that call.
            if (bankDone)
            {
                AccBuilderBarrows.currentAction = strings[ints[4]];

                BankPlanner.processOffers(bankEntries);
                if (bankEntries.size() < ints[3])
                {
                    System.out.println(strings[ints[3]]);
                    bankDone = (ints[4] != 0);
                }
            }

            // Keeps banking until equipment is complete and all six items ints[5] through ints[10]
            // are held. The loop breaks on AccBuilderBarrows.running, or on bankDone, which
            // bankAndWithdraw raises on a shortage. That is seen at the top of the next pass.
            while (!DepositHelper.isEquipmentComplete() || !Inventory.contains(ints[5]) || !Inventory.contains(ints[6]) || !Inventory.contains(ints[7]) || !Inventory.contains(ints[8]) || !Inventory.contains(ints[9]) || !Inventory.contains(ints[10]))
            {
                if (AccBuilderBarrows.running || bankDone)
                {
                    break;
                }

                bankAndWithdraw();
                Time.sleepTicks(ints[3]);
            }

            if (!bankDone)
            {
                // More than ints[11] (150) tiles from spawnPoint while holding ints[10], the
                // item's strings[12] action is used, followed by a wait of ints[13] (five) ticks.
                // At exactly 150 tiles, neither this test nor the next one matches, so nothing
                // happens that tick.
                if (Players.getLocal().getWorldLocation().distanceTo(spawnPoint) > ints[11] && Inventory.contains(ints[10]))
                {
                    AccBuilderBarrows.currentAction = strings[ints[1]];
                    Inventory.getFirst(ints[10]).interact(strings[ints[12]]);
                    Time.sleepTicks(ints[13]);
                }
                // Between ints[14] (136 ^ 142 = 6) and 150 tiles, exclusive, the player walks
                // toward spawnPoint. A lookup-table item is used first when run energy is below
                // ints[16] (253 ^ 173 = 80), a higher bar than the 50 used in fightAtGraves.
                if (Players.getLocal().getWorldLocation().distanceTo(spawnPoint) < ints[11] && Players.getLocal().getWorldLocation().distanceTo(spawnPoint) > ints[14])
                {
                    AccBuilderBarrows.currentAction = strings[ints[15]];

                    if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < ints[16])
                    {
                        Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[ints[13]]);
                        Time.sleepTicks(ints[3]);
                    }

                    Movement.walkTo(spawnPoint);
                    Time.sleepTicks(ints[3]);
                }
                // Within six tiles, talks to the NPC named strings[14], passing the six
                // dialogOptions.
                if (Players.getLocal().getWorldLocation().distanceTo(spawnPoint) <= ints[14])
                {
                    NpcDialogHelper.talkToNpc(strings[ints[14]], dialogOptions);
                }
            }
        }
        if (BarrowsBot.getVarp(ints[0]) == ints[1] && BarrowsBot.getVarp(ints[2]) == ints[3])
        {
            // The stage where varp ints[2] equals one. The player walks to doorPoint when more
            // than ints[15] (145 ^ 149 = 4) tiles away, outside hallArea, and not yet holding item
            // ints[17].
            if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > ints[15] && !hallArea.contains(Players.getLocal().getWorldLocation()) && !Inventory.contains(ints[17]))
            {
                AccBuilderBarrows.currentAction = strings[ints[18]];
                Movement.walkTo(doorPoint);
                Time.sleepTicks(ints[3]);
            }
            // Requires the player to be standing still, so the door interaction is not issued
            // partway through a walk.
            if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= ints[15] && !Players.getLocal().isMoving() && !Inventory.contains(ints[17]))
            {
                TileObject nearest = TileObjects.getNearest(ints[19]);
                // With a full inventory, uses strings[20] on item ints[8] to free a slot. The
                // isFull test below re-reads the inventory after the one-tick wait, so the object
                // is tried in this same call only if the slot was freed in time.
                if (Inventory.isFull())
                {
                    Inventory.getFirst(ints[8]).interact(strings[ints[20]]);
                    Time.sleepTicks(ints[3]);
                }
                if (!Inventory.isFull())
                {
                    // Skips the interaction while a dialog is already open, so it is not clicked
                    // again mid-conversation. Dialog.continueSpace then advances the dialog that
                    // was just opened.
                    if (nearest != null && !Dialog.isOpen())
                    {
                        AccBuilderBarrows.currentAction = strings[ints[21]];
                        nearest.interact(strings[ints[22]]);
                        Dialog.continueSpace();
                    }
                    // The widget is looked up whether or not the object was clicked this tick, and
                    // is driven only when it is present.
                    Widget enterWidget = Widgets.get(ints[23], ints[3]);
                    if (enterWidget != null)
                    {
                        enterWidget.interact(strings[ints[24]]);
                        enterWidget.interact(ints[4]);
                        enterWidget.interact(strings[ints[25]]);
                        Keyboard.type(strings[ints[26]]);
                    }
                }
            }
            // Once ints[17] is held and the player is still near the door but outside
            // runEnergyArea, a single walk toward hallWalkPoint is issued.
            if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= ints[15] && Inventory.contains(ints[17]) && !runEnergyArea.contains(Players.getLocal().getWorldLocation()))
            {
                AccBuilderBarrows.currentAction = strings[ints[27]];
                Movement.walkTo(hallWalkPoint);
                Time.sleepTicks(ints[3]);
            }
            if (hallArea.contains(Players.getLocal().getWorldLocation()))
            {
                AccBuilderBarrows.currentAction = strings[ints[28]];
                // Inside hallArea, the player first steps to within one tile of hallWalkPoint. The
                // second test re-reads the position, so the object step can follow in the same
                // call.
                if (Players.getLocal().getWorldLocation().distanceTo(hallWalkPoint) > ints[3])
                {
                    Movement.walkTo(hallWalkPoint);
                    Time.sleepTicks(ints[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(hallWalkPoint) <= ints[3])
                {
                    TileObject nearest = TileObjects.getNearest(strings[ints[29]]);
                    AccBuilderBarrows.currentAction = strings[ints[30]];
                    if (Inventory.isFull())
                    {
                        Inventory.getFirst(ints[8]).interact(strings[ints[31]]);
                        Time.sleepTicks(ints[3]);
                    }
                    if (nearest != null)
                    {
                        // Both action checks use the same object snapshot. If it offers both
                        // actions, both interactions run in order, each followed by a two-tick
                        // wait.
                        if (nearest.hasAction(strings[ints[32]]))
                        {
                            nearest.interact(strings[ints[33]]);
                            Time.sleepTicks(ints[1]);
                        }
                        if (nearest.hasAction(strings[ints[34]]))
                        {
                            nearest.interact(strings[ints[35]]);
                            Time.sleepTicks(ints[1]);
                            Widget enterWidget = Widgets.get(ints[23], ints[3]);
                            if (enterWidget != null)
                            {
                                enterWidget.interact(strings[ints[36]]);
                                enterWidget.interact(ints[4]);
                                enterWidget.interact(strings[ints[37]]);
                                Keyboard.type(strings[ints[38]]);
                            }
                        }
                    }
                }
            }
        }
        if (BarrowsBot.getVarp(ints[0]) == ints[1] && BarrowsBot.getVarp(ints[2]) == ints[1])
        {
            // Resetting fightPhase to zero here re-arms the one-time counter update in the final
            // stage.
            fightPhase = ints[4];
            // Within ints[22] (0xba ^ 0xb0 = 10) tiles of spawnPoint, the walk toward doorPoint
            // loops until within two tiles of it.
            if (Players.getLocal().getWorldLocation().distanceTo(spawnPoint) <= ints[22])
            {
                while (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > ints[1] && !AccBuilderBarrows.running)
                {
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(ints[3]);
                }
            }

            // Repeats the hall-object sequence of the previous stage, without freeing an inventory
            // slot, for as long as item ints[39] is not held and the player is in hallArea.
            if (!Inventory.contains(ints[39]) && hallArea.contains(Players.getLocal().getWorldLocation()))
            {
                AccBuilderBarrows.currentAction = strings[ints[40]];
                if (Players.getLocal().getWorldLocation().distanceTo(hallWalkPoint) > ints[3])
                {
                    Movement.walkTo(hallWalkPoint);
                    Time.sleepTicks(ints[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(hallWalkPoint) <= ints[3])
                {
                    TileObject nearest = TileObjects.getNearest(strings[ints[41]]);
                    AccBuilderBarrows.currentAction = strings[ints[42]];
                    if (nearest != null)
                    {
                        if (nearest.hasAction(strings[ints[43]]))
                        {
                            nearest.interact(strings[ints[44]]);
                            Time.sleepTicks(ints[1]);
                        }
                        if (nearest.hasAction(strings[ints[45]]))
                        {
                            nearest.interact(strings[ints[46]]);
                            Time.sleepTicks(ints[1]);
                            Widget enterWidget = Widgets.get(ints[23], ints[3]);
                            if (enterWidget != null)
                            {
                                enterWidget.interact(strings[ints[47]]);
                                enterWidget.interact(ints[4]);
                                enterWidget.interact(strings[ints[48]]);
                                Keyboard.type(strings[ints[49]]);
                            }
                        }
                    }
                }
            }
            // Once ints[39] is held, walks toward mouseHolePoint while more than one tile away.
            // The two-tile test below overlaps this, so at exactly two tiles the player both walks
            // and acts.
            if (Inventory.contains(ints[39]) && Players.getLocal().getWorldLocation().distanceTo(mouseHolePoint) > ints[3])
            {
                AccBuilderBarrows.currentAction = strings[ints[50]];
                Movement.walkTo(mouseHolePoint);
                Time.sleepTicks(ints[3]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(mouseHolePoint) <= ints[1])
            {
                TileObject nearest = TileObjects.getNearest(strings[ints[51]]);
                NPC mouse = NPCs.getNearest(strings[ints[52]]);
                // If the object is present and the NPC named strings[52] is absent, an inventory
                // item is used on the object. The one-tick wait runs even if no such item is held.
                if (nearest != null && mouse == null)
                {
                    AccBuilderBarrows.currentAction = strings[ints[53]];
                    if (Inventory.contains(strings[ints[54]]))
                    {
                        Inventory.getFirst(strings[ints[55]]).useOn(nearest);
                    }
                    Time.sleepTicks(ints[3]);
                }
                // When that NPC is present, item ints[39] is used on it. The NPC is read once,
                // before the object branch runs.
                if (mouse != null)
                {
                    AccBuilderBarrows.currentAction = strings[ints[56]];
                    if (Inventory.contains(ints[39]))
                    {
                        Inventory.getFirst(ints[39]).useOn(mouse);
                    }
                    Time.sleepTicks(ints[3]);
                }
            }
        }

        // The stage where varp ints[2] equals ints[12] (three). Inside runEnergyArea, a walk goes
        // out to (ints[58], ints[59]). ints[58] is also the x of runEnergyArea's second corner.
        if (runEnergyArea.contains(Players.getLocal().getWorldLocation()) && BarrowsBot.getVarp(ints[2]) == ints[12])
        {
            AccBuilderBarrows.currentAction = strings[ints[57]];
            Movement.walkTo(new WorldPoint(ints[58], ints[59], ints[4]));
            Time.sleepTicks(ints[3]);
        }

        // Reduces to: stage three, outside runEnergyArea, and either item ints[60] not held or
        // more than three tiles from shedDoorPoint, because !A || (A && B) equals !A || B.
        if (!runEnergyArea.contains(Players.getLocal().getWorldLocation()) && BarrowsBot.getVarp(ints[2]) == ints[12]
                && (!Inventory.contains(ints[60])
                || (Inventory.contains(ints[60])
                && Players.getLocal().getWorldLocation().distanceTo(shedDoorPoint) > ints[12])))
        {

            AccBuilderBarrows.currentAction = strings[ints[61]];
            // Below ints[33] (20) run energy, this tick only sets the status text and skips
            // fightAtGraves.
            if (Movement.getRunEnergy() >= ints[33])
            {
                fightAtGraves();
            }
        }

        if (Players.getLocal().getWorldLocation().distanceTo(shedDoorPoint) <= ints[12])
        {
            if (Inventory.contains(ints[60]))
            {
                // Acts only when the player's x is exactly ints[62]. That is the same x as
                // shedDoorPoint, graveEntryPoint and the west edge of hallBoundsArea.
                if (Players.getLocal().getWorldLocation().getX() == ints[62])
                {
                    TileObject nearest = TileObjects.getNearest(strings[ints[63]]);
                    if (nearest != null)
                    {
                        AccBuilderBarrows.currentAction = strings[ints[64]];
                        if (Inventory.contains(ints[60]))
                        {
                            Inventory.getFirst(ints[60]).useOn(nearest);
                            Time.sleepTicks(ints[1]);
                        }
                    }
                }
            }
        }

        if (hallBoundsArea.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(ints[60]))
        {
            if (!Players.getLocal().getWorldLocation().equals(altarPoint))
            {
                AccBuilderBarrows.currentAction = strings[ints[65]];
                Movement.walkTo(altarPoint);
            }
            // Independent of position: at ints[13] (five) or fewer boosted hitpoints, strings[66]
            // is used on item ints[8] once per tick.
            if (Skills.getBoostedLevel(Skill.HITPOINTS) <= ints[13])
            {
                if (Inventory.contains(ints[8]))
                {
                    Inventory.getFirst(ints[8]).interact(strings[ints[66]]);
                }
            }
            if (Players.getLocal().getWorldLocation().equals(altarPoint))
            {
                // Targets the nearest live NPC among the four ids in npcIds.
                NPC nearestBro = NPCs.getNearest(npcIds);
                if (nearestBro != null && !nearestBro.isDead())
                {
                    AccBuilderBarrows.currentAction = strings[ints[67]];
                    // Chooses spells by Magic level, with ints[21] (182 ^ 191 = 9) and ints[26]
                    // (163 ^ 174 = 13) as cut-offs. At level 8, only water strike is cast, because
                    // the inner test below needs at least 9. At 15, with ints[6] held and no
                    // strings[68] item, earth strike is cast, and fire strike follows if a
                    // strings[69] item is held. So up to two casts happen in one call.
                    if (Skills.getLevel(Skill.MAGIC) < ints[21])
                    {
                        Magic.cast(SpellBook.Standard.WATER_STRIKE, nearestBro);
                        Time.sleepTicks(ints[3]);
                    }
                    // Between the two level thresholds earth strike is cast unconditionally
                    if (Skills.getLevel(Skill.MAGIC) >= ints[26] || Skills.getLevel(Skill.MAGIC) < ints[21])
                    {
                        if (Skills.getLevel(Skill.MAGIC) >= ints[21] && Inventory.contains(ints[6]) && !Inventory.contains(strings[ints[68]]))
                        {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, nearestBro);
                            Time.sleepTicks(ints[3]);
                        }
                    }
                    else
                    {
                        Magic.cast(SpellBook.Standard.EARTH_STRIKE, nearestBro);
                        Time.sleepTicks(ints[3]);
                    }
                    if (Skills.getLevel(Skill.MAGIC) >= ints[26] && Inventory.contains(strings[ints[69]]))
                    {
                        Magic.cast(SpellBook.Standard.FIRE_STRIKE, nearestBro);
                        Time.sleepTicks(ints[3]);
                    }
                }
            }
        }
        if (BarrowsBot.getVarp(ints[2]) == ints[14] && !Inventory.contains(strings[ints[70]]))
        {
            // The stage where varp ints[2] equals six. If no strings[70] item is held, the nearest
            // ground item named strings[71] is taken with action strings[73].
            TileItem ball = TileItems.getNearest(strings[ints[71]]);
            if (ball != null)
            {
                AccBuilderBarrows.currentAction = strings[ints[72]];
                ball.interact(strings[ints[73]]);
                Time.sleepTicks(ints[1]);
            }
        }
        if (BarrowsBot.getVarp(ints[2]) == ints[14] && Inventory.contains(strings[ints[74]]))
        {
            // With a strings[74] item held, inside hallBoundsArea, item ints[10]'s strings[76]
            // action is used, followed by a five-tick wait.
            if (hallBoundsArea.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(ints[10]))
            {
                AccBuilderBarrows.currentAction = strings[ints[75]];
                Inventory.getFirst(ints[10]).interact(strings[ints[76]]);
                Time.sleepTicks(ints[13]);
            }
            // The walk starts beyond four tiles and the talk step below starts at five tiles or
            // fewer. At exactly five tiles, both happen in one call.
            if (!hallBoundsArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(spawnPoint) > ints[15])
            {
                AccBuilderBarrows.currentAction = strings[ints[77]];
                Movement.walkTo(spawnPoint);
                Time.sleepTicks(ints[3]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(spawnPoint) <= ints[13])
            {
                AccBuilderBarrows.currentAction = strings[ints[78]];
                // Runs once per pass: fightPhase goes from 0 to 1 here and only stage two resets
                // it. Counter.count is set to one before Counter.record sees it and back to zero
                // afterwards, and doneFlag is set false.
                if (fightPhase < ints[3])
                {
                    Counter.count += ints[3];
                    Counter.record(AccBuilderBarrows.discordId);
                    fightPhase += ints[3];
                    Counter.count = ints[4];
                    doneFlag = (ints[4] != 0);
                }
                // The dialog is started on every tick the player is in range, whether or not the
                // counter block ran.
                NpcDialogHelper.talkToNpc(strings[ints[79]], dialogOptions);
            }
        }
    }

    @Override
    public String getTaskName()
    {
        // The name comes from strings[ints[116]], which is slot 147 ^ 199 = 84.
        return strings[ints[116]];
    }

    @Override
    public boolean isInterruptible()
    {
        // ints[4] is zero, so this always returns false.
        return (ints[4] != 0);
    }

    @Override
    public int execute()
    {
        runTick();
        // Returns ints[109], which is (0x54 ^ 0x16) ^ (9 ^ 0x2f) = 0x42 ^ 0x26 = 100, to the task
        // runner after every tick.
        return ints[109];
    }

    /**
     * One banking pass: reach the nearest bank, empty inventory and equipment, rebuild equipment,
     * then either report a shortage through bankDone or withdraw the six consumables. runTick
     * calls it repeatedly until every required item is held.
     */
    private static void bankAndWithdraw()
    {
        BankLocation target = BankLocation.getNearest();
        // With no nearest bank location, the whole method does nothing. Outside its area, one walk
        // is issued, and the area test below re-reads the position.
        if (target != null && !target.getArea().contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderBarrows.currentAction = strings[ints[97]];
            BankActions.walkToBank(target);
        }
        if (target != null && target.getArea().contains(Players.getLocal().getWorldLocation()))
        {
            if (!Bank.isOpen())
            {
                AccBuilderBarrows.currentAction = strings[ints[98]];
                BankActions.openNearestBank();
                // Waits at most ints[99] for the bank interface to open before going on. The
                // Bank.isOpen test that follows covers a timeout.
                Time.sleepUntil(() -> Bank.isOpen(), ints[99]);
            }
            if (Bank.isOpen())
            {
                AccBuilderBarrows.currentAction = strings[ints[100]];
                // Everything is deposited first, so each withdrawal below starts from an empty
                // inventory and the equipment loop starts from bare slots.
                if (Inventory.getAll().size() > 0)
                {
                    Bank.depositInventory();
                    Time.sleepTicks(ints[12]);
                }
                if (Equipment.getAll().size() > 0)
                {
                    Bank.depositEquipment();
                    Time.sleepTicks(ints[1]);
                }
                // DepositHelper.tick runs once per tick until equipment is complete or
                // AccBuilderBarrows.running is set.
                while (!DepositHelper.isEquipmentComplete() && !AccBuilderBarrows.running)
                {
                    DepositHelper.tick();
                    Time.sleepTicks(ints[3]);
                }
                // The shortage checks run in a fixed order: ints[7], ints[6] and ints[5] against
                // ints[101], ints[10] against ten, ints[9] against five, and ints[8] against 20.
                // Each catches only a stack that is present but too small. The first match builds
                // the list, prints a message, sets bankDone (ints[3] is one) and returns before
                // any withdrawal.
                if (Bank.contains(ints[7])
                        && Bank.getFirst(ints[7]).getQuantity() < ints[101])
                {
                    collectBankEntries();
                    System.out.println(strings[ints[102]]);
                    bankDone = (ints[3] != 0);
                    return;
                }
                if (Bank.contains(ints[6])
                        && Bank.getFirst(ints[6]).getQuantity() < ints[101])
                {
                    collectBankEntries();
                    System.out.println(strings[ints[16]]);
                    bankDone = (ints[3] != 0);
                    return;
                }
                if (Bank.contains(ints[5])
                        && Bank.getFirst(ints[5]).getQuantity() < ints[101])
                {
                    collectBankEntries();
                    System.out.println(strings[ints[103]]);
                    bankDone = (ints[3] != 0);
                    return;
                }
                // !(quantity >= 10) is the same test as quantity < 10.
                if (Bank.contains(ints[10])
                        && !(Bank.getFirst(ints[10]).getQuantity() >= ints[22]))
                {
                    collectBankEntries();
                    System.out.println(strings[ints[104]]);
                    bankDone = (ints[3] != 0);
                    return;
                }
                if (Bank.contains(ints[9])
                        && !(Bank.getFirst(ints[9]).getQuantity() >= ints[13]))
                {
                    collectBankEntries();
                    System.out.println(strings[ints[104]]);
                    bankDone = (ints[3] != 0);
                    return;
                }
                if (Bank.contains(ints[8])
                        && Bank.getFirst(ints[8]).getQuantity() < ints[33])
                {
                    collectBankEntries();
                    System.out.println(strings[ints[104]]);
                    bankDone = (ints[3] != 0);
                    return;
                }

                // Items wholly absent from the bank are caught only here, because every earlier
                // check needs Bank.contains to be true. ints[105] is checked nowhere else.
                if (!BarrowsBot.isAllInBank(ints[105], ints[10], ints[9], ints[8], ints[7], ints[5],
                        ints[6]))
                {
                    collectBankEntries();
                    System.out.println(strings[ints[106]]);
                    bankDone = (ints[3] != 0);
                    return;
                }
                if (!Bank.isOpen())
                {
                    BankActions.openNearestBank();
                    Time.sleepTicks(ints[15]);
                }
                // Each withdrawal runs only when the inventory holds none of that item. It waits
                // one tick, then up to ints[99] for the item to appear. The counts are ints[13]
                // (five) of ints[10] and ints[15] (four) of ints[9].
                if (Bank.contains(ints[10])
                        && Inventory.getCount(ints[10]) < ints[3])
                {
                    Bank.withdraw(ints[10], ints[13], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(ints[3]);
                    Time.sleepUntil(() ->
                    {
                        return Inventory.getCount(ints[10]) > 0;
                    }, ints[99]);
                }
                if (Bank.contains(ints[9])
                        && Inventory.getCount(ints[9]) < ints[3])
                {
                    Bank.withdraw(ints[9], ints[15], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(ints[3]);
                    Time.sleepUntil(() ->
                    {
                        return Inventory.getCount(ints[9]) > 0;
                    }, ints[99]);
                }
                if (Bank.contains(ints[7])
                        && Inventory.getCount(ints[7]) < ints[3])
                {
                    // The three items ints[7], ints[5] and ints[6] are each withdrawn in the count
                    // ints[107].
                    Bank.withdraw(ints[7], ints[107], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(ints[3]);
                    Time.sleepUntil(() ->
                    {
                        return Inventory.getCount(ints[7]) > 0;
                    }, ints[99]);
                }
                if (Bank.contains(ints[5])
                        && Inventory.getCount(ints[5]) < ints[3])
                {
                    Bank.withdraw(ints[5], ints[107], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(ints[3]);
                    Time.sleepUntil(() ->
                    {
                        return Inventory.getCount(ints[5]) > 0;
                    }, ints[99]);
                }
                if (Bank.contains(ints[6])
                        && Inventory.getCount(ints[6]) < ints[3])
                {
                    Bank.withdraw(ints[6], ints[107], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(ints[3]);
                    Time.sleepUntil(() ->
                    {
                        return Inventory.getCount(ints[6]) > 0;
                    }, ints[99]);
                }
                if (Bank.contains(ints[108]) && !Inventory.contains(ints[108]))
                {
                    // Takes a single ints[108], and only if none is already held.
                    Bank.withdraw(ints[108], ints[3], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(ints[3]);
                    Time.sleepUntil(() ->
                    {
                        return Inventory.contains(ints[108]);
                    }, ints[99]);
                }
                if (Bank.contains(ints[8])
                    && Inventory.getCount(ints[8]) < ints[3])
                {
                    // ints[8] comes last and is withdrawn as the whole bank stack, not as a fixed
                    // count.
                    Bank.withdrawAll(ints[8], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(ints[3]);
                    Time.sleepUntil(() ->
                    {
                        return Inventory.getCount(ints[8]) > 0;
                    }, ints[99]);
                }
            }
        }
    }

    /**
     * Plain one-line comparison predicates. Each returns the result of a single operator on its
     * arguments.
     */
    private static boolean isNull(Object x) { return x == null; }
    private static boolean isNotNull(Object x) { return x != null; }
    private static boolean isAtMost(int x, int y) { return x <= y; }
    private static boolean isAtLeast(int x, int y) { return x >= y; }
    private static boolean isGreaterThan(int x, int y) { return x > y; }
    private static boolean isLessThan(int x, int y) { return x < y; }
    private static boolean isNonZero(int x) { return x != 0; }
    private static boolean isZero(int x) { return x == 0; }
    private static boolean isEqual(int x, int y) { return x == y; }
    private static boolean isPositive(int x) { return x > 0; }

    private static final int pathStepA;
    /**
     * Filled at class load by initInts. Its 175 entries serve as every numeric constant, index,
     * array size, id and coordinate in the class.
     */
    private static int[] ints;
    /**
     * Indexed only through values from ints. Its size and contents are set by initStrings, so it
     * depends on ints being filled first.
     */
    private static String[] strings;
    private static final int pathStepB;
    private static final int impCatcherVarpId;
    private static final WorldPoint stairsPointB;
    public static final WorldPoint graveEntryPoint;
    private static final int clothItemId;
    private static final int keyItemId;
    private static final int doorKeyItemId;
    private static final WorldPoint altarPoint;
    private static final int cachedItemC;
    private static final int hammerItemId;
    private static final int questVarpId;
    public static final WorldArea southRuneArea;
    private static final int foodItemId;
    private static final int spellItemId;
    private static final int barrowsItemIdC;
    public static final WorldPoint graveEntryPointB;
    public static final WorldArea eastArea;
    private static final int graveItemId;
    public static final WorldArea graveAreaTwo;
    private static final int magnetItemId;
    public static final WorldArea areaFour;
    private static final WorldPoint fountainPoint;
    /**
     * The six dialog choices handed to both NpcDialogHelper.talkToNpc calls in runTick.
     */
    static String[] dialogOptions;
    /**
     * Zero after stage two starts and one after the final stage records its count, which limits
     * Counter.record to one call per pass.
     */
    static int fightPhase;
    /**
     * Filled by collectBankEntries during a shortage and handed to BankPlanner.processOffers while
     * bankDone is raised. bankDone is lowered only once the list is empty after that call.
     */
    public static List<Triple> bankEntries;
    private static final int flaskItemId;
    private static final WorldPoint spawnPoint;
    private static final WorldPoint tunnelPoint;
    private static final int vialItemId;
    private static final WorldArea hallBoundsArea;
    public static final WorldArea graveAreaOne;
    public static final WorldArea graveAreaThree;
    private static final int crateItemId;
    private static final int pottedPlantId;
    private static final WorldPoint stairsPointC;
    private static final int shedKeyItemId;
    /**
     * Set false in the final stage, next to the counter update.
     */
    static boolean doneFlag;
    public static final WorldPoint graveEntryPointC;
    private static final int ringItemId;
    public static final WorldArea eastRuneArea;
    private static final WorldPoint portalPointA;
    public static final WorldArea westRuneArea;
    public static int startTimer;
    private static final int strikeRuneItemId;
    private static final int witchNpcId;
    private static final WorldPoint northPoint;
    private static final WorldArea hallArea;
    private static final WorldPoint westPoint;
    private static final int glovesItemId;
    private static final WorldPoint doorPoint;
    private static final WorldPoint mouseHolePoint;
    public static int bankLimit;
    /**
     * Four NPC ids; the altar stage attacks the nearest live one among them.
     */
    private static int[] npcIds;
    private static final WorldPoint shedDoorPoint;
    /**
     * Raised by bankAndWithdraw on any shortage. While it is set, runTick skips the walk to
     * spawnPoint and only processes bankEntries.
     */
    public static boolean bankDone;
    static String activeItemName;
    private static final WorldArea runEnergyArea;
    private static int pouchItemId;
    private static final WorldPoint treasurePoint;
    private static final WorldPoint hallWalkPoint;
    private static final WorldPoint southPointA;
    private static final WorldPoint southPointB;

    static
    {
        // initInts must come first: initStrings sizes its array with ints[174] and indexes every
        // slot through ints, and every assignment below reads ints.
        initInts();
        initStrings();

        keyItemId = ints[5];
        foodItemId = ints[8];
        magnetItemId = ints[39];
        crateItemId = ints[12];
        barrowsItemIdC = ints[3];
        questVarpId = ints[2];
        ringItemId = ints[118];
        strikeRuneItemId = ints[7];
        hammerItemId = ints[119];
        doorKeyItemId = ints[17];
        witchNpcId = ints[82];
        pathStepA = ints[1];
        vialItemId = ints[120];
        spellItemId = ints[18];
        shedKeyItemId = ints[60];
        flaskItemId = ints[121];
        graveItemId = ints[9];
        glovesItemId = ints[122];
        cachedItemC = ints[6];
        impCatcherVarpId = ints[0];
        pathStepB = ints[1];
        pottedPlantId = ints[19];
        clothItemId = ints[14];

        // Fixed points are built as WorldPoint(x, y, plane) on plane ints[4], which is zero.
        graveEntryPointC        = new WorldPoint(ints[123], ints[59], ints[4]);
        graveEntryPoint = new WorldPoint(ints[62], ints[124], ints[4]);
        graveEntryPointB = new WorldPoint(ints[125], ints[94], ints[4]);

        // WorldArea(x, y, width, height, plane). For example, graveAreaOne is ints[31] (0x68 ^
        // 0x7a = 18) tiles wide and ints[14] (six) tiles tall.
        graveAreaOne            = new WorldArea(ints[126], ints[127], ints[31], ints[14], ints[4]);
        graveAreaTwo            = new WorldArea(ints[128], ints[127], ints[30], ints[14], ints[4]);
        areaFour                = new WorldArea(ints[129], ints[130], ints[15], ints[22], ints[4]);
        southRuneArea           = new WorldArea(ints[131], ints[132], ints[24], ints[15], ints[4]);
        eastArea                = new WorldArea(ints[133], ints[132], ints[18], ints[13], ints[4]);
        westRuneArea            = new WorldArea(ints[134], ints[135], ints[21], ints[18], ints[4]);
        graveAreaThree          = new WorldArea(ints[136], ints[132], ints[15], ints[15], ints[4]);
        eastRuneArea            = new WorldArea(ints[137], ints[132], ints[15], ints[13], ints[4]);
        // treasurePoint is the only point here placed on plane ints[1] (two) rather than zero.
        treasurePoint           = new WorldPoint(ints[138], ints[139], ints[1]);
        spawnPoint              = new WorldPoint(ints[140], ints[141], ints[4]);
        altarPoint              = new WorldPoint(ints[142], ints[127], ints[4]);
        northPoint              = new WorldPoint(ints[143], ints[144], ints[4]);
        startTimer              = ints[161];

        hallWalkPoint           = new WorldPoint(ints[145], ints[151], ints[4]);
        doorPoint               = new WorldPoint(ints[145], ints[146], ints[4]);
        mouseHolePoint          = new WorldPoint(ints[131], ints[94], ints[4]);

        westPoint               = new WorldPoint(ints[147], ints[148], ints[4]);
        southPointB             = new WorldPoint(ints[149], ints[150], ints[4]);
        stairsPointB            = new WorldPoint(ints[131], ints[151], ints[4]);
        stairsPointC            = new WorldPoint(ints[131], ints[152], ints[4]);
        portalPointA            = new WorldPoint(ints[136], ints[151], ints[4]);
        tunnelPoint             = new WorldPoint(ints[136], ints[152], ints[4]);
        southPointA             = new WorldPoint(ints[58], ints[153], ints[4]);
        shedDoorPoint           = new WorldPoint(ints[62], ints[135], ints[4]);

        fountainPoint           = new WorldPoint(ints[154], ints[155], ints[4]);

        // These two areas are defined by two corner points instead of an origin plus width and
        // height.
        runEnergyArea           = new WorldArea(new WorldPoint(ints[156], ints[157], ints[4]), new WorldPoint(ints[58], ints[94], ints[4]));
        hallArea                = new WorldArea(new WorldPoint(ints[145], ints[158], ints[4]), new WorldPoint(ints[159], ints[160], ints[4]));
        hallBoundsArea          = new WorldArea(ints[62], ints[130], ints[14], ints[22], ints[4]);

        bankEntries = new ArrayList<>();
        bankLimit = ints[162];

        activeItemName = strings[ints[163]];
        // The array has ints[14] (six) slots. The six index constants below are 0, 1, 2, 3, 4 and
        // 5, so every slot gets a string.
        String[] nameArray = new String[ints[14]];
        nameArray[ints[4]] = strings[ints[164]];
        nameArray[ints[3]] = strings[ints[165]];
        nameArray[ints[1]] = strings[ints[166]];
        nameArray[ints[12]] = strings[ints[167]];
        nameArray[ints[15]] = strings[ints[168]];
        nameArray[ints[13]] = strings[ints[169]];
        dialogOptions = nameArray;

        // Four slots, filled at indices 0, 1, 2 and 3.
        int[] idArray = new int[ints[15]];
        idArray[ints[4]] = ints[170];
        idArray[ints[3]] = ints[171];
        idArray[ints[1]] = ints[172];
        idArray[ints[12]] = ints[173];
        npcIds = idArray;
    }

    // Decodes the string table used throughout the class
    private static void initStrings()
    {
        // The array has ints[174] slots, which is 0x2f ^ 0x72 = 93. Each assigned slot gets the
        // output of one of the three decoders, and any slot not assigned here stays null.
        strings = new String[ints[174]];
        strings[ints[4]] = decodeXor("", "");
        strings[ints[3]] = decryptDes("", "");
        strings[ints[1]] = decryptCipher("", "");
        strings[ints[12]] = decryptDes("", "");
        strings[ints[15]] = decodeXor("", "");
        strings[ints[13]] = decryptCipher("", "");
        strings[ints[14]] = decryptCipher("", "");
        strings[ints[18]] = decryptDes("", "");
        strings[ints[20]] = decryptDes("", "");
        strings[ints[21]] = decodeXor("", "");
        strings[ints[22]] = decryptCipher("", "");
        strings[ints[24]] = decryptDes("", "");
        strings[ints[25]] = decryptDes("", "");
        strings[ints[26]] = decodeXor("", "");
        strings[ints[27]] = decodeXor("", "");
        strings[ints[28]] = decodeXor("", "");
        strings[ints[29]] = decryptDes("", "");
        strings[ints[30]] = decryptDes("", "");
        strings[ints[31]] = decodeXor("", "");
        strings[ints[32]] = decryptCipher("", "");
        strings[ints[33]] = decodeXor("", "");
        strings[ints[34]] = decryptCipher("", "");
        strings[ints[35]] = decodeXor("", "");
        strings[ints[36]] = decryptCipher("", "");
        strings[ints[37]] = decodeXor("", "");
        strings[ints[38]] = decodeXor("", "");
        strings[ints[40]] = decryptDes("", "");
        strings[ints[41]] = decryptDes("", "");
        strings[ints[42]] = decodeXor("", "");
        strings[ints[43]] = decryptDes("", "");
        strings[ints[44]] = decryptDes("", "");
        strings[ints[45]] = decodeXor("", "");
        strings[ints[46]] = decodeXor("", "");
        strings[ints[47]] = decodeXor("", "");
        strings[ints[48]] = decodeXor("", "");
        strings[ints[49]] = decryptCipher("", "");
        strings[ints[50]] = decodeXor("", "");
        strings[ints[51]] = decodeXor("", "");
        strings[ints[52]] = decodeXor("", "");
        strings[ints[53]] = decryptDes("", "");
        strings[ints[54]] = decryptDes("", "");
        strings[ints[55]] = decodeXor("", "");
        strings[ints[56]] = decodeXor("", "");
        strings[ints[57]] = decryptCipher("", "");
        strings[ints[61]] = decryptDes("", "");
        strings[ints[63]] = decryptDes("", "");
        strings[ints[64]] = decryptDes("", "");
        strings[ints[65]] = decryptDes("", "");
        strings[ints[66]] = decryptDes("", "");
        strings[ints[67]] = decodeXor("", "");
        strings[ints[68]] = decodeXor("", "");
        strings[ints[69]] = decryptDes("", "");
        strings[ints[70]] = decryptCipher("", "");
        strings[ints[71]] = decryptCipher("", "");
        strings[ints[72]] = decryptCipher("", "");
        strings[ints[73]] = decryptDes("", "");
        strings[ints[74]] = decodeXor("", "");
        strings[ints[75]] = decryptCipher("", "");
        strings[ints[76]] = decodeXor("", "");
        strings[ints[77]] = decryptCipher("", "");
        strings[ints[78]] = decryptDes("", "");
        strings[ints[79]] = decryptCipher("", "");
        strings[ints[80]] = decodeXor("", "");
        strings[ints[81]] = decryptDes("", "");
        strings[ints[83]] = decryptDes("", "");
        strings[ints[84]] = decryptCipher("", "");
        strings[ints[85]] = decryptCipher("", "");
        strings[ints[86]] = decryptDes("", "");
        strings[ints[87]] = decryptCipher("", "");
        strings[ints[88]] = decryptCipher("", "");
        strings[ints[89]] = decryptDes("", "");
        strings[ints[90]] = decryptCipher("", "");
        strings[ints[91]] = decryptCipher("", "");
        strings[ints[92]] = decodeXor("", "");
        strings[ints[95]] = decodeXor("", "");
        strings[ints[96]] = decodeXor("", "");
        strings[ints[97]] = decodeXor("", "");
        strings[ints[98]] = decodeXor("", "");
        strings[ints[100]] = decodeXor("", "");
        strings[ints[102]] = decryptDes("", "");
        strings[ints[16]] = decodeXor("", "");
        strings[ints[103]] = decryptDes("", "");
        strings[ints[104]] = decodeXor("", "");
        strings[ints[106]] = decodeXor("", "");
        strings[ints[116]] = decodeXor("", "");
        strings[ints[117]] = decodeXor("", "");
        strings[ints[163]] = decryptCipher("", "");
        strings[ints[164]] = decodeXor("", "");
        strings[ints[165]] = decryptCipher("", "");
        strings[ints[166]] = decryptDes("", "");
        strings[ints[167]] = decryptDes("", "");
        strings[ints[168]] = decryptCipher("", "");
        strings[ints[169]] = decodeXor("", "");
    }

    // Fills the constant table used throughout the class
    private static void initInts()
    {
        // Each entry is computed from arithmetic and bitwise expressions when the class loads. The
        // fixed size of 175 has to cover the highest index, ints[174].
        ints = new int[175];
        ints[0] = 43 + 6 - -12 + 74 + (0xcf ^ 0xbc) - (145 + 62 - 85 + 47) + (0x88 ^ 0xc7);
        // ints[1] and ints[3] come from the lengths of two-space and one-space literals, giving 2
        // and 1.
        ints[1] = "  ".length();
        ints[2] = 86 + 177 - 209 + 172;
        ints[3] = " ".length();
        // (0xe ^ 2) is 0xc and ~(0x26 ^ 0x2a) is ~0xc, so the AND is zero. This zero serves as the
        // start index, the plane, and the false value.
        ints[4] = (0xe ^ 2) & ~(0x26 ^ 0x2a);
        ints[5] = -(~0x680 & 0x7F81) & (~0x480 & 0x7FAB);
        ints[6] = ~0x6D82 & 0x6FAF;
        ints[7] = -(~0xE00 & 0x3FD1) & (~0x4800 & 0x7BFE);
        ints[8] = -(~0x1108 & 0x3B8D) & (~0x5400 & 0x7FFF);
        ints[9] = ~0x7816 & 0x7FD7;
        ints[10] = -(~0x1918 & 0x793d) & (~0x10 & 0x7f7d);
        ints[11] = 23 + 115 - -9 + 3;
        ints[12] = "   ".length();
        // Addition binds tighter than ^, so this is (148 + 8 - 51 + 88) ^ (195 + 38 - 49 + 12) =
        // 193 ^ 196 = 5.
        ints[13] = 148 + 8 - 51 + 88 ^ 195 + 38 - 49 + 12;
        ints[14] = 91 + 25 - -8 + 12 ^ 92 + 29 - 50 + 71;
        ints[15] = 124 + 63 - 91 + 49 ^ 142 + 15 - 45 + 37;
        ints[16] = 164 + 27 - 132 + 194 ^ 101 + 84 - 89 + 77;
        ints[17] = -(~0x470 & 0x2477) & (~0x4280 & 0x6BEF);
        ints[18] = 0x57 ^ 0x50;
        ints[19] = ~0x404C & 0x4B7F;
        // 0xcd ^ 0xc5 = 8, the key length decryptDes cuts the digest to.
        ints[20] = 0xcd ^ 0xc5;
        ints[21] = 47 + 25 - -27 + 83 ^ 106 + 72 - 138 + 151;
        ints[22] = 0xba ^ 0xb0;
        ints[23] = 81 + 131 - 195 + 212;
        ints[24] = 0x6c ^ 0x48 ^ (0x34 ^ 0x1b);
        ints[25] = 0x5a ^ 8 ^ (0x9b ^ 0xc5);
        ints[26] = 105 + 133 - 83 + 8 ^ 114 + 41 - 36 + 55;
        ints[27] = 0x32 ^ 0xb ^ (0x3f ^ 8);
        ints[28] = 0xa ^ 0x6a ^ (0x76 ^ 0x19);
        ints[29] = 0x53 ^ 0x43;
        ints[30] = 44 + 95 - 122 + 118 ^ 57 + 71 - 50 + 72;
        ints[31] = 0x68 ^ 0x7a;
        ints[32] = 0x92 ^ 0x81;
        ints[33] = 55 + 103 - 25 + 28 ^ 131 + 14 - 47 + 83;
        ints[34] = 0x30 ^ 0x25;
        ints[35] = 92 + 95 - 33 + 20 ^ 177 + 7 - 154 + 154;
        ints[36] = 0x47 ^ 0x1a ^ (5 ^ 0x4f);
        ints[37] = 0x9b ^ 0xbb ^ (0x80 ^ 0xb8);
        ints[38] = 0x17 ^ 0xe;
        ints[39] = -(~0x5B60 & 0x5F76) & (~0x3000 & 0x3D7F);
        ints[40] = 38 + 73 - 33 + 96 ^ 42 + 168 - 86 + 56;
        ints[41] = 0xf6 ^ 0xb3 ^ (0xfa ^ 0xa4);
        ints[42] = " ".length() ^ (8 ^ 0x15);
        ints[43] = 0x96 ^ 0x8b;
        ints[44] = 129 + 28 - -6 + 25 ^ 57 + 8 - -2 + 95;
        ints[45] = 0x43 ^ 0x5c;
        ints[46] = 92 + 93 - 53 + 5 ^ 153 + 51 - 149 + 114;
        ints[47] = 0xa8 ^ 0x89;
        ints[48] = 0x82 ^ 0xa0;
        ints[49] = 0x67 ^ 0x7f ^ (0x8e ^ 0xb5);
        ints[50] = 0x36 ^ 0x12;
        ints[51] = 71 + 69 - 33 + 36 ^ 42 + 44 - -4 + 80;
        ints[52] = 48 + 52 - 27 + 93 ^ 86 + 70 - 150 + 122;
        ints[53] = 0x5c ^ 0x47 ^ (0x61 ^ 0x5d);
        ints[54] = 0x86 ^ 0xae;
        ints[55] = 0x32 ^ 0x44 ^ (0x4c ^ 0x13);
        ints[56] = 0xed ^ 0xc7;
        ints[57] = 0x9a ^ 0x86 ^ (0x65 ^ 0x52);
        ints[58] = ~0x2000 & 0x2B55;
        ints[59] = ~0x7261 & 0x7FE5;
        ints[60] = ~0x614 & 0xF7F;
        ints[61] = 0x22 ^ 0xe;
        ints[62] = ~0x88 & 0xBFD;
        ints[63] = 6 ^ 0x2b;
        ints[64] = 0x2c ^ 5 ^ (0x3d ^ 0x3a);
        ints[65] = 0x54 ^ 0x60 ^ (0x46 ^ 0x5d);
        ints[66] = 0x8b ^ 0xbb;
        ints[67] = 0xb8 ^ 0x89;
        ints[68] = 0x2d ^ 0x23 ^ (0xb ^ 0x37);
        ints[69] = 0x98 ^ 0xab;
        ints[70] = 0xb2 ^ 0x86;
        ints[71] = 142 + 145 - 193 + 94 ^ 35 + 103 - 51 + 50;
        ints[72] = 0x6b ^ 6 ^ (0x4d ^ 0x16);
        ints[73] = 0x5f ^ 0x3a ^ (0x90 ^ 0xc2);
        ints[74] = 41 + 5 - -37 + 48 ^ 42 + 118 - 109 + 136;
        ints[75] = 0x96 ^ 0xaf;
        ints[76] = 0xc ^ 0x36;
        ints[77] = 0x8e ^ 0xb5;
        ints[78] = 0x1e ^ 8 ^ (0xa9 ^ 0x83);
        ints[79] = 0x31 ^ 0xc;
        ints[80] = 0x76 ^ 0x48;
        ints[81] = 0x11 ^ 6 ^ (0x51 ^ 0x79);
        ints[82] = ~0x4064 & 0x4FFF;
        ints[83] = 0xce ^ 0x8e;
        ints[84] = 0x81 ^ 0x8b ^ (0xc2 ^ 0x89);
        ints[85] = 0x36 ^ 0x74;
        ints[86] = 0x29 ^ 0x6a;
        ints[87] = 0xf9 ^ 0xbd;
        ints[88] = 1 ^ 0xc ^ (0x49 ^ 1);
        ints[89] = 0x6d ^ 0x2b;
        ints[90] = 4 ^ 0x41 ^ "  ".length();
        ints[91] = 0x79 ^ 0x58 ^ (0x6c ^ 5);
        ints[92] = 0x3a ^ 0x73;
        ints[93] = ~0x2400 & 0x2F61;
        ints[94] = -(~0x3C8 & 0x43DD) & (~0x1221 & 0x5FBF);
        ints[95] = 0x3d ^ 0x77;
        ints[96] = 0x7c ^ 0x18 ^ (0x8c ^ 0xa3);
        ints[97] = 0xb1 ^ 0x8d ^ (0xce ^ 0xbe);
        ints[98] = 0x38 ^ 0x75;
        ints[99] = -(~0x1218 & 0x567C) & (~0x2804 & 0x7FEF);
        ints[100] = 0x26 ^ 0x68;
        ints[101] = -(~0x144 & 0x5945) & (~0x407 & 0x5FEF);
        ints[102] = 0xcf ^ 0x80;
        ints[103] = 0xfe ^ 0xaf;
        ints[104] = 5 ^ 0x57;
        ints[105] = -(~0x150C & 0x759D) & (~0x0 & 0x7FD7);
        ints[106] = 0x30 ^ 0x14 ^ (0xde ^ 0xa9);
        ints[107] = -(~0x128 & 0x1929) & (~0x440B & 0x5DFF);
        ints[108] = ~0x20A & 0x335B;
        ints[109] = 0x54 ^ 0x16 ^ (9 ^ 0x2f);
        ints[110] = -(~0x90 & 0x7EDD) & (~0x21 & 0x7FFD);
        ints[111] = ~0x2401 & 0x37F7;
        ints[112] = ~0x5111 & 0x7FDD;
        ints[113] = ~0xD17 & 0x4F7F;
        ints[114] = ~0x5890 & 0x5FFC;
        ints[115] = -(0xbd ^ 0x9c) & (~0x4802 & 0x4ff2);
        ints[116] = 50 + 7 - -53 + 37 ^ 29 + 48 - 5 + 127;
        ints[117] = 0x33 ^ 0x66;
        ints[118] = -(~0xD5C & 0x7D5D) & (~0x22D & 0x77ED);
        ints[119] = -(~0xB61 & 0x6FF7) & (~0x1800 & 0x7EBF);
        ints[120] = ~0x40 & 0x5FE;
        ints[121] = ~0x7802 & 0x7DC6;
        ints[122] = ~0x3221 & 0x37E3;
        ints[123] = -(~0x4384 & 0x778F) & (~0x4091 & 0x7FFF);
        ints[124] = ~0x3236 & 0x3FBE;
        ints[125] = ~0x2400 & 0x2F67;
        ints[126] = -(~0x2885 & 0x3C8F) & (~0x40A2 & 0x5FFF);
        ints[127] = -(~0x852 & 0x6A5F) & (~0x30 & 0x6FBF);
        ints[128] = -(~0x2E20 & 0x7E25) & (~0x2400 & 0x7F67);
        ints[129] = ~0x4085 & 0x4BF7;
        ints[130] = ~0x7221 & 0x7FA3;
        ints[131] = -(~0x4904 & 0x79AD) & (~0x4001 & 0x7BFF);
        ints[132] = -(~0x4ECA & 0x6EFB) & (~0x1240 & 0x3FF5);
        ints[133] = ~0x149A & 0x1FFF;
        ints[134] = ~0x3082 & 0x3BE2;
        ints[135] = ~0x60 & 0xDE7;
        ints[136] = ~0x3488 & 0x3FDF;
        ints[137] = -(~0xC70 & 0x7C73) & (~0x80 & 0x7BF3);
        ints[138] = ~0x3180 & 0x3DA0;
        ints[139] = -(~0x832 & 0x1BB7) & (~0x0 & 0x1FDF);
        ints[140] = -(~0x822 & 0x7CA3) & (~0x0 & 0x7FEF);
        ints[141] = ~0x5000 & 0x5D7F;
        ints[142] = ~0x6085 & 0x6BFD;
        ints[143] = -(~0x204C & 0x646E) & (~0x3048 & 0x7FFF);
        ints[144] = -(~0x4004 & 0x70CF) & (~0x4000 & 0x7DFF);
        ints[145] = ~0x6080 & 0x6BD3;
        ints[146] = -(~0x4B1A & 0x6B5F) & (~0x522A & 0x7FFF);
        ints[147] = -(~0x20FC & 0x34FD) & (~0xA0 & 0x1FF9);
        ints[148] = ~0x2028 & 0x2DBB;
        ints[149] = ~0x24A4 & 0x2FFE;
        ints[150] = -(~0x511 & 0x4D35) & (~0x1048 & 0x7EFF);
        ints[151] = ~0x4065 & 0x66F7;
        ints[152] = -(~0x5CAA & 0x5DEF) & (~0x4028 & 0x67FD);
        ints[153] = ~0x6224 & 0x6FAD;
        ints[154] = ~0x5020 & 0x5B7F;
        ints[155] = ~0x6262 & 0x6FEF;
        ints[156] = ~0x2404 & 0x2F5F;
        ints[157] = ~0x426B & 0x4FFF;
        ints[158] = -(~0x6204 & 0x7B55) & (~0x1 & 0x3FDF);
        ints[159] = -(~0x135C & 0x777D) & (~0x80 & 0x6FFD);
        ints[160] = -(~0x1E2E & 0x5E6F) & (~0x822 & 0x6EF7);
        ints[161] = -(~0x7400 & 0x77E5) & (~0x4000 & 0x7FE7);
        ints[162] = -(~0x480 & 0x6FD5) & (~0x20 & 0x7F77);
        ints[163] = 0x12 ^ 0x44;
        ints[164] = 0x1a ^ 0x4d;
        ints[165] = 0x84 ^ 0xa5 ^ (0x2e ^ 0x57);
        ints[166] = 0xde ^ 0xb1 ^ (0xb5 ^ 0x83);
        ints[167] = 0x69 ^ 0x33;
        ints[168] = 0xc5 ^ 0x9e;
        ints[169] = 0xdd ^ 0x81;
        ints[170] = -(~0x4BBC & 0x6BFE) & (~0x1000 & 0x3FDD);
        ints[171] = ~0x7022 & 0x7FBF;
        ints[172] = ~0x2061 & 0x2FFF;
        ints[173] = ~0x0 & 0xF9F;
        // 0x2f ^ 0x72 = 0x5d = 93, the size of the strings table. Its highest used index,
        // ints[169], is 0xdd ^ 0x81 = 92.
        ints[174] = 0x2f ^ 0x72;
    }
}
