package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Task that trains Prayer with bones until level 45, restocking at the nearest
 * bank and queueing missing supplies for purchase.
 */
public class BarrowsPrayerBot implements Task {

    private static final int bonesId = 536;
    public static boolean restocking;

    public static final WorldPoint bankTile = new WorldPoint(3029, 3844, 0);

    public static final WorldPoint altarTile = new WorldPoint(2994, 3817, 0);

    public static final WorldPoint barrowsTile = new WorldPoint(2950, 3821, 0);

    public static final WorldPoint exitTile = new WorldPoint(2948, 3820, 0);

    static final WorldPoint spawnTile = new WorldPoint(3094, 3491, 0);

    static final WorldPoint originTile = new WorldPoint(0, 0, 0);

    static final WorldPoint blankTile = new WorldPoint(0, 0, 0);

    public static List<Triple> pendingBankItems = new ArrayList<>();

    @Override
    public String getTaskName() {
        return decodedStrings[31];
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    @Override
    public boolean isStageReady() {
        return Skills.getLevel(Skill.PRAYER) >= 45;
    }

    // Runs one cycle and returns the loop delay; failures are swallowed.
    @Override
    public int execute() {
        try {
            runCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    // Estimates the quantity to buy from the remaining prayer experience.
    private static int getBonesToBuy() {
        int targetXp = 273742;
        if (Skills.getLevel(Skill.PRAYER) < 60
            && Skills.getLevel(Skill.PRAYER) >= 45) {
            return (targetXp - Skills.getExperience(Skill.PRAYER)) / 450 + 10;
        }
        return (61512 - Skills.getExperience(Skill.PRAYER)) / 450 + 30;
    }

    public static void runCycle() {
        if (restocking) {
            AccBuilderBarrows.currentAction = decodedStrings[0];
            BankPlanner.processOffers(pendingBankItems);

            if (pendingBankItems.size() < 1) {
                System.out.println(decodedStrings[1]);
                restocking = false;
            }
        }

        if (!restocking
            && Skills.getLevel(Skill.PRAYER) < 45) {

            if (!hasRequiredItems()
                && Game.getWildyLevel() < 1) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null
                    && !nearestBank.getArea().contains(
                        Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = decodedStrings[2];
                    BankActions.walkToBank(nearestBank);
                }

                if (nearestBank != null
                    && nearestBank.getArea().contains(
                        Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = decodedStrings[3];

                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(
                            () -> Bank.isOpen(),
                            5000);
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

                        if (!BarrowsBot.isAllInBank(new int[]{21166, bonesId, 12625})) {
                            addBankItems();
                            System.out.println(decodedStrings[4]);
                            restocking = true;
                            return;
                        }

                        if (BarrowsBot.isAllInBank(new int[]{21166, bonesId, 12625})) {
                            if (!Equipment.contains(
                                    LookupTables.IDS_21166_21175)) {
                                BankActions.withdrawUntilInventoryHas(
                                    LookupTables.IDS_21166_21175, 1);
                            }
                            BankActions.withdrawUntilInventoryHas(
                                LookupTables.IDS_12625_12631, 1);
                            BankActions.withdrawIfPresent(995, 10500);
                            BankActions.withdrawNoted(bonesId, 200);
                        }
                    }
                }
            }

            if (hasRequiredItems()) {

                if (Inventory.contains(LookupTables.IDS_12625_12631)
                    && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(LookupTables.IDS_12625_12631)
                        .interact(decodedStrings[5]);
                    Time.sleepTicks(1);
                }
                if (!Movement.isRunEnabled()
                    && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }

                if (Game.getWildyLevel() < 1) {
                    AccBuilderBarrows.currentAction = decodedStrings[6];

                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    if (!Dialog.isOpen()
                        && Inventory.contains(LookupTables.IDS_21166_21175)
                        && Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(LookupTables.IDS_21166_21175)
                            .interact(decodedStrings[7]);
                        Time.sleepTicks(2);
                    }
                    NpcDialogHelper.chooseDialogOption(
                        new String[]{decodedStrings[8], decodedStrings[9]});
                }

                if (Game.getWildyLevel() > 0) {

                    if (Inventory.contains(bonesId)) {

                        if (Players.getLocal()
                                .getWorldLocation()
                                .distanceTo(barrowsTile) > 13) {
                            AccBuilderBarrows.currentAction = decodedStrings[10];
                            Walker.walkAlong(
                                Arrays.asList(
                                    new WorldPoint(3028, 3842, 0),
                                    new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0),
                                    new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0),
                                    new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0),
                                    new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0),
                                    new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0),
                                    new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)),
                                new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal()
                                .getWorldLocation()
                                .distanceTo(barrowsTile) <= 13) {
                            AccBuilderBarrows.currentAction = decodedStrings[11];
                            TileObject stairs = TileObjects.getNearest(decodedStrings[12]);
                            TileObject chest = TileObjects.getNearest(decodedStrings[13]);

                            if (chest.hasAction(decodedStrings[14])) {
                                chest.interact(decodedStrings[15]);
                            }
                            if (stairs != null) {

                                if (!chest.hasAction(decodedStrings[16])) {
                                    Skills.getExperience(Skill.PRAYER);
                                    Inventory.getFirst(bonesId)
                                        .useOn(TileObjects.getNearest(decodedStrings[17]));
                                    Time.sleepTicks(1);
                                }
                            }
                        }
                    }

                    if (!Inventory.contains(bonesId)) {

                        if (Inventory.contains(537)) {

                            if (Players.getLocal()
                                    .getWorldLocation()
                                    .distanceTo(barrowsTile) > 13) {
                                AccBuilderBarrows.currentAction = decodedStrings[18];
                                Walker.walkAlong(
                                    Arrays.asList(
                                        new WorldPoint(3028, 3842, 0),
                                        new WorldPoint(3026, 3835, 0),
                                        new WorldPoint(3019, 3832, 0),
                                        new WorldPoint(3015, 3829, 0),
                                        new WorldPoint(3010, 3825, 0),
                                        new WorldPoint(3005, 3822, 0),
                                        new WorldPoint(2999, 3818, 0),
                                        new WorldPoint(2991, 3819, 0),
                                        new WorldPoint(2983, 3819, 0),
                                        new WorldPoint(2976, 3819, 0),
                                        new WorldPoint(2970, 3819, 0),
                                        new WorldPoint(2963, 3820, 0),
                                        new WorldPoint(2959, 3820, 0)),
                                    new HashMap<>());
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal()
                                    .getWorldLocation()
                                    .distanceTo(barrowsTile) <= 13) {
                                AccBuilderBarrows.currentAction = decodedStrings[19];

                                if (Dialog.canLevelUpContinue()
                                    || Dialog.isOpen()) {
                                    Dialog.close();
                                }

                                NPC noteExchanger = NPCs.getNearest(decodedStrings[20]);
                                TileObject riddleObj = TileObjects.getNearest(decodedStrings[21]);

                                if (riddleObj.hasAction(decodedStrings[22])) {
                                    riddleObj.interact(decodedStrings[23]);
                                }
                                if (noteExchanger != null) {

                                    if (!riddleObj.hasAction(decodedStrings[24])) {

                                        if (!Dialog.isOpen()) {
                                            Inventory.getFirst(537)
                                                .useOn(noteExchanger);
                                            Time.sleepTicks(2);
                                        }
                                        if (Dialog.isOpen()) {
                                            List<Widget> options = Dialog.getOptions();

                                            if (!options.isEmpty()) {

                                                for (int i = 0; i < options.size(); i++) {

                                                    if (Inventory.contains(537)
                                                        && Inventory.getAll(537)
                                                            .get(0)
                                                            .getQuantity() == 1
                                                        && options.get(i)
                                                            .getText()
                                                            .contains(decodedStrings[25])) {
                                                        Mouse.click(
                                                            options.get(i)
                                                                .getClickPoint()
                                                                .getX(),
                                                            options.get(i)
                                                                .getClickPoint()
                                                                .getY(),
                                                            true);
                                                        Time.sleepTicks(2);
                                                    }
                                                    if (Inventory.contains(537)
                                                        && Inventory.getAll(537)
                                                            .get(0)
                                                            .getQuantity() == 5
                                                        && options.get(i)
                                                            .getText()
                                                            .contains(decodedStrings[26])) {
                                                        Mouse.click(
                                                            options.get(i)
                                                                .getClickPoint()
                                                                .getX(),
                                                            options.get(i)
                                                                .getClickPoint()
                                                                .getY(),
                                                            true);
                                                        Time.sleepTicks(2);
                                                    }
                                                    if (options.get(i)
                                                            .getText()
                                                            .contains(decodedStrings[27])) {
                                                        Mouse.click(
                                                            options.get(i)
                                                                .getClickPoint()
                                                                .getX(),
                                                            options.get(i)
                                                                .getClickPoint()
                                                                .getY(),
                                                            true);
                                                        Time.sleepTicks(2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                BarrowsBot.randomSleep();
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(995)) {

                if (Inventory.contains(bonesId)) {
                    return;
                }
                if (Inventory.contains(537)) {
                    return;
                }
            }

            if (Players.getLocal()
                    .getWorldLocation()
                    .distanceTo(barrowsTile) <= 13) {
                AccBuilderBarrows.currentAction = decodedStrings[28];
                TileItem drop = TileItems.getNearest(decodedStrings[29]);

                if (drop != null) {
                    drop.interact(decodedStrings[30]);
                }
            }
        }
    }

    private static void addBankItems() {
        if (!Bank.contains(12625)) {
            pendingBankItems.add(new Triple(
                12625, 5, IntConstants.buyPrice));
        }
        if (!Bank.contains(bonesId)) {
            pendingBankItems.add(new Triple(
                bonesId, getBonesToBuy(), 2800));
        }
        if (!Bank.contains(21166)) {
            pendingBankItems.add(new Triple(
                21166, 2, 5000));
        }
        if (!Bank.contains(
                item
                -> item.getName().toLowerCase()
                       .contains(decodedStrings[32]))) {
            pendingBankItems.add(new Triple(
                11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            pendingBankItems.add(new Triple(
                8007, 40, 900));
        }
    }

    private static boolean hasRequiredItems() {
        if (Inventory.contains(995)
            && Inventory.getFirst(995).getQuantity() >= 50) {

            if (!Inventory.contains(LookupTables.IDS_21166_21175)) {
                if (!Equipment.contains(LookupTables.IDS_21166_21175)) {
                    return false;
                }
            }
            if (!Inventory.contains(bonesId)
                && !Inventory.contains(537)) {
                return false;
            }

            return true;
        }

        return false;
    }

    private static String decryptXor(String encodedStr, String salt) {
        String decodedStr = new String(
            Base64.getDecoder()
                .decode(encodedStr.getBytes(StandardCharsets.UTF_8)),
            StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] saltChars = salt.toCharArray();
        int keyIndex = 0;
        char[] encodedChars = decodedStr.toCharArray();
        int n = encodedChars.length;

        for (int charIndex = 0;
             charIndex < n; keyIndex++, charIndex++) {
            decrypted.append(
                (char)(encodedChars[charIndex]
                       ^ saltChars[keyIndex % saltChars.length]));
        }
        return String.valueOf(decrypted);
    }

    private static String decryptAes(String str, String key) {
        try {
            SecretKeySpec aesKey = new SecretKeySpec(
                MessageDigest.getInstance("")
                    .digest(
                        key.getBytes(StandardCharsets.UTF_8)),
                "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(
                Cipher.DECRYPT_MODE,
                aesKey);
            return new String(
                cipher.doFinal(
                    Base64.getDecoder().decode(
                        str.getBytes(StandardCharsets.UTF_8))),
                StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return
                null;
        }
    }

    private static String decryptDes(String str, String key) {
        try {
            SecretKeySpec desKey = new SecretKeySpec(
                Arrays.copyOf(
                    MessageDigest.getInstance("")
                        .digest(
                            key.getBytes(StandardCharsets.UTF_8)),
                    8),
                "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(
                Cipher.DECRYPT_MODE,
                desKey);
            return new String(
                cipher.doFinal(
                    Base64.getDecoder().decode(
                        str.getBytes(StandardCharsets.UTF_8))),
                StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return
                null;
        }
    }

    private static String[] decodedStrings;

    static {
        initStrings();
    }

    private static void initStrings() {
        decodedStrings = new String[33];
        decodedStrings[0] = decryptXor("", "");
        decodedStrings[1] = decryptXor("", "");
        decodedStrings[2] = decryptDes("", "");
        decodedStrings[3] = decryptXor("", "");
        decodedStrings[4] = decryptAes("", "");
        decodedStrings[5] = decryptXor("", "");
        decodedStrings[6] = decryptXor("", "");
        decodedStrings[7] = decryptAes("", "");
        decodedStrings[8] = decryptAes("", "");
        decodedStrings[9] = decryptDes("", "");
        decodedStrings[10] = decryptDes("", "");
        decodedStrings[11] = decryptAes("", "");
        decodedStrings[12] = decryptDes("", "");
        decodedStrings[13] = decryptDes("", "");
        decodedStrings[14] = decryptDes("", "");
        decodedStrings[15] = decryptXor("", "");
        decodedStrings[16] = decryptAes("", "");
        decodedStrings[17] = decryptXor("", "");
        decodedStrings[18] = decryptAes("", "");
        decodedStrings[19] = decryptDes("", "");
        decodedStrings[20] = decryptXor("", "");
        decodedStrings[21] = decryptXor("", "");
        decodedStrings[22] = decryptDes("", "");
        decodedStrings[23] = decryptAes("", "");
        decodedStrings[24] = decryptXor("", "");
        decodedStrings[25] = decryptXor("", "");
        decodedStrings[26] = decryptDes("", "");
        decodedStrings[27] = decryptDes("", "");
        decodedStrings[28] = decryptDes("", "");
        decodedStrings[29] = decryptDes("", "");
        decodedStrings[30] = decryptXor("", "");
        decodedStrings[31] = decryptAes("", "");
        decodedStrings[32] = decryptXor("", "");
    }

}
