// Stand-in for the game: the one place that holds the in-memory game state the stand-in client reads and changes.
package net.unethicalite.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import net.runelite.api.Actor;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Point;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.widgets.Tab;

public final class GameWorld {
    private GameWorld() {}

    /** Thrown by the sleeps once the tick budget is spent; an Error so that the tasks' catch (Exception) lets it through. */
    public static class OutOfTicks extends Error {
        public OutOfTicks(String message) { super(message); }
    }

    public static final int COINS = 995;
    public static final int INVENTORY_SIZE = 28;

    // players
    public static SimPlayer player;
    public static List<SimPlayer> players;
    // skills
    public static Map<Skill, Integer> levels;
    public static Map<Skill, Integer> boostedLevels;
    public static Map<Skill, Integer> experience;
    // vars and quests
    public static Map<Integer, Integer> varps;
    public static Map<Integer, Integer> varbits;
    public static Map<Quest, QuestState> quests;
    // items
    public static List<SimItem> inventory;
    public static List<SimItem> equipment;
    public static List<SimItem> bank;
    public static Map<Integer, String> itemNames;
    public static Set<Integer> stackable;
    public static Set<Integer> notes;
    public static Map<Integer, Integer> guidePrices;
    // scene
    public static List<SimNpc> npcs;
    public static List<SimObject> objects;
    public static List<SimGroundItem> groundItems;
    // widgets, keyed by (group << 16) | child
    public static Map<Integer, SimWidget> widgets;
    // dialog
    public static boolean dialogOpen, dialogCanContinue, dialogCanContinueNpc, dialogLevelUp, dialogEnterInput;
    public static String dialogText;
    public static List<String> dialogOptions;
    // Grand Exchange: the offer being set up, placed offers not filled, items waiting for collection
    public static boolean geOpen, geBuying, geSelling, geSearching;
    public static int geItemId, gePrice, geQuantity;
    public static List<Offer> geOffers;
    public static List<SimItem> geCollect;
    // interfaces
    public static boolean bankOpen, shopOpen, productionOpen;
    public static Tab openTab;
    public static Combat.AttackStyle attackStyle;
    // worlds and game
    public static int currentWorld;
    public static boolean membersWorld;
    public static List<SimWorld> worlds;
    public static GameState gameState;
    public static int wildyLevel;
    public static String discordId;
    public static int runEnergy;
    public static boolean runEnabled;
    public static int prayerPoints;
    public static int missingHealth;
    // action log and time
    public static List<String> actions;
    public static int tick;
    public static int tickBudget;

    static {
        reset();
    }

    /** A brand-new account, logged in at Lumbridge on a members world. */
    public static void reset() {
        player = new SimPlayer("Player", new WorldPoint(3222, 3218, 0), 3);
        players = new ArrayList<>();
        levels = new HashMap<>();
        boostedLevels = new HashMap<>();
        experience = new HashMap<>();
        for (Skill s : Skill.values()) {
            setSkill(s, s == Skill.HITPOINTS ? 10 : 1);
        }
        varps = new HashMap<>();
        varbits = new HashMap<>();
        quests = new HashMap<>();
        inventory = new ArrayList<>();
        equipment = new ArrayList<>();
        bank = new ArrayList<>();
        itemNames = new HashMap<>();
        // coins, bait, feathers, ecto-tokens, polished buttons, bone bolts, astral runes, then runes, darts, arrows and teleport tablets
        stackable = new HashSet<>(Arrays.asList(COINS, 313, 314, 4278, 10496, 8882, 9075));
        // Only the ids listed above and below, plus notes, stack here. In the game an item's
        // definition decides whether it stacks, so any other stackable item is added one entry per
        // item.
        for (int[] ids : new int[][]{{554, 566}, {806, 811}, {882, 892}, {8007, 8021}, {19613, 19631}}) {
            for (int id = ids[0]; id <= ids[1]; id++) {
                stackable.add(id);
            }
        }
        notes = new HashSet<>();
        guidePrices = new HashMap<>();
        npcs = new ArrayList<>();
        objects = new ArrayList<>();
        groundItems = new ArrayList<>();
        widgets = new LinkedHashMap<>();
        dialogOpen = dialogCanContinue = dialogCanContinueNpc = dialogLevelUp = dialogEnterInput = false;
        dialogText = null;
        dialogOptions = new ArrayList<>();
        geOpen = geBuying = geSelling = geSearching = false;
        geItemId = -1;
        gePrice = 0;
        geQuantity = 0;
        geOffers = new ArrayList<>();
        geCollect = new ArrayList<>();
        bankOpen = shopOpen = productionOpen = false;
        openTab = null;
        attackStyle = null;
        currentWorld = 302;
        membersWorld = true;
        worlds = new ArrayList<>();
        gameState = GameState.LOGGED_IN;
        wildyLevel = 0;
        discordId = "";
        runEnergy = 100;
        runEnabled = true;
        prayerPoints = 1;
        missingHealth = 0;
        actions = new ArrayList<>();
        tick = 0;
        tickBudget = 2000;
    }

