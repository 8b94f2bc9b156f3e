package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.bank.AlchemyBot;
import barrows.bank.AltarTask;
import barrows.bank.BarrowsAgilityTask;
import barrows.bank.BarrowsCookingTask;
import barrows.bank.BarrowsPrayerBot;
import barrows.bank.BarrowsTask2;
import barrows.bank.BarrowsTask3;
import barrows.bank.RecipeDisasterTask;
import barrows.bank.BarrowsBankTask3;
import barrows.bank.FishingBankTask;
import barrows.bank.RecipeDwarfTask;
import barrows.bank.PorcineQuestBot;
import barrows.bank.XMarksSpotTask;
import barrows.bank.KourendQuestTask;
import barrows.bank.AnimalMagnetismTask;
import barrows.bank.BankAlchemyTask;
import barrows.bank.BankWoodcutTask;
import barrows.bank.BarrowsBankTask;
import barrows.bank.BarrowsBankTask4;
import barrows.bank.BarrowsBanker;
import barrows.bank.BarrowsBot2;
import barrows.bank.BarrowsCraftTask;
import barrows.bank.BarrowsHunterTask;
import barrows.bank.BarrowsBankTask2;
import barrows.bank.BarrowsScript;
import barrows.bank.BarrowsTask;
import barrows.bank.BarrowsTask4;
import barrows.bank.Counter;
import barrows.bank.IdleTask;
import barrows.bank.MagicAccountBuilder;
import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.runelite.api.GameState;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.client.GameWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AccBuilderBarrowsTest {
    final AccBuilderBarrows plugin = PluginRun.plugin;

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.tickBudget = 100;
        AccBuilderBarrows.running = false;
        AccBuilderBarrows.completedCount = 0;
        AccBuilderBarrows.loginCount = 0;
    }

    @Test
    void startQueuesTheTasksAndAddsTheOverlay() {
        plugin.onStart();

        Set<Class<?>> queued = AccBuilderBarrows.taskQueue.stream().map(Object::getClass).collect(Collectors.toSet());
        assertEquals(Set.of(IdleTask.class, AltarTask.class, BarrowsBankTask2.class, BarrowsTask.class,
                BarrowsScript.class, BarrowsTask4.class, AlchemyBot.class, BankAlchemyTask.class, MagicAccountBuilder.class,
                BarrowsBanker.class, BarrowsBot2.class, BarrowsBankTask.class, BarrowsCraftTask.class, BankWoodcutTask.class,
                BarrowsBankTask4.class, BarrowsHunterTask.class, BarrowsAgilityTask.class, BarrowsCookingTask.class,
                BarrowsPrayerBot.class, BarrowsTask2.class, BarrowsTask3.class, RecipeDisasterTask.class,
                BarrowsBankTask3.class, FishingBankTask.class, RecipeDwarfTask.class, PorcineQuestBot.class, XMarksSpotTask.class,
                KourendQuestTask.class, AnimalMagnetismTask.class), queued);
        assertTrue(PluginRun.overlays.getOverlays().stream().anyMatch(o -> o instanceof BuilderInfoBox));
    }

    @Test
    void finishedTaskIsDroppedAndCountedThenThePlayerIdlesAtTheStartTile() {
        PluginRun.run(new IdleTask(), 1);
        assertTrue(AccBuilderBarrows.taskQueue.isEmpty());
        assertEquals(1, AccBuilderBarrows.completedCount);

        PluginRun.turns(1);
        assertEquals(Counter.startTile, GameWorld.player.position);
    }

    @Test
    void setupRunsWhileVarp281Is1000AndItsVarbitsAreUnset() {
        WorldPoint start = new WorldPoint(3164, 3489, 0);
        GameWorld.player.position = start;
        GameWorld.addItem(GameWorld.bank, 379, 30);
        GameWorld.putWidget(116, 32, "");
        GameWorld.varps.put(281, 1000);
        PluginRun.run(new BarrowsTask4(), 1);
        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact Widget 116:32")));
        assertEquals(start, GameWorld.player.position, "the head task waits for the setup");

        GameWorld.actions.clear();
        GameWorld.varbits.put(14700, 1);
        GameWorld.varbits.put(14701, 1);
        GameWorld.tick = 0;
        PluginRun.turns(1);
        assertFalse(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact Widget 116:32")));
        assertEquals(new WorldPoint(3054, 3246, 0), GameWorld.player.position, "the head task runs once set up");
    }

    @Test
    void tickGuardLogsOutNearAnAttackablePlayerWhileCarryingBones() {
        GameWorld.wildyLevel = 10;
        GameWorld.player.combatLevel = 50;
        GameWorld.player.position = new WorldPoint(3000, 3800, 0);
        GameWorld.players.add(new GameWorld.SimPlayer("other", new WorldPoint(3002, 3800, 0), 58));
        plugin.onGameTick(new GameTick());
        assertEquals(GameState.LOGGED_IN, GameWorld.gameState, "no bones carried");

        GameWorld.addItem(GameWorld.inventory, 536, 1);
        GameWorld.player.position = new WorldPoint(3120, 3610, 0);
        plugin.onGameTick(new GameTick());
        assertEquals(GameState.LOGGED_IN, GameWorld.gameState, "inside the safe area");

        GameWorld.players.get(0).combatLevel = 61;
        GameWorld.player.position = new WorldPoint(3000, 3800, 0);
        plugin.onGameTick(new GameTick());
        assertEquals(GameState.LOGGED_IN, GameWorld.gameState, "out of combat range");

        GameWorld.players.get(0).combatLevel = 40;
        plugin.onGameTick(new GameTick());
        assertEquals(GameState.LOGIN_SCREEN, GameWorld.gameState);

        GameWorld.gameState = GameState.LOGGED_IN;
        GameWorld.wildyLevel = 0;
        GameWorld.players.get(0).combatLevel = 50;
        GameWorld.player.position = new WorldPoint(2950, 3830, 0);
        plugin.onGameTick(new GameTick());
        assertEquals(GameState.LOGIN_SCREEN, GameWorld.gameState, "near the altar tile");
    }

    @Test
    void openDialogSetsTheAltarTaskFlag() {
        AltarTask.dialogDone = false;
        GameWorld.dialogOpen = true;
        GameWorld.dialogText = "";
        plugin.onGameTick(new GameTick());
        assertTrue(AltarTask.dialogDone);
    }

    @Test
    void loginRegistersTheAccountOnceOnState14() {
        EventBus bus = new EventBus();
        bus.register(plugin);
        bus.post(new LoginStateChanged(10));
        assertEquals(0, AccBuilderBarrows.loginCount);
        bus.post(new LoginStateChanged(14));
        bus.post(new LoginStateChanged(14));
        assertEquals(1, AccBuilderBarrows.loginCount);
    }

    @Test
    void shutDownRemovesTheOverlayAndResetsTheCounters() {
        plugin.onStart();
        AccBuilderBarrows.completedCount = 3;
        AccBuilderBarrows.loginCount = 1;
        plugin.shutDown();
        assertTrue(PluginRun.overlays.getOverlays().isEmpty());
        assertEquals(0, AccBuilderBarrows.completedCount);
        assertEquals(0, AccBuilderBarrows.loginCount);
    }

    @Test
    void overlayDrawsTheStatus() {
        BufferedImage image = new BufferedImage(200, 120, BufferedImage.TYPE_INT_ARGB);
        new BuilderInfoBox().render(image.createGraphics());
        List<Integer> white = new java.util.ArrayList<>();
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 80; y++) {
                if (image.getRGB(x, y) == 0xFFFFFFFF) {
                    white.add(x);
                }
            }
        }
        assertFalse(white.isEmpty(), "the status lines are drawn");
    }
}
