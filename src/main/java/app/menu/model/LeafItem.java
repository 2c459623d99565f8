/*
 * A SortableItem that always reports itself as a leaf; subclasses supply the sort key.
 */
package app.menu.model;

public abstract class LeafItem extends SortableItem {

    @Override
    public boolean isLeaf() {
        return true;
    }

}
