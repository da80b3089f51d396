/*
 * Lays out a two-column grid with one row per stat, taking tally stats, then favorites, then
 * playtimes. The stat name is on the left with its description as a tooltip, and the value is on
 * the right. Each value label is paired with a supplier, and refresh reads every supplier into its
 * label. A one-second Swing timer calls refresh only while the panel is displayable: addNotify
 * starts it and removeNotify stops it.
 */
package stats;

import core.FontManager;

import i18n.I18NDescribable;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The home's Stats activity: each stat with its value, refreshed every second while shown.
 */
public class StatsHUDPanel extends JPanel {

    /**
     * Insertion order keeps refresh in the same order as the rows.
     */
    private final LinkedHashMap<JLabel, Supplier<String>> values = new LinkedHashMap<>();
    private final Timer refreshTimer = new Timer(1000, e -> refresh());

    public StatsHUDPanel() {
        setOpaque(false);
        setLayout(new GridBagLayout());
        for (TallyStat stat : TallyStat.values())
            addStat(stat, stat::getValue);
        for (MaxStat stat : MaxStat.values())
            addStat(stat, stat::getValue);
        for (PlaytimeStat stat : PlaytimeStat.values())
            addStat(stat, stat::getValue);
        // Fills the values right away so they are not blank until the first timer tick.
        refresh();
    }

    private void addStat(I18NDescribable stat, Supplier<String> value) {
        JLabel nameLabel = createLabel(stat.getName());
        nameLabel.setToolTipText(stat.getDescription());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Only gridx is set. The default relative gridy puts each label in the next free row of
        // its column, so a stat's name and value share a row.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The 30-pixel right inset is the gap between the name and value columns.
        gridBagConstraints.insets = new Insets(0, 0, 0, 30);
        add(nameLabel, gridBagConstraints);
        // The value label starts empty; refresh supplies its text.
        JLabel valueLabel = createLabel(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(valueLabel, gridBagConstraints);
        values.put(valueLabel, value);
    }

    private static JLabel createLabel(String text) {
        JLabel label = new JLabel(text);
        label.setFont(FontManager.FONT_MANAGER.getGameFont());
        label.setForeground(Color.white);
        return label;
    }

    private void refresh() {
        values.forEach((label, value) -> label.setText(value.get()));
    }

    @Override
    public void addNotify() {
        super.addNotify();
        // The timer restarts each time the panel is shown again.
        refreshTimer.start();
    }

    @Override
    public void removeNotify() {
        // Stopping here means hidden labels are no longer refreshed once the panel leaves the
        // display.
        refreshTimer.stop();
        super.removeNotify();
    }
}
