/*
 * Renders each objective in a list as its name, adding the progress count kept by ObjectiveData in
 * parentheses once any step was made, with its description as the tooltip.
 */
package objective;

import core.GameListCellRenderer;

import java.awt.Component;

import javax.swing.JList;

/**
 * Renders objectives with their progress, if any, and their description as the tooltip.
 */
public class ObjectiveListCellRenderer extends GameListCellRenderer<Objective> {

    public ObjectiveListCellRenderer() {
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends Objective> list, Objective objective, int index, boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, objective, index, isSelected, cellHasFocus);
        int progress = ObjectiveData.getProgress(objective);
        // With 3 steps of progress an objective shows its name plus " (3)"; with none it shows the
        // name alone.
        renderer.setText(progress == 0 ? objective.getName() : "%s (%d)".formatted(objective.getName(), progress));
        renderer.setToolTipText(objective.getDescription());
        return renderer;
    }
}
