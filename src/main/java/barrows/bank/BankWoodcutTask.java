package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankWoodcutTask implements Task {

    private static int[] constants;
    private static String[] messages;

    public static final int axeIdTier1;
    public static final int axeIdTier2;
    public static final int axeIdTier3;
    public static final int axeIdTier4;
    public static final int axeIdTier5;

    public static int[] primaryTreeIds;
    public static int[] secondaryTreeIds;
    public static int[] dropItemIds;

    public static final WorldArea westForestArea;
    public static final WorldArea eastForestArea;
    public static final WorldPoint eastForestPoint;

    public static boolean restocking;
    public static List<Triple> pendingEntries;

    // Item ids, object ids, coordinates, prices, levels and timings used by this task.
    private static void initConstants() {
        int ix = 0;
        constants = new int[53];

        constants[ix++] = 0;
        constants[ix++] = 1;
        constants[ix++] = 995;
        constants[ix++] = 2;
        constants[ix++] = 3;
        constants[ix++] = 5000;
        constants[ix++] = 4;
        constants[ix++] = 1351;
        constants[ix++] = 1353;
        constants[ix++] = 1355;
        constants[ix++] = 1357;
        constants[ix++] = 1359;
        constants[ix++] = 5;
        constants[ix++] = 6;
        constants[ix++] = 7;
        constants[ix++] = 15;
        constants[ix++] = 8;
        constants[ix++] = 9;
        constants[ix++] = 10;
        constants[ix++] = 11;
        constants[ix++] = 12;
        constants[ix++] = 13;
        constants[ix++] = 14;
        constants[ix++] = 41;
        constants[ix++] = 31;
        constants[ix++] = 21;
        constants[ix++] = 9000;
        constants[ix++] = 12000;
        constants[ix++] = 25000;
        constants[ix++] = 11980;
        constants[ix++] = 8007;
        constants[ix++] = 40;
        constants[ix++] = 900;
        constants[ix++] = 100;
        constants[ix++] = 16;
        constants[ix++] = 99;
        constants[ix++] = 17;
        constants[ix++] = 3157;
        constants[ix++] = 3374;
        constants[ix++] = 45;
        constants[ix++] = 3198;
        constants[ix++] = 3361;
        constants[ix++] = 3204;
        constants[ix++] = 3365;
        constants[ix++] = 1276;
        constants[ix++] = 1278;
        constants[ix++] = 1282;
        constants[ix++] = 1286;
        constants[ix++] = 10820;
        constants[ix++] = 1511;
        constants[ix++] = 1521;
        constants[ix++] = 1519;
        constants[ix++] = 18;
    }


    static {
        initConstants();
        initStrings();
        axeIdTier1 = constants[7];
        axeIdTier2 = constants[8];
        axeIdTier3 = constants[9];
        axeIdTier4 = constants[10];
        axeIdTier5 = constants[11];
        westForestArea = new WorldArea(constants[37], constants[38], constants[34], constants[39], constants[0]);
        eastForestArea = new WorldArea(constants[40], constants[41], constants[22], constants[34], constants[0]);
        eastForestPoint = new WorldPoint(constants[42], constants[43], constants[0]);
        primaryTreeIds = new int[]{constants[44], constants[45], constants[46], constants[47]};
        secondaryTreeIds = new int[]{constants[48]};
        dropItemIds = new int[]{constants[49], constants[50], constants[51]};
        pendingEntries = new ArrayList<>();
    }

    public static void buildRequirements() {
        if (!Bank.contains(new int[]{axeIdTier1})) {
            pendingEntries.add(new Triple(axeIdTier1, constants[1], constants[5]));
        }
        if (!Bank.contains(new int[]{axeIdTier2})) {
            pendingEntries.add(new Triple(axeIdTier2, constants[1], constants[5]));
        }
        if (!Bank.contains(new int[]{axeIdTier3})) {
            pendingEntries.add(new Triple(axeIdTier3, constants[1], constants[26]));
        }
        if (!Bank.contains(new int[]{axeIdTier4})) {
            pendingEntries.add(new Triple(axeIdTier4, constants[1], constants[27]));
        }
        if (!Bank.contains(new int[]{axeIdTier5})) {
            pendingEntries.add(new Triple(axeIdTier5, constants[1], constants[28]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[36]]))) {
            pendingEntries.add(new Triple(constants[29], constants[12], constants[28]));
        }
        if (!Bank.contains(new int[]{constants[30]})) {
            pendingEntries.add(new Triple(constants[30], constants[31], constants[32]));
        }
    }

    public static void doTask() {
        if (restocking) {
            AccBuilderBarrows.currentAction = messages[constants[0]];
            BankPlanner.processOffers(pendingEntries);

            if (pendingEntries.size() < constants[1]) {
                System.out.println(messages[constants[1]]);
                restocking = constants[0] != 0;
            }
        }

        if (!restocking) {
            if (!hasRequiredAxes() || Inventory.getCount(new int[]{constants[2]}) > 0) {
                // Bank when an item is missing or coins are carried.
                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = messages[constants[3]];
                    BankActions.walkToBank(nearestBank);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = messages[constants[4]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = messages[constants[6]];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }

                        if (!Bank.contains(new int[]{axeIdTier1}) && !(Inventory.getCount(new int[]{axeIdTier1}) >= constants[1])) {
                            buildRequirements();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }

                        if (!Bank.contains(new int[]{axeIdTier2}) && !(Inventory.getCount(new int[]{axeIdTier2}) >= constants[1])) {
                            buildRequirements();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }

                        if (!Bank.contains(new int[]{axeIdTier3}) && !(Inventory.getCount(new int[]{axeIdTier3}) >= constants[1])) {
                            buildRequirements();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }

                        if (!Bank.contains(new int[]{axeIdTier4}) && !(Inventory.getCount(new int[]{axeIdTier4}) >= constants[1])) {
                            buildRequirements();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                        if (!Bank.contains(new int[]{axeIdTier5}) && Inventory.getCount(new int[]{axeIdTier5}) < constants[1]) {
                            buildRequirements();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }

                        if (Bank.contains(new int[]{axeIdTier1})) {
                            Bank.withdraw(axeIdTier1, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(new int[]{axeIdTier1}) > 0,
                                    constants[5]);
                        }
                        if (Bank.contains(new int[]{axeIdTier2})) {
                            Bank.withdraw(axeIdTier2, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(new int[]{axeIdTier2}) > 0,
                                    constants[5]);
                        }
                        if (Bank.contains(new int[]{axeIdTier3})) {
                            Bank.withdraw(axeIdTier3, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(new int[]{axeIdTier3}) > 0,
                                    constants[5]);
                        }
                        if (Bank.contains(new int[]{axeIdTier4})) {
                            Bank.withdraw(axeIdTier4, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(new int[]{axeIdTier4}) > 0,
                                    constants[5]);
                        }
                        if (Bank.contains(new int[]{axeIdTier5})) {
                            Bank.withdraw(axeIdTier5, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(new int[]{axeIdTier5}) > 0,
                                    constants[5]);
                        }
                    }
                }
            }

            if (hasRequiredAxes()) {
                if (Inventory.isFull()) {
                    AccBuilderBarrows.currentAction = messages[constants[13]];
                    System.out.println(messages[constants[14]]);
                    Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
                }

                if (!Inventory.isFull()) {
                    if (Skills.getLevel(Skill.WOODCUTTING) < constants[15]) {
                        if (!westForestArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.currentAction = messages[constants[16]];
                            Movement.walkTo(westForestArea.toWorldPoint());
                            Time.sleepTicks(constants[6]);
                        }
                        if (westForestArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.currentAction = messages[constants[17]];
                            TileObject nearestTree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), primaryTreeIds);
                            if (!Players.getLocal().isAnimating() && !(Players.getLocal().isMoving() ^ constants[0] != 0) && nearestTree != null) {
                                System.out.println(messages[constants[18]]);
                                nearestTree.interact(messages[constants[19]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }

                    if (Skills.getLevel(Skill.WOODCUTTING) >= constants[15]) {
                        if (!eastForestArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.currentAction = messages[constants[20]];
                            Movement.walkTo(eastForestPoint);
                            Time.sleepTicks(constants[6]);
                        }
                        if (eastForestArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.currentAction = messages[constants[21]];
                            TileObject nearestTree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), secondaryTreeIds);
                            if (!Players.getLocal().isAnimating() && !(Players.getLocal().isMoving() ^ constants[0] != 0) && nearestTree != null) {
                                System.out.println(messages[constants[22]]);
                                nearestTree.interact(messages[constants[15]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getTaskName() {
        return messages[constants[34]];
    }

    public static boolean hasRequiredAxes() {
        if (Skills.getLevel(Skill.WOODCUTTING) >= constants[23]) {
            boolean hasTier5 = Inventory.getCount(new int[]{axeIdTier5}) > 0;
            if (hasTier5) {
                return constants[1] != 0;
            }
            return false;
        } else if (!((Skills.getLevel(Skill.WOODCUTTING) >= constants[24]) && Skills.getLevel(Skill.WOODCUTTING) < constants[23])) {
            if ((Skills.getLevel(Skill.WOODCUTTING) >= constants[25])
                    && (Skills.getLevel(Skill.WOODCUTTING) < constants[24])) {
                boolean hasTier5 = Inventory.getCount(new int[]{axeIdTier5}) > 0;
                boolean hasTier4 = Inventory.getCount(new int[]{axeIdTier4}) > 0;
                boolean hasTier3 = Inventory.getCount(new int[]{axeIdTier3}) > 0;
                if ((hasTier5 && hasTier4 && hasTier3)) {
                    return constants[1] != 0;
                }
                return false;
            }
            if ((Skills.getLevel(Skill.WOODCUTTING) >= constants[13]) && Skills.getLevel(Skill.WOODCUTTING) < constants[25]) {
                boolean hasTier5 = Inventory.getCount(new int[]{axeIdTier5}) > 0;
                boolean hasTier4 = Inventory.getCount(new int[]{axeIdTier4}) > 0;
                boolean hasTier3 = Inventory.getCount(new int[]{axeIdTier3}) > 0;
                boolean hasTier2 = Inventory.getCount(new int[]{axeIdTier2}) > 0;

                if ((hasTier5 && hasTier4 && hasTier3 && hasTier2)) {
                    return constants[1] != 0;
                }
                return false;
            }
            boolean hasTier5 = Inventory.getCount(new int[]{axeIdTier5}) > 0;
            boolean hasTier4 = Inventory.getCount(new int[]{axeIdTier4}) > 0;
            boolean hasTier3 = Inventory.getCount(new int[]{axeIdTier3}) > 0;
            boolean hasTier2 = Inventory.getCount(new int[]{axeIdTier2}) > 0;
            boolean hasTier1 = Inventory.getCount(new int[]{axeIdTier1}) > 0;
            if ((hasTier5 && hasTier4 && hasTier3 && hasTier2 && hasTier1)) {
                return constants[1] != 0;
            }
            return false;
        } else {
            boolean hasTier5 = Inventory.getCount(new int[]{axeIdTier5}) > 0;
            boolean hasTier4 = Inventory.getCount(new int[]{axeIdTier4}) > 0;
            if (hasTier5 && hasTier4) {
                return constants[1] != 0;
            }
            return false;
        }
    }

    @Override
    public boolean isStageReady() {
        return Skills.getLevel(Skill.WOODCUTTING) >= constants[35];
    }

    @Override
    public int execute() {
        doTask();
        return constants[33];
    }

    @Override
    public boolean isInterruptible() {
        return constants[0] != 0;
    }

    private static String decryptAesString(String ciphertext, String pin) {
        try {
            javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(
                    java.security.MessageDigest.getInstance("").digest(pin.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                    "");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(constants[3], key);
            byte[] decrypted = cipher.doFinal(java.util.Base64.getDecoder()
                    .decode(ciphertext.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDesString(String ciphertext, String pin) {
        try {
            javax.crypto.SecretKey key = new javax.crypto.spec.SecretKeySpec(
                    java.util.Arrays.copyOf(
                            java.security.MessageDigest.getInstance("").digest(pin.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                            constants[16]),
                    "DES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(constants[3], key);

            byte[] decrypted = cipher.doFinal(java.util.Base64.getDecoder()
                    .decode(ciphertext.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeXorString(String base64Input, String xorKey) {

        base64Input = new String(Base64.getDecoder().decode(base64Input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();
        char[] xorKeyChars = xorKey.toCharArray();
        int keyIndex = constants[0];

        for (char character : base64Input.toCharArray()) {
            output.append((char) (character ^ xorKeyChars[keyIndex % xorKeyChars.length]));
            keyIndex++;
        }

        return String.valueOf(output);
    }

    private static void initStrings() {
        messages = new String[constants[52]];
        messages[constants[0]] = decryptDesString("", "");
        messages[constants[1]] = decodeXorString("", "");
        messages[constants[3]] = decryptAesString("", "");
        messages[constants[4]] = decryptDesString("", "");
        messages[constants[6]] = decryptAesString("", "");
        messages[constants[12]] = decryptDesString("", "");
        messages[constants[13]] = decryptAesString("", "");
        messages[constants[14]] = decryptAesString("", "");
        messages[constants[16]] = decodeXorString("", "");
        messages[constants[17]] = decodeXorString("", "");
        messages[constants[18]] = decryptAesString("", "");
        messages[constants[19]] = decryptAesString("", "");
        messages[constants[20]] = decodeXorString("", "");
        messages[constants[21]] = decryptAesString("", "");
        messages[constants[22]] = decryptDesString("", "");
        messages[constants[15]] = decryptAesString("", "");
        messages[constants[34]] = decryptDesString("", "");
        messages[constants[36]] = decodeXorString("", "");
    }
}
