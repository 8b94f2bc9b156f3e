/*
 * Automates buying and selling on the Grand Exchange near a fixed tile, with banking between
 * trips. processOffers copies a list of Triple entries (item id, quantity, price) into three
 * parallel static queues. It fetches item 995 from the bank, walks back to bankPoint when far
 * away, and then places buy offers for each queued entry until that item is in the inventory. Each
 * entry is dropped from the front of all queues once it is handled. sellItems separately lists
 * every given inventory item for sale at price 1. Each call does only the steps the current game
 * state allows, so one job can take several calls; the static block must fill intConstants before
 * anything else runs.
 */
package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

/**
 * All members are static. itemIds, quantities and prices are parallel queues: index k of each
 * describes the same offer, so every removal must touch all three at the same index.
 */
public class BankPlanner {
    public static List<Integer> quantities;
    /**
     * Built in the static block from intConstants[30] and [31] on plane intConstants[0]. Most
     * distance checks treat the player as at the bank when within intConstants[3] (10) tiles of
     * it; the buy loop walks back once beyond intConstants[13] (7).
     */
    public static final WorldPoint bankPoint;
    public static List<Integer> itemIds;
    /**
     * Looked up by index everywhere; slots 0 and 1 also serve as false/true (compared with != 0),
     * as list index 0 and as quantity or price 1.
     */
    private static int[] intConstants;
    /**
     * Sized by intConstants[32] (12); initStringConstants fills each slot 0 through 11, and a slot
     * is null if its decoder failed.
     */
    private static String[] stringConstants;
    public static List<Integer> prices;

    static {
        // The order matters: initStringConstants and the bankPoint constructor both read
        // intConstants, so initIntConstants has to run first.
        initIntConstants();
        initStringConstants();
        bankPoint = new WorldPoint(intConstants[30], intConstants[31], intConstants[0]);
        // The queues start empty; processOffers loads them only while itemIds is empty.
        itemIds = new ArrayList<Integer>();
        quantities = new ArrayList<Integer>();
        prices = new ArrayList<Integer>();
    }

    /**
     * Returns true on the first inventory item whose name contains itemName as a substring, or
     * contains the alternate name built below. Items with a null name are skipped, an empty
     * inventory gives false, and itemName itself must not be null because contains is called on
     * it.
     */
    public static boolean hasItemInInventory(final String itemName) {
        final List<Item> all = Inventory.getAll();
        if (isZero(all.isEmpty() ? 1 : 0)) {
            String altName = null;
            if (isNonZero(itemName.contains(BankPlanner.stringConstants[BankPlanner.intConstants[25]]) ? 1 : 0)) {
                // The alternate name is set only when itemName contains stringConstants[5]. Slot 6
                // is replaced by slot 7, then trimmed, so spaces left at either end by the
                // replacement do not block the substring match.
                altName = itemName.replace(BankPlanner.stringConstants[BankPlanner.intConstants[26]], BankPlanner.stringConstants[BankPlanner.intConstants[13]]).trim();
            }
            int i = BankPlanner.intConstants[0];
            while (isLess(i, all.size())) {
                final String name = all.get(i).getName();
                if (isNotNull(name)) {
                    if (isNonZero(name.contains(itemName) ? 1 : 0)) {
                        return BankPlanner.intConstants[1] != 0;
                    }
                    if (isNotNull(altName) && isNonZero(name.contains(altName) ? 1 : 0)) {
                        return BankPlanner.intConstants[1] != 0;
                    }
                }
                ++i;
            }
        }
        return BankPlanner.intConstants[0] != 0;
    }

