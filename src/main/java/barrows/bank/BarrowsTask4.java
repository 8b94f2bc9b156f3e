package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsTask4 implements Task {

    private static String[] dictionary;

    // The string table must be filled before the fields below use it.
    static {
        initDict();
    }

    public static WorldPoint TOMB_ONE_POINT = new WorldPoint(1776, 3468, 0);
    public static WorldPoint TOMB_DOOR_ONE = new WorldPoint(1792, 3508, 0);

    public static WorldPoint spotA = new WorldPoint(1737, 3469, 0);
    public static WorldPoint spotADoor = new WorldPoint(1732, 3504, 0);
    public static WorldPoint spotB = new WorldPoint(1790, 3468, 0);
    public static WorldPoint spotBDoor = new WorldPoint(1786, 3503, 0);

    public static WorldPoint currentTombDoor = new WorldPoint(1792, 3508, 0);

    public static WorldPoint TOMB_TWO_POINT = new WorldPoint(1765, 3468, 0);
    public static WorldPoint TOMB_TWO_DOOR_POINT = new WorldPoint(1766, 3523, 0);
    public static WorldPoint TOMB_THREE_POINT = new WorldPoint(1749, 3469, 0);
    public static WorldPoint TOMB_THREE_DOOR_POINT = new WorldPoint(1766, 3523, 0);
    public static WorldPoint TOMB_FOUR_POINT = new WorldPoint(1675, 3478, 0);
    public static WorldPoint TOMB_FOUR_DOOR_POINT = new WorldPoint(1717, 3467, 0);
    public static WorldPoint TOMB_FIVE_POINT = new WorldPoint(1773, 3461, 0);
    public static WorldPoint TOMB_FIVE_DOOR_POINT = new WorldPoint(1792, 3508, 0);

    public static WorldPoint tombEntrance = new WorldPoint(3054, 3246, 0);

    public static WorldPoint currentTomb = new WorldPoint(1776, 3468, 0);

    public static long lastResetTime = System.currentTimeMillis();

    public static String[] chatOptions = new String[]{dictionary[20], dictionary[21], dictionary[22]};

    public static WorldArea barrowsPlayArea = new WorldArea(1166, 3384, 787, 695, 0);

    public static int entrancePauses = 0;

    static int extraRunMillis = BarrowsBot.randomBetween(15000, 30000);

    public static int bankRuns;

    @Override
    public boolean isStageReady() {

        boolean prereqsMet = Skills.getLevel(Skill.RANGED) >= 99 && Skills.getLevel(Skill.DEFENCE) >= 99;

        return prereqsMet;
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    @Override
    public String getTaskName() {
        return dictionary[18];
    }

    @Override
    public int execute() {
        try {
            bankAndWithdraw();

        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }


    private static void bankAndWithdraw() {
        if(bankRuns < 1){
            lastResetTime = System.currentTimeMillis();
            System.out.println(dictionary[0]);
             bankRuns++;
        }
        if (!Inventory.contains(379)) {

            BankLocation bankLocation = BankLocation.getNearest();

            if (bankLocation != null){
                if (!bankLocation.getArea().contains(Players.getLocal().getWorldLocation())){
                    AccBuilderBarrows.currentAction = dictionary[1];
                    BankActions.walkToBank(bankLocation);
                }
            }
            if (bankLocation != null) {
                if (bankLocation.getArea().contains(Players.getLocal().getWorldLocation())){

                    AccBuilderBarrows.currentAction = dictionary[2];

                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();

                        Time.sleepUntil(Bank::isOpen,5000);

                    }
                    if (Bank.isOpen()) {

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        BankActions.withdrawIfPresent(379, 24);
                        BankActions.withdrawIfPresent(12625, 1);
                        BankActions.withdrawIfPresent(8009, 10);

                    }
                }
            }
        }
        if (Inventory.contains(379)) {

            runBarrowsTask();
        }
    }
    public static void runBarrowsTask() {

        if (compareLongs(BarrowsBot.elapsedSince(lastResetTime), 600000 + extraRunMillis) < 0){
            if (!Players.getLocal().getWorldLocation().equals(currentTomb)) {
                AccBuilderBarrows.currentAction = dictionary[3];

                if (Movement.getRunEnergy() < 70 && Inventory.contains(LookupTables.IDS_12625_12631)) {
                    Inventory.getFirst(LookupTables.IDS_12625_12631).interact(dictionary[4]);
                    Time.sleepTicks(1);

                }
                if (!barrowsPlayArea.contains(Players.getLocal().getWorldLocation())) {

                    if (Players.getLocal().getWorldLocation().distanceTo(tombEntrance) > 3) {
                        AccBuilderBarrows.currentAction = dictionary[5];
                        Movement.walkTo(tombEntrance);
                        Time.sleepTicks(1);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tombEntrance) <= 3) {

                        AccBuilderBarrows.currentAction = dictionary[6];
                        if (entrancePauses < 1){
                            BarrowsBot.randomSleep();
                            entrancePauses += 1;
                        }

                        NPC diggy = NPCs.getNearest(dictionary[7]);

                        if (diggy != null) {


                            if (diggy.hasAction(dictionary[8])) {
                                diggy.interact(dictionary[9]);
                                Time.sleepTicks(3);

                            }
                            if (!diggy.hasAction(dictionary[10])) {


                                NpcDialogHelper.handleDialogLoop(dictionary[11], chatOptions);
                                Time.sleepTicks(1);

                            }

                        }
                    }
                }
                if (barrowsPlayArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(currentTomb);
                    Time.sleepTicks(1);

                }
            }
            if (Players.getLocal().getWorldLocation().equals(currentTomb)) {
                if (compareDoubles(BarrowsBot.getHitpointPercent(), 45.0) < 0){

                    if (Inventory.contains(379)) {
                        Inventory.getFirst(379).interact(dictionary[12]);
                        Time.sleepTicks(1);

                    }
                }
                if(!isOtherPlayerNear()){
                    AccBuilderBarrows.currentAction = dictionary[13];
                    Time.sleepTicks(7);

                }
                if (isOtherPlayerNear()) {
                    WorldArea nearbyTombArea = new WorldArea(currentTomb, 2, 2);
                    NPC brotherNpc = findBrotherNpc();
                    AccBuilderBarrows.currentAction = dictionary[14];
                    if (Players.getLocal().getInteracting() == null && brotherNpc != null) {
                        if (!brotherNpc.isDead()) {
                            System.out.println(dictionary[15]);
                            brotherNpc.interact(dictionary[16]);
                            Time.sleepTicks(2);

                        }
                    }
                    Time.sleepTicks(4);

                }
            }
        }
        if(compareLongs(BarrowsBot.elapsedSince(lastResetTime), 600000 + extraRunMillis) >= 0) {
            WorldArea basementEdgeOfTombOne = new WorldArea(3004, 3232, 65, 39, 0);
            WorldPoint walkSpotTombOne = new WorldPoint(3053, 3247, 0);
            if (basementEdgeOfTombOne.contains(Players.getLocal().getWorldLocation())) {
                if (Players.getLocal().getWorldLocation().distanceTo(walkSpotTombOne) > 5) {
                    Movement.walkTo(walkSpotTombOne);

                }
            }
            AccBuilderBarrows.currentAction = dictionary[17];
            Movement.walkTo(currentTombDoor);
            Time.sleepTicks(1);
            if (Players.getLocal().getWorldLocation().distanceTo(currentTombDoor) <= 2) {
                lastResetTime = System.currentTimeMillis();
                extraRunMillis = BarrowsBot.randomBetween(15000, 30000);

            }
        }
    }
    static NPC findBrotherNpc() {

        WorldPoint northWest = new WorldPoint(currentTomb.getX() - 1, currentTomb.getWorldY() + 1, 0);
        WorldPoint north = new WorldPoint(currentTomb.getX(), currentTomb.getWorldY() + 1, 0);
        WorldPoint northEast = new WorldPoint(currentTomb.getX() + 1, currentTomb.getWorldY() + 1, 0);
        WorldPoint east = new WorldPoint(currentTomb.getX() + 1, currentTomb.getWorldY(), 0);
        WorldPoint southEast = new WorldPoint(currentTomb.getX() + 1, currentTomb.getWorldY() - 1, 0);
        WorldPoint south = new WorldPoint(currentTomb.getX(), currentTomb.getWorldY() - 1, 0);
        WorldPoint southWest = new WorldPoint(currentTomb.getX() - 1, currentTomb.getWorldY() - 1, 0);
        WorldPoint west = new WorldPoint(currentTomb.getX() - 1, currentTomb.getWorldY(), 0);


        List<NPC> specialNpcs = NPCs.getAll(npc -> npc.getName().equalsIgnoreCase(dictionary[19]));
        if (specialNpcs != null) {

            List<WorldPoint> adjacentLocations = List.of(northWest, north, northEast, east, southEast, south, southWest, west);

            for (int i = 0; i < specialNpcs.size(); i++) {
                if (adjacentLocations.contains(specialNpcs.get(i).getWorldLocation())) {
                    return specialNpcs.get(i);

                }
            }
        }
        return null;
    }
    public static boolean isOtherPlayerNear() {


        WorldArea nearbyTombArea = new WorldArea(currentTomb, 3, 3);

        List<Player> nearbyPlayers = Players.getAll();
        if (!nearbyPlayers.isEmpty() && nearbyPlayers.size() > 1) {

            for (int i = 0; i < nearbyPlayers.size(); i++) {
                if (nearbyPlayers.get(i).equals(Players.getLocal())) {
                    continue;
                } else if (nearbyTombArea.contains(nearbyPlayers.get(i).getWorldLocation())){
                    return true;
                }
            }
        }
        return false;
    }
    public static void selectTomb() {

        int tombNumber = BarrowsBot.randomBetween(1, 5);
        if (tombNumber == 1) {
            currentTomb = TOMB_ONE_POINT;
            currentTombDoor = TOMB_DOOR_ONE;
        }
        if (tombNumber == 2) {
            currentTomb = TOMB_TWO_POINT;
            currentTombDoor = TOMB_TWO_DOOR_POINT;
        }
        if (tombNumber == 3) {
            currentTomb = TOMB_THREE_POINT;
            currentTombDoor = TOMB_THREE_DOOR_POINT;
        }
        if (tombNumber == 4) {
            currentTomb = TOMB_FOUR_POINT;
            currentTombDoor = TOMB_FOUR_DOOR_POINT;
        }
        if (tombNumber == 5) {
            currentTomb = TOMB_FIVE_POINT;
            currentTombDoor = TOMB_FIVE_DOOR_POINT;
        }
    }

    private static void initDict() {
        dictionary = new String[23];
    dictionary[0] = decodeXor("", "");
    dictionary[1] = decryptDesDefault("", "");
    dictionary[2] = decryptDesDefault("", "");
    dictionary[3] = decryptDesWithSalt("", "");
    dictionary[4] = decryptDesWithSalt("", "");
    dictionary[5] = decodeXor("", "");
    dictionary[6] = decryptDesWithSalt("", "");
    dictionary[7] = decryptDesWithSalt("", "");
    dictionary[8] = decryptDesDefault("", "");
    dictionary[9] = decryptDesWithSalt("", "");
    dictionary[10] = decryptDesWithSalt("", "");
    dictionary[11] = decryptDesWithSalt("", "");
    dictionary[12] = decryptDesDefault("", "");
    dictionary[13] = decodeXor("", "");
    dictionary[14] = decryptDesWithSalt("", "");
    dictionary[15] = decryptDesWithSalt("", "");
    dictionary[16] = decryptDesDefault("", "");
    dictionary[17] = decryptDesWithSalt("", "");
    dictionary[18] = decryptDesWithSalt("", "");
    dictionary[19] = decryptDesDefault("", "");
    dictionary[20] = decryptDesDefault("", "");
    dictionary[21] = decryptDesDefault("", "");
    dictionary[22] = decryptDesDefault("", "");
    }

    private static String decodeXor(String base64Data, String keyStr) {
        byte[] rawBytes = Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8));
        base64Data = new String(rawBytes, StandardCharsets.UTF_8);
        StringBuilder resultBuilder = new StringBuilder();
        char[] keyChars = keyStr.toCharArray();
        int keyLength = keyChars.length;
        int i = 0;
        for (char c : base64Data.toCharArray()) {
            resultBuilder.append((char) (c ^ keyChars[i % keyLength]));
            i++;
        }
        return String.valueOf(resultBuilder);
    }
    private static int compareLongs(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    private static int compareDoubles(double a, double b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    private static String decryptDesDefault(String encryptedBase64, String secretKey) {
        try {

            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesWithSalt(String encryptedBase64, String secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES");


            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] encryptedData = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
