package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

/**
 * BarrowsTask2 gears up at the bank, buys missing supplies and trains until the next stage can start.
 */
public class BarrowsTask2 implements Task {
    // Item ids withdrawn from the bank before training
    public static int[] gearIds;

    // Items to buy at the Grand Exchange when they are missing from the bank
    public static List<Triple> pendingEntries = new ArrayList<>();
    // While set, pendingEntries are bought before banking resumes
    public static boolean restocking = false;
    public static WorldPoint fightPoint;
    // Area where monsters are fought
    public static WorldArea fightArea;
    public static WorldArea spawnArea;

    // World coordinates for key gameplay locations
    public static WorldPoint startPoint;
    public static WorldPoint endPoint;
    public static WorldArea lobbyArea;

    private static boolean isNotNull(Object obj) {return obj != null;}
    private static boolean isNull(Object obj) {return obj == null;}
    private static boolean isSame(Object a, Object b) {return a == b;}
    private static boolean isNonZero(int val) {return val != 0;}
    private static boolean isZero(int val) {return val == 0;}
    private static boolean isPositive(int val) {return val > 0;}
    private static boolean isNegative(int val) {return val < 0;}
    private static boolean isEqual(int a, int b) {return a == b;}
    private static boolean isAtLeast(int a, int b) {return a >= b;}
    private static boolean isBelow(int a, int b) {return a < b;}
    private static int compareDoubles(double a, double b) {return a < b ? -1 : a == b ? 0 : 1;}

    private static int[] constants;

    static {
        initConstants();
        initStrings();

        gearIds = new int[constants[18]];
        gearIds[constants[0]] = constants[16];
        gearIds[constants[1]] = constants[17];
        gearIds[constants[3]] = constants[42];
        gearIds[constants[4]] = constants[44];
        gearIds[constants[6]] = constants[40];
        gearIds[constants[10]] = constants[45];
        gearIds[constants[14]] = constants[47];
        gearIds[constants[15]] = constants[49];

        lobbyArea = new WorldArea(constants[59], constants[60], constants[22], constants[22], constants[0]);
        fightArea = new WorldArea(constants[61], constants[62], constants[32], constants[26], constants[0]);
        spawnArea = new WorldArea(constants[63], constants[64], constants[65], constants[34], constants[0]);
        startPoint = new WorldPoint(constants[66], constants[67], constants[0]);
        fightPoint = new WorldPoint(constants[68], constants[60], constants[0]);
        endPoint = new WorldPoint(constants[69], constants[70], constants[0]);
    }

