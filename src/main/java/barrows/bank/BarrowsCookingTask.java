/*
 * Runs a Cooking training loop for a bot task. Each execute call makes one pass of runCooking,
 * which does one of three things: waits on a pending supply run, banks and withdraws raw food
 * chosen by the Cooking level band, or travels to a fixed cooking spot and cooks until that food
 * runs out. The static restocking flag and steps list carry state between passes. When the bank
 * lacks the band's food, addSteps queues entries and restocking stays true until
 * BankPlanner.processOffers leaves the list empty. Every number comes from the _C table and every
 * text from the _S table, both filled by the static initializer before any other member reads
 * them.
 */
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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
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
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BarrowsCookingTask implements Task {

    public static final WorldPoint startPoint;
    public static final int ITEM_RAW_COUNT;
    /**
     * Positional table of every numeric constant the class uses: small indices, item ids, sleep
     * timeouts, distances and coordinates; initConstants fills all 42 slots.
     */
    private static final int[] _C = new int[42];
    public static final int ITEM_LIMIT;
    /**
     * Sixteen strings read by index: action labels for AccBuilderBarrows.currentAction, console
     * messages, interaction options, the cooker object name, the task name and two bank item-name
     * filters.
     */
    private static String[] _S;
    /**
     * True from the moment a supply run is queued until processOffers leaves steps empty; while it
     * is true, runCooking skips banking and cooking.
     */
    public static boolean restocking;
    public static final int ITEM_COOKED_COUNT;
    public static final WorldPoint cookingSpot;
    /**
     * Shared queue handed to BankPlanner.processOffers; within this class it is only appended to,
     * by addSteps.
     */
    public static List<Triple> steps;

    static {
        // initConstants must run first, because initStrings sizes _S and picks its slots through
        // _C, and the constants below also read _C.
        initConstants();
        initStrings();
        ITEM_COOKED_COUNT = _C[9];
        ITEM_RAW_COUNT = _C[11];
        ITEM_LIMIT = _C[6];
        // Both points are on plane _C[0] = 0: startPoint is (3269, 3168) and cookingSpot is (3272,
        // 3180).
        startPoint = new WorldPoint(_C[37], _C[38], _C[0]);
        cookingSpot = new WorldPoint(_C[39], _C[40], _C[0]);
        steps = new ArrayList<>();
    }

    /**
     * Hashes the key text, keeps the first eight bytes as a DES key, then Base64-decodes and
     * decrypts the text as UTF-8.
     */
    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            // _C[16] is 8, the byte length a DES key spec takes, so the longer digest output is
            // cut down to it.
            key = Arrays.copyOf(key, _C[16]);
            SecretKeySpec keySpec = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // _C[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(_C[2], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure (lookup, key, padding or Base64) is printed and turned into a null
            // result, so the matching _S slot holds null.
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Base64-decodes the input, then XORs each char with the key char at the same position,
     * wrapping around the key; with a three-char key, the fifth char (index 4) uses key char 4 % 3
     * = 1.
     */
    private static String decryptXor(String encrypted, String key) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = _C[0];
        for (char ch : encrypted.toCharArray()) {
            output.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(output);
    }

    private static boolean isAtLeast(int val, int threshold) {
        return val >= threshold;
    }

    private static boolean isGreaterThan(int distance, int threshold) {
        return distance > threshold;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isLessThan(int val, int threshold) {
        return val < threshold;
    }

    private static boolean isAtMost(int val, int threshold) {
        return val <= threshold;
    }

    /**
     * Same flow as decryptDes, except that the full digest output is used as the key without
     * truncation and the algorithm names differ.
     */
    private static String decryptWithDigestKey(String encryptedText, String secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(_C[2], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * For indices 0 through 3 and a few others the value equals a small count, while the rest hold
     * item ids, millisecond timeouts such as 5000 and 65000, and tile coordinates.
     */
    private static void initConstants() {
        _C[0] = 0;
        _C[1] = 1;
        _C[2] = 2;
        _C[3] = 3;
        _C[4] = 5000;
        _C[5] = 15;
        _C[6] = 317;
        _C[7] = 4;
        _C[8] = 30;
        _C[9] = 335;
        _C[10] = 5;
        _C[11] = 359;
        _C[12] = 6;
        _C[13] = 2552;
        _C[14] = 25;
        _C[15] = 7;
        _C[16] = 8;
        _C[17] = 9;
        _C[18] = 10;
        _C[19] = 11;
        _C[20] = 12;
        _C[21] = 65000;
        _C[22] = 250;
        _C[23] = 300;
        _C[24] = 500;
        _C[25] = 200;
        _C[26] = 20;
        _C[27] = 2000;
        _C[28] = 11980;
        _C[29] = 25000;
        _C[30] = 8007;
        _C[31] = 40;
        _C[32] = 900;
        _C[33] = 100;
        _C[34] = 13;
        _C[35] = 99;
        _C[36] = 14;
        _C[37] = 3269;
        _C[38] = 3168;
        _C[39] = 3272;
        _C[40] = 3180;
        _C[41] = 16;
    }

    /**
     * Fills each of the 16 slots exactly once, covering indices 0 to 15 through _C lookups; a slot
     * whose decryption throws stays null.
     */
    private static void initStrings() {
        _S = new String[_C[41]];
        _S[_C[0]] = decryptDes("", "");
        _S[_C[1]] = decryptWithDigestKey("", "");
        _S[_C[2]] = decryptXor("", "");
        _S[_C[3]] = decryptWithDigestKey("", "");
        _S[_C[7]] = decryptDes("", "");
        _S[_C[10]] = decryptDes("", "");
        _S[_C[12]] = decryptXor("", "");
        _S[_C[15]] = decryptWithDigestKey("", "");
        _S[_C[16]] = decryptWithDigestKey("", "");
        _S[_C[17]] = decryptWithDigestKey("", "");
        _S[_C[18]] = decryptXor("", "");
        _S[_C[19]] = decryptWithDigestKey("", "");
        _S[_C[20]] = decryptXor("", "");
        _S[_C[34]] = decryptXor("", "");
        _S[_C[36]] = decryptDes("", "");
        _S[_C[5]] = decryptDes("", "");
    }

    /**
     * One pass of the cooking loop, meant to be called repeatedly; each branch rechecks live game
     * state instead of remembering progress, so a pass cut short by a timeout simply resumes on
     * the next call.
     */
    public static void runCooking() {
        if (restocking) {
            // A supply run is pending: let the planner handle the missing items
            AccBuilderBarrows.currentAction = _S[_C[0]];
            BankPlanner.processOffers(steps);
            // Once the planner call leaves the list empty, restocking is cleared and control falls
            // through to the banking block in this same pass.
            if (steps.size() < _C[1]) {
                System.out.println(_S[_C[1]]);
                restocking = _C[0] != 0;
            }
        }

        if (!restocking) {
            // Banking happens only when the inventory holds none of the current band's raw food.
            if (!hasIngredients()) {
                BankLocation bank = BankLocation.getNearest();
                if (bank != null) {
                    if (!bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = _S[_C[2]];
                        // Walking may not reach the bank area in one call, so the area is checked
                        // again below; if the player is still outside, banking waits for a later
                        // pass.
                        BankActions.walkToBank(bank);
                    }
                    if (bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = _S[_C[3]];
                        if (!Bank.isOpen()) {
                            BankActions.openNearestBank();
                            // Waits up to _C[4] = 5000 ms for the bank interface.
                            Time.sleepUntil(() -> Bank.isOpen(), _C[4]);
                        }

                        if (Bank.isOpen()) {
                            // Inventory and equipment are both emptied first, so the withdrawals
                            // start from a clean inventory.
                            if (Inventory.getAll().size() > _C[0]) {
                                Bank.depositInventory();
                                Time.sleepTicks(_C[1]);
                            }
                            if (Equipment.getAll().size() > _C[0]) {
                                Bank.depositEquipment();
                                Time.sleepTicks(_C[2]);
                            }
                        }
                        // Missing food for the current cooking level: queue a supply run
                        if (Skills.getLevel(Skill.COOKING) < _C[5] /* Cooking level < 15 */) {
                            // Returning here ends the pass before any withdrawal; the next pass
                            // enters the planner branch because restocking is now true.
                            if (!Bank.contains(_C[6])) {
                                addSteps();
                                System.out.println(_S[_C[7]]);
                                restocking = _C[1] != 0;
                                return;
                            }
                        }
                        if (Skills.getLevel(Skill.COOKING) >= _C[5] /* Cooking level >= 15 */ && Skills.getLevel(Skill.COOKING) < _C[8] /* Cooking level < 30 */) {
                            if (!Bank.contains(_C[9])) {
                                addSteps();
                                System.out.println(_S[_C[10]]);
                                restocking = _C[1] != 0;
                                return;
                            }
                        }
                        if (Skills.getLevel(Skill.COOKING) >= _C[8] /* Cooking level >= 30 */) {
                            if (!Bank.contains(_C[11])) {
                                addSteps();
                                System.out.println(_S[_C[12]]);
                                restocking = _C[1] != 0;
                                return;
                            }
                        }
                        // Withdraws one item from IDS_2552_2566 only when item 2552 is not
                        // equipped and the player is more than 25 tiles from cookingSpot.
                        if (!Equipment.contains(_C[13])) {
                            if (Players.getLocal().getWorldLocation()
                                    .distanceTo(cookingSpot) > _C[14] /* distance > 25 */) {
                                BankActions.withdrawUntilInventoryHas(LookupTables.IDS_2552_2566, _C[1]);
                                Time.sleepTicks(_C[1]);
                                Time.sleepUntil(() -> Inventory.getCount(LookupTables.IDS_2552_2566) > _C[0], _C[4]);
                            }
                        }
                        if (Skills.getLevel(Skill.COOKING) < _C[5] /* Cooking level < 15 */) {
                            // Only one of these three withdrawals runs, chosen by the same level
                            // bands as the stock checks; for example, level 22 withdraws item 335.
                            Bank.withdrawAll(_C[6], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(_C[1]);
                            Time.sleepUntil(() -> Inventory.getCount(_C[6]) > _C[0], _C[4]);
                        }
                        if (Skills.getLevel(Skill.COOKING) >= _C[5] /* Cooking level >= 15 */ && Skills.getLevel(Skill.COOKING) < _C[8] /* Cooking level < 30 */) {
                            Bank.withdrawAll(_C[9], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(_C[1]);
                            Time.sleepUntil(() -> Inventory.getCount(_C[9]) > _C[0], _C[4]);
                        }
                        if (Skills.getLevel(Skill.COOKING) >= _C[8] /* Cooking level >= 30 */) {
                            Bank.withdrawAll(_C[11], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(_C[1]);
                            Time.sleepUntil(() -> Inventory.getCount(_C[11]) > _C[0], _C[4]);
                        }
                    }
                }
            }
            // Checked again rather than using else, so food withdrawn earlier in this pass leads
            // straight to cooking.
            if (hasIngredients()) {
                if (Inventory.contains(LookupTables.IDS_2552_2566)) {
                    if (!Equipment.contains(_C[13])) {
                        AccBuilderBarrows.currentAction = _S[_C[15]];
                        // The item is interacted with using option _S[8], followed by a three-tick
                        // pause; this happens only when 2552 is not already equipped.
                        Item teleport = Inventory.getFirst(LookupTables.IDS_2552_2566);
                        if (teleport != null) {
                            teleport.interact(_S[_C[16]]);
                            Time.sleepTicks(_C[3]);
                        }
                    }
                }
                // At distance 7 the player walks for four ticks; if still more than 5 tiles away,
                // the cooking block below is skipped until a later pass.
                if (Players.getLocal().getWorldLocation().distanceTo(cookingSpot) > _C[10] /* distance > 5 */) {
                    AccBuilderBarrows.currentAction = _S[_C[17]];
                    Movement.walkTo(cookingSpot);
                    Time.sleepTicks(_C[7]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(cookingSpot) <= _C[10] /* distance <= 5 */) {
                    AccBuilderBarrows.currentAction = _S[_C[18]];
                    WorldPoint playerLocation = Players.getLocal().getWorldLocation();
                    // Finds the nearest object named _S[11] relative to the player's current tile;
                    // if none is found, nothing is cooked this pass.
                    TileObject cooker = TileObjects.getNearest(playerLocation, _S[_C[19]]);
                    if (cooker != null) {
                        if (!Production.isOpen()) {
                            cooker.interact(_S[_C[20]]);
                            Time.sleepTicks(_C[2]);
                            Time.sleepUntil(() -> Production.isOpen(), _C[4]);
                        }

                        if (Production.isOpen()) {
                            // Picks the first production option and pauses four ticks before the
                            // long wait.
                            Production.chooseOption(_C[1]);
                            Time.sleepTicks(_C[7]);
                            // Wait until the food runs out or a dialog interrupts cooking
                            Time.sleepUntil(
                                    () -> !(hasIngredients() && !Dialog.isOpen()),
                                    _C[21] /* 65 s */);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getTaskName() {
        return _S[_C[34]];
    }

    @Override
    public boolean isStageReady() {
        // The stage counts as finished once Cooking reaches level 99.
        return Skills.getLevel(Skill.COOKING) >= _C[35] /* Cooking level >= 99 */;
    }

    @Override
    public boolean isInterruptible() {
        // Always false, so the task is never reported as interruptible.
        return _C[0] != 0;
    }

    @Override
    public int execute() {
        runCooking();
        // Every pass returns _C[33] = 100 to the task's caller.
        return _C[33];
    }

    /**
     * Appends exactly one food entry for the current level band, plus one entry for each of the
     * other three supplies that the open bank does not hold; it is only called while the bank is
     * open.
     */
    private static void addSteps() {
        if (Skills.getLevel(Skill.COOKING) < _C[5] /* Cooking level < 15 */) {
            Triple rawLobsters = new Triple(_C[6], _C[22], _C[23]);
            steps.add(rawLobsters);
        }
        if (Skills.getLevel(Skill.COOKING) >= _C[5] /* Cooking level >= 15 */
                && Skills.getLevel(Skill.COOKING) < _C[8] /* Cooking level < 30 */) {
            Triple rawSwordFish = new Triple(_C[9], _C[24], _C[25]);
            steps.add(rawSwordFish);
        }

        if (Skills.getLevel(Skill.COOKING) >= _C[8] /* Cooking level >= 30 */) {
            Triple rawSharks = new Triple(_C[11], _C[24], _C[25]);
            steps.add(rawSharks);
        }
        // Item names are lowercased before the substring test against _S[15], so any
        // capitalisation of a bank item's name matches a lowercase filter.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(_S[_C[5]]))) {
            Triple duel = new Triple(_C[13], _C[26], _C[27]);
            steps.add(duel);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(_S[_C[36]]))) {
            Triple trollheim = new Triple(_C[28], _C[10], _C[29]);
            steps.add(trollheim);
        }
        // Item 8007 is checked by id, not by name, so only that exact id counts as already
        // stocked.
        if (!Bank.contains(_C[30])) {
            Triple cookingItem = new Triple(_C[30], _C[31], _C[32]);
            steps.add(cookingItem);
        }
    }

    /**
     * Tests the bands from highest to lowest; at level 30 the first test matches and only item 359
     * counts, while any level under 15 falls through to item 317.
     */
    private static boolean hasIngredients() {
        if (Skills.getLevel(Skill.COOKING) >= _C[8] /* Cooking level >= 30 */) {
            return Inventory.getCount(_C[11]) > _C[0];
        }
        if (Skills.getLevel(Skill.COOKING) >= _C[5] /* Cooking level >= 15 */
                && Skills.getLevel(Skill.COOKING) < _C[8] /* Cooking level < 30 */) {
            return Inventory.getCount(_C[9]) > _C[0];
        }
        return Inventory.getCount(_C[6]) > _C[0];
    }
}
