package mage;

import core.GameListCellRenderer;

import java.awt.Component;

import javax.swing.JList;

/**
 * Renders the tiers (icon only) and the traits (name, with the description as tool tip) of a {@link MageTraitsPanel}.
 */
public class MageTraitsPanelCellRenderer extends GameListCellRenderer<Object> {

    public MageTraitsPanelCellRenderer() {
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends Object> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof TierRepresentation) {
            renderer.setText(null);
            renderer.setToolTipText(null);
        } else if (value instanceof MageTrait trait) {
            renderer.setToolTipText(trait.getDescription());
        }
        return renderer;
    }
}
