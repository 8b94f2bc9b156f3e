/*
 * Gets the local player to a bank, opens it, and withdraws items from it. openNearestBank picks
 * how to open a bank from where the player stands: an NPC near bankerPoint, the exchange bank
 * call, or the nearest matching object. walkToBank answers a dialogue, equips items listed in
 * LookupTables, then picks one walk target from a tree of region checks, using the location
 * argument only as the last fallback. Every entity name, item-name fragment, action and dialogue
 * option comes from the strings array, which the static initializer fills once when the class
 * loads.
 */
package barrows.bank;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankActions
{

	/**
	 * Checked together with the library's exchange bank area, so standing in either one takes the
	 * exchange branch.
	 */
	public static final WorldArea grandExchangeArea = new WorldArea(3143, 3473, 41, 39, 0);
	public static final WorldPoint varrockPoint = new WorldPoint(3204, 3365, 0);
	public static final WorldArea westArea = new WorldArea(2907, 3210, 105, 105, 0);
	public static final WorldArea eastArea = new WorldArea(3196, 3366, 35, 58, 0);
	public static final WorldArea barbarianArea = new WorldArea(3125, 3619, 18, 20, 0);
	public static final WorldArea exitArea = new WorldArea(3614, 3418, 92, 37, 0);
	public static final WorldArea southArea = new WorldArea(3130, 3441, 49, 68, 0);
	public static final WorldArea shantayArea = new WorldArea(1630, 3936, 15, 16, 0);
	public static final WorldArea northArea = new WorldArea(2940, 3309, 45, 36, 0);
	/**
	 * Unlike the areas above, this and anchorPoint are mutable public statics, so other code can
	 * move these reference points.
	 */
	public static WorldPoint waypoint = new WorldPoint(2975, 3242, 0);
	public static WorldPoint anchorPoint = new WorldPoint(1722, 3465, 0);
	/**
	 * Within 30 tiles of this point the player opens the bank through an NPC, and the last
	 * fallback in openNearestBank is skipped.
	 */
	static WorldPoint bankerPoint = new WorldPoint(3044, 4973, 1);

	public static void openNearestBank()
	{

		// The banker attempt does not return, so the area checks below still run afterwards in the
		// same call.
		if (Players.getLocal().getWorldLocation().distanceTo (bankerPoint) <= 30)
		{
			NPC banker = NPCs.getNearest(strings[7]);
			if (banker != null)
			{
				banker.interact(strings[8]);
				Time.sleepUntil(() -> Bank.isOpen(), 4000);
			}
		}


		if (BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) || grandExchangeArea.contains(Players.getLocal().getWorldLocation()))
		{
			GrandExchange.openBank();
			Time.sleepTicks(3);
			Time.sleepUntil(() -> Bank.isOpen(), 4000);
		}
			else if (BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation())
					|| BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation())
					|| BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation())
					|| barbarianArea.contains(Players.getLocal().getWorldLocation())
					|| shantayArea.contains(Players.getLocal().getWorldLocation())
					|| Players.getLocal().getWorldLocation().distanceTo(anchorPoint) <= 20)
		{
					TileObject bankObject = TileObjects.getNearest(
							Players.getLocal().getWorldLocation(),
							strings[9]
					);

					if (bankObject != null)
					{
						// Both actions are checked independently, so an object offering both gets
						// two interactions and two waits in a row.
						if (bankObject.hasAction(strings[10]))
						{
							bankObject.interact(strings[11]);
							Time.sleepTicks(3);
							Time.sleepUntil(() -> Bank.isOpen(), 4000);
						}

						if (bankObject.hasAction(strings[12]))
						{
							bankObject.interact(strings[13]);
							Time.sleepTicks(3);
							Time.sleepUntil(() -> Bank.isOpen(), 4000);
						}
					}
		} else if (!grandExchangeArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(bankerPoint) > 30)
		{
			TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[14]);
			if (bankObject != null)
			{
				bankObject.interact(strings[15]);
				Time.sleepTicks(3);
				Time.sleepUntil(() -> Bank.isOpen(), 4000);
			}
		}
	}

	/**
	 * Treats ids as alternatives in priority order: with ids {A, B, C}, if A does not reach the
	 * inventory but B does, the loop stops and C is never tried. An empty array does nothing.
	 */
	public static void withdrawUntilInventoryHas(int[] ids, int quantity)
	{
		for (int i = 0; i < ids.length; i++)
		{
			Bank.withdraw(ids[i], quantity, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(1);
			if (Inventory.contains(ids[i]))
			{
				break;
			}
		}
	}

	/**
	 * Unlike withdrawUntilInventoryHas, this tries every id with no check of the result.
	 */
	public static void withdrawEach(int[] ids, int quantity)
	{
		for (int i = 0; i < ids.length; i++)
		{
			Bank.withdraw(ids[i], quantity, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(1);
		}
	}

	/**
	 * NOTED mode withdraws the item in its noted form.
	 */
	public static void withdrawNoted(int itemId, int quantity)
	{
		Bank.withdraw(itemId, quantity, Bank.WithdrawMode.NOTED);
		Time.sleepTicks(1);
	}

	public static void withdrawOneEach(int[] ids)
	{
		for (int i = 0; i < ids.length; i++)
		{
			Bank.withdraw(ids[i], 1, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(1);
		}
	}

	/**
	 * Prints the id when the bank lacks the item. The second contains check decides whether
	 * anything is withdrawn.
	 */
	public static void withdrawIfPresent(int itemId, int quantity)
	{
		if (!Bank.contains(itemId))
		{
			System.out.println("" + itemId + "");
		}
		if (Bank.contains(itemId))
		{
			Bank.withdraw(itemId, quantity, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(1);
		}
	}

	public static void walkToBank(BankLocation location)
	{

		// A dialogue option is chosen only when varbit 2176 equals 1 and a dialogue is already
		// open.
		if (intsEqual(Vars.getBit(2176), 1) && Dialog.isOpen())
		{
			NpcDialogHelper.chooseDialogOption(strings[0]);
		}

		WorldPoint start = new WorldPoint(2452, 4473, 0);
		WorldPoint target = new WorldPoint(2952, 5773, 0);
		WorldArea ladder = new WorldArea(2940, 5760, 27, 28, 0);

		// Passes on the exact start tile, within 20 tiles of target, or anywhere inside ladder.
		if (Players
				.getLocal()
				.getWorldLocation()
				.equals(start) || Players
				.getLocal()
				.getWorldLocation()
				.distanceTo(target) <= 20 || ladder.contains(Players
				.getLocal()
				.getWorldLocation()))
		{

			// Animation -1 means the player is idle. The item used is the first one whose name
			// contains strings[18].
			if (Inventory.contains(item -> item.getName()
										.contains(strings[19]))
					&& Players.getLocal()
							.getAnimation() == -1)
			{
				Inventory
						.getFirst(item -> item.getName()
								.contains(strings[18]))
						.interact(strings[1]);
				Time.sleepTicks(6);
			}
		}


			// Each item group is equipped only if it is carried but not worn, so repeated calls do
			// not re-equip it.
			if (Inventory.contains(LookupTables.IDS_1712_11976))
			{

				if (!Equipment.contains(LookupTables.IDS_1712_11976))
				{
					Inventory.getFirst(LookupTables.IDS_1712_11976).interact(strings[2]);
					Time.sleepTicks(2);
				}
			}
			if (Inventory.contains(LookupTables.IDS_11980_11988))
			{

				if (!Equipment.contains(LookupTables.IDS_11980_11988))
				{
					Inventory.getFirst(LookupTables.IDS_11980_11988).interact(strings[3]);

					Time.sleepTicks(2);
					}
		}

			// Near varrockPoint or in eastArea the walk goes to VARROCK_WEST_BANK. Otherwise, near
			// waypoint or in westArea or exitArea, it goes to FALADOR_EAST_BANK. Only then are the
			// north, south and fallback cases tried.
			if (Players.getLocal().getWorldLocation().distanceTo(varrockPoint) > 20 && !eastArea.contains(Players.getLocal().getWorldLocation()))
			{

				if (Players.getLocal().getWorldLocation().distanceTo(waypoint) > 40 && !westArea.contains(Players.getLocal().getWorldLocation()) && !exitArea.contains(Players.getLocal().getWorldLocation()))
				{


					if (northArea.contains(Players.getLocal().getWorldLocation()))
					{
						Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
						Time.sleepTicks(2);
					}
					else if (southArea.contains(Players.getLocal().getWorldLocation()))
					{
						Movement.walkTo(BankPlanner.bankPoint);
						Time.sleepTicks(2);
					}
					else
					{
						// Before the fallback walk, a matching inventory item is used in either of
						// these two areas, and a lever is pulled in leverArea. The walk to
						// location still follows in the same call.
						WorldArea stuckArea = new WorldArea(2608, 3392, 6, 5, 0);
						WorldArea otherStuckArea = new WorldArea(2564, 2860, 11, 10, 0);

						if ((stuckArea.contains(Players.getLocal().getWorldLocation()) || otherStuckArea.contains(Players.getLocal().getWorldLocation())) && Inventory.contains(item -> item.getName().contains(strings[17])))
						{
							Inventory.getFirst(item -> item.getName().contains(strings[16])).interact(strings[4]);
							Time.sleepTicks(4);
						}

						WorldArea leverArea = new WorldArea(3151, 3921, 7, 6, 0);
						if (leverArea.contains(Players.getLocal().getWorldLocation()))
						{
							TileObject lever = TileObjects.getNearest(strings[5]);
							if (lever != null)
							{
								lever.interact(strings[6]);
								Time.sleepTicks(4);
							}
						}

						Movement.walkTo(location);
						Time.sleepTicks(2);
					}
				} else
				{
					Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
					Time.sleepTicks(2);
				}
			} else
			{
					Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
					Time.sleepTicks(2);
			}

	}



	/**
	 * Base64-decodes data, reads it as UTF-8, then XORs each char with the key, repeating the key.
	 * With a three-char key, the fourth char is XORed with the first key char.
	 */
	private static String decodeXor(String data, String key) {
		byte[] decodedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
		String decodedString = new String(decodedData, StandardCharsets.UTF_8);

		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;

		for (char keyChar : decodedString.toCharArray()) {
			result.append((char) (keyChar ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}

		return result.toString();
	}

	/**
	 * Hashes the key and keeps only the first 8 digest bytes as the DES key, then decrypts the
	 * Base64-decoded text as UTF-8. Any exception prints a stack trace and returns null, so
	 * entries in strings can be null.
	 */
	private static String decryptDes(String encryptedText, String secretKey) {
		try {
			MessageDigest md = MessageDigest.getInstance("");
			byte[] keyBytes = md.digest(secretKey.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES");

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

			return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same flow as decryptDes, but the whole digest becomes the key bytes instead of a truncated
	 * copy.
	 */
	private static String decryptWithFullDigest(String encryptedText, String key) {
		try {
			MessageDigest md = MessageDigest.getInstance("");
			byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

			return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	private static boolean intsEqual(int a, int b) {
		return a == b;
	}

	static {
		// Runs once at class initialisation, before any static method of this class can run, so
		// strings is filled before openNearestBank or walkToBank read it.
		initStrings();
	}

	/**
	 * Fills all 20 slots; each index is read at a fixed place in the methods above.
	 */
	private static void initStrings() {
		strings = new String[20];
		strings[0] = decryptDes("", "");
		strings[1] = decodeXor("", "");
		strings[2] = decryptWithFullDigest("", "");
		strings[3] = decryptDes("", "");
		strings[4] = decodeXor("", "");
		strings[5] = decryptDes("", "");
		strings[6] = decryptDes("", "");
		strings[7] = decryptWithFullDigest("", "");
		strings[8] = decodeXor("", "");
		strings[9] = decryptWithFullDigest("", "");
		strings[10] = decodeXor("", "");
		strings[11] = decryptDes("", "");
		strings[12] = decryptDes("", "");
		strings[13] = decryptWithFullDigest("", "");
		strings[14] = decryptDes("", "");
		strings[15] = decryptDes("", "");
		strings[16] = decryptWithFullDigest("", "");
		strings[17] = decodeXor("", "");
		strings[18] = decryptWithFullDigest("", "");
		strings[19] = decryptDes("", "");
	};

	/**
	 * Declared after the static block without an initializer. Static initializers run in textual
	 * order, so an explicit "= null" here would wipe the array that initStrings just built.
	 */
	private static String[] strings;

}
