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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismTask
implements Task {
    private static String[] strings;
    private static String taskName;
    public static boolean restocking;
    static WorldPoint questPoint;
    static WorldPoint shopPoint;
    static WorldPoint hunterPoint;
    static WorldArea questArea;
    static WorldArea upperArea;
    static WorldArea groundArea;
    private static int runCount;
    public static List<Triple> pendingEntries;
    static boolean ready;
    static int completionsRecorded;
    private static String[] menuOptions;
    private static int[] constants;

    static {
        AnimalMagnetismTask.initConstants();
        AnimalMagnetismTask.initStrings();
        pendingEntries = new ArrayList<Triple>();
        questArea = new WorldArea(constants[163], constants[56], constants[16], constants[4], constants[1]);
        upperArea = new WorldArea(constants[164], constants[165], constants[166], constants[142], constants[1]);
        groundArea = new WorldArea(constants[164], constants[165], constants[166], constants[142], constants[0]);
        questPoint = new WorldPoint(constants[167], constants[168], constants[1]);
        shopPoint = new WorldPoint(constants[169], constants[170], constants[1]);
        hunterPoint = new WorldPoint(constants[171], constants[172], constants[1]);
        menuOptions = new String[constants[21]];
        AnimalMagnetismTask.menuOptions[constants[1]] = strings[constants[173]];
        AnimalMagnetismTask.menuOptions[constants[0]] = strings[constants[174]];
        AnimalMagnetismTask.menuOptions[constants[9]] = strings[constants[175]];
        AnimalMagnetismTask.menuOptions[constants[11]] = strings[constants[176]];
        AnimalMagnetismTask.menuOptions[constants[13]] = strings[constants[100]];
        AnimalMagnetismTask.menuOptions[constants[8]] = strings[constants[177]];
        AnimalMagnetismTask.menuOptions[constants[16]] = strings[constants[178]];
        AnimalMagnetismTask.menuOptions[constants[20]] = strings[constants[179]];
        runCount = constants[1];
        taskName = strings[constants[180]];
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), AnimalMagnetismTask.constants[21]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(AnimalMagnetismTask.constants[9], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] key_arr = key.toCharArray();
        int keyIndex = AnimalMagnetismTask.constants[1];
        for (char c : data.toCharArray()) {
            decrypted.append((char)(c ^ key_arr[keyIndex % key_arr.length]));
            ++keyIndex;
        }
        return String.valueOf(decrypted);
    }

    private static String decryptWithKey(String encryptedData, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(AnimalMagnetismTask.constants[9], key);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int compare(double left, double right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean same(Object left, Object right) {
        return left == right;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }

    private static boolean atLeast(int left, int right) {
        return left >= right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    @Override
    public String getTaskName() {
        if (AnimalMagnetismTask.same(taskName, strings[AnimalMagnetismTask.constants[159]])) {
            return strings[AnimalMagnetismTask.constants[160]];
        }
        return "" + taskName;
    }

    @Override
    public int execute() {
        try {
            AnimalMagnetismTask.runRoutine();
        }
        catch (Exception e) {
            e.printStackTrace();
            return AnimalMagnetismTask.constants[100];
        }
        return AnimalMagnetismTask.constants[100];
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    @Override
    public boolean isStageReady() {
        return AnimalMagnetismTask.atLeast(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[2]);
    }

    public static void runRoutine() {
        if (AnimalMagnetismTask.isNonZero(restocking ? 1 : AnimalMagnetismTask.constants[1])) {
            BankPlanner.processOffers(pendingEntries);
            if (AnimalMagnetismTask.lessThan(pendingEntries.size(), AnimalMagnetismTask.constants[0])) {
                System.out.println(strings[AnimalMagnetismTask.constants[1]]);
                restocking = AnimalMagnetismTask.constants[1] != 0;
            }
        }
        if (AnimalMagnetismTask.isZero(restocking ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[2])) {
            if (AnimalMagnetismTask.lessThan(BarrowsBot.getVarp(AnimalMagnetismTask.constants[3]), AnimalMagnetismTask.constants[4])) {
                taskName = strings[AnimalMagnetismTask.constants[0]];
                BarrowsBankTask.runBarrowsRoutine();
            }
            if (AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[3]), AnimalMagnetismTask.constants[4]) && (!AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[5]), AnimalMagnetismTask.constants[6]) || AnimalMagnetismTask.lessThan(BarrowsBot.getVarp(AnimalMagnetismTask.constants[7]), AnimalMagnetismTask.constants[8]))) {
                taskName = strings[AnimalMagnetismTask.constants[9]];
                AltarTask.runTask();
            }
            if (AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[3]), AnimalMagnetismTask.constants[4]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[5]), AnimalMagnetismTask.constants[6]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[7]), AnimalMagnetismTask.constants[8]) && AnimalMagnetismTask.lessThan(BarrowsBot.getVarp(AnimalMagnetismTask.constants[10]), AnimalMagnetismTask.constants[11])) {
                taskName = strings[AnimalMagnetismTask.constants[11]];
                BarrowsTask.run();
            }
            if (AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[3]), AnimalMagnetismTask.constants[4]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[5]), AnimalMagnetismTask.constants[6]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[7]), AnimalMagnetismTask.constants[8]) && AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[10]), AnimalMagnetismTask.constants[11]) && AnimalMagnetismTask.lessThan(Skills.getLevel(Skill.CRAFTING), AnimalMagnetismTask.constants[12])) {
                taskName = strings[AnimalMagnetismTask.constants[13]];
                BarrowsCraftTask.runCycle();
            }
            if (AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[3]), AnimalMagnetismTask.constants[4]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[5]), AnimalMagnetismTask.constants[6]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[7]), AnimalMagnetismTask.constants[8]) && AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[10]), AnimalMagnetismTask.constants[11]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.CRAFTING), AnimalMagnetismTask.constants[12]) && AnimalMagnetismTask.lessThan(Skills.getLevel(Skill.WOODCUTTING), AnimalMagnetismTask.constants[14])) {
                taskName = strings[AnimalMagnetismTask.constants[8]];
                BankWoodcutTask.doTask();
            }
            if (AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[3]), AnimalMagnetismTask.constants[4]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[5]), AnimalMagnetismTask.constants[6]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[7]), AnimalMagnetismTask.constants[8]) && AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[10]), AnimalMagnetismTask.constants[11]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.CRAFTING), AnimalMagnetismTask.constants[12]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.WOODCUTTING), AnimalMagnetismTask.constants[14]) && AnimalMagnetismTask.lessThan(Skills.getLevel(Skill.RANGED), AnimalMagnetismTask.constants[15])) {
                taskName = strings[AnimalMagnetismTask.constants[16]];
                if (AnimalMagnetismTask.lessThan(runCount, AnimalMagnetismTask.constants[0])) {
                    BarrowsTask4.bankRuns = AnimalMagnetismTask.constants[1];
                    runCount += AnimalMagnetismTask.constants[0];
                }
                BarrowsBankTask4.runBankCycle();
            }
            if (AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[3]), AnimalMagnetismTask.constants[4]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[5]), AnimalMagnetismTask.constants[6]) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[7]), AnimalMagnetismTask.constants[8]) && AnimalMagnetismTask.equal(BarrowsBot.getVarp(AnimalMagnetismTask.constants[10]), AnimalMagnetismTask.constants[11]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.CRAFTING), AnimalMagnetismTask.constants[12]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.WOODCUTTING), AnimalMagnetismTask.constants[14]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.RANGED), AnimalMagnetismTask.constants[15])) {
                if (!AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[17]), AnimalMagnetismTask.constants[18]) || AnimalMagnetismTask.lessThan(Skills.getLevel(Skill.HUNTER), AnimalMagnetismTask.constants[19])) {
                    taskName = strings[AnimalMagnetismTask.constants[20]];
                    BarrowsHunterTask.runMuseumQuiz();
                }
                if (AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[17]), AnimalMagnetismTask.constants[18]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.HUNTER), AnimalMagnetismTask.constants[19]) && AnimalMagnetismTask.lessThan(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), AnimalMagnetismTask.constants[6])) {
                    taskName = strings[AnimalMagnetismTask.constants[21]];
                    RecipeDwarfTask.runTasks();
                }
                if (AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[17]), AnimalMagnetismTask.constants[18]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.HUNTER), AnimalMagnetismTask.constants[19]) && AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), AnimalMagnetismTask.constants[6]) && AnimalMagnetismTask.lessThan(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), AnimalMagnetismTask.constants[22])) {
                    taskName = strings[AnimalMagnetismTask.constants[19]];
                    PorcineQuestBot.runQuest();
                }
                if (AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[17]), AnimalMagnetismTask.constants[18]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.HUNTER), AnimalMagnetismTask.constants[19]) && AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), AnimalMagnetismTask.constants[6]) && AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), AnimalMagnetismTask.constants[22]) && AnimalMagnetismTask.lessThan(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), AnimalMagnetismTask.constants[19]) && AnimalMagnetismTask.isZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[4]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    taskName = strings[AnimalMagnetismTask.constants[23]];
                    KourendQuestTask.runQuestSteps();
                }
                KourendQuestTask.interactPreparation();
            }
            if (AnimalMagnetismTask.isZero(hasAllItems() ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.isZero(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId())) && AnimalMagnetismTask.atLeast(BarrowsBot.getVarp(AnimalMagnetismTask.constants[17]), AnimalMagnetismTask.constants[18]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.HUNTER), AnimalMagnetismTask.constants[19]) && AnimalMagnetismTask.atLeast(Skills.getLevel(Skill.RANGED), AnimalMagnetismTask.constants[15]) && AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), AnimalMagnetismTask.constants[6]) && AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), AnimalMagnetismTask.constants[22]) && AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), AnimalMagnetismTask.constants[19])) {
                if (AnimalMagnetismTask.isZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[24]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    taskName = strings[AnimalMagnetismTask.constants[25]];
                    BankLocation location = BankLocation.getNearest();
                    if (AnimalMagnetismTask.notNull(location) && AnimalMagnetismTask.isZero(location.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1])) {
                        AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[26]];
                        BankActions.walkToBank(location);
                    }
                    if (AnimalMagnetismTask.notNull(location) && AnimalMagnetismTask.isNonZero(location.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1])) {
                        if (AnimalMagnetismTask.isZero(Bank.isOpen() ? 1 : AnimalMagnetismTask.constants[1])) {
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), AnimalMagnetismTask.constants[27]);
                        }
                        if (AnimalMagnetismTask.isNonZero(Bank.isOpen() ? 1 : AnimalMagnetismTask.constants[1])) {
                            AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[28]];
                            if (AnimalMagnetismTask.isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(AnimalMagnetismTask.constants[13]);
                            }
                            if (AnimalMagnetismTask.isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                            }
                            if (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[29]}) ? 1 : AnimalMagnetismTask.constants[1]) && !AnimalMagnetismTask.atLeast(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[29]}).getQuantity(), AnimalMagnetismTask.constants[8])) {
                                AnimalMagnetismTask.buildRequirements();
                                System.out.println(strings[AnimalMagnetismTask.constants[35]]);
                                restocking = AnimalMagnetismTask.constants[0] != 0;
                                return;
                            }
                            if (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[30]}) ? 1 : AnimalMagnetismTask.constants[1]) && !AnimalMagnetismTask.atLeast(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[30]}).getQuantity(), AnimalMagnetismTask.constants[16])) {
                                AnimalMagnetismTask.buildRequirements();
                                System.out.println(strings[AnimalMagnetismTask.constants[35]]);
                                restocking = AnimalMagnetismTask.constants[0] != 0;
                                return;
                            }
                            if (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[31]}) ? 1 : AnimalMagnetismTask.constants[1]) && !AnimalMagnetismTask.atLeast(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[31]}).getQuantity(), AnimalMagnetismTask.constants[28])) {
                                AnimalMagnetismTask.buildRequirements();
                                System.out.println(strings[AnimalMagnetismTask.constants[35]]);
                                restocking = AnimalMagnetismTask.constants[0] != 0;
                                return;
                            }
                            if (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[32]}) ? 1 : AnimalMagnetismTask.constants[1]) && !AnimalMagnetismTask.atLeast(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[32]}).getQuantity(), AnimalMagnetismTask.constants[13])) {
                                AnimalMagnetismTask.buildRequirements();
                                System.out.println(strings[AnimalMagnetismTask.constants[35]]);
                                restocking = AnimalMagnetismTask.constants[0] != 0;
                                return;
                            }
                            if (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[33]}) ? 1 : AnimalMagnetismTask.constants[1]) && !AnimalMagnetismTask.atLeast(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[33]}).getQuantity(), AnimalMagnetismTask.constants[8])) {
                                AnimalMagnetismTask.buildRequirements();
                                System.out.println(strings[AnimalMagnetismTask.constants[35]]);
                                restocking = AnimalMagnetismTask.constants[0] != 0;
                                return;
                            }
                            if (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[34]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[34]}).getQuantity(), AnimalMagnetismTask.constants[13])) {
                                AnimalMagnetismTask.buildRequirements();
                                System.out.println(strings[AnimalMagnetismTask.constants[35]]);
                                restocking = AnimalMagnetismTask.constants[0] != 0;
                                return;
                            }
                            if (AnimalMagnetismTask.isZero(BarrowsBot.isAllInBank(new int[]{AnimalMagnetismTask.constants[36], AnimalMagnetismTask.constants[37], AnimalMagnetismTask.constants[33], AnimalMagnetismTask.constants[38], AnimalMagnetismTask.constants[32], AnimalMagnetismTask.constants[34], AnimalMagnetismTask.constants[39], AnimalMagnetismTask.constants[40], AnimalMagnetismTask.constants[41], AnimalMagnetismTask.constants[30], AnimalMagnetismTask.constants[31]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                                AnimalMagnetismTask.buildRequirements();
                                System.out.println(strings[AnimalMagnetismTask.constants[42]]);
                                restocking = AnimalMagnetismTask.constants[0] != 0;
                                return;
                            }
                            if (AnimalMagnetismTask.isNonZero(BarrowsBot.isAllInBank(new int[]{AnimalMagnetismTask.constants[36], AnimalMagnetismTask.constants[37], AnimalMagnetismTask.constants[33], AnimalMagnetismTask.constants[38], AnimalMagnetismTask.constants[32], AnimalMagnetismTask.constants[34], AnimalMagnetismTask.constants[39], AnimalMagnetismTask.constants[40], AnimalMagnetismTask.constants[41], AnimalMagnetismTask.constants[30], AnimalMagnetismTask.constants[31]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[34], AnimalMagnetismTask.constants[13]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[37], AnimalMagnetismTask.constants[0]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[43], AnimalMagnetismTask.constants[0]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[32], AnimalMagnetismTask.constants[13]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[29], AnimalMagnetismTask.constants[13]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[40], AnimalMagnetismTask.constants[0]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[41], AnimalMagnetismTask.constants[0]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[36], AnimalMagnetismTask.constants[4]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[30], AnimalMagnetismTask.constants[4]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[31], AnimalMagnetismTask.constants[28]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[44], AnimalMagnetismTask.constants[0]);
                                BankActions.withdrawIfPresent(AnimalMagnetismTask.constants[45], AnimalMagnetismTask.constants[27]);
                            }
                        }
                    }
                }
            }
            if (AnimalMagnetismTask.isNonZero(Inventory.contains(LookupTables.IDS_12625_12631) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Movement.getRunEnergy(), AnimalMagnetismTask.constants[15])) {
                Inventory.getFirst(LookupTables.IDS_12625_12631).interact(strings[AnimalMagnetismTask.constants[46]]);
                Time.sleepTicks(AnimalMagnetismTask.constants[0]);
            }
            if (AnimalMagnetismTask.isNonZero(Inventory.contains(LookupTables.IDS_2434_143) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Prayers.getPoints(), AnimalMagnetismTask.constants[47])) {
                Inventory.getFirst(LookupTables.IDS_2434_143).interact(strings[AnimalMagnetismTask.constants[12]]);
            }
            if (AnimalMagnetismTask.isNegative(AnimalMagnetismTask.compare(BarrowsBot.getHitpointPercent(), 60.0)) && AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[48]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                Inventory.getFirst(new String[]{strings[AnimalMagnetismTask.constants[49]]}).interact(strings[AnimalMagnetismTask.constants[50]]);
                Time.sleepTicks(AnimalMagnetismTask.constants[9]);
            }
            if (AnimalMagnetismTask.isNonZero(hasAllItems() ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.isZero(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()))) {
                if (AnimalMagnetismTask.isZero(questArea.contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(questPoint), AnimalMagnetismTask.constants[21])) {
                    AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[51]];
                    if (AnimalMagnetismTask.isNonZero(Dialog.isOpen() ? 1 : AnimalMagnetismTask.constants[1])) {
                        Dialog.close();
                    }
                    Movement.walkTo(questPoint);
                    Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                }
                if (AnimalMagnetismTask.isNonZero(questArea.contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(questPoint), AnimalMagnetismTask.constants[21])) {
                    completionsRecorded = AnimalMagnetismTask.constants[1];
                    NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[47]], menuOptions);
                }
                if (AnimalMagnetismTask.isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(AnimalMagnetismTask.constants[52], AnimalMagnetismTask.constants[53], AnimalMagnetismTask.constants[1])) ? 1 : AnimalMagnetismTask.constants[1])) {
                    TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[54]]}).interact(strings[AnimalMagnetismTask.constants[55]]);
                    Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                }
                if (AnimalMagnetismTask.isNonZero(new WorldArea(AnimalMagnetismTask.constants[52], AnimalMagnetismTask.constants[56], AnimalMagnetismTask.constants[16], AnimalMagnetismTask.constants[4], AnimalMagnetismTask.constants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1])) {
                    TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[57]]}).interact(strings[AnimalMagnetismTask.constants[58]]);
                    Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[4])) {
                if (AnimalMagnetismTask.isZero(Equipment.contains(new int[]{AnimalMagnetismTask.constants[44]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    Inventory.getFirst(new int[]{AnimalMagnetismTask.constants[44]}).interact(strings[AnimalMagnetismTask.constants[59]]);
                }
                if (AnimalMagnetismTask.isZero(Inventory.contains(new int[]{AnimalMagnetismTask.constants[60]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    WorldPoint falceShop = new WorldPoint(AnimalMagnetismTask.constants[61], AnimalMagnetismTask.constants[62], AnimalMagnetismTask.constants[1]);
                    if (AnimalMagnetismTask.isZero(Inventory.contains(new int[]{AnimalMagnetismTask.constants[63]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(falceShop), AnimalMagnetismTask.constants[48])) {
                        if (AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(shopPoint), AnimalMagnetismTask.constants[8])) {
                            AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[64]];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                        }
                        if (AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shopPoint), AnimalMagnetismTask.constants[8])) {
                            if (AnimalMagnetismTask.isZero(Shop.isOpen() ? 1 : AnimalMagnetismTask.constants[1])) {
                                NPCs.getNearest(new String[]{strings[AnimalMagnetismTask.constants[65]]}).interact(strings[AnimalMagnetismTask.constants[10]]);
                                Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                            }
                            if (AnimalMagnetismTask.isNonZero(Shop.isOpen() ? 1 : AnimalMagnetismTask.constants[1])) {
                                Shop.buyFive(AnimalMagnetismTask.constants[63]);
                                Time.sleepTicks(AnimalMagnetismTask.constants[11]);
                            }
                        }
                    }
                    if (AnimalMagnetismTask.isNonZero(Inventory.contains(new int[]{AnimalMagnetismTask.constants[63]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                        if (AnimalMagnetismTask.isZero(upperArea.contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.isZero(groundArea.contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.isNonZero(Inventory.contains(new int[]{AnimalMagnetismTask.constants[31]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                            Inventory.getFirst(new int[]{AnimalMagnetismTask.constants[31]}).interact(strings[AnimalMagnetismTask.constants[66]]);
                            Time.sleepTicks(AnimalMagnetismTask.constants[20]);
                        }
                        if (!AnimalMagnetismTask.isZero(upperArea.contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1]) || AnimalMagnetismTask.isNonZero(groundArea.contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1])) {
                            WorldPoint upstairs = new WorldPoint(AnimalMagnetismTask.constants[61], AnimalMagnetismTask.constants[62], AnimalMagnetismTask.constants[1]);
                            if (AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(upstairs), AnimalMagnetismTask.constants[8]) && AnimalMagnetismTask.isZero(Players.getLocal().getWorldLocation().getPlane())) {
                                AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[67]];
                                Movement.walkTo(upstairs);
                                Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                            }
                            if (AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[14]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                                if (AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(upstairs), AnimalMagnetismTask.constants[8]) && AnimalMagnetismTask.isZero(Players.getLocal().getWorldLocation().getPlane())) {
                                    TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[68]]}).interact(strings[AnimalMagnetismTask.constants[69]]);
                                    Time.sleepTicks(AnimalMagnetismTask.constants[13]);
                                }
                                if (AnimalMagnetismTask.notNull(TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[70]]})) && AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[71]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                                    Inventory.getFirst(new String[]{strings[AnimalMagnetismTask.constants[22]]}).useOn(TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[72]]}));
                                    Time.sleep(BarrowsBot.randomBetween(AnimalMagnetismTask.constants[73], AnimalMagnetismTask.constants[74]));
                                }
                            }
                            if (AnimalMagnetismTask.isZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[75]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                                if (AnimalMagnetismTask.equal(Players.getLocal().getWorldLocation().getPlane(), AnimalMagnetismTask.constants[0])) {
                                    TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[76]]}).interact(strings[AnimalMagnetismTask.constants[77]]);
                                    Time.sleepTicks(AnimalMagnetismTask.constants[8]);
                                }
                                if (AnimalMagnetismTask.isZero(Players.getLocal().getWorldLocation().getPlane())) {
                                    while (AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[78]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                                        TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[79]]}).interact(strings[AnimalMagnetismTask.constants[80]]);
                                        Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                                    }
                                }
                            }
                        }
                    }
                    if (AnimalMagnetismTask.isZero(Inventory.contains(new int[]{AnimalMagnetismTask.constants[32]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                        if (AnimalMagnetismTask.isZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[81]]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(falceShop), AnimalMagnetismTask.constants[48])) {
                            if (AnimalMagnetismTask.isZero(Dialog.isOpen() ? 1 : AnimalMagnetismTask.constants[1])) {
                                NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[82]], menuOptions);
                                Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                            }
                            NpcDialogHelper.chooseDialogOption(menuOptions);
                        }
                    }
                }
                if (AnimalMagnetismTask.isNonZero(Inventory.contains(new int[]{AnimalMagnetismTask.constants[60]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    if (AnimalMagnetismTask.isNonZero(Inventory.contains(new int[]{AnimalMagnetismTask.constants[83], AnimalMagnetismTask.constants[29]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                        Inventory.getAll(new int[]{AnimalMagnetismTask.constants[83], AnimalMagnetismTask.constants[29]}).stream().forEach(item -> item.interact(strings[AnimalMagnetismTask.constants[162]]));
                    }
                    if (AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(hunterPoint), AnimalMagnetismTask.constants[20])) {
                        Movement.walkTo(hunterPoint);
                        Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                    }
                    if (AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(hunterPoint), AnimalMagnetismTask.constants[20])) {
                        NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[15]], menuOptions);
                    }
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[48])) {
                NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[84]], menuOptions);
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[64])) {
                NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[85]], menuOptions);
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[22])) {
                NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[86]], menuOptions);
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[15])) {
                NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[87]], menuOptions);
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[6])) {
                NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[88]], menuOptions);
            }
            if (!AnimalMagnetismTask.notEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[89]) || AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[90])) {
                WorldPoint stairs = new WorldPoint(AnimalMagnetismTask.constants[91], AnimalMagnetismTask.constants[92], AnimalMagnetismTask.constants[1]);
                if (AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(stairs), AnimalMagnetismTask.constants[11])) {
                    AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[93]];
                    Movement.walkTo(stairs);
                    Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                }
                if (AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(stairs), AnimalMagnetismTask.constants[11])) {
                    NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[94]], menuOptions);
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[95])) {
                if (AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(hunterPoint), AnimalMagnetismTask.constants[20])) {
                    Movement.walkTo(hunterPoint);
                    Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                }
                if (AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(hunterPoint), AnimalMagnetismTask.constants[20])) {
                    NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[96]], menuOptions);
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[97])) {
                NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[98]], menuOptions);
            }
            if (!AnimalMagnetismTask.notEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[99]) || AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[100])) {
                NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[6]], menuOptions);
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[100])) {
                if (AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[101]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    if (AnimalMagnetismTask.isZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[102]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                        HashMap<Integer, Integer> req = new HashMap<Integer, Integer>();
                        req.put(AnimalMagnetismTask.constants[33], AnimalMagnetismTask.constants[8]);
                        req.put(AnimalMagnetismTask.constants[38], AnimalMagnetismTask.constants[0]);
                        req.put(AnimalMagnetismTask.constants[39], AnimalMagnetismTask.constants[0]);
                        req.put(AnimalMagnetismTask.constants[103], AnimalMagnetismTask.constants[0]);
                        BarrowsBot.withdrawItems(req, AnimalMagnetismTask.constants[1] != 0, AnimalMagnetismTask.constants[1] != 0);
                    }
                    if (AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[104]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                        AnimalMagnetismTask.interactNearby();
                    }
                }
            }
            if (!AnimalMagnetismTask.notEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[105]) || AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[106])) {
                NPC tramp = NPCs.getNearest(new String[]{strings[AnimalMagnetismTask.constants[107]]});
                if (AnimalMagnetismTask.notNull(tramp)) {
                    if (AnimalMagnetismTask.isNonZero(Reachable.isInteractable(tramp) ? 1 : AnimalMagnetismTask.constants[1])) {
                        NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[3]], menuOptions);
                    }
                    if (AnimalMagnetismTask.isZero(Reachable.isInteractable(tramp) ? 1 : AnimalMagnetismTask.constants[1])) {
                        Movement.walkTo(tramp);
                        Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                    }
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[108])) {
                if (AnimalMagnetismTask.isZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[109]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    WorldPoint approachTile = new WorldPoint(AnimalMagnetismTask.constants[110], AnimalMagnetismTask.constants[111], AnimalMagnetismTask.constants[1]);
                    WorldPoint useTile = new WorldPoint(AnimalMagnetismTask.constants[110], AnimalMagnetismTask.constants[112], AnimalMagnetismTask.constants[1]);
                    if (AnimalMagnetismTask.isZero(Players.getLocal().getWorldLocation().equals(approachTile) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.isZero(Players.getLocal().getWorldLocation().equals(useTile) ? 1 : AnimalMagnetismTask.constants[1])) {
                        AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[113]];
                        Movement.walkTo(approachTile);
                        Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                    }
                    if (AnimalMagnetismTask.isNonZero(Players.getLocal().getWorldLocation().equals(approachTile) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.isZero(Players.getLocal().getWorldLocation().equals(useTile) ? 1 : AnimalMagnetismTask.constants[1])) {
                        Movement.walkTo(useTile);
                    }
                    if (AnimalMagnetismTask.isNonZero(Players.getLocal().getWorldLocation().equals(useTile) ? 1 : AnimalMagnetismTask.constants[1])) {
                        Inventory.getFirst(new String[]{strings[AnimalMagnetismTask.constants[114]]}).useOn(Inventory.getFirst(new String[]{strings[AnimalMagnetismTask.constants[115]]}));
                        Time.sleepTicks(AnimalMagnetismTask.constants[11]);
                    }
                }
                if (AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[89]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    AnimalMagnetismTask.interactNearby();
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[116])) {
                WorldPoint npcTile = new WorldPoint(AnimalMagnetismTask.constants[117], AnimalMagnetismTask.constants[118], AnimalMagnetismTask.constants[1]);
                if (AnimalMagnetismTask.isZero(Players.getLocal().getWorldLocation().equals(npcTile) ? 1 : AnimalMagnetismTask.constants[1])) {
                    Movement.walkTo(npcTile);
                    Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                }
                if (AnimalMagnetismTask.isNonZero(Players.getLocal().getWorldLocation().equals(npcTile) ? 1 : AnimalMagnetismTask.constants[1])) {
                    NPCs.getNearest(new String[]{strings[AnimalMagnetismTask.constants[119]]}).interact(strings[AnimalMagnetismTask.constants[120]]);
                    Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                }
            }
            if (!AnimalMagnetismTask.notEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[121]) || AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[122])) {
                WorldPoint spit = new WorldPoint(AnimalMagnetismTask.constants[123], AnimalMagnetismTask.constants[124], AnimalMagnetismTask.constants[1]);
                if (AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(spit), AnimalMagnetismTask.constants[9])) {
                    if (AnimalMagnetismTask.isNonZero(Inventory.contains(LookupTables.IDS_3853_3867) ? 1 : AnimalMagnetismTask.constants[1])) {
                        Inventory.getFirst(LookupTables.IDS_3853_3867).interact(strings[AnimalMagnetismTask.constants[90]]);
                    }
                    AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[125]];
                    Movement.walkTo(spit);
                    Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                }
                if (AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spit), AnimalMagnetismTask.constants[9])) {
                    NPC miles = NPCs.getNearest(new String[]{strings[AnimalMagnetismTask.constants[126]]});
                    if (AnimalMagnetismTask.notNull(miles)) {
                        if (AnimalMagnetismTask.isNonZero(Reachable.isInteractable(miles) ? 1 : AnimalMagnetismTask.constants[1])) {
                            NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[95]], menuOptions);
                        }
                        if (AnimalMagnetismTask.isZero(Reachable.isInteractable(miles) ? 1 : AnimalMagnetismTask.constants[1])) {
                            Movement.walkTo(miles);
                            Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                        }
                    }
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[127])) {
                if (AnimalMagnetismTask.isZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[128]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    WorldPoint npcTile = new WorldPoint(AnimalMagnetismTask.constants[117], AnimalMagnetismTask.constants[118], AnimalMagnetismTask.constants[1]);
                    if (AnimalMagnetismTask.isZero(Players.getLocal().getWorldLocation().equals(npcTile) ? 1 : AnimalMagnetismTask.constants[1])) {
                        Movement.walkTo(npcTile);
                        Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                    }
                    if (AnimalMagnetismTask.isNonZero(Players.getLocal().getWorldLocation().equals(npcTile) ? 1 : AnimalMagnetismTask.constants[1])) {
                        NPCs.getNearest(new String[]{strings[AnimalMagnetismTask.constants[129]]}).interact(strings[AnimalMagnetismTask.constants[130]]);
                        Time.sleepTicks(AnimalMagnetismTask.constants[0]);
                    }
                }
                if (AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[97]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    AnimalMagnetismTask.interactNearby();
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[131])) {
                AnimalMagnetismTask.interactNearby();
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[132])) {
                if (AnimalMagnetismTask.isNonZero(Widgets.get(AnimalMagnetismTask.constants[133]).isEmpty() ? 1 : AnimalMagnetismTask.constants[1])) {
                    Inventory.getFirst(new String[]{strings[AnimalMagnetismTask.constants[134]]}).interact(strings[AnimalMagnetismTask.constants[135]]);
                    Time.sleepTicks(AnimalMagnetismTask.constants[13]);
                }
                if (AnimalMagnetismTask.isZero(Widgets.get(AnimalMagnetismTask.constants[133]).isEmpty() ? 1 : AnimalMagnetismTask.constants[1])) {
                    Mouse.click(Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[55]).getClickPoint().getX(), Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[55]).getClickPoint().getY(), AnimalMagnetismTask.constants[0] != 0);
                    Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                    Mouse.click(Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[65]).getClickPoint().getX(), Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[65]).getClickPoint().getY(), AnimalMagnetismTask.constants[0] != 0);
                    Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                    Mouse.click(Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[67]).getClickPoint().getX(), Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[67]).getClickPoint().getY(), AnimalMagnetismTask.constants[0] != 0);
                    Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                    Mouse.click(Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[22]).getClickPoint().getX(), Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[22]).getClickPoint().getY(), AnimalMagnetismTask.constants[0] != 0);
                    Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                    Mouse.click(Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[76]).getClickPoint().getX(), Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[76]).getClickPoint().getY(), AnimalMagnetismTask.constants[0] != 0);
                    Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                    Mouse.click(Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[79]).getClickPoint().getX(), Widgets.get(AnimalMagnetismTask.constants[133], AnimalMagnetismTask.constants[79]).getClickPoint().getY(), AnimalMagnetismTask.constants[0] != 0);
                    Time.sleepTicks(AnimalMagnetismTask.constants[8]);
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[136])) {
                AnimalMagnetismTask.interactNearby();
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[137])) {
                if (AnimalMagnetismTask.isNonZero(Inventory.contains(new String[]{strings[AnimalMagnetismTask.constants[138]]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                    Inventory.getFirst(new String[]{strings[AnimalMagnetismTask.constants[139]]}).useOn(Inventory.getFirst(new String[]{strings[AnimalMagnetismTask.constants[140]]}));
                    Time.sleepTicks(AnimalMagnetismTask.constants[9]);
                }
            }
            if (AnimalMagnetismTask.equal(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), AnimalMagnetismTask.constants[141])) {
                if (AnimalMagnetismTask.lessThan(completionsRecorded, AnimalMagnetismTask.constants[0])) {
                    Counter.count += AnimalMagnetismTask.constants[0];
                    Counter.record(AccBuilderBarrows.discordId);
                    completionsRecorded += AnimalMagnetismTask.constants[0];
                    Counter.count = AnimalMagnetismTask.constants[1];
                    AnimalMagnetismTask.ready = AnimalMagnetismTask.constants[1] != 0;
                }
                AnimalMagnetismTask.interactNearby();
            }
            NpcDialogHelper.chooseDialogOption(menuOptions);
        }
    }

    // True only when the inventory holds every one of the listed items.
    private static boolean hasAllItems() {
        int[] itemIds = new int[]{AnimalMagnetismTask.constants[36], AnimalMagnetismTask.constants[37], AnimalMagnetismTask.constants[34], AnimalMagnetismTask.constants[40], AnimalMagnetismTask.constants[41], AnimalMagnetismTask.constants[30], AnimalMagnetismTask.constants[31]};
        int i = AnimalMagnetismTask.constants[1];
        while (AnimalMagnetismTask.lessThan(i, itemIds.length)) {
            if (AnimalMagnetismTask.isZero(Inventory.contains(new int[]{itemIds[i]}) ? 1 : AnimalMagnetismTask.constants[1])) {
                return false;
            }
            i++;
        }
        return true;
    }

    private static void interactNearby() {
        if (AnimalMagnetismTask.isNonZero(new WorldArea(AnimalMagnetismTask.constants[52], AnimalMagnetismTask.constants[56], AnimalMagnetismTask.constants[16], AnimalMagnetismTask.constants[4], AnimalMagnetismTask.constants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1])) {
            TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[142]]}).interact(strings[AnimalMagnetismTask.constants[143]]);
            Time.sleepTicks(AnimalMagnetismTask.constants[9]);
        }
        if (AnimalMagnetismTask.isZero(questArea.contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.greaterThan(Players.getLocal().getWorldLocation().distanceTo(questPoint), AnimalMagnetismTask.constants[21])) {
            AccBuilderBarrows.currentAction = strings[AnimalMagnetismTask.constants[144]];
            if (AnimalMagnetismTask.isNonZero(Dialog.isOpen() ? 1 : AnimalMagnetismTask.constants[1])) {
                Dialog.close();
            }
            Movement.walkTo(questPoint);
            Time.sleepTicks(AnimalMagnetismTask.constants[0]);
        }
        if (AnimalMagnetismTask.isNonZero(questArea.contains(Players.getLocal().getWorldLocation()) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(questPoint), AnimalMagnetismTask.constants[21])) {
            NpcDialogHelper.talkToNpc(strings[AnimalMagnetismTask.constants[145]], menuOptions);
        }
        if (AnimalMagnetismTask.isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(AnimalMagnetismTask.constants[52], AnimalMagnetismTask.constants[53], AnimalMagnetismTask.constants[1])) ? 1 : AnimalMagnetismTask.constants[1])) {
            TileObjects.getNearest(new String[]{strings[AnimalMagnetismTask.constants[99]]}).interact(strings[AnimalMagnetismTask.constants[146]]);
            Time.sleepTicks(AnimalMagnetismTask.constants[9]);
        }
    }

    // Queues every required item that is missing from the bank or below the needed amount.
    private static void buildRequirements() {
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[43]}) ? 1 : AnimalMagnetismTask.constants[1]) || (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[43]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[43]}).getQuantity(), AnimalMagnetismTask.constants[4]))) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[43], AnimalMagnetismTask.constants[4], BarrowsBot.randomBetween(AnimalMagnetismTask.constants[147], AnimalMagnetismTask.constants[148])));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[30]}) ? 1 : AnimalMagnetismTask.constants[1]) || (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[30]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[30]}).getQuantity(), AnimalMagnetismTask.constants[16]))) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[30], AnimalMagnetismTask.constants[16], AnimalMagnetismTask.constants[149]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[31]}) ? 1 : AnimalMagnetismTask.constants[1]) || (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[31]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[31]}).getQuantity(), AnimalMagnetismTask.constants[28]))) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[31], AnimalMagnetismTask.constants[28], AnimalMagnetismTask.constants[150]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[103]}) ? 1 : AnimalMagnetismTask.constants[1])) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[103], AnimalMagnetismTask.constants[8], AnimalMagnetismTask.constants[151]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[37]}) ? 1 : AnimalMagnetismTask.constants[1])) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[37], AnimalMagnetismTask.constants[0], AnimalMagnetismTask.constants[27]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[32]}) ? 1 : AnimalMagnetismTask.constants[1]) || (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[32]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[32]}).getQuantity(), AnimalMagnetismTask.constants[13]))) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[32], AnimalMagnetismTask.constants[13], AnimalMagnetismTask.constants[27]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[33]}) ? 1 : AnimalMagnetismTask.constants[1]) || (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[33]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[33]}).getQuantity(), AnimalMagnetismTask.constants[8]))) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[33], AnimalMagnetismTask.constants[8], AnimalMagnetismTask.constants[27]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[29]}) ? 1 : AnimalMagnetismTask.constants[1]) || (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[29]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[29]}).getQuantity(), AnimalMagnetismTask.constants[8]))) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[29], AnimalMagnetismTask.constants[8], AnimalMagnetismTask.constants[27]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[39]}) ? 1 : AnimalMagnetismTask.constants[1])) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[39], AnimalMagnetismTask.constants[0], AnimalMagnetismTask.constants[27]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[38]}) ? 1 : AnimalMagnetismTask.constants[1])) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[38], AnimalMagnetismTask.constants[0], AnimalMagnetismTask.constants[27]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[40]}) ? 1 : AnimalMagnetismTask.constants[1])) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[40], AnimalMagnetismTask.constants[0], AnimalMagnetismTask.constants[152]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[41]}) ? 1 : AnimalMagnetismTask.constants[1])) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[41], AnimalMagnetismTask.constants[0], AnimalMagnetismTask.constants[153] + BarrowsBot.randomBetween(AnimalMagnetismTask.constants[154], AnimalMagnetismTask.constants[155])));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[AnimalMagnetismTask.constants[161]])) ? 1 : AnimalMagnetismTask.constants[1])) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[156], AnimalMagnetismTask.constants[8], AnimalMagnetismTask.constants[157]));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[34]}) ? 1 : AnimalMagnetismTask.constants[1]) || (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[34]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[34]}).getQuantity(), AnimalMagnetismTask.constants[13]))) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[34], AnimalMagnetismTask.constants[13], IntConstants.buyPrice));
        }
        if (AnimalMagnetismTask.isZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[36]}) ? 1 : AnimalMagnetismTask.constants[1]) || (AnimalMagnetismTask.isNonZero(Bank.contains(new int[]{AnimalMagnetismTask.constants[36]}) ? 1 : AnimalMagnetismTask.constants[1]) && AnimalMagnetismTask.lessThan(Bank.getFirst(new int[]{AnimalMagnetismTask.constants[36]}).getQuantity(), AnimalMagnetismTask.constants[28]))) {
            pendingEntries.add(new Triple(AnimalMagnetismTask.constants[36], AnimalMagnetismTask.constants[22], AnimalMagnetismTask.constants[158]));
        }
    }

    private static void initConstants() {
        constants = new int[182];
        AnimalMagnetismTask.constants[0] = " ".length();
        AnimalMagnetismTask.constants[1] = (0xF3 ^ 0xC3) & ~(0x66 ^ 0x56);
        AnimalMagnetismTask.constants[2] = 103 + 62 - 156 + 231;
        AnimalMagnetismTask.constants[3] = 0xD6 ^ 0x97;
        AnimalMagnetismTask.constants[4] = 0x46 ^ 0x4C;
        AnimalMagnetismTask.constants[5] = ~0x1890 & 0x19BE;
        AnimalMagnetismTask.constants[6] = 0x8D ^ 0xA3 ^ (0x82 ^ 0x90);
        AnimalMagnetismTask.constants[7] = ~0xA88 & 0xBBB;
        AnimalMagnetismTask.constants[8] = 0x99 ^ 0x9E ^ "  ".length();
        AnimalMagnetismTask.constants[9] = "  ".length();
        AnimalMagnetismTask.constants[10] = 0x4F ^ 0x7F ^ (0x24 ^ 0x34);
        AnimalMagnetismTask.constants[11] = "   ".length();
        AnimalMagnetismTask.constants[12] = 0x85 ^ 0x96;
        AnimalMagnetismTask.constants[13] = 84 + 34 - 62 + 142 ^ 29 + 98 - 62 + 129;
        AnimalMagnetismTask.constants[14] = 0x3B ^ 0x18;
        AnimalMagnetismTask.constants[15] = 59 + 44 - 34 + 81 ^ 8 + 154 - 80 + 82;
        AnimalMagnetismTask.constants[16] = 0xA8 ^ 0xAE;
        AnimalMagnetismTask.constants[17] = ~0x780C & 0x7BFE;
        AnimalMagnetismTask.constants[18] = ~0x57C2 & 0x5FDE;
        AnimalMagnetismTask.constants[19] = 140 + 66 - 205 + 177 ^ 43 + 19 - 31 + 156;
        AnimalMagnetismTask.constants[20] = 0x79 ^ 0x7E;
        AnimalMagnetismTask.constants[21] = 0x9A ^ 0x82 ^ (0x66 ^ 0x76);
        AnimalMagnetismTask.constants[22] = 57 + 93 - 59 + 38 ^ 132 + 105 - 144 + 76;
        AnimalMagnetismTask.constants[23] = 0x35 ^ 0x3E;
        AnimalMagnetismTask.constants[24] = 0x2A ^ 0x26;
        AnimalMagnetismTask.constants[25] = 0x40 ^ 0x4D;
        AnimalMagnetismTask.constants[26] = 0x16 ^ 0x18;
        AnimalMagnetismTask.constants[27] = ~0x56 & 0x13DE;
        AnimalMagnetismTask.constants[28] = 0x4B ^ 0x44;
        AnimalMagnetismTask.constants[29] = -(~0x2CC & 0x72CD) & (~0x14 & 0x779F);
        AnimalMagnetismTask.constants[30] = ~0x220 & 0x4EBF;
        AnimalMagnetismTask.constants[31] = ~0x210 & 0x4EB5;
        AnimalMagnetismTask.constants[32] = ~0x2DE0 & 0x2FEE;
        AnimalMagnetismTask.constants[33] = -(~0x824 & 0x7AF5) & (~0 & 0x7BFF);
        AnimalMagnetismTask.constants[34] = ~0x480A & 0x795B;
        AnimalMagnetismTask.constants[35] = 135 + 115 - 167 + 54 ^ 108 + 36 - 141 + 150;
        AnimalMagnetismTask.constants[36] = ~0x6018 & 0x7F5F;
        AnimalMagnetismTask.constants[37] = ~0x2084 & 0x25CF;
        AnimalMagnetismTask.constants[38] = -(~0xF2A & 0x7FEF) & (~0x410 & 0x7DFF);
        AnimalMagnetismTask.constants[39] = -(~0x4A0 & 0x3DB1) & (~0x20 & 0x3FFF);
        AnimalMagnetismTask.constants[40] = -(~0x510C & 0x790D) & (~0x5000 & 0x7EB6);
        AnimalMagnetismTask.constants[41] = -(~0x27B8 & 0x77BF) & (~0x4E9 & 0x7DEF);
        AnimalMagnetismTask.constants[42] = 0x74 ^ 0x65;
        AnimalMagnetismTask.constants[43] = -(~0x4A81 & 0x6A87) & (~0x4080 & 0x7FCF);
        AnimalMagnetismTask.constants[44] = -(~0x5A01 & 0x7A83) & (~0x5914 & 0x7BBD);
        AnimalMagnetismTask.constants[45] = -(~0x2532 & 0x7533) & (~0x10 & 0x53F3);
        AnimalMagnetismTask.constants[46] = 0x33 ^ 0x73 ^ (0x2D ^ 0x7F);
        AnimalMagnetismTask.constants[47] = 6 ^ 0x1E;
        AnimalMagnetismTask.constants[48] = 104 + 92 - 64 + 35 ^ 176 + 25 - 26 + 4;
        AnimalMagnetismTask.constants[49] = 0x44 ^ 0x61 ^ (0x61 ^ 0x51);
        AnimalMagnetismTask.constants[50] = 0x91 ^ 0x87;
        AnimalMagnetismTask.constants[51] = 0x1C ^ 0xB;
        AnimalMagnetismTask.constants[52] = -(~0x5A0C & 0x5BEF) & (~0x7004 & 0x7DFF);
        AnimalMagnetismTask.constants[53] = -(~0x2921 & 0x6BAF) & (~0x2042 & 0x6FEF);
        AnimalMagnetismTask.constants[54] = 0x1C ^ 5;
        AnimalMagnetismTask.constants[55] = 132 + 150 - 137 + 38 ^ 4 + 121 - -8 + 40;
        AnimalMagnetismTask.constants[56] = -(~0x21D2 & 0x73F3) & (~0x80 & 0x5FBA);
        AnimalMagnetismTask.constants[57] = 0x53 ^ 0x48;
        AnimalMagnetismTask.constants[58] = 0x39 ^ 0x25;
        AnimalMagnetismTask.constants[59] = 0xEC ^ 0x86 ^ (0xCE ^ 0xB9);
        AnimalMagnetismTask.constants[60] = ~0x2549 & 0x35FF;
        AnimalMagnetismTask.constants[61] = -(~0x430 & 0x75BB) & (~0x24 & 0x7FFF);
        AnimalMagnetismTask.constants[62] = -(~0x5A4 & 0x55E5) & (~0x2000 & 0x7DFF);
        AnimalMagnetismTask.constants[63] = ~0x641 & 0x16FF;
        AnimalMagnetismTask.constants[64] = 0x36 ^ 0x28;
        AnimalMagnetismTask.constants[65] = 0x7B ^ 0x64;
        AnimalMagnetismTask.constants[66] = 0x24 ^ 5;
        AnimalMagnetismTask.constants[67] = 0x3D ^ 7 ^ (0x46 ^ 0x5E);
        AnimalMagnetismTask.constants[68] = 0xB2 ^ 0x96;
        AnimalMagnetismTask.constants[69] = 68 + 131 - 149 + 87 ^ 128 + 103 - 126 + 67;
        AnimalMagnetismTask.constants[70] = 85 + 62 - -32 + 51 ^ 118 + 170 - 180 + 84;
        AnimalMagnetismTask.constants[71] = 0xB6 ^ 0x9B ^ (0x5D ^ 0x57);
        AnimalMagnetismTask.constants[72] = 101 + 8 - -10 + 42 ^ 52 + 71 - 29 + 42;
        AnimalMagnetismTask.constants[73] = ~0x1822 & 0xFCA6;
        AnimalMagnetismTask.constants[74] = -(0x19 ^ 0x38) & (~0x89A & 0xFFFE);
        AnimalMagnetismTask.constants[75] = 0x7B ^ 0x44 ^ (0x3D ^ 0x28);
        AnimalMagnetismTask.constants[76] = 0xFD ^ 0x8B ^ (0xC7 ^ 0x9A);
        AnimalMagnetismTask.constants[77] = 0x7E ^ 0x69 ^ (0xB1 ^ 0x8A);
        AnimalMagnetismTask.constants[78] = " ".length() ^ (0x96 ^ 0xBA);
        AnimalMagnetismTask.constants[79] = 0xA4 ^ 0x8A;
        AnimalMagnetismTask.constants[80] = 21 + 89 - 4 + 35 ^ 103 + 93 - 98 + 64;
        AnimalMagnetismTask.constants[81] = 0x74 ^ 0x44;
        AnimalMagnetismTask.constants[82] = 103 + 87 - 109 + 83 ^ 80 + 54 - -11 + 4;
        AnimalMagnetismTask.constants[83] = ~0x5828 & 0x5FAD;
        AnimalMagnetismTask.constants[84] = 0x7C ^ 0x73 ^ (0x95 ^ 0xA9);
        AnimalMagnetismTask.constants[85] = 0x75 ^ 0x12 ^ (0x18 ^ 0x4B);
        AnimalMagnetismTask.constants[86] = 0x70 ^ 0x45;
        AnimalMagnetismTask.constants[87] = 30 + 54 - 46 + 107 ^ 94 + 108 - 106 + 71;
        AnimalMagnetismTask.constants[88] = 0x40 ^ 0x72 ^ (0x84 ^ 0x81);
        AnimalMagnetismTask.constants[89] = 0x1C ^ 0x6F ^ (0xF1 ^ 0xC4);
        AnimalMagnetismTask.constants[90] = 0x5F ^ 0x16;
        AnimalMagnetismTask.constants[91] = ~0x2200 & 0x2F86;
        AnimalMagnetismTask.constants[92] = -(~0xEA6 & 0x4EB7) & (~0x200 & 0x4FF7);
        AnimalMagnetismTask.constants[93] = 97 + 54 - 109 + 93 ^ 170 + 102 - 239 + 158;
        AnimalMagnetismTask.constants[94] = 0x74 ^ 0x5A ^ (8 ^ 0x1F);
        AnimalMagnetismTask.constants[95] = 15 + 101 - 2 + 25 ^ 60 + 111 - -16 + 12;
        AnimalMagnetismTask.constants[96] = 0x4E ^ 0x73 ^ (0x67 ^ 0x60);
        AnimalMagnetismTask.constants[97] = 0x2F ^ 0x20 ^ (0xD8 ^ 0x87);
        AnimalMagnetismTask.constants[98] = 0x90 ^ 0xAB;
        AnimalMagnetismTask.constants[99] = 6 ^ 0x5C;
        AnimalMagnetismTask.constants[100] = 0x94 ^ 0xC7 ^ (0xA6 ^ 0x91);
        AnimalMagnetismTask.constants[101] = (0x6B ^ 0x52) & ~(0x41 ^ 0x78) ^ (0x63 ^ 0x5E);
        AnimalMagnetismTask.constants[102] = 65 + 91 - 22 + 55 ^ 115 + 36 - 116 + 96;
        AnimalMagnetismTask.constants[103] = ~0x10E0 & 0x1FED;
        AnimalMagnetismTask.constants[104] = 0x21 ^ 0xE ^ (0x63 ^ 0x73);
        AnimalMagnetismTask.constants[105] = 0x61 ^ 0x19;
        AnimalMagnetismTask.constants[106] = 47 + 10 - -69 + 4;
        AnimalMagnetismTask.constants[107] = 3 ^ 0x43;
        AnimalMagnetismTask.constants[108] = 5 + 96 - -18 + 21;
        AnimalMagnetismTask.constants[109] = 0x12 ^ 0x50;
        AnimalMagnetismTask.constants[110] = -(~0x4B34 & 0x7F75) & (~4 & 0x3FE5);
        AnimalMagnetismTask.constants[111] = -(~0xC62 & 0x3E73) & (~0x4148 & 0x7FFF);
        AnimalMagnetismTask.constants[112] = -(~0x6CAA & 0x7DEF) & (~0x4002 & 0x5DEE);
        AnimalMagnetismTask.constants[113] = 190 + 64 - 177 + 128 ^ 103 + 76 - 114 + 77;
        AnimalMagnetismTask.constants[114] = 7 ^ 0x43;
        AnimalMagnetismTask.constants[115] = 184 + 109 - 292 + 221 ^ 64 + 152 - 202 + 141;
        AnimalMagnetismTask.constants[116] = 87 + 26 - 74 + 111;
        AnimalMagnetismTask.constants[117] = ~0x125A & 0x1E7F;
        AnimalMagnetismTask.constants[118] = -(~0 & 0x50CD) & (~0x2221 & 0x7FFF);
        AnimalMagnetismTask.constants[119] = 0x51 ^ 0x16;
        AnimalMagnetismTask.constants[120] = 0x4E ^ 6;
        AnimalMagnetismTask.constants[121] = 42 + 130 - 31 + 19;
        AnimalMagnetismTask.constants[122] = 138 + 46 - 137 + 123;
        AnimalMagnetismTask.constants[123] = ~0x4488 & 0x4FFB;
        AnimalMagnetismTask.constants[124] = -(~0x2850 & 0x7A57) & (~1 & 0x5FD7);
        AnimalMagnetismTask.constants[125] = 0x13 ^ 0x18 ^ (0xD2 ^ 0x93);
        AnimalMagnetismTask.constants[126] = 0xCD ^ 0x86;
        AnimalMagnetismTask.constants[127] = 15 + 123 - 39 + 81;
        AnimalMagnetismTask.constants[128] = 0xF ^ 0x42;
        AnimalMagnetismTask.constants[129] = 0x70 ^ 0x3E;
        AnimalMagnetismTask.constants[130] = 0xCA ^ 0x85;
        AnimalMagnetismTask.constants[131] = 80 + 85 - 157 + 125 + (1 ^ 0x78) - (0xF1 ^ 0xBE) + (0x57 ^ 0x58);
        AnimalMagnetismTask.constants[132] = 19 + 77 - -73 + 31;
        AnimalMagnetismTask.constants[133] = ~0xE0B & 0xFEB;
        AnimalMagnetismTask.constants[134] = 0x31 ^ 0x60;
        AnimalMagnetismTask.constants[135] = 0x14 ^ 0x62 ^ (0x3E ^ 0x1A);
        AnimalMagnetismTask.constants[136] = 5 + 28 - -36 + 68 + (0xC8 ^ 0x92) - (48 + 44 - 23 + 130) + (68 + 2 - -95 + 17);
        AnimalMagnetismTask.constants[137] = 83 + 77 - 138 + 197 + (129 + 124 - 194 + 88) - (112 + 75 - -7 + 36) + (0 ^ 0x54);
        AnimalMagnetismTask.constants[138] = 0x7B ^ 0x28;
        AnimalMagnetismTask.constants[139] = 0x11 ^ 0x45;
        AnimalMagnetismTask.constants[140] = 0x71 ^ 0x24;
        AnimalMagnetismTask.constants[141] = 132 + 193 - 225 + 130;
        AnimalMagnetismTask.constants[142] = 0xD ^ 0x4F ^ (0x17 ^ 3);
        AnimalMagnetismTask.constants[143] = 0x34 ^ 0x63;
        AnimalMagnetismTask.constants[144] = 0xEF ^ 0xB7;
        AnimalMagnetismTask.constants[145] = 0xE2 ^ 0xA9 ^ (0xB8 ^ 0xAA);
        AnimalMagnetismTask.constants[146] = 6 ^ 0x5D;
        AnimalMagnetismTask.constants[147] = -(~0x3516 & 0x7F97) & (~0 & 0x4FF8);
        AnimalMagnetismTask.constants[148] = ~0x2032 & 0x2672;
        AnimalMagnetismTask.constants[149] = -(~0xB0 & 0x3B7) & (~0x1880 & 0x3FEE);
        AnimalMagnetismTask.constants[150] = -(~0xF02 & 0x4FA7) & (~0x2001 & 0x7BFD);
        AnimalMagnetismTask.constants[151] = -(~0x1CB0 & 0x3CBE) & (~0x800 & 0x2FDD);
        AnimalMagnetismTask.constants[152] = ~0x2A51 & 0x3FFF;
        AnimalMagnetismTask.constants[153] = -(~0x4342 & 0x537E) & (~0x804 & 0x7FFF);
        AnimalMagnetismTask.constants[154] = -(~0x20EB & 0x7CFF) & (~0x2000 & 0x7FFB);
        AnimalMagnetismTask.constants[155] = -(~0xC20 & 0x6EA1) & (~0 & 0x6FFF);
        AnimalMagnetismTask.constants[156] = ~0x5123 & 0x7FEF;
        AnimalMagnetismTask.constants[157] = -(~0x21E4 & 0x31FC) & (~0xA00 & 0x7BBF);
        AnimalMagnetismTask.constants[158] = -(~0x6180 & 0x79CC) & (~0x4220 & 0x5F7F);
        AnimalMagnetismTask.constants[159] = 1 ^ 0x5D;
        AnimalMagnetismTask.constants[160] = 0x1E ^ 0x19 ^ (0xF4 ^ 0xAE);
        AnimalMagnetismTask.constants[161] = 0xEF ^ 0xB4 ^ (0x3A ^ 0x3F);
        AnimalMagnetismTask.constants[162] = 8 ^ 0x57;
        AnimalMagnetismTask.constants[163] = ~0x2340 & 0x2F53;
        AnimalMagnetismTask.constants[164] = ~0x2082 & 0x2DEF;
        AnimalMagnetismTask.constants[165] = -(~0x3820 & 0x3A71) & (~0x3000 & 0x3FFD);
        AnimalMagnetismTask.constants[166] = 53 + 146 - 134 + 190;
        AnimalMagnetismTask.constants[167] = ~0x6282 & 0x6E97;
        AnimalMagnetismTask.constants[168] = ~0x42E1 & 0x4FFF;
        AnimalMagnetismTask.constants[169] = -(~0x40C4 & 0x55D7) & (~0 & 0x1FFF);
        AnimalMagnetismTask.constants[170] = -(~0xB66 & 0x6BEF) & (~0x1201 & 0x7FDF);
        AnimalMagnetismTask.constants[171] = -(~0x200C & 0x71DE) & (~0xA & 0x5FFF);
        AnimalMagnetismTask.constants[172] = ~0x6018 & 0x6DDF;
        AnimalMagnetismTask.constants[173] = 0x7D ^ 0x1D;
        AnimalMagnetismTask.constants[174] = 0x39 ^ 0x58;
        AnimalMagnetismTask.constants[175] = 0x53 ^ 0x4B ^ (0xEB ^ 0x91);
        AnimalMagnetismTask.constants[176] = 98 + 13 - 101 + 117 ^ (0x1E ^ 2);
        AnimalMagnetismTask.constants[177] = 0x27 ^ 0x42;
        AnimalMagnetismTask.constants[178] = 188 + 174 - 323 + 169 ^ 99 + 86 - 184 + 181;
        AnimalMagnetismTask.constants[179] = 216 + 141 - 131 + 27 ^ 39 + 136 - 154 + 133;
        AnimalMagnetismTask.constants[180] = 146 + 189 - 327 + 241 ^ 66 + 102 - 136 + 113;
        AnimalMagnetismTask.constants[181] = 0xDD ^ 0x90 ^ (0x8A ^ 0xAE);
    }

    private static void initStrings() {
        strings = new String[AnimalMagnetismTask.constants[181]];
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[1]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[0]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[9]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[11]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[13]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[8]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[16]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[20]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[21]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[19]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[4]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[23]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[24]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[25]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[26]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[28]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[35]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[42]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[46]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[12]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[48]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[49]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[50]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[51]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[47]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[54]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[55]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[57]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[58]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[59]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[64]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[65]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[10]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[66]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[67]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[14]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[68]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[69]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[70]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[71]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[22]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[72]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[75]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[76]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[77]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[78]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[79]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[80]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[81]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[82]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[15]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[84]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[85]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[86]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[87]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[88]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[93]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[94]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[96]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[98]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[6]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[101]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[102]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[104]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[107]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[3]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[109]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[113]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[114]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[115]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[89]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[119]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[120]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[90]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[125]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[126]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[95]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[128]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[129]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[130]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[97]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[134]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[135]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[138]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[139]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[140]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[142]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[143]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[144]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[145]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[99]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[146]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[159]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[160]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[161]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[162]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[173]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[174]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[175]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[176]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[100]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[177]] = AnimalMagnetismTask.decryptDes("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[178]] = AnimalMagnetismTask.decryptWithKey("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[179]] = AnimalMagnetismTask.decodeXor("", "");
        AnimalMagnetismTask.strings[AnimalMagnetismTask.constants[180]] = AnimalMagnetismTask.decryptDes("", "");
    }
}
