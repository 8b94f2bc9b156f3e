package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BarrowsCraftTask implements Task
{
    private static int[] intConstants;
    private static String[] stringTable;

    static
    {
        initIntConstants();
        initStringTable();
    }

    public static final int firstItemId = intConstants[7];
    public static final int secondItemId = intConstants[8];
    public static List<Triple> pendingEntries = new ArrayList<>();

    public static boolean restocking = intConstants[0] != 0;

    public static void collectWantedItems()
    {
        if(isZero(Bank.contains(new int[]{firstItemId}) ? 1 : intConstants[0]))
        {
            System.out.println(stringTable[intConstants[32]]);
            pendingEntries.add(new Triple(firstItemId, intConstants[33], intConstants[34]));
        }

        if(isZero(Bank.contains(new int[]{secondItemId}) ? 1 : intConstants[0]))
        {
            System.out.println(stringTable[intConstants[35]]);
            pendingEntries.add(new Triple(secondItemId, intConstants[1], intConstants[36]));
        }

        if(isZero(Bank.contains((item) -> item.getName().toLowerCase().contains(stringTable[intConstants[45]])) ? 1 : intConstants[0]))
        {
            pendingEntries.add(new Triple(intConstants[37], intConstants[9], intConstants[38]));
        }
        if(isZero(Bank.contains(new int[]{intConstants[39]}) ? 1 : intConstants[0]))
        {
            pendingEntries.add(new Triple(intConstants[39], intConstants[40], intConstants[41]));
        }

    }

    @Override
    public int execute()
    {
        runCycle();
        return intConstants[42];
    }

    public static boolean hasCraftingItems()
    {
        return (isPositive(Inventory.getCount(new int[]{firstItemId})) && isPositive(Inventory.getCount(new int[]{secondItemId})));
    }

    private static String decodeXorString(String encryptedBase64, String key)
    {
        String base64Decoded = new String(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        int index = intConstants[0];
        char[] keyChars = key.toCharArray();
        for(char c : base64Decoded.toCharArray())
        {
            decrypted.append((char)(c ^ keyChars[index++ % keyChars.length]));
        }
        return String.valueOf(decrypted);
    }

    private static boolean isAtLeast(int value, int threshold)
    {
        return value >= threshold;
    }

    @Override
    public boolean isStageReady()
    {
        return isAtLeast(Skills.getLevel(Skill.CRAFTING), intConstants[44]);
    }

    @Override
    public String getTaskName()
    {
        return stringTable[intConstants[43]];
    }

    private static boolean isBelow(int value, int threshold)
    {
        return value < threshold;
    }

    private static void initStringTable()
    {
        stringTable = new String[intConstants[46]];
        stringTable[0] = decryptDes("", "");
        stringTable[intConstants[1]] = decodeXorString("", "");
        stringTable[intConstants[3]] = decryptAes("", "");
        stringTable[intConstants[4]] = decodeXorString("", "");
        stringTable[intConstants[6]] = decryptAes("", "");
        stringTable[intConstants[9]] = decryptAes("", "");
        stringTable[intConstants[10]] = decryptDes("", "");
        stringTable[intConstants[11]] = decryptDes("", "");
        stringTable[intConstants[12]] = decodeXorString("", "");
        stringTable[intConstants[15]] = decryptAes("", "");
        stringTable[intConstants[17]] = decodeXorString("", "");
        stringTable[intConstants[18]] = decryptAes("", "");
        stringTable[intConstants[14]] = decryptAes("", "");
        stringTable[intConstants[20]] = decryptAes("", "");
        stringTable[intConstants[22]] = decryptAes("", "");
        stringTable[intConstants[23]] = decryptAes("", "");
        stringTable[intConstants[25]] = decryptDes("", "");
        stringTable[intConstants[26]] = decryptAes("", "");
        stringTable[intConstants[28]] = decryptDes("", "");
        stringTable[intConstants[29]] = decryptDes("", "");
        stringTable[intConstants[30]] = decryptDes("", "");
        stringTable[intConstants[31]] = decodeXorString("", "");
        stringTable[intConstants[32]] = decryptAes("", "");
        stringTable[intConstants[35]] = decryptDes("", "");
        stringTable[intConstants[43]] = decryptDes("", "");
        stringTable[intConstants[45]] = decryptAes("", "");
    }

    @Override
    public boolean isInterruptible()
    {
        return intConstants[0] != 0;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    public static void runCycle()
    {
        if (isNonZero(restocking ? 1 : intConstants[0]))
        {
            AccBuilderBarrows.currentAction = stringTable[0];
            BankPlanner.processOffers(pendingEntries);
            if (isBelow(pendingEntries.size(), intConstants[1]))
            {
                System.out.println(stringTable[intConstants[1]]);
                restocking = intConstants[0] != 0;
            }
        }

        if (isZero(restocking ? 1 : intConstants[0]))
        {
            // Banking is skipped only when the crafting items are present and no coins are held
            if (
                    (isZero(hasCraftingItems() ? 1 : intConstants[0]) || isPositive(Inventory.getCount(new int[]{intConstants[2]})))
            )
            {
                BankLocation baseBank = BankLocation.getNearest();
                if(isNotNull(baseBank) && isZero(baseBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : intConstants[0]))
                {
                    AccBuilderBarrows.currentAction = stringTable[intConstants[3]];
                    BankActions.walkToBank(baseBank);
                }
                if(isNotNull(baseBank) && isNonZero(baseBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : intConstants[0]))
                {
                    if(isZero(Bank.isOpen() ? 1 : intConstants[0]))
                    {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[4]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, intConstants[5]);
                    }

                    if(isNonZero(Bank.isOpen() ? 1 : intConstants[0]))
                    {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[6]];
                        if(isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if(isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }

                        if(
                                (isZero(Bank.contains(new int[]{firstItemId}) ? 1 : intConstants[0]) && !isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1]))
                                || (isZero(Bank.contains(new int[]{secondItemId}) ? 1 : intConstants[0]) && isBelow(Inventory.getCount(new int[]{secondItemId}), intConstants[1]))
                        )
                        {
                            collectWantedItems();
                            System.out.println(stringTable[intConstants[9]]);
                            restocking = intConstants[1] != 0;
                            return;
                        }
                        if(
                                isNonZero(Bank.contains(new int[]{secondItemId}) ? 1 : intConstants[0])
                                && isBelow(Inventory.getCount(new int[]{secondItemId}), intConstants[1])
                        )
                        {
                            Bank.withdraw(secondItemId, intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{secondItemId})), intConstants[5]);
                        }

                        if(
                                isNonZero(Bank.contains(new int[]{firstItemId}) ? 1 : intConstants[0])
                                && isBelow(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                && isPositive(Inventory.getCount(new int[]{secondItemId}))
                        )
                        {
                            Bank.withdrawAll(firstItemId, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{firstItemId})), intConstants[5]);
                        }
                    }
                }
            }
            if(isNonZero(hasCraftingItems() ? 1 : intConstants[0]))
            {
                if(isNonZero(Bank.isOpen() ? 1 : intConstants[0]))
                {
                    Bank.close();
                }
                if(isZero(Bank.isOpen() ? 1 : intConstants[0]) && isZero(Players.getLocal().isAnimating() ? 1 : intConstants[0]))
                {
                    AccBuilderBarrows.currentAction = stringTable[intConstants[10]];
                    if(isNonZero(Dialog.isOpen() ? 1 : intConstants[0]))
                    {
                        Dialog.close();
                    }

                    if(isZero(Production.isOpen() ? 1 : intConstants[0]))
                    {
                        Time.sleepTicks(intConstants[3]);
                        Item needle = Inventory.getFirst(new int[]{secondItemId});
                        Item leather = Inventory.getFirst(new int[]{firstItemId});

                        if(
                                isNotNull(needle) && isNotNull(leather)
                        )
                        {
                            needle.useOn(leather);
                            Time.sleepUntil(Production::isOpen, intConstants[5]);
                        }
                    }

                    // The option depends on the crafting level; each waits until the material runs out or a dialog opens
                    if(isNonZero(Production.isOpen() ? 1 : intConstants[0]))
                    {
                        if(
                                isBelow(Skills.getLevel(Skill.CRAFTING), intConstants[6])
                        )
                        {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[11]];
                            Production.chooseOption(stringTable[intConstants[12]]);

                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                            && isZero(Dialog.isOpen() ? 1 : intConstants[0]))
                                    , intConstants[13]);
                        }
                        if(
                                (isAtLeast(Skills.getLevel(Skill.CRAFTING), intConstants[6]) && isBelow(Skills.getLevel(Skill.CRAFTING), intConstants[14])))
                        {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[15]];
                            Production.chooseOption(intConstants[3]);

                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                            && isZero(Dialog.isOpen() ? 1 : intConstants[0]))
                                    , intConstants[13]);
                        }
                        if(
                                isAtLeast(Skills.getLevel(Skill.CRAFTING), intConstants[14]) && isBelow(Skills.getLevel(Skill.CRAFTING), intConstants[16])
                        )
                        {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[17]];
                            Production.chooseOption(stringTable[intConstants[18]]);

                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                            && isZero(Dialog.isOpen() ? 1 : intConstants[0]))
                                    , intConstants[13]);
                        }
                        if(
                                isAtLeast(Skills.getLevel(Skill.CRAFTING), intConstants[16]) && isBelow(Skills.getLevel(Skill.CRAFTING), intConstants[19])
                        )
                        {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[14]];
                            Production.chooseOption(stringTable[intConstants[20]]);

                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                            && isZero(Dialog.isOpen() ? 1 : intConstants[0]))
                                    , intConstants[13]);
                        }
                        if(
                                isAtLeast(Skills.getLevel(Skill.CRAFTING), intConstants[19]) && isBelow(Skills.getLevel(Skill.CRAFTING), intConstants[21])
                        )
                        {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[22]];
                            Production.chooseOption(stringTable[intConstants[23]]);

                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                            && isZero(Dialog.isOpen() ? 1 : intConstants[0]))
                                    , intConstants[13]);
                        }
                        if(
                                isAtLeast(Skills.getLevel(Skill.CRAFTING), intConstants[21]) && isBelow(Skills.getLevel(Skill.CRAFTING), intConstants[24])
                        )
                        {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[25]];
                            Production.chooseOption(stringTable[intConstants[26]]);

                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                            && isZero(Dialog.isOpen() ? 1 : intConstants[0]))
                                    , intConstants[13]);
                        }
                        if(
                                isAtLeast(Skills.getLevel(Skill.CRAFTING), intConstants[24]) && isBelow(Skills.getLevel(Skill.CRAFTING), intConstants[27])
                        )
                        {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[28]];
                            Production.chooseOption(stringTable[intConstants[29]]);

                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                            && isZero(Dialog.isOpen() ? 1 : intConstants[0]))
                                    , intConstants[13]);
                        }
                        if(
                                isAtLeast(Skills.getLevel(Skill.CRAFTING), intConstants[27])
                        )
                        {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[30]];
                            Production.chooseOption(stringTable[intConstants[31]]);

                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(new int[]{firstItemId}), intConstants[1])
                                            && isZero(Dialog.isOpen() ? 1 : intConstants[0]))
                                    , intConstants[13]);
                        }
                    }
                }
            }
        }
    }


    private static void initIntConstants()
    {
        intConstants = new int[47];
        intConstants[0] = (0x93 ^ 0xbe) & ~(0xbe ^ 0x93);
        intConstants[1] = " ".length();
        intConstants[2] = ~0x7404 & 0x77e7;
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = -(0x18 ^ 0x6f) & (~0 & 0x13fe);
        intConstants[6] = 0xb8 ^ 0x90 ^ (0x3f ^ 0x13);
        intConstants[7] = ~0x2800 & 0x2eef;
        intConstants[8] = ~0x7102 & 0x77fb;
        intConstants[9] = 0x5a ^ 0x5f;
        intConstants[10] = 5 + 99 - 48 + 136 ^ 179 + 40 - 185 + 164;
        intConstants[11] = 0x29 ^ 0x2e;
        intConstants[12] = 0xb0 ^ 0xb8;
        intConstants[13] = -(~0x4830 & 0x583d) & (~0x563 & 0xf7ff);
        intConstants[14] = 0xd1 ^ 0xbe ^ (0x6c ^ 0xf);
        intConstants[15] = 0x19 ^ 0x10;
        intConstants[16] = 0xaa ^ 0x8b;
        intConstants[17] = 0x18 ^ 0x41 ^ (0x7c ^ 0x2f);
        intConstants[18] = 0x34 ^ 0x4f ^ (0x55 ^ 0x25);
        intConstants[19] = 5 + 12 - -154 + 5 ^ 43 + 0 - -65 + 46;
        intConstants[20] = 0x39 ^ 4 ^ (0x81 ^ 0xb1);
        intConstants[21] = 12 + 88 - 43 + 119 ^ 18 + 47 - 44 + 137;
        intConstants[22] = 138 + 129 - 214 + 97 ^ 140 + 38 - 122 + 96;
        intConstants[23] = 1 ^ 0xe;
        intConstants[24] = 0xea ^ 0x90 ^ (0xc7 ^ 0x8c);
        intConstants[25] = 0x5c ^ 0x4c;
        intConstants[26] = 0x54 ^ 0x75 ^ (0x61 ^ 0x51);
        intConstants[27] = 0xc1 ^ 0x96;
        intConstants[28] = 0x7c ^ 0x6e;
        intConstants[29] = 0x82 ^ 0xc4 ^ (0xec ^ 0xb9);
        intConstants[30] = 140 + 59 - 186 + 131 ^ 3 + 35 - -44 + 50;
        intConstants[31] = 0x48 ^ 0x66 ^ (0x55 ^ 0x6e);
        intConstants[32] = 0x24 ^ 0x21 ^ (0x96 ^ 0x85);
        intConstants[33] = -(~0x739 & 0x7fff) & (~0 & 0x7fff);
        intConstants[34] = 0x24 ^ 0x5a ^ (5 ^ 0x15);
        intConstants[35] = 0x5c ^ 0x4b;
        intConstants[36] = ~0x14 & 0x15fe;
        intConstants[37] = ~0x5013 & 0x7edf;
        intConstants[38] = -(~0x20ac & 0x32af) & (~0x405 & 0x77af);
        intConstants[39] = ~0 & 0x1f47;
        intConstants[40] = 0xa4 ^ 0x8c;
        intConstants[41] = ~0x785b & 0x7bdf;
        intConstants[42] = 0x7f ^ 0x1b;
        intConstants[43] = 117 + 90 - 110 + 92 ^ 142 + 121 - 209 + 111;
        intConstants[44] = 0xec ^ 0xb8 ^ (0xa7 ^ 0x90);
        intConstants[45] = 7 + 28 - -79 + 53 ^ 87 + 168 - 157 + 92;
        intConstants[46] = 0xb6 ^ 0x9e ^ (0xf4 ^ 0xc6);
    }

    private static String decryptAes(String encryptedBase64, String password)
    {
        try
        {
            java.security.MessageDigest sha = java.security.MessageDigest.getInstance("");
            byte[] key = sha.digest(password.getBytes(StandardCharsets.UTF_8));
            javax.crypto.spec.SecretKeySpec secretKey = new javax.crypto.spec.SecretKeySpec(key, "");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(intConstants[3], secretKey);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String encryptedBase64, String password)
    {
        try
        {
            java.security.MessageDigest sha = java.security.MessageDigest.getInstance("");
            byte[] key = sha.digest(password.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(key, intConstants[12]);
            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secretKey);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
