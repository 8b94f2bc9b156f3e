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

public class BankAlchemyTask implements Task {
    public static boolean planPending;
    public static boolean altMode;
    public static List<Triple> plan;
    static WorldPoint combatSpot;
    static WorldPoint alchSpot;
    static WorldArea combatArea;
    private static String[] strings;

    static {
        initStrings();

        altMode = false;
        plan = new ArrayList<Triple>();
        combatArea = new WorldArea(3022, 3299, 20, 14, 0);

        combatSpot = new WorldPoint(3031, 3305, 0);
        alchSpot = null;
    }

    @Override
    public int execute() {
        try {
            process();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    public static boolean isReadyToCast() {
        if (isEqual(Vars.getBit(276), 1) && isLess(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        } else if (isEqual(Vars.getBit(276), 2) && isLess(Skills.getLevel(Skill.MAGIC), 9) && isAtLeast(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        } else if (isEqual(Vars.getBit(276), 3) && isAtLeast(Skills.getLevel(Skill.MAGIC), 9) && isLess(Skills.getLevel(Skill.MAGIC), 13)) {
            return true;
        } else if (isEqual(Vars.getBit(276), 3) && isAtLeast(Skills.getLevel(Skill.MAGIC), 9) && isFalse(Inventory.contains(new int[]{554}) ? 1 : 0)) {
            return true;
        } else {
            return isEqual(Vars.getBit(276), 4) && isAtLeast(Skills.getLevel(Skill.MAGIC), 13) && isTrue(Inventory.contains(new int[]{554}) ? 1 : 0);
        }
    }

    private static boolean bankHasAllSupplies() {
        if (isLess(Skills.getLevel(Skill.MAGIC), 25)) {
            return isTrue(Bank.contains(new int[]{558}) ? 1 : 0) && isTrue(Bank.contains(new int[]{557}) ? 1 : 0) && isTrue(Bank.contains(new int[]{555}) ? 1 : 0) && isTrue(Bank.contains(new int[]{554}) ? 1 : 0) && isTrue(Bank.contains(new int[]{379}) ? 1 : 0) && !(isFalse(Bank.contains(new int[]{1381}) ? 1 : 0) && !isTrue(Equipment.contains(new int[]{1381}) ? 1 : 0));
        } else if (isAtLeast(Skills.getLevel(Skill.MAGIC), 25) && isLess(Skills.getLevel(Skill.MAGIC), 55)) {
            return isTrue(Bank.contains(new int[]{557}) ? 1 : 0) && isTrue(Bank.contains(new int[]{555}) ? 1 : 0) && isTrue(Bank.contains(new int[]{554}) ? 1 : 0) && isTrue(Bank.contains(new int[]{563}) ? 1 : 0) && !(isFalse(Bank.contains(new int[]{1381}) ? 1 : 0) && !isTrue(Equipment.contains(new int[]{1381}) ? 1 : 0));
        } else if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55) && !altMode) {
            return isFalse(Bank.contains(new int[]{1387}) ? 1 : 0) && !isTrue(Equipment.contains(new int[]{1387}) ? 1 : 0) ? false : isTrue(Bank.contains(new int[]{561}) ? 1 : 0) && isTrue(Bank.contains(new int[]{62}) ? 1 : 0);
        } else if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55) && altMode) {
            if (isFalse(Bank.contains(new int[]{1387}) ? 1 : 0) && !isTrue(Equipment.contains(new int[]{1387}) ? 1 : 0)) {
                return false;
            } else {
                return isTrue(Bank.contains(new int[]{563}) ? 1 : 0) && isTrue(Bank.contains(new int[]{556}) ? 1 : 0) && isAtLeast(Bank.getFirst(new int[]{556}).getQuantity(), 5) && isTrue(Bank.contains(new int[]{561}) ? 1 : 0) && isTrue(Bank.contains(new int[]{62}) ? 1 : 0);
            }
        } else {
            return false;
        }
    }

