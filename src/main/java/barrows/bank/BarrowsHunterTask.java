/*
 * Runs one pass of a staged in-game task each time execute is called. It keeps run energy up, buys
 * missing supplies through BankPlanner, and banks to withdraw them. It then talks to an NPC, and
 * finally walks to a spot for the current stage, clicks an object there and answers the quiz
 * question that appears by matching widget text against QuizAnswer entries. Progress comes from
 * two varps: progressVarId (1014) says whether the NPC step is done, and varp 1010 picks one of
 * fourteen stages (even values 2048 to 2074), with 2076 plus Hunter level 9 counting as finished.
 * The static setupInProgress flag and the requirements list are shared across passes:
 * collectBankRequirements fills the list, BankPlanner.processOffers works through it, and setup
 * ends once it is empty.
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

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsHunterTask implements Task {

    public static final String sharedText56;
    public static final int stage10ObjectId = 24605;
    /**
     * Number of game ticks slept after a click on an object or quiz option, so the client can
     * react before the next pass reads widget state.
     */
    public static final int shortDelay = 2;
    public static final String sharedText62;
    public static final String sharedText67;
    public static final String sharedText21;
    public static final String sharedText37;
    /**
     * Widget group holding the quiz; child 28 carries the question text read by
     * chooseDialogueOption, and a non-empty group is the signal that a question is open.
     */
    public static final int quizWidgetGroup = 533;
    public static final String sharedText52;
    public static final String sharedText26;
    public static final String sharedText15;
    public static final String sharedText49;
    public static final String sharedText5;
    public static final int stage13ObjectId = 24611;
    public static final String sharedText17;
    public static final String sharedText59;
    /**
     * Purchase list of Triple entries built by collectBankRequirements and passed to
     * BankPlanner.processOffers; runMuseumQuiz leaves the buying phase when its size drops below
     * 1. Entries are only appended in this class, never removed here.
     */
    public static List<Triple> requirements;
    public static final String sharedText39;
    public static final String sharedText30;
    public static final String sharedText69;
    public static final String sharedText41;
    public static final String sharedText42;
    public static final int stage6ObjectId = 24613;
    public static final String sharedText20;
    public static final String sharedText74;
    public static final String sharedText43;
    public static final int stage2ObjectId = 24618;
    /**
     * Area on plane 0 covering x 1166 to 1952 and y 3384 to 4078 (origin plus width 787 and height
     * 695, minus one). If the player is inside it and more than 8 tiles from npcTile, item 8007 is
     * used before walking.
     */
    public static WorldArea teleportZone;
    public static final String sharedText36;
    public static final String sharedText4;
    static boolean stateFlag;
    public static final String sharedText70;
    public static final String sharedText80;
    public static final String sharedText48;
    public static final String sharedText81;
    public static final int stage4ObjectId = 24616;
    public static final WorldPoint startTile;
    public static final String sharedText9;
    public static final String sharedText50;
    public static final String sharedText61;
    public static final WorldPoint tileE;
    public static final String sharedText84;
    public static final String sharedText29;
    public static final String sharedText68;
    public static final String sharedText35;
    /**
     * tileA serves stages 1 and 2, tileB stages 3 to 6, tileC stages 7 and 8, tileD stages 9 and
     * 10, and tileE stages 11 to 14. Each is a walk target with a 9-tile arrival radius.
     */
    public static final WorldPoint tileA;
    public static final String sharedText77;
    public static final String sharedText33;
    /**
     * Varp read as the NPC step marker: 0 means the first NPC has not been handled yet, and any
     * value above 0 unlocks the per-stage branch in runMuseumQuiz.
     */
    public static final int progressVarId = 1014;
    public static final String sharedText18;
    public static final String sharedText60;
    public static final String sharedText51;
    public static final String sharedText78;
    public static final int stage7ObjectId = 24608;
    public static final String sharedText79;
    public static final String sharedText55;
    public static final WorldPoint tileD;
    /**
     * Single dialogue option passed to NpcDialogHelper.talkToNpc for both the first NPC and the
     * Hunter-stage NPC.
     */
    public static String[] talkOptions;
    public static final String sharedText40;
    public static final String sharedText13;
    public static final String sharedText6;
    public static final int stage3ObjectId = 24615;
    static int stateCounter;
    /**
     * Spot near the NPC; being within 8 tiles of it switches from walking to talking, both before
     * the stages start and in the final Hunter step.
     */
    public static final WorldPoint npcTile;
    /**
     * Object ids stage1ObjectId to stage14ObjectId map one to one onto varp 1010 values: stage N
     * is searched when the varp equals 2046 + 2N, so stage 1 is 2048 and stage 14 is 2074.
     */
    public static final int stage1ObjectId = 24617;
    public static final WorldPoint tileB;
    public static final String sharedText10;
    public static final String sharedText54;
    public static final String sharedText16;
    public static final String sharedText45;
    public static final String sharedText72;
    public static final String sharedText3;
    public static final int stage12ObjectId = 24609;
    public static final String sharedText32;
    public static final String sharedText1;
    public static final String sharedText57;
    public static final String sharedText58;
    public static final String sharedText25;
    public static final String sharedText23;
    public static final String sharedText14;
    public static final String sharedText64;
    public static final String sharedText73;
    public static final String sharedText31;
    public static final String sharedText8;
    public static final String sharedText47;
    public static final int stage11ObjectId = 24610;
    public static final String sharedText82;
    public static final String sharedText44;
    public static final String sharedText46;
    public static final String sharedText75;
    public static final int stage5ObjectId = 24614;
    public static final int stage8ObjectId = 24607;
    public static final String sharedText65;
    public static final String sharedText24;
    public static final int stage14ObjectId = 24612;
    public static final String sharedText76;
    public static final String sharedText71;
    public static final WorldPoint tileC;
    public static final String sharedText22;
    public static final String sharedText38;
    public static final String sharedText27;
    public static final String sharedText63;
    public static final String sharedText2;
    public static final String sharedText12;
    public static final String sharedText7;
    public static final int stage9ObjectId = 24606;
    public static final String sharedText11;
    public static final String sharedText53;
    public static final String sharedText28;
    public static final String sharedText83;
    public static final String sharedText66;
    public static final String sharedText19;
    /**
     * True while missing supplies are being bought. It is set when banking finds items absent and
     * cleared once the requirements list is empty, and while it is true the banking and stage
     * logic is skipped.
     */
    public static boolean setupInProgress;
    public static final String sharedText34;

    /**
     * Status and action texts. The stage and walk texts are assigned to
     * AccBuilderBarrows.currentAction as the pass advances, and the others are printed or used as
     * interaction verbs.
     */
    private static final String drinkAction, purchaseDoneMessage, missingItemsMessage, itemAction, walkStatus, npcName;
    private static final String stage1Status, stage2Status, stage3Status, stage4Status, stage5Status, stage6Status, stage7Status;
    private static final String stage8Status, stage9Status, stage10Status, stage11Status, stage12Status, stage13Status, stage14Status;
    private static final String hunterStageStatus, hunterWalkStatus, hunterTalkStatus, hunterNpcName;
    private static final String widgetMissingMessage, answerClickMessage, objectAction, taskName, bankItemNameFilter;

    static {
        // Every string constant is decoded once at class load. decryptDes and decryptWithKey catch
        // every exception and return null, so any value they produce may be null later.
        drinkAction = decryptDes("", "");
        purchaseDoneMessage = xorDecode("", "");
        missingItemsMessage = xorDecode("", "");
        itemAction = decryptWithKey("", "");
        walkStatus = xorDecode("", "");
        npcName = xorDecode("", "");
        stage1Status = decryptDes("", "");
        stage2Status = decryptDes("", "");
        stage3Status = decryptWithKey("", "");
        stage4Status = xorDecode("", "");
        stage5Status = decryptWithKey("", "");
        stage6Status = xorDecode("", "");
        stage7Status = decryptWithKey("", "");
        stage8Status = decryptWithKey("", "");
        stage9Status = decryptDes("", "");
        stage10Status = xorDecode("", "");
        stage11Status = decryptWithKey("", "");
        stage12Status = decryptDes("", "");
        stage13Status = decryptWithKey("", "");
        stage14Status = decryptWithKey("", "");
        hunterStageStatus = xorDecode("", "");
        hunterWalkStatus = decryptDes("", "");
        hunterTalkStatus = xorDecode("", "");
        hunterNpcName = decryptWithKey("", "");
        widgetMissingMessage = xorDecode("", "");
        answerClickMessage = xorDecode("", "");
        objectAction = xorDecode("", "");
        taskName = decryptWithKey("", "");
        bankItemNameFilter = decryptWithKey("", "");
        sharedText1 = decryptWithKey("", "");
        sharedText2 = decryptDes("", "");
        sharedText3 = decryptWithKey("", "");
        sharedText4 = decryptWithKey("", "");
        sharedText5 = decryptDes("", "");
        sharedText6 = decryptWithKey("", "");
        sharedText7 = decryptDes("", "");
        sharedText8 = decryptDes("", "");
        sharedText9 = xorDecode("", "");
        sharedText10 = decryptWithKey("", "");
        sharedText11 = xorDecode("", "");
        sharedText12 = decryptDes("", "");
        sharedText13 = decryptDes("", "");
        sharedText14 = decryptDes("", "");
        sharedText15 = decryptWithKey("", "");
        sharedText16 = decryptDes("", "");
        sharedText17 = decryptDes("", "");
        sharedText18 = decryptWithKey("", "");
        sharedText19 = xorDecode("", "");
        sharedText20 = decryptDes("", "");
        sharedText21 = decryptDes("", "");
        sharedText22 = decryptWithKey("", "");
        sharedText23 = xorDecode("", "");
        sharedText24 = decryptWithKey("", "");
        sharedText25 = decryptWithKey("", "");
        sharedText26 = decryptDes("", "");
        sharedText27 = decryptWithKey("", "");
        sharedText28 = decryptWithKey("", "");
        sharedText29 = xorDecode("", "");
        sharedText30 = xorDecode("", "");
        sharedText31 = xorDecode("", "");
        sharedText32 = xorDecode("", "");
        sharedText33 = decryptDes("", "");
        sharedText34 = xorDecode("", "");
        sharedText35 = decryptDes("", "");
        sharedText36 = decryptWithKey("", "");
        sharedText37 = xorDecode("", "");
        sharedText38 = decryptWithKey("", "");
        sharedText39 = decryptWithKey("", "");
        sharedText40 = xorDecode("", "");
        sharedText41 = decryptDes("", "");
        sharedText42 = decryptDes("", "");
        sharedText43 = decryptDes("", "");
        sharedText44 = xorDecode("", "");
        sharedText45 = decryptDes("", "");
        sharedText46 = decryptDes("", "");
        sharedText47 = xorDecode("", "");
        sharedText48 = xorDecode("", "");
        sharedText49 = xorDecode("", "");
        sharedText50 = xorDecode("", "");
        sharedText51 = decryptWithKey("", "");
        sharedText52 = xorDecode("", "");
        sharedText53 = decryptWithKey("", "");
        sharedText54 = decryptWithKey("", "");
        sharedText55 = decryptDes("", "");
        sharedText56 = decryptDes("", "");
        sharedText57 = decryptDes("", "");
        sharedText58 = decryptWithKey("", "");
        sharedText59 = xorDecode("", "");
        sharedText60 = xorDecode("", "");
        sharedText61 = decryptDes("", "");
        sharedText62 = decryptDes("", "");
        sharedText63 = xorDecode("", "");
        sharedText64 = decryptDes("", "");
        sharedText65 = decryptDes("", "");
        sharedText66 = xorDecode("", "");
        sharedText67 = decryptDes("", "");
        sharedText68 = xorDecode("", "");
        sharedText69 = decryptDes("", "");
        sharedText70 = decryptWithKey("", "");
        sharedText71 = decryptWithKey("", "");
        sharedText72 = xorDecode("", "");
        sharedText73 = decryptDes("", "");
        sharedText74 = decryptDes("", "");
        sharedText75 = xorDecode("", "");
        sharedText76 = decryptWithKey("", "");
        sharedText77 = decryptDes("", "");
        sharedText78 = decryptWithKey("", "");
        sharedText79 = decryptDes("", "");
        sharedText80 = xorDecode("", "");
        sharedText81 = decryptDes("", "");
        sharedText82 = decryptWithKey("", "");
        sharedText83 = xorDecode("", "");
        sharedText84 = decryptWithKey("", "");
        // World points used as walk targets; all but startTile lie in the same area around
        // npcTile, and startTile is not read in this class.
        startTile = new WorldPoint(3258, 3452, 0);
        npcTile = new WorldPoint(1758, 4955, 0);
        tileA = new WorldPoint(1757, 4939, 0);
        tileB = new WorldPoint(1777, 4959, 0);
        tileC = new WorldPoint(1772, 4977, 0);
        tileD = new WorldPoint(1746, 4976, 0);
        tileE = new WorldPoint(1742, 4960, 0);
        requirements = new ArrayList<>();
        // Built after the decoders so its one element comes from decryptWithKey like the other
        // texts.
        talkOptions = new String[]{decryptWithKey("", "")};
        teleportZone = new WorldArea(1166, 3384, 787, 695, 0);
    }

    // Reads the question shown in the quiz widget and clicks the option holding its answer
    private static void chooseDialogueOption() {
        // Child 28 of the quiz group holds the question; if it is absent the method prints a
        // notice and clicks nothing.
        Widget widget = Widgets.get(quizWidgetGroup, 28);
        if (widget == null) {
            System.out.println(widgetMissingMessage);
            return;
        }
        if (widget != null) {
            System.out.println(widget.getText());
        }
        // Compares the question case-insensitively with each QuizAnswer entry in enum order. If a
        // question matches but no option widget holds its answer, the loop moves on to later
        // entries instead of stopping.
        for (int i = 0; i < QuizAnswer.values().length; i++) {
            if (widget.getText().equalsIgnoreCase(QuizAnswer.values()[i].getQuestion())) {
                System.out.println("" + QuizAnswer.values()[i].getAnswer());
                // Copy of the loop index so the lambda below can capture it; the loop variable
                // itself is not effectively final.
                final int index = i;
                // The option search uses contains on the stripped text, not equality, so the first
                // widget in the group whose text includes the answer string is the one chosen.
                Widget option = Widgets.get(quizWidgetGroup,
                        candidate -> candidate.getText().strip().contains(QuizAnswer.values()[index].getAnswer()));
                if (option != null) {
                    System.out.println(answerClickMessage);
                    // Clicks the option's own click point, then returns after the short delay so
                    // only one answer is sent per call.
                    Mouse.click(option.getClickPoint().getX(), option.getClickPoint().getY(), true);
                    Time.sleepTicks(shortDelay);
                    return;
                }
            }
        }
    }

    /**
     * Returning false tells the task runner not to cut this task off between passes.
     */
    @Override
    public boolean isInterruptible() {
        return false;
    }

    /**
     * Hashes the key with MessageDigest, keeps the first 8 bytes as the DES key, Base64-decodes
     * the input and decrypts it to a UTF-8 string. Any failure prints a stack trace and yields
     * null instead of throwing.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends one purchase entry for each of three supplies missing from the open bank. The second
     * check matches by item name through bankItemNameFilter but queues id 11980. Example: a bank
     * holding 12625 but no 8007 and no name match adds (11980, 5, 25000) and (8007, 40, 900).
     */
    private static void collectBankRequirements() {
        if (!Bank.contains(12625)) {
            requirements.add(new Triple(12625, 5, IntConstants.buyPrice));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(bankItemNameFilter))) {
            requirements.add(new Triple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            requirements.add(new Triple(8007, 40, 900));
        }
    }

    /**
     * Done once varp 1010 has reached 2076 and Hunter is at least 9. This mirrors the last branch
     * of runMuseumQuiz, which keeps visiting the NPC while the varp is 2076 and Hunter is below 9.
     */
    @Override
    public boolean isStageReady() {
        return BarrowsBot.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9;
    }

    /**
     * True when the inventory holds at least one item from the IDS_12625_12631 group and at least
     * one item 8007. Both banking and the first NPC visit depend on it.
     */
    private static boolean hasRequiredItems() {
        return Inventory.getCount(LookupTables.IDS_12625_12631) > 0 && Inventory.getCount(8007) > 0;
    }

    /**
     * Runs a single pass and returns 100 whether it succeeded or threw, so an exception is printed
     * and the next pass is attempted the same way.
     */
    @Override
    public int execute() {
        try {
            runMuseumQuiz();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    /**
     * Same flow as decryptDes, but the whole digest is used as key material rather than its first
     * 8 bytes. Failures also print and return null.
     */
    private static String decryptWithKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getTaskName() {
        return taskName;
    }

    /**
     * Base64-decodes the input into a UTF-8 string, then XORs each character with the key
     * character at the same position modulo the key length. With a 3-character key, the fifth
     * character (index 4) uses key character 1. Unlike the two ciphers, nothing here catches
     * exceptions.
     */
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    /**
     * Each pass runs its steps in order: energy, run toggle, buying, banking, first NPC, stage
     * work. Each step re-reads game state, so one call can finish one phase and start the next.
     * Returning early only happens when banking finds supplies missing.
     */
    public static void runMuseumQuiz() {
        // Drink an energy potion when run energy is low
        if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
            // Uses the first matching item with drinkAction; the one-tick sleep lets the energy
            // update before the run check.
            Inventory.getFirst(LookupTables.IDS_12625_12631).interact(drinkAction);
            Time.sleepTicks(1);
        }
        // Run is switched on every pass in case it was turned off.
        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }
        // While buying, the planner is given the list each pass. When the list is empty, the flag
        // clears and the same pass falls through to the banking branch below.
        if (setupInProgress) {
            BankPlanner.processOffers(requirements);
            if (requirements.size() < 1) {
                System.out.println(purchaseDoneMessage);
                setupInProgress = false;
            }
        }
        if (!setupInProgress) {
            // Banks only when supplies are missing and the NPC step is still 0, so a player past
            // the NPC step is never sent back to the bank by this branch.
            if (!hasRequiredItems() && BarrowsBot.getVarp(progressVarId) < 1) {
                BankLocation nearestBank = BankLocation.getNearest();
                // Walks toward the nearest bank if outside its area. The containment test below is
                // repeated so that a player who is already there, or who arrived during the walk,
                // opens the bank in the same pass.
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    BankActions.walkToBank(nearestBank);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        // Waits at most 5000 ms for the bank interface before the open check
                        // below.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        // Empties the inventory and then the worn equipment, so afterwards the
                        // inventory holds only what this pass withdraws.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(shortDelay);
                        }
                        // If the bank lacks 8007 or 12625, the purchase list is built, buying mode
                        // starts and the pass ends here. The following withdraw block runs only
                        // when both are present.
                        if (!BarrowsBot.isAllInBank(new int[]{8007, 12625})) {
                            collectBankRequirements();
                            System.out.println(missingItemsMessage);
                            setupInProgress = true;
                            return;
                        }
                        if (BarrowsBot.isAllInBank(new int[]{8007, 12625})) {
                            // Takes 10 of item 8007 and tops up the IDS_12625_12631 group to 5,
                            // which satisfies hasRequiredItems on the next check.
                            BankActions.withdrawIfPresent(8007, 10);
                            BankActions.withdrawUntilInventoryHas(LookupTables.IDS_12625_12631, 5);
                        }
                    }
                }
            }
            // With supplies in hand and the NPC step still at 0, the player walks to npcTile and
            // talks to the NPC once within 8 tiles.
            if (hasRequiredItems() && BarrowsBot.getVarp(progressVarId) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > 8) {
                    if (teleportZone.contains(Players.getLocal().getWorldLocation())) {
                        if (Inventory.contains(8007)) {
                            // Inside teleportZone, item 8007 is used with itemAction, and the
                            // 8-tick sleep gives it time before Movement.walkTo picks a path from
                            // the new position.
                            Inventory.getFirst(8007).interact(itemAction);
                            Time.sleepTicks(8);
                        }
                    }
                    AccBuilderBarrows.currentAction = walkStatus;
                    Movement.walkTo(npcTile);
                    Time.sleepTicks(1);
                }
                // Checked separately from the walk branch, so a player who is already close talks
                // in the same pass without walking first.
                if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= 8) {
                    NpcDialogHelper.talkToNpc(npcName, talkOptions);
                    Time.sleepTicks(1);
                }
            }
            // Each stage value of var 1010 has its own spot and object to search
            if (BarrowsBot.getVarp(progressVarId) > 0) {
                // Each stage block sets its status, walks until within 9 tiles of its tile, then
                // clicks its object and answers the quiz if the question widget is open. The
                // blocks differ only in status text, tile and object id.
                if (BarrowsBot.getVarp(1010) == 2048) {
                    AccBuilderBarrows.currentAction = stage1Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileA) > 9) {
                        Movement.walkTo(tileA);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileA) <= 9) {
                        interactTileObject(stage1ObjectId);
                        // Answering is attempted right after the click within the same pass; if
                        // the widget is not open yet, the next pass tries again through
                        // interactTileObject's open-widget guard.
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2050) {
                    AccBuilderBarrows.currentAction = stage2Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileA) > 9) {
                        Movement.walkTo(tileA);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileA) <= 9) {
                        interactTileObject(stage2ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2052) {
                    AccBuilderBarrows.currentAction = stage3Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileB) > 9) {
                        Movement.walkTo(tileB);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileB) <= 9) {
                        interactTileObject(stage3ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2054) {
                    AccBuilderBarrows.currentAction = stage4Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileB) > 9) {
                        Movement.walkTo(tileB);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileB) <= 9) {
                        interactTileObject(stage4ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2056) {
                    AccBuilderBarrows.currentAction = stage5Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileB) > 9) {
                        Movement.walkTo(tileB);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileB) <= 9) {
                        interactTileObject(stage5ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2058) {
                    AccBuilderBarrows.currentAction = stage6Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileB) > 9) {
                        Movement.walkTo(tileB);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileB) <= 9) {
                        interactTileObject(stage6ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2060) {
                    AccBuilderBarrows.currentAction = stage7Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileC) > 9) {
                        Movement.walkTo(tileC);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileC) <= 9) {
                        interactTileObject(stage7ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2062) {
                    AccBuilderBarrows.currentAction = stage8Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileC) > 9) {
                        Movement.walkTo(tileC);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileC) <= 9) {
                        interactTileObject(stage8ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2064) {
                    AccBuilderBarrows.currentAction = stage9Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileD) > 9) {
                        Movement.walkTo(tileD);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileD) <= 9) {
                        interactTileObject(stage9ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2066) {
                    AccBuilderBarrows.currentAction = stage10Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileD) > 9) {
                        Movement.walkTo(tileD);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileD) <= 9) {
                        interactTileObject(stage10ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2068) {
                    AccBuilderBarrows.currentAction = stage11Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileE) > 9) {
                        Movement.walkTo(tileE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileE) <= 9) {
                        interactTileObject(stage11ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2070) {
                    AccBuilderBarrows.currentAction = stage12Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileE) > 9) {
                        Movement.walkTo(tileE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileE) <= 9) {
                        interactTileObject(stage12ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2072) {
                    AccBuilderBarrows.currentAction = stage13Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileE) > 9) {
                        Movement.walkTo(tileE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileE) <= 9) {
                        interactTileObject(stage13ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                if (BarrowsBot.getVarp(1010) == 2074) {
                    AccBuilderBarrows.currentAction = stage14Status;
                    if (Players.getLocal().getWorldLocation().distanceTo(tileE) > 9) {
                        Movement.walkTo(tileE);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tileE) <= 9) {
                        interactTileObject(stage14ObjectId);
                        if (Widgets.get(quizWidgetGroup) != null && !Widgets.get(quizWidgetGroup).isEmpty()) {
                            chooseDialogueOption();
                        }
                    }
                }
                // Last step: at 2076 with Hunter below 9, the player goes back to npcTile and
                // talks to hunterNpcName, again using the 8-tick radius and talkOptions.
                if (BarrowsBot.getVarp(1010) == 2076 && Skills.getLevel(Skill.HUNTER) < 9) {
                    AccBuilderBarrows.currentAction = hunterStageStatus;
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > 8) {
                        AccBuilderBarrows.currentAction = hunterWalkStatus;
                        Movement.walkTo(npcTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= 8) {
                        AccBuilderBarrows.currentAction = hunterTalkStatus;
                        NpcDialogHelper.talkToNpc(hunterNpcName, talkOptions);
                        Time.sleepTicks(1);
                    }
                }
            }
            // Prints varp 1010 on every pass outside buying mode, so each pass logs the current
            // stage value.
            System.out.println(BarrowsBot.getVarp(1010));
        }
    }

    /**
     * Clicks the nearest object with the given id using objectAction, but only when no quiz widget
     * is showing, so an open question is not interrupted by another click. If no such object is
     * loaded nearby, nothing happens and the next pass tries again.
     */
    private static void interactTileObject(int objectId) {
        if (Widgets.get(quizWidgetGroup) == null || Widgets.get(quizWidgetGroup).isEmpty()) {
            if (TileObjects.getNearest(objectId) != null) {
                TileObjects.getNearest(objectId).interact(objectAction);
                Time.sleepTicks(shortDelay);
            }
        }
    }
}
