package app.ui;

import androidx.recyclerview.widget.j_2;
import oc.m;

public final class TableStateDiffCallback extends j_2.f_2<TableState> {

    // Whether both items show the same contents
    @Override
    public boolean a(TableState oldItem, TableState newItem) {
        m.g(oldItem, "oldItem");
        m.g(newItem, "newItem");
        return m.b(oldItem, newItem);
    }

    // Whether both items are the same table in the same status
    @Override
    public boolean b(TableState oldItem, TableState newItem) {
        m.g(oldItem, "oldItem");
        m.g(newItem, "newItem");
        // Status is compared because each status is its own subclass, and the contents of two
        // different subclasses can never compare equal.
        return oldItem.getStatus() == newItem.getStatus() && oldItem.getId() == newItem.getId();
    }
}
