package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsScript implements Task
{
    public static boolean restocking;
    public static List<Triple> pendingEntries=new ArrayList<>();
    public static final WorldPoint centerPoint = new WorldPoint(2950, 3821, 0);
    public static final WorldPoint pointA = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint pointB = new WorldPoint(2994, 3817, 0);
    public static final WorldPoint pointD = new WorldPoint(2948, 3820, 0);
    static final WorldPoint pointE = new WorldPoint(0, 0, 0);
    static final WorldPoint pointF = new WorldPoint(0, 0, 0);
    static final WorldPoint pointG = new WorldPoint(3094, 3491, 0);
    private final int offset = 536;

    @Override
    public int execute()
    {
        try {
            runLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    public static void runLoop()
    {
        if (restocking)
        {
            AccBuilderBarrows.currentAction = strings[0];
            BankPlanner.processOffers(pendingEntries);
            if (pendingEntries.size() < 1) {
                System.out.println(strings[1]);
                restocking=false;
            }
        }
        if (!restocking) {
            if (!needsRestock() && Game.getWildyLevel() < 1) {
                // Bank routine
                BankLocation nearestBank = BankLocation.getNearest();
                if (((nearestBank)!=null))
                {
                    if (!nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderBarrows.currentAction = strings[2];
                        BankActions.walkToBank(nearestBank);
                    }
                }
                if (((nearestBank)!=null))
                {
                    if (nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderBarrows.currentAction=strings[3];
                        // Open nearest bank
                        if (!Bank.isOpen()) {
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (Bank.isOpen()) {
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            if (!BarrowsBot.isAllInBank(21166, 536, 12625)) {
                                // Queue purchases for the missing supplies
                                addRequirements();
                                System.out.println(strings[4]);
                                restocking=true;
                                return;
                            }
                            if (BarrowsBot.isAllInBank(21166, 536, 12625)) {
                                if (!Equipment.contains(LookupTables.IDS_21166_21175)) {
                                    BankActions.withdrawUntilInventoryHas(LookupTables.IDS_21166_21175, 1);
                                }
                                BankActions.withdrawUntilInventoryHas(LookupTables.IDS_12625_12631, 1);
                                BankActions.withdrawIfPresent(995, 10500);
                                BankActions.withdrawNoted(536, 200);
                            }
                        }
                    }
                }
            }
            if (needsRestock()) {
                if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[5]);
                    Time.sleepTicks(1);
                }
                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }
                if (Game.getWildyLevel() < 1) {
                    AccBuilderBarrows.currentAction = strings[6];
                    if (Dialog.isOpen())
                    {
                        Dialog.close();
                    }
                    if (!Dialog.isOpen()) {
                        if (Inventory.contains(LookupTables.IDS_21166_21175)) {
                            if ((Players.getLocal().getAnimation()==-1 ))
                            {
                                Inventory.getFirst(LookupTables.IDS_21166_21175).interact(strings[7]);
                                Time.sleepTicks(2);
                            }
                        }
                    }
                    NpcDialogHelper.chooseDialogOption(strings[8], strings[9]);
                }
                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(536)) {
                        // Walk to the target point
                        if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) > 13) {
                            AccBuilderBarrows.currentAction = strings[10];
                            Walker.walkAlong(
                                    Arrays.asList(
                                            new WorldPoint(3028, 3842, 0),
                                            new WorldPoint(3026, 3835, 0),
                                            new WorldPoint(3019, 3832, 0),
                                            new WorldPoint(3015, 3829, 0),
                                            new WorldPoint(3010, 3825, 0),
                                            new WorldPoint(3005, 3822, 0),
                                            new WorldPoint(2999, 3818, 0),
                                            new WorldPoint(2991, 3819, 0),
                                            new WorldPoint(2983, 3819, 0),
                                            new WorldPoint(2976, 3819, 0),
                                            new WorldPoint(2970, 3819, 0),
                                            new WorldPoint(2963, 3820, 0),
                                            new WorldPoint(2959, 3820, 0)
                                    ),
                                    new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) <= 13) {
                            AccBuilderBarrows.currentAction = strings[11];
                            TileObject bonesTarget = TileObjects.getNearest(strings[12]);
                            TileObject altar = TileObjects.getNearest(strings[13]);
                            if (altar.hasAction(strings[14]))
                            {
                                altar.interact(strings[15]);
                            }
                            if (bonesTarget != null)
                            {
                                if (!altar.hasAction(strings[16])) {
                                    Skills.getExperience(Skill.PRAYER);
                                    Inventory.getFirst(536).useOn(TileObjects.getNearest(strings[17]));
                                    Time.sleepTicks(1);
                                }
                            }
                        }
                    }
                    if (!Inventory.contains(536) && Inventory.contains(537)) {
                        // Walk to the target point
                        if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) > 13) {
                            AccBuilderBarrows.currentAction = strings[18];
                            Walker.walkAlong(
                                    Arrays.asList(
                                            new WorldPoint(3028, 3842, 0),
                                            new WorldPoint(3026, 3835, 0),
                                            new WorldPoint(3019, 3832, 0),
                                            new WorldPoint(3015, 3829, 0),
                                            new WorldPoint(3010, 3825, 0),
                                            new WorldPoint(3005, 3822, 0),
                                            new WorldPoint(2999, 3818, 0),
                                            new WorldPoint(2991, 3819, 0),
                                            new WorldPoint(2983, 3819, 0),
                                            new WorldPoint(2976, 3819, 0),
                                            new WorldPoint(2970, 3819, 0),
                                            new WorldPoint(2963, 3820, 0),
                                            new WorldPoint(2959, 3820, 0)
                                    ),
                                    new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) <= 13) {
                            AccBuilderBarrows.currentAction=strings[19];
                            if (Dialog.canLevelUpContinue() || Dialog.isOpen())
                            {
                                Dialog.close();
                            }
                            NPC npc = NPCs.getNearest(strings[20]);
                            TileObject altar = TileObjects.getNearest(strings[21]);
                            if (altar.hasAction(strings[22]))
                            {
                                altar.interact(strings[23]);
                            }
                            if (npc != null && !altar.hasAction(strings[24])) {
                                if (!Dialog.isOpen()) {
                                    Inventory.getFirst(537).useOn(npc);
                                    Time.sleepTicks(2);
                                }
                                if (Dialog.isOpen()) {
                                    List<Widget> options = Dialog.getOptions();
                                    if (!options.isEmpty())
                                    for (int i = 0; i < options.size(); i++) {
                                        if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 1 && options.get(i).getText().contains(strings[25])) {
                                            Mouse.click(options.get(i).getClickPoint().getX(),
                                                    options.get(i).getClickPoint().getY(),
                                                    true);
                                            Time.sleepTicks(2);
                                        }
                                        if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 5 && options.get(i).getText().contains(strings[26])) {
                                            Mouse.click(options.get(i).getClickPoint().getX(),
                                                    options.get(i).getClickPoint().getY(),
                                                    true);
                                            Time.sleepTicks(2);
                                        }
                                        if (options.get(i).getText().contains(strings[27])) {
                                            Mouse.click(options.get(i).getClickPoint().getX(),
                                                    options.get(i).getClickPoint().getY(),
                                                    true);
                                            Time.sleepTicks(2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (Inventory.contains(995)) {
                if (Inventory.contains(536)) {
                    return;
                }
                if (Inventory.contains(537)) {
                    return;
                }
            }
            // Pick up loot
            if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) <= 13) {
                AccBuilderBarrows.currentAction = strings[28];
                TileItem prayerLoot = TileItems.getNearest(strings[29]);

                if (prayerLoot != null) {
                    prayerLoot.interact(strings[30]);
                }
            }
        }
    }

    private static boolean needsRestock() {
        return Inventory.contains(995) && Inventory.getFirst(995).getQuantity() >= 50
                && (Inventory.contains(LookupTables.IDS_21166_21175)
                || Equipment.contains(LookupTables.IDS_21166_21175))
                && (Inventory.contains(536) || Inventory.contains(537));
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    @Override
    public String getTaskName() {
        return strings[31];
    }

    @Override
    public boolean isStageReady() {
        return (Skills.getLevel(Skill.PRAYER) >= 99);
    }

    private static void addRequirements() {
        if (!Bank.contains(12625))
            pendingEntries.add(new Triple(12625, 5, IntConstants.buyPrice));
        if (!Bank.contains(536))
            pendingEntries.add(new Triple(536, calcPrayerTarget(), 2800));
        if (!Bank.contains(21166))
            pendingEntries.add(new Triple(21166, 2, 5000));
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[32])))
            pendingEntries.add(new Triple(11980, 5, 25000));
        if (!Bank.contains(8007))
            pendingEntries.add(new Triple(8007, 40, 900));
    }

    private static int calcPrayerTarget()
    {
        int totalPrayerXp = 273742;
        if ((Skills.getLevel(Skill.PRAYER) < 60) && (Skills.getLevel(Skill.PRAYER) >= 45))
        {
            return ((totalPrayerXp-Skills.getExperience(Skill.PRAYER))/450)+10;
        }
        return ((61512-Skills.getExperience(Skill.PRAYER))/450)+30;
    }

    private static String[] strings;

    static
    {
        initStrings();
    }

    // Decodes the string table
    private static void initStrings()
    {
        strings = new String[33];
        strings[0] = decodeXor("", "");
        strings[1] = decodeXor("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decodeXor("",
                "");
        strings[5] = decodeXor("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decodeXor("", "");
        strings[8] = decodeXor("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decodeXor("", "");
        strings[11] = decodeXor("", "");
        strings[12] = decryptCipher("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decodeXor("", "");
        strings[15] = decryptDes("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decodeXor("", "");
        strings[18] = decryptCipher("", "");
        strings[19] = decryptCipher("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decryptCipher("", "");
        strings[22] = decryptCipher("", "");
        strings[23] = decodeXor("", "");
        strings[24] = decodeXor("", "");
        strings[25] = decodeXor("", "");
        strings[26] = decodeXor("", "");
        strings[27] = decodeXor("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptDes("", "");
        strings[31] = decryptDes("", "");
        strings[32] = decryptCipher("", "");
    }
    private static String decryptCipher(final String s, final String key)
    {
        try
        {
            final SecretKeySpec obj = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(2, obj);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    private static String decodeXor(final String str, final String key) {
        String s = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int n = 0;
        for (char c : s.toCharArray()) {
            c ^= charArray[n % charArray.length];
            sb.append(c);
            ++n;
        }
        s = String.valueOf(sb);
        return s;
    }

    private static String decryptDes(final String s, final String key)
    {
        try
        {
            final SecretKeySpec obj = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(2, obj);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
