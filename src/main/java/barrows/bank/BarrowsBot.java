package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.runelite.http.api.worlds.World;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class BarrowsBot {

    public static final String label;

    public static int[] randomIds = {
            346, 306, 310, 352, 355, 356, 357, 358, 386, 395,
            466, 494, 495, 496, 536, 516, 314, 491, 334, 354,
            477, 322, 305, 315, 370, 324, 325, 328, 445, 464,
            478, 490, 492, 507, 522, 330, 465, 512, 559, 377,
            332, 505, 337, 514, 327, 480, 344, 479, 493, 342,
            446, 320, 350, 321, 341, 422, 463, 374, 376, 336,
            329, 331, 333, 304, 362, 323, 307, 309, 311, 375,
            378, 513, 303, 312, 313, 317, 339, 340, 343, 347,
            348, 351, 359, 360, 367, 368, 481, 482, 484, 485,
            486, 487, 488, 489, 506, 508, 509, 510, 511, 517,
            518, 519, 520, 521, 523, 524, 525
    };

    static final WorldArea lumbridgeArea;
    static final WorldArea lumbridgeFirstFloor;
    static WorldArea faladorCastleArea;
    static WorldPoint lumbridgeBankPoint;
    private static final int widgetIdOne;
    private static final int widgetIdTwo;
    private static final int widgetIdThree;
    private static final int widgetIdFour;
    private static final int widgetIdFive;
    private static final int[] widgetIds;
    private static final Map<Integer, Integer> cache;

    private static String[] strings;
    public static final ThreadLocalRandom random = ThreadLocalRandom.current();

    public static WorldPoint bankPoint = new WorldPoint(3184, 3437, 0);

    static {
        initStrings();
        label = str(64);
        widgetIdThree = 217;
        widgetIdFive = 229;
        widgetIdOne = 193;
        widgetIdTwo = 231;
        widgetIdFour = 219;

        lumbridgeArea = new WorldArea(3190, 3197, 50, 48, 0);

        lumbridgeFirstFloor = new WorldArea(3198, 3204, 23, 30, 1);

        cache = new HashMap<>();
        widgetIds = new int[]{193, 231, 217, 219, 229};
        lumbridgeBankPoint = new WorldPoint(3208, 3219, 2);
        faladorCastleArea = new WorldArea(2957, 3332, 33, 22, 0);
    }

    public static int randomBetween(int min, int max) {
        int size = max - min;

        if (size == 0) return min;

        if (Math.abs(size) == 1) {
            return random.nextBoolean() ? min : max;
        }

        if (size < 0) {
            int temp = min;
            min = max;
            max = temp;
        }

        return min + (random.nextInt(max - min + 1));
    }

    public static void randomSleep() {
        Time.sleep(randomBetween(320, 530));
    }

    public static int getBarrowsVarp() {
        return getVarp(101);
    }

    public static int pickRandomId() {
        int randomIndex = randomBetween(0, randomIds.length - 1);
        return randomIds[randomIndex];
    }

    public static int getVarp(int varpId) {
        return GameThread.invokeLater(() -> Static.getClient().getVarpValue(varpId));
    }

    public static String formatNumber(int value) {
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    public static void sendPost(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(str(35));
            connection.setRequestProperty(str(36), str(37));
            connection.setDoOutput(true);
            String payload = "" + body + "";
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            stream.writeBytes(payload);
            stream.flush();
            stream.close();
            int responseCode = connection.getResponseCode();
            System.out.println("" + responseCode);
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void withdrawItems(HashMap<Integer, Integer> withdrawMap, boolean depositInventory, boolean depositEquipment) {
        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 4) {
            AccBuilderBarrows.currentAction = str(15);
            WorldArea teleportArea = new WorldArea(3168, 3414, 61, 40, 0);
            boolean hasTablet = Inventory.contains(8007);
            boolean isInTeleportArea = teleportArea.contains(Players.getLocal().getWorldLocation());
            // break the teleport tablet unless already inside the area it leads to
            if (hasTablet && !isInTeleportArea) {
                Inventory.getFirst(8007).interact(str(16));
                Time.sleepTicks(8);
            }
            Movement.walkTo(bankPoint);
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 4) {
            if (!Bank.isOpen()) {
                BankActions.openNearestBank();
            }
            AccBuilderBarrows.currentAction = str(17);
            if (depositInventory && Inventory.getAll().size() > 0) {
                Bank.depositInventory();
                Time.sleepTicks(4);
            }

            if (depositEquipment && Equipment.getAll().size() > 0) {
                Bank.depositEquipment();
                Time.sleepTicks(2);
            }

            for (var entry : withdrawMap.entrySet()) {
                int itemId = entry.getKey();
                int requiredQty = entry.getValue();
                System.out.println("" + itemId + "" + requiredQty);
                BankActions.withdrawIfPresent(itemId, requiredQty);
                Time.sleepTicks(1);
            }
        }
    }

    // Decodes an entry of the string table
    private static String decryptDes(String encrypted, String key) {
        try {
            byte[] k = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(k, 8), "DES");

            Cipher des = Cipher.getInstance("DES");
            des.init(Cipher.DECRYPT_MODE, secretKey);

            return new String(des.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // Decodes an entry of the string table
    private static String decryptAes(String encrypted, String key) {
        try {

            byte[] k = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec c = new SecretKeySpec(k, "");

            Cipher aes = Cipher.getInstance("");
            aes.init(Cipher.DECRYPT_MODE, c);

            return new String(aes.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // Decodes an entry of the string table
    private static String decryptXor(String encrypted, String key) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder builder = new StringBuilder();
        char[] keys = key.toCharArray();
        int j = 0;

        for (char character : encrypted.toCharArray()) {
            builder.append((char) ((int) character ^ (int) keys[(j++ % keys.length)]));
        }

        return String.valueOf(builder);
    }

    private static void initStrings() {
        strings = new String[65];
        strings[0] = decryptAes("", "");
        strings[1] = decryptXor("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptXor("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptAes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptXor("", "");
        strings[13] = decryptXor("", "");
        strings[14] = decryptXor("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptAes("", "");
        strings[17] = decryptAes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptAes("", "");
        strings[22] = decryptXor("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptXor("", "");
        strings[26] = decryptXor("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptAes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptAes("", "");
        strings[31] = decryptDes("", "");
        strings[32] = decryptAes("", "");
        strings[33] = decryptXor("", "");
        strings[34] = decryptAes("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decryptAes("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptDes("", "");
        strings[39] = decryptDes("", "");
        strings[40] = decryptXor("", "");
        strings[41] = decryptXor("", "");
        strings[42] = decryptXor("", "");
        strings[43] = decryptAes("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptAes("", "");
        strings[46] = decryptDes("", "");
        strings[47] = decryptXor("", "");
        strings[48] = decryptAes("", "");
        strings[49] = decryptAes("", "");
        strings[50] = decryptAes("", "");
        strings[51] = decryptAes("", "");
        strings[52] = decryptAes("", "");
        strings[53] = decryptAes("", "");
        strings[54] = decryptXor("", "");
        strings[55] = decryptAes("", "");
        strings[56] = decryptXor("", "");
        strings[57] = decryptAes("", "");
        strings[58] = decryptAes("", "");
        strings[59] = decryptXor("", "");
        strings[60] = decryptDes("", "");
        strings[61] = decryptXor("", "");
        strings[62] = decryptDes("", "");
        strings[63] = decryptAes("", "");
        strings[64] = decryptAes("", "");
    }

    public static void closeBank() {
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(4);
        }

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!Bank.isOpen()) {
            hopToRandomWorld();
        }
    }

    public static long elapsedSince(long time) {
        return currentTime() - time;
    }

    private static final long startMillis = System.currentTimeMillis();
    private static final long startNanos = System.nanoTime();

    public static long currentTime() {
        return startMillis + (System.nanoTime() - startNanos) / 1_000_000;
    }

    public static String formatDuration(long ms) {
        String pattern = str(11);
        pattern = String.format(pattern, 2);

        long totalSeconds = ms / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds % 3600) / 60;
        long hours = totalSeconds / 3600;

        String secondsText = String.format(pattern, seconds);
        String minutesText = String.format(pattern, minutes);
        String hoursText = String.format(pattern, hours);

        return hoursText + "" + minutesText + "" + secondsText;
    }

    public static void writeFile(String text) throws IOException {
        BufferedWriter writer = new BufferedWriter(new FileWriter(str(12)));
        writer.write(text + System.getProperty(str(13)));
        writer.newLine();
        writer.close();
    }

    public static void handleSetup() {
        if (Dialog.isOpen())
            Dialog.close();

        if (isSetupVarbitUnset()) {
            if (!isSettingsOpen()) {
                clickSettingsOption();
            }

            if (isSettingsOpen()) {
                Widget barrowsBtn = Widgets.get(134, 23, 7);
                if (barrowsBtn != null) {
                    barrowsBtn.interact(str(18));
                    Time.sleepTicks(1);
                }

                if (Vars.getBit(14700) == 0) {
                    Widget poh = Widgets.get(134, 19, 40);
                    if (poh != null) {
                        if (!poh.isVisible()) {
                            Widget scrollDownButton = Widgets.get(134, 20, 5);
                            if (scrollDownButton != null) {
                                Mouse.click(scrollDownButton.getClickPoint().getX(), scrollDownButton.getClickPoint().getY(), true);
                            }
                            Time.sleepTicks(1);
                        }

                        if (poh.isVisible()) {
                            poh.interact(str(19));
                            Time.sleepTicks(1);
                        }

                    }
                }

                if (Vars.getBit(14701) == 0) {
                    Widget poh = Widgets.get(134, 19, 41);
                    if (poh != null) {
                        if (!poh.isVisible()) {
                            Widget scrollDownButton = Widgets.get(134, 20, 5);
                            if (scrollDownButton != null) {
                                Mouse.click(scrollDownButton.getClickPoint().getX(), scrollDownButton.getClickPoint().getY(), true);
                            }
                            Time.sleepTicks(1);
                        }

                        if (poh.isVisible()) {
                            poh.interact(str(20));
                            Time.sleepTicks(2);

                        }

                    }
                }

            }
        }

        Widget rewardsBtn = Widgets.get(134, 4);
        if (rewardsBtn != null) {
            rewardsBtn.interact(str(21));
            Time.sleepTicks(1);
        }
    }

    public static boolean isSettingsOpen() {
        return Widgets.get(134, 1) != null;

    }

    public static void openCombatSettings() {
        if (getVarp(172) == 0) {

            if (!Tabs.isOpen(Tab.COMBAT)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(1);
            }

            if (Tabs.isOpen(Tab.COMBAT)) {
                Widget openCombat = Widgets.get(593, 30);
                if (openCombat != null) {
                    openCombat.interact(str(38));
                    Time.sleepTicks(1);
                }
            }
        }
    }

    public static void toggleCombatSettings() {
        if (getVarp(172) == 1) {

            if (!Tabs.isOpen(Tab.COMBAT)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(1);
            }

            if (Tabs.isOpen(Tab.COMBAT)) {
                Widget openCombat = Widgets.get(593, 30);
                if (openCombat != null) {
                    openCombat.interact(str(39));
                    Time.sleepTicks(1);
                }
            }
        }
    }

    public static void clickSettingsOption() {
        Widget settingsWidget = Widgets.get(116, 32);
        if (settingsWidget != null) {
            settingsWidget.interact(str(22));
            Time.sleepTicks(1);
        }
    }

    // true while either of the two varbits is still unset
    public static boolean isSetupVarbitUnset() {
        return GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14700)) == 0
                || GameThread.invokeLater(() -> Static.getClient().getVarbitValue(14701)) == 0;
    }

    public static void equipItemSequence(int id) {
        if (Inventory.contains(id) && !Equipment.contains(id)) {

            if (Inventory.getFirst(id).hasAction(str(23))) {
                Inventory.getFirst(id).interact(str(24));
            }

            if (Inventory.getFirst(id).hasAction(str(25))) {
                Inventory.getFirst(id).interact(str(26));
            }

            if (Inventory.getFirst(id).hasAction(str(27))) {
                Inventory.getFirst(id).interact(str(28));
            }

            if (id == 22557) {
                Time.sleepTicks(3);
                NpcDialogHelper.chooseDialogOption(str(29));
                Time.sleepTicks(1);
            }
        }
    }

    public static void handleBarrowsTomb(WorldPoint worldPoint) {
        if (!BarrowsTask4.barrowsPlayArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(BarrowsTask4.tombEntrance) > 3) {
                AccBuilderBarrows.currentAction = str(0);
                Movement.walkTo(BarrowsTask4.tombEntrance);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(BarrowsTask4.tombEntrance) <= 3) {
                AccBuilderBarrows.currentAction = str(1);

                if (Dialog.isOpen()) {
                    Dialog.close();
                }

                NPC brotherNpc = NPCs.getNearest(npc -> npc.hasAction(str(59)));
                if (brotherNpc != null) {

                    if (brotherNpc.hasAction(str(2))) {
                        brotherNpc.interact(str(3));
                        Time.sleepTicks(3);
                    }

                    if (!brotherNpc.hasAction(str(4))) {
                        NpcDialogHelper.handleDialogLoop(str(5), BarrowsTask4.chatOptions);
                        Time.sleepTicks(1);
                    }
                }

                NPC dharok = NPCs.getNearest(str(6));
                if (dharok != null) {
                    if (dharok.hasAction(str(7))) {
                        dharok.interact(str(8));
                        Time.sleepTicks(3);
                    }

                    if (!dharok.hasAction(str(9))) {
                        NpcDialogHelper.handleDialogLoop(str(10), BarrowsTask4.chatOptions);
                        Time.sleepTicks(1);
                    }
                }
            }

        }

        if (BarrowsTask4.barrowsPlayArea.contains(Players.getLocal().getWorldLocation())) {
            Movement.walkTo(worldPoint);
            Time.sleepTicks(1);
        }

    }

    public static void handleNpcDialogLoop() {
        boolean interactWithCaskPerformed = false;

        while (TileObjects.getNearest(str(40)) != null && !AccBuilderBarrows.running) {
            AccBuilderBarrows.currentAction = str(41);
            NPC spawnNpc = NPCs.getNearest(str(42));

            if (!interactWithCaskPerformed) {
                if (!Dialog.isOpen() && spawnNpc != null) {
                    spawnNpc.interact(str(43));
                }

                if (Dialog.isOpen()) {
                    if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                        List<Widget> options = Dialog.getOptions();

                        if (!options.isEmpty()) {
                            List<Widget> filteredOptions = options.stream()
                                    .filter(widget -> !widget.getText().contains(str(46)))
                                    .collect(Collectors.toList());

                            if (!filteredOptions.isEmpty()) {
                                Mouse.click(filteredOptions.get(0).getClickPoint().getX(), filteredOptions.get(0).getClickPoint().getY(), true);
                                Time.sleepTicks(3);
                            }

                            if (filteredOptions.size() == 1) {
                                interactWithCaskPerformed = true;
                            }
                        }
                    }

                    if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                        Dialog.continueSpace();
                    }
                }
            }

            if (interactWithCaskPerformed && TileObjects.getNearest(str(44)) != null) {
                TileObjects.getNearest(str(44)).interact(str(45));
                Time.sleepTicks(5);
            }

            Time.sleepTicks(1);
        }
    }

    public static boolean isInSafeArea() {
        return lumbridgeArea.contains(Players.getLocal().getWorldLocation())
                || lumbridgeFirstFloor.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(lumbridgeBankPoint) <= 50
                || faladorCastleArea.contains(Players.getLocal().getWorldLocation());
    }

    public static void hopToWorld(int worldNr) {
        if (Static.getClient().getWorld() != worldNr) {

            World rsWorld = Static.getWorldService().getWorlds().findWorld(worldNr);

            if (rsWorld == null) {
                return;
            }

            if (Dialog.isOpen()) {
                Dialog.close();
            }

            net.runelite.api.World world = Static.getClient().createWorld();
            world.setActivity(rsWorld.getActivity());
            world.setAddress(rsWorld.getAddress());
            world.setId(rsWorld.getId());
            world.setPlayerCount(rsWorld.getPlayers());
            world.setLocation(rsWorld.getLocation());
            world.setTypes(WorldUtil.toWorldTypes(rsWorld.getTypes()));

            Worlds.hopTo(world);
        }
    }

    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom(world -> world.isMembers()

                && world.getPlayerCount() <= 1950
                && world.getId() != Worlds.getCurrentId()
                && !world.getActivity().endsWith(str(47))
                && !world.getActivity().endsWith(str(48))
                && !world.getActivity().startsWith(str(49))
                && !world.getActivity().startsWith(str(50))

                && world.getId() != 474
                && world.getId() != 533
                && world.getId() != 533


                && !world.getActivity().contains(str(51))
                && !world.getActivity().contains(str(52))
                && !world.getActivity().contains(str(53))
                && !world.getActivity().startsWith(str(54))
                && !world.getActivity().endsWith(str(55))
                && !world.getActivity().endsWith(str(56))
                && !world.getActivity().endsWith(str(57))
                && !world.getActivity().startsWith(str(58))


                && world.getPlayerCount() > 100
        ));
    }

    public static void clickQuestButton() {
        Widget questButton = Widgets.get(664, 29, 0);
        if (questButton != null) {
            questButton.interact(str(14));
            Time.sleepTicks(3);
        }
    }

    public static void clickFirstWidget() {
        if (!Widgets.get(153).isEmpty()) {
            Widget firstWidget = Widgets.get(153, 16);
            Mouse.click(
                    firstWidget.getClickPoint().getX(),
                    firstWidget.getClickPoint().getY(),
                    true
            );
            Time.sleepTicks(3);
        }
    }

    public static void skipDialogs() {
        Widgets.getAll(229, widget
                -> widget.getText().contains(
                str(63)
        ));

        Widgets.getAll(162, widget
                -> widget.getText().contains(
                str(62))
        );

        Widgets.getAll(231, widget
                -> widget.getText().contains(
                str(61)
        ));

        for (int i = 0; i < widgetIds.length; i++) {
            if (Widgets.get(widgetIds[i], widget -> widget.getText().contains(
                    str(60)
            )) != null) {
                Keyboard.sendSpace();
                System.out.println("" + widgetIds[i]);
            }
        }
    }

    public static boolean isInBank(int i) {
        return Bank.contains(i);
    }

    public static boolean isAllInBank(int... itemIds) {
        for (int i = 0; i < itemIds.length; i++) {
            if (!isInBank(itemIds[i])) {
                System.out.println("" + itemIds[i]);
                return false;
            }
        }

        return true;
    }

    public static double getHitpointPercent() {
        return (double) Skills.getBoostedLevel(Skill.HITPOINTS) / Skills.getLevel(Skill.HITPOINTS) * 100;
    }

    public static void walkToMound(WorldPoint worldPoint) {
        WorldPoint tombMound = new WorldPoint(2461, 3383, 0);
        WorldArea northOfMoundArea = new WorldArea(2457, 3384, 9, 35, 0);

        WorldArea strongholdArea = new WorldArea(2423, 3391, 71, 143, 0);

        WorldPoint chestLocation = new WorldPoint(2460, 3417, 1);

        if (Players.getLocal().getWorldLocation().distanceTo(tombMound) > 6
                && !northOfMoundArea.contains(Players.getLocal().getWorldLocation())
                && !strongholdArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(chestLocation) > 20) {
            AccBuilderBarrows.currentAction = str(30);
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(tombMound);
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(tombMound) <= 6 && Players.getLocal().getWorldLocation().getY() <= 3383) {
            if (!Dialog.isOpen()) {
                TileObjects.getNearest(str(31)).interact(str(32));
                Time.sleepTicks(2);
            }

            if (Dialog.isOpen()) {
                NpcDialogHelper.chooseDialogOption(str(33));
            }
        }

        if (Players.getLocal().getWorldLocation().getY() > 3383
                && (northOfMoundArea.contains(Players.getLocal().getWorldLocation()) || strongholdArea.contains(Players.getLocal().getWorldLocation())
                || (Players.getLocal().getWorldLocation().distanceTo(chestLocation) <= 20))) {
            AccBuilderBarrows.currentAction = str(34);

            if (Players.getLocal().getWorldLocation().equals(new WorldPoint(2461, 3385, 0)))
            {
                clickWalk(new WorldPoint(2461, 3397, 0));
                Time.sleepTicks(6);
            }

            Movement.walkTo(worldPoint);
            Time.sleepTicks(1);
        }
    }

    private static String str(int index) {
        return strings[index];
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void clickWalk(WorldPoint global) {
        Client client = Static.getClient();

        if (isNull(client.getLocalPlayer())) {
            return;
        }

        int sceneX = global.getX() - client.getBaseX();
        int sceneY = global.getY() - client.getBaseY();
        Point pt = Perspective.localToCanvas(client, LocalPoint.fromScene(sceneX, sceneY), client.getPlane());

        int canvasX = (isNotNull(pt) ? pt.getX() : -1);
        int canvasY = (isNotNull(pt) ? pt.getY() : -1);

        client.interact(0, MenuAction.WALK.getId(), sceneX, sceneY, canvasX, canvasY);
    }

}
