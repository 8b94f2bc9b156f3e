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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

/**
 * Manages withdrawing/storing supplies and equipping the combat kit.
 */
public class BarrowsBankTask4 implements Task
{
    public static List<Triple> entries = new ArrayList<>();
    public static boolean restocking = false;

    @Override
    public int execute()
    {
        try
        {
            runBankCycle();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return constants[54];
    }

    @Override
    public boolean isInterruptible()
    {
        return constants[0] != 0;
    }

    @Override
    public String getTaskName()
    {
        return strings[constants[60]];
    }

    @Override
    public boolean isStageReady()
    {
        return (Skills.getLevel(Skill.RANGED) >= constants[7]);
    }

    public static void runBankCycle()
    {
        if (isTrue(restocking ? 1 : 0))
        {
            AccBuilderBarrows.currentAction = strings[constants[0]];
            BankPlanner.processOffers(entries);
            if (lessThan(entries.size(), constants[1]))
            {
                System.out.println(strings[constants[1]]);
                restocking = constants[0] != 0;
            }
        }

        if (isZero(restocking ? 1 : 0))
        {
            if (isZero(hasInventoryKit() ? 1 : 0))
            {
                BankLocation nearest = BankLocation.getNearest();
                if (nonNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderBarrows.currentAction = strings[constants[2]];
                    BankActions.walkToBank(nearest);
                }

                if (nonNull(nearest) && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderBarrows.currentAction = strings[constants[3]];

                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                        Time.sleepTicks(constants[3]);
                    }

                    if (isTrue(Bank.isOpen() ? 1 : 0))
                    {
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }

                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }

                        if (isZero(hasBankedKit() ? 1 : 0))
                        {
                            queueMissingItems();
                            System.out.println(strings[constants[6]]);
                            restocking = constants[1] != 0;
                            return;
                        }

                        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[7]))
                        {
                            BankActions.withdrawIfPresent(constants[8], constants[1]);
                            BankActions.withdrawIfPresent(constants[9], constants[1]);
                            BankActions.withdrawIfPresent(constants[10], constants[1]);
                            Bank.withdrawAll(constants[11], Bank.WithdrawMode.ITEM);
                        }

                        if (lessThan(Skills.getLevel(Skill.RANGED), constants[7]))
                        {
                            BankActions.withdrawIfPresent(constants[12], constants[1]);
                            BankActions.withdrawIfPresent(constants[13], constants[1]);
                            BankActions.withdrawIfPresent(constants[14], constants[1]);
                            Bank.withdrawAll(constants[15], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            BankActions.withdrawIfPresent(constants[17], constants[1]);
                        }

                        BankActions.withdrawIfPresent(constants[18], constants[1]);
                        BankActions.withdrawIfPresent(constants[19], constants[1]);
                        BankActions.withdrawIfPresent(constants[20], constants[1]);
                        BankActions.withdrawIfPresent(constants[21], constants[1]);
                        BankActions.withdrawIfPresent(constants[22], constants[1]);
                        BankActions.withdrawIfPresent(constants[23], constants[24]);
                        BankActions.withdrawIfPresent(constants[25], constants[24]);
                        BankActions.withdrawIfPresent(constants[26], Inventory.getFreeSlots());
                    }
                }
            }

            if (isTrue(hasInventoryKit() ? 1 : 0))
            {
                manageInventory();
                if (lessThan(Skills.getLevel(Skill.RANGED), constants[27])) AlchemyBot.fightInCombatArea();
                if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[27]))
                {
                    TileItem nearest = TileItems.getNearest(item -> equal(item.getId(), constants[16]) && greaterOrEqual(item.getQuantity(), constants[42]));
                    if (nonNull(nearest))
                    {
                        nearest.interact(strings[constants[5]]);
                        Time.sleepTicks(constants[6]);
                    }
                    CombatRoutine.execute();
                }
            }
        }
    }

    private static void queueMissingItems()
    {
        if (lessThan(Skills.getLevel(Skill.RANGED), constants[27]))
        {
            if (isZero(Bank.contains(constants[12]) ? 1 : 0)) entries.add(new Triple(constants[12], constants[1], constants[46]));
            if (isZero(Bank.contains(constants[13]) ? 1 : 0)) entries.add(new Triple(constants[13], constants[1], constants[46]));
            if (isZero(Bank.contains(constants[14]) ? 1 : 0)) entries.add(new Triple(constants[14], constants[1], constants[46]));
            if (isTrue(Bank.contains(constants[15]) ? 1 : 0) && !lessThan(Bank.getFirst(constants[15]).getQuantity(), constants[47]))
            {

            }
            else entries.add(new Triple(constants[15], constants[48], constants[35]));
        }
        if (isZero(Bank.contains(constants[18]) ? 1 : 0)) entries.add(new Triple(constants[18], constants[1], constants[49]));
        if (isZero(Bank.contains(constants[19]) ? 1 : 0)) entries.add(new Triple(constants[19], constants[1], constants[49]));
        if (isZero(Bank.contains(constants[17]) ? 1 : 0)) entries.add(new Triple(constants[17], constants[1], constants[49]));
        if (isZero(Bank.contains(constants[20]) ? 1 : 0)) entries.add(new Triple(constants[20], constants[1], constants[50]));
        if (lessThan(Skills.getLevel(Skill.RANGED), constants[7]) && isZero(Bank.contains(constants[16]) ? 1 : 0))
        {
            entries.add(new Triple(constants[16], constants[51], constants[42]));
        }
        if (isZero(Bank.contains(constants[9]) ? 1 : 0)) entries.add(new Triple(constants[9], constants[1], constants[52]));
        if (isZero(Bank.contains(constants[10]) ? 1 : 0)) entries.add(new Triple(constants[10], constants[1], constants[52]));
        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[7]) && isZero(Bank.contains(constants[11]) ? 1 : 0))
        {
            entries.add(new Triple(constants[11], constants[48], constants[53]));
        }
        if (isZero(Bank.contains(constants[22]) ? 1 : 0)) entries.add(new Triple(constants[22], constants[1], IntConstants.buyPrice));
        if (isZero(Bank.contains(constants[26]) ? 1 : 0)) entries.add(new Triple(constants[26], constants[54], constants[55]));
        if (isZero(Bank.contains(item -> {
            String lowerCase = item.getName().toLowerCase();
            return lowerCase.contains(strings[constants[31]]);
        }) ? 1 : 0)) entries.add(new Triple(constants[56], constants[5], constants[57]));
        if (isTrue(Bank.contains(constants[58]) ? 1 : 0) && (!isTrue(Bank.contains(constants[58]) ? 1 : 0) || !lessThan(Bank.getFirst(constants[58]).getQuantity(), constants[24])))
        {
        }
        else entries.add(new Triple(constants[58], constants[24], constants[59]));
        if (isTrue(Bank.contains(constants[23]) ? 1 : 0) && (!isTrue(Bank.contains(constants[23]) ? 1 : 0) || !lessThan(Bank.getFirst(constants[23]).getQuantity(), constants[24])))
        {
        }
        else entries.add(new Triple(constants[23], constants[24], constants[59]));
    }

    private static boolean hasBankedKit()
    {
        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[7]) && equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[41]))
        {
            if (isTrue(Bank.contains(constants[9]) ? 1 : 0) && isTrue(Bank.contains(greaterOrEqual(Skills.getLevel(Skill.DEFENCE), constants[36]) ? constants[10] : constants[19]) ? 1 : 0) && isTrue(Bank.contains(constants[18]) ? 1 : 0) && isTrue(Bank.contains(constants[20]) ? 1 : 0) && isTrue(Bank.contains(constants[11]) ? 1 : 0) && isTrue(Bank.contains(constants[8]) ? 1 : 0) && isTrue(Bank.contains(constants[26]) ? 1 : 0))
            {
                return constants[1] != 0;
            }
            return constants[0] != 0;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[27]) && lessThan(Skills.getLevel(Skill.RANGED), constants[7]))
        {
            if (isTrue(Bank.contains(constants[17]) ? 1 : 0) && isTrue(Bank.contains(constants[19]) ? 1 : 0) && isTrue(Bank.contains(constants[18]) ? 1 : 0) && isTrue(Bank.contains(constants[20]) ? 1 : 0) && isTrue(Bank.contains(constants[16]) ? 1 : 0) && isTrue(Bank.contains(constants[26]) ? 1 : 0))
            {
                return constants[1] != 0;
            }
            return constants[0] != 0;
        }
        if (isTrue(Bank.contains(constants[17]) ? 1 : 0) && isTrue(Bank.contains(constants[19]) ? 1 : 0) && isTrue(Bank.contains(constants[18]) ? 1 : 0) && isTrue(Bank.contains(constants[20]) ? 1 : 0) && isTrue(Bank.contains(constants[12]) ? 1 : 0) && isTrue(Bank.contains(constants[23]) ? 1 : 0) && isTrue(Bank.contains(constants[13]) ? 1 : 0) && isTrue(Bank.contains(constants[14]) ? 1 : 0))
        {
            if (isZero(Bank.contains(constants[15]) ? 1 : 0) && !isTrue(Equipment.contains(constants[15]) ? 1 : 0))
            {
                return constants[0] != 0;
            }
            if (isTrue(Bank.contains(constants[16]) ? 1 : 0) && isTrue(Bank.contains(constants[26]) ? 1 : 0))
            {
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean hasInventoryKit()
    {
        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[7]) && equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[41]) && greaterOrEqual(Skills.getLevel(Skill.DEFENCE), constants[36]))
        {
            if (!((isZero(Inventory.contains(constants[9]) ? 1 : 0) && !isTrue(Equipment.contains(constants[9]) ? 1 : 0)) || (isZero(Inventory.contains(constants[10]) ? 1 : 0) && !isTrue(Equipment.contains(constants[10]) ? 1 : 0)) || (isZero(Inventory.contains(constants[18]) ? 1 : 0) && !isTrue(Equipment.contains(constants[18]) ? 1 : 0)) || (isZero(Inventory.contains(constants[20]) ? 1 : 0) && !isTrue(Equipment.contains(constants[20]) ? 1 : 0)) || (isZero(Inventory.contains(constants[11]) ? 1 : 0) && !isTrue(Equipment.contains(constants[11]) ? 1 : 0)) || (isZero(Inventory.contains(constants[8]) ? 1 : 0) && !isTrue(Equipment.contains(constants[8]) ? 1 : 0))) && isTrue(Inventory.contains(constants[26]) ? 1 : 0))
            {
                return constants[1] != 0;
            }
            return constants[0] != 0;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[7]) && equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[41]) && lessThan(Skills.getLevel(Skill.DEFENCE), constants[36]))
        {
            if (!((isZero(Inventory.contains(constants[9]) ? 1 : 0) && !isTrue(Equipment.contains(constants[9]) ? 1 : 0)) || (isZero(Inventory.contains(constants[19]) ? 1 : 0) && !isTrue(Equipment.contains(constants[19]) ? 1 : 0)) || (isZero(Inventory.contains(constants[18]) ? 1 : 0) && !isTrue(Equipment.contains(constants[18]) ? 1 : 0)) || (isZero(Inventory.contains(constants[20]) ? 1 : 0) && !isTrue(Equipment.contains(constants[20]) ? 1 : 0)) || (isZero(Inventory.contains(constants[11]) ? 1 : 0) && !isTrue(Equipment.contains(constants[11]) ? 1 : 0)) || (isZero(Inventory.contains(constants[8]) ? 1 : 0) && !isTrue(Equipment.contains(constants[8]) ? 1 : 0))) && isTrue(Inventory.contains(constants[26]) ? 1 : 0))
            {
                return constants[1] != 0;
            }
            return constants[0] != 0;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[27]) && lessThan(Skills.getLevel(Skill.RANGED), constants[7]))
        {
            if (!((isZero(Inventory.contains(constants[17]) ? 1 : 0) && !isTrue(Equipment.contains(constants[17]) ? 1 : 0)) || (isZero(Inventory.contains(constants[19]) ? 1 : 0) && !isTrue(Equipment.contains(constants[19]) ? 1 : 0)) || (isZero(Inventory.contains(constants[18]) ? 1 : 0) && !isTrue(Equipment.contains(constants[18]) ? 1 : 0)) || (isZero(Inventory.contains(constants[20]) ? 1 : 0) && !isTrue(Equipment.contains(constants[20]) ? 1 : 0)) || (isZero(Inventory.contains(constants[16]) ? 1 : 0) && !isTrue(Equipment.contains(constants[16]) ? 1 : 0))) && isTrue(Inventory.contains(constants[26]) ? 1 : 0))
            {
                return constants[1] != 0;
            }
            return constants[0] != 0;
        }
        if (!((isZero(Inventory.contains(constants[17]) ? 1 : 0) && !isTrue(Equipment.contains(constants[17]) ? 1 : 0)) || (isZero(Inventory.contains(constants[19]) ? 1 : 0) && !isTrue(Equipment.contains(constants[19]) ? 1 : 0)) || (isZero(Inventory.contains(constants[18]) ? 1 : 0) && !isTrue(Equipment.contains(constants[18]) ? 1 : 0)) || (isZero(Inventory.contains(constants[20]) ? 1 : 0) && !isTrue(Equipment.contains(constants[20]) ? 1 : 0)) || (isZero(Inventory.contains(constants[15]) ? 1 : 0) && !isTrue(Equipment.contains(constants[15]) ? 1 : 0)) || (isZero(Inventory.contains(constants[12]) ? 1 : 0) && !isTrue(Equipment.contains(constants[12]) ? 1 : 0)) || (isZero(Inventory.contains(constants[13]) ? 1 : 0) && !isTrue(Equipment.contains(constants[13]) ? 1 : 0)) || (isZero(Inventory.contains(constants[14]) ? 1 : 0) && !isTrue(Equipment.contains(constants[14]) ? 1 : 0)) || (isZero(Inventory.contains(constants[16]) ? 1 : 0) && !isTrue(Equipment.contains(constants[16]) ? 1 : 0))) && isTrue(Inventory.contains(constants[26]) ? 1 : 0))
        {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static void manageInventory()
    {
        if (!(isZero(Equipment.contains(constants[28]) ? 1 : 0) && isZero(Equipment.contains(constants[29]) ? 1 : 0) && isZero(Equipment.contains(constants[16]) ? 1 : 0) && isZero(Equipment.contains(constants[11]) ? 1 : 0) && !isTrue(Equipment.contains(item -> {
            String name = item.getName();
            return name.contains(strings[constants[61]]);
        }) ? 1 : 0)) && notSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (lessThan(Skills.getLevel(Skill.RANGED), constants[27]))
        {
            if (isTrue(Inventory.contains(constants[28]) ? 1 : 0))
            {
                Inventory.getFirst(constants[28]).interact(strings[constants[30]]);
            }
            if (isTrue(Inventory.contains(constants[12]) ? 1 : 0) && lessThan(Skills.getLevel(Skill.RANGED), constants[5]))
            {
                BarrowsBot.equipItemSequence(constants[12]);
            }
            if (isTrue(Inventory.contains(constants[13]) ? 1 : 0) && greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[5]) && lessThan(Skills.getLevel(Skill.RANGED), constants[31]))
            {
                BarrowsBot.equipItemSequence(constants[13]);
            }
            if (isTrue(Inventory.contains(constants[14]) ? 1 : 0) && greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[31]))
            {
                BarrowsBot.equipItemSequence(constants[14]);
            }
            if (isTrue(Inventory.contains(constants[15]) ? 1 : 0))
            {
                BarrowsBot.equipItemSequence(constants[15]);
            }
        }

        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[31]) && isTrue(Inventory.contains(constants[18]) ? 1 : 0))
        {
            Inventory.getFirst(constants[18]).interact(strings[constants[32]]);
        }
        if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[27]))
        {
            if (isTrue(Inventory.contains(constants[29]) ? 1 : 0))
            {
                Inventory.getFirst(constants[29]).interact(strings[constants[33]]);
            }
            if (isTrue(Inventory.contains(constants[34]) ? 1 : 0))
            {
                Inventory.getFirst(constants[34]).interact(strings[constants[35]]);
            }
            if (isTrue(Inventory.contains(constants[16]) ? 1 : 0))
            {
                Inventory.getFirst(constants[16]).interact(strings[constants[24]]);
            }
        }

        if (lessThan(Skills.getLevel(Skill.DEFENCE), constants[36]) && isTrue(Inventory.contains(constants[19]) ? 1 : 0))
        {
            Inventory.getFirst(constants[19]).interact(strings[constants[37]]);
        }

        if (lessThan(Skills.getLevel(Skill.RANGED), constants[7]) && isTrue(Inventory.contains(constants[17]) ? 1 : 0))
        {
            Inventory.getFirst(constants[17]).interact(strings[constants[38]]);
        }
        if (isTrue(Inventory.contains(constants[20]) ? 1 : 0))
        {
            Inventory.getFirst(constants[20]).interact(strings[constants[39]]);
        }
        if (isTrue(Inventory.contains(constants[21]) ? 1 : 0))
        {
            Inventory.getFirst(constants[21]).interact(strings[constants[40]]);
        }

        if (equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), constants[41]))
        {
            if (isTrue(Inventory.contains(constants[8]) ? 1 : 0) && isZero(Equipment.contains(constants[8]) ? 1 : 0))
            {
                Inventory.getFirst(constants[8]).interact(strings[constants[42]]);
            }

            if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[7]) && isTrue(Inventory.contains(constants[9]) ? 1 : 0) && isZero(Equipment.contains(constants[9]) ? 1 : 0))
            {
                Inventory.getFirst(constants[9]).interact(strings[constants[43]]);
            }

            if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[7]) && greaterOrEqual(Skills.getLevel(Skill.DEFENCE), constants[36]) && isTrue(Inventory.contains(constants[10]) ? 1 : 0) && isZero(Equipment.contains(constants[10]) ? 1 : 0))
            {
                Inventory.getFirst(constants[10]).interact(strings[constants[44]]);
            }

            if (greaterOrEqual(Skills.getLevel(Skill.RANGED), constants[7]) && isTrue(Inventory.contains(constants[11]) ? 1 : 0))
            {
                Inventory.getFirst(constants[11]).interact(strings[constants[45]]);
            }
        }
    }

    private static String decryptDes(String text, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(digest, constants[33]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text
                    .getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesNoAlgorithm(String text, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(digest, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text
                    .getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String text, String key) {
        StringBuilder decrypted = new StringBuilder();
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : text.toCharArray())
        {
            decrypted.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decrypted);
    }

    private static boolean notSame(Object a, Object b)
    {
        return a != b;
    }

    private static boolean equal(int a, int b)
    {
        return a == b;
    }

    private static boolean greaterOrEqual(int a, int b)
    {
        return a >= b;
    }

    private static boolean lessThan(int a, int b)
    {
        return a < b;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isTrue(int value)
    {
        return value != 0;
    }

    private static boolean nonNull(Object obj)
    {
        return obj != null;
    }

    private static String[] strings;

    static
    {
        initConstants();
        initStrings();
    }

    private static void initStrings()
    {
        strings = new String[constants[62]];
        strings[constants[0]] = decryptDes("", "");
        strings[constants[1]] = decryptDesNoAlgorithm("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[6]] = decryptDesNoAlgorithm("", "");
        strings[constants[5]] = decryptXor("", "");
        strings[constants[30]] = decryptXor("", "");
        strings[constants[32]] = decryptXor("", "");
        strings[constants[33]] = decryptDesNoAlgorithm("", "");
        strings[constants[35]] = decryptXor("", "");
        strings[constants[24]] = decryptXor("", "");
        strings[constants[37]] = decryptXor("", "");
        strings[constants[38]] = decryptDesNoAlgorithm("", "");
        strings[constants[39]] = decryptDesNoAlgorithm("", "");
        strings[constants[40]] = decryptXor("", "");
        strings[constants[42]] = decryptXor("", "");
        strings[constants[43]] = decryptDes("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[60]] = decryptDesNoAlgorithm("", "");
        strings[constants[31]] = decryptXor("", "");
        strings[constants[61]] = decryptDesNoAlgorithm("", "");
    }

    private static int[] constants;
    private static void initConstants()
    {
        constants = new int[63];
        constants[0] = "".length();
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 5000;
        constants[5] = 5;
        constants[6] = 4;
        constants[7] = 50;
        constants[8] = 10499;
        constants[9] = 2493;
        constants[10] = 2499;
        constants[11] = 810;
        constants[12] = 841;
        constants[13] = 843;
        constants[14] = 849;
        constants[15] = 882;
        constants[16] = 809;
        constants[17] = 1095;
        constants[18] = 1169;
        constants[19] = 1129;
        constants[20] = 11126;
        constants[21] = 1704;
        constants[22] = 12625;
        constants[23] = 8009;
        constants[24] = 10;
        constants[25] = 8010;
        constants[26] = 379;
        constants[27] = 30;
        constants[28] = 807;
        constants[29] = 8880;
        constants[30] = 6;
        constants[31] = 20;
        constants[32] = 7;
        constants[33] = 8;
        constants[34] = 8882;
        constants[35] = 9;
        constants[36] = 40;
        constants[37] = 11;
        constants[38] = 12;
        constants[39] = 13;
        constants[40] = 14;
        constants[41] = 240;
        constants[42] = 15;
        constants[43] = 16;
        constants[44] = 17;
        constants[45] = 18;
        constants[46] = 15000;
        constants[47] = 2000;
        constants[48] = 11000;
        constants[49] = 6666;
        constants[50] = 35446;
        constants[51] = 7000;
        constants[52] = 17120;
        constants[53] = 35;
        constants[54] = 100;
        constants[55] = 320;
        constants[56] = 11980;
        constants[57] = 25000;
        constants[58] = 8007;
        constants[59] = 900;
        constants[60] = 19;
        constants[61] = 21;
        constants[62] = 22;
    }

}
