// The client's part of loading and running the plug-in, against the stand-in in stubs/.
import com.google.inject.Guice;
import com.google.inject.Injector;
import gg.normetro.account.AccBuilderBarrows;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;
import javax.imageio.ImageIO;
import net.runelite.api.Client;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.client.GameWorld;
import net.unethicalite.client.Static;

public class RunPlugin {

    public static void main(String[] args) throws Exception {
        // The first argument, if given, is a properties file describing the world. Without it
        // every key falls back to its default.
        Properties world = new Properties();
        if (args.length > 0) {
            try (Reader reader = new FileReader(args[0])) {
                world.load(reader);
            }
        }
        // GameWorld is reset and filled before the plug-in is created, registered and started, so
        // none of them sees a previous world.
        load(world);
        // The turn count defaults to 20, and surrounding spaces are trimmed. A non-number throws
        // NumberFormatException, and zero or less runs no turn.
        int turns = Integer.parseInt(world.getProperty("turns", "20").trim());

        OverlayManager overlays = new OverlayManager();
        // This same overlays instance is read after the run to draw target/overlay.png, so the
        // plug-in must be given it rather than a new manager.
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(Static.getClient());
            binder.bind(OverlayManager.class).toInstance(overlays);
        });
        AccBuilderBarrows plugin = new AccBuilderBarrows();
        // The members are injected into the same instance that the bus registers and the loop
        // calls.
        injector.createChildInjector(plugin).injectMembers(plugin);
        EventBus bus = new EventBus();
        bus.register(plugin);

        // The login event is posted before onStart, so the plug-in sees it before its first loop.
        bus.post(new LoginStateChanged(14));
        plugin.onStart();
        String stopped = null;
        // The run stops after 'turns' turns or at the first OutOfTicks, whichever comes first.
        // Other failures only log and go on.
        for (int turn = 1; turn <= turns && stopped == null; turn++) {
            // The action log size is taken before the turn, so the printout lists only this turn's
            // actions.
            int logged = GameWorld.actions.size();
            try {
                bus.post(new GameTick());
                call(plugin, "loop");
            } catch (GameWorld.OutOfTicks e) {
                // call rethrows Error causes unwrapped, so a failure reaches this catch by its own
                // type only when it is an Error or is thrown by the GameTick post itself.
                stopped = "run stopped: " + e.getMessage();
            } catch (Exception e) {
                // the client logs a failing loop and goes on with the next
                System.out.println("loop failed: " + e.getCause());
            }
            // An empty queue prints "-" instead of failing on get(0).
            String head = AccBuilderBarrows.taskQueue.isEmpty() ? "-" : AccBuilderBarrows.taskQueue.get(0).getClass().getSimpleName();
            System.out.println("turn " + turn + " | tick " + GameWorld.tick + " | action " + AccBuilderBarrows.currentAction
                    + " | task " + head + " | at " + GameWorld.player.position
                    + " | " + GameWorld.actions.subList(logged, GameWorld.actions.size()));
        }
        if (stopped != null) {
            System.out.println(stopped);
        }

        // The image is a fixed 400x200 canvas, so anything an overlay draws beyond it is cut off.
        BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        for (Overlay overlay : overlays.getOverlays()) {
            overlay.render(graphics);
        }
        graphics.dispose();
        // The directory is created first, because ImageIO.write fails when target/ is missing.
        // mkdirs returns false when the directory already exists, and that result is ignored.
        new File("target").mkdirs();
        ImageIO.write(image, "png", new File("target/overlay.png"));
        // shutDown comes after the rendering, so the image shows the state at the end of the run.
        call(plugin, "shutDown");
    }

    // The client calls the script's protected loop and shutDown itself
    private static void call(Script plugin, String name) throws Exception {
        // The lookup goes through Script.class, not the plug-in's class, because getDeclaredMethod
        // only sees methods declared on the class it is asked. Only no-argument methods are found.
        Method method = Script.class.getDeclaredMethod(name);
        method.setAccessible(true);
        try {
            method.invoke(plugin);
        } catch (InvocationTargetException e) {
            // Errors surface as themselves so callers can catch them by type. Anything else stays
            // wrapped in InvocationTargetException.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Each list key holds comma-separated entries. A missing key adds nothing. combat defaults to
     * 3, wilderness to 0 and ticks to 3000. An unknown Skill, Quest or QuestState name throws
     * IllegalArgumentException.
     */
    static void load(Properties world) {
        GameWorld.reset();
        GameWorld.player.name = world.getProperty("name", GameWorld.player.name);
        GameWorld.player.combatLevel = Integer.parseInt(world.getProperty("combat", "3").trim());
        if (world.containsKey("player")) {
            GameWorld.player.position = point(world.getProperty("player").split(","));
        }
        for (String[] skill : pairs(world, "skills", ":")) {
            GameWorld.setSkill(Skill.valueOf(skill[0]), Integer.parseInt(skill[1]));
        }
        for (String[] varp : pairs(world, "varps", ":")) {
            GameWorld.varps.put(Integer.parseInt(varp[0]), Integer.parseInt(varp[1]));
        }
        for (String[] varbit : pairs(world, "varbits", ":")) {
            GameWorld.varbits.put(Integer.parseInt(varbit[0]), Integer.parseInt(varbit[1]));
        }
        for (String[] quest : pairs(world, "quests", ":")) {
            GameWorld.quests.put(Quest.valueOf(quest[0]), QuestState.valueOf(quest[1]));
        }
        items(world, "inventory", GameWorld.inventory);
        items(world, "equipment", GameWorld.equipment);
        items(world, "bank", GameWorld.bank);
        for (String[] name : pairs(world, "names", ":")) {
            GameWorld.itemNames.put(Integer.parseInt(name[0]), name[1]);
        }
        for (String[] other : pairs(world, "players", ":")) {
            // A players entry reads name:combat:x:y:z, for example p1:50:3200:3200:0. The
            // coordinates are reordered for point.
            GameWorld.players.add(new GameWorld.SimPlayer(other[0], point(new String[]{other[2], other[3], other[4]}), Integer.parseInt(other[1])));
        }
        for (String[] npc : pairs(world, "npcs", ":")) {
            // An npcs or objects entry reads id:x:y:z and is spawned with a null name.
            GameWorld.spawnNpc(Integer.parseInt(npc[0]), null, point(new String[]{npc[1], npc[2], npc[3]}));
        }
        for (String[] object : pairs(world, "objects", ":")) {
            GameWorld.spawnObject(Integer.parseInt(object[0]), null, point(new String[]{object[1], object[2], object[3]}));
        }
        for (String[] widget : pairs(world, "widgets", ":")) {
            // A widgets entry reads group:child[:text]. When the text is left out it is "".
            GameWorld.putWidget(Integer.parseInt(widget[0]), Integer.parseInt(widget[1]), widget.length > 2 ? widget[2] : "");
        }
        GameWorld.wildyLevel = Integer.parseInt(world.getProperty("wilderness", "0").trim());
        GameWorld.tickBudget = Integer.parseInt(world.getProperty("ticks", "3000").trim());
    }

    private static void items(Properties world, String key, List<GameWorld.SimItem> list) {
        // Items read as id x quantity, for example 995x1000 or 995 x 1000, since spaces around the
        // x are allowed.
        for (String[] item : pairs(world, key, "x")) {
            GameWorld.addItem(list, Integer.parseInt(item[0]), Integer.parseInt(item[1]));
        }
    }

    private static List<String[]> pairs(Properties world, String key, String separator) {
        List<String[]> result = new java.util.ArrayList<>();
        for (String entry : world.getProperty(key, "").split(",")) {
            if (!entry.isBlank()) {
                // The separator goes into a regex, so it must be a character with no regex
                // meaning, as ':' and 'x' are. The spaces around it are dropped.
                String[] parts = entry.trim().split("\\s*" + separator + "\\s*");
                result.add(parts);
            }
        }
        return result;
    }

    /**
     * Three parts are needed. Fewer throw ArrayIndexOutOfBoundsException, and a non-number throws
     * NumberFormatException.
     */
    private static WorldPoint point(String[] xyz) {
        return new WorldPoint(Integer.parseInt(xyz[0].trim()), Integer.parseInt(xyz[1].trim()), Integer.parseInt(xyz[2].trim()));
    }
}
