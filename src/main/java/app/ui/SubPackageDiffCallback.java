package app.ui;

import androidx.recyclerview.widget.j_2;
import oc.m;

public final class SubPackageDiffCallback extends j_2.f_2<UiSubPackage> {

    // Whether both items show the same contents
    @Override
    public boolean a(UiSubPackage oldItem, UiSubPackage newItem) {
        m.g(oldItem, "oldItem");
        m.g(newItem, "newItem");
        return m.b(oldItem, newItem) && m.b(oldItem, newItem);
    }

    // Whether both items are the same sub package
    @Override
    public boolean b(UiSubPackage oldItem, UiSubPackage newItem) {
        m.g(oldItem, "oldItem");
        m.g(newItem, "newItem");
        // Only the id counts, so a package whose name, price or currency changed is still matched
        // with its earlier entry.
        return oldItem.getId() == newItem.getId();
    }
}
