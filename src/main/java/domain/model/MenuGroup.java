/*
 * Immutable menu group value made of an id, a name, its menu items, a sequence number and an
 * optional list of active times, with equality and hashing over all five fields.
 */
package domain.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuGroup {

    private final List<ActiveTime> activeTimes;
    private final long id;
    private final List<MenuItem> menuItems;
    private final String name;
    private final int sequence;

    /**
     * Name and menuItems must be non-null; activeTimes is not checked and may be null, which
     * equals treats as different from an empty list.
     */
    public MenuGroup(long id, String name, List<MenuItem> menuItems, int sequence, List<ActiveTime> activeTimes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");

        this.id = id;
        this.name = name;
        this.menuItems = menuItems;
        this.sequence = sequence;
        this.activeTimes = activeTimes;
    }

    public final List<ActiveTime> getActiveTimes() {
        return this.activeTimes;
    }

    public final long getId() {
        return this.id;
    }

    public final List<MenuItem> getMenuItems() {
        return this.menuItems;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSequence() {
        return this.sequence;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuGroup)) {
            return false;
        }
        MenuGroup other2 = (MenuGroup) other;
        // Id is compared first, but a matching id alone is not enough: name, items, sequence and
        // active times must match too.
        if (this.id != other2.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        // Item lists compare element by element in order, each pair through MenuItem.equals.
        if (!Intrinsics.areEqual(this.menuItems, other2.menuItems)) {
            return false;
        }
        if (this.sequence != other2.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeTimes, other2.activeTimes)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are folded in declaration order id, name, menuItems, sequence, activeTimes, and
        // each step multiplies by 31.
        int hashCode = ((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.menuItems.hashCode()) * 31) + Integer.hashCode(this.sequence)) * 31;
        List<ActiveTime> list = this.activeTimes;
        // A null activeTimes adds 0 here, while an empty list would add 1.
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "MenuGroup(id=" + this.id + ", name=" + this.name + ", menuItems=" + this.menuItems + ", sequence=" + this.sequence + ", activeTimes=" + this.activeTimes + ")";
    }
}
