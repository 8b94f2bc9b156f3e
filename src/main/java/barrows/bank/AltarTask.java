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
import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AltarTask implements Task
{
    // decoded string table, filled before any other static field
    private static String[] strings;
    static String[] dialogOptions;
    public static final WorldPoint npcSpot;
    public static final WorldPoint gatePoint;
    public static final WorldPoint extraPoint;
    public static final WorldPoint chestPoint;
    public static final WorldPoint altarEntry;
    public static final WorldPoint altarStairs;
    public static boolean dialogDone;
    public static final WorldPoint ladderPoint;
    public static final WorldPoint altarPoint;
    // the varps of the task's progress, read through BarrowsBot.getVarp
    public static int stage;
    public static int secondStage;
    static int timesRecorded;
    static ArrayList<Integer> altarIds;
    static boolean ready;
    public static boolean restocking;
    public static List<Triple> pendingEntries;

    static {
        initStrings();
        npcSpot = new WorldPoint(3222, 3473, 0);
        gatePoint = new WorldPoint(3407, 3489, 0);
        extraPoint = new WorldPoint(3405, 9902, 0);
        altarEntry = new WorldPoint(8013, 6422, 0);
        altarStairs = new WorldPoint(3415, 3489, 2);
        chestPoint = new WorldPoint(3412, 3488, 0);
        ladderPoint = new WorldPoint(3422, 9887, 0);
        altarPoint = new WorldPoint(3440, 9895, 0);
        pendingEntries = new ArrayList<>();
        stage = 302;
        secondStage = 307;
        dialogOptions = new String[]{strings[120], strings[121], strings[122], strings[123], strings[124],
                strings[125], strings[126], strings[127], strings[128], strings[129], strings[130], strings[131],
                strings[132], strings[133], strings[134], strings[135], strings[136], strings[137], strings[138],
                strings[139]};
        altarIds = new ArrayList<>();
    }

    public AltarTask() {
    }

    public static void runTask() {
        if (restocking) {
            BankPlanner.processOffers(pendingEntries);
            if (pendingEntries.size() < 1) {
                System.out.println(strings[0]);
                restocking = false;
            }
        }

        if (!restocking) {
            if (BarrowsBot.getVarp(107) < 5) {
                BarrowsBankTask2.runQuestSteps();
            }

            if (!hasAltarItems() && BarrowsBot.getVarp(stage) < 1 && BarrowsBot.getVarp(107) == 5) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = strings[1];
                    BankActions.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = strings[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        int[] required = new int[]{8007, 1925, 7936, 12625, 379};
                        if (!BarrowsBot.isAllInBank(required)) {
                            buildBankList();
                            System.out.println(strings[3]);
                            restocking = true;
                            return;
                        }

                        required = new int[]{8007, 1925, 7936, 12625, 379};
                        if (BarrowsBot.isAllInBank(required)) {
                            BankActions.withdrawIfPresent(8007, 10);
                            BankActions.withdrawIfPresent(1331, 1);
                            BankActions.withdrawIfPresent(1925, 1);
                            BankActions.withdrawIfPresent(12625, 4);
                            BankActions.withdrawIfPresent(379, 10);
                        }
                    }
                }
            }

            if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[4]);
                Time.sleepTicks(1);
            }

            if (Inventory.contains(379) && BarrowsBot.getHitpointPercent() < 60.0D) {
                Inventory.getFirst(379).interact(strings[5]);
                Time.sleepTicks(1);
            }

            if (BarrowsBot.getVarp(stage) < 1 && hasAltarItems()) {
                if (Players.getLocal().getWorldLocation().distanceTo(npcSpot) > 3) {
                    AccBuilderBarrows.currentAction = strings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    Movement.walkTo(npcSpot);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(npcSpot) <= 3) {
                    AccBuilderBarrows.currentAction = strings[7];
                    NpcDialogHelper.talkToNpc(strings[8], dialogOptions);
                }
            }

            if (BarrowsBot.getVarp(stage) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 2) {
                    AccBuilderBarrows.currentAction = strings[9];
                    Movement.walkTo(gatePoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 2) {
                    AccBuilderBarrows.currentAction = strings[10];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(strings[11]).interact(strings[12]);
                    }

                    NpcDialogHelper.chooseDialogOption(dialogOptions);
                }
            }

            if (BarrowsBot.getVarp(stage) == 2) {
                if (NPCs.getNearest(strings[13]) == null) {
                    AccBuilderBarrows.currentAction = strings[14];
                    TileObject nearest = TileObjects.getNearest(strings[15]);
                    if (nearest != null && Players.getLocal().getWorldLocation().distanceTo(nearest) <= 4 && Dialog.isOpen()) {
                        NpcDialogHelper.chooseDialogOption(dialogOptions);
                    }

                    if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(3405, 3506, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3506, 0));
                        Time.sleepTicks(3);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3506, 0)) <= 5) {
                    if (NPCs.getNearest(strings[16]) == null) {
                        TileObject nearest = TileObjects.getNearest(strings[17]);
                        if (nearest != null && !Dialog.isOpen()) {
                            if (nearest.hasAction(strings[18])) {
                                nearest.interact(strings[19]);
                                Time.sleepTicks(2);
                            }

                            if (nearest.hasAction(strings[20])) {
                                nearest.interact(strings[21]);
                                Time.sleepTicks(2);
                            }
                        }

                        NpcDialogHelper.chooseDialogOption(dialogOptions);
                    }
                }

                if (NPCs.getNearest(strings[22]) != null) {
                    if (Inventory.contains(1331)) {
                        if (!Equipment.contains(1331)) {
                            Inventory.getFirst(1331).interact(strings[23]);
                        }
                    }

                    if (Players.getLocal().getInteracting() == null) {
                        NPCs.getNearest(strings[24]).interact(strings[25]);
                        Time.sleepTicks(2);
                    }
                }
            }

            if (BarrowsBot.getVarp(stage) == 3) {
                if (!dialogDone) {
                    if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 2) {
                        if (TileObjects.getNearest(strings[26]) != null && Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(strings[27]);
                            Time.sleepTicks(5);
                        }

                        AccBuilderBarrows.currentAction = strings[28];
                        Movement.walkTo(gatePoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 2) {
                        AccBuilderBarrows.currentAction = strings[29];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(strings[30]).interact(strings[31]);
                        }

                        NpcDialogHelper.chooseDialogOption(dialogOptions);
                        if (Dialog.isOpen() && Dialog.getText().contains(strings[32])) {
                            dialogDone = true;
                        }
                    }
                }

                if (dialogDone) {
                    if (Players.getLocal().getWorldLocation().distanceTo(npcSpot) > 3) {
                        AccBuilderBarrows.currentAction = strings[33];
                        Movement.walkTo(npcSpot);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(npcSpot) <= 3) {
                        AccBuilderBarrows.currentAction = strings[34];
                        NpcDialogHelper.talkToNpc(strings[35], dialogOptions);
                    }
                }
            }

            if (BarrowsBot.getVarp(stage) == 4) {
                timesRecorded = 0;
                if (!hasRequiredItems()) {
                    bankAllItems();
                }

                if (hasRequiredItems()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarStairs) > 3) {
                        AccBuilderBarrows.currentAction = strings[36];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }

                        Movement.walkTo(altarStairs);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(altarStairs) <= 3) {
                        AccBuilderBarrows.currentAction = strings[37];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(strings[38]).interact(strings[39]);
                        }

                        NpcDialogHelper.chooseDialogOption(dialogOptions);
                    }
                }
            }

            if (BarrowsBot.getVarp(stage) == 5) {
                if (!Inventory.contains(strings[40])) {
                    if (!Inventory.contains(strings[41])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 7 || Players.getLocal().getWorldLocation().getPlane() != 0) {
                            AccBuilderBarrows.currentAction = strings[42];
                            Movement.walkTo(chestPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 7 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                            if (Players.getLocal().getInteracting() == null && NPCs.getNearest(3486) != null) {
                                NPCs.getNearest(3486).interact(strings[43]);
                                Time.sleepTicks(2);
                            }

                            TileItem groundItem = TileItems.getNearest(strings[44]);
                            if (Inventory.isFull()) {
                                Inventory.getFirst(379).interact(strings[45]);
                                Time.sleepTicks(1);
                            }

                            if (groundItem != null) {
                                groundItem.interact(strings[46]);
                                Time.sleepTicks(2);
                            }
                        }
                    }
                }

                if (Inventory.contains(strings[47])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) > 10) {
                        AccBuilderBarrows.currentAction = strings[48];
                        Movement.walkTo(ladderPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) <= 10) {
                        AccBuilderBarrows.currentAction = strings[49];
                        useItemOnObjects();
                    }
                }

                if (Inventory.contains(strings[50]) && !Inventory.contains(strings[51])) {
                    AccBuilderBarrows.currentAction = strings[52];
                    Item first = Inventory.getFirst(strings[53]);
                    first.useOn(TileObjects.getNearest(3485));
                    Time.sleepTicks(4);
                }

                if (Inventory.contains(strings[54]) && Inventory.contains(strings[55])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarStairs) > 3) {
                        AccBuilderBarrows.currentAction = strings[56];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }

                        Movement.walkTo(altarStairs);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(altarStairs) <= 3) {
                        AccBuilderBarrows.currentAction = strings[57];
                        Item first = Inventory.getFirst(strings[58]);
                        first.useOn(TileObjects.getNearest(strings[59]));
                        Time.sleepTicks(3);
                    }
                }
            }

            if (BarrowsBot.getVarp(stage) == 6) {
                NPC nearestNpc = NPCs.getNearest(strings[60]);
                if (!Inventory.contains(strings[61]) && nearestNpc != null) {
                    if (Reachable.isInteractable(nearestNpc)) {
                        AccBuilderBarrows.currentAction = strings[62];
                        NpcDialogHelper.talkToNpc(strings[63], dialogOptions);
                    }

                    if (!Reachable.isInteractable(nearestNpc)) {
                        AccBuilderBarrows.currentAction = strings[64];
                        TileObjects.getNearest(strings[65]).interact(strings[66]);
                        Time.sleepTicks(2);
                    }
                }

                if (Inventory.contains(strings[67])) {
                    TileObject nearestObject = TileObjects.getNearest(strings[68]);
                    if (nearestObject != null) {
                        if (Reachable.isInteractable(nearestObject)) {
                            AccBuilderBarrows.currentAction = strings[69];
                            Inventory.getFirst(strings[70]).useOn(nearestObject);
                            Time.sleepTicks(2);
                        }

                        if (!Reachable.isInteractable(nearestObject)) {
                            AccBuilderBarrows.currentAction = strings[71];
                            TileObjects.getNearest(strings[72]).interact(strings[73]);
                            Time.sleepTicks(2);
                        }
                    }
                }
            }

            if (BarrowsBot.getVarp(stage) == 7) {
                NPC nearestNpc = NPCs.getNearest(strings[74]);
                if (nearestNpc != null) {
                    if (Reachable.isInteractable(nearestNpc)) {
                        AccBuilderBarrows.currentAction = strings[75];
                        NpcDialogHelper.talkToNpc(strings[76], dialogOptions);
                    }

                    if (!Reachable.isInteractable(nearestNpc)) {
                        AccBuilderBarrows.currentAction = strings[77];
                        TileObjects.getNearest(strings[78]).interact(strings[79]);
                        Time.sleepTicks(2);
                    }
                }
            }

            if (BarrowsBot.getVarp(stage) == 8) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 5) {
                    AccBuilderBarrows.currentAction = strings[80];
                    WorldArea area = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!area.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea surfaceArea = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!surfaceArea.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }

                        if (surfaceArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject nearest = TileObjects.getNearest(strings[81]);
                                if (nearest != null) {
                                    if (nearest.hasAction(strings[82])) {
                                        nearest.interact(strings[83]);
                                        Time.sleepTicks(3);
                                    }

                                    if (nearest.hasAction(strings[84])) {
                                        nearest.interact(strings[85]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }

                    if (area.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(1);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 5) {
                    AccBuilderBarrows.currentAction = strings[86];
                    NpcDialogHelper.talkToNpc(strings[87], dialogOptions);
                }
            }

            if (BarrowsBot.getVarp(stage) >= 10 && BarrowsBot.getVarp(stage) < 60) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 5) {
                    if (Inventory.contains(strings[88])) {
                        AccBuilderBarrows.currentAction = strings[89];
                        if (timesRecorded < 1) {
                            Counter.count += 1;
                            Counter.record(AccBuilderBarrows.discordId);
                            timesRecorded += 1;
                            Counter.count = 0;
                            ready = false;
                        }

                        NpcDialogHelper.talkToNpc(strings[90], dialogOptions);
                    }
                }

                if (!Inventory.contains(strings[91]) && BarrowsBot.getVarp(stage) < 60) {
                    AccBuilderBarrows.currentAction = strings[92];
                    bankAtNearestBank();
                }

                if (Inventory.contains(strings[93])
                        && Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 5
                        && Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 5) {
                    AccBuilderBarrows.currentAction = strings[94];
                    WorldArea area = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!area.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea surfaceArea = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!surfaceArea.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }

                        if (surfaceArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject nearest = TileObjects.getNearest(strings[95]);
                                if (nearest != null) {
                                    if (nearest.hasAction(strings[96])) {
                                        nearest.interact(strings[97]);
                                        Time.sleepTicks(3);
                                    }

                                    if (nearest.hasAction(strings[98])) {
                                        nearest.interact(strings[99]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }

                    if (area.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(1);
                    }
                }
            }

            if (BarrowsBot.getVarp(stage) >= 60 && BarrowsBot.getVarp(secondStage) < 5) {
                AccBuilderBarrows.currentAction = strings[100];
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 5) {
                    walkToAltarArea();
                }

                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 5) {
                    if (Widgets.get(153, 16) != null) {
                        Mouse.click(Widgets.get(153, 16).getClickPoint().getX(),
                                Widgets.get(153, 16).getClickPoint().getY(), true);
                        Time.sleepTicks(3);
                    }

                    NpcDialogHelper.talkToNpc(strings[101], dialogOptions);
                    NpcDialogHelper.chooseDialogOption(dialogOptions);
                }
            }

            NpcDialogHelper.chooseDialogOption(dialogOptions);
        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(strings[117]) > 0 && Inventory.getCount(379) > 0 && Inventory.contains(8007) && Inventory.contains(7936);
    }

    public static boolean hasAltarItems() {
        return Inventory.getCount(strings[116]) > 0 && Inventory.getCount(379) > 0 && Inventory.getCount(12625) > 0 && Inventory.contains(8007);
    }

    @Override
    public boolean isStageReady() {
        return BarrowsBot.getVarp(stage) >= 60 && BarrowsBot.getVarp(secondStage) >= 5;
    }

    // uses an item on each object of the id list in turn
    private static void useItemOnObjects() {
        if (altarIds.isEmpty()) {
            altarIds.add(3496);
            altarIds.add(3498);
            altarIds.add(3495);
            altarIds.add(3497);
            altarIds.add(3494);
            altarIds.add(3499);
            altarIds.add(3493);
        }
        while (!altarIds.isEmpty() && !altarIds.isEmpty()) {
            if (Inventory.contains(strings[102])) {
                break;
            }

            TileObject nearest = TileObjects.getNearest(altarIds.get(0).intValue());
            if (nearest != null) {
                if (Inventory.contains(strings[103])) {
                    Inventory.getFirst(strings[104]).useOn(nearest);
                    Time.sleepTicks(5);
                }
            } else {
                break;
            }

            if (!Inventory.contains(strings[105])) {
                altarIds.remove(0);
                Time.sleepTicks(2);
            }
        }
    }

    private static void walkToAltarArea() {
        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 5) {
            AccBuilderBarrows.currentAction = strings[106];
            WorldArea area = new WorldArea(3399, 9879, 48, 32, 0);
            if (!area.contains(Players.getLocal().getWorldLocation())) {
                WorldArea surfaceArea = new WorldArea(3388, 3462, 37, 52, 0);
                if (!surfaceArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(new WorldPoint(3405, 3504, 0));
                    Time.sleepTicks(1);
                }

                if (surfaceArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3504, 0));
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                        TileObject nearest = TileObjects.getNearest(strings[107]);
                        if (nearest != null) {
                            if (nearest.hasAction(strings[108])) {
                                nearest.interact(strings[109]);
                                Time.sleepTicks(3);
                            }

                            if (nearest.hasAction(strings[110])) {
                                nearest.interact(strings[111]);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
            }

            if (area.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(altarPoint);
                Time.sleepTicks(1);
            }
        }

    }

    private static void bankAtNearestBank() {
        BankLocation nearest = BankLocation.getNearest();
        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = strings[112];
            BankActions.walkToBank(nearest);
        }

        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankActions.openNearestBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.currentAction = strings[113];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankActions.withdrawIfPresent(8007, 10);
                BankActions.withdrawIfPresent(12625, 1);
                BankActions.withdrawIfPresent(7936, 30);
            }
        }

    }

    private static void bankAllItems() {
        BankLocation nearest = BankLocation.getNearest();
        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = strings[114];
            BankActions.walkToBank(nearest);
        }

        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankActions.openNearestBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.currentAction = strings[115];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankActions.withdrawIfPresent(8007, 10);
                BankActions.withdrawIfPresent(1925, 1);
                BankActions.withdrawIfPresent(12625, 1);
                BankActions.withdrawIfPresent(379, 5);
                BankActions.withdrawIfPresent(7936, 30);
            }
        }

    }

    // queues purchases for every required item missing from the bank
    private static void buildBankList() {
        if (!Bank.contains(1331)) {
            pendingEntries.add(new Triple(1331, 1, 9000));
        }

        if (!Bank.contains(1925)) {
            pendingEntries.add(new Triple(1925, 1, 9000));
        }

        if (!Bank.contains(12625)) {
            pendingEntries.add(new Triple(12625, 5, IntConstants.buyPrice));
        }

        if (!Bank.contains(379)) {
            pendingEntries.add(new Triple(379, 30, 300));
        }

        if (!Bank.contains(7936) || (Bank.contains(7936) && Bank.getFirst(7936).getQuantity() < 50)) {
            pendingEntries.add(new Triple(7936, 50, 90));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[119]))) {
            pendingEntries.add(new Triple(11980, 5, 25000));
        }

        if (!Bank.contains(8007)) {
            pendingEntries.add(new Triple(8007, 40, 900));
        }
    }

    @Override
    public int execute() {
        try {
            runTask();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    @Override
    public String getTaskName() {
        return strings[118];
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    private static void initStrings() {
        strings = new String[140];
        strings[0] = xorDecode("", "");
        strings[1] = xorDecode("", "");
        strings[2] = xorDecode("", "");
        strings[3] = xorDecode("", "");
        strings[4] = xorDecode("", "");
        strings[5] = desDecrypt("", "");
        strings[6] = cipherDecrypt("", "");
        strings[7] = xorDecode("", "");
        strings[8] = xorDecode("", "");
        strings[9] = desDecrypt("", "");
        strings[10] = cipherDecrypt("", "");
        strings[11] = cipherDecrypt("", "");
        strings[12] = cipherDecrypt("", "");
        strings[13] = desDecrypt("", "");
        strings[14] = xorDecode("", "");
        strings[15] = cipherDecrypt("", "");
        strings[16] = desDecrypt("", "");
        strings[17] = cipherDecrypt("", "");
        strings[18] = desDecrypt("", "");
        strings[19] = desDecrypt("", "");
        strings[20] = desDecrypt("", "");
        strings[21] = desDecrypt("", "");
        strings[22] = desDecrypt("", "");
        strings[23] = desDecrypt("", "");
        strings[24] = cipherDecrypt("", "");
        strings[25] = cipherDecrypt("", "");
        strings[26] = desDecrypt("", "");
        strings[27] = cipherDecrypt("", "");
        strings[28] = cipherDecrypt("", "");
        strings[29] = cipherDecrypt("", "");
        strings[30] = xorDecode("", "");
        strings[31] = cipherDecrypt("", "");
        strings[32] = desDecrypt("", "");
        strings[33] = desDecrypt("", "");
        strings[34] = desDecrypt("", "");
        strings[35] = desDecrypt("", "");
        strings[36] = desDecrypt("", "");
        strings[37] = desDecrypt("", "");
        strings[38] = desDecrypt("", "");
        strings[39] = desDecrypt("", "");
        strings[40] = desDecrypt("", "");
        strings[41] = xorDecode("", "");
        strings[42] = cipherDecrypt("", "");
        strings[43] = desDecrypt("", "");
        strings[44] = desDecrypt("", "");
        strings[45] = xorDecode("", "");
        strings[46] = xorDecode("", "");
        strings[47] = xorDecode("", "");
        strings[48] = xorDecode("", "");
        strings[49] = desDecrypt("", "");
        strings[50] = cipherDecrypt("", "");
        strings[51] = cipherDecrypt("", "");
        strings[52] = xorDecode("", "");
        strings[53] = desDecrypt("", "");
        strings[54] = xorDecode("", "");
        strings[55] = desDecrypt("", "");
        strings[56] = desDecrypt("", "");
        strings[57] = desDecrypt("", "");
        strings[58] = cipherDecrypt("", "");
        strings[59] = cipherDecrypt("", "");
        strings[60] = desDecrypt("", "");
        strings[61] = xorDecode("", "");
        strings[62] = xorDecode("", "");
        strings[63] = cipherDecrypt("", "");
        strings[64] = cipherDecrypt("", "");
        strings[65] = xorDecode("", "");
        strings[66] = xorDecode("", "");
        strings[67] = cipherDecrypt("", "");
        strings[68] = cipherDecrypt("", "");
        strings[69] = xorDecode("", "");
        strings[70] = xorDecode("", "");
        strings[71] = desDecrypt("", "");
        strings[72] = cipherDecrypt("", "");
        strings[73] = desDecrypt("", "");
        strings[74] = cipherDecrypt("", "");
        strings[75] = cipherDecrypt("", "");
        strings[76] = xorDecode("", "");
        strings[77] = xorDecode("", "");
        strings[78] = desDecrypt("", "");
        strings[79] = xorDecode("", "");
        strings[80] = cipherDecrypt("", "");
        strings[81] = cipherDecrypt("", "");
        strings[82] = desDecrypt("", "");
        strings[83] = cipherDecrypt("", "");
        strings[84] = cipherDecrypt("", "");
        strings[85] = cipherDecrypt("", "");
        strings[86] = xorDecode("", "");
        strings[87] = desDecrypt("", "");
        strings[88] = desDecrypt("", "");
        strings[89] = desDecrypt("", "");
        strings[90] = desDecrypt("", "");
        strings[91] = xorDecode("", "");
        strings[92] = desDecrypt("", "");
        strings[93] = desDecrypt("", "");
        strings[94] = cipherDecrypt("", "");
        strings[95] = cipherDecrypt("", "");
        strings[96] = xorDecode("", "");
        strings[97] = cipherDecrypt("", "");
        strings[98] = cipherDecrypt("", "");
        strings[99] = xorDecode("", "");
        strings[100] = xorDecode("", "");
        strings[101] = cipherDecrypt("", "");
        strings[102] = desDecrypt("", "");
        strings[103] = cipherDecrypt("", "");
        strings[104] = desDecrypt("", "");
        strings[105] = desDecrypt("", "");
        strings[106] = desDecrypt("", "");
        strings[107] = xorDecode("", "");
        strings[108] = xorDecode("", "");
        strings[109] = xorDecode("", "");
        strings[110] = desDecrypt("", "");
        strings[111] = cipherDecrypt("", "");
        strings[112] = xorDecode("", "");
        strings[113] = xorDecode("", "");
        strings[114] = cipherDecrypt("", "");
        strings[115] = xorDecode("", "");
        strings[116] = cipherDecrypt("", "");
        strings[117] = desDecrypt("", "");
        strings[118] = desDecrypt("", "");
        strings[119] = cipherDecrypt("", "");
        strings[120] = desDecrypt("", "");
        strings[121] = cipherDecrypt("", "");
        strings[122] = desDecrypt("", "");
        strings[123] = cipherDecrypt("", "");
        strings[124] = xorDecode("", "");
        strings[125] = xorDecode("", "");
        strings[126] = desDecrypt("", "");
        strings[127] = xorDecode("", "");
        strings[128] = desDecrypt("", "");
        strings[129] = xorDecode("", "");
        strings[130] = cipherDecrypt("", "");
        strings[131] = xorDecode("", "");
        strings[132] = cipherDecrypt("", "");
        strings[133] = xorDecode("", "");
        strings[134] = xorDecode("", "");
        strings[135] = cipherDecrypt("", "");
        strings[136] = desDecrypt("", "");
        strings[137] = cipherDecrypt("", "");
        strings[138] = cipherDecrypt("", "");
        strings[139] = desDecrypt("", "");
    }

    private static String cipherDecrypt(String encoded, String key) {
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

    private static String desDecrypt(String encoded, String key) {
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
}