    /**
     * The input is Base64-decoded and read as UTF-8 text first, so the XOR works on chars, not
     * bytes. The key repeats cyclically: with a 3-char key, the fifth char (i = 4) is XORed with
     * keyChars[4 % 3] = keyChars[1].
     */
    private static String xorBase64Decode(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = BankPlanner.intConstants[0];
        final char[] chars = encoded.toCharArray();
        for (int length = chars.length, i = BankPlanner.intConstants[0]; isLess(i, length); ++i) {
            final char c = chars[i];
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(sb);
    }

    // Numeric constants shared by the methods below (item ids, widget ids, distances, timeouts, coordinates).
    private static void initIntConstants() {
        BankPlanner.intConstants = new int[33];
        BankPlanner.intConstants[0] = 0;
        BankPlanner.intConstants[1] = 1;
        BankPlanner.intConstants[2] = 995;
        BankPlanner.intConstants[3] = 10;
        BankPlanner.intConstants[4] = 3;
        BankPlanner.intConstants[5] = 5000;
        BankPlanner.intConstants[6] = 8007;
        BankPlanner.intConstants[7] = 4;
        BankPlanner.intConstants[8] = 2;
        BankPlanner.intConstants[9] = 714;
        BankPlanner.intConstants[10] = 465;
        BankPlanner.intConstants[11] = 27;
        BankPlanner.intConstants[12] = 1000000;
        BankPlanner.intConstants[13] = 7;
        BankPlanner.intConstants[14] = 426;
        BankPlanner.intConstants[15] = 3019;
        BankPlanner.intConstants[16] = 1854;
        BankPlanner.intConstants[17] = 1917;
        BankPlanner.intConstants[18] = 1918;
        BankPlanner.intConstants[19] = 428;
        BankPlanner.intConstants[20] = 8013;
        BankPlanner.intConstants[21] = 273;
        BankPlanner.intConstants[22] = 12625;
        BankPlanner.intConstants[23] = 5500;
        // -1 is compared with GrandExchange.getItemId() in setOfferItem and with
        // GrandExchange.getPrice() in sellItems.
        BankPlanner.intConstants[24] = -1;
        BankPlanner.intConstants[25] = 5;
        BankPlanner.intConstants[26] = 6;
        BankPlanner.intConstants[27] = 11;
        BankPlanner.intConstants[28] = 8;
        BankPlanner.intConstants[29] = 9;
        BankPlanner.intConstants[30] = 3165;
        BankPlanner.intConstants[31] = 3486;
        BankPlanner.intConstants[32] = 12;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * The digest of the key is cut to intConstants[28] (8) bytes, the key size DES needs. Mode
     * intConstants[8] (2) equals Cipher.DECRYPT_MODE. The input is Base64 text. Any exception is
     * printed and null is returned, which leaves a null in the caller's slot.
     */
    private static String decryptDesText(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), BankPlanner.intConstants[28]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(BankPlanner.intConstants[8], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * These helpers only wrap operators. Booleans elsewhere are turned into 1 or 0 and passed to
     * isZero or isNonZero, so isZero(x ? 1 : 0) reads as !x.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    public static void clickWidget() {
        // Takes the nested child at group intConstants[10] (465), child intConstants[8] (2), index
        // intConstants[27] (11). Nothing happens if the widget is not loaded.
        final Widget widget = Widgets.get(BankPlanner.intConstants[10], BankPlanner.intConstants[8], BankPlanner.intConstants[27]);
        if (isNotNull(widget)) {
            widget.interact(BankPlanner.stringConstants[BankPlanner.intConstants[28]]);
            Time.sleepTicks(BankPlanner.intConstants[8]);
        }
    }

    /**
     * Each call runs one pass. It banks or walks toward bankPoint when item 995 is missing or the
     * player is far away, opens the bank or the Grand Exchange as needed, and then works through
     * the queue. Entries are removed from the front of both the static queues and the caller's
     * list, so the two stay aligned and a later call resumes where this one stopped.
     */
    public static void processOffers(final List<Triple> list) {
        // The queues are filled only when the caller's list is non-empty and itemIds is empty. A
        // different list passed while entries remain is ignored until the queue drains.
        if (isZero(list.isEmpty() ? 1 : 0) && isNonZero(BankPlanner.itemIds.isEmpty() ? 1 : 0)) {
            for (int i = BankPlanner.intConstants[0]; isLess(i, list.size()); ++i) {
                BankPlanner.itemIds.add(list.get(i).getFirst());
                BankPlanner.quantities.add(list.get(i).getSecond());
                BankPlanner.prices.add(list.get(i).getThird());
            }
        }
        // Banking and walking happen only when no item 995 is held or the player is more than 10
        // tiles from bankPoint.
        if (!isAtLeast(Inventory.getCount(new int[] { BankPlanner.intConstants[2] }), BankPlanner.intConstants[1]) || isGreater(Players.getLocal().getWorldLocation().distanceTo(BankPlanner.bankPoint), BankPlanner.intConstants[3])) {
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                Time.sleepTicks(BankPlanner.intConstants[4]);
                // The match lowercases each bank item name before looking for stringConstants[11].
                final Predicate<Item> predicate = item -> item.getName().toLowerCase().contains(BankPlanner.stringConstants[BankPlanner.intConstants[27]]);
                // One matching item is withdrawn only while away from bankPoint and while the
                // inventory holds nothing whose name contains stringConstants[10]. The wait lasts
                // until the count turns positive or the intConstants[5] (5000) limit runs out.
                if (isNonZero(Bank.contains(predicate) ? 1 : 0) && isZero(Inventory.contains(item -> item.getName().contains(BankPlanner.stringConstants[BankPlanner.intConstants[3]])) ? 1 : 0) && isGreater(Players.getLocal().getWorldLocation().distanceTo(BankPlanner.bankPoint), BankPlanner.intConstants[3])) {
                    Bank.withdraw(predicate, BankPlanner.intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(BankPlanner.intConstants[4]);
                    Time.sleepUntil(() -> isPositive(Inventory.getCount(predicate)), BankPlanner.intConstants[5]);
                }
                // Item intConstants[6] (8007) is withdrawn only if the bank holds none of
                // LookupTables.IDS_11980_11988, the inventory has nothing named with
                // stringConstants[9], the bank has 8007 and the player is away from bankPoint.
                if (isZero(Bank.contains(LookupTables.IDS_11980_11988) ? 1 : 0) && isZero(Inventory.contains(item -> item.getName().contains(BankPlanner.stringConstants[BankPlanner.intConstants[29]])) ? 1 : 0) && isNonZero(Bank.contains(new int[] { BankPlanner.intConstants[6] }) ? 1 : 0) && isGreater(Players.getLocal().getWorldLocation().distanceTo(BankPlanner.bankPoint), BankPlanner.intConstants[3])) {
                    Bank.withdraw(BankPlanner.intConstants[6], BankPlanner.intConstants[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(BankPlanner.intConstants[4]);
                    Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { BankPlanner.intConstants[6] })), BankPlanner.intConstants[5]);
                }
                // Near bankPoint with no item 995 in the inventory, the whole bank stack of 995 is
                // withdrawn.
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BankPlanner.bankPoint), BankPlanner.intConstants[3]) && isLess(Inventory.getCount(new int[] { BankPlanner.intConstants[2] }), BankPlanner.intConstants[1])) {
                    Bank.withdrawAll(BankPlanner.intConstants[2], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(BankPlanner.intConstants[4]);
                    Time.sleepUntil(() -> Inventory.contains(new int[] { BankPlanner.intConstants[2] }), BankPlanner.intConstants[5]);
                }
            }
            // When still far away, the bank is closed before moving, because the item actions
            // below run only with it shut.
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BankPlanner.bankPoint), BankPlanner.intConstants[3])) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                    Time.sleepTicks(BankPlanner.intConstants[7]);
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(LookupTables.IDS_11980_11988) ? 1 : 0)) {
                        Inventory.getFirst(LookupTables.IDS_11980_11988).interact(BankPlanner.stringConstants[BankPlanner.intConstants[0]]);
                        Time.sleepTicks(BankPlanner.intConstants[8]);
                    }
                    // The worn item is used only when the current animation is not intConstants[9]
                    // (714), so the action is not repeated while that animation plays.
                    if (isNonZero(Equipment.contains(LookupTables.IDS_11980_11988) ? 1 : 0) && notEqual(Players.getLocal().getAnimation(), BankPlanner.intConstants[9])) {
                        Equipment.getFirst(LookupTables.IDS_11980_11988).interact(BankPlanner.stringConstants[BankPlanner.intConstants[1]]);
                        Time.sleepTicks(BankPlanner.intConstants[4]);
                    }
                    // One walkTo call per pass; the player reaches the tile over repeated calls.
                    Movement.walkTo(BankPlanner.bankPoint);
                }
            }
        }
        // Arriving at bankPoint without item 995 opens the nearest bank, and the withdraw step at
        // the top runs on a later call.
        if (isZero(Bank.isOpen() ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().distanceTo(BankPlanner.bankPoint), BankPlanner.intConstants[3]) && isLess(Inventory.getCount(new int[] { BankPlanner.intConstants[2] }), BankPlanner.intConstants[1])) {
            BankActions.openNearestBank();
        }
        if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
            // The Grand Exchange opens only when item 995 is held within 10 tiles of bankPoint;
            // the wait lasts up to 5000.
            if (isPositive(Inventory.getCount(new int[] { BankPlanner.intConstants[2] })) && isAtMost(Players.getLocal().getWorldLocation().distanceTo(BankPlanner.bankPoint), BankPlanner.intConstants[3])) {
                GrandExchange.open();
                Time.sleepUntil(() -> GrandExchange.isOpen(), BankPlanner.intConstants[5]);
            }
        }
        // The loop runs while entries remain and AccBuilderBarrows.running is false. Setting
        // running true anywhere ends it after the current entry.
        if (isNonZero(GrandExchange.isOpen() ? 1 : 0) && isPositive(Inventory.getCount(new int[] { BankPlanner.intConstants[2] }))) {
            // Each entry is bought, or dropped, from the front of the list, so j stays at the front
            entries:
            for (int j = BankPlanner.intConstants[0]; isLess(j, BankPlanner.itemIds.size()) && isZero(AccBuilderBarrows.running ? 1 : 0); ) {
                final String lookupItemName = lookupItemName(BankPlanner.itemIds.get(j));
                System.out.println("" + lookupItemName + "" + BankPlanner.itemIds.get(j));
                // Each pass of this loop adjusts the offer for the front entry, then collects,
                // until the item name shows up in the inventory.
                while (isZero(hasItemInInventory(lookupItemName) ? 1 : 0)) {
                    // Offers are changed only when nothing waits to be collected, so finished
                    // items are taken out first.
                    if (isZero(GrandExchange.canCollect() ? 1 : 0)) {
                        final int index = j;
                        // index copies j because the lambda needs an effectively final variable.
                        // hasOffer is 1 when any current offer has this entry's item id.
                        final int hasOffer = isPositive(GrandExchange.getOffers().stream().filter(offer -> isEqual(offer.getItemId(), BankPlanner.itemIds.get(index))).collect(Collectors.toList()).size()) ? BankPlanner.intConstants[1] : BankPlanner.intConstants[0];
                        // With two or more offers for the same id, abortOffer is called with that
                        // id.
                        if (isNonZero(hasOffer) && isGreater(GrandExchange.getOffers().stream().filter(offer -> isEqual(offer.getItemId(), BankPlanner.itemIds.get(index))).collect(Collectors.toList()).size(), BankPlanner.intConstants[1])) {
                            GrandExchange.abortOffer(BankPlanner.itemIds.get(j));
                        }
                        if (isZero(hasOffer)) {
                            // A new item is chosen only when the buy screen is not open or shows a
                            // different item.
                            if (!isNonZero(GrandExchange.isBuying() ? 1 : 0) || notEqual(GrandExchange.getItemId(), BankPlanner.itemIds.get(j))) {
                                setOfferItem(BankPlanner.itemIds.get(j));
                            }
                            if (isEqual(GrandExchange.getItemId(), BankPlanner.itemIds.get(j)) && notEqual(GrandExchange.getQuantity(), BankPlanner.quantities.get(j))) {
                                GrandExchange.setQuantity(BankPlanner.quantities.get(j));
                            }
                            final int configuredPrice = BankPlanner.prices.get(j);
                            int guidePrice = BankPlanner.intConstants[0];
                            // The guide price is read only while the buy screen is open and widget
                            // intConstants[10] child intConstants[11] has text. Otherwise
                            // guidePrice stays 0, so the check below falls to the configured price
                            // unless that price is 0 or less.
                            final Widget widget = Widgets.get(BankPlanner.intConstants[10], BankPlanner.intConstants[11]);
                            if (isNonZero(GrandExchange.isOpen() ? 1 : 0) && isNonZero(GrandExchange.isBuying() ? 1 : 0) && isNotNull(widget) && isZero(widget.getText().isEmpty() ? 1 : 0)) {
                                guidePrice = GrandExchange.getGuidePrice();
                                System.out.println("" + guidePrice + "" + BankPlanner.prices.get(j));
                            }
                            if (isAtLeast(guidePrice, configuredPrice)) {
                                // Bid above the guide price: 10% for items over the threshold, 30% otherwise.
                                final double markup = isGreater(guidePrice, BankPlanner.intConstants[12]) ? 0.1 : 0.3;
                                // Example: a guide price of 2,000,000 is over intConstants[12]
                                // (1,000,000), so the bid is 2,000,000 + 200,000 = 2,200,000. A
                                // guide price of 7 gives 7 + 2.1 = 9.1, which the int cast
                                // truncates to 9.
                                final int offerPrice = (int)(guidePrice + guidePrice * markup);
                                System.out.println("" + offerPrice);
                                if (isEqual(GrandExchange.getItemId(), BankPlanner.itemIds.get(j)) && notEqual(GrandExchange.getPrice(), offerPrice)) {
                                    GrandExchange.setPrice(offerPrice);
                                }
                                // Confirm is checked again after setPrice; if the price field has
                                // not updated yet, confirming waits for a later pass.
                                if (isEqual(GrandExchange.getItemId(), BankPlanner.itemIds.get(j)) && isEqual(GrandExchange.getPrice(), offerPrice)) {
                                    GrandExchange.confirm();
                                }
                            }
                            else {
                                // Used when the guide price is below the configured price, or was
                                // not read; the configured price is then bid unchanged.
                                if (isEqual(GrandExchange.getItemId(), BankPlanner.itemIds.get(j)) && notEqual(GrandExchange.getPrice(), BankPlanner.prices.get(j))) {
                                    GrandExchange.setPrice(BankPlanner.prices.get(j));
                                }
                                if (isEqual(GrandExchange.getItemId(), BankPlanner.itemIds.get(j)) && isEqual(GrandExchange.getPrice(), BankPlanner.prices.get(j))) {
                                    GrandExchange.confirm();
                                }
                            }
                        }
                    }
                    // On a non-members world the method prints stringConstants[2], sets
                    // AccBuilderBarrows.running to true and returns. Because the outer loop needs
                    // running to be false, buying also stays stopped on later calls.
                    if (isZero(Worlds.inMembersWorld() ? 1 : 0)) {
                        System.out.println(BankPlanner.stringConstants[BankPlanner.intConstants[8]]);
                        AccBuilderBarrows.running = (BankPlanner.intConstants[1] != 0);
                        return;
                    }
                    // Walks back once more than intConstants[13] (7) tiles from bankPoint, a
                    // tighter limit than the 10 used above.
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BankPlanner.bankPoint), BankPlanner.intConstants[13])) {
                        Movement.walkTo(BankPlanner.bankPoint);
                        Time.sleepTicks(BankPlanner.intConstants[1]);
                    }
                    if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
                        GrandExchange.open();
                    }
                    if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> isZero(GrandExchange.canCollect() ? 1 : 0), BankPlanner.intConstants[5]);
                    }
                    // The entry is dropped right away when the first item is already held, or when it is the item with id intConstants[15].
                    if (!(isEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[14]) && isNonZero(Inventory.contains(new int[] { BankPlanner.intConstants[14] }) ? 1 : 0)) && notEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[15])) {
                        // Each check below drops the entry as soon as a related item is already
                        // held. Most test the entry's own id; entry 1917 is also dropped when item
                        // 1918 is held.
                        if (isEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[16]) && isNonZero(Inventory.contains(new int[] { BankPlanner.intConstants[16] }) ? 1 : 0)) {
                            // j never moves off 0, so removing index 0 from all four lists removes
                            // the current entry and keeps them aligned.
                            BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                            BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                            BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                            list.remove(BankPlanner.intConstants[0]);
                            Time.sleepTicks(BankPlanner.intConstants[8]);
                            // Restarts the outer loop, which re-tests its condition against the
                            // new front entry.
                            continue entries;
                        }
                        if (isEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[17]) && isNonZero(Inventory.contains(new int[] { BankPlanner.intConstants[18] }) ? 1 : 0)) {
                            BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                            BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                            BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                            list.remove(BankPlanner.intConstants[0]);
                            Time.sleepTicks(BankPlanner.intConstants[8]);
                            continue entries;
                        }
                        if (isEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[19]) && isNonZero(Inventory.contains(new int[] { BankPlanner.intConstants[19] }) ? 1 : 0)) {
                            BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                            BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                            BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                            list.remove(BankPlanner.intConstants[0]);
                            Time.sleepTicks(BankPlanner.intConstants[8]);
                            continue entries;
                        }
                        if (isEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[20]) && isNonZero(Inventory.contains(new int[] { BankPlanner.intConstants[20] }) ? 1 : 0)) {
                            BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                            BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                            BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                            list.remove(BankPlanner.intConstants[0]);
                            Time.sleepTicks(BankPlanner.intConstants[8]);
                            continue entries;
                        }
                        if (isEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[21]) && isNonZero(Inventory.contains(new int[] { BankPlanner.intConstants[21] }) ? 1 : 0)) {
                            BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                            BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                            BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                            list.remove(BankPlanner.intConstants[0]);
                            Time.sleepTicks(BankPlanner.intConstants[8]);
                            continue entries;
                        }
                        // Entry 12625 is dropped when the inventory holds an item named
                        // stringConstants[3] or stringConstants[4].
                        if (isEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[22]) && (isNonZero(Inventory.contains(new String[] { BankPlanner.stringConstants[BankPlanner.intConstants[4]] }) ? 1 : 0) || isNonZero(Inventory.contains(new String[] { BankPlanner.stringConstants[BankPlanner.intConstants[7]] }) ? 1 : 0))) {
                            BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                            BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                            BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                            list.remove(BankPlanner.intConstants[0]);
                            Time.sleepTicks(BankPlanner.intConstants[8]);
                            continue entries;
                        }
                        // While the item is still missing, the method leaves the loop if running
                        // has been set, and otherwise waits 3 ticks and runs another pass.
                        if (isZero(hasItemInInventory(lookupItemName) ? 1 : 0)) {
                            if (isNonZero(AccBuilderBarrows.running ? 1 : 0)) {
                                break;
                            }
                            Time.sleepTicks(BankPlanner.intConstants[4]);
                            continue;
                        }
                        // The item is now held, so the loop ends and the entry is removed below.
                        break;
                    }
                    // Reached only when the guard above is false, that is for entry 3019, or for
                    // entry 426 while 426 is already held.
                    BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                    BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                    BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                    list.remove(BankPlanner.intConstants[0]);
                    Time.sleepTicks(BankPlanner.intConstants[8]);
                    continue entries;
                }
                // Reached when the wait loop ends, or is skipped because the item was already
                // held. Leftover offers are collected before the entry is judged.
                if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                    GrandExchange.collect();
                    Time.sleepUntil(() -> isZero(GrandExchange.canCollect() ? 1 : 0), BankPlanner.intConstants[5]);
                }
                // list and itemIds lose their front together, so list.get(j) is the same entry as
                // itemIds.get(j).
                System.out.println(list.get(j).getFirst());
                if (isEqual(BankPlanner.itemIds.get(j), BankPlanner.intConstants[15])) {
                    BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                    BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                    BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                    list.remove(BankPlanner.intConstants[0]);
                }
                else if (isNonZero(hasItemInInventory(lookupItemName) ? 1 : 0)) {
                    BankPlanner.itemIds.remove(BankPlanner.intConstants[0]);
                    BankPlanner.quantities.remove(BankPlanner.intConstants[0]);
                    BankPlanner.prices.remove(BankPlanner.intConstants[0]);
                    list.remove(BankPlanner.intConstants[0]);
                }
                Time.sleepTicks(BankPlanner.intConstants[8]);
            }
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * GameThread.invokeLater runs the item definition lookup on the client thread and returns the
     * name it produced.
     */
    public static String lookupItemName(final int itemId) {
        return GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId).getName());
    }

    /**
     * Opens a buy offer if needed, then picks itemId only when the screen shows no item (-1) or an
     * item that is neither itemId nor its linked note id. If the screen already shows the noted
     * form, no new search is started.
     */
    public static void setOfferItem(final int itemId) {
        if (isZero(GrandExchange.isBuying() ? 1 : 0)) {
            GrandExchange.createBuyOffer();
        }
        int linkedNoteId;
        // A cached definition is read directly on the calling thread.
        if (isNonZero(Static.getClient().isItemDefinitionCached(itemId) ? 1 : 0)) {
            linkedNoteId = Static.getClient().getItemComposition(itemId).getLinkedNoteId();
        }
        else {
            // Item definitions that are not cached yet have to be loaded on the client thread.
            linkedNoteId = GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId).getLinkedNoteId());
        }
        final int notedId = linkedNoteId;
        if (!notEqual(GrandExchange.getItemId(), BankPlanner.intConstants[24]) || (notEqual(GrandExchange.getItemId(), itemId) && notEqual(GrandExchange.getItemId(), notedId))) {
            // The search box is opened only when it is not open already, then setItem picks the
            // item.
            if (isZero(GrandExchange.isSearchingItem() ? 1 : 0)) {
                GrandExchange.openItemSearch();
            }
            GrandExchange.setItem(itemId);
        }
    }

    /**
     * Each listed id found in the inventory is sold, one after another. The method starts a sell
     * offer, sets the price to intConstants[1] (1), confirms, then collects; ids not held are
     * skipped.
     */
    public static void sellItems(final List<Integer> list) {
        if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                Bank.close();
            }
            // If the bank does not report closed right after close(), the exchange is not opened.
            // The isOpen check below then fails and this call does nothing more.
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                GrandExchange.open();
            }
        }
        if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
            Time.sleepTicks(BankPlanner.intConstants[8]);
            int n = BankPlanner.intConstants[0];
            do {
                // This do-while with an early return acts like a for loop over list indexes 0 to
                // size - 1; an empty list returns at once.
                if (!isLess(n, list.size())) {
                    return;
                }
                if (isPositive(Inventory.getCount(new int[] { list.get(n) }))) {
                    if (isZero(GrandExchange.isSelling() ? 1 : 0)) {
                        // The wait lasts until the sell screen shows this id, or intConstants[23]
                        // (5500) runs out.
                        GrandExchange.sell(new int[] { list.get(n) });
                        Time.sleepTicks(BankPlanner.intConstants[8]);
                        final int index = n;
                        Time.sleepUntil(() -> isEqual(GrandExchange.getItemId(), list.get(index)), BankPlanner.intConstants[23]);
                    }
                    if (isNonZero(GrandExchange.isSelling() ? 1 : 0)) {
                        // setPrice(1) is called unless the price field already reads -1, and the
                        // wait lasts until it reads 1.
                        if (notEqual(GrandExchange.getPrice(), BankPlanner.intConstants[24])) {
                            GrandExchange.setPrice(BankPlanner.intConstants[1]);
                            Time.sleepTicks(BankPlanner.intConstants[8]);
                            Time.sleepUntil(() -> isEqual(GrandExchange.getPrice(), BankPlanner.intConstants[1]), BankPlanner.intConstants[23]);
                        }
                        // Confirming is gated on the price reading exactly 1, so an unset price
                        // never gets confirmed; the method then waits for a collectable result.
                        if (isEqual(GrandExchange.getPrice(), BankPlanner.intConstants[1])) {
                            GrandExchange.confirm();
                            Time.sleepUntil(() -> GrandExchange.canCollect(), BankPlanner.intConstants[23]);
                        }
                    }
                    if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> isZero(GrandExchange.canCollect() ? 1 : 0), BankPlanner.intConstants[5]);
                    }
                }
                ++n;
            } while (true);
        }
    }

    /**
     * Unlike decryptDesText, the full digest is the key with no truncation, and the cipher is
     * built from the names given here. The input is Base64-decoded and decrypted in mode
     * intConstants[8] (2), and any exception is printed with null returned.
     */
    private static String decryptDesKeyed(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(BankPlanner.intConstants[8], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Both the array size and every slot index come from intConstants, so this must run after
     * initIntConstants. For example, intConstants[25] = 5 fills slot 5. A slot stays null when its
     * decoder returns null.
     */
    private static void initStringConstants() {
        BankPlanner.stringConstants = new String[BankPlanner.intConstants[32]];
        BankPlanner.stringConstants[BankPlanner.intConstants[0]] = decryptDesKeyed("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[1]] = xorBase64Decode("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[8]] = decryptDesKeyed("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[4]] = decryptDesText("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[7]] = decryptDesKeyed("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[25]] = decryptDesText("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[26]] = decryptDesText("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[13]] = decryptDesKeyed("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[28]] = decryptDesKeyed("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[29]] = xorBase64Decode("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[3]] = xorBase64Decode("", "");
        BankPlanner.stringConstants[BankPlanner.intConstants[27]] = decryptDesKeyed("", "");
    }
}
