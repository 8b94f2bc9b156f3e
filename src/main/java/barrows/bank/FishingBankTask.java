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
import net.unethicalite.api.widgets.Dialog;

public class FishingBankTask implements Task {
    private static String[] strings;
    static boolean depositDone = false;
    public static boolean restocking = false;
    private static int questVarp = 11;
    static int recordCount = 0;
    public static List<Triple> bankItems = new ArrayList<>();
    private static WorldPoint startPoint = new WorldPoint(2819, 3488, 0);
    private static WorldPoint endPoint = new WorldPoint(2659, 3500, 0);
    static boolean dialogSeen = false;
    static WorldArea hutArea = new WorldArea(2632, 3434, 11, 13, 0);
    private static WorldPoint stairPoint = new WorldPoint(2631, 3494, 0);
    private static WorldPoint gatePoint = new WorldPoint(2644, 3442, 0);
    private static WorldPoint boatPoint = new WorldPoint(2638, 3445, 0);
    private static WorldPoint dialogPoint = new WorldPoint(2641, 3439, 0);
    static String[] dialogOptions;

    static { loadStrings(); dialogOptions = new String[] { strings[47], strings[48], strings[49], strings[50], strings[51], strings[52], strings[53], strings[54] }; }

    @Override
    public String getTaskName() {
        return strings[45];
    }

    // Fills the string table once, when the class loads.
    private static void loadStrings() {
        strings = new String[55];
        strings[0] = digestDecrypt("", "");
        strings[1] = xorDecode("", "");
        strings[2] = desDecrypt("", "");
        strings[3] = digestDecrypt("", "");
        strings[4] = xorDecode("", "");
        strings[5] = xorDecode("", "");
        strings[6] = digestDecrypt("", "");
        strings[7] = desDecrypt("", "");
        strings[8] = xorDecode("", "");
        strings[9] = digestDecrypt("", "");
        strings[10] = xorDecode("", "");
        strings[11] = xorDecode("", "");
        strings[12] = digestDecrypt("", "");
        strings[13] = digestDecrypt("", "");
        strings[14] = xorDecode("", "");
        strings[15] = digestDecrypt("", "");
        strings[16] = digestDecrypt("", "");
        strings[17] = digestDecrypt("", "");
        strings[18] = digestDecrypt("", "");
        strings[19] = xorDecode("", "");
        strings[20] = desDecrypt("", "");
        strings[21] = digestDecrypt("", "");
        strings[22] = digestDecrypt("", "");
        strings[23] = digestDecrypt("", "");
        strings[24] = digestDecrypt("", "");
        strings[25] = desDecrypt("", "");
        strings[26] = xorDecode("", "");
        strings[27] = digestDecrypt("", "");
        strings[28] = digestDecrypt("", "");
        strings[29] = desDecrypt("", "");
        strings[30] = desDecrypt("", "");
        strings[31] = desDecrypt("", "");
        strings[32] = xorDecode("", "");
        strings[33] = digestDecrypt("", "");
        strings[34] = xorDecode("", "");
        strings[35] = digestDecrypt("", "");
        strings[36] = xorDecode("", "");
        strings[37] = digestDecrypt("", "");
        strings[38] = digestDecrypt("", "");
        strings[39] = desDecrypt("", "");
        strings[40] = digestDecrypt("", "");
        strings[41] = digestDecrypt("", "");
        strings[42] = digestDecrypt("", "");
        strings[43] = xorDecode("", "");
        strings[44] = digestDecrypt("", "");
        strings[45] = xorDecode("", "");
        strings[46] = digestDecrypt("", "");
        strings[47] = desDecrypt("", "");
        strings[48] = xorDecode("", "");
        strings[49] = xorDecode("", "");
        strings[50] = desDecrypt("", "");
        strings[51] = desDecrypt("", "");
        strings[52] = xorDecode("", "");
        strings[53] = desDecrypt("", "");
        strings[54] = desDecrypt("", "");
    }

