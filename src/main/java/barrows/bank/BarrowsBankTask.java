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

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Task responsible for banking required and optional items.
 */
public class BarrowsBankTask implements Task {

	public static final WorldPoint bankPoint = new WorldPoint(3207, 3214, 0);
	public static final int primaryItemId = 1933;
	public static final int secondaryItemId = 1944;
	public static final int tertiaryItemId = 1927;

	private static final String[] menuOptions;
	public static WorldPoint homePoint = new WorldPoint(3209, 3219, 2);
	public static List<Triple> bankRequests = new ArrayList<>();
	static int walkStep;
	static int bankStep = 0;
	static boolean walkDone;

	public static boolean restocking;
	private static String[] strings;

	static {
		initStrings();
		menuOptions = new String[] {strings[10], strings[11], strings[12], strings[13], strings[14]};
	}

	@Override
	public boolean isInterruptible() {
		return false;
	}

	@Override
	public String getTaskName() {
		return BarrowsBankTask.strings[8];
	}

	@Override
	public boolean isStageReady() {
		return BarrowsBot.getVarp(29) >= 2;
	}

	@Override
	public int execute() {
		try {
			runBarrowsRoutine();
		} catch (Exception e) {
			e.printStackTrace();
			return 100;
		}
		return 100;
	}

	private static boolean hasRequiredItems() {
		if (Inventory.getCount(BarrowsBankTask.primaryItemId) > 0) {
			if (Inventory.getCount(BarrowsBankTask.tertiaryItemId) > 0) {
				if (Inventory.getCount(BarrowsBankTask.secondaryItemId) > 0) {
					return true;
				}
			}
		}
		return false;
	}