    // ---- helpers ----

    public static void log(String line) {
        actions.add(line);
    }

    /** Advances the tick counter by n; throws OutOfTicks once it passes tickBudget. */
    public static void advanceTicks(int n) {
        for (int i = 0; i < n; i++) {
            tick++;
            if (tick > tickBudget) {
                throw new OutOfTicks("tick budget of " + tickBudget + " spent");
            }
        }
    }

    /** Experience at the start of a level (level 1 = 0, level 10 = 1154). */
    public static int xpForLevel(int level) {
        int points = 0;
        for (int l = 1; l < level; l++) {
            points += (int) Math.floor(l + 300.0 * Math.pow(2.0, l / 7.0));
        }
        return points / 4;
    }

    /** Sets a skill's level, boosted level and matching experience. */
    public static void setSkill(Skill skill, int level) {
        levels.put(skill, level);
        boostedLevels.put(skill, level);
        experience.put(skill, xpForLevel(level));
    }

    /** Adds qty of an item: one stack entry in the bank or for stackable ids, else one entry per item. */
    public static void addItem(List<SimItem> list, int id, int qty) {
        // No 28-slot limit is checked, so an inventory can hold more entries than the game allows.
        // In the game, items that do not fit are not added.
        if (qty <= 0) {
            return;
        }
        if (list == bank || isStackable(id)) {
            addStack(list, id, qty);
        } else {
            for (int i = 0; i < qty; i++) {
                list.add(new SimItem(id, 1));
            }
        }
    }

    /** Adds qty of an item to the list as one stack entry (merged with an existing entry of that id). */
    public static void addStack(List<SimItem> list, int id, int qty) {
        if (qty <= 0) {
            return;
        }
        for (SimItem it : list) {
            if (it.id == id) {
                it.quantity += qty;
                return;
            }
        }
        list.add(new SimItem(id, qty));
    }

    /** Removes up to qty of an item; returns how many were removed. */
    public static int removeItem(List<SimItem> list, int id, int qty) {
        int removed = 0;
        for (int i = 0; i < list.size() && removed < qty; i++) {
            SimItem it = list.get(i);
            if (it.id != id) {
                continue;
            }
            int take = Math.min(qty - removed, it.quantity);
            it.quantity -= take;
            removed += take;
            if (it.quantity <= 0) {
                list.remove(i--);
            }
        }
        return removed;
    }

    public static int count(List<SimItem> list, int id) {
        return countItems(list, hasId(id));
    }

    /** The item's name: its note's is the item's; else the world's name for it, else one made from the id. */
    public static String itemName(int id) {
        // An id with no entry in itemNames gets a made-up name such as Item 1234, whereas in the
        // game every item takes its name from its definition.
        return notes.contains(id) ? itemName(id - 1) : itemNames.getOrDefault(id, "Item " + id);
    }

    /** Stackable ids and notes take one slot, however many there are. */
    public static boolean isStackable(int id) {
        return stackable.contains(id) || notes.contains(id);
    }

    /** The item's note, id + 1 as the game lays out an item that has one; -1 for a stackable item or a note. */
    public static int noteOf(int id) {
        // Every id that is not stackable gets id + 1 here, whereas in the game only some items
        // have a note at all.
        return isStackable(id) ? -1 : id + 1;
    }

    public static SimNpc spawnNpc(int id, String name, WorldPoint at, String... actions) {
        SimNpc n = new SimNpc(id, name, at, actions);
        npcs.add(n);
        return n;
    }

    public static SimObject spawnObject(int id, String name, WorldPoint at, String... actions) {
        SimObject o = new SimObject(id, name, at, actions);
        objects.add(o);
        return o;
    }

    public static SimGroundItem spawnGroundItem(int id, int qty, WorldPoint at) {
        SimGroundItem g = new SimGroundItem(id, qty, at);
        groundItems.add(g);
        return g;
    }

    /** Puts a visible widget with the text at group/child (replacing one there) and returns it. */
    public static SimWidget putWidget(int group, int child, String text) {
        SimWidget w = new SimWidget(group, child, text);
        widgets.put((group << 16) | child, w);
        return w;
    }

    // ---- lookups shared by the API classes ----

