package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class CombatRoutine {

    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
    }

    private static void initIntConstants() {
        intConstants = new int[31];
        intConstants[0] = 3355;
        intConstants[1] = 3131;
        intConstants[2] = 38;
        intConstants[3] = 39;
        intConstants[4] = 0;
        intConstants[5] = 3377;
        intConstants[6] = 3150;
        intConstants[7] = 3370;
        intConstants[8] = 3166;
        intConstants[9] = 3268;
        intConstants[10] = 3228;
        intConstants[11] = 3227;
        intConstants[12] = 3278;
        intConstants[13] = 3226;
        intConstants[14] = 4500;
        intConstants[15] = 1;
        intConstants[16] = 6;
        intConstants[17] = 2;
        intConstants[18] = 379;
        intConstants[19] = 3;
        intConstants[20] = 4;
        intConstants[21] = -1;
        intConstants[22] = 5;
        intConstants[23] = 7;
        intConstants[24] = 8;
        intConstants[25] = 9;
        intConstants[26] = 10;
        intConstants[27] = 11;
        intConstants[28] = 12;
        intConstants[29] = 13;
        intConstants[30] = 14;
    }

    // Decodes the encrypted string table used for actions and NPC names
    private static void initStringConstants() {
        stringConstants = new String[intConstants[30]];
        stringConstants[intConstants[4]] = decryptCipher("", "");
        stringConstants[intConstants[15]] = decryptDes("", "");
        stringConstants[intConstants[17]] = decryptCipher("", "");
        stringConstants[intConstants[19]] = decryptCipher("", "");
        stringConstants[intConstants[20]] = decryptDes("", "");
        stringConstants[intConstants[22]] = xorDecode("", "");
        stringConstants[intConstants[16]] = decryptCipher("", "");
        stringConstants[intConstants[23]] = xorDecode("", "");
        stringConstants[intConstants[24]] = xorDecode("", "");
        stringConstants[intConstants[25]] = decryptCipher("", "");
        stringConstants[intConstants[26]] = xorDecode("", "");
        stringConstants[intConstants[27]] = xorDecode("", "");
        stringConstants[intConstants[28]] = decryptCipher("", "");
        stringConstants[intConstants[29]] = decryptCipher("", "");
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[17], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[24]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[17], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[4];
        for (char c : encoded.toCharArray()) {
            stringBuilder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(stringBuilder);
    }

    public static void execute() {
        WorldArea fightArea = new WorldArea(intConstants[0], intConstants[1], intConstants[2], intConstants[3], intConstants[4]);
        WorldPoint areaEntryPoint = new WorldPoint(intConstants[5], intConstants[6], intConstants[4]);
        WorldPoint hopPoint = new WorldPoint(intConstants[7], intConstants[8], intConstants[4]);
        BarrowsBot.randomSleep();
        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
            WorldPoint stuckPoint = new WorldPoint(intConstants[9], intConstants[10], intConstants[4]);
            WorldPoint otherStuckPoint = new WorldPoint(intConstants[9], intConstants[11], intConstants[4]);
            if (Players.getLocal().getWorldLocation().equals(stuckPoint) || Players.getLocal().getWorldLocation().equals(otherStuckPoint)) {
                WorldPoint unstuckPoint = new WorldPoint(intConstants[12], intConstants[13], intConstants[4]);
                BarrowsBot.clickWalk(unstuckPoint);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(unstuckPoint), intConstants[14]);
            }
            AccBuilderBarrows.currentAction = stringConstants[intConstants[4]];
            Movement.walkTo(areaEntryPoint);
            Time.sleepTicks(intConstants[15]);
        }
        List<Player> playersInArea = Players.getAll(player -> fightArea.contains(player));
        if (fightArea.contains(Players.getLocal().getWorldLocation()) && playersInArea.size() >= intConstants[16]) {
            if (Players.getLocal().getWorldLocation().distanceTo(hopPoint) > intConstants[17]) {
                AccBuilderBarrows.currentAction = stringConstants[intConstants[15]];
                Movement.walkTo(hopPoint);
                Time.sleepTicks(intConstants[15]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(hopPoint) <= intConstants[17]) {
                AccBuilderBarrows.currentAction = stringConstants[intConstants[17]];
                BarrowsBot.hopToRandomWorld();
            }
        }
        if (fightArea.contains(Players.getLocal().getWorldLocation()) && playersInArea.size() < intConstants[16]) {
            if (BarrowsBot.getHitpointPercent() < 55.0) {
                if (Inventory.contains(new int[]{intConstants[18]})) {
                    Inventory.getFirst(new int[]{intConstants[18]}).interact(stringConstants[intConstants[19]]);
                    Time.sleepTicks(intConstants[15]);
                }
            }
            if (Players.getLocal().getInteracting() != null) {
                AccBuilderBarrows.currentAction = stringConstants[intConstants[20]];
            }
            if (Players.getLocal().getInteracting() != null && Players.getLocal().getHealthRatio() == intConstants[21]) {
                // Prefer an NPC that is already attacking the local player
                Predicate<NPC> predicate = npc -> npc.getName().contains(stringConstants[intConstants[29]]) && npc.getInteracting() == Players.getLocal() && !npc.isDead();
                NPC attacker = NPCs.getNearest(predicate);
                if (attacker != null) {
                    attacker.interact(stringConstants[intConstants[22]]);
                    Time.sleepTicks(intConstants[17]);
                    return;
                }
                predicate = npc -> npc.getName().contains(stringConstants[intConstants[28]]) && npc.getInteracting() == null && !npc.isDead();
                NPC freeTarget = NPCs.getNearest(predicate);
                if (freeTarget != null && attacker == null) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[16]];
                    freeTarget.interact(stringConstants[intConstants[23]]);
                    Time.sleepTicks(intConstants[17]);
                    return;
                }
            }
            if (Players.getLocal().getInteracting() == null) {
                Predicate<NPC> predicate = npc -> npc.getName().contains(stringConstants[intConstants[27]]) && npc.getInteracting() == null && !npc.isDead();
                NPC freeTarget = NPCs.getNearest(predicate);
                predicate = npc -> npc.getName().contains(stringConstants[intConstants[26]]) && npc.getInteracting() == Players.getLocal() && !npc.isDead();
                NPC attacker = NPCs.getNearest(predicate);
                if (freeTarget != null && attacker == null) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[24]];
                    freeTarget.interact(stringConstants[intConstants[25]]);
                    Time.sleepTicks(intConstants[17]);
                }
            }
        }
    }
}
