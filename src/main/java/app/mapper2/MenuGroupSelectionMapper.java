/*
 * Turns one menu group and an optional selected group id into a UiSelectMenuGroup that carries the
 * group's id, its name and a selected flag. Callers wrap both inputs in a Params and pass it to
 * the static map. INSTANCE and the private constructor give one shared object, but map needs no
 * instance.
 */
package app.mapper2;

import app.ui.UiSelectMenuGroup;
import domain.model.MenuGroup;
import kotlin.jvm.internal.Intrinsics;

public final class MenuGroupSelectionMapper {
    public static final MenuGroupSelectionMapper INSTANCE = new MenuGroupSelectionMapper();

    private MenuGroupSelectionMapper() {
    }

    public static UiSelectMenuGroup map(Params params) {
        Intrinsics.checkNotNullParameter(params, "from");
        Long menuGroupSelectedId = params.getMenuGroupSelectedId();
        // The flag is true only when a selected id is present and equals the group's id. Example:
        // for group id 5, a selected id of 5 gives true, while 7 or null gives false.
        return new UiSelectMenuGroup(params.getMenuGroup().getId(), params.getMenuGroup().getName(), menuGroupSelectedId != null && menuGroupSelectedId.longValue() == params.getMenuGroup().getId());
    }

    public static final class Params {
        private final MenuGroup menuGroup;
        /**
         * Not checked for null; map reads null as not selected.
         */
        private final Long menuGroupSelectedId;

        public Params(MenuGroup menuGroup, Long menuGroupSelectedId) {
            Intrinsics.checkNotNullParameter(menuGroup, "menuGroup");
            this.menuGroup = menuGroup;
            this.menuGroupSelectedId = menuGroupSelectedId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.menuGroup, params.menuGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.menuGroupSelectedId, params.menuGroupSelectedId)) {
                return false;
            }
            return true;
        }

        public final MenuGroup getMenuGroup() {
            return this.menuGroup;
        }

        public final Long getMenuGroupSelectedId() {
            return this.menuGroupSelectedId;
        }

        @Override
        public int hashCode() {
            // Hashes both fields with the usual factor 31 and uses 0 for a null selected id, so
            // Params that are equal by equals also hash alike.
            int hashCode = this.menuGroup.hashCode() * 31;
            Long selectedId = this.menuGroupSelectedId;
            return hashCode + (selectedId == null ? 0 : selectedId.hashCode());
        }

        @Override
        public String toString() {
            return "Params(menuGroup=" + this.menuGroup + ", menuGroupSelectedId=" + this.menuGroupSelectedId + ')';
        }
    }
}
