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

public class AlchemyBot implements Task {
    private static int[] constants;
    public static boolean planLoaded;
    static WorldArea combatArea;
    public static List<Triple> bankPlan;
    public static boolean hasStaff;
    static WorldPoint combatSpot;
    static WorldPoint alchemySpot;
    private static String[] strings;
    static {
        initConstants();
        initStrings();
        bankPlan = new ArrayList<>();
        combatArea = new WorldArea(constants[76], constants[77], constants[47], constants[40], constants[0]);
        combatSpot = new WorldPoint(constants[78], constants[79], constants[0]);
        alchemySpot = new WorldPoint(constants[80] + BarrowsBot.randomBetween(constants[1], constants[5]), constants[81], constants[0]);
    }

    // Checks that inventory and equipment hold the supplies needed for the current magic level
    private static boolean hasInventorySupplies() {
        if (isLess(Skills.getLevel(Skill.MAGIC), constants[19])) {
            return isNonZero(Inventory.contains(constants[7]) ? 1 : 0) && isNonZero(Inventory.contains(constants[11]) ? 1 : 0) && isNonZero(Inventory.contains(constants[9]) ? 1 : 0) && isNonZero(Inventory.contains(constants[12]) ? 1 : 0) && isNonZero(Inventory.contains(constants[18]) ? 1 : 0) && (isNonZero(Inventory.contains(constants[44]) ? 1 : 0) || isNonZero(Equipment.contains(constants[44]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]) && isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
            return isNonZero(Inventory.contains(constants[11]) ? 1 : 0) && isNonZero(Inventory.contains(constants[9]) ? 1 : 0) && isNonZero(Inventory.contains(constants[12]) ? 1 : 0) && isNonZero(Inventory.contains(constants[14]) ? 1 : 0) && (isNonZero(Inventory.contains(constants[44]) ? 1 : 0) || isNonZero(Equipment.contains(constants[44]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6]) && isZero(hasStaff ? 1 : 0)) {
            return (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) || isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) && isNonZero(Inventory.contains(constants[22]) ? 1 : 0) && isNonZero(Inventory.contains(constants[35]) ? 1 : 0);
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6]) && isNonZero(hasStaff ? 1 : 0)) {
            return (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) || isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) && isNonZero(Inventory.contains(constants[14]) ? 1 : 0) && isNonZero(Inventory.contains(constants[21]) ? 1 : 0) && isAtLeast(Inventory.getFirst(constants[21]).getQuantity(), constants[17]) && isNonZero(Inventory.contains(constants[22]) ? 1 : 0) && isNonZero(Inventory.contains(constants[35]) ? 1 : 0);
        }
        return constants[0] != 0;
    }
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }
    public static boolean isReadyToCast() {
        if (isEqual(Vars.getBit(constants[48]), constants[1]) && isLess(Skills.getLevel(Skill.MAGIC), constants[17])) {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[2]) && isLess(Skills.getLevel(Skill.MAGIC), constants[31]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[17])) {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[3]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isLess(Skills.getLevel(Skill.MAGIC), constants[36])) {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[3]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isZero(Inventory.contains(constants[12]) ? 1 : 0)) {
            return constants[1] != 0;
        }
        if (isEqual(Vars.getBit(constants[48]), constants[5]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[36]) && isNonZero(Inventory.contains(constants[12]) ? 1 : 0)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    private static int compare(double n, double n2) {
        return n < n2 ? -1 : (n == n2 ? 0 : 1);
    }
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }
    private static boolean isPositive(int n) {
        return n > 0;
    }
    // Checks that the bank and equipment hold the supplies needed for the current magic level
    private static boolean hasBankSupplies() {
        if (isLess(Skills.getLevel(Skill.MAGIC), constants[19])) {
            return isNonZero(Bank.contains(constants[7]) ? 1 : 0) && isNonZero(Bank.contains(constants[11]) ? 1 : 0) && isNonZero(Bank.contains(constants[9]) ? 1 : 0) && isNonZero(Bank.contains(constants[12]) ? 1 : 0) && isNonZero(Bank.contains(constants[18]) ? 1 : 0) && (isNonZero(Bank.contains(constants[44]) ? 1 : 0) || isNonZero(Equipment.contains(constants[44]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]) && isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
            return isNonZero(Bank.contains(constants[11]) ? 1 : 0) && isNonZero(Bank.contains(constants[9]) ? 1 : 0) && isNonZero(Bank.contains(constants[12]) ? 1 : 0) && isNonZero(Bank.contains(constants[14]) ? 1 : 0) && (isNonZero(Bank.contains(constants[44]) ? 1 : 0) || isNonZero(Equipment.contains(constants[44]) ? 1 : 0));
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6]) && isZero(hasStaff ? 1 : 0)) {
            return (isNonZero(Bank.contains(constants[20]) ? 1 : 0) || isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) && isNonZero(Bank.contains(constants[22]) ? 1 : 0) && isNonZero(Bank.contains(constants[23]) ? 1 : 0);
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6]) && isNonZero(hasStaff ? 1 : 0)) {
            return (isNonZero(Bank.contains(constants[20]) ? 1 : 0) || isNonZero(Equipment.contains(constants[20]) ? 1 : 0)) && isNonZero(Bank.contains(constants[14]) ? 1 : 0) && isNonZero(Bank.contains(constants[21]) ? 1 : 0) && isAtLeast(Bank.getFirst(constants[21]).getQuantity(), constants[17]) && isNonZero(Bank.contains(constants[22]) ? 1 : 0) && isNonZero(Bank.contains(constants[23]) ? 1 : 0);
        }
        return constants[0] != 0;
    }
    private static void initConstants() {
        constants = new int[82];
        constants[0] = (8 ^ 0x54) & ~(0x29 ^ 0x75);
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = -(~0x918 & 0x4d3f) & (~0x840 & 0x5fee);
        constants[5] = 113 + 50 - 64 + 62 ^ 46 + 90 - 31 + 60;
        constants[6] = 105 + 57 - 38 + 35 ^ 152 + 56 - 108 + 68;
        constants[7] = ~0xd0 & 0x2fe;
        constants[8] = -(~0x42fc & 0x52ff) & (~0x6021 & 0x75ff);
        constants[9] = ~0xc0 & 0x2eb;
        constants[10] = ~0x23 & 0x9e7;
        constants[11] = ~0x2c10 & 0x2e3d;
        constants[12] = -(~0x21 & 0x5877) & (~0x180 & 0x5bff);
        constants[13] = -(~0x1980 & 0x5bec) & (~0x2c00 & 0x7fff);
        constants[14] = -(~0x3100 & 0x7d8d) & (~0x1000 & 0x5ebf);
        constants[15] = ~0xc22 & 0x3d73;
        constants[16] = -(~0x1900 & 0x79a5) & (~0x10 & 0x7ffd);
        constants[17] = 0x10 ^ 0x2f ^ (0x1c ^ 0x26);
        constants[18] = ~0x5e80 & 0x5ffb;
        constants[19] = 139 + 7 - 87 + 121 ^ 125 + 165 - 284 + 167;
        constants[20] = ~0x3880 & 0x3deb;
        constants[21] = -(~0x693d & 0x6dbf) & (~0x6102 & 0x67af);
        constants[22] = -(~0xa14 & 0x5bd7) & (~0x404 & 0x57f7);
        constants[23] = 8 ^ 0x36;
        constants[24] = 130 + 59 - 101 + 58 ^ 74 + 45 - 38 + 67;
        constants[25] = 0xa1 ^ 0xbe;
        constants[26] = 0xa9 ^ 0xae;
        constants[27] = -" ".length();
        constants[28] = 28 + 71 - -13 + 116 ^ 76 + 175 - 160 + 102;
        constants[29] = 0x7a ^ 0x5f ^ (0x45 ^ 0x68);
        constants[30] = 0x8b ^ 0xa6;
        constants[31] = 0xae ^ 0x9f ^ (0x49 ^ 0x71);
        constants[32] = 0x8b ^ 0x9a ^ (0xba ^ 0xa1);
        constants[33] = 0xc ^ 7;
        constants[34] = 0x5e ^ 0x5b ^ (0x84 ^ 0x8d);
        constants[35] = 0x79 ^ 0x72 ^ (0x21 ^ 0x15);
        constants[36] = 0xca ^ 0xc7;
        constants[37] = -(~0x1719 & 0x3fbf) & (~0x4012 & 0x69f7);
        constants[38] = -(~0x821 & 0x7d6f) & (~0x8a0 & 0x7fff);
        constants[39] = -(~0x2ba4 & 0x7bf6) & (~0x2200 & 0x7ffd);
        constants[40] = 0xca ^ 0xc4;
        constants[41] = 122 + 89 - 49 + 2 ^ 85 + 1 - 65 + 150;
        constants[42] = 0xdd ^ 0xc6 ^ (0xc9 ^ 0xc2);
        constants[43] = 146 + 3 - 24 + 26 ^ 43 + 82 - 71 + 80;
        constants[44] = ~0xa0a & 0xf6f;
        constants[45] = 0x96 ^ 0x84;
        constants[46] = 0x4d ^ 0x5e;
        constants[47] = 0x1a ^ 0xe;
        constants[48] = -(~0x1090 & 0x7a92) & (~0x1000 & 0x7b15);
        constants[49] = ~0xc2c & 0xe7d;
        constants[50] = 0x12 ^ 8;
        constants[51] = 0xa ^ 0x76 ^ (0x2c ^ 0x45);
        constants[52] = 71 + 47 - 45 + 60 ^ 50 + 130 - 44 + 11;
        constants[53] = 189 + 97 - 173 + 88;
        constants[54] = 0x12 ^ 5;
        constants[55] = 0x6e ^ 0x76;
        constants[56] = 0xc2 ^ 0xa0 ^ (0xc1 ^ 0xb8);
        constants[57] = ~0x1c07 & 0x1fef;
        constants[58] = 142 + 23 - -4 + 1;
        constants[59] = -(~0x1bd1 & 0x7bdf) & (~0 & 0x6fad);
        constants[60] = ~0x3827 & 0x3ff7;
        constants[61] = -(~0x28a0 & 0x7ce4) & (~4 & 0x5fff);
        constants[62] = ~0x52b & 0x35ff;
        constants[63] = ~0x4330 & 0x7fbc;
        constants[64] = 0x32 ^ 0x4a;
        constants[65] = 5 + 26 - -53 + 66;
        constants[66] = ~0x61 & 0x3af9;
        constants[67] = 0xc3 ^ 0xa7;
        constants[68] = ~0x1031 & 0x3efd;
        constants[69] = -(~0x70a0 & 0x7ce5) & (~0x211 & 0x6ffd);
        constants[70] = -(~0x18da & 0x58fb) & (~0x2080 & 0x7fe7);
        constants[71] = -(~0x4a05 & 0x4e77) & (~0x3000 & 0x37f5);
        constants[72] = 0x62 ^ 0x7e;
        constants[73] = 0x45 ^ 0x26;
        constants[74] = 0x3c ^ 0x21;
        constants[75] = 0x56 ^ 0x68 ^ (0xa4 ^ 0x84);
        constants[76] = -(~0x2e56 & 0x7e57) & (~0x2000 & 0x7bce);
        constants[77] = ~0x6010 & 0x6cf3;
        constants[78] = -(~0x4482 & 0x64a3) & (~0x400 & 0x2ff7);
        constants[79] = ~0x3304 & 0x3fed;
        constants[80] = -(~0x4c01 & 0x6f07) & (~0x1020 & 0x3f7f);
        constants[81] = ~0x1040 & 0x1ddf;
    }
    @Override
    public String getTaskName() {
        return strings[constants[72]];
    }
    private static boolean isNull(final Object o) {
        return o == null;
    }
    private static boolean isZero(final int n) {
        return n == 0;
    }
    public static void selectSpells() {
        if (!isNull(Widgets.get(constants[49], constants[50]))) {
            AccBuilderBarrows.currentAction = strings[constants[51]];
            Widgets.get(constants[49], constants[50]).interact(strings[constants[52]]);
            Time.sleepTicks(constants[5]);
        }
        if (isNull(Widgets.get(constants[49], constants[50])) && isZero(Widgets.get(constants[53]).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(constants[1]);
            if (isLess(Skills.getLevel(Skill.MAGIC), constants[17])) {
                Widgets.get(constants[53], constants[1]).getChild(constants[1]).interact(strings[constants[54]]);
            }
            if (isLess(Skills.getLevel(Skill.MAGIC), constants[31]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[17])) {
                Widgets.get(constants[53], constants[1]).getChild(constants[2]).interact(strings[constants[55]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isLess(Skills.getLevel(Skill.MAGIC), constants[36])) {
                Widgets.get(constants[53], constants[1]).getChild(constants[3]).interact(strings[constants[19]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isZero(Inventory.contains(constants[12]) ? 1 : 0)) {
                Widgets.get(constants[53], constants[1]).getChild(constants[3]).interact(strings[constants[50]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[36]) && isNonZero(Inventory.contains(constants[12]) ? 1 : 0)) {
                Widgets.get(constants[53], constants[1]).getChild(constants[5]).interact(strings[constants[56]]);
            }
            Time.sleepTicks(constants[1]);
        }
    }
    private static void fightNearbyNpcs() {
        if (isNegative(compare(BarrowsBot.getHitpointPercent(), 30.0)) && isNonZero(Inventory.contains(constants[18]) ? 1 : 0)) {
            Inventory.getFirst(constants[18]).interact(strings[constants[41]]);
            Time.sleepTicks(constants[1]);
        }
        if (isNull(Players.getLocal().getInteracting())) {
            final NPC nearest = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[75]]) ? 1 : 0) && isZero(npc.isDead() ? 1 : 0));
            final List<NPC> attackers = NPCs.getAll(strings[constants[42]], strings[constants[43]]).stream().filter(npc -> isSame(npc.getInteracting(), Players.getLocal())).collect(Collectors.toList());
            if (isNonZero(Equipment.contains(constants[44]) ? 1 : 0) && isZero(isReadyToCast() ? 1 : 0)) {
                selectSpells();
            }
            if (!isNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                AccBuilderBarrows.currentAction = strings[constants[45]];
                nearest.interact(strings[constants[46]]);
                Time.sleepTicks(constants[3]);
            }
        }
        if (!isNull(Players.getLocal().getInteracting())) {
            AccBuilderBarrows.currentAction = strings[constants[47]];
            Time.sleepTicks(constants[1]);
        }
    }
    // Decrypts a Base64 string with a key hashed from the second argument
    private static String decryptCipher(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    @Override
    public boolean isInterruptible() {
        return constants[0] != 0;
    }
    // Decrypts a Base64 string with DES, keyed by a hash of the second argument
    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), constants[29]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    public static void fightInCombatArea() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isZero(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[constants[40]];
            Movement.walkTo(combatSpot);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            fightNearbyNpcs();
        }
    }
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    @Override
    public int execute() {
        try {
            runLoop();
            return constants[67];
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return constants[67];
        }
    }
    // Queues every missing or short supply for purchase
    private static void planMissingItems() {
        if (isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
            if (isZero(Bank.contains(constants[14]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[14], constants[57], constants[58]));
            }
            if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[7], constants[59], constants[24]));
            }
            if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[9], constants[60], constants[24]));
            }
            if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[11], constants[61], constants[24]));
            }
            if (isZero(Bank.contains(constants[12]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[12], constants[4], constants[24]));
            }
            if (isZero(Bank.contains(constants[44]) ? 1 : 0) && isZero(Equipment.contains(constants[44]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[44], constants[1], BarrowsBot.randomBetween(constants[62], constants[63])));
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6])) {
            if (isNonZero(Bank.contains(constants[22]) ? 1 : 0)) {
                if (isLess(Bank.getFirst(constants[22]).getQuantity(), constants[61])) {
                    bankPlan.add(new Triple(constants[22], constants[61] - Bank.getFirst(constants[22]).getQuantity(), constants[64]));
                }
            }
            if (isZero(Bank.contains(constants[22]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[22], constants[61], constants[64]));
            }
            if (isNonZero(Bank.contains(constants[23]) ? 1 : 0)) {
                if (isLess(Bank.getFirst(constants[23]).getQuantity(), constants[61])) {
                    bankPlan.add(new Triple(constants[23], constants[61] - Bank.getFirst(constants[23]).getQuantity(), constants[65]));
                }
            }
            if (isZero(Bank.contains(constants[23]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[23], constants[61], constants[65]));
            }
            if (isZero(Bank.contains(constants[20]) ? 1 : 0) && isZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                bankPlan.add(new Triple(constants[20], constants[1], constants[66]));
            }
            if (isNonZero(hasStaff ? 1 : 0)) {
                if (isNonZero(Bank.contains(constants[14]) ? 1 : 0)) {
                    if (isLess(Bank.getFirst(constants[14]).getQuantity(), constants[61])) {
                        bankPlan.add(new Triple(constants[14], constants[61] - Bank.getFirst(constants[14]).getQuantity(), constants[58]));
                    }
                }
                if (isZero(Bank.contains(constants[14]) ? 1 : 0)) {
                    bankPlan.add(new Triple(constants[14], constants[61], constants[58]));
                }
                if (isNonZero(Bank.contains(constants[21]) ? 1 : 0)) {
                    if (isLess(Bank.getFirst(constants[21]).getQuantity(), constants[66])) {
                        bankPlan.add(new Triple(constants[21], constants[66] - Bank.getFirst(constants[21]).getQuantity(), constants[24]));
                    }
                }
                if (isZero(Bank.contains(constants[21]) ? 1 : 0)) {
                    bankPlan.add(new Triple(constants[21], constants[66], constants[24]));
                }
            }
        }
        if (isZero(Bank.contains(constants[18]) ? 1 : 0)) {
            bankPlan.add(new Triple(constants[18], constants[67], constants[37]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[74]])) ? 1 : 0)) {
            bankPlan.add(new Triple(constants[68], constants[17], constants[69]));
        }
        if (isZero(Bank.contains(constants[70]) ? 1 : 0)) {
            bankPlan.add(new Triple(constants[70], constants[32], constants[71]));
        }
        if (isZero(Bank.contains(constants[16]) ? 1 : 0)) {
            bankPlan.add(new Triple(constants[16], constants[32], constants[71]));
        }
    }
    @Override
    public boolean isStageReady() {
        return isAtLeast(Skills.getLevel(Skill.MAGIC), constants[73]);
    }
    // Base64-decodes the first argument and XORs it with the repeating key
    private static String decryptXor(String s, final String s2) {
        final Base64.Decoder decoder = Base64.getDecoder();
        final byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        s = new String(decoder.decode(bytes), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = constants[0];
        for (final char c : s.toCharArray()) {
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    public static void runLoop() {
        if (isNonZero(planLoaded ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[constants[0]];
            BankPlanner.processOffers(bankPlan);
            if (isLess(bankPlan.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                planLoaded = (constants[0] != 0);
            }
        }
        if (isZero(planLoaded ? 1 : 0)) {
            if (isZero(hasInventorySupplies() ? 1 : 0)) {
                final BankLocation nearest = BankLocation.getNearest();
                if (!isNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[constants[2]];
                    BankActions.walkToBank(nearest);
                }
                if (!isNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[constants[3]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }
                        while (isLess(Skills.getLevel(Skill.MAGIC), constants[6]) && isZero(DepositHelper.isEquipmentComplete() ? 1 : 0)) {
                            DepositHelper.tick();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isZero(hasBankSupplies() ? 1 : 0)) {
                            planMissingItems();
                            System.out.println(strings[constants[5]]);
                            planLoaded = (constants[1] != 0);
                            return;
                        }
                        if (isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0) && isLess(Inventory.getCount(constants[7]), constants[1])) {
                                Bank.withdraw(constants[7], constants[8], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[7])), constants[4]);
                            }
                            if (isNonZero(Bank.contains(constants[9]) ? 1 : 0) && isLess(Inventory.getCount(constants[9]), constants[1])) {
                                Bank.withdraw(constants[9], constants[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[9])), constants[4]);
                            }
                            if (isNonZero(Bank.contains(constants[11]) ? 1 : 0) && isLess(Inventory.getCount(constants[11]), constants[1])) {
                                Bank.withdraw(constants[11], constants[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[11])), constants[4]);
                            }
                            if (isNonZero(Bank.contains(constants[12]) ? 1 : 0) && isLess(Inventory.getCount(constants[12]), constants[1])) {
                                Bank.withdraw(constants[12], constants[13], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[12])), constants[4]);
                            }
                            if (isNonZero(Bank.contains(constants[14]) ? 1 : 0) && isLess(Inventory.getCount(constants[14]), constants[1])) {
                                Bank.withdraw(constants[14], constants[8], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[14])), constants[4]);
                            }
                            if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) && isZero(Inventory.contains(constants[15]) ? 1 : 0)) {
                                Bank.withdraw(constants[15], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.contains(constants[15]), constants[4]);
                            }
                            Bank.withdraw(constants[16], constants[17], Bank.WithdrawMode.DEFAULT);
                            if (isNonZero(Bank.contains(constants[18]) ? 1 : 0) && isLess(Inventory.getCount(constants[18]), constants[1]) && isLess(Skills.getLevel(Skill.MAGIC), constants[19])) {
                                Bank.withdrawAll(constants[18], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[18])), constants[4]);
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6])) {
                            if (isZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                                Bank.withdraw(constants[20], constants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(hasStaff ? 1 : 0)) {
                                Bank.withdrawAll(constants[21], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[14], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            Bank.withdrawAll(constants[22], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[23], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }
            if (isNonZero(hasInventorySupplies() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (isLess(Skills.getLevel(Skill.MAGIC), constants[19])) {
                    if (isZero(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = strings[constants[17]];
                        Movement.walkTo(combatSpot);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isNonZero(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = strings[constants[24]];
                        fightNearbyNpcs();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19]) && isLess(Skills.getLevel(Skill.MAGIC), constants[25])) {
                    AccBuilderBarrows.currentAction = strings[constants[26]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[25]) && isLess(Skills.getLevel(Skill.MAGIC), constants[28])) {
                    AccBuilderBarrows.currentAction = strings[constants[29]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[28]) && isLess(Skills.getLevel(Skill.MAGIC), constants[30])) {
                    AccBuilderBarrows.currentAction = strings[constants[31]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[30]) && isLess(Skills.getLevel(Skill.MAGIC), constants[6])) {
                    AccBuilderBarrows.currentAction = strings[constants[32]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[6])) {
                    AccBuilderBarrows.currentAction = strings[constants[33]];
                    if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) && isZero(Equipment.contains(constants[20]) ? 1 : 0)) {
                        Inventory.getFirst(constants[20]).interact(strings[constants[34]]);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        BankPlanner.clickWidget();
                    }
                    final Item runes = Inventory.getFirst(constants[22]);
                    final Item alchItem = Inventory.getFirst(constants[35]);
                    if (isZero(hasStaff ? 1 : 0)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(alchemySpot) ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = strings[constants[36]];
                            Movement.walkTo(alchemySpot);
                            Time.sleepTicks(constants[1]);
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(alchemySpot) ? 1 : 0) && !isNull(runes) && !isNull(alchItem)) {
                            final int experience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.MAGIC), experience), constants[8]);
                            Time.sleep(BarrowsBot.randomBetween(constants[37], constants[38]));
                        }
                    }
                    if (isNonZero(hasStaff ? 1 : 0)) {
                        if (!isNull(runes) && !isNull(alchItem) && isEqual(Players.getLocal().getAnimation(), constants[27])) {
                            final int experience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.MAGIC), experience), constants[8]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), constants[27]), constants[39]);
                    }
                }
            }
        }
    }
    // Decodes the string table used for actions, names and status texts
    private static void initStrings() {
        strings = new String[constants[25]];
        strings[constants[0]] = decryptCipher("", "");
        strings[constants[1]] = decryptXor("", "");
        strings[constants[2]] = decryptXor("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[5]] = decryptCipher("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[24]] = decryptXor("", "");
        strings[constants[26]] = decryptXor("", "");
        strings[constants[29]] = decryptDes("", "");
        strings[constants[31]] = decryptXor("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = decryptDes("", "");
        strings[constants[34]] = decryptCipher("", "");
        strings[constants[36]] = decryptCipher("", "");
        strings[constants[40]] = decryptXor("", "");
        strings[constants[41]] = decryptXor("", "");
        strings[constants[42]] = decryptCipher("", "");
        strings[constants[43]] = decryptCipher("", "");
        strings[constants[45]] = decryptCipher("", "");
        strings[constants[46]] = decryptXor("", "");
        strings[constants[47]] = decryptXor("", "");
        strings[constants[51]] = decryptXor("", "");
        strings[constants[52]] = decryptCipher("", "");
        strings[constants[54]] = decryptDes("", "");
        strings[constants[55]] = decryptXor("", "");
        strings[constants[19]] = decryptXor("", "");
        strings[constants[50]] = decryptXor("", "");
        strings[constants[56]] = decryptCipher("", "");
        strings[constants[72]] = decryptCipher("", "");
        strings[constants[74]] = decryptCipher("", "");
        strings[constants[75]] = decryptXor("", "");
    }
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
