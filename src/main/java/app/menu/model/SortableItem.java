/*
 * Comparable base for items ordered by sort key, with a leaf-first tiebreak.
 */
package app.menu.model;

import oc.m;

public abstract class SortableItem implements Comparable<SortableItem> {

    abstract public LocalBillDataSource getSortKey();

    abstract public boolean isLeaf();

    @Override
    public int compareTo(SortableItem other) {
        m.g(other, "other");
        int compareTo = getSortKey().compareTo(other.getSortKey());
        // On equal keys, a leaf compared with a non-leaf gives -1 and the reverse gives 1; two
        // leaves give 0.
        return (compareTo != 0 || isLeaf() == other.isLeaf()) ? compareTo : (isLeaf() ? -1 : 1);
    }
}
