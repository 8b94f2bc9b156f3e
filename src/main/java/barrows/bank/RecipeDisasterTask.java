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
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class RecipeDisasterTask implements Task {

    private static String[] dialogOptions;
    public static final WorldPoint shopTile;
    public static final WorldPoint cookTile;
    private static String[] strings;
    static int reportCount;
    public static boolean restocking;
    public static List<Triple> bankPlan;
    static boolean reportFlag;

    static {
        initStrings();
        cookTile = new WorldPoint(3207, 3214, 0);
        shopTile = new WorldPoint(3382, 3267, 0);
        bankPlan = new ArrayList<>();
        dialogOptions = new String[]{
                strings[42],
                strings[43],
                strings[44],
                strings[45],
                strings[46],
                strings[47],
                strings[48],
                strings[49]
        };
    }

    private static boolean hasRequiredItems() {
        if (isPositive(Inventory.getCount(strings[30]))
                && isPositive(Inventory.getCount(1909))
                && isNonZero(Inventory.contains(strings[31]) ? 1 : 0)
                && isNonZero(Inventory.contains(592) ? 1 : 0)
                && isNonZero(Inventory.contains(2552) ? 1 : 0)
        ) {
            return true;
        }
        return false;
    }


    public static void walkToCook() {
        if (isNull(NPCs.getNearest(strings[26]))) {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cookTile),
                    3)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                Movement.walkTo(cookTile);
                Time.sleepTicks(1);
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookTile),
                    3)) {
                AccBuilderBarrows.currentAction = strings[27];

                TileObjects.getNearest(strings[28]).interact(strings[29]
                );
                Time.sleepTicks(2);
            }
        }
    }


    private static String decryptAes(String strEnc, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec aesKey = new SecretKeySpec(
                    sha.digest(key.getBytes(StandardCharsets.UTF_8)), ""
            );

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);

            byte[] cipherBytes = Base64.getDecoder()
                    .decode(strEnc.getBytes(StandardCharsets.UTF_8));

            return new String(
                    cipher.doFinal(cipherBytes), StandardCharsets.UTF_8
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isGreaterThan(int x, int y) {
        return x > y;
    }

    private static boolean isLessThan(int x, int y) {
        return x < y;
    }

    @Override
    public boolean isStageReady() {
        if (isSameObject(Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST),
                QuestState.FINISHED)) {
            return true;
        }
        return false;
    }

    public static void handleQuest() {
        if (isLessThan(BarrowsBot.getVarp(29), 2)) {
            BarrowsBankTask.runBarrowsRoutine();
        }

        if (isLessThan(Skills.getLevel(Skill.COOKING),
                10)
                && isEqual(BarrowsBot.getVarp(29), 2)) {
            BarrowsCookingTask.runCooking();
        }

        if (isAtLeast(Skills.getLevel(Skill.COOKING),
                10)
                && isEqual(BarrowsBot.getVarp(29), 2)) {
            if (isNonZero(restocking ? 1 : 0)) {
                BankPlanner.processOffers(bankPlan);
                if (isLessThan(bankPlan.size(), 1)) {
                    System.out.println(strings[0]);
                    restocking = false;
                }
            }

            if (isZero(restocking ? 1 : 0)) {
                if (isZero(hasRequiredItems() ? 1 : 0) && isZero(BarrowsBot.getVarp(678))) {
                    BankLocation nearestBank = BankLocation.getNearest();
                    if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().
                            getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = strings[1];
                        BankActions.walkToBank(nearestBank);
                    }
                    if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().
                            getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = strings[2];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            if (isZero(BarrowsBot.isAllInBank(new int[]{8007, 8008,
                                    2552, 221, 1909, 2084, 592}) ? 1 : 0)) {
                                populateBankPlan();
                                System.out.println(strings[3]);
                                restocking = true;
                                return;
                            }

                            if (isNonZero(BarrowsBot.isAllInBank(new int[]{8007, 8008,
                                    2552, 221, 1909, 2084, 592}) ? 1 : 0)) {

                                BankActions.withdrawIfPresent(8007, 10);
                                BankActions.withdrawIfPresent(8008, 10);
                                BankActions.withdrawIfPresent(2552, 1);
                                BankActions.withdrawIfPresent(221, 1);
                                BankActions.withdrawIfPresent(1909, 1);
                                BankActions.withdrawIfPresent(2084, 1);
                                BankActions.withdrawIfPresent(592, 1);
                                BankActions.withdrawIfPresent(12625, 2);
                                BankActions.withdrawIfPresent(995, 5000);

                            }

                        }
                    }
                }
                if (isNonZero(Inventory.contains(LookupTables.IDS_12625_12631) ? 1 : 0) &&
                        isLessThan(Movement.getRunEnergy(), 50)) {
                    Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[4]);
                    Time.sleepTicks(1);
                }

                if (isZero(BarrowsBot.getVarp(678)) && isNonZero(hasRequiredItems() ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[5];
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cookTile),
                            3)) {
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(cookTile);
                        Time.sleepTicks(1);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookTile),
                            3)) {
                        AccBuilderBarrows.currentAction = strings[6];
                        NpcDialogHelper.talkToNpc(strings[7], dialogOptions);

                    }
                }
                if (isEqual(BarrowsBot.getVarp(678), 1)) {
                    if (isZero(Inventory.contains(2518) ? 1 : 0)
                            && isZero(Inventory.contains(strings[8]) ? 1 : 0)) {
                        reportCount = 0;

                        if (isGreaterThan(Players.getLocal().getWorldLocation().
                                distanceTo(shopTile), 4)) {
                            AccBuilderBarrows.currentAction = strings[9];
                            WorldArea area = new WorldArea(3293, 3190, 118, 137, 0);
                            if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isNonZero(Inventory.contains(item -> item.getName()
                                        .contains(strings[41])) ? 1 : 0) &&
                                        isZero(Equipment.contains(item -> item.getName()
                                                .contains(strings[40])) ? 1 : 0)) {
                                    Inventory.getFirst(item -> item.getName().contains(strings[39]))
                                            .interact(strings[10]);
                                }

                                if (isNonZero(Equipment.contains(item -> item.getName()
                                        .contains(strings[38])) ? 1 : 0)
                                        && isEqual(Players.getLocal().getAnimation(), -1)) {
                                    Equipment.getFirst(item -> item.getName().contains(strings[37]))
                                            .interact(strings[11]);
                                    Time.sleepTicks(4);
                                }
                            }
                            if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                Movement.walkTo(shopTile);
                                Time.sleepTicks(1);

                            }

                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(shopTile),
                                4)) {
                            AccBuilderBarrows.currentAction = strings[12];

                            if (isNonZero(Widgets.get(300).isEmpty() ? 1 : 0)) {
                                NPCs.getNearest(strings[13]).interact(strings[14]);
                                Time.sleepTicks(3);
                            }

                            if (isZero(Widgets.get(300).isEmpty() ? 1 : 0)) {
                                Widgets.get(300, 16, 1)
                                        .interact(strings[15]);
                                Time.sleepTicks(2);
                            }

                            if (isNonZero(Inventory.contains(2518) ? 1 : 0)
                                    && isZero(Widgets.get(300).isEmpty() ? 1 : 0)) {
                                Widgets.get(300, 1, 11)
                                        .interact(strings[16]);
                                Time.sleepTicks(1);

                            }
                        }
                    }
                    if (isNonZero(Inventory.contains(2518) ? 1 : 0)) {

                        if (isZero(Inventory.contains(strings[17]) ? 1 : 0)) {
                            if (isNonZero(Inventory.contains(2518) ? 1 : 0)
                                    && isZero(Widgets.get(300).isEmpty() ? 1 : 0)) {
                                Widgets.get(300, 1, 11)
                                        .interact(strings[18]);
                                Time.sleepTicks(1);

                            }

                            Item item = Inventory.getFirst(592);
                            item.useOn(Inventory.getFirst(strings[19]));
                            Time.sleepTicks(2);

                        }
                    }

                    if (isNonZero(Inventory.contains(strings[20]) ? 1 : 0)) {

                        if (isGreaterThan(Players.getLocal().getWorldLocation().
                                distanceTo(cookTile), 3)) {

                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }

                            if (isNonZero(Inventory.contains(item -> item.getName().contains(strings[36])) ? 1 : 0)
                                    && isZero(Equipment.contains(item -> item.getName()
                                    .contains(strings[35])) ? 1 : 0)) {
                                Inventory.getFirst(item -> item.getName().contains(strings[34]))
                                        .interact(strings[21]);
                                Time.sleepTicks(2);

                            }
                            Movement.walkTo(cookTile);
                            Time.sleepTicks(1);

                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookTile),
                                3)) {
                            AccBuilderBarrows.currentAction = strings[22];

                            if (isLessThan(reportCount, 1)) {
                                Counter.count += 1;
                                Counter.record(AccBuilderBarrows.discordId);
                                reportCount += 1;
                                Counter.count = 0;
                                reportFlag = false;
                            }

                            NpcDialogHelper.talkToNpc(strings[23],
                                    dialogOptions);

                        }
                    }
                }

                if (isEqual(BarrowsBot.getVarp(678), 2)) {
                    TileObjects.getNearest(strings[24]).interact(strings[25]);
                    Time.sleepTicks(2);

                }
            }
        }
    }

    @Override
    public int execute() {
        try {
            System.out.println("" + BarrowsBot.getVarp(678));
            handleQuest();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public String getTaskName() {
        return strings[32];
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    private static void initStrings() {
        strings = new String[50];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptXor("", "");
        strings[3] = decryptAes("",
                "");
        strings[4] = decryptAes("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptAes("", "");
        strings[7] = decryptXor("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptXor("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptXor("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptXor("", "");
        strings[14] = decryptXor("", "");
        strings[15] = decryptAes("", "");
        strings[16] = decryptXor("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptXor("", "");
        strings[19] = decryptAes("", "");
        strings[20] = decryptAes("", "");
        strings[21] = decryptAes("", "");
        strings[22] = decryptXor("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptAes("", "");
        strings[25] = decryptXor("", "");
        strings[26] = decryptAes("", "");
        strings[27] = decryptAes("", "");
        strings[28] = decryptAes("", "");
        strings[29] = decryptXor("", "");
        strings[30] = decryptAes("", "");
        strings[31] = decryptAes("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptXor("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decryptAes("", "");
        strings[37] = decryptXor("", "");
        strings[38] = decryptDes("", "");
        strings[39] = decryptAes("", "");
        strings[40] = decryptXor("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptAes("", "");
        strings[43] = decryptDes("",
                "");
        strings[44] = decryptXor("", "");
        strings[45] = decryptAes("", "");
        strings[46] = decryptDes("", "");
        strings[47] = decryptXor("", "");
        strings[48] = decryptXor("", "");
        strings[49] = decryptDes("", "");
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static String decryptDes(String strEnc, String key) {
        try {
            byte[] desKey = MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(desKey,
                    8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] cipherBytes = Base64.getDecoder()
                    .decode(strEnc.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isAtMost(int x, int y) {
        return x <= y;
    }

    private static boolean isSameObject(Object x, Object y) {
        return x == y;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static void populateBankPlan() {
        if (isZero(Bank.contains(12625) ? 1 : 0)) {
            Triple request = new Triple(12625,
                    10,
                    IntConstants.buyPrice);
            bankPlan.add(request);
        }

        if (isZero(Bank.contains(2552) ? 1 : 0)) {
            Triple request = new Triple(2552,
                    1,
                    9000);
            bankPlan.add(request);
        }

        if (isZero(Bank.contains(1909) ? 1 : 0)) {
            Triple request = new Triple(1909,
                    1,
                    9000);
            bankPlan.add(request);
        }

        if (isZero(Bank.contains(592) ? 1 : 0)) {
            Triple request = new Triple(592,
                    1,
                    9000);
            bankPlan.add(request);
        }

        if (isZero(Bank.contains(2084) ? 1 : 0)) {
            Triple request = new Triple(2084,
                    1,
                    9000);
            bankPlan.add(request);
        }

        if (isZero(Bank.contains(221) ? 1 : 0)) {
            Triple request = new Triple(221,
                    1,
                    900);
            bankPlan.add(request);
        }

        // missing, or fewer than 10 in the bank
        if (isZero(Bank.contains(8008) ? 1 : 0)
                || isNonZero(Bank.contains(8008) ? 1 : 0)
                && isLessThan(Bank.getFirst(8008).getQuantity(), 10)) {
            Triple request = new Triple(8008,
                    10,
                    1900);
            bankPlan.add(request);
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase()
                .contains(strings[33])) ? 1 : 0)) {
            Triple request = new Triple(11980,
                    5,
                    25000);
            bankPlan.add(request);
        }

        // missing, or fewer than 10 in the bank
        if (isZero(Bank.contains(8007) ? 1 : 0)
                || isNonZero(Bank.contains(8007) ? 1 : 0)
                && isLessThan(Bank.getFirst(8007).getQuantity(), 10)) {
            Triple request = new Triple(8007,
                    40,
                    900);
            bankPlan.add(request);
        }
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    private static String decryptXor(String strEnc, String key) {
        strEnc = new String(Base64.getDecoder().decode(strEnc.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();

        int keyIndex = 0;
        for (char c : strEnc.toCharArray()) {
            char decryptedChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
            result.append(decryptedChar);
            keyIndex++;
        }
        return String.valueOf(result);
    }


}
