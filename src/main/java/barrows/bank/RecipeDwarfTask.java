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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeDwarfTask implements Task {
    // Encoded text table, decoded once when the class is loaded
    private static String[] strings;
    public static List<Triple> pendingTasks = new ArrayList<>();
    public static boolean needsRefill = false;
    static WorldPoint startPoint;
    static WorldPoint firstPoint;
    static WorldPoint secondPoint;
    static WorldPoint thirdPoint;
    static String[] dialogOptions;
    static int threshold;
    static int recordCount = 0;
    static boolean dialogDone = false;
    private static String cipherDecrypt(String data, String key) {
        try {
            javax.crypto.spec.SecretKeySpec secretKeySpec = new javax.crypto.spec.SecretKeySpec(java.security.MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedData = java.util.Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(decodedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String data, String key) {
        byte[] decodedBytes = java.util.Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
        data = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyLength = keyChars.length;
        int index = 0;

        for (char c : data.toCharArray()) {
            decoded.append((char) (c ^ keyChars[index % keyLength]));
            index++;
        }
        return decoded.toString();
    }

    private static String desDecrypt(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(decodedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public boolean isStageReady() {
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF) == QuestState.FINISHED;
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    @Override
    public String getTaskName() {
        return strings[37];
    }

    @Override
    public int execute() {
        try {
            runTasks();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }




    private static void addBankItems() {
        if (!Bank.contains(12625) || Bank.getFirst(12625).getQuantity() < 5) {
            pendingTasks.add(new Triple(12625, 5, IntConstants.buyPrice));
        }

        if (!Bank.contains(1331)) {
            pendingTasks.add(new Triple(1331, 1, 9000));
        }

        if (!Bank.contains(1059)) {
            pendingTasks.add(new Triple(1059,1,9000));
        }

        if (!Bank.contains(1905) || Bank.getFirst(1905).getQuantity() < 4) {
            pendingTasks.add(new Triple(1905, 4, 4000));
        }
        if(!Bank.contains(1921)){
            pendingTasks.add(new Triple(1921,1,9000));
        }

        if (!Bank.contains(1944)) {
            pendingTasks.add(new Triple(1944,1,9000));
        }

        if (!Bank.contains(1927)) {
            pendingTasks.add(new Triple(1927,1,9000));
        }
        if (!Bank.contains(1933)) {
            pendingTasks.add(new Triple(1933,1,9000));
        }


        if (!Bank.contains(8008) || Bank.getFirst(8008).getQuantity() < 5) {
            pendingTasks.add(new Triple(8008, 10, 1900));
        }
        if (!Bank.contains(8009) || Bank.getFirst(8009).getQuantity() < 10) {
            pendingTasks.add(new Triple(8009, 10, 1900));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[38]))) {
            pendingTasks.add(new Triple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            pendingTasks.add(new Triple(8007,40,1900));
        }
        if (!Bank.contains(379)) {
            pendingTasks.add(new Triple(379, 33, 900));
        }
    }

    static {
        strings = new String[42];
        strings[0] = xorDecode("", "");
        strings[1] = xorDecode("", "");
        strings[2] = cipherDecrypt("", "");
        strings[3] = cipherDecrypt("", "");
        strings[4] = cipherDecrypt("", "");
        strings[5] = xorDecode("", "");
        strings[6] = desDecrypt("", "");
        strings[7] = cipherDecrypt("", "");
        strings[8] = xorDecode("", "");
        strings[9] = cipherDecrypt("", "");
        strings[10] = xorDecode("", "");
        strings[11] = cipherDecrypt("", "");
        strings[12] = desDecrypt("", "");
        strings[13] = cipherDecrypt("", "");
        strings[14] = xorDecode("", "");
        strings[15] = desDecrypt("", "");
        strings[16] = cipherDecrypt("", "");
        strings[17] = desDecrypt("", "");
        strings[18] = desDecrypt("", "");
        strings[19] = cipherDecrypt("", "");
        strings[20] = cipherDecrypt("", "");
        strings[21] = xorDecode("", "");
        strings[22] = xorDecode("", "");
        strings[23] = xorDecode("", "");
        strings[24] = xorDecode("", "");
        strings[25] = desDecrypt("", "");
        strings[26] = cipherDecrypt("", "");
        strings[27] = cipherDecrypt("", "");
        strings[28] = cipherDecrypt("", "");
        strings[29] = desDecrypt("", "");
        strings[30] = xorDecode("", "");
        strings[31] = desDecrypt("", "");
        strings[32] = xorDecode("", "");
        strings[33] = cipherDecrypt("", "");
        strings[34] = cipherDecrypt("", "");
        strings[35] = cipherDecrypt("", "");
        strings[36] = xorDecode("", "");
        strings[37] = cipherDecrypt("", "");
        strings[38] = desDecrypt("", "");
        strings[39] = cipherDecrypt("", "");
        strings[40] = xorDecode("", "");
        strings[41] = cipherDecrypt("", "");

        startPoint = new WorldPoint(3207, 3222, 0);
        firstPoint = new WorldPoint(2957, 3372, 0);
        secondPoint = new WorldPoint(2865, 9877, 0);
        thirdPoint = new WorldPoint(3009, 3473, 0);

        dialogOptions = new String[]{strings[39], strings[40], strings[41]};
        threshold = 681;
    }

    public static void runTasks() {
        if (BarrowsBot.getVarp(678) < 3) {
            RecipeDisasterTask.handleQuest();
        }
        if (BarrowsBot.getVarp(678) >= 3 && BarrowsBot.getVarp(11) < 5) {
            FishingBankTask.runBankingLoop();
        }

        if (Skills.getLevel(Skill.COOKING) < 10 || (BarrowsBot.getVarp(678) < 3|| BarrowsBot.getVarp(11) != 5)){
            return;
        }
        if (needsRefill) {
            BankPlanner.processOffers(pendingTasks);
            if (pendingTasks.size() < 1) {
                System.out.println(strings[0]);
                needsRefill = false;
            }
        }
        if (needsRefill) {
            return;
        }


        if (!hasRequiredItems() && (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0)) {
            BankLocation nearestBank = BankLocation.getNearest();
            if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = strings[1];
                BankActions.walkToBank(nearestBank);
            }
            if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                if (!Bank.isOpen()) {
                    BankActions.openNearestBank();
                    Time.sleepUntil(Bank::isOpen, 5000);
                }
                if (Bank.isOpen()) {
                    AccBuilderBarrows.currentAction = strings[2];
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(4);
                    }
                    if (Equipment.getAll().size() > 0) {
                        Bank.depositEquipment();
                        Time.sleepTicks(2);
                    }
                    if (Bank.contains(1905) && Bank.getFirst(1905).getQuantity() < 4){
                        addBankItems();
                        System.out.println(strings[3]);
                        needsRefill = true;
                        return;
                    }

                    if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 5){
                        addBankItems();
                        System.out.println(strings[3]);
                        needsRefill = true;
                        return;
                    }

                    if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10){
                        addBankItems();
                        System.out.println(strings[3]);
                        needsRefill = true;
                        return;
                    }

                    if (!BarrowsBot.isAllInBank(new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921,
                            1905, 1059, 379, 1331})){
                        addBankItems();
                        System.out.println(strings[4]);
                        needsRefill = true;
                        return;
                    }

                    if  (BarrowsBot.isAllInBank(new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921,
                            1905, 1059, 379, 1331})){

                        BankActions.withdrawIfPresent(8007,10);

                        BankActions.withdrawIfPresent(8008, 10);
                        BankActions.withdrawIfPresent(8009, 10);
                        BankActions.withdrawIfPresent(1927, 1);
                        BankActions.withdrawIfPresent(1933, 1);
                        BankActions.withdrawIfPresent(1944, 1);
                        BankActions.withdrawIfPresent(1921, 1);
                        BankActions.withdrawIfPresent(1905,4);
                        BankActions.withdrawIfPresent(1059,1);
                        BankActions.withdrawIfPresent(1331,1);
                        BankActions.withdrawIfPresent(379,5);
                        BankActions.withdrawIfPresent(12625,2);
                        BankActions.withdrawIfPresent(995,5000);

                    }
                }
            }
        }

        if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[5]);
            Time.sleepTicks(1);
        }

            if (hasRequiredItems() && (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0)){
              if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4 && NPCs.getNearest(strings[6]) == null) {
                    AccBuilderBarrows.currentAction = strings[7];
                    RecipeDisasterTask.walkToCook();
                }

            if (NPCs.getNearest(strings[8]) != null) {
                if (!Dialog.isOpen()) {
                    TileObjects.getNearest(strings[9]).interact(strings[10]);

                    Time.sleepTicks(1);
                }
                NpcDialogHelper.chooseDialogOption(dialogOptions);
            }
        }
        if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 10){
            if(Vars.getBit(1891) != 1){
            if(Players.getLocal().getWorldLocation().distanceTo(firstPoint) > 7) {
                AccBuilderBarrows.currentAction = strings[11];
                Movement.walkTo(firstPoint);
                Time.sleepTicks(1);
            }
            if(Players.getLocal().getWorldLocation().distanceTo(firstPoint) <= 7) {
                AccBuilderBarrows.currentAction = strings[12];
                NpcDialogHelper.talkToNpc(strings[13],dialogOptions);
            }
        }
            if (Vars.getBit(1891) == 1){
                if(Inventory.contains(1905)){
                    Inventory.getFirst(995).useOn(Inventory.getFirst(1905));
                    Time.sleepTicks(1);
                }
                if(!Inventory.contains(1905)) {
                    if (Players.getLocal().getWorldLocation().distanceTo(secondPoint) > 7) {
                        AccBuilderBarrows.currentAction = strings[14];
                        Movement.walkTo(secondPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondPoint) <= 7) {
                        AccBuilderBarrows.currentAction = strings[15];
                        NpcDialogHelper.talkToNpc(strings[16], dialogOptions);
                    }
                }
            }
        }

        if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 20){
            if(Vars.getBit(1983) != 4){
            recordCount = 0;
            if(Players.getLocal().getWorldLocation().distanceTo(secondPoint) > 7) {
                AccBuilderBarrows.currentAction = strings[17];
                Movement.walkTo(secondPoint);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(secondPoint) <= 7) {
                AccBuilderBarrows.currentAction = strings[18];
                NpcDialogHelper.talkToNpc(strings[19], dialogOptions);
                NpcDialogHelper.talkToNpc(strings[20], dialogOptions);
            }
        }
            if (Vars.getBit(1983) == 4) {
                AccBuilderBarrows.currentAction = strings[21];
                NpcDialogHelper.talkToNpc(strings[22], dialogOptions);
            }
    }
    if(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 30 || Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 40) {
        AccBuilderBarrows.currentAction = strings[23];
        NpcDialogHelper.talkToNpc(strings[24], dialogOptions);
    }
        if(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 50){
                if (!Equipment.contains(1059)) {
                    if (Inventory.contains(1059)) {
                        Inventory.getFirst(1059).interact(strings[25]);
                        Time.sleepTicks(1);
                    }
                }
                if(Equipment.contains(1059)){
                    if(TileItems.getNearest(7509) != null){
                       TileItems.getNearest(7509).interact(strings[26]);
                        Time.sleepTicks(1);
                    }
                }
                if(Inventory.contains(7509)) {

                    if (Inventory.contains(1331) && !Equipment.contains(1331)) {
             Inventory.getFirst(1331).interact(strings[27]);
             Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdPoint) > 6) {
                        AccBuilderBarrows.currentAction = strings[28];
                        Movement.walkTo(thirdPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdPoint) <= 6) {
                        AccBuilderBarrows.currentAction = strings[29];
                        if (Players.getLocal().getInteracting() == null) {
                            NPCs.getNearest(strings[30]).interact(strings[31]);
                            Time.sleepTicks(3);
                        }
                    }
                }
                if (Inventory.contains(7510)) {
                    WorldPoint checkPoint = new WorldPoint(3206, 3424, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4 && NPCs.getNearest(strings[32]) == null) {
                        AccBuilderBarrows.currentAction = strings[33];
                        RecipeDisasterTask.walkToCook();
                    } else if (Players.getLocal().getWorldLocation().distanceTo(checkPoint) <= 30) {
                        AccBuilderBarrows.currentAction = strings[33];
                        RecipeDisasterTask.walkToCook();
                    }
                    if (NPCs.getNearest(strings[34]) != null) {
                        if (!Dialog.isOpen()) {
                            AccBuilderBarrows.currentAction = strings[35];
                            if (recordCount < 1) {
                                Counter.count += 1;
                                Counter.record(AccBuilderBarrows.discordId);
                                recordCount += 1;
                                Counter.count = 0;
                                dialogDone = false;
                            }
                            Inventory.getFirst(7510).useOn(TileObjects.getNearest(strings[36]));
                            Time.sleepTicks(1);
                        }
                        NpcDialogHelper.chooseDialogOption(dialogOptions);
                    }
                }
        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(1331) > 0 &&
                Inventory.getCount(1933) > 0 && Inventory.contains(1944) &&
                Inventory.contains(1921) &&
                Inventory.contains(1905) && Inventory.contains(1059) && Inventory.contains(995);
    }


}
