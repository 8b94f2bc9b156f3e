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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineQuestBot implements Task
{
    public static WorldPoint startPoint = new WorldPoint(3036, 3294, 0);
    private static String[] strings;
    public static List<Triple> bankItems = new ArrayList<>();
    public static WorldPoint finishPoint;
    public static WorldPoint entrancePoint;
    public static WorldPoint questPoint = new WorldPoint(3085, 3251, 0);
    static int reportCount = 0;
    static boolean finished = false;

    @Override
    public boolean isInterruptible()
    {
        return false;
    }

    static
    {
        entrancePoint = new WorldPoint(3148, 3347, 0);
        finishPoint = new WorldPoint(3091, 3265, 0);
    }

    private static WorldPoint pendingTarget = null;

    @Override
    public boolean isStageReady()
    {
        return Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) >= 40;
    }

    public static boolean banking = false;
    private static String[] dialogOptions;

    public static void runQuest()
    {
        if (banking)
        {
            BankPlanner.processOffers(bankItems);
            if (bankItems.size() < 1)
            {
                System.out.println(strings[0]);
                banking = false;
            }
        }

        if (!banking)
        {
            if (!hasQuestItems() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0)
            {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderBarrows.currentAction = strings[1];
                    BankActions.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen())
                    {
                        AccBuilderBarrows.currentAction = strings[2];
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!BarrowsBot.isAllInBank(new int[] {8007, 8008, 954, 1331, 12625, 379}))
                        {
                            addBankItems();
                            System.out.println(strings[3]);
                            banking = true;
                            return;
                        }
                        if (BarrowsBot.isAllInBank(new int[] {8007, 8008, 954, 1331, 12625, 379}))
                        {
                            BankActions.withdrawOneEach(new int[] {954, 1331});
                            BankActions.withdrawIfPresent(8007, 10);
                            BankActions.withdrawIfPresent(8008, 10);
                            BankActions.withdrawIfPresent(8009, 10);
                            BankActions.withdrawUntilInventoryHas(LookupTables.IDS_11980_11988, 1);
                            BankActions.withdrawIfPresent(12625, 4);
                            BankActions.withdrawIfPresent(379, 8);
                        }
                    }
                }
            }

            if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < 65)
            {
                Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[4]);
                Time.sleepTicks(1);
            }

            if (hasQuestItems() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(questPoint) > 4)
                {
                    // Equip them
                    if (Inventory.contains(LookupTables.IDS_11980_11988) && !Equipment.contains(LookupTables.IDS_11980_11988))
                    {
                        Inventory.getFirst(LookupTables.IDS_11980_11988).interact(strings[5]);
                    }
                    if (Dialog.isOpen())
                    {
                        Dialog.close();
                    }

                    AccBuilderBarrows.currentAction = strings[6];
                    Movement.walkTo(questPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(questPoint) <= 4)
                {
                    AccBuilderBarrows.currentAction = strings[7];
                    reportCount = 0;
                    if (!Dialog.isOpen())
                    {
                        TileObjects.getNearest(new String[] {strings[8]}).interact(strings[9]);
                        Time.sleepTicks(2);
                    }
                    NpcDialogHelper.chooseDialogOption(dialogOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 5)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4)
                {
                    AccBuilderBarrows.currentAction = strings[10];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                    if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0)))
                    {
                        AccBuilderBarrows.currentAction = strings[11];
                        BarrowsBot.clickWalk(new WorldPoint(3039, 3297, 0));
                        Time.sleepTicks(6);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 4)
                {
                    AccBuilderBarrows.currentAction = strings[12];
                    NpcDialogHelper.talkToNpcAndWalk(strings[13], dialogOptions, true);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 10)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) > 4)
                {
                    AccBuilderBarrows.currentAction = strings[14];
                    Movement.walkTo(entrancePoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) <= 4)
                {
                    if (Inventory.contains(new int[] {954}))
                    {
                        Inventory.getFirst(new int[] {954}).useOn(TileObjects.getNearest(new String[] {strings[15]}));
                        Time.sleepTicks(2);
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 15)
            {
                if (Inventory.contains(new int[] {1331}))
                {
                    Inventory.getFirst(new int[] {1331}).interact(strings[16]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) <= 4)
                {
                    TileObjects.getNearest(new String[] {strings[17]}).interact(strings[18]);
                    Time.sleepTicks(3);
                }
                if (Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(6976, 6336)) > 50
                        &&
                        TileObjects.getNearest(new String[] {strings[19]}) == null)
                {
                    // Out of range with nothing to interact with: skip this tick
                } else if (TileObjects.getNearest(new String[] {strings[20]}) != null)
                {
                    if (Players.getLocal().getLocalLocation().getY() > 5056)
                    {
                        if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(new String[] {strings[21]}).getWorldLocation()) <= 10)
                        {
                            if (NPCs.getNearest(new String[] {strings[22]}) == null)
                            {
                                AccBuilderBarrows.currentAction = strings[23];
                                TileObjects.getNearest(new String[] {strings[24]}).interact(strings[25]);
                                Time.sleepTicks(10);
                            }
                        }
                    }
                    if (NPCs.getNearest(new String[] {strings[26]}) == null && !Dialog.isOpen())
                    {
                        AccBuilderBarrows.currentAction = strings[27];
                        TileObjects.getNearest(new String[] {strings[28]}).interact(strings[29]);
                        Time.sleepTicks(5);
                        NpcDialogHelper.chooseDialogOption(dialogOptions);
                    }
                    NpcDialogHelper.chooseDialogOption(dialogOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 20)
            {
                AccBuilderBarrows.currentAction = strings[30];
                NpcDialogHelper.talkToNpc(strings[31], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 25)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) > 4)
                {
                    if (NPCs.getNearest(new String[] {strings[32]}) == null)
                    {
                        if (!Equipment.contains(new String[] {strings[33]}) && Inventory.contains(new String[] {strings[34]}))
                        {
                            Inventory.getFirst(new String[] {strings[35]}).interact(strings[36]);
                        }
                        AccBuilderBarrows.currentAction = strings[37];
                        Movement.walkTo(entrancePoint);
                        Time.sleepTicks(1);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) <= 4)
                {
                    AccBuilderBarrows.currentAction = strings[38];
                    if (TileObjects.getNearest(new String[] {strings[39]}) != null)
                    {
                        TileObjects.getNearest(new String[] {strings[40]}).interact(strings[41]);
                        Time.sleepTicks(3);
                    }
                }

                if (Players.getLocal().getLocalLocation().getY() > 5056)
                {
                    if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(new String[] {strings[42]}).getWorldLocation()) > 7)
                    {
                        AccBuilderBarrows.currentAction = strings[43];
                        TileObjects.getNearest(new String[] {strings[44]}).interact(strings[45]);
                        Time.sleepTicks(10);
                    }
                }
                if (Players.getLocal().getInteracting() == null && !Dialog.isOpen())
                {
                    if (!Equipment.contains(new String[] {strings[46]}) && Inventory.contains(new String[] {strings[47]}))
                    {
                        Inventory.getFirst(new String[] {strings[48]}).interact(strings[49]);
                    }
                    if (Inventory.contains(new int[] {1331}) && !Equipment.contains(new int[] {1331}))
                    {
                        Inventory.getFirst(new int[] {1331}).interact(strings[50]);
                    }
                    if (NPCs.getNearest(new String[] {strings[51]}) != null)
                    {
                        NPCs.getNearest(new String[] {strings[51]}).interact(strings[52]);
                    }
                    Time.sleepTicks(1);
                }
                if (BarrowsBot.getHitpointPercent() < 60.0 && Inventory.contains(new int[] {379}))
                {
                    Inventory.getFirst(new int[] {379}).interact(strings[53]);
                    Time.sleepTicks(1);
                }
                NpcDialogHelper.chooseDialogOption(dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 30)
            {
                if (!Inventory.contains(new String[] {strings[54]}))
                {
                    AccBuilderBarrows.currentAction = strings[55];
                    TileObjects.getNearest(new String[] {strings[56]}).interact(strings[57]);
                    Time.sleepTicks(4);
                }
                if (Inventory.contains(new String[] {strings[58]}))
                {
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4)
                    {
                        AccBuilderBarrows.currentAction = strings[59];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(1);
                        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0)))
                        {
                            AccBuilderBarrows.currentAction = strings[60];
                            BarrowsBot.clickWalk(new WorldPoint(3039, 3297, 0));
                            Time.sleepTicks(6);
                        }
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 4)
                    {
                        AccBuilderBarrows.currentAction = strings[61];
                        NpcDialogHelper.talkToNpcAndWalk(strings[62], dialogOptions, true);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 35)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(finishPoint) > 3)
                {
                    AccBuilderBarrows.currentAction = strings[63];
                    Movement.walkTo(finishPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(finishPoint) <= 3)
                {
                    AccBuilderBarrows.currentAction = strings[64];

                    // Report only once per visit
                    if (reportCount < 1)
                    {
                        Counter.count += 1;
                        Counter.record(AccBuilderBarrows.discordId);
                        reportCount += 1;
                        Counter.count = 0;
                        finished = false;
                    }

                    NpcDialogHelper.talkToNpc(strings[65], dialogOptions);
                }
            }
        }
    }

    @Override
    public String getTaskName()
    {
        return strings[66];
    }

    @Override
    public int execute()
    {
        try
        {
            runQuest();
        } catch (Exception e)
        {
            e.printStackTrace();
            return 100;
        }

        return 100;
    }

    static
    {
        initStrings();
        dialogOptions = new String[] {
                strings[68],
                strings[69],
                strings[70],
                strings[71]
        };
    }

    private static boolean hasQuestItems()
    {
        if (Inventory.getCount(new int[] {8007}) > 0 &&
                Inventory.getCount(new int[] {954}) > 0 &&
                !(Inventory.getCount(new int[] {1331}) <= 0 && !Equipment.contains(new int[] {1331})) &&
                Inventory.getCount(new int[] {379}) > 0)
        {
            return true;
        }
        return false;
    }

    // Queues every missing supply for purchase
    private static void addBankItems()
    {
        if (!Bank.contains(new int[] {954})) {
            bankItems.add(new Triple(954, 1, 9000));
        }

        if (!Bank.contains(new int[] {1331})) {
            bankItems.add(new Triple(1331, 1, 9000));
        }

        if (!Bank.contains(new int[] {379})) {
            bankItems.add(new Triple(379, 33, 900));
        }

        if (!Bank.contains(new int[] {12625})) {
            bankItems.add(new Triple(12625, 5, IntConstants.buyPrice));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[67]))) {
            bankItems.add(new Triple(11980, 5, 25000));
        }

        if (!Bank.contains(new int[] {8008}) ||
                (Bank.contains(new int[] {8008}) && Bank.getFirst(new int[] {8008}).getQuantity() < 5)) {
            bankItems.add(new Triple(8008, 15, 900));
        }

        if (!Bank.contains(new int[] {8007})) {
            bankItems.add(new Triple(8007, 40, 900));
        }
    }

    private static String decryptDesStringA(String desInput, String passwordHash) {
        try {
            SecretKeySpec desKey = new SecretKeySpec(MessageDigest.getInstance("").digest(passwordHash.getBytes(StandardCharsets.UTF_8)), "");
            Cipher desCipher = Cipher.getInstance("");
            desCipher.init(2, desKey);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(desInput.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // XOR decryption method
    private static String decodeXorString(String xorInput, String keyString) {
        xorInput = new String(Base64.getDecoder().decode(xorInput.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedStringBuilder = new StringBuilder();
        char[] keyCharArray = keyString.toCharArray();
        int keyIndex = 0;
        char[] inputCharArray = xorInput.toCharArray();
        int inputLength = inputCharArray.length;

        for (int i = 0; i < inputLength; i++) {
            char currentChar = inputCharArray[i];
            decodedStringBuilder.append((char) (currentChar ^ keyCharArray[keyIndex % keyCharArray.length]));
            keyIndex++;
        }

        return String.valueOf(decodedStringBuilder);
    }

    // DES decryption method
    private static String decryptDesStringB(String tripleDesInput, String passwordHash) {
        try {
            SecretKeySpec tripleDesKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(passwordHash.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher tripleDesCipher = Cipher.getInstance("DES");
            tripleDesCipher.init(2, tripleDesKey);
            return new String(tripleDesCipher.doFinal(Base64.getDecoder().decode(tripleDesInput.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings()
    {
        strings = new String[72];
        strings[0] = decryptDesStringA("", "");
        strings[1] = decryptDesStringA("", "");
        strings[2] = decodeXorString("", "");
        strings[3] = decodeXorString("", "");
        strings[4] = decryptDesStringB("", "");
        strings[5] = decryptDesStringB("", "");
        strings[6] = decodeXorString("", "");
        strings[7] = decodeXorString("", "");
        strings[8] = decryptDesStringB("", "");
        strings[9] = decryptDesStringA("", "");
        strings[10] = decryptDesStringB("", "");
        strings[11] = decryptDesStringB("", "");
        strings[12] = decryptDesStringB("", "");
        strings[13] = decodeXorString("", "");
        strings[14] = decodeXorString("", "");
        strings[15] = decryptDesStringA("", "");
        strings[16] = decryptDesStringA("", "");
        strings[17] = decryptDesStringB("", "");
        strings[18] = decodeXorString("", "");
        strings[19] = decryptDesStringA("", "");
        strings[20] = decryptDesStringB("", "");
        strings[21] = decryptDesStringA("", "");
        strings[22] = decryptDesStringA("", "");
        strings[23] = decodeXorString("", "");
        strings[24] = decryptDesStringB("", "");
        strings[25] = decryptDesStringA("", "");
        strings[26] = decryptDesStringA("", "");
        strings[27] = decryptDesStringA("", "");
        strings[28] = decodeXorString("", "");
        strings[29] = decryptDesStringB("", "");
        strings[30] = decodeXorString("", "");
        strings[31] = decodeXorString("", "");
        strings[32] = decryptDesStringA("", "");
        strings[33] = decodeXorString("", "");
        strings[34] = decryptDesStringA("", "");
        strings[35] = decryptDesStringB("", "");
        strings[36] = decryptDesStringB("", "");
        strings[37] = decryptDesStringA("", "");
        strings[38] = decryptDesStringA("", "");
        strings[39] = decryptDesStringA("", "");
        strings[40] = decodeXorString("", "");
        strings[41] = decryptDesStringB("", "");
        strings[42] = decryptDesStringB("", "");
        strings[43] = decryptDesStringB("", "");
        strings[44] = decryptDesStringA("", "");
        strings[45] = decryptDesStringB("", "");
        strings[46] = decryptDesStringB("", "");
        strings[47] = decryptDesStringA("", "");
        strings[48] = decryptDesStringA("", "");
        strings[49] = decryptDesStringB("", "");
        strings[50] = decryptDesStringA("", "");
        strings[51] = decryptDesStringA("", "");
        strings[52] = decodeXorString("", "");
        strings[53] = decryptDesStringB("", "");
        strings[54] = decodeXorString("", "");
        strings[55] = decodeXorString("", "");
        strings[56] = decryptDesStringA("", "");
        strings[57] = decodeXorString("", "");
        strings[58] = decodeXorString("", "");
        strings[59] = decryptDesStringA("", "");
        strings[60] = decryptDesStringB("", "");
        strings[61] = decryptDesStringB("", "");
        strings[62] = decryptDesStringB("", "");
        strings[63] = decryptDesStringA("", "");
        strings[64] = decodeXorString("", "");
        strings[65] = decryptDesStringA("", "");
        strings[66] = decryptDesStringB("", "");
        strings[67] = decryptDesStringA("", "");
        strings[68] = decryptDesStringA("", "");
        strings[69] = decryptDesStringB("", "");
        strings[70] = decodeXorString("", "");
        strings[71] = decodeXorString("", "");
    }
}
