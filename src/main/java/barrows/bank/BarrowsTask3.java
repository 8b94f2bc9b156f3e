/*
 * Automates a bank-then-fight routine, gated on the Ranged level. Each call to execute runs
 * bankAndWithdraw, which restocks at the nearest bank while item id ints[2] is missing from the
 * inventory, and then hands off to processBarrows once that item is held. processBarrows walks
 * through a chain of areas and objects, then picks and attacks NPCs. All state is shared through
 * the static ints and strings tables, which the static block fills in order. Progress labels are
 * written to AccBuilderBarrows.currentAction as the routine moves between steps.
 */
package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsTask3 implements Task {
    @Override
    public String getTaskName() {
        // Reads the name from the strings table at index ints[14], an entry filled by decryptXor
        // during class initialisation.
        return strings[ints[14]];
    }

    @Override
    public boolean isInterruptible() {
        // The result depends only on whether ints[1] is non-zero. The same entry also serves as
        // the XOR start index and as the plane of several areas.
        return ints[1] != 0;
    }

    @Override
    public boolean isStageReady() {
        // The stage opens once the Ranged level reported by Skills is at least ints[39], so that
        // threshold is inclusive.
        return greaterOrEqual(Skills.getLevel(Skill.RANGED), ints[39]);
    }

    @Override
    public int execute() {
        // Exceptions from banking, walking or combat are printed and swallowed. The same ints[38]
        // value is returned on both paths, so the caller cannot tell a failed run from a completed
        // one.
        try {
            bankAndWithdraw();
            return ints[38];
        } catch (Exception e) {
            e.printStackTrace();
            return ints[38];
        }
    }

    static {
        // initInts must run first, because initStrings sizes its array with ints[45] and takes
        // every index from ints. Swapping these calls would throw a NullPointerException during
        // class loading.
        initInts();
        initStrings();
    }

    /**
     * Indexed only through ints values. Any slot that initStrings does not assign stays null.
     */
    private static String[] strings;

    private static int[] ints;

    /**
     * Each entry is a constant expression evaluated once at class load. Entries 0, 10 and 20 are
     * the plain values 1, 2 and 3, used as tick counts, an index, the cipher mode and a plane.
     */
    private static void initInts() {
        ints = new int[46];
        ints[0] = 1;
        ints[1] = (0x39 ^ 0x71 ^ (0x53 ^ 0x22)) & (0x44 ^ 0x6a ^ (3 ^ 0x14) ^ -1);
        ints[2] = -(~0x5b12 & 0x7f97) & (~0x5800 & 0x7dff);
        ints[3] = -(~0x45a1 & 0x65e5) & (~0xc00 & 0x3fcb);
        ints[4] = 0x4d ^ 0x1a ^ (0xca ^ 0x85);
        ints[5] = -(~0x5a5a & 0x5efb) & (~6 & 0x35f7);
        ints[6] = -(~0x25c & 0x627d) & (~0x80 & 0x7fe9);
        ints[7] = 0x5e ^ 0x54;
        ints[8] = -(~0x30a & 0x78b) & (~0x28 & 0xcff);
        ints[9] = -(~0x424 & 0x546d) & (~0 & 0x5bfd);
        ints[10] = 2;
        ints[11] = ~0x3684 & 0x3ed4;
        ints[12] = -(~0x616e & 0x657f) & (~0x7000 & 0x7fbe);
        ints[13] = 0x55 ^ 0x5e;
        ints[14] = 0xb9 ^ 0xc7 ^ (0x39 ^ 0x4a);
        ints[15] = ~0x6696 & 0x6edf;
        ints[16] = ~0x3404 & 0x3f9e;
        ints[17] = 0xb1 ^ 0xae;
        ints[18] = 15 + 94 - 76 + 122 ^ 78 + 173 - 151 + 84;
        ints[19] = -(~0x3214 & 0x3677) & (~0x4000 & 0x4fff);
        ints[20] = 3;
        ints[21] = -(~0x6a96 & 0x7ff7) & (~0x4080 & 0x5dfb);
        ints[22] = -(~0x2a1 & 0x76bb) & (~0 & 0x7edf);
        ints[23] = ~0x8c4 & 0x9d7;
        ints[24] = 177 + 59 - 80 + 96;
        ints[25] = ~0x61b4 & 0x6dbd;
        ints[26] = ~0x326c & 0x3fff;
        ints[27] = 0x71 ^ 0x77;
        ints[28] = 0x98 ^ 0x9c;
        ints[29] = 0x9e ^ 0x9b;
        ints[30] = -(~0x2d74 & 0x6ffe) & (~0x1100 & 0x5bdf);
        ints[31] = -(~0x3744 & 0x775d) & (~0x1006 & 0x5bbf);
        ints[32] = -(~0x722 & 0x3773) & (~8 & 0x3bff);
        ints[33] = ~0x5044 & 0x5bf5;
        ints[34] = 0x28 ^ 0x23 ^ (0x1c ^ 0x10);
        ints[35] = 0xf ^ 7;
        ints[36] = 93 + 46 - 28 + 51 ^ 134 + 94 - 157 + 100;
        ints[37] = 0x9d ^ 0x91;
        ints[38] = 0xd2 ^ 0xb6;
        ints[39] = 0xa4 ^ 0xc7;
        ints[40] = 0xca ^ 0xc4;
        ints[41] = 0xd2 ^ 0xbd ^ (6 ^ 0x66);
        ints[42] = 0xbb ^ 0xab;
        ints[43] = 0xac ^ 0xbd;
        ints[44] = 112 + 16 - 2 + 62 ^ 135 + 75 - 38 + 2;
        ints[45] = 0x6c ^ 0x6b ^ (0xb9 ^ 0xad);
    }

    private static void initStrings() {
        // The slots are assigned in no particular index order. A decrypt helper that fails stores
        // null in its slot, which later surfaces wherever that string is used as a label or an
        // action.
        strings = new String[ints[45]];
        strings[ints[1]] = decryptDes("", "");
        strings[ints[0]] = decryptCipher("", "");
        strings[ints[10]] = decryptCipher("", "");
        strings[ints[20]] = decryptCipher("", "");
        strings[ints[28]] = decryptXor("", "");
        strings[ints[29]] = decryptXor("", "");
        strings[ints[27]] = decryptXor("", "");
        strings[ints[34]] = decryptXor("", "");
        strings[ints[35]] = decryptDes("", "");
        strings[ints[36]] = decryptDes("", "");
        strings[ints[7]] = decryptXor("", "");
        strings[ints[13]] = decryptCipher("", "");
        strings[ints[37]] = decryptCipher("", "");
        strings[ints[14]] = decryptXor("", "");
        strings[ints[40]] = decryptDes("", "");
        strings[ints[41]] = decryptDes("", "");
        strings[ints[42]] = decryptDes("", "");
        strings[ints[43]] = decryptCipher("", "");
        strings[ints[44]] = decryptDes("", "");
    }

    /**
     * This helper and the ones below are thin wrappers over a single comparison or null test, so
     * each behaves exactly like the bare operator.
     */
    private static boolean lessOrEqual(int i, int i2) {
        return i <= i2;
    }

    private static boolean greaterOrEqual(int i, int i2) {
        return i >= i2;
    }

    public static void bankAndWithdraw() {
        // Banking runs only while item id ints[2] is absent. The separate check at the end
        // re-reads the inventory, so a single call can withdraw the item and then go straight into
        // processBarrows.
        if (!isNonZero(Inventory.contains(new int[]{ints[2]}) ? 1 : 0)) {
            BankLocation nearest =
            BankLocation.getNearest();
            // The area test is repeated after walkToBank, not assumed true. If the walk has not
            // yet arrived, banking simply waits for a later call to execute.
            if (notNull(nearest) && !isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.currentAction = strings[ints[1]];
                BankActions.walkToBank(nearest);
            }
            if (notNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.currentAction = strings[ints[0]];
                if (!isNonZero(Bank.isOpen() ? 1 : 0)) {
                    BankActions.openNearestBank();
                    // Waits until the bank reports open or the ints[3] timeout passes, whichever
                    // comes first.
                    Time.sleepUntil(() -> Bank.isOpen(), ints[3]);
                }
                // This is checked again because the open attempt above may have timed out.
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    // Deposits only when something is held, then waits one tick so the inventory
                    // is empty before the withdrawals start.
                    if (isPositive(Inventory.getAll().size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(ints[0]);
                    }
                    // Each call takes a pair of values from ints. The first pair uses ints[2], the
                    // same id that the inventory checks in this class look for.
                    BankActions.withdrawIfPresent(ints[2], ints[4]);
                    BankActions.withdrawIfPresent(ints[5], ints[0]);
                    BankActions.withdrawIfPresent(ints[6], ints[7]);
                }
            }
        }
        // Nothing at all happens on this call if the withdrawal did not produce the item.
        if (isNonZero(Inventory.contains(new int[]{ints[2]}) ? 1 : 0)) {
            processBarrows();
        }
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Hashes the key with MessageDigest and truncates the digest to ints[35] bytes for a DES key.
     * It then Base64-decodes the input, decrypts it in mode ints[10] and reads the result as
     * UTF-8. Any failure prints a stack trace and returns null.
     */
    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[35]) // Key must be 8 bytes for DES
                    ,"DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[10], keySpec); // 2 is Cipher.DECRYPT_MODE
            byte[] decryptedBytes = cipher.doFinal(
                    Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))
            );
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same decode-and-decrypt steps as decryptDes, but uses the full digest as the key
     * instead of truncating it. Failures likewise print a stack trace and return null.
     */
    private static String decryptCipher(String encryptedText, String key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            SecretKeySpec secretKeySpec = new SecretKeySpec(messageDigest.digest(key.getBytes(StandardCharsets.UTF_8)),"");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[10], secretKeySpec); // 2 is Cipher.DECRYPT_MODE
            byte[] decryptedBytes = cipher.doFinal(
                    Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))
            );
            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the text, then XORs each character with the key characters in a cycle
     * starting at key position ints[1]. For a two-character key, the third character reuses the
     * same key character as the first, because (start+2)%2 equals start%2.
     */
    private static String decryptXor(String encryptedText, String key) {
        encryptedText = new String(
                Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );
        StringBuilder decryptedText = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[1];
        char[] encryptedChars = encryptedText.toCharArray();
        for (char c : encryptedChars) {
            char decryptedChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
            decryptedText.append(decryptedChar);
            keyIndex++;
        }
        return String.valueOf(decryptedText);
    }

    /**
     * Returns -1, 0 or 1. If either value is NaN, both tests fail and the result is 1, so a NaN
     * hitpoint reading never counts as low.
     */
    private static int compareDoubles(double d, double d2) {
        return d < d2 ? -1 : d == d2 ? 0 : 1;
    }

    private static boolean isNonZero(int m) {
        return m != 0;
    }

    private static boolean isNegative(int m) {
        return m < 0;
    }

    private static boolean greaterThan(int m, int m2) {
        return m > m2;
    }

    private static boolean isPositive(int m) {
        return m > 0;
    }

    private static void processBarrows() {
        // trainingArea and fightArea are built from identical arguments, so they cover the same
        // tiles. Being outside one means being outside the other.
        WorldPoint worldPoint = new WorldPoint(ints[8], ints[9], ints[10]);
        WorldPoint worldPoint2 = new WorldPoint(ints[8], ints[9], ints[0]);
        WorldArea trainingArea = new WorldArea(
                ints[11],
                ints[12],
                ints[13],
                ints[14],
                ints[0]
        );
        WorldArea fightArea = new WorldArea(
                ints[11],
                ints[12],
                ints[13],
                ints[14],
                ints[0]
        );
        WorldArea finalArea = new WorldArea(
                ints[15],
                ints[16],
                ints[17],
                ints[18],
                ints[1]
        );
        WorldPoint finalPoint = new WorldPoint(ints[8], ints[19], ints[1]);
        // Triggers only when the hitpoint percent is strictly below 45.0. At exactly 45.0
        // compareDoubles returns 0 and nothing happens.
        if (isNegative(compareDoubles(BarrowsBot.getHitpointPercent(), 45.0))) {
            if (isNonZero(Inventory.contains(new int[]{ints[2]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{ints[2]}).interact(strings[ints[10]]);
                Time.sleepTicks(ints[0]);
            }
        }
        // The navigation steps below run in sequence and each re-reads the player's location. A
        // single call can therefore advance through several steps if earlier moves complete
        // quickly.
        if (!isNonZero(trainingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[ints[20]];
            // Check if the player is NOT inside yet
            WorldArea insideArea = new WorldArea(
                    ints[21],
                    ints[22],
                    ints[23],
                    ints[24],
                    ints[1]
            );
            if (!isNonZero(insideArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldPoint entrancePoint = new WorldPoint(ints[25], ints[26], ints[1]);
                // Check if the player is far from the entrance point
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(entrancePoint), ints[27])) {
                    Movement.walkTo(entrancePoint); // Walk to the point
                    Time.sleepTicks(ints[0]); // Short delay
                }
                // Interact if close enough
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(entrancePoint), ints[27])) {
                    // Finds the object by the name in strings[ints[28]] and uses the action in
                    // strings[ints[29]], then waits three ticks.
                    TileObjects.getNearest(new String[]{strings[ints[28]]})
                            .interact(strings[ints[29]]);
                    Time.sleepTicks(ints[20]); // Longer delay after interaction
                }
            }

            // If within another specific area
            if (isNonZero(insideArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                // Check if the player is not in the final area
                if (!isNonZero(finalArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // Walk to the final target point
                    Movement.walkTo(finalPoint); // Move to the final point
                    Time.sleepTicks(ints[0]); // Short delay
                }
            }

            // If within the final area
            if (isNonZero(finalArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                // Get the nearest object with a specific name inside the final area
                TileObject target = TileObjects.getNearest(object
                        -> isNonZero(object.getName().contains(strings[ints[44]]) ? 1 : 0)
                        && isNonZero(finalArea.contains(object.getWorldLocation()) ? 1 : 0));
                // No matching object: walk along a fixed path
                if (isNull(target)) {
                    // The path starts at the same tile as finalPoint, and its remaining three
                    // points share the x coordinate ints[30]. This walk only runs while no target
                    // object is found.
                    Walker.walkAlong(Arrays.asList(new WorldPoint[]{
                            new WorldPoint(ints[8], ints[19], ints[1]),
                            new WorldPoint(ints[30], ints[31], ints[1]),
                            new WorldPoint(ints[30], ints[32], ints[1]),
                            new WorldPoint(ints[30], ints[33], ints[1])
                    }), new HashMap<>());
                }
                // Interact if the object is found
                if (notNull(target)) {
                    // ints[27] serves both as the distance threshold above and here as the index
                    // of the action string.
                    target.interact(strings[ints[27]]);
                    Time.sleepTicks(ints[20]); // Longer delay
                }
            }
        }

        // Fight inside fightArea
        if (isNonZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            // If the player is not interacting with anything
            if (isNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.currentAction = strings[ints[34]]; // Update action state

                // Get the main NPC with a specific name and action that is not interacting
                NPC mainNPC = NPCs.getNearest(npc
                        -> isNonZero(npc.getName().contains(strings[ints[42]]) ? 1 : 0) &&
                        isNonZero(npc.hasAction(strings[ints[43]]) ? 1 : 0) &&
                        !isNonZero(npc.isDead() ? 1 : 0) &&
                        isNull(npc.getInteracting()));

                // Get a secondary NPC with a different name that is interacting with the player
                NPC secondaryNPC = NPCs.getNearest(npc
                        -> isNonZero(npc.getName().contains(strings[ints[40]]) ? 1 : 0) &&
                        !isNonZero(npc.isDead() ? 1 : 0) &&
                        isNonZero(npc.hasAction(strings[ints[41]]) ? 1 : 0) &&
                        npc.getInteracting() == Players.getLocal());

                // If a main NPC is found and no secondary NPC is nearby, interact with the main NPC
                if (notNull(mainNPC) && !notNull(secondaryNPC)) {
                    AccBuilderBarrows.currentAction = strings[ints[35]]; // Update action
                    mainNPC.interact(strings[ints[36]]);
                    Time.sleepTicks(ints[10]); // Delay after interaction
                }

                // If a secondary NPC is found, interact with it
                if (notNull(secondaryNPC)) {
                    AccBuilderBarrows.currentAction = strings[ints[7]]; // Update action
                    secondaryNPC.interact(strings[ints[13]]);
                    Time.sleepTicks(ints[20]); // Longer delay
                }
            }

            // Wait while the player is interacting with a target
            if (notNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.currentAction = strings[ints[37]]; // Update action state
                Time.sleepTicks(ints[0]); // Wait for interaction to process
            }
        }
    }

}