    public static void runBankingLoop() {
        if (Skills.getLevel(Skill.FISHING) < 10) {
            BarrowsBankTask3.runBarrowsLoop();
        }
        if (Skills.getLevel(Skill.FISHING) >= 10) {
            if (restocking) {
                BankPlanner.processOffers(bankItems);
                if (bankItems.size() < 1) {
                    System.out.println(strings[0]);
                    restocking = false;
                }
            }
            if (!restocking) {
                if (!hasRequiredItems() && BarrowsBot.getVarp(questVarp) < 1 &&
                        !Inventory.contains(strings[1])) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = strings[2];
                        BankActions.walkToBank(nearest);
                    }
                    if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderBarrows.currentAction = strings[3];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            int[] check = new int[] {
                                    8007,
                                    952,
                                    307,
                                    313,
                                    1550,
                                    8010,
                                    12625
                            };
                            if (!BarrowsBot.isAllInBank(check)) {
                                collectBankItems();
                                System.out.println(strings[4]);
                                restocking = true;
                                return;
                            }
                            int[] withdraw = new int[] {
                                    8007,
                                    952,
                                    307,
                                    313,
                                    1550,
                                    8010
                            };
                            if (BarrowsBot.isAllInBank(withdraw)) {
                                BankActions.withdrawIfPresent(8007, 10);
                                BankActions.withdrawIfPresent(8010, 10);
                                BankActions.withdrawIfPresent(952, 1);
                                BankActions.withdrawIfPresent(307, 1);
                                BankActions.withdrawIfPresent(313, 10);
                                BankActions.withdrawIfPresent(1550, 1);
                                BankActions.withdrawIfPresent(12625, 3);
                                BankActions.withdrawIfPresent(995, 1000);
                            }
                        }
                    }
                }
                if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[5]);
                    Time.sleepTicks(1);
                }
                if (hasRequiredItems() && BarrowsBot.getVarp(questVarp) < 1) {
                    if (!Inventory.contains(27)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 10) {
                            AccBuilderBarrows.currentAction = strings[6];
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            Movement.walkTo(startPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 12) {
                            AccBuilderBarrows.currentAction = strings[7];
                            NpcDialogHelper.talkToNpc(strings[8], dialogOptions);
                        }
                    }
                }
                if (BarrowsBot.getVarp(questVarp) == 1) {
                    if (Inventory.contains(27) && !Inventory.contains(strings[9])) {
                        recordCount = 0;
                        if (!Inventory.contains(strings[10])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) > 4) {
                                AccBuilderBarrows.currentAction = strings[11];
                                Movement.walkTo(stairPoint);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) <= 4) {
                                AccBuilderBarrows.currentAction = strings[12];
                                if (!Inventory.contains(strings[13])) {
                                    if (TileObjects.getNearest(strings[14]) != null) {
                                        TileObjects.getNearest(strings[15]).interact(strings[16]);
                                        Time.sleepTicks(2);
                                    }
                                }
                            }
                        }
                        if (Inventory.contains(strings[17])) {
                            if (!hutArea.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderBarrows.currentAction = strings[18];
                                if (!Dialog.isOpen()) {
                                    Movement.walkTo(dialogPoint);
                                    Time.sleepTicks(1);
                                }
                                NpcDialogHelper.chooseDialogOption(dialogOptions);
                            }
                            if (hutArea.contains(Players.getLocal().getWorldLocation())) {
                                if (Inventory.contains(strings[19])) {
                                    AccBuilderBarrows.currentAction = strings[20];
                                    WorldPoint myLoc = Players.getLocal().getWorldLocation();
                                    if (myLoc.distanceTo(TileObjects.getNearest(strings[21]).getWorldLocation()) > 2) {
                                        Movement.walkTo(TileObjects.getNearest(strings[22]).getWorldLocation());
                                        Time.sleepTicks(4);
                                    }
                                    if (!Dialog.isOpen()) {
                                        Inventory.getFirst(strings[23]).useOn(TileObjects.getNearest(strings[24]));
                                        Time.sleepTicks(2);
                                    }
                                    NpcDialogHelper.chooseDialogOption(dialogOptions);
                                }
                                if (!Inventory.contains(strings[25]) && !dialogSeen) {
                                    AccBuilderBarrows.currentAction = strings[26];
                                    NpcDialogHelper.talkToNpc(strings[27], dialogOptions);
                                    if (Dialog.getText().contains(strings[28]))
                                        dialogSeen = true;
                                }
                            }
                        }
                    }
                }
                if (BarrowsBot.getVarp(questVarp) == 3) {
                    if (!Inventory.contains(strings[29]) &&
                            !Inventory.contains(strings[30]) && NPCs.getNearest(4080) != null) {
                        AccBuilderBarrows.currentAction = strings[31];
                        NPCs.getNearest(4080).interact(strings[32]);
                        Time.sleepTicks(5);
                    }
                    if (Inventory.contains(strings[33])) {
                        AccBuilderBarrows.currentAction = strings[34];
                        NpcDialogHelper.talkToNpc(strings[35], dialogOptions);
                    }
                }
                if (Inventory.contains(strings[36])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 5) {
                        AccBuilderBarrows.currentAction = strings[37];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 5) {
                        AccBuilderBarrows.currentAction = strings[38];
                        if (recordCount < 1) {
                            Counter.count += 1;
                            Counter.record(AccBuilderBarrows.discordId);
                            recordCount += 1;
                            Counter.count = 0;
                            depositDone = false;
                        }
                        NpcDialogHelper.talkToNpc(strings[39], dialogOptions);
                    }
                }
            }
        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(8007) > 0 &&
                Inventory.getCount(strings[40]) > 0 &&
                Inventory.getCount(strings[41]) > 0 &&
                Inventory.getCount(strings[42]) > 0 &&
                Inventory.getCount(strings[43]) > 0 &&
                Inventory.getCount(strings[44]) > 0 &&
                Inventory.getCount(995) > 0 &&
                Inventory.contains(LookupTables.IDS_12625_12631);
    }

    private static void collectBankItems() {
        if (!Bank.contains(1550)) {
            bankItems.add(new Triple(1550, 1, 9000));
        }
        if (!Bank.contains(307)) {
            bankItems.add(new Triple(307, 1, 5000));
        }
        if (!Bank.contains(952)) {
            bankItems.add(new Triple(952, 1, 5000));
        }
        if (!Bank.contains(8010)) {
            bankItems.add(new Triple(8010, 11, 5000));
        }
        if (!Bank.contains(12625)) {
            bankItems.add(new Triple(12625, 11, IntConstants.buyPrice));
        }
        if (!Bank.contains(313)) {
            bankItems.add(new Triple(313, 10, 500));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[46]))) {
            bankItems.add(new Triple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            bankItems.add(new Triple(8007, 40, 900));
        }
    }

    @Override
    public boolean isStageReady() {
        return BarrowsBot.getVarp(questVarp) >= 5;
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    @Override
    public int execute() {
        try {
            runBankingLoop();
        } catch(Exception ex) {
            ex.printStackTrace();
            return 100;
        }
        return 100;
    }

    private static String digestDecrypt(String b64Input, String b64Key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyDigest = messageDigest.digest(b64Key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyDigest, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decoded = Base64.getDecoder().decode(b64Input.getBytes(StandardCharsets.UTF_8));
            byte[] plaintext = cipher.doFinal(decoded);
            return new String(plaintext, StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String desDecrypt(String b64Input, String b64Key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyDigest = Arrays.copyOf(messageDigest.digest(b64Key.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec secretKey = new SecretKeySpec(keyDigest, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decoded = Base64.getDecoder().decode(b64Input.getBytes(StandardCharsets.UTF_8));
            byte[] plaintext = cipher.doFinal(decoded);
            return new String(plaintext, StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String b64Input, String keyString) {
        b64Input = new String(
                Base64.getDecoder().decode(b64Input.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyArr = keyString.toCharArray();
        int keyIndex = 0;

        for (char c : b64Input.toCharArray()) {
            decoded.append((char) (c ^ keyArr[keyIndex % keyArr.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }


}
