// Stand-in for the game-automation client's API: the dialog of GameWorld; choosing and continuing are only logged.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.GameWorld;

public final class Dialog {
    private Dialog() {}

    /** Group of the option widgets that getOptions() builds; option i is child i + 1. */
    private static final int OPTIONS_GROUP = 219;

    public static boolean isOpen() {
        return GameWorld.dialogOpen;
    }

    public static boolean canContinue() {
        return GameWorld.dialogOpen && GameWorld.dialogCanContinue;
    }

    public static boolean canContinueNPC() {
        return GameWorld.dialogOpen && GameWorld.dialogCanContinueNpc;
    }

    public static boolean canLevelUpContinue() {
        return GameWorld.dialogOpen && GameWorld.dialogLevelUp;
    }

    public static boolean isViewingOptions() {
        return GameWorld.dialogOpen && !GameWorld.dialogOptions.isEmpty();
    }

    public static boolean isEnterInputOpen() {
        return GameWorld.dialogEnterInput;
    }

    public static String getText() {
        return GameWorld.dialogText;
    }

    public static List<Widget> getOptions() {
        List<Widget> out = new ArrayList<>();
        if (isViewingOptions()) {
            for (int i = 0; i < GameWorld.dialogOptions.size(); i++) {
                out.add(new GameWorld.SimWidget(OPTIONS_GROUP, i + 1, GameWorld.dialogOptions.get(i)));
            }
        }
        return out;
    }

    /**
     * Only logs the options, unlike the client, which clicks the matching option, so the dialog
     * state here stays as it was.
     */
    public static void chooseOption(String... options) {
        GameWorld.log("chooseOption " + (options == null ? null : Arrays.toString(options)));
    }

    /**
     * Only logs, unlike the client, which presses space to continue the dialog.
     */
    public static void continueSpace() {
        GameWorld.log("continueSpace");
    }

    public static void close() {
        GameWorld.dialogOpen = false;
    }
}
