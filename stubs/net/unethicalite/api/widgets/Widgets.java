// Stand-in for the game-automation client's API: looks up the widgets of GameWorld.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.GameWorld;

public final class Widgets {
    private Widgets() {}

    /** The widget at group/child, or null. */
    public static Widget get(int group, int child) {
        return GameWorld.widgets.get((group << 16) | child);
    }

    /** The widget's child at the index, or null. */
    public static Widget get(int group, int child, int index) {
        Widget parent = get(group, child);
        return parent == null ? null : parent.getChild(index);
    }

    /** All widgets of the group (possibly none). */
    public static List<Widget> get(int group) {
        return getAll(group, w -> true);
    }

    public static Widget get(int group, Predicate<Widget> filter) {
        List<Widget> all = getAll(group, filter);
        return all.isEmpty() ? null : all.get(0);
    }

    public static List<Widget> getAll(int group, Predicate<Widget> filter) {
        List<Widget> out = new ArrayList<>();
        for (GameWorld.SimWidget w : GameWorld.widgets.values()) {
            if (w.group == group && filter.test(w)) {
                out.add(w);
            }
        }
        return out;
    }
}