    public static boolean nameIn(String name, String... names) {
        if (names == null) {
            return false;
        }
        for (String n : names) {
            if (n != null && n.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean idIn(int id, int... ids) {
        if (ids == null) {
            return false;
        }
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    public static Predicate<Item> hasId(int... ids) {
        return it -> idIn(it.getId(), ids);
    }

    public static Predicate<Item> hasName(String... names) {
        return it -> nameIn(it.getName(), names);
    }

    public static SimItem firstItem(List<SimItem> list, Predicate<? super Item> p) {
        for (SimItem it : list) {
            if (p.test(it)) {
                return it;
            }
        }
        return null;
    }

    public static int countItems(List<SimItem> list, Predicate<? super Item> p) {
        int n = 0;
        for (SimItem it : list) {
            if (p.test(it)) {
                n += it.quantity;
            }
        }
        return n;
    }

    public static List<Item> allItems(List<SimItem> list, Predicate<? super Item> p) {
        List<Item> out = new ArrayList<>();
        for (SimItem it : list) {
            if (p.test(it)) {
                out.add(it);
            }
        }
        return out;
    }

    /** The element nearest to 'from' among those matching p (first one on a tie), or null. */
    public static <T> T nearest(List<? extends T> list, Function<T, WorldPoint> where, WorldPoint from, Predicate<? super T> p) {
        T best = null;
        long bestDist = Long.MAX_VALUE;
        for (T t : list) {
            if (!p.test(t)) {
                continue;
            }
            long d = from.distanceTo(where.apply(t));
            if (d < bestDist) {
                best = t;
                bestDist = d;
            }
        }
        return best;
    }

    private static String act(String kind, int id, Object action) {
        return "interact " + kind + " " + id + " " + action;
    }

    // ---- the game's entities ----

    public static class SimItem implements Item {
        public int id;
        public int quantity;
        /**
         * Starts empty, so hasAction is false for every action until a test adds one. In the game,
         * an item's actions come from its definition.
         */
        public final List<String> actions = new ArrayList<>();

        public SimItem(int id, int quantity) {
            this.id = id;
            this.quantity = quantity;
        }

        @Override public String getName() { return itemName(id); }
        @Override public int getId() { return id; }
        @Override public int getQuantity() { return quantity; }
        /**
         * The item's interactions only append a line to actions and change no game state, unlike
         * the client, which sends the menu action to the game.
         */
        @Override public void interact(String action) { log(act("Item", id, action)); }
        @Override public boolean hasAction(String action) { return actions.contains(action); }
        @Override public void useOn(Item target) { log("useOn Item " + id + " -> " + describe(target)); }
        @Override public void useOn(TileObject target) { log("useOn Item " + id + " -> " + describe(target)); }
        @Override public void useOn(NPC target) { log("useOn Item " + id + " -> " + describe(target)); }
        /**
         * Only takes this entry out of the inventory list and logs it. No ground item is spawned,
         * unlike the game, where a dropped item lands on the player's tile.
         */
        @Override public void drop() {
            inventory.remove(this);
            log("drop Item " + id);
        }
        @Override public String toString() { return id + " x " + quantity; }
    }

    public static class SimPlayer implements Player {
        public String name;
        public WorldPoint position;
        public int combatLevel;
        public int animation = -1;
        public boolean moving;
        public int healthRatio = -1;
        public Actor interacting;

        public SimPlayer(String name, WorldPoint position, int combatLevel) {
            this.name = name;
            this.position = position;
            this.combatLevel = combatLevel;
        }

        @Override public WorldPoint getWorldLocation() { return position; }
        @Override public int getAnimation() { return animation; }
        @Override public Actor getInteracting() { return interacting; }
        @Override public boolean isMoving() { return moving; }
        @Override public boolean isAnimating() { return animation != -1; }
        @Override public int getCombatLevel() { return combatLevel; }
        /**
         * Passes world x and y straight to LocalPoint.fromScene, unlike RuneLite, where a local
         * point is measured from the base of the loaded scene.
         */
        @Override public LocalPoint getLocalLocation() { return LocalPoint.fromScene(position.getX(), position.getY()); }
        @Override public String getName() { return name; }
        @Override public int getHealthRatio() { return healthRatio; }
        @Override public int distanceTo(WorldPoint other) { return position.distanceTo(other); }
        @Override public String toString() { return "Player " + name + " " + position; }
    }

    public static class SimNpc implements NPC {
        public int id;
        public String name;
        public WorldPoint position;
        public final List<String> actions;
        public boolean dead;
        public Actor interacting;

        public SimNpc(int id, String name, WorldPoint position, String... actions) {
            this.id = id;
            this.name = name;
            this.position = position;
            this.actions = new ArrayList<>(Arrays.asList(actions));
        }

        @Override public String getName() { return name == null ? "NPC " + id : name; }
        @Override public WorldPoint getWorldLocation() { return position; }
        @Override public Actor getInteracting() { return interacting; }
        @Override public boolean isDead() { return dead; }
        @Override public int getId() { return id; }
        @Override public boolean hasAction(String action) { return actions.contains(action); }
        /**
         * Only logs, so talking to or attacking an NPC leaves interacting, dead and every other
         * field as they were, unlike the game.
         */
        @Override public void interact(String action) { log(act("NPC", id, action)); }
        @Override public void interact(int index) { log(act("NPC", id, index)); }
        @Override public String toString() { return "NPC " + id; }
    }

    public static class SimObject implements TileObject {
        public int id;
        public String name;
        public WorldPoint position;
        public final List<String> actions;

        public SimObject(int id, String name, WorldPoint position, String... actions) {
            this.id = id;
            this.name = name;
            this.position = position;
            this.actions = new ArrayList<>(Arrays.asList(actions));
        }

        /**
         * Only logs. Opening, chopping or any other object action changes nothing in the world
         * here.
         */
        @Override public void interact(String action) { log(act("Object", id, action)); }
        @Override public boolean hasAction(String action) { return actions.contains(action); }
        @Override public WorldPoint getWorldLocation() { return position; }
        @Override public String getName() { return name == null ? "Object " + id : name; }
        @Override public String toString() { return "Object " + id; }
    }

    public static class SimGroundItem implements TileItem {
        public int id;
        public int quantity;
        public WorldPoint position;

        public SimGroundItem(int id, int quantity, WorldPoint position) {
            this.id = id;
            this.quantity = quantity;
            this.position = position;
        }

        public String getName() { return itemName(id); }
        /**
         * Only logs, so a Take leaves the item in groundItems and adds nothing to the inventory,
         * unlike the game, where taking moves the item into the inventory.
         */
        @Override public void interact(String action) { log(act("GroundItem", id, action)); }
        @Override public WorldPoint getWorldLocation() { return position; }
        @Override public int getId() { return id; }
        @Override public int getQuantity() { return quantity; }
        @Override public String toString() { return "GroundItem " + id; }
    }

    public static class SimWidget implements Widget {
        public final int group;
        public final int child;
        public String text;
        public boolean visible = true;
        public final List<SimWidget> children = new ArrayList<>();
        public final List<String> actions = new ArrayList<>();

        public SimWidget(int group, int child, String text) {
            this.group = group;
            this.child = child;
            this.text = text == null ? "" : text;
        }

        /**
         * Clicking a widget only logs and changes no state, unlike the client, which sends the
         * click to the game.
         */
        @Override public void interact(String action) { log("interact Widget " + group + ":" + child + " " + action); }
        @Override public void interact(int index) { log("interact Widget " + group + ":" + child + " " + index); }
        /** The click point is (group, child), so a logged click shows which widget was clicked. */
        @Override public Point getClickPoint() { return new Point(group, child); }
        @Override public String getText() { return text; }
        @Override public Widget getChild(int index) { return index >= 0 && index < children.size() ? children.get(index) : null; }
        @Override public boolean isVisible() { return visible; }
        @Override public String toString() { return "Widget " + group + ":" + child; }
    }

    /** A placed Grand Exchange buy offer that is not filled. */
    public static class Offer {
        public final int itemId;

        public Offer(int itemId) {
            this.itemId = itemId;
        }

        public int getItemId() { return itemId; }
    }

    public static class SimWorld implements net.runelite.api.World {
        public int id;
        public String activity = "";
        public String address = "";
        public int playerCount;
        public int location;
        public boolean members = true;
        public Set<String> types = new HashSet<>();

        public SimWorld() {}

        public SimWorld(int id, boolean members, int playerCount, String activity) {
            this.id = id;
            this.members = members;
            this.playerCount = playerCount;
            this.activity = activity;
        }

        @Override public void setActivity(String activity) { this.activity = activity; }
        @Override public void setAddress(String address) { this.address = address; }
        @Override public void setId(int id) { this.id = id; }
        @Override public void setPlayerCount(int playerCount) { this.playerCount = playerCount; }
        @Override public void setLocation(int location) { this.location = location; }
        @Override public void setTypes(Set<String> types) { this.types = types; }
        @Override public String getActivity() { return activity; }
        @Override public int getId() { return id; }
        @Override public int getPlayerCount() { return playerCount; }
        @Override public boolean isMembers() { return members; }
    }

    private static String describe(Object o) {
        return o instanceof Item ? "Item " + ((Item) o).getId() : String.valueOf(o);
    }
}