	private static void collectBankItems() {
		if (!Bank.contains(BarrowsBankTask.tertiaryItemId)) {
			bankRequests.add(new Triple(BarrowsBankTask.tertiaryItemId, 1, 5000));
		}
		if (!Bank.contains(BarrowsBankTask.secondaryItemId)) {
			bankRequests.add(new Triple(BarrowsBankTask.secondaryItemId, 1, 5000));
		}
		if (!Bank.contains(BarrowsBankTask.primaryItemId)) {
			bankRequests.add(new Triple(BarrowsBankTask.primaryItemId, 1, 5000));
		}
		if (!Bank.contains(LookupTables.ID_8008)) {
			bankRequests.add(new Triple(LookupTables.ID_8008, 10, 2000));
		}
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(BarrowsBankTask.strings[9]))) {
			bankRequests.add(new Triple(LookupTables.ID_11980, 5, 25000));
		}
		if (!Bank.contains(LookupTables.ID_8007)) {
			bankRequests.add(new Triple(LookupTables.ID_8007, 40, 1900));
		}
	}

	public static void runBarrowsRoutine() {
		if (BarrowsBankTask.restocking) {
			AccBuilderBarrows.currentAction = BarrowsBankTask.strings[0];
			BankPlanner.processOffers(BarrowsBankTask.bankRequests);
			if (BarrowsBankTask.bankRequests.size() < 1) {
				System.out.println(BarrowsBankTask.strings[1]);
				BarrowsBankTask.restocking = false;
			}
		}
		if (!BarrowsBankTask.restocking) {
			if (!hasRequiredItems()
					&& Players.getLocal().getWorldLocation().distanceTo(BarrowsBankTask.bankPoint) > 4
					&& BarrowsBot.getVarp(29) < 2) {
				final BankLocation nearest = BankLocation.getNearest();
				if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderBarrows.currentAction = BarrowsBankTask.strings[2];
					BankActions.walkToBank(nearest);
				}
				if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderBarrows.currentAction = BarrowsBankTask.strings[3];
					if (!Bank.isOpen()) {
						BankActions.openNearestBank();
						Time.sleepUntil(Bank::isOpen, 5000);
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
						final int[] neededIds = new int[4];
						neededIds[0] = BarrowsBankTask.primaryItemId;
						neededIds[1] = BarrowsBankTask.secondaryItemId;
						neededIds[2] = BarrowsBankTask.tertiaryItemId;
						neededIds[3] = LookupTables.ID_8008;
						if (!BarrowsBot.isAllInBank(neededIds)) {
							collectBankItems();
							System.out.println(BarrowsBankTask.strings[4]);
							BarrowsBankTask.restocking = true;
							return;
						}
						if (AccBuilderBarrows.useExtraItems) {
							BankActions.withdrawNoted(LookupTables.ID_11980, 1);
						}
						final int[] bankedIds = new int[4];
						bankedIds[0] = BarrowsBankTask.primaryItemId;
						bankedIds[1] = BarrowsBankTask.secondaryItemId;
						bankedIds[2] = BarrowsBankTask.tertiaryItemId;
						bankedIds[3] = LookupTables.ID_8008;
						if (BarrowsBot.isAllInBank(bankedIds)) {
							final int[] withdrawIds = new int[4];
							withdrawIds[0] = BarrowsBankTask.primaryItemId;
							withdrawIds[1] = BarrowsBankTask.secondaryItemId;
							withdrawIds[2] = BarrowsBankTask.tertiaryItemId;
							withdrawIds[3] = LookupTables.ID_8008;
							BankActions.withdrawOneEach(withdrawIds);
						}
					}
				}
			}
			if ((hasRequiredItems()
					|| Players.getLocal().getWorldLocation().distanceTo(BarrowsBankTask.bankPoint) <= 4)
					&& BarrowsBot.getVarp(29) < 2) {
				AccBuilderBarrows.currentAction = BarrowsBankTask.strings[5];
				if (Players.getLocal().getWorldLocation().distanceTo(BarrowsBankTask.bankPoint) > 3) {
					BarrowsBankTask.walkStep = 0;
					Movement.walkTo(BarrowsBankTask.bankPoint);
				}
				if (Players.getLocal().getWorldLocation().distanceTo(BarrowsBankTask.bankPoint) <= 3) {
					if (BarrowsBankTask.walkStep < 1) {
						++Counter.count;
						Counter.record(AccBuilderBarrows.discordId);
						BarrowsBankTask.walkStep += 1;
						Counter.count = 0;
						BarrowsBankTask.walkDone = false;
					}
					AccBuilderBarrows.currentAction = BarrowsBankTask.strings[6];
					if (BarrowsBankTask.bankStep < 1) {
						BarrowsBot.randomSleep();
						BarrowsBankTask.bankStep += 1;
					}
					NpcDialogHelper.talkToNpc(BarrowsBankTask.strings[7], BarrowsBankTask.menuOptions);
				}
			}
			NpcDialogHelper.chooseDialogOption(new String[0]);
		}
	}

	// Fills the string table from its encoded form.
	private static void initStrings() {
		strings = new String[15];
		BarrowsBankTask.strings[0] = cipherDecode("", "");
		BarrowsBankTask.strings[1] = xorDecode("", "");
		BarrowsBankTask.strings[2] = desDecode("", "");
		BarrowsBankTask.strings[3] = xorDecode("", "");
		BarrowsBankTask.strings[4] = cipherDecode("", "");
		BarrowsBankTask.strings[5] = desDecode("", "");
		BarrowsBankTask.strings[6] = xorDecode("", "");
		BarrowsBankTask.strings[7] = desDecode("", "");
		BarrowsBankTask.strings[8] = cipherDecode("", "");
		BarrowsBankTask.strings[9] = cipherDecode("", "");
		BarrowsBankTask.strings[10] = cipherDecode("", "");
		BarrowsBankTask.strings[11] = desDecode("", "");
		BarrowsBankTask.strings[12] = cipherDecode("", "");
		BarrowsBankTask.strings[13] = desDecode("", "");
		BarrowsBankTask.strings[14] = cipherDecode("", "");
	}

	private static String xorDecode(String encoded, final String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		final StringBuilder result = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		for (final char c : encoded.toCharArray()) {
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(result);
	}

	private static String cipherDecode(final String encoded, final String key) {
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher instance = Cipher.getInstance("");
			instance.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(instance.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String desDecode(final String encoded, final String key) {
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			final Cipher instance = Cipher.getInstance("DES");
			instance.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(instance.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
