/*
 * Value holding a menu group's id, name and whether it is selected. Equality and hashing cover all
 * three fields, so toggling isSelected makes the group a different value, and
 * UiSelectMenuGroupDiff reports it as changed.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiSelectMenuGroup {
    /**
     * Non-final fields with no setters shown, so a group's selection changes by building a new
     * instance.
     */
    private long id;

    private String name;
    private boolean isSelected;

    public UiSelectMenuGroup(long id, String name, boolean isSelected) {
        // A null name throws; id and isSelected are primitives.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiSelectMenuGroup)) {
            return false;
        }
        UiSelectMenuGroup uiSelectMenuGroup = (UiSelectMenuGroup) obj;
        // A group equals another only if the id, the name and the selection flag all match.
        if (this.id != uiSelectMenuGroup.id || !Intrinsics.areEqual(this.name, uiSelectMenuGroup.name) || this.isSelected != uiSelectMenuGroup.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With id 1, name hash h and isSelected true, the result is (1 * 31 + h) * 31 + 1, since
        // Long.hashCode(1) is 1.
        return ((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + (this.isSelected ? 1 : 0));
    }

    @Override
    public String toString() {
        return "UiSelectMenuGroup(id="
                + this.id
                + ", name="
                + this.name + ", isSelected="
                + this.isSelected + ")";
    }
}
