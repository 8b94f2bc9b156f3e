package gg.normetro.account;

import barrows.bank.Task;
import com.google.inject.Guice;
import net.runelite.api.Client;
import net.runelite.api.events.GameTick;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.client.GameWorld;
import net.unethicalite.client.Static;

// Runs the plug-in in the stand-in as the client does: created through Guice, a game tick and a loop a turn
public final class PluginRun {
    public static final OverlayManager overlays = new OverlayManager();
    public static final AccBuilderBarrows plugin = new AccBuilderBarrows();

    static {
        Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(Static.getClient());
            binder.bind(OverlayManager.class).toInstance(overlays);
        }).createChildInjector(plugin).injectMembers(plugin);
    }

    // Puts the task alone at the head of the plug-in's queue and runs the turns
    public static void run(Task task, int turns) {
        AccBuilderBarrows.taskQueue.clear();
        AccBuilderBarrows.taskQueue.add(task);
        turns(turns);
    }

    // Runs the turns until they are done or the world's tick budget is spent
    public static void turns(int turns) {
        try {
            for (int i = 0; i < turns; i++) {
                plugin.onGameTick(new GameTick());
                plugin.loop();
            }
        } catch (GameWorld.OutOfTicks e) {
            // the run ends here, as the client's stop ends it
        }
    }
}
