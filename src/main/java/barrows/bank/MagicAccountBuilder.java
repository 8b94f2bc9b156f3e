package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class MagicAccountBuilder implements Task {
    public static boolean restocking;
    public static boolean altBankMode;
    // Items that are still missing from the bank and have to be bought
    public static List<Triple> bankItems;
    static WorldArea workArea;
    static WorldPoint workSpot;
    static WorldPoint alchTarget;
    // Lookup tables filled once in the static initializer
    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
        altBankMode = intConstants[0] != 0;
        bankItems = new ArrayList<>();
        workArea = new WorldArea(intConstants[76], intConstants[77], intConstants[51], intConstants[41], intConstants[0]);
        workSpot = new WorldPoint(intConstants[78], intConstants[79], intConstants[0]);
        alchTarget = null;
    }

    private static void fightNearbyNpc() {
        if (isNegative(compareDoubles(BarrowsBot.getHitpointPercent(), 30.0))) {
            if (isNonZero(Inventory.contains(intConstants[20]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[20]).interact(stringConstants[intConstants[43]]);
                Time.sleepTicks(intConstants[1]);
            }
        }
        if (isNull(Players.getLocal().getInteracting())) {
            NPC nearest = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(stringConstants[intConstants[75]]) ? 1 : 0) && isZero(npc.isDead() ? 1 : 0));
            List<NPC> attackers = NPCs.getAll(stringConstants[intConstants[44]], stringConstants[intConstants[45]]).stream().filter(npc -> isSameObject(npc.getInteracting(), Players.getLocal())).collect(Collectors.toList());
            if (isNonZero(Equipment.contains(intConstants[46]) ? 1 : 0) && isZero(isSpellAvailable() ? 1 : 0)) {
                chooseTeleportOption();
            }
            if (isNotNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                nearest.interact(stringConstants[intConstants[47]]);
                Time.sleepTicks(intConstants[4]);
            }
        }
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[80]];
        stringConstants[intConstants[0]] = decryptDigest("", "");
        stringConstants[intConstants[1]] = xorDecode("", "");
        stringConstants[intConstants[3]] = xorDecode("", "");
        stringConstants[intConstants[4]] = xorDecode("", "");
        stringConstants[intConstants[7]] = xorDecode("", "");
        stringConstants[intConstants[19]] = decryptDigest("", "");
        stringConstants[intConstants[6]] = decryptDes("", "");
        stringConstants[intConstants[27]] = xorDecode("", "");
        stringConstants[intConstants[30]] = decryptDigest("", "");
        stringConstants[intConstants[32]] = xorDecode("", "");
        stringConstants[intConstants[33]] = xorDecode("", "");
        stringConstants[intConstants[34]] = decryptDigest("", "");
        stringConstants[intConstants[37]] = decryptDes("", "");
        stringConstants[intConstants[39]] = decryptDigest("", "");
        stringConstants[intConstants[41]] = xorDecode("", "");
        stringConstants[intConstants[42]] = xorDecode("", "");
        stringConstants[intConstants[43]] = decryptDes("", "");
        stringConstants[intConstants[44]] = xorDecode("", "");
        stringConstants[intConstants[45]] = decryptDigest("", "");
        stringConstants[intConstants[47]] = decryptDigest("", "");
        stringConstants[intConstants[51]] = decryptDes("", "");
        stringConstants[intConstants[52]] = decryptDes("", "");
        stringConstants[intConstants[54]] = xorDecode("", "");
        stringConstants[intConstants[55]] = decryptDes("", "");
        stringConstants[intConstants[56]] = decryptDigest("", "");
        stringConstants[intConstants[21]] = decryptDes("", "");
        stringConstants[intConstants[50]] = xorDecode("", "");
        stringConstants[intConstants[73]] = decryptDes("", "");
        stringConstants[intConstants[74]] = decryptDes("", "");
        stringConstants[intConstants[75]] = decryptDes("", "");
    }

    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance(
                    "").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[30]), "DES");
            Cipher decryptCipher = Cipher.getInstance("DES");
            decryptCipher.init(intConstants[3], secretKey);
            return new String(decryptCipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String decryptDigest(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance(
                    "").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher decryptCipher = Cipher.getInstance("");
            decryptCipher.init(intConstants[3], secretKey);
            return new String(decryptCipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static void initIntConstants() {
        intConstants = new int[81];
        intConstants[0] = (0x8e ^ 0xc5 ^ (0x21 ^ 0x56)) & (0xe0 ^ 0xc1 ^ (0x3a ^ 0x27) ^ -" ".length());
        intConstants[1] = " ".length();
        intConstants[2] = 0x41 ^ 0x2c ^ (0xce ^ 0x91);
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = ~0x32 & 0x13ba;
        intConstants[6] = 0x69 ^ 0x6f;
        intConstants[7] = 0x80 ^ 0x8a ^ (0xab ^ 0xa5);
        intConstants[8] = 0xaf ^ 0xa3 ^ (0x46 ^ 0x7d);
        intConstants[9] = ~0x20d0 & 0x22fe;
        intConstants[10] = -(~0x50fd & 0x72ff) & (~0x4820 & 0x6ffd);
        intConstants[11] = ~0x58c4 & 0x5aef;
        intConstants[12] = -(~0x21c5 & 0x75f7) & (~0x200a & 0x7dff);
        intConstants[13] = -(~0xa04 & 0x5a57) & (~0x400 & 0x567f);
        intConstants[14] = ~0x6004 & 0x622e;
        intConstants[15] = -(~0x15b1 & 0x75fb) & (~0x20 & 0x71fd);
        intConstants[16] = ~0x4900 & 0x4b33;
        intConstants[17] = ~0x6ae & 0x37ff;
        intConstants[18] = -(~0x1ec0 & 0x3ef5) & (~0x82 & 0x3fff);
        intConstants[19] = 0x14 ^ 0x11;
        intConstants[20] = -(~0x2010 & 0x3e11) & (~0x6080 & 0x7ffb);
        intConstants[21] = 0x2f ^ 0x36;
        intConstants[22] = -(~0x2902 & 0x3b07) & (~0x10 & 0x177f);
        intConstants[23] = ~0x1092 & 0x12be;
        intConstants[24] = ~0x5d02 & 0x5f33;
        intConstants[25] = 9 ^ 0x37;
        intConstants[26] = 5 ^ 0x1a;
        intConstants[27] = 0x60 ^ 0x67;
        intConstants[28] = -" ".length();
        intConstants[29] = 0x65 ^ 0x40;
        intConstants[30] = 0x12 ^ 0x1a;
        intConstants[31] = 0x51 ^ 0x55 ^ (0xad ^ 0x84);
        intConstants[32] = 0x36 ^ 0x3f;
        intConstants[33] = 0x72 ^ 0x3c ^ (0x6a ^ 0x2e);
        intConstants[34] = 0x32 ^ 0x39;
        intConstants[35] = ~0x201 & 0xe5b;
        intConstants[36] = ~0x20 & 0xdbf;
        intConstants[37] = 0x85 ^ 0x89;
        intConstants[38] = 0x1f ^ 0x11 ^ (0xa4 ^ 0x95);
        intConstants[39] = 0xb6 ^ 0xa3 ^ (0x91 ^ 0x89);
        intConstants[40] = ~0x6253 & 0x6fff;
        intConstants[41] = 6 + 36 - -104 + 16 ^ 150 + 156 - 304 + 170;
        intConstants[42] = 0x11 ^ 0x1e;
        intConstants[43] = 50 + 42 - -3 + 53 ^ 38 + 24 - 19 + 89;
        intConstants[44] = 59 + 14 - -28 + 46 ^ 74 + 119 - 177 + 114;
        intConstants[45] = 43 + 43 - -28 + 63 ^ 27 + 73 - 59 + 122;
        intConstants[46] = -(~0x2c70 & 0x7efb) & (~0x810 & 0x5fff);
        intConstants[47] = 0x97 ^ 0x84;
        intConstants[48] = ~0x1802 & 0x1916;
        intConstants[49] = ~0x7c0c & 0x7e5d;
        intConstants[50] = 0xa7 ^ 0x9a ^ (0xa3 ^ 0x84);
        intConstants[51] = 76 + 112 - 70 + 17 ^ 24 + 36 - -54 + 33;
        intConstants[52] = 144 + 59 - 20 + 3 ^ 102 + 106 - 91 + 58;
        intConstants[53] = (0x1b ^ 0x58) + (0x93 ^ 0xb2) - -(0x72 ^ 0x4e) + (0x42 ^ 0x6b);
        intConstants[54] = 0x18 ^ 0xe;
        intConstants[55] = 0x9d ^ 0xab ^ (0xb7 ^ 0x96);
        intConstants[56] = 0x13 ^ 0x7f ^ (0x15 ^ 0x61);
        intConstants[57] = -(~0x42e8 & 0x76fe) & (~0x800 & 0x3ffd);
        intConstants[58] = (0x32 ^ 0x7a) + (0x4b ^ 0x1c) - (38 + 64 - -3 + 31) + (5 + 17 - -4 + 121);
        intConstants[59] = ~0x504c & 0x5fec;
        intConstants[60] = -(~0x15ea & 0x5deb) & (~0x100b & 0x5fdb);
        intConstants[61] = -(~0x4c06 & 0x7c4e) & (~0x4400 & 0x7fff);
        intConstants[62] = -(~0x71c2 & 0x73e3) & (~0xd03 & 0x3ff7);
        intConstants[63] = ~0x250 & 0x3edc;
        intConstants[64] = 0xd4 ^ 0xac;
        intConstants[65] = 5 + 36 - -94 + 15;
        intConstants[66] = ~0x4401 & 0x7e99;
        intConstants[67] = 0x7e ^ 0x1a;
        intConstants[68] = -(~0x15c0 & 0x3dfd) & (~0x1683 & 0x3fff);
        intConstants[69] = ~0x1102 & 0x3fce;
        intConstants[70] = -(~0x402c & 0x586f) & (~0x201 & 0x7beb);
        intConstants[71] = -(~0x5140 & 0x71f9) & (~0x4000 & 0x7fff);
        intConstants[72] = -(~0x4014 & 0x5c3d) & (~0x6052 & 0x7ffe);
        intConstants[73] = 0x47 ^ 0x5c;
        intConstants[74] = 0x6f ^ 0x1f ^ (0x51 ^ 0x3d);
        intConstants[75] = 0x14 ^ 9;
        intConstants[76] = ~0x5431 & 0x5fff;
        intConstants[77] = -(~0x1004 & 0x730d) & (~0x1014 & 0x7fff);
        intConstants[78] = -(~0xa5e & 0x1a5f) & (~0x428 & 0x1fff);
        intConstants[79] = ~0x3300 & 0x3fe9;
        intConstants[80] = 0x60 ^ 0x7e;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    @Override
    public String getTaskName() {
        return stringConstants[intConstants[73]];
    }

    @Override
    public boolean isStageReady() {
        return this.isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[2]) ? intConstants[1] != 0 : intConstants[0] != 0;
    }

    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        for (char c : input.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(sb);
    }

    private static boolean isSameObject(Object o1, Object o2) {
        return o1 == o2;
    }

    public static boolean isSpellAvailable() {
        if (isEqual(Vars.getBit(intConstants[48]), intConstants[1]) && isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[19])) {
            return intConstants[1] != 0;
        }
        if (isEqual(Vars.getBit(intConstants[48]), intConstants[3]) &&
                isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[32]) && isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[19])) {
            return intConstants[1] != 0;
        }
        if (isEqual(Vars.getBit(intConstants[48]), intConstants[4]) &&
                isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[32]) && isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[39])) {
            return intConstants[1] != 0;
        }
        if (isEqual(Vars.getBit(intConstants[48]), intConstants[4]) &&
                isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[32]) &&
        isZero(Inventory.contains(intConstants[14]) ? 1 : 0)) {
            return intConstants[1] != 0;
        }
        if (isEqual(Vars.getBit(intConstants[48]), intConstants[7]) &&
                isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[39]) &&
                isNonZero(Inventory.contains(intConstants[14]) ? 1 : 0)) {
            return intConstants[1] != 0;
        }
        return intConstants[0] != 0;
    }

    private static void collectBankItems() {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[8])) {
            if (isZero(Bank.contains(intConstants[16]) ? 1 : 0)) {
                Triple level1LawRune = new Triple(intConstants[16], intConstants[57], intConstants[58]);
                bankItems.add(level1LawRune);
            }
            if (isZero(Bank.contains(intConstants[9]) ? 1 : 0)) {
                Triple level1MindRune = new Triple(intConstants[9], intConstants[59], intConstants[6]);
                bankItems.add(level1MindRune);
            }
            if (isZero(Bank.contains(intConstants[11]) ? 1 : 0)) {
                Triple level1WaterRune = new Triple(intConstants[11], intConstants[60], intConstants[6]);
                bankItems.add(level1WaterRune);
            }
            if (isZero(Bank.contains(intConstants[13]) ? 1 : 0)) {
                Triple level1EarthRune = new Triple(intConstants[13], intConstants[61], intConstants[6]);
                bankItems.add(level1EarthRune);
            }
            if (isZero(Bank.contains(intConstants[14]) ? 1 : 0)) {
                Triple level1FireRune = new Triple(intConstants[14], intConstants[5], intConstants[6]);
                bankItems.add(level1FireRune);
            }
            if (isZero(Bank.contains(intConstants[46]) ? 1 : 0)) {
                Triple airStaff = new Triple(intConstants[46], intConstants[1], BarrowsBot.randomBetween(intConstants[62], intConstants[63]));
                bankItems.add(airStaff);
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[8])) {
            if (isNonZero(Bank.contains(intConstants[24]) ? 1 : 0) &&
                    isLessThan(Bank.getFirst(intConstants[24]).getQuantity(), intConstants[61])) {
                Triple natureRune = new Triple(intConstants[24], intConstants[61] - Bank.getFirst(intConstants[24]).getQuantity(), intConstants[64]);
                bankItems.add(natureRune);
            }
            if (isZero(Bank.contains(intConstants[24]) ? 1 : 0)) {
                Triple natureRune = new Triple(intConstants[24], intConstants[61], intConstants[64]);
                bankItems.add(natureRune);
            }
            if (isNonZero(Bank.contains(intConstants[25]) ? 1 : 0) &&
                    isLessThan(Bank.getFirst(intConstants[25]).getQuantity(), intConstants[61])) {
                Triple alchItem = new Triple(intConstants[25], intConstants[61] - Bank.getFirst(intConstants[25]).getQuantity(), intConstants[65]);
                bankItems.add(alchItem);
            }
            if (isZero(Bank.contains(intConstants[25]) ? 1 : 0)) {
                Triple alchItem = new Triple(intConstants[25], intConstants[61], intConstants[65]);
                bankItems.add(alchItem);
            }
            if (isZero(Bank.contains(intConstants[22]) ? 1 : 0) &&
            isZero(Equipment.contains(intConstants[22]) ? 1 : 0)) {
                Triple fireStaff = new Triple(intConstants[22], intConstants[1], intConstants[66]);
                bankItems.add(fireStaff);
            }
            if (isNonZero(altBankMode ? 1 : 0)) {
                if (isNonZero(Bank.contains(intConstants[16]) ? 1 : 0) &&
                        isLessThan(Bank.getFirst(intConstants[16]).getQuantity(), intConstants[61])) {
                    Triple lawRune = new Triple(intConstants[16], intConstants[61] - Bank.getFirst(intConstants[16]).getQuantity(), intConstants[58]);
                    bankItems.add(lawRune);
                }
                if (isZero(Bank.contains(intConstants[16]) ? 1 : 0)) {
                    Triple lawRune = new Triple(intConstants[16], intConstants[61], intConstants[58]);
                    bankItems.add(lawRune);
                }

                if (isNonZero(Bank.contains(intConstants[23]) ? 1 : 0) &&
                        isLessThan(Bank.getFirst(intConstants[23]).getQuantity(), intConstants[66])) {
                    Triple airRune = new Triple(intConstants[23], intConstants[66] - Bank.getFirst(intConstants[23]).getQuantity(), intConstants[6]);
                    bankItems.add(airRune);
                }
                if (isZero(Bank.contains(intConstants[23]) ? 1 : 0)) {
                    Triple airRune = new Triple(intConstants[23], intConstants[66], intConstants[6]);
                    bankItems.add(airRune);
                }
            }
        }
        if (isZero(Bank.contains(intConstants[20]) ? 1 : 0)) {
            Triple food = new Triple(intConstants[20], intConstants[67], intConstants[68]);
            bankItems.add(food);
        }
        if (isZero(Bank.contains(item -> {
            String lowerName = item.getName().toLowerCase();
            return lowerName.contains(stringConstants[intConstants[74]]);
        }) ? 1 : 0)) {
            Triple ringOfWealth = new Triple(intConstants[69], intConstants[19], intConstants[70]);
            bankItems.add(ringOfWealth);
        }
        if (isZero(Bank.contains(intConstants[71]) ? 1 : 0)) {
            Triple varrockTabs = new Triple(intConstants[71], intConstants[33], intConstants[72]);
            bankItems.add(varrockTabs);
        }
        if (isZero(Bank.contains(intConstants[18]) ? 1 : 0)) {
            Triple faladorTabs = new Triple(intConstants[18], intConstants[33], intConstants[72]);
            bankItems.add(faladorTabs);
        }
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean bankHasAllItems() {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[21])) {
            return isNonZero(Bank.contains(intConstants[9]) ? 1 : 0) && isNonZero(Bank.contains(intConstants[13]) ? 1 : 0) &&
                    isNonZero(Bank.contains(intConstants[11]) ? 1 : 0) && isNonZero(Bank.contains(intConstants[14]) ? 1 : 0) &&
            isNonZero(Bank.contains(intConstants[20]) ? 1 : 0) && (isNonZero(Bank.contains(intConstants[46]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(intConstants[46]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[21]) && isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[8])) {
            return isNonZero(Bank.contains(intConstants[13]) ? 1 : 0) && isNonZero(Bank.contains(intConstants[11]) ? 1 : 0) &&
                    isNonZero(Bank.contains(intConstants[14]) ? 1 : 0) && isNonZero(Bank.contains(intConstants[16]) ? 1 : 0) &&
                    (isNonZero(Bank.contains(intConstants[46]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(intConstants[46]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[8]) && isZero(altBankMode ? 1 : 0)) {
            return (isNonZero(Bank.contains(intConstants[22]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(intConstants[22]) ? 1 : 0)) && isNonZero(Bank.contains(intConstants[24]) ? 1 : 0) &&
                    isNonZero(Bank.contains(intConstants[25]) ? 1 : 0);
        }
        return isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[8]) && isNonZero(altBankMode ? 1 : 0)
                && (isNonZero(Bank.contains(intConstants[22]) ? 1 : 0) ||
                isNonZero(Equipment.contains(intConstants[22]) ? 1 : 0)) && isNonZero(Bank.contains(intConstants[16]) ? 1 : 0) &&
                isNonZero(Bank.contains(intConstants[23]) ? 1 : 0) && isAtLeast(Bank.getFirst(intConstants[23]).getQuantity(), intConstants[19])
                && isNonZero(Bank.contains(intConstants[24]) ? 1 : 0) && isNonZero(Bank.contains(intConstants[25]) ? 1 : 0);
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    @Override
    public boolean isInterruptible() {
        return intConstants[0] != 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    public static void chooseTeleportOption() {
        if (isNotNull(Widgets.get(intConstants[49], intConstants[50]))) {
            AccBuilderBarrows.currentAction = stringConstants[intConstants[51]];
            Widgets.get(intConstants[49], intConstants[50]).interact(stringConstants[intConstants[52]]);
            Time.sleepTicks(intConstants[7]);
        }
        if (isNull(Widgets.get(intConstants[49], intConstants[50])) && isZero(Widgets.get(intConstants[53]).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(intConstants[1]);
            if (isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[19])) {
                Widgets.get(intConstants[53], intConstants[1]).getChild(intConstants[1]).interact(stringConstants[intConstants[54]]);
            }
            if (isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[32]) &&
                    isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[19])) {
                Widgets.get(intConstants[53], intConstants[1]).getChild(intConstants[3]).interact(stringConstants[intConstants[55]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[32]) && isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[39])) {
                Widgets.get(intConstants[53], intConstants[1]).getChild(intConstants[4]).interact(stringConstants[intConstants[56]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[32]) && isZero(Inventory.contains(intConstants[14]) ? 1 : 0)) {
                Widgets.get(intConstants[53], intConstants[1]).getChild(intConstants[4]).interact(stringConstants[intConstants[21]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[39]) && isNonZero(Inventory.contains(intConstants[14]) ? 1 : 0)) {
                Widgets.get(intConstants[53], intConstants[1]).getChild(intConstants[7]).interact(stringConstants[intConstants[50]]);
            }
            Time.sleepTicks(intConstants[1]);
        }
    }

    private static boolean inventoryHasAllItems() {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[21])) {
            return isNonZero(Inventory.contains(intConstants[9]) ? 1 : 0) && isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(intConstants[11]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(intConstants[14]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(intConstants[20]) ? 1 : 0) &&
                    (isNonZero(Inventory.contains(intConstants[46]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(intConstants[46]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[21]) &&
                isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[8])) {
            return isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(intConstants[11]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(intConstants[14]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(intConstants[16]) ? 1 : 0) &&
                    (isNonZero(Inventory.contains(intConstants[46]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(intConstants[46]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[8]) && isZero(altBankMode ? 1 : 0)) {
            return (isNonZero(Inventory.contains(intConstants[22]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(intConstants[22]) ? 1 : 0)) &&
                    isNonZero(Inventory.contains(intConstants[24]) ? 1 : 0) &&
                    isNonZero(Inventory.contains(intConstants[38]) ? 1 : 0);
        }
        return isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[8]) && isNonZero(altBankMode ? 1 : 0)
                && (isNonZero(Inventory.contains(intConstants[22]) ? 1 : 0) ||
                isNonZero(Equipment.contains(intConstants[22]) ? 1 : 0)) &&
                isNonZero(Inventory.contains(intConstants[16]) ? 1 : 0) &&
                isNonZero(Inventory.contains(intConstants[23]) ? 1 : 0) &&
                isAtLeast(Inventory.getFirst(intConstants[23]).getQuantity(), intConstants[19]) &&
                isNonZero(Inventory.contains(intConstants[24]) ? 1 : 0) && isNonZero(Inventory.contains(intConstants[38]) ? 1 : 0);
    }

    private static boolean isGreaterThan(int n, int n2) {
        return n > n2;
    }

    @Override
    public int execute() {
        try {
            this.executeCycle();
        } catch (Exception ex) {
            return intConstants[67];
        }
        return intConstants[67];
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    public static void executeCycle() {
        if (isNonZero(restocking ? 1 : 0)) {
            AccBuilderBarrows.currentAction = stringConstants[intConstants[0]];
            BankPlanner.processOffers(bankItems);

            if (isLessThan(bankItems.size(), intConstants[1])) {
                System.out.println(stringConstants[intConstants[1]]);
                restocking = intConstants[0] != 0;
            }
        }
        if (isZero(restocking ? 1 : 0) && isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[2])) {
            if (isZero(MagicAccountBuilder.inventoryHasAllItems() ? 1 : 0)) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[3]];
                    BankActions.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[4]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[5]);
                        Time.sleepTicks(intConstants[6]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[7]);
                        }
                        while (isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[8]) &&
                        isZero(DepositHelper.isEquipmentComplete() ? 1 : 0)) {
                            DepositHelper.tick();
                            Time.sleepTicks(intConstants[1]);
                        }
                        if (isZero(MagicAccountBuilder.bankHasAllItems() ? 1 : 0)) {
                            MagicAccountBuilder.collectBankItems();
                            System.out.println(stringConstants[intConstants[7]]);
                            restocking = intConstants[1] != 0;
                            return;
                        }
                        if (isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[8])) {
                            if (isNonZero(Bank.contains(intConstants[9]) ? 1 : 0) &&
                            isLessThan(Inventory.getCount(intConstants[9]), intConstants[1])) {
                                Bank.withdraw(intConstants[9], intConstants[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[9])), intConstants[5]);
                            }
                            if (isNonZero(Bank.contains(intConstants[11]) ? 1 : 0) &&
                            isLessThan(Inventory.getCount(intConstants[11]), intConstants[1])) {
                                Bank.withdraw(intConstants[11], intConstants[12], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[11])), intConstants[5]);
                            }
                            if (isNonZero(Bank.contains(intConstants[13]) ? 1 : 0) &&
                            isLessThan(Inventory.getCount(intConstants[13]), intConstants[1])) {
                                Bank.withdraw(intConstants[13], intConstants[12], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[13])), intConstants[5]);
                            }
                            if (isNonZero(Bank.contains(intConstants[14]) ? 1 : 0) &&
                            isLessThan(Inventory.getCount(intConstants[14]), intConstants[1])) {
                                Bank.withdraw(intConstants[14], intConstants[15], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[14])), intConstants[5]);
                            }
                            if (isNonZero(Bank.contains(intConstants[16]) ? 1 : 0) &&
                            isLessThan(Inventory.getCount(intConstants[16]), intConstants[1])) {
                                Bank.withdraw(intConstants[16], intConstants[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[16])), intConstants[5]);
                            }
                            if (isNonZero(Bank.contains(intConstants[17]) ? 1 : 0) &&
                            isZero(Inventory.contains(intConstants[17]) ? 1 : 0)) {
                                Bank.withdraw(intConstants[17], intConstants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> Inventory.contains(intConstants[17]), intConstants[5]);
                            }
                            Bank.withdraw(intConstants[18], intConstants[19], Bank.WithdrawMode.DEFAULT);
                            if (isNonZero(Bank.contains(intConstants[20]) ? 1 : 0) &&
                            isLessThan(Inventory.getCount(intConstants[20]), intConstants[1]) &&
                            isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[21])) {
                                Bank.withdrawAll(intConstants[20], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(intConstants[20])), intConstants[5]);
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[8])) {
                            if (isZero(Equipment.contains(intConstants[22]) ? 1 : 0)) {
                                Bank.withdraw(intConstants[22], intConstants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intConstants[1]);
                            }
                            if (isNonZero(altBankMode ? 1 : 0)) {
                                Bank.withdrawAll(intConstants[23], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intConstants[1]);
                                Bank.withdrawAll(intConstants[16], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intConstants[1]);
                            }
                            Time.sleepTicks(intConstants[4]);
                            Bank.withdrawAll(intConstants[24], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intConstants[1]);
                            Bank.withdrawAll(intConstants[25], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(intConstants[1]);
                        }
                    }
                }
            }
            if (isNonZero(MagicAccountBuilder.inventoryHasAllItems() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[21])) {
                    if (isZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = stringConstants[intConstants[19]];
                        Movement.walkTo(workSpot);
                        Time.sleepTicks(intConstants[1]);
                    }
                    if (isNonZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = stringConstants[intConstants[6]];
                        MagicAccountBuilder.fightNearbyNpc();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[21]) &&
                        isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[26])) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[27]];
                    if (isEqual(Players.getLocal().getAnimation(), intConstants[28])) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[26]) &&
                        isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[29])) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[30]];
                    if (isEqual(Players.getLocal().getAnimation(), intConstants[28])) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[29]) &&
                        isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[31])) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[32]];
                    if (isEqual(Players.getLocal().getAnimation(), intConstants[28])) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[31]) &&
                        isLessThan(Skills.getLevel(Skill.MAGIC), intConstants[8])) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[33]];
                    if (isEqual(Players.getLocal().getAnimation(), intConstants[28])) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(intConstants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[8])) {
                    AccBuilderBarrows.currentAction = stringConstants[intConstants[34]];
                    // Pick a slightly randomized tile to stand on while alching
                    if (isNull(MagicAccountBuilder.alchTarget)) {
                        alchTarget = new WorldPoint(intConstants[35] + BarrowsBot.randomBetween(intConstants[1], intConstants[7]), intConstants[36], intConstants[0]);
                    }
                    if (isNonZero(Inventory.contains(intConstants[22]) ? 1 : 0) &&
                            isZero(Equipment.contains(intConstants[22]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[22]).interact(stringConstants[intConstants[37]]);
                        Time.sleepTicks(intConstants[1]);
                    }
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        BankPlanner.clickWidget();
                    }
                    Item natures = Inventory.getFirst(intConstants[24]);
                    Item alchItems = Inventory.getFirst(intConstants[38]);
                    if (isZero(altBankMode ? 1 : 0) && isNotNull(alchTarget)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(alchTarget) ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = stringConstants[intConstants[39]];
                            Movement.walkTo(alchTarget);
                            Time.sleepTicks(intConstants[1]);
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(alchTarget) ? 1 : 0)) {
                            if (isNotNull(natures) && isNotNull(alchItems) &&
                            isEqual(Players.getLocal().getAnimation(), intConstants[28])) {
                                int oldMagicxp = Skills.getExperience(Skill.MAGIC);
                                Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItems);
                                Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), oldMagicxp), intConstants[10]);
                            }
                        }
                    }
                    if (isNonZero(altBankMode ? 1 : 0)) {
                        if (isNotNull(natures) && isNotNull(alchItems) &&
                        isEqual(Players.getLocal().getAnimation(), intConstants[28])) {
                            int oldMagicxp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItems);
                            Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), oldMagicxp), intConstants[10]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), intConstants[28]), intConstants[40]);
                    }
                }
            }
        }
    }

    private static int compareDoubles(double n, double n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    public static void walkAndFight() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = stringConstants[intConstants[41]];
            Movement.walkTo(workSpot);
            Time.sleepTicks(intConstants[1]);
        }
        if (isNonZero(workArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = stringConstants[intConstants[42]];
            MagicAccountBuilder.fightNearbyNpc();
        }
    }
}
