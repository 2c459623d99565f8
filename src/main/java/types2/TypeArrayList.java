/*
 * ArrayList of Type that also implements TypeList. The overrides that take Object reject non-Type
 * arguments first, then delegate to typed helpers, and those helpers call the plain ArrayList
 * behaviour through super.
 */
package types2;

import java.util.ArrayList;

public final class TypeArrayList extends ArrayList<Type>
        implements TypeList {
    public TypeArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Calling super.contains is required here; calling this.contains would route back into this
     * method and recurse without end.
     */
    public boolean containsType(Type type) {
        return super.contains(type);
    }

    public int typeCount() {
        return super.size();
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-Type argument, including null, is reported absent even if a null element was added
        // to the list.
        if (!(obj instanceof Type)) {
            return false;
        }
        return containsType((Type) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 for a non-Type argument, the same result ArrayList gives for an element it
        // does not hold.
        if (!(obj instanceof Type)) {
            return -1;
        }
        return indexOfType((Type) obj);
    }

    public int indexOfType(Type type) {
        return super.indexOf(type);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Type)) {
            return -1;
        }
        return lastIndexOfType((Type) obj);
    }

    public int lastIndexOfType(Type type) {
        return super.lastIndexOf(type);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Type)) {
            return false;
        }
        return removeType((Type) obj);
    }

    /**
     * typeCount reads super.size(), so this override does not call itself.
     */
    @Override
    public final int size() {
        return typeCount();
    }

    public boolean removeType(Type type) {
        return super.remove(type);
    }
}
