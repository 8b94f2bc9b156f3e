/*
 * The overlay reads AccBuilderBarrows' static fields afresh on each render call and keeps no state
 * of its own, so it always shows the values of that moment.
 */
package gg.normetro.account.GodsApi.overlay;

import gg.normetro.account.AccBuilderBarrows;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.Overlay;

// Draws the plug-in's status: the action under way, the tasks done and the time since the start
public class BuilderInfoBox extends Overlay {

    @Override
    public Dimension render(Graphics2D graphics) {
        // The five lines, from top to bottom, are: the status label, the current action, the
        // completed count, the whole seconds elapsed since startTime, and the paused flag.
        String[] lines = {
                String.valueOf(AccBuilderBarrows.statusLabel),
                String.valueOf(AccBuilderBarrows.currentAction),
                String.valueOf(AccBuilderBarrows.completedCount),
                String.valueOf((System.currentTimeMillis() - AccBuilderBarrows.startTime) / 1000),
                String.valueOf(AccBuilderBarrows.paused)
        };
        graphics.setColor(new Color(0, 0, 0, 160));
        // The box is a fixed 160 px wide and 16 px tall per line plus 6, so five lines give 86 px;
        // longer text runs past its right edge.
        graphics.fillRect(0, 0, 160, 16 * lines.length + 6);
        graphics.setColor(Color.WHITE);
        for (int i = 0; i < lines.length; i++) {
            // Each baseline sits 16 px below the previous one, so the first line's baseline is at
            // y = 16.
            graphics.drawString(lines[i], 5, 16 * (i + 1));
        }
        return new Dimension(160, 16 * lines.length + 6);
    }
}
