/*
 * Table model for a debug inventory view: starts empty, with a read-only Item column and an
 * editable Integer column.
 */
package core;

import i18n.MiscI18N;

import item.Item;

import java.util.EnumSet;

import javax.swing.table.DefaultTableModel;

public final class DebugInventoryTableModel extends DefaultTableModel {

    public DebugInventoryTableModel() {
        // EnumSet.range includes both end constants, giving the headers in declaration order.
        super(EnumSet.range(MiscI18N.DEBUG_INVENTORY_COLUMN_0, MiscI18N.DEBUG_INVENTORY_COLUMN_1).toArray(), 0);
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return columnIndex == 0 ? Item.class : Integer.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column == 1;
    }
}
