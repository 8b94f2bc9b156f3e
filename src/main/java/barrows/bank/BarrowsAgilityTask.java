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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsAgilityTask implements Task {
    public static int markItemId;
    static WorldArea courseAreaUpper;
    static WorldArea courseAreaGround;
    private static String[] STRINGS;
    public static boolean restocking;
    private static WorldPoint returnTile;
    public static int pendingTicks;
    static WorldArea courseAreaTop;
    private static int[] intConstants;
    public static List<Triple> pendingEntries;
    public static int staminaItemId;

    static {
        initIntConstants();
        initStringConstants();
        pendingEntries = new ArrayList<>();
        markItemId = intConstants[27];
        staminaItemId = intConstants[23];
        courseAreaGround = new WorldArea(
                intConstants[235], intConstants[52], intConstants[69], intConstants[72], intConstants[0]
        );

        courseAreaUpper = new WorldArea(
                intConstants[235], intConstants[52], intConstants[69], intConstants[72], intConstants[1]
        );

        courseAreaTop = new WorldArea(
                intConstants[235], intConstants[52], intConstants[69], intConstants[72], intConstants[3]
        );

        returnTile = new WorldPoint(intConstants[236], intConstants[237], intConstants[0]);
    }

    @Override
    public boolean isInterruptible() {
        return intConstants[0] != 0;
    }

    /**
     * Course used from the highest agility level on.
     */
    private static void runCourseSectionA() {
        WorldArea startAreaFull = new WorldArea(
                intConstants[162], intConstants[163], intConstants[111], intConstants[111], intConstants[0]);

        WorldArea startAreaNorth = new WorldArea(
                intConstants[162], intConstants[163], intConstants[111], intConstants[111], intConstants[1]);

        WorldArea startAreaSouth = new WorldArea(
                intConstants[162], intConstants[163], intConstants[111], intConstants[111], intConstants[3]);

        WorldArea startAreaWest = new WorldArea(
                intConstants[162], intConstants[163], intConstants[111], intConstants[111], intConstants[10]);

        WorldArea signpostAreaWest = new WorldArea(
                intConstants[164], intConstants[133], intConstants[64], intConstants[12], intConstants[10]);

        WorldArea plankZone = new WorldArea(
                intConstants[165], intConstants[139], intConstants[38], intConstants[53], intConstants[3]);

        WorldArea plowWalkWest = new WorldArea(
                intConstants[166], intConstants[134], intConstants[49], intConstants[26], intConstants[3]);

        WorldArea plowWalkEast = new WorldArea(
                intConstants[167], intConstants[136], intConstants[70], intConstants[64], intConstants[10]);

        WorldArea signpostAreaEast = new WorldArea(
                intConstants[168], intConstants[169], intConstants[54], intConstants[63], intConstants[3]);

        WorldPoint plowUpperCoord = new WorldPoint(intConstants[170], intConstants[171], intConstants[0]);

        // close any open dialogs to avoid breaking walking / interaction
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        boolean notInStartArea = !(
                startAreaFull.contains(Players.getLocal().getWorldLocation())
                        || startAreaNorth.contains(Players.getLocal().getWorldLocation())
                        || startAreaSouth.contains(Players.getLocal().getWorldLocation())
                        || startAreaWest.contains(Players.getLocal().getWorldLocation())
        );

        if (notInStartArea) {
            AccBuilderBarrows.currentAction = STRINGS[intConstants[172]];
            Movement.walkTo(plowUpperCoord);
            Time.sleepTicks(intConstants[1]);
        }

        if (startAreaFull.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(plowUpperCoord) > intConstants[20]) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[173]];
                Movement.walkTo(plowUpperCoord);
                Time.sleepTicks(intConstants[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(plowUpperCoord) <= intConstants[20]) {

                AccBuilderBarrows.currentAction = STRINGS[intConstants[174]];
                int beforePlowExp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(STRINGS[intConstants[175]]).interact(STRINGS[intConstants[35]]);

                Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                Time.sleepUntil(
                        () -> Skills.getExperience(Skill.AGILITY) > beforePlowExp,
                        intConstants[104]
                );
                Time.sleepTicks(intConstants[1]);
            }
        }

        TileItem markItem = TileItems.getNearest(STRINGS[intConstants[176]]);

        if (markItem != null && isMarkOnCourse()) {
            AccBuilderBarrows.currentAction = STRINGS[intConstants[177]];
            System.out.println(STRINGS[intConstants[178]]);
            markItem.interact(STRINGS[intConstants[179]]);
            Time.sleepTicks(intConstants[10]);
        }

        if (!isMarkOnCourse()) {
            if (signpostAreaWest.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[218]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[219], intConstants[220], intConstants[10])) <= intConstants[3]);

                if (trap != null) {
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[180]];
                    trap.interact(STRINGS[intConstants[79]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (plankZone.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[216]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[217], intConstants[128], intConstants[3])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[181]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[182]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (plowWalkWest.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[213]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[214], intConstants[215], intConstants[3])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[183]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[184]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (plowWalkEast.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[211]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[209], intConstants[212], intConstants[10])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[185]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[186]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (signpostAreaEast.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[208]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[209], intConstants[210], intConstants[3])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[187]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[188]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }
        }
    }

    @Override
    public int execute() {
        try {
            runTask();
        } catch (final Exception ex) {
            ex.printStackTrace();
            return intConstants[186];
        }

        return intConstants[186];
    }

    /**
     * Queues purchases for every supply that is missing from the bank.
     */
    public static void loadRequirements() {
        if (!Bank.contains(intConstants[16])) {
            pendingEntries.add(new Triple(intConstants[16], intConstants[1], intConstants[195]));
        }
        if (!Bank.contains(intConstants[18])) {
            pendingEntries.add(new Triple(intConstants[18], intConstants[3], intConstants[196]));
        }
        if (!Bank.contains(intConstants[27])) {
            pendingEntries.add(new Triple(intConstants[27], intConstants[3], intConstants[196]));
        }
        if (!Bank.contains(intConstants[13])) {
            pendingEntries.add(new Triple(intConstants[13], intConstants[12], intConstants[197]));
        }
        if (!Bank.contains(intConstants[21])) {
            pendingEntries.add(new Triple(intConstants[21], intConstants[12], intConstants[198]));
        }
        if (!Bank.contains(intConstants[15])) {
            pendingEntries.add(new Triple(intConstants[15], intConstants[12], intConstants[198]));
        }
        if (!Bank.contains(intConstants[14])) {
            pendingEntries.add(new Triple(intConstants[14], intConstants[12], intConstants[198]));
        }

        if (!Bank.contains(intConstants[23]) || (Bank.contains(intConstants[23]) && Bank.getFirst(intConstants[23]).getQuantity() < intConstants[12])) {
            pendingEntries.add(new Triple(staminaItemId, intConstants[44], intConstants[199]));
        }

        if (!Bank.contains(intConstants[25]) || (Bank.contains(intConstants[25]) && Bank.getFirst(intConstants[25]).getQuantity() < intConstants[12])) {
            pendingEntries.add(new Triple(intConstants[25], intConstants[12], intConstants[200]));
        }

        if (!Bank.contains(intConstants[201])) {
            pendingEntries.add(new Triple(intConstants[201], intConstants[1], intConstants[202]));
        }

        if (!Bank.contains(intConstants[19])) {
            pendingEntries.add(new Triple(intConstants[19], intConstants[40], IntConstants.buyPrice));
        }
    }

    /**
     * Course used below the first level threshold.
     */
    private static void runCourseWalker() {
        WorldArea secondObstacleArea = new WorldArea(
                intConstants[46], intConstants[48], intConstants[49], intConstants[24], intConstants[0]);

        WorldArea thirdObstacleArea = new WorldArea(
                intConstants[46], intConstants[50], intConstants[49], intConstants[24], intConstants[1]);

        WorldArea fourthObstacleArea = new WorldArea(
                intConstants[51], intConstants[52], intConstants[53], intConstants[54], intConstants[3]);

        WorldArea fifthObstacleArea = new WorldArea(
                intConstants[55], intConstants[56], intConstants[24], intConstants[12], intConstants[3]);

        WorldArea sixthObstacleArea = new WorldArea(
                intConstants[57], intConstants[58], intConstants[49], intConstants[12], intConstants[0]);

        WorldArea seventhObstacleArea = new WorldArea(
                intConstants[59], intConstants[60], intConstants[12], intConstants[20], intConstants[0]);

        WorldArea startArea = new WorldArea(
                intConstants[46], intConstants[47], intConstants[61], intConstants[20], intConstants[0]);

        if (!courseAreaGround.contains(Players.getLocal().getWorldLocation())
                && !courseAreaUpper.contains(Players.getLocal().getWorldLocation())
                && !courseAreaTop.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = STRINGS[intConstants[12]];
            BarrowsBot.walkToMound(returnTile);
            Time.sleepTicks(intConstants[1]);
        }

        if ((courseAreaGround.contains(Players.getLocal().getWorldLocation())
                || courseAreaUpper.contains(Players.getLocal().getWorldLocation())
                || courseAreaTop.contains(Players.getLocal().getWorldLocation()))
                && Players.getLocal().getAnimation() == intConstants[62]
                && !Players.getLocal().isMoving()) {
            if (startArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[49]];
                TileObjects.getNearest(STRINGS[intConstants[63]]).interact(STRINGS[intConstants[64]]);
                Time.sleepTicks(intConstants[3]);
            }
            if (secondObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[53]];
                TileObjects.getNearest(STRINGS[intConstants[38]]).interact(STRINGS[intConstants[65]]);
                Time.sleepTicks(intConstants[3]);
            }
            if (thirdObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[66]];
                TileObjects.getNearest(STRINGS[intConstants[54]]).interact(STRINGS[intConstants[67]]);
                Time.sleepTicks(intConstants[3]);
            }
            if (fourthObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[40]];
                TileObjects.getNearest(STRINGS[intConstants[68]]).interact(STRINGS[intConstants[61]]);
                Time.sleepTicks(intConstants[2]);
            }
            if (fifthObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[69]];
                TileObjects.getNearest(STRINGS[intConstants[70]]).interact(STRINGS[intConstants[41]]);
                Time.sleepTicks(intConstants[17]);
            }
            if (sixthObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[71]];
                TileObjects.getNearest(STRINGS[intConstants[72]]).interact(STRINGS[intConstants[73]]);
                Time.sleepTicks(intConstants[10]);
            }
            if (seventhObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[74]];
                TileObjects.getNearest(STRINGS[intConstants[42]]).interact(STRINGS[intConstants[75]]);
                Time.sleepTicks(intConstants[17]);
            }
        }
    }

    /**
     * Course used from the first level threshold on.
     */
    private static void runCourseSectionB() {
        WorldArea signpostArea = new WorldArea(
                intConstants[76], intConstants[77], intConstants[78], intConstants[79], intConstants[1]);

        WorldArea signpostAreaSouth = new WorldArea(
                intConstants[76], intConstants[77], intConstants[78], intConstants[79], intConstants[3]);

        WorldArea signpostAreaWest = new WorldArea(
                intConstants[76], intConstants[77], intConstants[78], intConstants[79], intConstants[10]);

        WorldArea courseAreaWest = new WorldArea(
                intConstants[80], intConstants[81], intConstants[69], intConstants[64], intConstants[0]);

        WorldArea courseAreaSouthWest = new WorldArea(
                intConstants[82], intConstants[81], intConstants[12], intConstants[64], intConstants[10]);

        WorldArea startArea = new WorldArea(
                intConstants[83], intConstants[84], intConstants[63], intConstants[49], intConstants[10]);

        WorldArea centralWestArea = new WorldArea(
                intConstants[85], intConstants[86], intConstants[26], intConstants[22], intConstants[1]);

        WorldArea westCentralArea = new WorldArea(
                intConstants[85], intConstants[87], intConstants[12], intConstants[24], intConstants[10]);

        WorldArea westCourseArea2 = new WorldArea(
                intConstants[88], intConstants[89], intConstants[75], intConstants[40], intConstants[10]);

        WorldArea southArea = new WorldArea(
                intConstants[90], intConstants[91], intConstants[66], intConstants[64], intConstants[10]);

        WorldArea wcArea = new WorldArea(
                intConstants[92], intConstants[93], intConstants[22], intConstants[26], intConstants[10]);

        WorldArea northPileArea = new WorldArea(
                intConstants[92], intConstants[94], intConstants[12], intConstants[22], intConstants[10]);

        if (!courseAreaWest.contains(Players.getLocal().getWorldLocation()) &&
                !signpostArea.contains(Players.getLocal().getWorldLocation()) &&
                !signpostAreaSouth.contains(Players.getLocal().getWorldLocation()) &&
                !signpostAreaWest.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = STRINGS[intConstants[95]];
            if (Bank.isOpen()) {
                Bank.close();
            }
            // close any open dialogs to avoid breaking walking / interaction
            if (Dialog.isOpen()) {
                Dialog.close();
            }

            Movement.walkTo(new WorldPoint(intConstants[96], intConstants[52], intConstants[0]));
            Time.sleepTicks(intConstants[1]);
        }

        if (Players.getLocal().getAnimation() == intConstants[62] && !Players.getLocal().isMoving()) {
            TileItem markItem = TileItems.getNearest(STRINGS[intConstants[97]]);
            if (markItem != null && isMarkOnCourse()) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[98]];
                System.out.println(STRINGS[intConstants[99]]);
                markItem.interact(STRINGS[intConstants[100]]);
                Time.sleepTicks(intConstants[10]);
            }

            if (!isMarkOnCourse()) {
                if (courseAreaWest.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[101]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(STRINGS[intConstants[102]]).interact(STRINGS[intConstants[103]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (courseAreaSouthWest.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[37]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(STRINGS[intConstants[105]]).interact(STRINGS[intConstants[106]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (startArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[107]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(STRINGS[intConstants[108]]).interact(STRINGS[intConstants[109]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (centralWestArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[110]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(STRINGS[intConstants[111]]).interact(STRINGS[intConstants[112]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (westCentralArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[113]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(STRINGS[intConstants[39]]).interact(STRINGS[intConstants[7]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (westCourseArea2.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[114]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intConstants[115]).interact(STRINGS[intConstants[116]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (southArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[117]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intConstants[118]).interact(STRINGS[intConstants[119]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (wcArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[120]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intConstants[121]).interact(STRINGS[intConstants[122]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (northPileArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOnCourse()) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[123]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(STRINGS[intConstants[124]]).interact(STRINGS[intConstants[44]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > beforePlank, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
        }
    }

    /**
     * Course used from the second level threshold on.
     */
    private static void runCourseSectionC() {
        WorldArea startAreaFull = new WorldArea(
                intConstants[125], intConstants[126], intConstants[112], intConstants[107], intConstants[0]);

        WorldArea startAreaNorth = new WorldArea(
                intConstants[125], intConstants[126], intConstants[112], intConstants[107], intConstants[1]);

        WorldArea startAreaSouth = new WorldArea(
                intConstants[125], intConstants[126], intConstants[112], intConstants[107], intConstants[3]);

        WorldArea startAreaWest = new WorldArea(
                intConstants[125], intConstants[126], intConstants[112], intConstants[107], intConstants[10]);

        WorldArea workingStrollWest = new WorldArea(
                intConstants[127], intConstants[128], intConstants[49], intConstants[12], intConstants[3]);

        WorldArea ninjaZoneWest = new WorldArea(
                intConstants[129], intConstants[127], intConstants[49], intConstants[24], intConstants[3]);

        WorldArea grandExchangeRuinBounds = new WorldArea(
                intConstants[130], intConstants[131], intConstants[63], intConstants[49], intConstants[3]);

        WorldArea jumpZoneCentral = new WorldArea(
                intConstants[132], intConstants[133], intConstants[12], intConstants[64], intConstants[10]);

        WorldArea plankZoneAgain = new WorldArea(
                intConstants[134], intConstants[9], intConstants[49], intConstants[26], intConstants[3]);

        WorldArea workingStrollEast = new WorldArea(
                intConstants[135], intConstants[136], intConstants[68], intConstants[53], intConstants[10]);

        WorldArea ninjaZoneEast = new WorldArea(
                intConstants[137], intConstants[138], intConstants[63], intConstants[64], intConstants[3]);

        WorldPoint plowUpperCoord = new WorldPoint(intConstants[137], intConstants[139], intConstants[0]);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        boolean notInStartArea = !(
                startAreaFull.contains(Players.getLocal().getWorldLocation())
                        || startAreaNorth.contains(Players.getLocal().getWorldLocation())
                        || startAreaSouth.contains(Players.getLocal().getWorldLocation())
                        || startAreaWest.contains(Players.getLocal().getWorldLocation())
        );

        if (notInStartArea) {
            AccBuilderBarrows.currentAction = STRINGS[intConstants[140]];
            Movement.walkTo(plowUpperCoord);
            Time.sleepTicks(intConstants[1]);
        }

        if (startAreaFull.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(plowUpperCoord) > intConstants[20]) {
                AccBuilderBarrows.currentAction = STRINGS[intConstants[6]];
                Movement.walkTo(plowUpperCoord);
                Time.sleepTicks(intConstants[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(plowUpperCoord) <= intConstants[20]) {

                AccBuilderBarrows.currentAction = STRINGS[intConstants[141]];
                int beforePlowExp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(STRINGS[intConstants[142]]).interact(STRINGS[intConstants[143]]);

                Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                Time.sleepUntil(
                        () -> Skills.getExperience(Skill.AGILITY) > beforePlowExp,
                        intConstants[104]
                );
                Time.sleepTicks(intConstants[1]);
            }
        }

        TileItem markItem = TileItems.getNearest(STRINGS[intConstants[144]]);

        if (markItem != null && isMarkOnCourse()) {
            AccBuilderBarrows.currentAction = STRINGS[intConstants[145]];
            System.out.println(STRINGS[intConstants[146]]);
            markItem.interact(STRINGS[intConstants[147]]);
            Time.sleepTicks(intConstants[10]);
        }

        if (!isMarkOnCourse()) {
            if (workingStrollWest.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[233]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[234], intConstants[131], intConstants[3])) <= intConstants[3]);

                if (trap != null) {
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[148]];
                    trap.interact(STRINGS[intConstants[149]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (ninjaZoneWest.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[232]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[131], intConstants[225], intConstants[3])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[150]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[151]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (grandExchangeRuinBounds.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[230]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[139], intConstants[231], intConstants[3])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[152]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[153]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (jumpZoneCentral.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[227]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[228], intConstants[229], intConstants[10])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[154]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[155]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (plankZoneAgain.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[226]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[9], intConstants[130], intConstants[3])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[156]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[157]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (workingStrollEast.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[224]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[225], intConstants[215], intConstants[10])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[158]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[159]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isMarkOnCourse()) {
                return;
            }

            if (ninjaZoneEast.contains(Players.getLocal().getWorldLocation())) {
                TileObject trap = TileObjects.getNearest(object -> object.getName().contains(STRINGS[intConstants[221]])
                        && object.getWorldLocation().distanceTo(new WorldPoint(intConstants[222], intConstants[223], intConstants[3])) <= intConstants[3]);

                if (trap != null) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[160]];
                    int beforePlank = Skills.getExperience(Skill.AGILITY);
                    trap.interact(STRINGS[intConstants[161]]);
                    Time.sleepTicks(BarrowsBot.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(
                            () -> Skills.getExperience(Skill.AGILITY) > beforePlank,
                            intConstants[104]
                    );
                    Time.sleepTicks(intConstants[1]);
                }
            }
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[24]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(
                    cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8
            );
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    MessageDigest
                            .getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(
                    cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8
            );
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder okay = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        for (char c : encoded.toCharArray()) {
            okay.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(okay);
    }

    public static void runTask() {
        // Finish pending purchases first
        if (restocking) {
            AccBuilderBarrows.currentAction = STRINGS[intConstants[0]];
            BankPlanner.processOffers(pendingEntries);
            if (pendingEntries.size() < intConstants[1]) {
                System.out.println(STRINGS[intConstants[1]]);
                restocking = intConstants[0] != 0;
            }
        }

        if (!restocking && Skills.getLevel(Skill.AGILITY) < intConstants[185]) {
            if (!hasSupplies()) {
                BankLocation loc = BankLocation.getNearest();
                if (loc != null && !loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[3]];

                    WorldArea bonusArea = new WorldArea(
                            intConstants[4], intConstants[5], intConstants[6], intConstants[7], intConstants[0]
                    );
                    if (bonusArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint shortCutPoint = new WorldPoint(intConstants[8], intConstants[9], intConstants[0]);
                        if (Players.getLocal().getWorldLocation().distanceTo(shortCutPoint) > intConstants[10]) {
                            Movement.walkTo(shortCutPoint);
                            Time.sleepTicks(intConstants[1]);
                        }
                    }

                    BankActions.walkToBank(loc);
                }
                if (loc != null && loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = STRINGS[intConstants[10]];

                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[11]);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[1]);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }
                    }

                    if (!BarrowsBot.isAllInBank(new int[]{
                            intConstants[13], intConstants[14], intConstants[15], intConstants[16], intConstants[18],
                            intConstants[19], intConstants[21], intConstants[23], intConstants[25], intConstants[27]})) {
                        loadRequirements();
                        System.out.println(STRINGS[intConstants[17]]);

                        // Let the next loop process the queued purchases
                        restocking = intConstants[1] != 0;
                        return;
                    }

                    if (BarrowsBot.isAllInBank(new int[]{
                            intConstants[13], intConstants[14], intConstants[15], intConstants[16], intConstants[18],
                            intConstants[19], intConstants[21], intConstants[23], intConstants[25], intConstants[27]})) {
                        BankActions.withdrawIfPresent(intConstants[28], intConstants[1]);
                        BankActions.withdrawIfPresent(intConstants[29], intConstants[1]);
                        BankActions.withdrawIfPresent(intConstants[30], intConstants[1]);
                        BankActions.withdrawIfPresent(intConstants[31], intConstants[1]);
                        BankActions.withdrawIfPresent(intConstants[32], intConstants[1]);
                        BankActions.withdrawIfPresent(intConstants[33], intConstants[1]);
                        BankActions.withdrawIfPresent(intConstants[34], intConstants[1]);

                        if (!Inventory.contains(intConstants[28]) && !Equipment.contains(intConstants[28])
                                && !Bank.contains(intConstants[28])) {
                            BankActions.withdrawIfPresent(intConstants[35], intConstants[1]);
                        }

                        BankActions.withdrawIfPresent(intConstants[18], intConstants[1]);

                        BarrowsBot.equipItemSequence(intConstants[28]);
                        BarrowsBot.equipItemSequence(intConstants[29]);
                        BarrowsBot.equipItemSequence(intConstants[30]);
                        BarrowsBot.equipItemSequence(intConstants[31]);
                        BarrowsBot.equipItemSequence(intConstants[32]);

                        Time.sleepTicks(intConstants[1]);

                        BarrowsBot.equipItemSequence(intConstants[34]);
                        BarrowsBot.equipItemSequence(intConstants[36]);
                        BarrowsBot.equipItemSequence(intConstants[33]);
                        BarrowsBot.equipItemSequence(intConstants[35]);
                        BarrowsBot.equipItemSequence(intConstants[18]);

                        Time.sleepTicks(intConstants[10]);

                        if (!Bank.isOpen()) {
                            BankActions.openNearestBank();
                            Time.sleepTicks(intConstants[20]);
                        }
                        if (Bank.isOpen()) {
                            if (Skills.getLevel(Skill.AGILITY) < intConstants[37]) {
                                BankActions.withdrawIfPresent(intConstants[13], intConstants[12]);
                                BankActions.withdrawIfPresent(intConstants[14], intConstants[12]);
                                BankActions.withdrawIfPresent(intConstants[21], intConstants[12]);
                                BankActions.withdrawIfPresent(intConstants[15], intConstants[12]);
                                BankActions.withdrawUntilInventoryHas(LookupTables.IDS_11980_11988, intConstants[1]);
                                BankActions.withdrawIfPresent(intConstants[27], intConstants[1]);
                                BankActions.withdrawIfPresent(intConstants[19], intConstants[2]);
                                BankActions.withdrawIfPresent(intConstants[23], intConstants[38]);
                            }
                            if (Skills.getLevel(Skill.AGILITY) >= intConstants[37]) {
                                BankActions.withdrawIfPresent(intConstants[13], intConstants[12]);
                                BankActions.withdrawIfPresent(intConstants[21], intConstants[12]);
                                BankActions.withdrawIfPresent(intConstants[25], intConstants[12]);
                                BankActions.withdrawUntilInventoryHas(LookupTables.IDS_11980_11988, intConstants[1]);
                                BankActions.withdrawIfPresent(intConstants[27], intConstants[1]);
                                BankActions.withdrawIfPresent(intConstants[19], intConstants[24]);
                                BankActions.withdrawIfPresent(intConstants[23], intConstants[12]);
                            }
                        }
                    }
                }
            }

            if (hasSupplies()) {
                if (Inventory.contains(STRINGS[intConstants[2]])) {
                    Inventory.getFirst(STRINGS[intConstants[20]]).interact(STRINGS[intConstants[22]]);
                }
                if (Inventory.contains(LookupTables.IDS_12625_12631) && Movement.getRunEnergy() < intConstants[39]) {
                    Inventory.getFirst(LookupTables.IDS_12625_12631).interact(STRINGS[intConstants[24]]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (Combat.getMissingHealth() > intConstants[40]) {
                    if (Inventory.contains(intConstants[23])) {
                        Inventory.getFirst(intConstants[23]).interact(STRINGS[intConstants[26]]);
                        Time.sleepTicks(intConstants[3]);
                    }
                }

                if (Movement.getRunEnergy() > intConstants[41] && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                if (Skills.getLevel(Skill.AGILITY) < intConstants[42]) {
                    runCourseWalker();
                }

                if ((BarrowsBot.getVarp(intConstants[43]) < intConstants[44]
                        || BarrowsBot.getVarp(intConstants[45]) < intConstants[2])
                        && Skills.getLevel(Skill.AGILITY) >= intConstants[42]
                        && Skills.getLevel(Skill.AGILITY) < intConstants[44]) {
                    runCourseSectionB();
                }

                if (BarrowsBot.getVarp(intConstants[43]) >= intConstants[44]
                        && BarrowsBot.getVarp(intConstants[45]) >= intConstants[2]) {
                    if (Skills.getLevel(Skill.AGILITY) >= intConstants[42]
                            && Skills.getLevel(Skill.AGILITY) < intConstants[37]) {
                        runCourseSectionB();
                    }

                    if (Skills.getLevel(Skill.AGILITY) >= intConstants[37]
                            && Skills.getLevel(Skill.AGILITY) < intConstants[44]) {
                        runCourseSectionC();
                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= intConstants[44]) {
                    runCourseSectionA();
                }
            }
        }
    }

    public static boolean hasSupplies() {
        boolean suppliesReady = false;

        if (Skills.getBoostedLevel(Skill.AGILITY) >= intConstants[37]) {
            if (Inventory.contains(intConstants[13]) && Inventory.contains(intConstants[25]) && Inventory.contains(intConstants[23]) &&
                    (!Inventory.contains((item) -> item.getName().contains(STRINGS[intConstants[207]])) || Equipment.contains((item) -> item.getName().contains(STRINGS[intConstants[206]])))
                    && (!Inventory.contains(LookupTables.IDS_11980_11988) || Equipment.contains(LookupTables.IDS_11980_11988))
            ) {
                suppliesReady = true;
            }
        } else {
            if (Inventory.contains(intConstants[13]) && Inventory.contains(intConstants[15]) && Inventory.contains(intConstants[14]) &&
                    (!Inventory.contains((item) -> item.getName().contains(STRINGS[intConstants[205]])) || Equipment.contains((item) -> item.getName().contains(STRINGS[intConstants[204]])))
                    && (!Inventory.contains(LookupTables.IDS_11980_11988) || Equipment.contains(LookupTables.IDS_11980_11988))
            ) {
                suppliesReady = true;
            }
        }

        return suppliesReady;
    }

    @Override
    public String getTaskName() {
        return STRINGS[intConstants[203]];
    }

    @Override
    public boolean isStageReady() {
        return Skills.getLevel(Skill.AGILITY) >= intConstants[185];
    }

    /**
     * True when a mark of grace lies in the same course area as the player.
     */
    private static boolean isMarkOnCourse() {
        WorldArea courseAreaWest = new WorldArea(intConstants[80], intConstants[81], intConstants[69], intConstants[64], intConstants[0]);
        WorldArea courseAreaSouthWest = new WorldArea(intConstants[82], intConstants[81], intConstants[12], intConstants[64], intConstants[10]);
        WorldArea startArea = new WorldArea(intConstants[83], intConstants[84], intConstants[63], intConstants[49], intConstants[10]);
        WorldArea centralWestMarkArea = new WorldArea(intConstants[189], intConstants[190], intConstants[24], intConstants[2], intConstants[1]);
        WorldArea westCentralArea = new WorldArea(intConstants[85], intConstants[87], intConstants[12], intConstants[24], intConstants[10]);
        WorldArea westCourseMarkArea = new WorldArea(intConstants[191], intConstants[192], intConstants[73], intConstants[38], intConstants[10]);
        WorldArea southArea = new WorldArea(intConstants[90], intConstants[91], intConstants[66], intConstants[64], intConstants[10]);
        WorldArea wcArea = new WorldArea(intConstants[92], intConstants[93], intConstants[22], intConstants[26], intConstants[10]);
        WorldArea northPileArea = new WorldArea(intConstants[92], intConstants[94], intConstants[12], intConstants[22], intConstants[10]);
        WorldArea workingStrollWest = new WorldArea(intConstants[127], intConstants[128], intConstants[49], intConstants[12], intConstants[3]);
        WorldArea ninjaZoneWest = new WorldArea(intConstants[129], intConstants[127], intConstants[49], intConstants[24], intConstants[3]);
        WorldArea grandExchangeRuinBounds = new WorldArea(intConstants[130], intConstants[131], intConstants[63], intConstants[49], intConstants[3]);
        WorldArea jumpZoneCentral = new WorldArea(intConstants[132], intConstants[133], intConstants[12], intConstants[64], intConstants[10]);
        WorldArea plankZoneAgain = new WorldArea(intConstants[134], intConstants[9], intConstants[49], intConstants[26], intConstants[3]);
        WorldArea workingStrollEast = new WorldArea(intConstants[135], intConstants[136], intConstants[68], intConstants[53], intConstants[10]);
        WorldArea ninjaZoneEast = new WorldArea(intConstants[137], intConstants[138], intConstants[63], intConstants[64], intConstants[3]);
        WorldArea signpostAreaWest = new WorldArea(intConstants[164], intConstants[133], intConstants[64], intConstants[12], intConstants[10]);
        WorldArea plankZone = new WorldArea(intConstants[165], intConstants[139], intConstants[38], intConstants[53], intConstants[3]);
        WorldArea plowWalkWest = new WorldArea(intConstants[166], intConstants[134], intConstants[49], intConstants[26], intConstants[3]);
        WorldArea plowWalkEast = new WorldArea(intConstants[167], intConstants[136], intConstants[70], intConstants[64], intConstants[10]);
        WorldArea signpostAreaEast = new WorldArea(intConstants[168], intConstants[169], intConstants[54], intConstants[63], intConstants[3]);

        WorldArea[] zoneAreas = {
                courseAreaWest,
                courseAreaSouthWest,
                startArea,
                centralWestMarkArea,
                westCentralArea,
                westCourseMarkArea,
                southArea,
                wcArea,
                northPileArea,
                workingStrollWest,
                ninjaZoneWest,
                grandExchangeRuinBounds,
                jumpZoneCentral,
                plankZoneAgain,
                workingStrollEast,
                ninjaZoneEast,
                signpostAreaWest,
                plankZone,
                plowWalkWest,
                plowWalkEast,
                signpostAreaEast
        };

        if (TileItems.getNearest(intConstants[193]) != null) {
            System.out.println(STRINGS[intConstants[194]]);
            for (WorldArea zone : zoneAreas) {
                if (zone.contains(TileItems.getNearest(intConstants[193]).getWorldLocation())
                        && zone.contains(Players.getLocal().getWorldLocation())) {
                    return true;
                }
            }
        }

        return false;
    }

    private static void initStringConstants() {
        STRINGS = new String[intConstants[238]];
        STRINGS[intConstants[0]] = decryptDes("", "");
        STRINGS[intConstants[1]] = decryptXor("", "");
        STRINGS[intConstants[3]] = decryptCipher("", "");
        STRINGS[intConstants[10]] = decryptDes("", "");
        STRINGS[intConstants[17]] = decryptCipher("", "");
        STRINGS[intConstants[2]] = decryptXor("", "");
        STRINGS[intConstants[20]] = decryptDes("", "");
        STRINGS[intConstants[22]] = decryptCipher("", "");
        STRINGS[intConstants[24]] = decryptXor("", "");
        STRINGS[intConstants[26]] = decryptCipher("", "");
        STRINGS[intConstants[12]] = decryptXor("", "");
        STRINGS[intConstants[49]] = decryptXor("", "");
        STRINGS[intConstants[63]] = decryptXor("", "");
        STRINGS[intConstants[64]] = decryptCipher("", "");
        STRINGS[intConstants[53]] = decryptXor("", "");
        STRINGS[intConstants[38]] = decryptXor("", "");
        STRINGS[intConstants[65]] = decryptXor("", "");
        STRINGS[intConstants[66]] = decryptCipher("", "");
        STRINGS[intConstants[54]] = decryptCipher("", "");
        STRINGS[intConstants[67]] = decryptDes("", "");
        STRINGS[intConstants[40]] = decryptCipher("", "");
        STRINGS[intConstants[68]] = decryptDes("", "");
        STRINGS[intConstants[61]] = decryptCipher("", "");
        STRINGS[intConstants[69]] = decryptXor("", "");
        STRINGS[intConstants[70]] = decryptDes("", "");
        STRINGS[intConstants[41]] = decryptDes("", "");
        STRINGS[intConstants[71]] = decryptDes("", "");
        STRINGS[intConstants[72]] = decryptXor("", "");
        STRINGS[intConstants[73]] = decryptCipher("", "");
        STRINGS[intConstants[74]] = decryptCipher("", "");
        STRINGS[intConstants[42]] = decryptXor("", "");
        STRINGS[intConstants[75]] = decryptXor("", "");
        STRINGS[intConstants[95]] = decryptCipher("", "");
        STRINGS[intConstants[97]] = decryptCipher("", "");
        STRINGS[intConstants[98]] = decryptDes("", "");
        STRINGS[intConstants[99]] = decryptXor("", "");
        STRINGS[intConstants[100]] = decryptDes("", "");
        STRINGS[intConstants[101]] = decryptDes("", "");
        STRINGS[intConstants[102]] = decryptXor("", "");
        STRINGS[intConstants[103]] = decryptCipher("", "");
        STRINGS[intConstants[37]] = decryptDes("", "");
        STRINGS[intConstants[105]] = decryptCipher("", "");
        STRINGS[intConstants[106]] = decryptXor("", "");
        STRINGS[intConstants[107]] = decryptXor("", "");
        STRINGS[intConstants[108]] = decryptCipher("", "");
        STRINGS[intConstants[109]] = decryptXor("", "");
        STRINGS[intConstants[110]] = decryptDes("", "");
        STRINGS[intConstants[111]] = decryptCipher("", "");
        STRINGS[intConstants[112]] = decryptXor("", "");
        STRINGS[intConstants[113]] = decryptXor("", "");
        STRINGS[intConstants[39]] = decryptCipher("", "");
        STRINGS[intConstants[7]] = decryptDes("", "");
        STRINGS[intConstants[114]] = decryptXor("", "");
        STRINGS[intConstants[116]] = decryptCipher("", "");
        STRINGS[intConstants[117]] = decryptCipher("", "");
        STRINGS[intConstants[119]] = decryptXor("", "");
        STRINGS[intConstants[120]] = decryptDes("", "");
        STRINGS[intConstants[122]] = decryptDes("", "");
        STRINGS[intConstants[123]] = decryptXor("", "");
        STRINGS[intConstants[124]] = decryptCipher("", "");
        STRINGS[intConstants[44]] = decryptXor("", "");
        STRINGS[intConstants[140]] = decryptCipher("", "");
        STRINGS[intConstants[6]] = decryptXor("", "");
        STRINGS[intConstants[141]] = decryptXor("", "");
        STRINGS[intConstants[142]] = decryptXor("", "");
        STRINGS[intConstants[143]] = decryptXor("", "");
        STRINGS[intConstants[144]] = decryptCipher("", "");
        STRINGS[intConstants[145]] = decryptDes("", "");
        STRINGS[intConstants[146]] = decryptDes("", "");
        STRINGS[intConstants[147]] = decryptCipher("", "");
        STRINGS[intConstants[148]] = decryptDes("", "");
        STRINGS[intConstants[149]] = decryptXor("", "");
        STRINGS[intConstants[150]] = decryptCipher("", "");
        STRINGS[intConstants[151]] = decryptXor("", "");
        STRINGS[intConstants[152]] = decryptDes("", "");
        STRINGS[intConstants[153]] = decryptCipher("", "");
        STRINGS[intConstants[154]] = decryptCipher("", "");
        STRINGS[intConstants[155]] = decryptCipher("", "");
        STRINGS[intConstants[156]] = decryptDes("", "");
        STRINGS[intConstants[157]] = decryptXor("", "");
        STRINGS[intConstants[158]] = decryptCipher("", "");
        STRINGS[intConstants[159]] = decryptDes("", "");
        STRINGS[intConstants[160]] = decryptXor("", "");
        STRINGS[intConstants[161]] = decryptCipher("", "");
        STRINGS[intConstants[172]] = decryptXor("", "");
        STRINGS[intConstants[173]] = decryptCipher("", "");
        STRINGS[intConstants[174]] = decryptXor("", "");
        STRINGS[intConstants[175]] = decryptDes("", "");
        STRINGS[intConstants[35]] = decryptCipher("", "");
        STRINGS[intConstants[176]] = decryptDes("", "");
        STRINGS[intConstants[177]] = decryptCipher("", "");
        STRINGS[intConstants[178]] = decryptXor("", "");
        STRINGS[intConstants[179]] = decryptXor("", "");
        STRINGS[intConstants[180]] = decryptCipher("", "");
        STRINGS[intConstants[79]] = decryptDes("", "");
        STRINGS[intConstants[181]] = decryptXor("", "");
        STRINGS[intConstants[182]] = decryptXor("", "");
        STRINGS[intConstants[183]] = decryptDes("", "");
        STRINGS[intConstants[184]] = decryptXor("", "");
        STRINGS[intConstants[185]] = decryptDes("", "");
        STRINGS[intConstants[186]] = decryptCipher("", "");
        STRINGS[intConstants[187]] = decryptDes("", "");
        STRINGS[intConstants[188]] = decryptCipher("", "");
        STRINGS[intConstants[194]] = decryptXor("", "");
        STRINGS[intConstants[203]] = decryptDes("", "");
        STRINGS[intConstants[204]] = decryptDes("", "");
        STRINGS[intConstants[205]] = decryptDes("", "");
        STRINGS[intConstants[206]] = decryptXor("", "");
        STRINGS[intConstants[207]] = decryptXor("", "");
        STRINGS[intConstants[208]] = decryptCipher("", "");
        STRINGS[intConstants[211]] = decryptXor("", "");
        STRINGS[intConstants[213]] = decryptXor("", "");
        STRINGS[intConstants[216]] = decryptCipher("", "");
        STRINGS[intConstants[218]] = decryptXor("", "");
        STRINGS[intConstants[221]] = decryptCipher("", "");
        STRINGS[intConstants[224]] = decryptXor("", "");
        STRINGS[intConstants[226]] = decryptDes("", "");
        STRINGS[intConstants[227]] = decryptDes("", "");
        STRINGS[intConstants[230]] = decryptDes("", "");
        STRINGS[intConstants[232]] = decryptCipher("", "");
        STRINGS[intConstants[233]] = decryptDes("", "");
    }

    // Builds the constant table used throughout the task.
    private static void initIntConstants() {
        intConstants = new int[239];
        intConstants[0] = (0xc0 ^ 0x9d) & ~(0x13 ^ 0x4e);
        intConstants[1] = " ".length();
        intConstants[2] = 35 + 25 - -108 + 2 ^ 2 + 116 - 88 + 145;
        intConstants[3] = "  ".length();
        intConstants[4] = ~0x1248 & 0x1fcf;
        intConstants[5] = ~0x1218 & 0x1f9d;
        intConstants[6] = 0x52 ^ 0x6c;
        intConstants[7] = 61 + 51 - 40 + 78 ^ 3 + 34 - -122 + 6;
        intConstants[8] = -(~0x1d34 & 0x7f3c) & (~0x40 & 0x6fff);
        intConstants[9] = -(~0xdb4 & 0x7df5) & (~0x222 & 0x7ffa);
        intConstants[10] = "   ".length();
        intConstants[11] = ~0x46 & 0x13ce;
        intConstants[12] = 88 + 60 - 103 + 142 ^ 44 + 113 - 16 + 36;
        intConstants[13] = -(~0x110c & 0x319d) & (~0x4000 & 0x7fd7);
        intConstants[14] = -(0xc9 ^ 0xc1) & (~0xa0 & 0x1fef);
        intConstants[15] = -(84 + 7 - 29 + 117) & (~0x6000 & 0x7ffb);
        intConstants[16] = ~0x82 & 0xf8f;
        intConstants[17] = 0xff ^ 0xb3 ^ (0x7e ^ 0x36);
        intConstants[18] = ~0x1122 & 0x3fee;
        intConstants[19] = ~0x2ae & 0x33ff;
        intConstants[20] = 0xa6 ^ 0xa0;
        intConstants[21] = ~0x6085 & 0x7fcf;
        intConstants[22] = 0xa1 ^ 0x93 ^ (4 ^ 0x31);
        intConstants[23] = ~0x620 & 0x7a1;
        intConstants[24] = 0xe3 ^ 0x8b ^ (0xc1 ^ 0xa1);
        intConstants[25] = -(~0x51e2 & 0x71ef) & (~0x240 & 0x6eef);
        intConstants[26] = 0xb5 ^ 0xbc;
        intConstants[27] = -(~0x138a & 0x37ab) & (~0x845 & 0x7eff);
        intConstants[28] = -(~0x480 & 0x45a2) & (~0x88 & 0x6ffd);
        intConstants[29] = ~0x41ad & 0x6ffd;
        intConstants[30] = -(~0xa1c & 0x1b1d) & (~0x31 & 0x3f7f);
        intConstants[31] = -(~0x620b & 0x73af) & (~0x4010 & 0x7fff);
        intConstants[32] = -(~0x1260 & 0x52ed) & (~0x20 & 0x6efe);
        intConstants[33] = ~0x4090 & 0x6eda;
        intConstants[34] = -(~0x26c1 & 0x77eb) & (~2 & 0x7feb);
        intConstants[35] = 0x53 ^ 0xb;
        intConstants[36] = ~0x1094 & 0x5f9f;
        intConstants[37] = 41 + 164 - 43 + 23 ^ 127 + 105 - 123 + 36;
        intConstants[38] = 0x7c ^ 0x73;
        intConstants[39] = 0x66 ^ 0x75 ^ (0x8a ^ 0xab);
        intConstants[40] = 0x4c ^ 0x58;
        intConstants[41] = 140 + 21 - 20 + 50 ^ 128 + 84 - 188 + 142;
        intConstants[42] = 0x23 ^ 0x3d;
        intConstants[43] = -(~0x5329 & 0x5f3b) & (~0x5240 & 0x5f7f);
        intConstants[44] = 0x54 ^ 0x6c ^ (0x55 ^ 0x51);
        intConstants[45] = -(~0xb2 & 0x64b7) & (~0x8c0 & 0x6df7);
        intConstants[46] = ~0x365a & 0x3fff;
        intConstants[47] = -(~0xf20 & 0x5fb1) & (~0x2204 & 0x7fff);
        intConstants[48] = -(~0x4020 & 0x62be) & (~2 & 0x2fff);
        intConstants[49] = 0x78 ^ 0x60 ^ (0x3c ^ 0x2f);
        intConstants[50] = ~0x4080 & 0x4ddd;
        intConstants[51] = ~0x3440 & 0x3de1;
        intConstants[52] = -(~0xc54 & 0x7cfd) & (~0x200 & 0x7fff);
        intConstants[53] = 0x4c ^ 0x42;
        intConstants[54] = 0x73 ^ 0x61;
        intConstants[55] = ~0x2640 & 0x2ff3;
        intConstants[56] = ~0x3226 & 0x3f7e;
        intConstants[57] = -(~0xb1 & 0x50fb) & (~4 & 0x59ff);
        intConstants[58] = ~0x5280 & 0x5fd9;
        intConstants[59] = ~0x7208 & 0x7bb9;
        intConstants[60] = ~0x1284 & 0x1fe7;
        intConstants[61] = 0x7c ^ 0x6a;
        intConstants[62] = -" ".length();
        intConstants[63] = 0x56 ^ 0x22 ^ (0x46 ^ 0x3e);
        intConstants[64] = 0x89 ^ 0x84;
        intConstants[65] = 0x36 ^ 0x4d ^ (0xfd ^ 0x96);
        intConstants[66] = 129 + 122 - 97 + 2 ^ 70 + 53 - -8 + 10;
        intConstants[67] = 0x30 ^ 0x23;
        intConstants[68] = 0x33 ^ 0x26;
        intConstants[69] = 0x66 ^ 0x71;
        intConstants[70] = 0xc ^ 0x4a ^ (0x54 ^ 0xa);
        intConstants[71] = 0x81 ^ 0x9b;
        intConstants[72] = 0x2f ^ 0x23 ^ (0xbc ^ 0xab);
        intConstants[73] = 0x2f ^ 0x33;
        intConstants[74] = 0x17 ^ 0xa;
        intConstants[75] = 0x8d ^ 0x92;
        intConstants[76] = -(~0x44 & 0x71c5) & (~0x200 & 0x7fdf);
        intConstants[77] = ~0x72c0 & 0x7fd6;
        intConstants[78] = "   ".length() + (0xdc ^ 0x96) - (0x47 ^ 0x58) + (0x38 ^ 0x63);
        intConstants[79] = 0x78 ^ 0x26;
        intConstants[80] = -(~0x61d2 & 0x71df) & (~0x200 & 0x1e9f);
        intConstants[81] = -(0x28 ^ 3) & (~0x2000 & 0x2d7b);
        intConstants[82] = -(0x30 ^ 3) & (~0x7200 & 0x7ebe);
        intConstants[83] = -(~0x2f84 & 0x7f86) & (~0x2280 & 0x7eff);
        intConstants[84] = -(~0x4d71 & 0x6f73) & (~0x1022 & 0x3f77);
        intConstants[85] = ~0x88 & 0xcfe;
        intConstants[86] = ~0x328a & 0x3fdf;
        intConstants[87] = ~0x6034 & 0x6d7d;
        intConstants[88] = -(~0x4c62 & 0x4fe7) & (~0x7010 & 0x7fff);
        intConstants[89] = -(~0x1510 & 0x77da) & (~0x1000 & 0x7fff);
        intConstants[90] = -(~0x490 & 0x67df) & (~0x20 & 0x6fff);
        intConstants[91] = ~0x229c & 0x2fdc;
        intConstants[92] = ~0x235d & 0x2fff;
        intConstants[93] = -(~0x4244 & 0x52f6) & (~0 & 0x1dfb);
        intConstants[94] = -(~0x458 & 0x74fa) & (~0xc & 0x7dff);
        intConstants[95] = 0x25 ^ 0x1e ^ (0x5b ^ 0x40);
        intConstants[96] = ~0x6265 & 0x6efd;
        intConstants[97] = 0x3e ^ 0xe ^ (0x2e ^ 0x3f);
        intConstants[98] = 0xaa ^ 0x88;
        intConstants[99] = 0x39 ^ 0x2d ^ (0xf6 ^ 0xc1);
        intConstants[100] = 0x7d ^ 0x7b ^ (0x88 ^ 0xaa);
        intConstants[101] = 0x38 ^ 0x1d;
        intConstants[102] = 0xe2 ^ 0xc4;
        intConstants[103] = 3 ^ 0x50 ^ (0x3d ^ 0x49);
        intConstants[104] = -(~0x1030 & 0x5aba) & (~0x1002 & 0x7bbf);
        intConstants[105] = 0xf3 ^ 0xab ^ (5 ^ 0x74);
        intConstants[106] = 0x67 ^ 0x1d ^ (0x93 ^ 0xc3);
        intConstants[107] = 0x2f ^ 0x53 ^ (0x5c ^ 0xb);
        intConstants[108] = 0x81 ^ 0xc4 ^ (0x69 ^ 0);
        intConstants[109] = 121 + 161 - 194 + 80 ^ 54 + 93 - 37 + 23;
        intConstants[110] = 22 + 96 - 102 + 152 ^ 43 + 99 - 86 + 78;
        intConstants[111] = 0x54 ^ 0x7b;
        intConstants[112] = 0x3c ^ 0x13 ^ (0x5b ^ 0x44);
        intConstants[113] = 0xa0 ^ 0x91;
        intConstants[114] = 74 + 55 - 9 + 48 ^ 143 + 98 - 217 + 132;
        intConstants[115] = ~0x4408 & 0x7dfa;
        intConstants[116] = 0xb2 ^ 0xc6 ^ (0xef ^ 0xae);
        intConstants[117] = 0x4f ^ 0x79;
        intConstants[118] = ~0x60c & 0x3fff;
        intConstants[119] = 0x5e ^ 0x69;
        intConstants[120] = 96 + 9 - 2 + 67 ^ 78 + 31 - 103 + 140;
        intConstants[121] = ~0xa & 0x39fe;
        intConstants[122] = 0x8e ^ 0xb7;
        intConstants[123] = 0xa8 ^ 0x92;
        intConstants[124] = 0x84 ^ 0xbf;
        intConstants[125] = ~0x2050 & 0x2ddf;
        intConstants[126] = ~0x1024 & 0x1dae;
        intConstants[127] = ~0x3041 & 0x3def;
        intConstants[128] = ~0x105c & 0x1dfe;
        intConstants[129] = ~0x1008 & 0x1daf;
        intConstants[130] = -(~0x31b8 & 0x71f9) & (~0x3000 & 0x7ddb);
        intConstants[131] = -(~0x5a8 & 0x45ff) & (~0 & 0x4dff);
        intConstants[132] = ~0x2220 & 0x2fb0;
        intConstants[133] = -(~0x2d62 & 0x7d6f) & (~0x2042 & 0x7def);
        intConstants[134] = -(~0xf2a & 0x7f2f) & (~0x60 & 0x7df7);
        intConstants[135] = ~0x5042 & 0x5ddf;
        intConstants[136] = -(~0x35e8 & 0x77fd) & (~0x1060 & 0x5fff);
        intConstants[137] = -(~0x2e85 & 0x6ecf) & (~0x2000 & 0x6dfb);
        intConstants[138] = -(~0x980 & 0x5bed) & (~2 & 0x5fff);
        intConstants[139] = ~0x4241 & 0x4fdf;
        intConstants[140] = 0x13 ^ 0x40 ^ (0xe4 ^ 0x8a);
        intConstants[141] = 0x71 ^ 0x68 ^ (0xb7 ^ 0x91);
        intConstants[142] = 0xb2 ^ 0x80 ^ (0x1e ^ 0x6c);
        intConstants[143] = 0x44 ^ 0xe ^ (0x28 ^ 0x23);
        intConstants[144] = 117 + 7 - 35 + 122 ^ 133 + 56 - 139 + 95;
        intConstants[145] = 0xca ^ 0x89;
        intConstants[146] = 0x15 ^ 0x51;
        intConstants[147] = 122 + 31 - 36 + 124 ^ 0 + 120 - 106 + 166;
        intConstants[148] = 0x2a ^ 0x6c;
        intConstants[149] = 0xef ^ 0x8d ^ (0x80 ^ 0xa5);
        intConstants[150] = 0x7c ^ 0x34;
        intConstants[151] = 0xf ^ 0x17 ^ (0xd1 ^ 0x80);
        intConstants[152] = 0xb ^ 0x5b ^ (0x22 ^ 0x38);
        intConstants[153] = 236 + 147 - 196 + 63 ^ 82 + 80 - -6 + 9;
        intConstants[154] = 135 + 44 - 0 + 30 ^ 15 + 47 - -23 + 72;
        intConstants[155] = 0x25 ^ 0x69 ^ " ".length();
        intConstants[156] = 0x32 ^ 0x7c;
        intConstants[157] = 0xe0 ^ 0xaf;
        intConstants[158] = 0xd6 ^ 0x86;
        intConstants[159] = 0xd3 ^ 0x82;
        intConstants[160] = 0xc8 ^ 0x9a;
        intConstants[161] = 0xf6 ^ 0x81 ^ (0x18 ^ 0x3c);
        intConstants[162] = -(~0x34 & 0x24b5) & (~0 & 0x2eff);
        intConstants[163] = ~0x1280 & 0x1ffe;
        intConstants[164] = -(~0xe94 & 0x7fd5) & (~0 & 0x7bdf);
        intConstants[165] = -(~0x1800 & 0x3d53) & (~0 & 0x2fdf);
        intConstants[166] = -(~0x840 & 0x6c69) & (~0x1140 & 0x7ffb);
        intConstants[167] = -(~0x418 & 0x641f) & (~0x1450 & 0x7edf);
        intConstants[168] = ~0x6046 & 0x6ac6;
        intConstants[169] = -(~0x4080 & 0x72f3) & (~0x400c & 0x7fff);
        intConstants[170] = ~0x7500 & 0x7fa9;
        intConstants[171] = -(~0xd48 & 0x7d5e) & (~0x208 & 0x7fbd);
        intConstants[172] = 0xf7 ^ 0xa3;
        intConstants[173] = 0x37 ^ 0x62;
        intConstants[174] = 0xd3 ^ 0x9d ^ (0xa9 ^ 0xb1);
        intConstants[175] = 0x92 ^ 0x98 ^ (0xeb ^ 0xb6);
        intConstants[176] = 0xee ^ 0xb7;
        intConstants[177] = 0x77 ^ 0x2d;
        intConstants[178] = 0x36 ^ 0x6d;
        intConstants[179] = 0x6f ^ 0x33;
        intConstants[180] = 0x3e ^ 0x63;
        intConstants[181] = 0x25 ^ 0xf ^ (0x11 ^ 0x64);
        intConstants[182] = 0x2f ^ 0x4f;
        intConstants[183] = 0xca ^ 0xab;
        intConstants[184] = 77 + 230 - 172 + 109 ^ 135 + 90 - 111 + 36;
        intConstants[185] = 0 ^ 0x1f ^ (0x4e ^ 0x32);
        intConstants[186] = 0xa5 ^ 0xb1 ^ (0x55 ^ 0x25);
        intConstants[187] = 0x23 ^ 0x46;
        intConstants[188] = 0xe8 ^ 0x8e;
        intConstants[189] = ~0x4100 & 0x4d77;
        intConstants[190] = -(~0x3108 & 0x7309) & (~0x10a0 & 0x5ff6);
        intConstants[191] = ~0x1101 & 0x1d6f;
        intConstants[192] = -(128 + 54 - 110 + 121) & (~0x3004 & 0x3dff);
        intConstants[193] = -(~0x2620 & 0x7727) & (~0 & 0x7f4f);
        intConstants[194] = 0x2b ^ 0x4c;
        intConstants[195] = ~0xa00 & 0x1f7c;
        intConstants[196] = -(~0x2406 & 0x3e57) & (~6 & 0x7bfe);
        intConstants[197] = -(~0x3303 & 0x7f4f) & (~0x2010 & 0x6fdf);
        intConstants[198] = ~0x2c00 & 0x2fb6;
        intConstants[199] = -(~0x42cd & 0x5aef) & (~0 & 0x1fbf);
        intConstants[200] = ~0x1501 & 0x37f7;
        intConstants[201] = -(~0xf00 & 0x5f12) & (~0 & 0x7edb);
        intConstants[202] = ~0xa01 & 0x6f5f;
        intConstants[203] = (0x36 ^ 0x3c) & ~(0xc9 ^ 0xc3) ^ (0xe5 ^ 0x8d);
        intConstants[204] = 0x6e ^ 7;
        intConstants[205] = 0xc ^ 0x66;
        intConstants[206] = 0x22 ^ 8 ^ (0xc3 ^ 0x82);
        intConstants[207] = 117 + 51 - 27 + 62 ^ 19 + 119 - 41 + 70;
        intConstants[208] = 0x33 ^ 0x7c ^ (0x4b ^ 0x69);
        intConstants[209] = -(~0x5b56 & 0x7f57) & (~0x5010 & 0x7e9f);
        intConstants[210] = ~0x3224 & 0x3fad;
        intConstants[211] = 0xf5 ^ 0x9b;
        intConstants[212] = -(~0x1540 & 0x3763) & (~0x4050 & 0x6fff);
        intConstants[213] = 9 ^ 0x66;
        intConstants[214] = ~0x1048 & 0x1adf;
        intConstants[215] = ~0x1249 & 0x1fdd;
        intConstants[216] = 0x79 ^ 2 ^ (0x70 ^ 0x7b);
        intConstants[217] = ~0x5461 & 0x5ef7;
        intConstants[218] = 2 ^ 7 ^ (0x69 ^ 0x1d);
        intConstants[219] = ~0x4044 & 0x4ae5;
        intConstants[220] = -(~0x4f44 & 0x7f4d) & (~0x50 & 0x3dfd);
        intConstants[221] = 9 ^ 0x7b;
        intConstants[222] = ~0x2240 & 0x2ff6;
        intConstants[223] = -(0x6e ^ 0x2a) & (~0x200 & 0xfdf);
        intConstants[224] = 0xd6 ^ 0x90 ^ (0x69 ^ 0x5c);
        intConstants[225] = -(~0x2150 & 0x7351) & (~0x2040 & 0x7fef);
        intConstants[226] = 0x42 ^ 0x36;
        intConstants[227] = 0x91 ^ 0xa7 ^ (0x67 ^ 0x24);
        intConstants[228] = ~0x2028 & 0x2dbe;
        intConstants[229] = -(~0xe8c & 0x2edf) & (~0x4008 & 0x6dfe);
        intConstants[230] = 0x22 ^ 0x54;
        intConstants[231] = -(~0xa8 & 0x32bd) & (~0x40 & 0x3fff);
        intConstants[232] = 151 + 111 - 29 + 18 ^ 47 + 0 - 33 + 126;
        intConstants[233] = 0x1e ^ 0x66;
        intConstants[234] = -(~0x380 & 0x73c1) & (~0x20e & 0x7fff);
        intConstants[235] = -(~0x86 & 0x70cf) & (~0x203 & 0x7bef);
        intConstants[236] = -(~0x2f02 & 0x7f57) & (~0x2400 & 0x7dfe);
        intConstants[237] = -(~0xc56 & 0x7ed7) & (~2 & 0x7fef);
        intConstants[238] = 241 + 151 - 258 + 113 ^ 127 + 118 - 206 + 103;
    }
}
