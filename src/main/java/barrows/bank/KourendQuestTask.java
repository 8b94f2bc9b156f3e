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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class KourendQuestTask implements Task {

    private static String[] stringTable;
    static {
        initStringTable();
    }

    public static boolean step1Done = false;
    public static boolean step2Done = false;
    public static boolean step3Done = false;
    public static boolean step4Done = false;
    public static boolean step5Done = false;

    static int dialogCloseCount = 0;
    static int restartCount = 0;
    static boolean restartPending = false;
    public static boolean collecting = false;

    private static final WorldPoint startTile = new WorldPoint(1825, 3690, 0);
    private static final WorldPoint firstDialogTile = new WorldPoint(1807, 3726, 0);
    private static final WorldPoint secondDialogTile = new WorldPoint(1719, 3725, 0);
    private static final WorldPoint thirdDialogTile = new WorldPoint(1551, 3749, 0);
    private static final WorldPoint fourthDialogTile = new WorldPoint(1520, 3591, 0);
    private static final WorldPoint fifthDialogTile = new WorldPoint(1774, 3588, 0);
    private static final WorldPoint bankTile = new WorldPoint(1712, 3883, 0);

    private static final String[] dialogOptions = new String[20];
    static {
        dialogOptions[0] = stringTable[74];
        dialogOptions[1] = stringTable[75];
        dialogOptions[2] = stringTable[76];
        dialogOptions[3] = stringTable[77];
        dialogOptions[4] = stringTable[78];
        dialogOptions[5] = stringTable[79];
        dialogOptions[6] = stringTable[80];
        dialogOptions[7] = stringTable[81];
        dialogOptions[8] = stringTable[82];
        dialogOptions[9] = stringTable[83];
        dialogOptions[10] = stringTable[84];
        dialogOptions[11] = stringTable[85];
        dialogOptions[12] = stringTable[86];
        dialogOptions[13] = stringTable[87];
        dialogOptions[14] = stringTable[88];
        dialogOptions[15] = stringTable[89];
        dialogOptions[16] = stringTable[90];
        dialogOptions[17] = stringTable[91];
        dialogOptions[18] = stringTable[92];
        dialogOptions[19] = stringTable[93];
    }

    /**
     * List to track requirements for the quest.
     */
    public static List<Triple> requirements = new ArrayList<>();

    @Override
    public String getTaskName() {
        return stringTable[60];
    }

    /**
     * Checks if the quest step is ready to run.
     */
    @Override
    public boolean isStageReady() {
        return Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) >= 9 &&
                !Inventory.contains(stringTable[61]);
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    /**
     * Checks if setup items are already in inventory.
     */
    private static boolean hasSetupItems() {
        return Inventory.getCount(stringTable[59]) > 0 &&
                Inventory.getCount(new int[]{8007}) > 0 &&
                Inventory.getCount(LookupTables.IDS_12625_12631) > 0 &&
                Inventory.getCount(new int[]{8009}) > 0;
    }

    /**
     * Main execution method of the quest task.
     */
    @Override
    public int execute() {
        try {
            runQuestSteps();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    /**
     * Executes the steps of the Client of Kourend quest.
     */
    public static void runQuestSteps() {
        if (collecting) {
            BankPlanner.processOffers(requirements);
            if (requirements.size() < 1) {
                System.out.println(stringTable[0]);
                collecting = false;
            }
        }

        if (!collecting) {
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= 8) {
                if (Inventory.contains(23072)) {
                    XMarksSpotTask.runXMarksRoutine();
                }
            } else {
                XMarksSpotTask.runXMarksRoutine();
            }

            if (!hasSetupItems() &&
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1 &&
                    Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8 &&
                    !Inventory.contains(23072)) {

                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null &&
                        !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = stringTable[1];
                    BankActions.walkToBank(nearestBank);
                }

                if (nearestBank != null &&
                        nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = stringTable[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!BarrowsBot.isAllInBank(new int[]{8007, 8009, 314, 12625})) {
                            addMissingRequirements();

                            System.out.println(stringTable[3]);
                            collecting = true;
                            return;
                        }

                        if (BarrowsBot.isAllInBank(new int[]{8007, 8009, 314, 12625})) {
                            BankActions.withdrawIfPresent(8007, 10);
                            BankActions.withdrawIfPresent(8009, 10);
                            BankActions.withdrawIfPresent(314, 1);
                            BankActions.withdrawIfPresent(12625, 5);
                            BankActions.withdrawIfPresent(379, 5);
                        }
                    }
                }
            }

            if (Inventory.contains(379) &&
                    Combat.getMissingHealth() >= 12) {
                Inventory.getFirst(379).interact(stringTable[4]);
                Time.sleepTicks(2);
            }

            if (Inventory.contains(LookupTables.IDS_12625_12631) &&
                    Movement.getRunEnergy() < 65) {
                Inventory.getFirst(LookupTables.IDS_12625_12631).interact(stringTable[5]);
                Time.sleepTicks(1);
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1 &&
                    hasSetupItems() &&
                    Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8 &&
                    !Inventory.contains(23072)) {

                if (!Players.getLocal().getWorldLocation().equals(startTile)) {
                    AccBuilderBarrows.currentAction = stringTable[6];

                    if (Dialog.isOpen() && dialogCloseCount < 2) {
                        Dialog.close();
                        dialogCloseCount++;
                    }

                    BarrowsBot.handleBarrowsTomb(startTile);
                }

                if (Players.getLocal().getWorldLocation().equals(startTile)) {
                    AccBuilderBarrows.currentAction = stringTable[7];
                    NpcDialogHelper.talkToNpc(stringTable[8], dialogOptions);
                }
            }

            System.out.println("" + Vars.getBit(5620));
            System.out.println("" + Vars.getBit(5621));
            System.out.println("" + Vars.getBit(5622));
            System.out.println("" + Vars.getBit(5623));
            System.out.println("" + Vars.getBit(5624));

            step1Done = Vars.getBit(5620) == 1;
            step2Done = Vars.getBit(5621) == 1;
            step3Done = Vars.getBit(5622) == 1;
            step4Done = Vars.getBit(5623) == 1;
            step5Done = Vars.getBit(5624) == 1;

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 1) {
                restartCount = 0;
                if (!step1Done) {
                    // Step 1
                    if (Inventory.contains(stringTable[9]) &&
                            Inventory.contains(stringTable[10]) &&
                            !Inventory.contains(stringTable[11])) {

                        Inventory.getFirst(stringTable[12]).useOn(Inventory.getFirst(stringTable[13]));
                        Time.sleepTicks(2);
                    }

                    if (Inventory.contains(stringTable[14])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(firstDialogTile) > 8) {
                            AccBuilderBarrows.currentAction = stringTable[15];
                            Movement.walkTo(firstDialogTile);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(firstDialogTile) <= 8) {
                            AccBuilderBarrows.currentAction = stringTable[16];
                            NpcDialogHelper.talkToNpcAndWalk(stringTable[17], dialogOptions, true);
                            Time.sleepTicks(1);

                            List<Widget> options = Dialog.getOptions();
                            List<String> optionTexts = new ArrayList<>();
                            if (!options.isEmpty()) {
                                for (int i = 0; i < options.size(); i++) {
                                    optionTexts.add(options.get(i).getText());
                                }
                                boolean hasCorrectOption = optionTexts.stream()
                                        .anyMatch(c -> c.equalsIgnoreCase(stringTable[73]));
                                boolean noWrongOption = optionTexts.stream()
                                        .noneMatch(check -> check.equalsIgnoreCase(stringTable[72]));
                                if (hasCorrectOption && noWrongOption) {
                                    System.out.println(stringTable[18]);
                                }
                            }
                        }
                    }


                }

                // Step 2
                if (!step2Done && step1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(secondDialogTile) > 7) {
                        AccBuilderBarrows.currentAction = stringTable[19];
                        Movement.walkTo(secondDialogTile);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(secondDialogTile) <= 7) {
                        AccBuilderBarrows.currentAction = stringTable[20];
                        NpcDialogHelper.talkToNpcAndWalk(stringTable[21], dialogOptions, true);
                        Time.sleepTicks(1);

                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();
                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }
                            boolean hasCorrectOption = optionTexts.stream()
                                    .anyMatch(c -> c.equalsIgnoreCase(stringTable[71]));
                            boolean noWrongOption = optionTexts.stream()
                                    .noneMatch(check -> check.equalsIgnoreCase(stringTable[70]));
                            if (hasCorrectOption && noWrongOption) {
                                System.out.println(stringTable[22]);
                            }
                        }
                    }
                }

                // Step 3
                if (!step3Done && step2Done && step1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdDialogTile) > 7) {
                        AccBuilderBarrows.currentAction = stringTable[23];
                        Movement.walkTo(thirdDialogTile);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(thirdDialogTile) <= 7) {
                        AccBuilderBarrows.currentAction = stringTable[24];
                        NpcDialogHelper.talkToNpcAndWalk(stringTable[25], dialogOptions, true);
                        Time.sleepTicks(1);

                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();
                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }
                            boolean hasCorrectOption = optionTexts.stream()
                                    .anyMatch(c -> c.equalsIgnoreCase(stringTable[69]));
                            boolean noWrongOption = optionTexts.stream()
                                    .noneMatch(check -> check.equalsIgnoreCase(stringTable[68]));
                            if (hasCorrectOption && noWrongOption) {
                                System.out.println(stringTable[26]);
                            }
                        }
                    }
                }

                // Step 4
                if (!step4Done && step3Done && step2Done && step1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthDialogTile) > 7) {
                        AccBuilderBarrows.currentAction = stringTable[27];
                        Movement.walkTo(fourthDialogTile);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(fourthDialogTile) <= 7) {
                        AccBuilderBarrows.currentAction = stringTable[28];
                        NpcDialogHelper.talkToNpcAndWalk(stringTable[29], dialogOptions, true);
                        Time.sleepTicks(1);

                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();
                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }
                            boolean hasCorrectOption = optionTexts.stream()
                                    .anyMatch(c -> c.equalsIgnoreCase(stringTable[67]));
                            boolean noWrongOption = optionTexts.stream()
                                    .noneMatch(check -> check.equalsIgnoreCase(stringTable[66]));
                            if (hasCorrectOption && noWrongOption) {
                                System.out.println(stringTable[30]);
                            }
                        }
                    }
                }

                // Step 5
                if (!step5Done && step4Done && step3Done && step2Done && step1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthDialogTile) > 7) {
                        AccBuilderBarrows.currentAction = stringTable[31];
                        Movement.walkTo(fifthDialogTile);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(fifthDialogTile) <= 7) {
                        AccBuilderBarrows.currentAction = stringTable[32];
                        NpcDialogHelper.talkToNpcAndWalk(stringTable[33], dialogOptions, true);
                        Time.sleepTicks(1);

                        List<Widget> options = Dialog.getOptions();
                        List<String> optionTexts = new ArrayList<>();
                        if (!options.isEmpty()) {
                            for (int i = 0; i < options.size(); i++) {
                                optionTexts.add(options.get(i).getText());
                            }
                            boolean hasCorrectOption = optionTexts.stream()
                                    .anyMatch(c -> c.equalsIgnoreCase(stringTable[65]));
                            boolean hasProceedOption = optionTexts.stream()
                                    .anyMatch(opt -> opt.contains(stringTable[64]));
                            boolean noWrongOption = optionTexts.stream()
                                    .noneMatch(check -> check.equalsIgnoreCase(stringTable[63]));
                            if ((hasCorrectOption || hasProceedOption) && noWrongOption) {
                                System.out.println(stringTable[34]);
                            }
                        }
                    }
                }


            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 2) {
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 2) {
                    AccBuilderBarrows.currentAction = stringTable[35];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    BarrowsBot.handleBarrowsTomb(startTile);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 2) {
                    AccBuilderBarrows.currentAction = stringTable[36];
                    NpcDialogHelper.talkToNpc(stringTable[37], dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 3
                    || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 6) {
                NpcDialogHelper.chooseDialogOption(dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 4) {
                if (Players.getLocal().getWorldLocation().distanceTo(bankTile) > 4) {
                    AccBuilderBarrows.currentAction = stringTable[38];
                    Movement.walkTo(bankTile);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(bankTile) <= 4) {
                    if (Inventory.contains(stringTable[39])) {
                        Inventory.getFirst(stringTable[40]).interact(stringTable[41]);

                        Time.sleepTicks(3);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 5) {
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 2) {
                    AccBuilderBarrows.currentAction = stringTable[42];
                    BarrowsBot.handleBarrowsTomb(startTile);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 2) {
                    AccBuilderBarrows.currentAction = stringTable[43];
                    NpcDialogHelper.talkToNpc(stringTable[44], dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 7
                    || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 8) {
                if (restartCount < 1) {
                    Counter.count++;
                    Counter.record(AccBuilderBarrows.discordId);
                    restartCount++;
                    Counter.count = 0;
                    restartPending = false;
                }

                if (Inventory.contains(stringTable[45])) {
                    if (Widgets.get(240) != null) {
                        AccBuilderBarrows.currentAction = stringTable[46];

                        Inventory.getFirst(stringTable[47]).interact(stringTable[48]);

                        Time.sleepTicks(4);
                        AccBuilderBarrows.currentAction = stringTable[49];
                        Widget stage = Widgets.get(240, 14);
                        if (stage != null) {
                            stage.interact(stringTable[50]);
                            Time.sleepTicks(1);
                        }
                        Widget restart = Widgets.get(240, 26);
                        if (restart != null) {
                            restart.interact(stringTable[51]);
                            Time.sleepTicks(2);
                        }
                    }

                    Time.sleepTicks(1);
                }
            }
        }
    }

    /**
     * Initializes the string table.
     */
    private static void initStringTable() {
        stringTable = new String[94];

        stringTable[0] = decryptDes("", "");
        stringTable[1] = decryptDes("", "");
        stringTable[2] = decryptWithKey("", "");
        stringTable[3] = decryptDes("", "");
        stringTable[4] = decryptWithKey("", "");
        stringTable[5] = decryptDes("", "");
        stringTable[6] = xorDecode("", "");
        stringTable[7] = xorDecode("", "");
        stringTable[8] = xorDecode("", "");
        stringTable[9] = decryptDes("", "");
        stringTable[10] = xorDecode("", "");
        stringTable[11] = decryptDes("", "");
        stringTable[12] = xorDecode("", "");
        stringTable[13] = xorDecode("", "");
        stringTable[14] = decryptDes("", "");
        stringTable[15] = decryptWithKey("", "");
        stringTable[16] = xorDecode("", "");
        stringTable[17] = decryptDes("", "");
        stringTable[18] = decryptWithKey("", "");
        stringTable[19] = xorDecode("", "");
        stringTable[20] = decryptDes("", "");
        stringTable[21] = decryptDes("", "");
        stringTable[22] = decryptWithKey("", "");
        stringTable[23] = decryptDes("", "");
        stringTable[24] = decryptDes("", "");
        stringTable[25] = decryptDes("", "");
        stringTable[26] = decryptDes("", "");
        stringTable[27] = xorDecode("", "");
        stringTable[28] = decryptDes("", "");
        stringTable[29] = decryptDes("", "");
        stringTable[30] = decryptWithKey("", "");
        stringTable[31] = xorDecode("", "");
        stringTable[32] = xorDecode("", "");
        stringTable[33] = decryptDes("", "");
        stringTable[34] = decryptDes("", "");
        stringTable[35] = xorDecode("", "");
        stringTable[36] = xorDecode("", "");
        stringTable[37] = xorDecode("", "");
        stringTable[38] = decryptWithKey("", "");
        stringTable[39] = decryptDes("", "");
        stringTable[40] = xorDecode("", "");
        stringTable[41] = xorDecode("", "");
        stringTable[42] = xorDecode("", "");
        stringTable[43] = decryptDes("", "");
        stringTable[44] = decryptDes("", "");
        stringTable[45] = decryptDes("", "");
        stringTable[46] = xorDecode("", "");
        stringTable[47] = decryptWithKey("", "");
        stringTable[48] = decryptWithKey("", "");
        stringTable[49] = xorDecode("", "");
        stringTable[50] = decryptDes("", "");
        stringTable[51] = decryptDes("", "");
        stringTable[52] = decryptWithKey("", "");
        stringTable[53] = xorDecode("", "");
        stringTable[54] = decryptWithKey("", "");
        stringTable[55] = xorDecode("", "");
        stringTable[56] = xorDecode("", "");
        stringTable[57] = xorDecode("", "");
        stringTable[58] = decryptDes("", "");
        stringTable[59] = xorDecode("", "");
        stringTable[60] = xorDecode("", "");
        stringTable[61] = decryptWithKey("", "");
        stringTable[62] = decryptWithKey("", "");
        stringTable[63] = decryptWithKey("", "");
        stringTable[64] = xorDecode("", "");
        stringTable[65] = decryptDes("", "");
        stringTable[66] = xorDecode("", "");
        stringTable[67] = decryptWithKey("", "");
        stringTable[68] = xorDecode("", "");
        stringTable[69] = xorDecode("", "");
        stringTable[70] = decryptWithKey("", "");
        stringTable[71] = decryptWithKey("", "");
        stringTable[72] = decryptWithKey("", "");
        stringTable[73] = decryptWithKey("", "");
        stringTable[74] = decryptWithKey("", "");
        stringTable[75] = decryptWithKey("", "");
        stringTable[76] = decryptWithKey("", "");
        stringTable[77] = xorDecode("", "");
        stringTable[78] = decryptDes("", "");
        stringTable[79] = decryptDes("", "");
        stringTable[80] = decryptDes("", "");
        stringTable[81] = xorDecode("", "");
        stringTable[82] = decryptDes("", "");
        stringTable[83] = decryptDes("", "");
        stringTable[84] = decryptDes("", "");
        stringTable[85] = xorDecode("", "");
        stringTable[86] = xorDecode("", "");
        stringTable[87] = decryptDes("", "");
        stringTable[88] = decryptWithKey("", "");
        stringTable[89] = decryptDes("", "");
        stringTable[90] = decryptDes("", "");
        stringTable[91] = xorDecode("", "");
        stringTable[92] = decryptWithKey("", "");
        stringTable[93] = decryptDes("", "");
    }

    // -------------------------------------------------------------------------
    // Comparison helpers
    // -------------------------------------------------------------------------

    private static boolean isZero(int v) { return v == 0; }
    private static boolean isNonZero(int v) { return v != 0; }
    private static boolean isNotNull(Object o) { return o != null; }

    // -------------------------------------------------------------------------
    // String decryption
    // -------------------------------------------------------------------------

    private static String decryptWithKey(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            return new String(
                    cipher.doFinal(
                            Base64.getDecoder().decode(
                                    data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(
                    digest.digest(key.getBytes(StandardCharsets.UTF_8)), 8);

            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, desKey);

            return new String(
                    cipher.doFinal(
                            Base64.getDecoder().decode(
                                    data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(
                Base64.getDecoder().decode(
                        encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return result.toString();
    }

    // -------------------------------------------------------------------------
    // Quest helpers
    // -------------------------------------------------------------------------

    /**
     * Uses an inventory item and picks options on interface 240.
     */
    public static void interactPreparation() {
        if (isNonZero(Inventory.contains(stringTable[52]) ? 1 : 0)) {

            if (isNotNull(Widgets.get(240))) {
                AccBuilderBarrows.currentAction = stringTable[53];

                Inventory.getFirst(stringTable[54])
                        .interact(stringTable[55]);
                Time.sleepTicks(4);

                AccBuilderBarrows.currentAction = stringTable[56];

                Widget skillOption = Widgets.get(240, 14);
                if (isNotNull(skillOption)) {
                    skillOption.interact(stringTable[57]);
                    Time.sleepTicks(1);
                }

                Widget confirmButton = Widgets.get(240, 26);
                if (isNotNull(confirmButton)) {
                    confirmButton.interact(stringTable[58]);
                    Time.sleepTicks(2);
                }
            }

            Time.sleepTicks(1);
        }
    }

    private static void addMissingRequirements() {
        if (isZero(Bank.contains(314) ? 1 : 0)) {
            requirements.add(new Triple(314, 10, 900));
        }

        if (isZero(Bank.contains(12625) ? 1 : 0)) {
            requirements.add(new Triple(12625, 5, IntConstants.buyPrice));
        }

        if (isZero(Bank.contains(
                s -> s.getName().toLowerCase()
                        .contains(stringTable[62])) ? 1 : 0)) {
            requirements.add(new Triple(11980, 5, 25000));
        }

        if (isZero(Bank.contains(8007) ? 1 : 0)) {
            requirements.add(new Triple(8007, 40, 900));
        }

        if (isZero(Bank.contains(8009) ? 1 : 0)) {
            requirements.add(new Triple(8009, 10, 900));
        }
    }
}