    @Override
    public boolean isStageReady() {
        return isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]) ? constants[1] != 0 : constants[0] != 0;
    }

    @Override
    public int execute() {
        try {
            runStep();
        } catch (Exception ex) {
            ex.printStackTrace();
            return constants[0];
        }
        return constants[0];
    }

    @Override
    public String getTaskName() {return strings[constants[57]];}

    @Override
    public boolean isInterruptible() {return constants[0] != 0;}

    public static void attackMonsters() {
        /* Walk back to the fighting area when outside of it */
        if (isZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[constants[20]];
            Movement.walkTo(fightPoint);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[constants[21]];
            if (isNull(Players.getLocal().getInteracting())) {
                NPC target = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[58]]) ? 1 : 0)
                        && isNull(npc.getInteracting()) && isZero(npc.isDead() ? 1 : 0));
                /* Monsters already attacking the player are fought first */
                List<NPC> attackers = NPCs.getAll(strings[constants[22]], strings[constants[23]]).stream()
                        .filter(npc -> isSame(npc.getInteracting(), Players.getLocal()))
                        .collect(Collectors.toList());
                if (isZero(attackers.isEmpty() ? 1 : 0)) {
                    attackers.get(constants[0]).interact(strings[constants[24]]);
                    Time.sleepTicks(constants[3]);
                }
                if (isNotNull(target) && isZero(Players.getLocal().isMoving() ? 1 : 0)
                        && isNonZero(attackers.isEmpty() ? 1 : 0)) {
                    target.interact(strings[constants[25]]);
                    Time.sleepTicks(constants[3]);
                }
            }
            if (isNotNull(Players.getLocal().getInteracting())) {
                Time.sleepTicks(constants[6]);
            }
        }
    }

    public static void runStep() {

        /* While buying, hand the pending entries to the Grand Exchange. */
        if(isNonZero(restocking ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[constants[0]];
            BankPlanner.processOffers(pendingEntries);
        /* Once nothing is left to buy, go back to banking */
            if (isBelow(pendingEntries.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                restocking = constants[0] != 0;
            }
        }

        if (isZero(restocking ? 1 : 0)) {
            /**
             * If the gear is not on hand and defence is still low, go to the bank
             */
            if (isZero(hasStartingGear() ? 1 : 0) && isBelow(Skills.getLevel(Skill.DEFENCE), constants[2])) {
            /*  Locate nearest bank location */
                BankLocation nearestBank = BankLocation.getNearest();

                // If there is a bank nearby but we are not in it, walk to it
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[constants[3]];
                    BankActions.walkToBank(nearestBank);
                }
            /* If we are in a banking area then open the nearest bank */
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[constants[4]];
                /* Open the nearest bank if one is not open */
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }
                /* If the bank is open then handle the inventory and equipments */
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                /* Deposit all items to allow for full calculation if we have inventory items */
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }
                /* Deposit all items to allow for full calculation if we have equipment items */
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                /* If some gear is missing everywhere, queue it and switch to buying */
                        if (isZero(hasAllGear() ? 1 : 0)) {
                            collectBankEntries();

                            System.out.println(strings[constants[6]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                /* Needed starting items */
                        BankActions.withdrawEach(gearIds, constants[1]);
                        BankActions.withdrawIfPresent(constants[7], constants[8]);
                        BankActions.withdrawNoted(LookupTables.ID_8008, constants[1]);
                        BankActions.withdrawIfPresent(constants[9], constants[10]);
                        BankActions.withdrawIfPresent(constants[11], constants[12]);
                    }
                }
            }
            /** With the gear on hand, train */
            if (isNonZero(hasStartingGear() ? 1 : 0)) {
                interactWithItems();
                if (isAtLeast(Movement.getRunEnergy(), constants[13]) && isZero(Movement.isRunEnabled() ? 1 : 0)) {
                    Movement.toggleRun();
                }
                /*
                Evaluate current combat-style and activate accordingly
                 */
                if (isZero(Equipment.contains(strings[constants[10]]) ? 1 : 0)
                        && isZero(Equipment.contains(strings[constants[14]]) ? 1 : 0)
                        && isZero(Equipment.contains(strings[constants[15]]) ? 1 : 0)) {
                    if (isZero(Equipment.contains(constants[16]) ? 1 : 0)) {
                        if (isNonZero(Equipment.contains(constants[17]) ? 1 : 0)) {
                            switchAttackStyle();
                        }
                    } else {
                        switchAttackStyle();
                    }
                } else {
                    switchAttackStyle();
                }
                /**
                 * Eat when health is low
                 */
                if (isNegative(compareDoubles(BarrowsBot.getHitpointPercent(), 45.0)) && isNonZero(Inventory.contains(constants[11]) ? 1 : 0)) {
                    Inventory.getFirst(constants[11]).interact(strings[constants[18]]);
                    Time.sleepTicks(constants[1]);
                }
                /**
                 * Hand over to the next stage once attack and strength are high enough
                 */
                if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[19]) && isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[19])) {
                BarrowsTask3.bankAndWithdraw();
                } else {
                    attackMonsters();
                }
            }
        }
    }

    public static boolean hasAllGear() {
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])) {
            return !((isZero(Equipment.contains(constants[17]) ? 1 : 0) && isZero(Inventory.contains(constants[17]) ? 1 : 0) && isZero(Bank.contains(constants[17]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[42]) ? 1 : 0) && isZero(Inventory.contains(constants[42]) ? 1 : 0) && isZero(Bank.contains(constants[42]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[44]) ? 1 : 0) && isZero(Inventory.contains(constants[44]) ? 1 : 0) && isZero(Bank.contains(constants[44]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[40]) ? 1 : 0) && isZero(Inventory.contains(constants[40]) ? 1 : 0) && isZero(Bank.contains(constants[40]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[45]) ? 1 : 0) && isZero(Inventory.contains(constants[45]) ? 1 : 0) && isZero(Bank.contains(constants[45]) ? 1 : 0))
                || (isZero(Inventory.contains(constants[47]) ? 1 : 0) && isZero(Equipment.contains(constants[47]) ? 1 : 0) && isZero(Bank.contains(constants[47]) ? 1 : 0))
                || (isZero(Inventory.contains(constants[49]) ? 1 : 0) && isZero(Equipment.contains(constants[49]) ? 1 : 0) && isZero(Bank.contains(constants[49]) ? 1 : 0))
                || (isZero(Inventory.contains(constants[11]) ? 1 : 0) && isZero(Bank.contains(constants[11]) ? 1 : 0)));
        }
        return !((isZero(Equipment.contains(constants[16]) ? 1 : 0) && isZero(Inventory.contains(constants[16]) ? 1 : 0) && isZero(Bank.contains(constants[16]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[42]) ? 1 : 0) && isZero(Inventory.contains(constants[42]) ? 1 : 0) && isZero(Bank.contains(constants[42]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[44]) ? 1 : 0) && isZero(Inventory.contains(constants[44]) ? 1 : 0) && isZero(Bank.contains(constants[44]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[40]) ? 1 : 0) && isZero(Inventory.contains(constants[40]) ? 1 : 0) && isZero(Bank.contains(constants[40]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[45]) ? 1 : 0) && isZero(Inventory.contains(constants[45]) ? 1 : 0) && isZero(Bank.contains(constants[45]) ? 1 : 0))
            || (isZero(Inventory.contains(constants[47]) ? 1 : 0) && isZero(Equipment.contains(constants[47]) ? 1 : 0) && isZero(Bank.contains(constants[47]) ? 1 : 0))
            || (isZero(Inventory.contains(constants[49]) ? 1 : 0) && isZero(Equipment.contains(constants[49]) ? 1 : 0) && isZero(Bank.contains(constants[49]) ? 1 : 0))
            || (isZero(Inventory.contains(constants[11]) ? 1 : 0) && isZero(Bank.contains(constants[11]) ? 1 : 0)));
    }
    public static boolean hasStartingGear() {
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])) {
            return !((isZero(Equipment.contains(constants[17]) ? 1 : 0) && isZero(Inventory.contains(constants[17]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[42]) ? 1 : 0) && isZero(Inventory.contains(constants[42]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[44]) ? 1 : 0) && isZero(Inventory.contains(constants[44]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[40]) ? 1 : 0) && isZero(Inventory.contains(constants[40]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[45]) ? 1 : 0) && isZero(Inventory.contains(constants[45]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[47]) ? 1 : 0) && isZero(Inventory.contains(constants[47]) ? 1 : 0))
                || (isZero(Equipment.contains(constants[49]) ? 1 : 0) && isZero(Inventory.contains(constants[49]) ? 1 : 0)))
                && isNonZero(Inventory.contains(constants[11]) ? 1 : 0);
        }
        return !((isZero(Equipment.contains(constants[16]) ? 1 : 0) && isZero(Inventory.contains(constants[16]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[42]) ? 1 : 0) && isZero(Inventory.contains(constants[42]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[44]) ? 1 : 0) && isZero(Inventory.contains(constants[44]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[40]) ? 1 : 0) && isZero(Inventory.contains(constants[40]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[45]) ? 1 : 0) && isZero(Inventory.contains(constants[45]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[47]) ? 1 : 0) && isZero(Inventory.contains(constants[47]) ? 1 : 0))
            || (isZero(Equipment.contains(constants[49]) ? 1 : 0) && isZero(Inventory.contains(constants[49]) ? 1 : 0)))
            && isNonZero(Inventory.contains(constants[11]) ? 1 : 0);
    }
    public static void switchAttackStyle() {
        if (isBelow(Skills.getLevel(Skill.DEFENCE), constants[2])) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }
    public static void collectBankEntries() {
        /* Add items missing from the bank to the GE pending list */
        if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[9], constants[2], constants[51]));
        }
        if (isZero(Bank.contains(constants[52]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[52], constants[10], constants[51]));
        }
        if (isZero(Bank.contains(constants[49]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[49], constants[1], constants[53]));
        }
        if (isZero(Bank.contains(constants[47]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[47], constants[1], constants[54]));
        }
        if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[11], constants[12], constants[55]));
        }
        if (isZero(Bank.contains(constants[40]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[40], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(constants[44]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[44], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(constants[45]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[45], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(constants[42]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[42], constants[1], constants[56]));
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])) {
            if (isZero(Bank.contains(constants[17]) ? 1 : 0)) {
                pendingEntries.add(new Triple(constants[17], constants[1], constants[54]));
            }
        }
        if (isZero(Bank.contains(constants[16]) ? 1 : 0)) {
            pendingEntries.add(new Triple(constants[16], constants[1], constants[56]));
        }
    }
    public static void interactWithItems() {
        if (isEqual(Static.getClient().getVar(constants[22]), constants[1])) {
            Static.getClient().invokeMenuAction(strings[constants[13]], strings[constants[26]], constants[1],
                    MenuAction.CC_OP.getId(), constants[27], constants[28]);
        }
        /* Equip the weapon that fits the current attack level */
        if (isBelow(Skills.getLevel(Skill.ATTACK), constants[10])) {
            if (isNonZero(Inventory.contains(strings[constants[29]]) ? 1 : 0)) {
                Inventory.getFirst(strings[constants[30]]).interact(strings[constants[31]]);
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[10])
        && isBelow(Skills.getLevel(Skill.ATTACK), constants[19])) {
            if (isNonZero(Inventory.contains(strings[constants[19]]) ? 1 : 0)) {
                Inventory.getFirst(strings[constants[32]]).interact(strings[constants[33]]);
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[19])
        && isBelow(Skills.getLevel(Skill.ATTACK), constants[34])) {
            if (isNonZero(Inventory.contains(strings[constants[35]]) ? 1 : 0)) {
                Inventory.getFirst(strings[constants[36]]).interact(strings[constants[37]]);
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[34])
        && isBelow(Skills.getLevel(Skill.ATTACK), constants[2])) {
            if (isNonZero(Inventory.contains(constants[16]) ? 1 : 0)) {
                Inventory.getFirst(constants[16]).interact(strings[constants[38]]);
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])
        && isNonZero(Inventory.contains(constants[17]) ? 1 : 0)) {
            Inventory.getFirst(constants[17]).interact(strings[constants[39]]);
        }
        /* Equip the armour once defence is high enough */
        if (isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[34])) {
            if (isNonZero(Inventory.contains(constants[40]) ? 1 : 0)) {
                Inventory.getFirst(constants[40]).interact(strings[constants[41]]);
            }
            if (isNonZero(Inventory.contains(constants[42]) ? 1 : 0)) {
                Inventory.getFirst(constants[42]).interact(strings[constants[43]]);
            }
            if (isNonZero(Inventory.contains(constants[44]) ? 1 : 0)) {
                Inventory.getFirst(constants[44]).interact(strings[constants[34]]);
            }
            if (isNonZero(Inventory.contains(constants[45]) ? 1 : 0)) {
                Inventory.getFirst(constants[45]).interact(strings[constants[46]]);
            }
        }
        if (isNonZero(Inventory.contains(constants[47]) ? 1 : 0)) {
            Inventory.getFirst(constants[47]).interact(strings[constants[48]]);
        }
        if (isNonZero(Inventory.contains(constants[49]) ? 1 : 0)) {
            Inventory.getFirst(constants[49]).interact(strings[constants[50]]);
        }
    }

    // Decodes Base64 text XOR-ed with the key characters
    private static String decodeXor(String payload, String keyMaterial) {
        payload = new String(Base64.getDecoder().decode(payload.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = keyMaterial.toCharArray();
        int keyIndex = constants[0];
        for (char c : payload.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return sb.toString();
    }

    private static String decodeDesHashed(String ciphertext, String keyMaterial) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(keyMaterial.getBytes(StandardCharsets.UTF_8)), constants[18]),
                    "DES"
            );
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DES");
            c.init(constants[3], key);
            return new String(c.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeDesPlain(String ciphertext, String keyMaterial) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(keyMaterial.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("");
            c.init(constants[3], key);
            return new String(c.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String[] strings;

    private static void initStrings() {
        strings = new String[constants[71]];
        strings[constants[0]] = decodeDesPlain("", "");
        strings[constants[1]] = decodeXor("", "");
        strings[constants[3]] = decodeXor("", "");
        strings[constants[4]] = decodeDesHashed("", "");
        strings[constants[6]] = decodeXor("", "");
        strings[constants[10]] = decodeDesPlain("", "");
        strings[constants[14]] = decodeDesHashed("", "");
        strings[constants[15]] = decodeDesHashed("", "");
        strings[constants[18]] = decodeXor("", "");
        strings[constants[20]] = decodeXor("", "");
        strings[constants[21]] = decodeXor("", "");
        strings[constants[22]] = decodeDesHashed("", "");
        strings[constants[23]] = decodeXor("", "");
        strings[constants[24]] = decodeDesHashed("", "");
        strings[constants[25]] = decodeDesPlain("", "");
        strings[constants[13]] = decodeDesHashed("", "");
        strings[constants[26]] = decodeDesHashed("", "");
        strings[constants[29]] = decodeDesPlain("", "");
        strings[constants[30]] = decodeDesPlain("", "");
        strings[constants[31]] = decodeXor("", "");
        strings[constants[19]] = decodeXor("", "");
        strings[constants[32]] = decodeDesPlain("", "");
        strings[constants[33]] = decodeDesPlain("", "");
        strings[constants[35]] = decodeDesHashed("", "");
        strings[constants[36]] = decodeDesHashed("", "");
        strings[constants[37]] = decodeXor("", "");
        strings[constants[38]] = decodeDesPlain("", "");
        strings[constants[39]] = decodeDesPlain("", "");
        strings[constants[41]] = decodeDesPlain("", "");
        strings[constants[43]] = decodeXor("", "");
        strings[constants[34]] = decodeDesHashed("", "");
        strings[constants[46]] = decodeXor("", "");
        strings[constants[48]] = decodeDesPlain("", "");
        strings[constants[50]] = decodeDesHashed("", "");
        strings[constants[57]] = decodeDesPlain("", "");
        strings[constants[58]] = decodeDesHashed("", "");
    }

    private static void initConstants() {
        constants = new int[72];
        constants[0] = (0x15 ^ 0x4b) & ~(0xf6 ^ 0xa8);
        constants[1] = " ".length();
        constants[2] = 0xe4 ^ 0xbf ^ (0xb0 ^ 0xc3);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -(~0x380 & 0x67d7) & (~0x20 & 0x77fe);
        constants[6] = 143 + 142 - 263 + 130 ^ 61 + 155 - 166 + 106;
        constants[7] = ~0x7c10 & 0x7ff3;
        constants[8] = ~0x1814 & 0x1bfc;
        constants[9] = -(~0x5920 & 0x79a9) & (~0x4010 & 0x7fdf);
        constants[10] = 0x53 ^ 0x56;
        constants[11] = -(~0x120 & 0x53a5) & (~0x2800 & 0x7bff);
        constants[12] = 0x29 ^ 0x2d ^ (0x72 ^ 0x12);
        constants[13] = 0x80 ^ 0x8f;
        constants[14] = 0x61 ^ 0x71 ^ (0x90 ^ 0x86);
        constants[15] = 0x3e ^ 0x39;
        constants[16] = -(~0x1b0 & 0x7bfd) & (~0x80 & 0x7fff);
        constants[17] = ~0x680a & 0x6d3f;
        constants[18] = 0xa ^ 2;
        constants[19] = 0xb2 ^ 0xbc ^ (0x1e ^ 4);
        constants[20] = 0xb4 ^ 0xbd;
        constants[21] = 0x7f ^ 0x75;
        constants[22] = 0xdd ^ 0xbd ^ (0x71 ^ 0x1a);
        constants[23] = 91 + 60 - -11 + 25 ^ 72 + 14 - 74 + 171;
        constants[24] = 0xb9 ^ 0x85 ^ (0xae ^ 0x9f);
        constants[25] = 0xb1 ^ 0xbf;
        constants[26] = 0x45 ^ 0x29 ^ (0x25 ^ 0x59);
        constants[27] = -" ".length();
        constants[28] = -(~0x53e & 0x4d7f) & (~0x1001 & 0x251585f);
        constants[29] = 0x66 ^ 0x77;
        constants[30] = 0x6b ^ 0x37 ^ (0xf2 ^ 0xbc);
        constants[31] = 0x7a ^ 0x69;
        constants[32] = 0x5a ^ 5 ^ (0x28 ^ 0x62);
        constants[33] = 0x71 ^ 0x67;
        constants[34] = 111 + 107 - 190 + 128 ^ 98 + 105 - 149 + 76;
        constants[35] = 3 + 64 - -43 + 59 ^ 80 + 70 - 116 + 156;
        constants[36] = 0x67 ^ 0x7f;
        constants[37] = 0x55 ^ 0x4c;
        constants[38] = 0x7e ^ 0x64;
        constants[39] = 48 + 124 - 170 + 135 ^ 51 + 25 - -66 + 4;
        constants[40] = -(~0x69a & 0x4fff) & (~0x1010 & 0x5dfd);
        constants[41] = 0x60 ^ 0x7e ^ "  ".length();
        constants[42] = ~0x4b94 & 0x4ff7;
        constants[43] = 0x4a ^ 0x1f ^ (0x77 ^ 0x3f);
        constants[44] = -(~0x470 & 0x1dfd) & (~0x4240 & 0x5ffd);
        constants[45] = -(~0x68a0 & 0x78b1) & (~0x800 & 0x1cbf);
        constants[46] = 0x1f ^ 0;
        constants[47] = ~0x815 & 0xebd;
        constants[48] = 0x1c ^ 0x3c;
        constants[49] = ~0x5401 & 0x7f77;
        constants[50] = 74 + 70 - 34 + 71 ^ 37 + 20 - -69 + 22;
        constants[51] = -(~0x1304 & 0x5b5e) & (~0x3002 & 0x7bdf);
        constants[52] = -(~0x808 & 0x683f) & (~0x80 & 0x7ffe);
        constants[53] = ~0x143 & 0x89fb;
        constants[54] = ~0x650 & 0x67f8;
        constants[55] = -(~0x3316 & 0x3b1f) & (~0x4203 & 0x4bff);
        constants[56] = -(~0x182c & 0x5d2f) & (~1 & 0x7f9b);
        constants[57] = 0x48 ^ 0x6b ^ " ".length();
        constants[58] = 0x1d ^ 5 ^ (0x15 ^ 0x2e);
        constants[59] = ~0x7140 & 0x7dd9;
        constants[60] = ~0x5025 & 0x5cff;
        constants[61] = ~0x5010 & 0x5cbc;
        constants[62] = ~0x332b & 0x3ffb;
        constants[63] = -(~0x57a & 0x277f) & (~0x1188 & 0x3ffd);
        constants[64] = ~0x3080 & 0x3cdf;
        constants[65] = 0x86 ^ 0xa1 ^ (0x4e ^ 0x59);
        constants[66] = ~0x5362 & 0x5fef;
        constants[67] = -(~0x160 & 0x43f1) & (~0x2000 & 0x6efd);
        constants[68] = ~0x6349 & 0x6fff;
        constants[69] = ~0x3000 & 0x3c9f;
        constants[70] = -(8 ^ 4) & (~0x214 & 0xeff);
        constants[71] = 0x89 ^ 0xad;
    }
}
