/*
 * Empty four-column table model for debug scenarios, where only the two Boolean columns are
 * editable.
 */
package core;

import i18n.MiscI18N;

import java.util.EnumSet;

import javax.swing.table.DefaultTableModel;

import scenario.Scenario;
import scenario.TalnovioScenario;

public final class DebugScenarioTableModel extends DefaultTableModel {

    public DebugScenarioTableModel() {
        // The range is inclusive, so the headers are the four constants from column 0 to column 3
        // in declaration order.
        super(EnumSet.range(MiscI18N.DEBUG_SCENARIO_COLUMN_0, MiscI18N.DEBUG_SCENARIO_COLUMN_3).toArray(), 0);
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        Class c;
        switch (columnIndex) {
            case 0:
                c = TalnovioScenario.class;
                break;
            case 1:
                c = Scenario.class;
                break;
            // Columns 2 and 3, and any index past them, report Boolean, which JTable's default
            // renderer draws as a checkbox.
            default:
                c = Boolean.class;
                break;
        }
        return c;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column >= 2;
    }
}
