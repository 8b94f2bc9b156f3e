package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class NpcDialogHelper {

    private static String[] strings;
    private static int[] constants;

    public static void talkToNpc(String npcName, String[] dialogOptions) {
        if (BarrowsBot.getVarp(constants[0]) < constants[1] && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > constants[3]) {
                npcs.get(constants[3]).interact(strings[constants[3]]);
                Time.sleepTicks(constants[4]);
            }
        }

        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > constants[3]) {
                npcs.get(constants[3]).interact(strings[constants[2]]);
                Time.sleepUntil(Dialog::isOpen, constants[5]);
            }
        }

        if (!Dialog.isOpen() && !Dialog.canContinue() && !Dialog.canContinueNPC() && !Dialog.isViewingOptions()) {
            return;
        }

        AccBuilderBarrows.currentAction = strings[constants[6]];

        if (Dialog.isEnterInputOpen()) {
            Dialog.close();
        }

        if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
            Dialog.chooseOption(dialogOptions);
        }

        if (Dialog.canContinueNPC() || Dialog.canContinue()) {
            Dialog.continueSpace();
        }
    }


    public static void chooseDialogOption(String... dialogOptions) {
        if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
            Dialog.chooseOption(dialogOptions);
        }

        if (Dialog.canContinueNPC() || Dialog.canContinue()) {
            Dialog.continueSpace();
        }
    }

    public static void handleDialogLoop(String npcName, String[] dialogOptions) {
        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > constants[3]) {
                npcs.get(constants[3]).interact(strings[constants[9]]);
                Time.sleepUntil(Dialog::isOpen, constants[5]);
            }
        }

        while ((Dialog.isOpen() || Dialog.canContinue() || Dialog.canContinueNPC() || Dialog.isViewingOptions()) && !AccBuilderBarrows.running) {
            try {
                AccBuilderBarrows.currentAction = strings[constants[10]];

                if (Dialog.isEnterInputOpen()) {
                    Dialog.close();
                }

                if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                    Dialog.chooseOption(dialogOptions);
                }

                if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                    Dialog.continueSpace();
                }
                Time.sleepTicks(constants[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Time.sleepTicks(constants[2]);
        }
    }

    /**
     * Interacts with the NPC using the provided name, walking to it first if it is out of reach, and handles dialog options.
     *
     * @param npcName       The name of the NPC to interact with.
     * @param dialogOptions Array of dialog options to choose from.
     * @param walkIfOutOfReach Not used; the NPC is always approached when out of reach.
     */
    public static void talkToNpcAndWalk(String npcName, String[] dialogOptions, boolean walkIfOutOfReach) {
        // Extra interaction with the NPC while varp 281 is below 1000
        if (BarrowsBot.getVarp(constants[0]) < constants[1] && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > constants[3]) {
                npcs.get(constants[3]).interact(strings[constants[7]]);
                Time.sleepTicks(constants[4]);
            }
        }

        // Interact with the NPC if no dialog is open
        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (npcs.size() > constants[3]) {
                // Check if NPC is interactable
                if (!Reachable.isInteractable(npcs.get(constants[3]))) {
                    Movement.walkTo(npcs.get(constants[3]).getWorldLocation());
                    Time.sleepTicks(constants[2]);  // Wait one tick after starting to walk
                }
                // Interact with the NPC if it is now within reach
                if (Reachable.isInteractable(npcs.get(constants[3]))) {
                    npcs.get(constants[3]).interact(strings[constants[8]]);
                    Time.sleepUntil(Dialog::isOpen, constants[5]);
                }
            }
        }

        // Advance the open dialog once
        if (!Dialog.isOpen() && !Dialog.canContinue() && !Dialog.canContinueNPC() && !Dialog.isViewingOptions()) {
            return;
        }

        AccBuilderBarrows.currentAction = strings[constants[4]];

        if (Dialog.isEnterInputOpen()) {
            Dialog.close();
        }

        if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
            Dialog.chooseOption(dialogOptions);
        }

        if (Dialog.canContinueNPC() || Dialog.canContinue()) {
            Dialog.continueSpace();
        }
    }


    static {
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        constants = new int[17];
        constants[0] = ~0x6040 & 0x6159;
        constants[1] = ~0x6801 & 0x6be9;
        constants[2] = " ".length();
        constants[3] = (0x31 ^ 0x66) & ~(0xc4 ^ 0x93);
        constants[4] = 9 ^ 0xc;
        constants[5] = -(~0x6a8 & 0x76ab) & (~5 & 0x7bbf);
        constants[6] = "  ".length();
        constants[7] = "   ".length();
        constants[8] = 73 + 141 - 198 + 140 ^ 89 + 5 - 55 + 113;
        constants[9] = 0xb7 ^ 0xb1;
        constants[10] = 0 ^ 7;
        constants[11] = 40 + 59 - -72 + 46;
        constants[12] = (0x54 ^ 0x13) + (0x18 ^ 0x3d) - -(0x73 ^ 0x6a) + (0x3b ^ 0x59);
        constants[13] = 151 + 135 - 114 + 6 + (42 + 89 - 51 + 73) - (15 + 161 - 114 + 150) + (0xdc ^ 0xb8);
        constants[14] = 83 + 150 - 81 + 33 + (22 + 134 - 147 + 146) - (18 + 165 - 77 + 108) + (0x83 ^ 0xc0);
        constants[15] = 138 + 200 - 295 + 186;
        constants[16] = 178 + 68 - 123 + 83 ^ 58 + 27 - 34 + 147;
    }

    private static void initStrings() {
        strings = new String[constants[16]];
        strings[constants[3]] = decryptDes("", "");
        strings[constants[2]] = decryptXor("" , "");
        strings[constants[6]] = decryptAes("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[8]] = decryptXor("", "");
        strings[constants[4]] = decryptXor("", "");
        strings[constants[9]] = decryptXor("", "");
        strings[constants[10]] = decryptXor("", "");
    }

    private static String decryptDes(String encryptedStr, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(sha.digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(String encryptedStr, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(sha.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    private static String decryptXor(String encryptedStr, String key) {
        encryptedStr = new String(Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedStr = new StringBuilder();
        char[] chars = key.toCharArray();
        int n = 0;

        for (char c : encryptedStr.toCharArray()) {
            decryptedStr.append((char) (c ^ chars[n % chars.length]));
            n++;
        }
        return String.valueOf(decryptedStr);
    }

    /**
     * Checks if any of the predefined widgets are visible.
     *
     * @return true if any widget is visible, false otherwise.
     */
    public static boolean isAnyWidgetVisible() {
        for (int widgetId : widgetIds) {
            List<Widget> widgets = Widgets.get(widgetId);
            if (!widgets.isEmpty() && widgets.get(constants[3]).isVisible()) {
                System.out.println("" + widgetId);
                return constants[2] != 0;
            }
        }
        return constants[3] != 0;
    }

    private static final int firstIndex;
    private static final int secondIndex;
    private static final int thirdIndex;
    private static final int fourthIndex;
    private static final int fifthIndex;

    static {
        firstIndex = constants[11];
        secondIndex = constants[12];
        thirdIndex = constants[13];
        fourthIndex = constants[14];
        fifthIndex = constants[15];
    }

    // Widget group ids checked by isAnyWidgetVisible
    private static final int[] widgetIds = {
            constants[14], constants[12], constants[11], constants[13], constants[15]
    };
}
