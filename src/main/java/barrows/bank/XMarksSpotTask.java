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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksSpotTask implements Task {
    private static String[] strings;
    public static final String[] dialogOptions;
    private static final WorldPoint secondPoint;
    private static int[] numbers;
    private static final WorldPoint fourthPoint;
    static boolean pendingFlag;
    private static final WorldPoint thirdPoint;
    private static final WorldPoint fifthPoint;
    public static List<Triple> bankRequests;
    public static boolean restocking;
    private static final WorldPoint firstPoint;
    static int randomPauses;
    static int completionsRecorded;
    private static final WorldPoint homePoint;
    public static long startTimeMillis;
    static {
        initNumbers();
        initStrings();
        dialogOptions = new String[]{strings[numbers[62]], strings[numbers[63]], strings[numbers[64]], strings[numbers[65]], strings[numbers[66]], strings[numbers[67]], strings[numbers[68]], strings[numbers[69]], strings[numbers[70]], strings[numbers[71]], strings[numbers[72]], strings[numbers[73]], strings[numbers[48]], strings[numbers[74]], strings[numbers[75]]};
        homePoint = new WorldPoint(numbers[76], numbers[77], numbers[0]);
        firstPoint = new WorldPoint(numbers[78], numbers[79], numbers[0]);
        secondPoint = new WorldPoint(numbers[80], numbers[81], numbers[0]);
        thirdPoint = new WorldPoint(numbers[82], numbers[83], numbers[0]);
        fourthPoint = new WorldPoint(numbers[84], numbers[85], numbers[0]);
        fifthPoint = new WorldPoint(numbers[86], numbers[87], numbers[0]);
        bankRequests = new ArrayList<>();
        randomPauses = numbers[0];
    }
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }
    private static boolean isZero(int value) {
        return value == 0;
    }
    private static boolean isEqual(int left, int right) {
        return left == right;
    }
    private static boolean isNegative(int value) {
        return value < 0;
    }
    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }
    @Override
    public int execute() {
        try {
            runXMarksRoutine();
        } catch (Exception e) {
            return numbers[54];
        }
        return numbers[54];
    }
    @Override
    public boolean isStageReady() {
        if (isAtLeast(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), numbers[18]) && isZero(Inventory.contains(new int[]{numbers[38]}) ? numbers[1] : numbers[0])) {
            return numbers[1] != 0;
        }
        return numbers[0] != 0;
    }
    private static boolean isPositive(int value) {
        return value > 0;
    }
    @Override
    public boolean isInterruptible() {
        return numbers[0] != 0;
    }
    public static void runXMarksRoutine() {
        if (isNonZero(restocking ? numbers[1] : numbers[0])) {
            AccBuilderBarrows.currentAction = strings[numbers[0]];
            BankPlanner.processOffers(bankRequests);
            if (isLessThan(bankRequests.size(), numbers[1])) {
                System.out.println(strings[numbers[1]]);
                restocking = numbers[0] != 0;
            }
        }
        if (isZero(restocking ? numbers[1] : numbers[0])) {
            if (isNonZero(Inventory.contains(LookupTables.IDS_12625_12631) ? numbers[1] : numbers[0]) && isLessThan(Movement.getRunEnergy(), numbers[2])) {
                Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[numbers[3]]);
                net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
            }
            if (isNegative(compareDouble(BarrowsBot.getHitpointPercent(), 70.0))) {
                if (isNonZero(Inventory.contains(new int[]{numbers[4]}) ? numbers[1] : numbers[0])) {
                    Inventory.getFirst(new int[]{numbers[4]}).interact(strings[numbers[5]]);
                }
            }
            if (isZero(Movement.isRunEnabled() ? numbers[1] : numbers[0]) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }
            if (isZero(hasDigSetup() ? numbers[1] : numbers[0]) && isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? numbers[1] : numbers[0])) {
                    AccBuilderBarrows.currentAction = strings[numbers[6]];
                    BankActions.walkToBank(nearest);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[3]);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? numbers[1] : numbers[0])) {
                    AccBuilderBarrows.currentAction = strings[numbers[7]];
                    if (isZero(Bank.isOpen() ? numbers[1] : numbers[0])) {
                        BankActions.openNearestBank();
                        net.unethicalite.api.commons.Time.sleepUntil(() -> Bank.isOpen(), numbers[8]);
                    }
                    if (isNonZero(Bank.isOpen() ? numbers[1] : numbers[0])) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            net.unethicalite.api.commons.Time.sleepTicks(numbers[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            net.unethicalite.api.commons.Time.sleepTicks(numbers[3]);
                        }
                        if (isZero(BarrowsBot.isAllInBank(new int[]{numbers[10], numbers[11], numbers[12], numbers[13], numbers[4], numbers[14]}) ? numbers[1] : numbers[0])) {
                            buildBankRequests();
                            System.out.println(strings[numbers[9]]);
                            restocking = numbers[1] != 0;
                            return;
                        }
                        if (isNonZero(BarrowsBot.isAllInBank(new int[]{numbers[10], numbers[11], numbers[12], numbers[13], numbers[4], numbers[14]}) ? numbers[1] : numbers[0])) {
                            Bank.withdraw(numbers[11], numbers[15], net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
                            net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                            Bank.withdraw(numbers[14], numbers[1], net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
                            net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                            Bank.withdraw(numbers[16], numbers[15], net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
                            net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                            Bank.withdraw(numbers[13], numbers[7], net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
                            net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                            Bank.withdraw(numbers[10], numbers[1], net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
                            net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                            BankActions.withdrawUntilInventoryHas(LookupTables.IDS_12625_12631, numbers[6]);
                            BankActions.withdrawIfPresent(numbers[4], numbers[15]);
                            BankActions.withdrawUntilInventoryHas(LookupTables.IDS_11980_11988, numbers[1]);
                        }
                    }
                }
            }
            if (isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId())) && isNonZero(hasDigSetup() ? numbers[1] : numbers[0])) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(homePoint), numbers[3])) {
                    AccBuilderBarrows.currentAction = strings[numbers[17]];
                    if (isLessThan(randomPauses, numbers[1])) {
                        BarrowsBot.randomSleep();
                        randomPauses += numbers[1];
                    }
                    Movement.walkTo(homePoint);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(homePoint), numbers[3])) {
                    AccBuilderBarrows.currentAction = strings[numbers[18]];
                    if (isZero(compareLong(startTimeMillis, 0L))) {
                        startTimeMillis = System.currentTimeMillis();
                    }
                    // allow another random pause once 30 seconds have passed
                    if (isNonZero(compareLong(startTimeMillis, 0L)) && isPositive(compareLong(BarrowsBot.elapsedSince(startTimeMillis), 30000L))) {
                        randomPauses = numbers[0];
                        startTimeMillis = System.currentTimeMillis();
                    }
                    if (isLessThan(randomPauses, numbers[1])) {
                        BarrowsBot.randomSleep();
                        randomPauses += numbers[1];
                    }
                    if (isNonZero(Inventory.isFull() ? numbers[1] : numbers[0])) {
                        Inventory.getFirst(new int[]{numbers[4]}).interact(strings[numbers[19]]);
                        net.unethicalite.api.commons.Time.sleepTicks(numbers[3]);
                    }
                    NpcDialogHelper.talkToNpcAndWalk(strings[numbers[15]], dialogOptions, numbers[1] != 0);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), numbers[1])) {
                completionsRecorded = numbers[0];
                if (isZero(Inventory.contains(new String[]{strings[numbers[20]]}) ? numbers[1] : numbers[0])) {
                    NpcDialogHelper.chooseDialogOption(dialogOptions);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), numbers[3])) {
                if (isNonZero(Inventory.contains(item -> item.getName().contains(strings[numbers[61]])) ? numbers[1] : numbers[0])
                        && isZero(Equipment.contains(item -> item.getName().contains(strings[numbers[60]])) ? numbers[1] : numbers[0])) {
                    Inventory.getFirst(item -> item.getName().contains(strings[numbers[53]])).interact(strings[numbers[21]]);
                }
                if (isNonZero(Inventory.contains(item -> item.getName().contains(strings[numbers[59]])) ? numbers[1] : numbers[0])
                        && isZero(Equipment.contains(item -> item.getName().contains(strings[numbers[58]])) ? numbers[1] : numbers[0])) {
                    Inventory.getFirst(item -> item.getName().contains(strings[numbers[57]])).interact(strings[numbers[22]]);
                }
                if (isZero(Players.getLocal().getWorldLocation().equals(firstPoint) ? numbers[1] : numbers[0])) {
                    AccBuilderBarrows.currentAction = strings[numbers[23]];
                    Movement.walkTo(firstPoint);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(firstPoint) ? numbers[1] : numbers[0])) {
                    Inventory.getFirst(new String[]{strings[numbers[24]]}).interact(strings[numbers[25]]);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), numbers[5])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(secondPoint) ? numbers[1] : numbers[0])) {
                    AccBuilderBarrows.currentAction = strings[numbers[26]];
                    Movement.walkTo(secondPoint);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(secondPoint) ? numbers[1] : numbers[0])) {
                    Inventory.getFirst(new String[]{strings[numbers[27]]}).interact(strings[numbers[28]]);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), numbers[6])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(thirdPoint) ? numbers[1] : numbers[0])) {
                    AccBuilderBarrows.currentAction = strings[numbers[29]];
                    Movement.walkTo(thirdPoint);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(thirdPoint) ? numbers[1] : numbers[0])) {
                    Inventory.getFirst(new String[]{strings[numbers[30]]}).interact(strings[numbers[31]]);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), numbers[7])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(fourthPoint) ? numbers[1] : numbers[0])) {
                    AccBuilderBarrows.currentAction = strings[numbers[32]];
                    Movement.walkTo(fourthPoint);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(fourthPoint) ? numbers[1] : numbers[0])) {
                    Inventory.getFirst(new String[]{strings[numbers[33]]}).interact(strings[numbers[34]]);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), numbers[9])) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(fifthPoint), numbers[5])) {
                    AccBuilderBarrows.currentAction = strings[numbers[35]];
                    Movement.walkTo(fifthPoint);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(fifthPoint), numbers[5])) {
                    AccBuilderBarrows.currentAction = strings[numbers[36]];
                    if (isLessThan(completionsRecorded, numbers[1])) {
                        Counter.count += numbers[1];
                        Counter.record(AccBuilderBarrows.discordId);
                        completionsRecorded += numbers[1];
                        Counter.count = numbers[0];
                        pendingFlag = numbers[0] != 0;
                    }
                    NpcDialogHelper.talkToNpc(strings[numbers[37]], dialogOptions);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), numbers[17])) {
                NpcDialogHelper.chooseDialogOption(dialogOptions);
            }
            while (isNonZero(Inventory.contains(new int[]{numbers[38]}) ? numbers[1] : numbers[0])) {
                if (isNotNull(Widgets.get(numbers[39]))) {
                    AccBuilderBarrows.currentAction = strings[numbers[40]];
                    Inventory.getFirst(new int[]{numbers[38]}).interact(strings[numbers[41]]);
                    net.unethicalite.api.commons.Time.sleepTicks(numbers[6]);
                    AccBuilderBarrows.currentAction = strings[numbers[42]];
                    Widget skillOption = Widgets.get(numbers[39], numbers[23]);
                    if (isNotNull(skillOption)) {
                        skillOption.interact(strings[numbers[43]]);
                        net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
                    }
                    Widget confirmButton = Widgets.get(numbers[39], numbers[35]);
                    if (isNotNull(confirmButton)) {
                        confirmButton.interact(strings[numbers[44]]);
                        net.unethicalite.api.commons.Time.sleepTicks(numbers[3]);
                    }
                }
                net.unethicalite.api.commons.Time.sleepTicks(numbers[1]);
            }
            NpcDialogHelper.chooseDialogOption(new String[0]);
        }
    }
    private static boolean hasDigSetup() {
        boolean hasRequiredItem = Inventory.contains(strings[numbers[45]]);
        boolean hasFood = Inventory.contains(new int[]{numbers[4]});
        return (isNonZero(hasRequiredItem ? numbers[1] : numbers[0])) && (isNonZero(hasFood ? numbers[1] : numbers[0]));
    }
    private static void buildBankRequests() {
        if (isZero(Bank.contains(new int[]{numbers[10]}) ? numbers[1] : numbers[0])) {
            bankRequests.add(new Triple(numbers[10], numbers[1], numbers[46]));
        }
        if (isZero(Bank.contains(new int[]{numbers[14]}) ? numbers[1] : numbers[0])) {
            bankRequests.add(new Triple(numbers[14], numbers[1], numbers[47]));
        }
        if (isZero(Bank.contains(new int[]{numbers[4]}) ? numbers[1] : numbers[0])) {
            bankRequests.add(new Triple(numbers[4], numbers[48], numbers[49]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[numbers[56]])) ? numbers[1] : numbers[0])) {
            bankRequests.add(new Triple(numbers[50], numbers[7], numbers[51]));
        }
        if (isZero(Bank.contains(new int[]{numbers[11]}) ? numbers[1] : numbers[0])) {
            bankRequests.add(new Triple(numbers[11], numbers[15], numbers[52]));
        }
        if (isZero(Bank.contains(new int[]{numbers[16]}) ? numbers[1] : numbers[0])) {
            bankRequests.add(new Triple(numbers[16], numbers[15], numbers[52]));
        }
        if (isZero(Bank.contains(new int[]{numbers[13]}) ? numbers[1] : numbers[0])) {
            bankRequests.add(new Triple(numbers[13], numbers[53], numbers[52]));
        }
        if (isZero(Bank.contains(new int[]{numbers[12]}) ? numbers[1] : numbers[0])) {
            bankRequests.add(new Triple(numbers[12], numbers[7], IntConstants.buyPrice));
        }
    }
    @Override
    public String getTaskName() {
        return strings[numbers[55]];
    }
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    private static boolean isGreaterThan(int v1, int v2) {
        return v1 > v2;
    }
    private static String decryptWithDigestKey(String cipherText, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static String decryptDes(String cipherText, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(md.digest(key.getBytes(StandardCharsets.UTF_8)), numbers[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static boolean isAtMost(int v1, int v2) {
        return v1 <= v2;
    }
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }
    private static String decodeXor(String cipherText, String key) {
        cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = numbers[0];
        for (char c : cipherText.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(sb);
    }
    private static int compareDouble(double left, double right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }
    private static void initNumbers() {
        numbers = new int[89];
        numbers[0] = 0;
        numbers[1] = 1;
        numbers[2] = 70;
        numbers[3] = 2;
        numbers[4] = 379;
        numbers[5] = 3;
        numbers[6] = 4;
        numbers[7] = 5;
        numbers[8] = 5000;
        numbers[9] = 6;
        numbers[10] = 11978;
        numbers[11] = 8008;
        numbers[12] = 12625;
        numbers[13] = 8007;
        numbers[14] = 952;
        numbers[15] = 10;
        numbers[16] = 8009;
        numbers[17] = 7;
        numbers[18] = 8;
        numbers[19] = 9;
        numbers[20] = 11;
        numbers[21] = 12;
        numbers[22] = 13;
        numbers[23] = 14;
        numbers[24] = 15;
        numbers[25] = 16;
        numbers[26] = 17;
        numbers[27] = 18;
        numbers[28] = 19;
        numbers[29] = 20;
        numbers[30] = 21;
        numbers[31] = 22;
        numbers[32] = 23;
        numbers[33] = 24;
        numbers[34] = 25;
        numbers[35] = 26;
        numbers[36] = 27;
        numbers[37] = 28;
        numbers[38] = 23072;
        numbers[39] = 240;
        numbers[40] = 29;
        numbers[41] = 30;
        numbers[42] = 31;
        numbers[43] = 32;
        numbers[44] = 33;
        numbers[45] = 34;
        numbers[46] = 15900;
        numbers[47] = 5900;
        numbers[48] = 55;
        numbers[49] = 500;
        numbers[50] = 11980;
        numbers[51] = 25000;
        numbers[52] = 1900;
        numbers[53] = 40;
        numbers[54] = 100;
        numbers[55] = 35;
        numbers[56] = 36;
        numbers[57] = 37;
        numbers[58] = 38;
        numbers[59] = 39;
        numbers[60] = 41;
        numbers[61] = 42;
        numbers[62] = 43;
        numbers[63] = 44;
        numbers[64] = 45;
        numbers[65] = 46;
        numbers[66] = 47;
        numbers[67] = 48;
        numbers[68] = 49;
        numbers[69] = 50;
        numbers[70] = 51;
        numbers[71] = 52;
        numbers[72] = 53;
        numbers[73] = 54;
        numbers[74] = 56;
        numbers[75] = 57;
        numbers[76] = 3229;
        numbers[77] = 3240;
        numbers[78] = 3230;
        numbers[79] = 3209;
        numbers[80] = 3203;
        numbers[81] = 3212;
        numbers[82] = 3109;
        numbers[83] = 3264;
        numbers[84] = 3078;
        numbers[85] = 3259;
        numbers[86] = 3054;
        numbers[87] = 3246;
        numbers[88] = 58;
    }
    private static void initStrings() {
        strings = new String[numbers[88]];
        strings[numbers[0]] = decryptWithDigestKey("", "");
        strings[numbers[1]] = decryptWithDigestKey("", "");
        strings[numbers[3]] = decryptWithDigestKey("", "");
        strings[numbers[5]] = decryptWithDigestKey("", "");
        strings[numbers[6]] = decodeXor("", "");
        strings[numbers[7]] = decryptWithDigestKey("", "");
        strings[numbers[9]] = decryptWithDigestKey("", "");
        strings[numbers[17]] = decryptWithDigestKey("", "");
        strings[numbers[18]] = decryptWithDigestKey("", "");
        strings[numbers[19]] = decryptDes("", "");
        strings[numbers[15]] = decryptWithDigestKey("", "");
        strings[numbers[20]] = decodeXor("", "");
        strings[numbers[21]] = decryptDes("", "");
        strings[numbers[22]] = decryptWithDigestKey("", "");
        strings[numbers[23]] = decodeXor("", "");
        strings[numbers[24]] = decodeXor("", "");
        strings[numbers[25]] = decryptWithDigestKey("", "");
        strings[numbers[26]] = decryptDes("", "");
        strings[numbers[27]] = decryptWithDigestKey("", "");
        strings[numbers[28]] = decryptWithDigestKey("", "");
        strings[numbers[29]] = decryptDes("", "");
        strings[numbers[30]] = decryptDes("", "");
        strings[numbers[31]] = decryptDes("", "");
        strings[numbers[32]] = decodeXor("", "");
        strings[numbers[33]] = decryptDes("", "");
        strings[numbers[34]] = decryptDes("", "");
        strings[numbers[35]] = decryptDes("", "");
        strings[numbers[36]] = decryptWithDigestKey("", "");
        strings[numbers[37]] = decryptWithDigestKey("", "");
        strings[numbers[40]] = decryptDes("", "");
        strings[numbers[41]] = decryptDes("", "");
        strings[numbers[42]] = decodeXor("", "");
        strings[numbers[43]] = decryptWithDigestKey("", "");
        strings[numbers[44]] = decryptWithDigestKey("", "");
        strings[numbers[45]] = decryptDes("", "");
        strings[numbers[55]] = decryptWithDigestKey("", "");
        strings[numbers[56]] = decodeXor("", "");
        strings[numbers[57]] = decryptDes("", "");
        strings[numbers[58]] = decryptDes("", "");
        strings[numbers[59]] = decryptDes("", "");
        strings[numbers[53]] = decryptDes("", "");
        strings[numbers[60]] = decryptWithDigestKey("", "");
        strings[numbers[61]] = decodeXor("", "");
        strings[numbers[62]] = decryptDes("", "");
        strings[numbers[63]] = decryptWithDigestKey("", "");
        strings[numbers[64]] = decodeXor("", "");
        strings[numbers[65]] = decryptWithDigestKey("", "");
        strings[numbers[66]] = decryptDes("", "");
        strings[numbers[67]] = decodeXor("", "");
        strings[numbers[68]] = decryptDes("", "");
        strings[numbers[69]] = decryptWithDigestKey("", "");
        strings[numbers[70]] = decryptDes("", "");
        strings[numbers[71]] = decryptDes("", "");
        strings[numbers[72]] = decryptDes("", "");
        strings[numbers[73]] = decryptDes("", "");
        strings[numbers[48]] = decryptWithDigestKey("", "");
        strings[numbers[74]] = decryptWithDigestKey("", "");
        strings[numbers[75]] = decryptWithDigestKey("", "");
    }
}
