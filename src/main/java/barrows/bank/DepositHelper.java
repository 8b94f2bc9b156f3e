/*
 * Keeps a character's gear and supplies topped up through the bank. tick() is the per-cycle entry
 * point: while banking is set it hands pendingRequirements to BankPlanner.processOffers until the
 * list drains. Otherwise, if the worn set is incomplete, it goes to the nearest bank, empties
 * inventory, and withdraws four kit items, queuing a restock via buildShoppingList when one is in
 * neither bank nor inventory. Once the kit is carried, it uses the items' actions on them. The
 * static block must run first, since every method reads the constant tables and item ids it fills.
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class DepositHelper {
	/**
	 * Each Triple is built as (item id, quantity, third value) and is appended only by
	 * buildShoppingList; tick() leaves banking mode as soon as this list is empty.
	 */
	public static List<Triple> pendingRequirements = new ArrayList<>();
	/**
	 * True while restocking; set in tick() right after buildShoppingList queues entries, and
	 * cleared there once pendingRequirements is empty.
	 */
	public static boolean banking = false;
	/**
	 * Filled by initIntConstants before anything else reads it; the decoders themselves read
	 * indices 0, 2 and 11, so initStringConstants must come after it.
	 */
	private static int[] intConstants;
	/**
	 * Only some of the 43 slots are assigned; the others stay null, so every read must use an
	 * assigned index.
	 */
	private static String[] stringConstants;
	
	
	private static void initIntConstants() {
	    // Values used elsewhere include 0 and 1 for loop starts and counts, 5000 and 6500 as
	    // millisecond waits, 8 as the DES key length and 2 as the cipher mode, plus the two kit
	    // ids at 41 and 42.
	    intConstants = new int[44];
	    intConstants[0] = 0;
	    intConstants[1] = 1;
	    intConstants[2] = 2;
	    intConstants[3] = 3;
	    intConstants[4] = 4;
	    intConstants[5] = 5000;
	    intConstants[6] = 5;
	    intConstants[7] = 2552;
	    intConstants[8] = 1704;
	    intConstants[9] = 6;
	    intConstants[10] = 7;
	    intConstants[11] = 8;
	    intConstants[12] = 9;
	    intConstants[13] = 10;
	    intConstants[14] = 11;
	    intConstants[15] = 12;
	    intConstants[16] = 6500;
	    intConstants[17] = 13;
	    intConstants[18] = 14;
	    intConstants[19] = 15;
	    intConstants[20] = 16;
	    intConstants[21] = 8410;
	    intConstants[22] = 1510;
	    intConstants[23] = 28510;
	    intConstants[24] = 5450;
	    intConstants[25] = 558;
	    intConstants[26] = 555;
	    intConstants[27] = 3000;
	    intConstants[28] = 557;
	    intConstants[29] = 4000;
	    intConstants[30] = 554;
	    intConstants[31] = 8000;
	    intConstants[32] = 500;
	    intConstants[33] = 11980;
	    intConstants[34] = 25000;
	    intConstants[35] = 8007;
	    intConstants[36] = 400;
	    intConstants[37] = 900;
	    intConstants[38] = 17;
	    intConstants[39] = 18;
	    intConstants[40] = 19;
	    intConstants[41] = 1381;
	    intConstants[42] = 1059;
	    intConstants[43] = 20;
	}
	
	private static void initStringConstants() {
	    // Each slot is produced by one of three decoders; a slot holds null if its AES or DES
	    // decode throws.
	    stringConstants = new String[43];
	    stringConstants[0] = decodeAES("", "");
	    stringConstants[1] = decodeAES("", "");
	    stringConstants[2] = decodeDES("", "");
	    stringConstants[3] = decodeXOR("", "");
	    stringConstants[4] = decodeXOR("", "");
	    stringConstants[6] = decodeXOR("", "");
	    stringConstants[9] = decodeXOR("", "");
	    stringConstants[10] = decodeAES("", "");
	    stringConstants[11] = decodeDES("", "");
	    stringConstants[12] = decodeXOR("", "");
	    stringConstants[13] = decodeAES("", "");
	    stringConstants[14] = decodeDES("", "");
	    stringConstants[15] = decodeDES("", "");
	    stringConstants[17] = decodeDES("", "");
	    stringConstants[18] = decodeDES("", "");
	    stringConstants[19] = decodeAES("", "");
	    stringConstants[20] = decodeDES("", "");
	    stringConstants[38] = decodeDES("", "");
	    stringConstants[39] = decodeXOR("", "");
	    stringConstants[40] = decodeXOR("", "");
	}
	
		/**
		 * The zero initialisers here run before the static block because static initialisers
		 * execute in textual order, so the block's later assignment of the real ids is the one
		 * that sticks; moving the block above these lines would reset both ids to 0.
		 */
		private static int firstItemId = 0;
		private static int secondItemId = 0;
		/**
		 * Holds the four kit ids in the order first, second, 1704, 2552, and is walked by tick()
		 * when using the carried items.
		 */
		private static int[] inventoryItemIds;
		/**
		 * All four checks must hold: two items matched by name and two by id.
		 */
		public static boolean isEquipmentComplete() {
		return (Equipment.contains(stringConstants[19]) && Equipment.contains(1704)
				&& Equipment.contains(2552) && Equipment.contains(stringConstants[20]));
	}
	/**
	 * Appends without clearing, so it relies on being called only when pendingRequirements is
	 * empty, which tick() ensures by calling it only outside banking mode. For each rune id a
	 * missing entry and a low-stock entry are mutually exclusive, so each id yields at most one
	 * Triple per call; for example 558 held at 300 fails the missing check but passes the
	 * below-500 check, adding (558, 5000, 10).
	 */
	public static void buildShoppingList() {
		if (!Bank.contains(firstItemId)) {
			pendingRequirements.add(
					new Triple(firstItemId, 1, 8410));
		}

		if (!Bank.contains(secondItemId)) {
			pendingRequirements.add(
					new Triple(secondItemId, 1, 1510));
		}

		if (!Bank.contains(1704)) {
			pendingRequirements.add(new Triple(1704, 1,
					28510));
		}
		if (!Bank.contains(2552)) {
			pendingRequirements.add(new Triple(2552, 1,
					5450));
		}

		if (!Bank.contains(558)) {
			pendingRequirements.add(
					new Triple(558, 5000, 10));
		}
		if (!Bank.contains(555)) {
			pendingRequirements.add(
					new Triple(555, 3000, 10));
		}
		if (!Bank.contains(557)) {
			pendingRequirements.add(
					new Triple(557, 4000, 10));
		}
		if (!Bank.contains(554)) {
			pendingRequirements.add(
					new Triple(554, 8000, 10));
		}
		if (Bank.contains(558)
				&& Bank.getFirst(558).getQuantity()  < 500) {
			pendingRequirements.add(
					new Triple(558, 5000, 10));
		}
		if (Bank.contains(555)
				&& Bank.getFirst(555).getQuantity()  < 500) {
			pendingRequirements.add(
					new Triple(555, 3000, 10));
		}
		if (Bank.contains(557)
				&& Bank.getFirst(557).getQuantity() < 500) {
			pendingRequirements.add(
					new Triple(557, 4000, 10));
		}
		if (Bank.contains(554)
				&& Bank.getFirst(554).getQuantity()  < 500) {
			pendingRequirements.add(
					new Triple(554, 8000, 10));
		}
	
		// Matched by lower-cased name containing a decoded fragment, so any bank item whose name
		// contains it counts.
		if (!Bank.contains(
				item -> item.getName().toLowerCase().contains(
						stringConstants[40]))) {
			pendingRequirements.add(new Triple(
					11980, 5, 25000));
		}

		if (!Bank.contains(8007)) {
			pendingRequirements.add(new Triple(
					8007, 400, 900));
		}
	}


	/**
	 * Meant to be called repeatedly; each call does one step and returns after queuing a restock,
	 * so the buying work starts on the next call.
	 */
	public static void tick() {
		if (banking) {
			AccBuilderBarrows.currentAction = stringConstants[0];
			BankPlanner.processOffers(pendingRequirements);
			// With intConstants[1] equal to 1 this means the list is empty; the method then falls
			// through in the same call to the gear check below.
			if (pendingRequirements.size() < intConstants[1]) {
				System.out.println(stringConstants[1]);
				banking = false;
			}
	
		}

		// Skipped entirely while banking is still true, so walking and withdrawing never
		// interleave with offer processing.
		if (!banking && !isEquipmentComplete()) {
		    System.out.println(stringConstants[2]);
		    if (!hasInventoryKit()) {
		        BankLocation nearest = BankLocation.getNearest();
		        if (nearest != null
		                && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
		            AccBuilderBarrows.currentAction = stringConstants[3];
		            BankActions.walkToBank(nearest);
		        }

		        if (nearest != null
		                && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
		            if (!Bank.isOpen()) {
		                AccBuilderBarrows.currentAction = stringConstants[4];
		                BankActions.openNearestBank();
		                // Waits up to 5000 ms for the bank interface before the next step checks
		                // Bank.isOpen() again.
		                Time.sleepUntil(() -> Bank.isOpen(), intConstants[5]);
		            }

		            if (Bank.isOpen()) {
		                AccBuilderBarrows.currentAction = stringConstants[6];
		                if (Inventory.getAll().size() > intConstants[0]) {
		                    Bank.depositInventory();
		                    Time.sleepTicks(intConstants[3]);
		                }

		                // Equipment is only deposited when the worn set is incomplete, so partly
		                // equipped items are re-withdrawn through the same path as the others.
		                if (Equipment.getAll().size() > intConstants[0]
		                        && !isEquipmentComplete()) {
		                    Bank.depositEquipment();
		                    Time.sleepTicks(intConstants[2]);
		                }

		                // Second item in neither bank nor inventory: restock
		                if (!Bank.contains(secondItemId)
		                        && Inventory.getCount(secondItemId) < intConstants[1]) {
		                    buildShoppingList();
		                    System.out.println(stringConstants[9]);
		                    banking = true;
		                    return;
		                }

		                // First item in neither bank nor inventory: restock
		                if (!Bank.contains(firstItemId)
		                        && !Inventory.contains(firstItemId)) {
		                    buildShoppingList();
		                    System.out.println(stringConstants[9]);
		                    banking = true;
		                    return;
		                }

		                // Item 2552 in neither bank nor inventory: restock
		                if (!Bank.contains(2552)
		                        && Inventory.getCount(2552) < intConstants[1]) {
		                    buildShoppingList();
		                    System.out.println(stringConstants[9]);
		                    banking = true;
		                    return;
		                }

		                // Item 1704 in neither bank nor inventory: restock
		                if (!Bank.contains(1704)
		                        && Inventory.getCount(1704) < intConstants[1]) {
		                    buildShoppingList();
		                    System.out.println(stringConstants[9]);
		                    banking = true;
		                    return;
		                }

		                // Withdraw the first item
		                if (Bank.contains(firstItemId)) {
		                    // Withdraws a single unit only when none is carried, then waits one
		                    // tick and up to 5000 ms for the count to become positive.
		                    if (Inventory.getCount(firstItemId) < intConstants[1]) {
		                        Bank.withdraw(firstItemId, intConstants[1],
		                                Bank.WithdrawMode.ITEM);
		                        Time.sleepTicks(intConstants[1]);
		                        Time.sleepUntil(
		                                () -> Inventory.getCount(firstItemId) > intConstants[0],
		                                intConstants[5]);
		                    }
		                }

		                // Withdraw the second item
		                if (Bank.contains(secondItemId)) {
		                    if (Inventory.getCount(secondItemId) < intConstants[1]) {
		                        Bank.withdraw(secondItemId, intConstants[1],
		                                Bank.WithdrawMode.ITEM);
		                        Time.sleepTicks(intConstants[1]);
		                        Time.sleepUntil(
		                                () -> Inventory.getCount(secondItemId) > intConstants[0],
		                                intConstants[5]);
		                    }
		                }

		                // Withdraw item 2552
		                if (Bank.contains(2552)) {
		                    if (Inventory.getCount(2552) < intConstants[1]) {
		                        Bank.withdraw(2552, intConstants[1],
		                                Bank.WithdrawMode.ITEM);
		                        Time.sleepTicks(intConstants[1]);
		                        Time.sleepUntil(
		                                () -> Inventory.getCount(2552) > intConstants[0],
		                                intConstants[5]);
		                    }
		                }

		                // Withdraw item 1704
		                if (Bank.contains(1704)) {
		                    if (Inventory.getCount(1704) < intConstants[1]) {
		                        Bank.withdraw(1704, intConstants[1],
		                                Bank.WithdrawMode.ITEM);
		                        Time.sleepTicks(intConstants[1]);
		                        Time.sleepUntil(
		                                () -> Inventory.getCount(1704) > intConstants[0],
		                                intConstants[5]);
		                    }
		                }
		            }
		        }
		    }

		    // Evaluated again after the withdrawals above, so a kit completed during this same
		    // call is used immediately.
		    if (hasInventoryKit()) {
		        if (Bank.isOpen()) {
		            Bank.close();
		        }

		        if (!Bank.isOpen()) {
		            if (GrandExchange.isOpen()) {
		                BankActions.openNearestBank();
		                Time.sleepTicks(intConstants[1]);
		            }

		            // Each carried kit item gets up to three decoded actions tried in sequence,
		            // each followed by a one-tick pause, plus one extra tick per item.
		            for (int i = intConstants[0];
		                 i < inventoryItemIds.length; i++) {
		                Item kitItem = Inventory.getFirst(
		                        inventoryItemIds[i]);
		                if (kitItem != null
		                        && Inventory.contains(kitItem.getId())) {
		                    if (kitItem.hasAction(stringConstants[10])) {
		                        kitItem.interact(stringConstants[11]);
		                        Time.sleepTicks(intConstants[1]);
		                    }

		                    if (kitItem.hasAction(stringConstants[12])) {
		                        kitItem.interact(stringConstants[13]);
		                        Time.sleepTicks(intConstants[1]);
		                    }

		                    if (kitItem.hasAction(stringConstants[14])) {
		                        kitItem.interact(stringConstants[15]);
		                        Time.sleepTicks(intConstants[1]);
		                    }
		                    Time.sleepTicks(intConstants[1]);
		                }
		            }

		            // Open bank if not already
		            if (isEquipmentComplete() && !Bank.isOpen()) {
		                BankActions.openNearestBank();
		                Time.sleepUntil(() -> Bank.isOpen(), intConstants[16]);
		            }
		        }
		    }
		}
	}
	
	/**
	 * Uses the ids from LookupTables rather than the literal ids in tick(), and interacts only
	 * with items carried but not yet worn, one tick apart.
	 */
	public static void equipFromInventory() {
	    if (Inventory.contains(LookupTables.ID_1704) &&
	            !Equipment.contains(LookupTables.ID_1704)) {
	        Item item = Inventory.getFirst(LookupTables.ID_1704);
	        item.interact(stringConstants[38]);
	        Time.sleepTicks(intConstants[1]);
	    }
	
	    if (Inventory.contains(LookupTables.ID_2552) &&
	            !Equipment.contains(LookupTables.ID_2552)) {
	        Item item = Inventory.getFirst(LookupTables.ID_2552);
	        item.interact(stringConstants[39]);
	        Time.sleepTicks(intConstants[1]);
	    }
	}

	/**
	 * Two items are matched by name and two by id; the fourth id comes from LookupTables.
	 */
	private static boolean hasInventoryKit() {
		return Inventory.contains(stringConstants[17])
				&& Inventory.contains(1704)
				&& Inventory.contains(stringConstants[18])
				&& Inventory.contains(LookupTables.ID_2552);
	}
	
	/**
	 * The input is Base64 decoded to a UTF-8 string, and each char is XORed with the key char at
	 * position i modulo the key length, so the key repeats; with a 3-char key, char 4 uses key
	 * char 1.
	 */
	private static String decodeXOR(String encoded, String key) {
	    String decoded = new String(
	        Base64.getDecoder().decode(
	            encoded.getBytes(StandardCharsets.UTF_8)
	        ),
	        StandardCharsets.UTF_8
	    );

	    StringBuilder output = new StringBuilder();

	    char[] keyChars = key.toCharArray();
	    int keyPos = intConstants[0];

	    char[] data = decoded.toCharArray();

	    int len = data.length;
	    int i = intConstants[0];
	    while (i < len) {
	        char c = data[i];
	        c ^= keyChars[keyPos % keyChars.length];
	        output.append(c);
	        keyPos++;
	        i++;
	    }

	    return String.valueOf(output);
	}
	
	private static String decodeAES(String encoded, String key) {
	    try {
	        // The digest of the key string becomes the raw AES key, so the key length equals the
	        // digest's output length.
	        MessageDigest sha = MessageDigest.getInstance("");
	        byte[] keyBytes = sha.digest(
	                key.getBytes(StandardCharsets.UTF_8)
	        );
	        SecretKeySpec secretKey = new SecretKeySpec(keyBytes,
	                "");
	        Cipher cipher = Cipher.getInstance("");
	        // intConstants[2] is 2, the value of Cipher.DECRYPT_MODE.
	        cipher.init(intConstants[2], secretKey);
	        byte[] encrypted = cipher.doFinal(Base64.getDecoder().decode(
	                encoded.getBytes(StandardCharsets.UTF_8)
	        ));
	        return new String(encrypted, StandardCharsets.UTF_8);
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	}
	
	private static String decodeDES(String encoded, String key) {
	    try {
	        MessageDigest sha = MessageDigest.getInstance("");
	        // DES needs an 8-byte key, so the digest is cut to intConstants[11], which is 8,
	        // bytes.
	        byte[] keyBytes = Arrays.copyOf(
	                sha.digest(key.getBytes(StandardCharsets.UTF_8)),
	                intConstants[11]
	        );
	        SecretKeySpec secretKey = new SecretKeySpec(keyBytes,
	                "DES");
	        Cipher cipher = Cipher.getInstance("DES");
	        cipher.init(intConstants[2], secretKey);
	        byte[] encrypted = cipher.doFinal(Base64.getDecoder().decode(
	                encoded.getBytes(StandardCharsets.UTF_8)
	        ));
	        return new String(encrypted, StandardCharsets.UTF_8);
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	}
	
	static {
		// Order matters: the string decoders read intConstants, and the item ids are taken from
		// indices 41 and 42.
		initIntConstants();
		initStringConstants();
		firstItemId = intConstants[41];
		secondItemId = intConstants[42];
		// intConstants[4] is 4, one slot per kit item.
		inventoryItemIds = new int[intConstants[4]];
		inventoryItemIds[intConstants[0]] = firstItemId;
		inventoryItemIds[intConstants[1]] = secondItemId;
		inventoryItemIds[intConstants[2]] = 1704;
		inventoryItemIds[intConstants[3]] = 2552;
	}
}
