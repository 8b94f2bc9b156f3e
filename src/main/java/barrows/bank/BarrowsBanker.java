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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsBanker implements Task {

    public static boolean needsRestock = false;
    public static List<Triple> pendingItems = new ArrayList<>();
    private static final WorldPoint wizardSpot;
    static String targetName;
    static String[] dialogOptions;
    private static final int cheeseId;
    private static final int waterRuneId;
    private static final int lobsterId;
    private static final int redBeadId;
    private static final int yellowBeadId;
    private static final int mindRuneId;
    private static final int whiteBeadId;
    private static final int questVarpId;
    private static final int earthRuneId;
    private static final int blackBeadId;
    private static final int fireRuneId;
    static int phase;
    static int walkStep;
    static boolean refreshed;
    private static String[] strings;
    private static int[] constants;

    static {
        initConstants();
        initStrings();
        earthRuneId = constants[13];
        fireRuneId = constants[86];
        questVarpId = constants[2];
        blackBeadId = constants[23];
        lobsterId = constants[25];
        yellowBeadId = constants[22];
        whiteBeadId = constants[24];
        mindRuneId = constants[10];
        redBeadId = constants[21];
        cheeseId = constants[17];
        waterRuneId = constants[15];
        wizardSpot = new WorldPoint(constants[87], constants[88], constants[3]);
        targetName = strings[constants[89]];
        dialogOptions = new String[]{
                strings[constants[90]],
                strings[constants[91]],
                strings[constants[92]],
                strings[constants[93]],
                strings[constants[94]],
                strings[constants[95]]
        };
        walkStep = constants[0];
    }

    private static boolean hasKitInInventory() {
        return isNonZero(Inventory.contains(strings[constants[67]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[constants[68]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[constants[45]]) ? 1 : 0) && isNonZero(Inventory.contains(strings[constants[69]]) ? 1 : 0) && isNonZero(Inventory.contains(constants[10]) ? 1 : 0) && isNonZero(Inventory.contains(constants[15]) ? 1 : 0) && isNonZero(Inventory.contains(constants[13]) ? 1 : 0) && isNonZero(Inventory.contains(constants[7]) ? 1 : 0) && isNonZero(Inventory.contains(constants[25]) ? 1 : 0) && isNonZero(Inventory.contains(strings[constants[70]]) ? 1 : 0);
    }

    public static void runCycle() {
        if (isNonZero(needsRestock ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[constants[0]];
            BankPlanner.processOffers(pendingItems);
            if (lessThan(pendingItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                needsRestock = constants[0] != 0;
            }
        }

        if (isZero(needsRestock ? 1 : 0)) {
            BankLocation nearestBank;
            if (isZero(BarrowsBot.getVarp(constants[2]))) {
                if (isZero(hasKitInInventory() ? 1 : 0)) {
                    nearestBank = BankLocation.getNearest();
                    if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = strings[constants[3]];
                        BankActions.walkToBank(nearestBank);
                    }

                    if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = strings[constants[4]];
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> {
                                return Bank.isOpen();
                            }, constants[5]);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = strings[constants[6]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[4]);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[3]);
                            }

                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0) && lessThan(Bank.getFirst(constants[7]).getQuantity(), constants[8])) {
                                collectMissingItems();
                                System.out.println(strings[constants[9]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }

                            if (isNonZero(Bank.contains(constants[10]) ? 1 : 0) && lessThan(Bank.getFirst(constants[10]).getQuantity(), constants[11])) {
                                collectMissingItems();
                                System.out.println(strings[constants[12]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }

                            if (isNonZero(Bank.contains(constants[13]) ? 1 : 0) && lessThan(Bank.getFirst(constants[13]).getQuantity(), constants[11])) {
                                collectMissingItems();
                                System.out.println(strings[constants[14]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }

                            if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) && lessThan(Bank.getFirst(constants[15]).getQuantity(), constants[11])) {
                                collectMissingItems();
                                System.out.println(strings[constants[16]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }

                            if (isNonZero(Bank.contains(constants[17]) ? 1 : 0) && lessThan(Bank.getFirst(constants[17]).getQuantity(), constants[9])) {
                                collectMissingItems();
                                System.out.println(strings[constants[18]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }

                            int[] itemsToCheck = new int[]{
                                    constants[20],
                                    constants[21],
                                    constants[22],
                                    constants[23],
                                    constants[24],
                                    constants[7],
                                    constants[17],
                                    constants[25],
                                    constants[10],
                                    constants[15],
                                    constants[13]
                            };
                            if (isZero(BarrowsBot.isAllInBank(itemsToCheck) ? 1 : 0)) {
                                collectMissingItems();
                                System.out.println(strings[constants[8]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }

                            while (isZero(DepositHelper.isEquipmentComplete() ? 1 : 0)) {
                                DepositHelper.tick();
                                Time.sleepTicks(constants[1]);
                            }

                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankActions.openNearestBank();
                                Time.sleepTicks(constants[6]);
                            }

                            if (isNonZero(Bank.contains(constants[22]) ? 1 : 0) && lessThan(Inventory.getCount(constants[22]), constants[1])) {
                                Bank.withdraw(constants[22], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[22]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[23]) ? 1 : 0) && lessThan(Inventory.getCount(constants[23]), constants[1])) {
                                Bank.withdraw(constants[23], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[23]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[21]) ? 1 : 0) && lessThan(Inventory.getCount(constants[21]), constants[1])) {
                                Bank.withdraw(constants[21], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[21]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[24]) ? 1 : 0) && lessThan(Inventory.getCount(constants[24]), constants[1])) {
                                Bank.withdraw(constants[24], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[24]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0) && lessThan(Inventory.getCount(constants[7]), constants[1])) {
                                Bank.withdraw(constants[7], constants[9], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[7]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[17]) ? 1 : 0) && lessThan(Inventory.getCount(constants[17]), constants[1])) {
                                Bank.withdraw(constants[17], constants[6], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[17]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[10]) ? 1 : 0) && lessThan(Inventory.getCount(constants[10]), constants[1])) {
                                Bank.withdraw(constants[10], constants[26], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[10]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) && lessThan(Inventory.getCount(constants[15]), constants[1])) {
                                Bank.withdraw(constants[15], constants[26], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[15]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[13]) ? 1 : 0) && lessThan(Inventory.getCount(constants[13]), constants[1])) {
                                Bank.withdraw(constants[13], constants[26], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[13]));
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[27]) ? 1 : 0) && isZero(Inventory.contains(constants[27]) ? 1 : 0)) {
                                Bank.withdraw(constants[27], constants[1], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return Inventory.contains(constants[27]);
                                }, constants[5]);
                            }

                            if (isNonZero(Bank.contains(constants[25]) ? 1 : 0) && lessThan(Inventory.getCount(constants[25]), constants[1])) {
                                Bank.withdrawAll(constants[25], WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(constants[25]));
                                }, constants[5]);
                            }
                        }
                    }
                }

                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(wizardSpot), constants[6])
                        && notEqual(Players.getLocal().getWorldLocation().getPlane(), constants[3])
                        && isNonZero(hasKitInInventory() ? 1 : 0)) {
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        Bank.close();
                        Time.sleepTicks(constants[6]);
                    }

                    AccBuilderBarrows.currentAction = strings[constants[19]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        if (lessThan(walkStep, constants[1])) {
                            BarrowsBot.randomSleep();
                            ++walkStep;
                        }

                        if (isNonZero((new WorldArea(constants[28], constants[29], constants[30], constants[31], constants[3])).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            TileObjects.getNearest(new String[]{strings[constants[32]]}).interact(strings[constants[33]]);
                            Time.sleepTicks(BarrowsBot.randomBetween(constants[12], constants[16]));
                        }

                        Movement.walkTo(wizardSpot);
                        Time.sleepTicks(constants[3]);
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(wizardSpot), constants[12])) {
                    AccBuilderBarrows.currentAction = strings[constants[34]];
                    phase = constants[0];
                    NpcDialogHelper.talkToNpc(targetName, dialogOptions);
                    if (isNonZero(NpcDialogHelper.isAnyWidgetVisible() ? 1 : 0)) {
                        NpcDialogHelper.chooseDialogOption(dialogOptions);
                    }
                }
            }

            if (isPositive(BarrowsBot.getVarp(constants[2])) && lessThan(BarrowsBot.getVarp(constants[2]), constants[3])) {
                if (isZero(hasKitInInventory() ? 1 : 0)) {
                    restockFromBank();
                }

                if (isNonZero(hasKitInInventory() ? 1 : 0)) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(wizardSpot), constants[12])) {
                        AccBuilderBarrows.currentAction = strings[constants[31]];
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }

                        Movement.walkTo(wizardSpot);
                        Time.sleepTicks(constants[1]);
                    }

                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(wizardSpot), constants[12])) {
                        AccBuilderBarrows.currentAction = strings[constants[35]];
                        if (lessThan(phase, constants[1])) {
                            Counter.count += constants[1];
                            Counter.record(AccBuilderBarrows.discordId);
                            ++phase;
                            Counter.count = constants[0];
                            refreshed = constants[0] != 0;
                        }

                        NpcDialogHelper.talkToNpc(targetName, dialogOptions);
                        if (isNonZero(NpcDialogHelper.isAnyWidgetVisible() ? 1 : 0)) {
                            NpcDialogHelper.chooseDialogOption(dialogOptions);
                        }
                    }
                }
            }

            System.out.println("" + BarrowsBot.getVarp(constants[2]));
            NpcDialogHelper.chooseDialogOption(new String[constants[0]]);
        }
    }

    private static void collectMissingItems() {
        if (isZero(Bank.contains(constants[21]) ? 1 : 0)) {
            System.out.println(strings[constants[36]]);
            pendingItems.add(new Triple(constants[21], constants[1], constants[37]));
        }

        if (isZero(Bank.contains(constants[22]) ? 1 : 0)) {
            System.out.println(strings[constants[38]]);
            pendingItems.add(new Triple(constants[22], constants[1], constants[39]));
        }

        if (isZero(Bank.contains(constants[23]) ? 1 : 0)) {
            System.out.println(strings[constants[40]]);
            pendingItems.add(new Triple(constants[23], constants[1], constants[39]));
        }

        if (isZero(Bank.contains(constants[24]) ? 1 : 0)) {
            System.out.println(strings[constants[30]]);
            pendingItems.add(new Triple(constants[24], constants[1], constants[39]));
        }

        if (isZero(Bank.contains(constants[25]) ? 1 : 0)) {
            System.out.println(strings[constants[41]]);
            pendingItems.add(new Triple(constants[25], constants[42], constants[43]));
        }

        if (isNonZero(Bank.contains(constants[25]) ? 1 : 0) && lessThan(Bank.getFirst(constants[25]).getQuantity(), constants[30])) {
            System.out.println(strings[constants[44]]);
            pendingItems.add(new Triple(constants[25], constants[45], constants[43]));
        }

        if (isZero(Bank.contains(constants[17]) ? 1 : 0)) {
            System.out.println(strings[constants[46]]);
            pendingItems.add(new Triple(constants[17], constants[9], constants[47]));
        }

        if (Bank.contains(constants[17]) && lessThan(Bank.getFirst(constants[17]).getQuantity(), constants[9])) {
            System.out.println(strings[constants[48]]);
            pendingItems.add(new Triple(constants[17], constants[9], constants[47]));
        }

        if (isZero(Bank.contains((item) -> {
            return item.getName().toLowerCase().contains(strings[constants[85]]);
        }) ? 1 : 0)) {
            System.out.println(strings[constants[49]]);
            pendingItems.add(new Triple(constants[50], constants[38], constants[51]));
        }

        if (!Bank.contains(constants[20]) || Bank.contains(constants[20]) && lessThan(Bank.getFirst(constants[20]).getQuantity(), constants[30])) {
            System.out.println(strings[constants[52]]);
            pendingItems.add(new Triple(constants[20], constants[45], constants[53]));
        }

        if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
            System.out.println(strings[constants[54]]);
            pendingItems.add(new Triple(constants[7], constants[30], constants[53]));
        }

        if (Bank.contains(constants[7]) && lessThan(Bank.getFirst(constants[7]).getQuantity(), constants[30])) {
            System.out.println(strings[constants[55]]);
            pendingItems.add(new Triple(constants[7], constants[30], constants[53]));
        }

        if (isZero(Bank.contains(constants[27]) ? 1 : 0)) {
            System.out.println(strings[constants[56]]);
            pendingItems.add(new Triple(constants[27], constants[9], IntConstants.buyPrice));
        }

        if (isNonZero(Bank.contains(constants[10]) ? 1 : 0) && lessThan(Bank.getFirst(constants[10]).getQuantity(), constants[11])) {
            System.out.println(strings[constants[57]]);
            pendingItems.add(new Triple(constants[10], constants[58], constants[14]));
        }

        if (isNonZero(Bank.contains(constants[59]) ? 1 : 0) && lessThan(Bank.getFirst(constants[59]).getQuantity(), constants[11])) {
            System.out.println(strings[constants[60]]);
            pendingItems.add(new Triple(constants[59], constants[58], constants[14]));
        }

        if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) && lessThan(Bank.getFirst(constants[15]).getQuantity(), constants[11])) {
            System.out.println(strings[constants[61]]);
            pendingItems.add(new Triple(constants[15], constants[58], constants[14]));
        }

        if (isNonZero(Bank.contains(constants[13]) ? 1 : 0) && lessThan(Bank.getFirst(constants[13]).getQuantity(), constants[11])) {
            System.out.println(strings[constants[62]]);
            pendingItems.add(new Triple(constants[13], constants[58], constants[14]));
        }

        if (isZero(Bank.contains(constants[59]) ? 1 : 0)) {
            System.out.println(strings[constants[63]]);
            pendingItems.add(new Triple(constants[59], constants[58], constants[14]));
        }

        if (isZero(Bank.contains(constants[15]) ? 1 : 0)) {
            System.out.println(strings[constants[64]]);
            pendingItems.add(new Triple(constants[15], constants[58], constants[14]));
        }

        if (isZero(Bank.contains(constants[13]) ? 1 : 0)) {
            System.out.println(strings[constants[65]]);
            pendingItems.add(new Triple(constants[13], constants[58], constants[14]));
        }

        if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
            System.out.println(strings[constants[66]]);
            pendingItems.add(new Triple(constants[10], constants[58], constants[14]));
        }

    }

    private static void restockFromBank() {
        BankLocation nearestBank = BankLocation.getNearest();
        if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[constants[71]];
            BankActions.walkToBank(nearestBank);
        }

        if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderBarrows.currentAction = strings[constants[72]];
                BankActions.openNearestBank();
                Time.sleepUntil(() -> {
                    return Bank.isOpen();
                }, constants[5]);
            }

            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderBarrows.currentAction = strings[constants[73]];
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(constants[4]);
                }

                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(constants[3]);
                }

                if (isNonZero(Bank.contains(strings[constants[74]]) ? 1 : 0) && lessThan(Bank.getFirst(strings[constants[75]]).getQuantity(), constants[11])) {
                    collectMissingItems();
                    System.out.println(strings[constants[76]]);
                    needsRestock = constants[1] != 0;
                    return;
                }

                if (isNonZero(Bank.contains(strings[constants[77]]) ? 1 : 0) && lessThan(Bank.getFirst(strings[constants[78]]).getQuantity(), constants[11])) {
                    collectMissingItems();
                    System.out.println(strings[constants[79]]);
                    needsRestock = constants[1] != 0;
                    return;
                }

                if (isNonZero(Bank.contains(strings[constants[80]]) ? 1 : 0) && lessThan(Bank.getFirst(strings[constants[81]]).getQuantity(), constants[11])) {
                    collectMissingItems();
                    System.out.println(strings[constants[82]]);
                    needsRestock = constants[1] != 0;
                    return;
                }

                int[] requiredIds = new int[]{
                        constants[20],
                        constants[21],
                        constants[22],
                        constants[23],
                        constants[24],
                        constants[7],
                        constants[17],
                        constants[25],
                        constants[10],
                        constants[15],
                        constants[13]
                };
                if (isZero(BarrowsBot.isAllInBank(requiredIds) ? 1 : 0)) {
                    collectMissingItems();
                    System.out.println(strings[constants[83]]);
                    needsRestock = constants[1] != 0;
                    return;
                }

                while (isZero(DepositHelper.isEquipmentComplete() ? 1 : 0)) {
                    DepositHelper.tick();
                    Time.sleepTicks(constants[1]);
                }

                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankActions.openNearestBank();
                    Time.sleepTicks(constants[6]);
                }

                if (isNonZero(Bank.contains(constants[22]) ? 1 : 0) && lessThan(Inventory.getCount(constants[22]), constants[1])) {
                    Bank.withdraw(constants[22], constants[1], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[22]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[23]) ? 1 : 0) && lessThan(Inventory.getCount(constants[23]), constants[1])) {
                    Bank.withdraw(constants[23], constants[1], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[23]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[21]) ? 1 : 0) && lessThan(Inventory.getCount(constants[21]), constants[1])) {
                    Bank.withdraw(constants[21], constants[1], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[21]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[24]) ? 1 : 0) && lessThan(Inventory.getCount(constants[24]), constants[1])) {
                    Bank.withdraw(constants[24], constants[1], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[24]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[7]) ? 1 : 0) && lessThan(Inventory.getCount(constants[7]), constants[1])) {
                    Bank.withdraw(constants[7], constants[9], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[7]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[17]) ? 1 : 0) && lessThan(Inventory.getCount(constants[17]), constants[1])) {
                    Bank.withdraw(constants[17], constants[6], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[17]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[10]) ? 1 : 0) && lessThan(Inventory.getCount(constants[10]), constants[1])) {
                    Bank.withdraw(constants[10], constants[26], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[10]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) && lessThan(Inventory.getCount(constants[15]), constants[1])) {
                    Bank.withdraw(constants[15], constants[26], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[15]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[13]) ? 1 : 0) && lessThan(Inventory.getCount(constants[13]), constants[1])) {
                    Bank.withdraw(constants[13], constants[26], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[13]));
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[27]) ? 1 : 0) && isZero(Inventory.contains(constants[27]) ? 1 : 0)) {
                    Bank.withdraw(constants[27], constants[1], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return Inventory.contains(constants[27]);
                    }, constants[5]);
                }

                if (isNonZero(Bank.contains(constants[25]) ? 1 : 0) && lessThan(Inventory.getCount(constants[25]), constants[1])) {
                    Bank.withdrawAll(constants[25], WithdrawMode.DEFAULT);
                    Time.sleepTicks(constants[1]);
                    Time.sleepUntil(() -> {
                        return isPositive(Inventory.getCount(constants[25]));
                    }, constants[5]);
                }

            }
        }
    }

    private static String decryptCipher(String encryptedText, String key) {
        try {
            SecretKeySpec desKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], desKeySpec);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts Base64 DES ciphertext keyed by a truncated digest of the key text.
    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec desKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], desKeySpec);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean notEqual(int left, int right) {
        boolean result;
        if (left != right) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static boolean lessThan(int left, int right) {
        boolean result;
        if (left < right) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static boolean isZero(int value) {
        boolean result;
        if (value == 0) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static boolean lessOrEqual(int left, int right) {
        boolean result;
        if (left <= right) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static boolean greaterThan(int left, int right) {
        boolean result;
        if (left > right) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static boolean greaterOrEqual(int left, int right) {
        boolean result;
        if (left >= right) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    // Base64-decodes the text and XORs it with the repeating key.
    private static String decodeXor(String text, String keyText) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = keyText.toCharArray();
        int keyLength = constants[0];
        char[] chars = text.toCharArray();
        int totalLength = chars.length;
        int index = constants[0];

        while (true) {
            if (lessThan(index, totalLength)) {
                char c = chars[index];
                result.append((char) (c ^ key[keyLength % key.length]));
                ++keyLength;
                ++index;
                continue;
            }

            return String.valueOf(result);
        }
    }

    @Override
    public int execute() {
        try {
            runCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return constants[42];
        }

        return constants[42];
    }

    @Override
    public boolean isStageReady() {
        boolean result;
        if (greaterOrEqual(BarrowsBot.getVarp(constants[2]), constants[3])) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static void initConstants() {
        constants = new int[97];
        constants[0] = (0x7e ^ 0x6b ^ (0x1f ^ 0x5f)) & (0xc ^ 0x1b ^ (0x6a ^ 0x28) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = (0x61 ^ 0x31) + (0x25 ^ 0x53) - (102 + 116 - 166 + 126) + (98 + 92 - 160 + 110);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = ~0x6450 & 0x77d8;
        constants[6] = 48 + 89 - 25 + 22 ^ 25 + 121 - 85 + 69;
        constants[7] = -(~0xf48 & 0x6f6d) & (~0 & 0x7f6d);
        constants[8] = 0x71 ^ 0x7b;
        constants[9] = 0xb4 ^ 0xb1;
        constants[10] = -(~0x2040 & 0x65c1) & (~0x801 & 0x4faf);
        constants[11] = -(~0x1d8 & 0x55de) & (~0x800 & 0x5fed);
        constants[12] = 0x9a ^ 0x9c;
        constants[13] = -(~0x2b10 & 0x6fd3) & (~0x1900 & 0x5fef);
        constants[14] = 64 + 19 - -30 + 25 ^ 49 + 103 - 27 + 16;
        constants[15] = -(~0x54c8 & 0x5ddd) & (~0x7400 & 0x7f3f);
        constants[16] = 0x7e ^ 0x1c ^ (0xcb ^ 0xa1);
        constants[17] = -(~0x18fa & 0x78fb) & (~0x82c & 0x6fed);
        constants[18] = 24 + 153 - 111 + 110 ^ 100 + 161 - 87 + 11;
        constants[19] = 0x47 ^ 0x4c;
        constants[20] = ~0xa8 & 0x1fef;
        constants[21] = -(~0x992 & 0x59d3) & (~0x2001 & 0x75ff);
        constants[22] = -(~0x5c0 & 0x75c1) & (~0x836 & 0x7df6);
        constants[23] = -(~0x2150 & 0x7b7a) & (~0x2010 & 0x7ffb);
        constants[24] = ~0x3a3a & 0x3ffe;
        constants[25] = -(~0x5418 & 0x7e9d) & (~0x400 & 0x2fff);
        constants[26] = -(~0x8e0 & 0x5aeb) & (~0xc00 & 0x5ffe);
        constants[27] = -(~0x7060 & 0x7665) & (~0xaa & 0x37ff);
        constants[28] = ~0x5160 & 0x5b74;
        constants[29] = ~0x71 & 0xc79;
        constants[30] = 0xd2 ^ 0xa3 ^ (0xfd ^ 0x98);
        constants[31] = 0x7b ^ 0x74;
        constants[32] = 15 + 154 - -10 + 1 ^ 27 + 80 - 94 + 171;
        constants[33] = 0x84 ^ 0x89;
        constants[34] = 0x9c ^ 0xc5 ^ (0xdd ^ 0x8a);
        constants[35] = 0xa1 ^ 0xb1;
        constants[36] = 3 ^ 0x12;
        constants[37] = ~0x5091 & 0x75b7;
        constants[38] = 0x6e ^ 0x3d ^ (0x16 ^ 0x57);
        constants[39] = -(~0x94 & 0x4cfd) & (~1 & 0x6fff);
        constants[40] = 112 + 23 - 39 + 60 ^ 41 + 73 - 45 + 74;
        constants[41] = 0x2b ^ 0x60 ^ (0xf6 ^ 0xa8);
        constants[42] = 0xda ^ 0xbe;
        constants[43] = -(~0x6110 & 0x777f) & (~0x6800 & 0x7ffe);
        constants[44] = 0xb6 ^ 0xa8 ^ (8 ^ 0);
        constants[45] = 0xa4 ^ 0x8b ^ (0x38 ^ 0x3f);
        constants[46] = 0x6e ^ 0x79;
        constants[47] = ~0x4c09 & 0x5fff;
        constants[48] = 0x12 ^ 0x6e ^ (0xe9 ^ 0x8d);
        constants[49] = 130 + 73 - 170 + 150 ^ 33 + 166 - 182 + 157;
        constants[50] = -(~0x6402 & 0x7403) & (~0x4020 & 0x7eec);
        constants[51] = ~0x1d85 & 0x5fed;
        constants[52] = 0x81 ^ 0x9b;
        constants[53] = -(~0x200 & 0x4a83) & (~0x3000 & 0x7fee);
        constants[54] = 0x26 ^ 0x3d;
        constants[55] = 0x4d ^ 0x33 ^ (0x77 ^ 0x15);
        constants[56] = 0x3c ^ 0x21;
        constants[57] = 0x88 ^ 0x96;
        constants[58] = ~0x7827 & 0x7ff7;
        constants[59] = ~0x9d0 & 0xbfc;
        constants[60] = 1 ^ 0x1e;
        constants[61] = 52 + 45 - 65 + 108 ^ 133 + 73 - 152 + 118;
        constants[62] = 0x8b ^ 0xaa;
        constants[63] = 0x9f ^ 0xbd;
        constants[64] = 0x19 ^ 0x5a ^ (0x60 ^ 0);
        constants[65] = 0xb6 ^ 0x92;
        constants[66] = 191 + 141 - 150 + 44 ^ 122 + 33 - 52 + 96;
        constants[67] = 29 + 68 - 4 + 51 ^ 31 + 171 - 125 + 105;
        constants[68] = 0x65 ^ 0x42;
        constants[69] = 0x14 ^ 0x3d;
        constants[70] = 4 + 115 - 87 + 99 ^ 146 + 60 - 172 + 135;
        constants[71] = 0x2d ^ 0x7d ^ (0x58 ^ 0x23);
        constants[72] = 5 ^ 0x29;
        constants[73] = 0x1e ^ 0x33;
        constants[74] = 3 + 33 - -83 + 51 ^ 88 + 100 - 95 + 39;
        constants[75] = 0x9e ^ 0x90 ^ (0x9a ^ 0xbb);
        constants[76] = 31 + 55 - -13 + 32 ^ 158 + 50 - 170 + 141;
        constants[77] = 0x2f ^ 0x1e;
        constants[78] = 0x2e ^ 8 ^ (0x11 ^ 5);
        constants[79] = 0x61 ^ 0x49 ^ (0xb6 ^ 0xad);
        constants[80] = 57 + 5 - -9 + 57 ^ 147 + 8 - 35 + 60;
        constants[81] = 0x37 ^ 0x64 ^ (0x70 ^ 0x16);
        constants[82] = 0x49 ^ 0x7f;
        constants[83] = 0xb0 ^ 0x87;
        constants[84] = 73 + 20 - 62 + 143 ^ 119 + 19 - 55 + 67;
        constants[85] = "  ".length() ^ (0x78 ^ 0x43);
        constants[86] = ~0x6141 & 0x636b;
        constants[87] = ~0x4189 & 0x4da9;
        constants[88] = ~0x6304 & 0x6f5f;
        constants[89] = 155 + 17 - 144 + 137 ^ 67 + 13 - 9 + 88;
        constants[90] = 0x96 ^ 0xad;
        constants[91] = 0xaa ^ 0x96;
        constants[92] = 0x47 ^ 0x3e ^ (0x28 ^ 0x6c);
        constants[93] = 0xb2 ^ 0x8c;
        constants[94] = 58 + 108 - 46 + 35 ^ 86 + 25 - 42 + 95;
        constants[95] = 0x70 ^ 0x30;
        constants[96] = 0xc ^ 0x4d;
    }

    private static boolean isPositive(int value) {
        boolean result;
        if (value > 0) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static void initStrings() {
        strings = new String[constants[96]];
        strings[constants[0]] = decryptCipher("", "");
        strings[constants[1]] = decodeXor("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[4]] = decodeXor("", "");
        strings[constants[6]] = decryptCipher("", "");
        strings[constants[9]] = decryptCipher("", "");
        strings[constants[12]] = decodeXor("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[16]] = decryptCipher("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[8]] = decryptCipher("", "");
        strings[constants[19]] = decryptCipher("", "");
        strings[constants[32]] = decodeXor("", "");
        strings[constants[33]] = decodeXor("", "");
        strings[constants[34]] = decryptDes("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[35]] = decodeXor("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[40]] = decryptCipher("", "");
        strings[constants[30]] = decryptDes("", "");
        strings[constants[41]] = decodeXor("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[46]] = decodeXor("", "");
        strings[constants[48]] = decryptDes("", "");
        strings[constants[49]] = decryptCipher("", "");
        strings[constants[52]] = decryptDes("", "");
        strings[constants[54]] = decryptDes("", "");
        strings[constants[55]] = decryptCipher("", "");
        strings[constants[56]] = decodeXor("", "");
        strings[constants[57]] = decryptCipher("", "");
        strings[constants[60]] = decryptCipher("", "");
        strings[constants[61]] = decodeXor("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = decodeXor("", "");
        strings[constants[64]] = decryptCipher("", "");
        strings[constants[65]] = decryptDes("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[67]] = decryptDes("", "");
        strings[constants[68]] = decodeXor("", "");
        strings[constants[45]] = decryptCipher("", "");
        strings[constants[69]] = decryptCipher("", "");
        strings[constants[70]] = decodeXor("", "");
        strings[constants[71]] = decryptDes("", "");
        strings[constants[72]] = decodeXor("", "");
        strings[constants[73]] = decryptDes("", "");
        strings[constants[74]] = decryptCipher("", "");
        strings[constants[75]] = decryptDes("", "");
        strings[constants[76]] = decryptCipher("", "");
        strings[constants[77]] = decryptDes("", "");
        strings[constants[78]] = decryptCipher("", "");
        strings[constants[79]] = decodeXor("", "");
        strings[constants[80]] = decodeXor("", "");
        strings[constants[81]] = decryptDes("", "");
        strings[constants[82]] = decryptDes("", "");
        strings[constants[83]] = decryptCipher("", "");
        strings[constants[84]] = decodeXor("", "");
        strings[constants[85]] = decryptDes("", "");
        strings[constants[89]] = decodeXor("", "");
        strings[constants[90]] = decryptDes("", "");
        strings[constants[91]] = decryptCipher("", "");
        strings[constants[92]] = decryptDes("", "");
        strings[constants[93]] = decodeXor("", "");
        strings[constants[94]] = decryptCipher("", "");
        strings[constants[95]] = decodeXor("", "");
    }

    @Override
    public String getTaskName() {
        return strings[constants[84]];
    }

    @Override
    public boolean isInterruptible() {
        boolean result;
        if (constants[0] != 0) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static boolean isNotNull(Object object) {
        boolean result;
        if (object != null) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }

    private static boolean isNonZero(int value) {
        boolean result;
        if (value != 0) {
            result = constants[1] != 0;
        } else {
            result = constants[0] != 0;
        }

        return result;
    }
}
