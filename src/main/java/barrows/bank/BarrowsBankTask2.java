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
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsBankTask2 implements Task {
    static int recordCount = 0;
    static int walkAttempts = 0;
    static boolean actionPending = false;
    private static final String[] decodedStrings;
    public static List<Triple> bankRequests = new ArrayList<>();
    @Override
    public boolean isStageReady() {
        return BarrowsBot.getVarp(107) >= 5;
    }
    @Override
    public boolean isInterruptible() {
        return false;
    }
    private static final WorldPoint northPoint = new WorldPoint(3240, 3210, 0);
    private static final WorldPoint southPoint = new WorldPoint(3146, 3176, 0);
    private static final WorldPoint westPoint = new WorldPoint(3249, 3194, 0);
    private static final WorldPoint eastPoint = new WorldPoint(3118, 9566, 0);

    public static final String[] dialogOptions;
    static {
        decodedStrings = new String[50];
        decodedStrings[0] = decodeXorString("", "");
        decodedStrings[1] = decodeXorString("", "");
        decodedStrings[2] = decodeXorString("", "");
        decodedStrings[3] = decryptDesEmptyKey("", "");
        decodedStrings[4] = decryptDes("", "");
        decodedStrings[5] = decodeXorString("", "");
        decodedStrings[6] = decryptDes("", "");
        decodedStrings[7] = decodeXorString("", "");
        decodedStrings[8] = decodeXorString("", "");
        decodedStrings[9] = decodeXorString("", "");
        decodedStrings[10] = decryptDes("", "");
        decodedStrings[11] = decryptDesEmptyKey("", "");
        decodedStrings[12] = decryptDesEmptyKey("", "");
        decodedStrings[13] = decryptDesEmptyKey("", "");
        decodedStrings[14] = decodeXorString("", "");
        decodedStrings[15] = decryptDes("", "");
        decodedStrings[16] = decryptDesEmptyKey("", "");
        decodedStrings[17] = decodeXorString("", "");
        decodedStrings[18] = decodeXorString("", "");
        decodedStrings[19] = decryptDes("", "");
        decodedStrings[20] = decryptDes("", "");
        decodedStrings[21] = decodeXorString("", "");
        decodedStrings[22] = decodeXorString("", "");
        decodedStrings[23] = decryptDesEmptyKey("", "");
        decodedStrings[24] = decryptDesEmptyKey("", "");
        decodedStrings[25] = decodeXorString("", "");
        decodedStrings[26] = decryptDes("", "");
        decodedStrings[27] = decodeXorString("", "");
        decodedStrings[28] = decryptDes("", "");
        decodedStrings[29] = decryptDesEmptyKey("", "");
        decodedStrings[30] = decryptDes("", "");
        decodedStrings[31] = decodeXorString("", "");
        decodedStrings[32] = decryptDes("", "");
        decodedStrings[33] = decryptDesEmptyKey("", "");
        decodedStrings[34] = decryptDesEmptyKey("", "");
        decodedStrings[35] = decodeXorString("", "");
        decodedStrings[36] = decryptDes("", "");
        decodedStrings[37] = decodeXorString("", "");
        decodedStrings[38] = decryptDesEmptyKey("", "");
        decodedStrings[39] = decodeXorString("", "");
        decodedStrings[40] = decodeXorString("", "");
        decodedStrings[41] = decryptDes("", "");
        decodedStrings[42] = decryptDesEmptyKey("", "");
        decodedStrings[43] = decodeXorString("", "");
        decodedStrings[44] = decryptDesEmptyKey("", "");
        decodedStrings[45] = decodeXorString("", "");
        decodedStrings[46] = decryptDes("", "");
        decodedStrings[47] = decryptDesEmptyKey("", "");
        decodedStrings[48] = decodeXorString("", "");
        decodedStrings[49] = decryptDes("", "");

        dialogOptions = new String[]{
                decodedStrings[37],
                decodedStrings[38],
                decodedStrings[39],
                decodedStrings[40],
                decodedStrings[41],
                decodedStrings[42],
                decodedStrings[43],
                decodedStrings[44],
                decodedStrings[45],
                decodedStrings[46],
                decodedStrings[47],
                decodedStrings[48],
                decodedStrings[49]
        };
    }
    private static String decodeXorString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        int keyIndex = 0;
        char[] keyChars = key.toCharArray();
        for (char c : encoded.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));

            keyIndex++;
        }

        return String.valueOf(sb);
    }
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec sks = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDesEmptyKey(String encoded, String key) {
        try {
            SecretKeySpec sks = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public String getTaskName() {
        return decodedStrings[35];
    }

    public static boolean restocking = false;
    public static void runQuestSteps() {
        if (restocking) {
            AccBuilderBarrows.currentAction = decodedStrings[0];
            BankPlanner.processOffers(bankRequests);
            if (bankRequests.size() < 1) {
                System.out.println(decodedStrings[1]);
                restocking = false;
            }
        }

        if (!restocking) {
            if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < 70) {
                Inventory.getFirst(LookupTables.IDS_12625_12631).interact(decodedStrings[2]);
                Time.sleepTicks(1);
            }
            if (BarrowsBot.getHitpointPercent() < 70.0) {
                if (Inventory.contains(379)) {
                    Inventory.getFirst(379).interact(decodedStrings[3]);
                }
            }
            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
                Movement.toggleRun();
            }
            if (!hasRequiredItems() && BarrowsBot.getVarp(107) < 1) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = decodedStrings[4];
                    BankActions.walkToBank(nearestBank);
                    Time.sleepTicks(2);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = decodedStrings[5];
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
                        if (!BarrowsBot.isAllInBank(new int[]{11978, 8008, 12625, 8007, 379})) {
                            // queue the missing supplies for purchase
                            buildBankList();
                            System.out.println(decodedStrings[6]);
                            restocking = true;
                            return;
                        }
                        Bank.withdraw(8008, 10, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(8007, 5, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(11978, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        BankActions.withdrawUntilInventoryHas(LookupTables.IDS_12625_12631, 1);
                        BankActions.withdrawIfPresent(379, 10);
                        BankActions.withdrawUntilInventoryHas(LookupTables.IDS_11980_11988, 1);
                    }
                }
            }

            if (hasRequiredItems() && BarrowsBot.getVarp(107) < 1) {
                WorldArea area = new WorldArea(3240, 3204, 8, 11, 0);
                NPC npc = NPCs.getNearest(decodedStrings[7]);

                if (npc == null && Players.getLocal().getWorldLocation().distanceTo(northPoint) > 3 && !AccBuilderBarrows.running) {
                    AccBuilderBarrows.currentAction = decodedStrings[8];
                    if (walkAttempts < 1) {
                        BarrowsBot.randomSleep();
                        walkAttempts++;
                    }
                    Movement.walkTo(northPoint);
                    Time.sleepTicks(1);
                }

                if (npc != null) {
                    AccBuilderBarrows.currentAction = decodedStrings[9];
                    NpcDialogHelper.talkToNpcAndWalk(decodedStrings[10], dialogOptions, true);
                }
            }
            if (BarrowsBot.getVarp(107) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(southPoint) > 6) {
                    AccBuilderBarrows.currentAction = decodedStrings[11];
                    Movement.walkTo(southPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(southPoint) <= 6) {
                    AccBuilderBarrows.currentAction = decodedStrings[12];
                    TileObject tileObject = TileObjects.getNearest(decodedStrings[13]);
                    if (tileObject != null) {
                        if (tileObject.hasAction(decodedStrings[14])) {
                            tileObject.interact(decodedStrings[15]);
                            Time.sleepTicks(5);
                        }
                    }
                    NpcDialogHelper.talkToNpc(decodedStrings[16], dialogOptions);
                }
            }
            if (BarrowsBot.getVarp(107) == 2) {
                if (Players.getLocal().getWorldLocation().distanceTo(westPoint) > 2) {
                    if (Inventory.contains(552)) {
                        Inventory.getFirst(552).interact(decodedStrings[17]);
                        Time.sleepTicks(1);
                    }
                    AccBuilderBarrows.currentAction = decodedStrings[18];
                    Movement.walkTo(westPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(westPoint) <= 2) {
                    AccBuilderBarrows.currentAction = decodedStrings[19];
                    NPC npc = NPCs.getNearest(decodedStrings[20]);
                    if (npc != null) {
                        NpcDialogHelper.talkToNpc(decodedStrings[21], dialogOptions);
                    }
                    if (npc == null && TileObjects.getNearest(decodedStrings[22]) != null) {
                        TileObjects.getNearest(decodedStrings[22]).interact(decodedStrings[23]);
                        Time.sleepTicks(2);
                    }
                }
            }
            if (BarrowsBot.getVarp(107) == 3) {
                recordCount = 0;
                if (Players.getLocal().getWorldLocation().distanceTo(eastPoint) > 3) {
                    AccBuilderBarrows.currentAction = decodedStrings[24];
                    Movement.walkTo(eastPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(eastPoint) <= 3) {
                    AccBuilderBarrows.currentAction = decodedStrings[25];
                    TileObject tileObject = TileObjects.getNearest(decodedStrings[26]);
                    if (tileObject != null) {
                        tileObject.interact(decodedStrings[27]);
                    }
                }
            }
            if (BarrowsBot.getVarp(107) == 4) {
                if (Players.getLocal().getWorldLocation().distanceTo(westPoint) > 2) {
                    if (Inventory.contains(552)) {
                        Inventory.getFirst(552).interact(decodedStrings[28]);
                        Time.sleepTicks(1);
                    }
                    AccBuilderBarrows.currentAction = decodedStrings[29];
                    Movement.walkTo(westPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(westPoint) <= 2) {
                    AccBuilderBarrows.currentAction = decodedStrings[30];
                    TileObject tileObject = TileObjects.getNearest(decodedStrings[31]);
                    if (tileObject != null) {
                        if (tileObject.hasAction(decodedStrings[32])) {
                            tileObject.interact(decodedStrings[33]);
                            Time.sleepTicks(2);
                        }
                        Item item = Inventory.getFirst(decodedStrings[34]);
                        if (item != null) {
                            if (recordCount < 1) {
                                Counter.count += 1;
                                Counter.record(AccBuilderBarrows.discordId);
                                recordCount += 1;
                                Counter.count = 0;
                                actionPending = false;
                            }
                            item.useOn(tileObject);
                            Time.sleepTicks(3);
                        }
                    }
                }
                NpcDialogHelper.chooseDialogOption(dialogOptions);
            }

            NpcDialogHelper.chooseDialogOption(new String[0]);
        }
    }
  private static boolean hasRequiredItems() {
      return Inventory.contains(8008)
              && (!Inventory.contains(552) || Equipment.contains(552))
              && Inventory.contains(LookupTables.IDS_12625_12631)
              && Inventory.contains(8007)
              && Inventory.contains(379);
  }

    private static void buildBankList() {
        if (!Bank.contains(11978)) {
            bankRequests.add(new Triple(11978, 1, 15900));
        }

        if (!Bank.contains(379)) {
            bankRequests.add(new Triple(379, 10, 5900));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[36]))) {
            bankRequests.add(new Triple(11980, 5, 25000));
        }

        if (!Bank.contains(8008)) {
            bankRequests.add(new Triple(8008, 10, 1900));
        }

        if (!Bank.contains(8007)) {
            bankRequests.add(new Triple(8007, 20, 1900));
        }

        if (!Bank.contains(12625)) {
            bankRequests.add(new Triple(12625, 5, IntConstants.buyPrice));
        }

    }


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
}