    private static boolean isSameAs(Object first, Object second) {
        return first == second;
    }

    private static boolean inventoryHasAllSupplies() {
        if (isLess(Skills.getLevel(Skill.MAGIC), 25)) {
            return isTrue(Inventory.contains(new int[]{558}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{557}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{555}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{554}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{379}) ? 1 : 0) && !(isFalse(Inventory.contains(new int[]{1381}) ? 1 : 0) && !isTrue(Equipment.contains(new int[]{1381}) ? 1 : 0));
        } else if (isAtLeast(Skills.getLevel(Skill.MAGIC), 25) && isLess(Skills.getLevel(Skill.MAGIC), 55)) {
            return isTrue(Inventory.contains(new int[]{557}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{555}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{554}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{563}) ? 1 : 0) && !(isFalse(Inventory.contains(new int[]{1381}) ? 1 : 0) && !isTrue(Equipment.contains(new int[]{1381}) ? 1 : 0));
        } else if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55) && !altMode) {
            return isFalse(Inventory.contains(new int[]{1387}) ? 1 : 0) && !isTrue(Equipment.contains(new int[]{1387}) ? 1 : 0) ? false : isTrue(Inventory.contains(new int[]{561}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{63}) ? 1 : 0);
        } else if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55) && altMode) {
            if (isFalse(Inventory.contains(new int[]{1387}) ? 1 : 0) && !isTrue(Equipment.contains(new int[]{1387}) ? 1 : 0)) {
                return false;
            } else {
                return isTrue(Inventory.contains(new int[]{563}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{556}) ? 1 : 0) && isAtLeast(Inventory.getFirst(new int[]{556}).getQuantity(), 5) && isTrue(Inventory.contains(new int[]{561}) ? 1 : 0) && isTrue(Inventory.contains(new int[]{63}) ? 1 : 0);
            }
        } else {
            return false;
        }
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    @Override
    public boolean isStageReady() {
        return isAtLeast(Skills.getLevel(Skill.MAGIC), 75);
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static String decryptAes(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            byte[] encrypted = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int compareDoubles(double first, double second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static void buildPlan() {
        if (isLess(Skills.getLevel(Skill.MAGIC), 55)) {
            if (isFalse(Bank.contains(new int[]{563}) ? 1 : 0)) {
                plan.add(new Triple(563, 1000, 170));
            }

            if (isFalse(Bank.contains(new int[]{558}) ? 1 : 0)) {
                plan.add(new Triple(558, 4000, 6));
            }

            if (isFalse(Bank.contains(new int[]{555}) ? 1 : 0)) {
                plan.add(new Triple(555, 2000, 6));
            }

            if (isFalse(Bank.contains(new int[]{557}) ? 1 : 0)) {
                plan.add(new Triple(557, 3000, 6));
            }

            if (isFalse(Bank.contains(new int[]{554}) ? 1 : 0)) {
                plan.add(new Triple(554, 5000, 6));
            }

            if (isFalse(Bank.contains(new int[]{1381}) ? 1 : 0) && isFalse(Equipment.contains(new int[]{1381}) ? 1 : 0)) {
                plan.add(new Triple(1381, 1, BarrowsBot.randomBetween(12500, 15500)));
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55)) {
            if (isTrue(Bank.contains(new int[]{561}) ? 1 : 0)) {
                if (isLess(Bank.getFirst(new int[]{561}).getQuantity(), 3000)) {
                    plan.add(new Triple(561, 3000 - Bank.getFirst(new int[]{561}).getQuantity(), 120));
                }
            }

            if (isFalse(Bank.contains(new int[]{561}) ? 1 : 0)) {
                plan.add(new Triple(561, 3000, 120));
            }

            if (isTrue(Bank.contains(new int[]{62}) ? 1 : 0)) {
                if (isLess(Bank.getFirst(new int[]{62}).getQuantity(), 3000)) {
                    plan.add(new Triple(62, 3000 - Bank.getFirst(new int[]{62}).getQuantity(), 150));
                }
            }

            if (isFalse(Bank.contains(new int[]{62}) ? 1 : 0)) {
                plan.add(new Triple(62, 3000, 150));
            }

            if (isFalse(Bank.contains(new int[]{1387}) ? 1 : 0) && isFalse(Equipment.contains(new int[]{1387}) ? 1 : 0)) {
                plan.add(new Triple(1387, 1, 15000));
            }

            if (altMode) {
                if (isTrue(Bank.contains(new int[]{563}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{563}).getQuantity(), 3000)) {
                    plan.add(new Triple(563, 3000 - Bank.getFirst(new int[]{563}).getQuantity(), 170));
                }

                if (isFalse(Bank.contains(new int[]{563}) ? 1 : 0)) {
                    plan.add(new Triple(563, 3000, 170));
                }

                if (isTrue(Bank.contains(new int[]{556}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{556}).getQuantity(), 15000)) {
                    plan.add(new Triple(556, 15000 - Bank.getFirst(new int[]{556}).getQuantity(), 6));
                }

                if (isFalse(Bank.contains(new int[]{556}) ? 1 : 0)) {
                    plan.add(new Triple(556, 15000, 6));
                }
            }
        }

        if (isFalse(Bank.contains(new int[]{379}) ? 1 : 0)) {
            plan.add(new Triple(379, 100, 320));
        }

        if (isFalse(Bank.contains(item -> {
            return item.getName().toLowerCase().contains(strings[28]);
        }) ? 1 : 0)) {
            plan.add(new Triple(11980, 5, 25000));
        }

        if (isFalse(Bank.contains(new int[]{8007}) ? 1 : 0)) {
            plan.add(new Triple(8007, 10, 900));
        }

        if (isFalse(Bank.contains(new int[]{8009}) ? 1 : 0)) {
            plan.add(new Triple(8009, 10, 900));
        }
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    @Override
    public String getTaskName() {
        return strings[27];
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    @Override
    public boolean isInterruptible() {
        return false;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    public static void fightInCombatArea() {
        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isFalse(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[14];
            Movement.walkTo(combatSpot);
            Time.sleepTicks(1);
        }

        if (isTrue(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[15];
            fightNearbyNpcs();
        }

    }

    public static void process() {
        if (isTrue(planPending ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[0];
            BankPlanner.processOffers(plan);
            if (isLess(plan.size(), 1)) {
                System.out.println(strings[1]);
                planPending = false;
            }
        }

        if (isFalse(planPending ? 1 : 0) && isLess(Skills.getLevel(Skill.MAGIC), 75)) {
            if (isFalse(inventoryHasAllSupplies() ? 1 : 0)) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (isNotNull(bankLocation) && isFalse(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[2];
                    BankActions.walkToBank(bankLocation);
                }

                if (isNotNull(bankLocation) && isTrue(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[3];
                    if (isFalse(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> {
                            return Bank.isOpen();
                        }, 5000);
                        Time.sleepTicks(6);
                    }

                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        while (isLess(Skills.getLevel(Skill.MAGIC), 55) && isFalse(DepositHelper.isEquipmentComplete() ? 1 : 0)) {
                            DepositHelper.tick();
                            Time.sleepTicks(1);
                        }

                        if (isFalse(bankHasAllSupplies() ? 1 : 0)) {
                            // queue the missing supplies for purchase
                            buildPlan();
                            System.out.println(strings[4]);
                            planPending = true;
                            return;
                        }

                        if (isLess(Skills.getLevel(Skill.MAGIC), 55)) {
                            if (isTrue(Bank.contains(new int[]{558}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{558}), 1)) {
                                Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(new int[]{558}));
                                }, 5000);
                            }

                            if (isTrue(Bank.contains(new int[]{555}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{555}), 1)) {
                                Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(new int[]{555}));
                                }, 5000);
                            }

                            if (isTrue(Bank.contains(new int[]{557}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{557}), 1)) {
                                Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(new int[]{557}));
                                }, 5000);
                            }

                            if (isTrue(Bank.contains(new int[]{554}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{554}), 1)) {
                                Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(new int[]{554}));
                                }, 5000);
                            }

                            if (isTrue(Bank.contains(new int[]{563}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{563}), 1)) {
                                Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(new int[]{563}));
                                }, 5000);
                            }

                            if (isTrue(Bank.contains(new int[]{12625}) ? 1 : 0) && isFalse(Inventory.contains(new int[]{12625}) ? 1 : 0)) {
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    return Inventory.contains(new int[]{12625});
                                }, 5000);
                            }

                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            if (isTrue(Bank.contains(new int[]{379}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{379}), 1) && isLess(Skills.getLevel(Skill.MAGIC), 25)) {
                                Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    return isPositive(Inventory.getCount(new int[]{379}));
                                }, 5000);
                            }
                        }

                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55)) {
                            if (isFalse(Equipment.contains(new int[]{1387}) ? 1 : 0)) {
                                Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            if (isTrue(altMode ? 1 : 0)) {
                                Bank.withdrawAll(556, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(563, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            Time.sleepTicks(3);
                            Bank.withdrawAll(561, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            if (isTrue(inventoryHasAllSupplies() ? 1 : 0)) {
                if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                if (isLess(Skills.getLevel(Skill.MAGIC), 25)) {
                    if (isFalse(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = strings[5];
                        Movement.walkTo(combatSpot);
                        Time.sleepTicks(1);
                    }

                    if (isTrue(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = strings[6];
                        fightNearbyNpcs();
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 25) && isLess(Skills.getLevel(Skill.MAGIC), 31)) {
                    AccBuilderBarrows.currentAction = strings[7];
                    if (isEqual(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 31) && isLess(Skills.getLevel(Skill.MAGIC), 37)) {
                    AccBuilderBarrows.currentAction = strings[8];
                    if (isEqual(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 37) && isLess(Skills.getLevel(Skill.MAGIC), 45)) {
                    AccBuilderBarrows.currentAction = strings[9];
                    if (isEqual(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 45) && isLess(Skills.getLevel(Skill.MAGIC), 55)) {
                    AccBuilderBarrows.currentAction = strings[10];
                    if (isEqual(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55)) {
                    AccBuilderBarrows.currentAction = strings[11];
                    if (isNull(alchSpot)) {
                        alchSpot = new WorldPoint(3162 + BarrowsBot.randomBetween(1, 4), 3487, 0);
                    }

                    if (isTrue(Inventory.contains(new int[]{1387}) ? 1 : 0) && isFalse(Equipment.contains(new int[]{1387}) ? 1 : 0)) {
                        Inventory.getFirst(new int[]{1387}).interact(strings[12]);
                        Time.sleepTicks(1);
                    }

                    if (isTrue(GrandExchange.isOpen() ? 1 : 0)) {
                        BankPlanner.clickWidget();
                    }

                    Item natItem = Inventory.getFirst(new int[]{561});
                    Item alchItem = Inventory.getFirst(new int[]{63});
                    int beforeXp;

                    if (isFalse(altMode ? 1 : 0) && isNotNull(alchSpot)) {
                        if (isFalse(Players.getLocal().getWorldLocation().equals(alchSpot) ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = strings[13];
                            Movement.walkTo(alchSpot);
                            Time.sleepTicks(1);
                        }

                        if (isTrue(Players.getLocal().getWorldLocation().equals(alchSpot) ? 1 : 0) && isNotNull(natItem) && isNotNull(alchItem)) {
                            beforeXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            int finalBeforeXp = beforeXp;
                            Time.sleepUntil(() -> {
                                return isGreater(Skills.getExperience(Skill.MAGIC), finalBeforeXp);
                            }, 1500);
                            Time.sleep(BarrowsBot.randomBetween(320, 530));
                        }
                    }

                    if (isTrue(altMode ? 1 : 0)) {
                        if (isNotNull(natItem) && isNotNull(alchItem) && isEqual(Players.getLocal().getAnimation(), -1)) {
                            beforeXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            int finalBeforeXp = beforeXp;
                            Time.sleepUntil(() -> {
                                return isGreater(Skills.getExperience(Skill.MAGIC), finalBeforeXp);
                            }, 1500);
                        }

                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> {
                            return isEqual(Players.getLocal().getAnimation(), -1);
                        }, 3500);
                    }
                }
            }

        }
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;

        for (int index = 0; isLess(index, length); ++index) {
            char current = chars[index];
            result.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(result);
    }

    public static void chooseSpell() {
        if (isNotNull(Widgets.get(593, 26))) {
            AccBuilderBarrows.currentAction = strings[20];
            Widgets.get(593, 26).interact(strings[21]);
            Time.sleepTicks(4);
        }

        if (isNull(Widgets.get(593, 26)) && isFalse(Widgets.get(201).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(1);
            if (isLess(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(1).interact(strings[22]);
            }

            if (isLess(Skills.getLevel(Skill.MAGIC), 9) && isAtLeast(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(2).interact(strings[23]);
            }

            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 9) && isLess(Skills.getLevel(Skill.MAGIC), 13)) {
                Widgets.get(201, 1).getChild(3).interact(strings[24]);
            }

            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 9) && isFalse(Inventory.contains(new int[]{554}) ? 1 : 0)) {
                Widgets.get(201, 1).getChild(3).interact(strings[25]);
            }

            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 13) && isTrue(Inventory.contains(new int[]{554}) ? 1 : 0)) {
                Widgets.get(201, 1).getChild(4).interact(strings[26]);
            }

            Time.sleepTicks(1);
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static String decryptDes(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, 8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, keySpec);
            byte[] encrypted = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[30];
        strings[0] = decryptDes("", "");
        strings[1] = decryptAes("", "");
        strings[2] = decryptAes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptXor("", "");
        strings[6] = decryptXor("", "");
        strings[7] = decryptXor("", "");
        strings[8] = decryptAes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptXor("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptAes("", "");
        strings[16] = decryptAes("", "");
        strings[17] = decryptAes("", "");
        strings[18] = decryptXor("", "");
        strings[19] = decryptAes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptAes("", "");
        strings[22] = decryptAes("", "");
        strings[23] = decryptAes("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptXor("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptXor("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
    }

    private static void fightNearbyNpcs() {
        if (isNegative(compareDoubles(BarrowsBot.getHitpointPercent(), 30.0)) && isTrue(Inventory.contains(new int[]{379}) ? 1 : 0)) {
            Inventory.getFirst(new int[]{379}).interact(strings[16]);
            Time.sleepTicks(1);
        }

        if (isNull(Players.getLocal().getInteracting())) {
            NPC targetNpc = NPCs.getNearest((npc) -> {
                return isTrue(npc.getName().contains(strings[29]) ? 1 : 0) && isFalse(npc.isDead() ? 1 : 0);
            });
            List fighting = NPCs.getAll(strings[17], strings[18]).stream().filter((npc) -> {
                return isSameAs(npc.getInteracting(), Players.getLocal());
            }).collect(Collectors.toList());
            if (isTrue(Equipment.contains(new int[]{1381}) ? 1 : 0) && isFalse(isReadyToCast() ? 1 : 0)) {
                chooseSpell();
            }

            if (isNotNull(targetNpc) && isFalse(Players.getLocal().isMoving() ? 1 : 0)) {
                targetNpc.interact(strings[19]);
                Time.sleepTicks(3);
            }
        }

    }

    private static boolean isNegative(int value) {
        return value < 0;
    }
}
