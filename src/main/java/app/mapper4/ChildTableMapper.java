/*
 * Turns a child-table id and a parent id into a ChildTableEntity through the shared INSTANCE.
 * ChildTableParams holds the pair and rejects a null parent id. toChildTableRecord puts the parent
 * id in the second slot, the same slot BillTableMapper fills with a bill id. Both mappers
 * therefore produce the same entity type from different sources.
 */
package app.mapper4;

import app.bill2.ChildTableEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ChildTableMapper {

    public ChildTableEntity toChildTableRecord(ChildTableParams from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new ChildTableEntity(
                from.getChildTableId(),
                from.getParentId()
        );
    }


    public static final ChildTableMapper INSTANCE = new ChildTableMapper();

    private ChildTableMapper() {
    }

    public final static class ChildTableParams {
        private final long childTableId;
        private final String parentId;

        public ChildTableParams(long childTableId, String parentId) {
            Intrinsics.checkNotNullParameter(parentId, "parentId");

            this.childTableId = childTableId;
            this.parentId = parentId;
        }

        public final long getChildTableId() {
            return childTableId;
        }

        public final String getParentId() {
            return parentId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChildTableParams)) return false;

            ChildTableParams that = (ChildTableParams) o;

            // The primitive id is compared directly. The parent id goes through Kotlin's
            // null-tolerant equality.
            if (childTableId != that.childTableId) return false;
            if (!Intrinsics.areEqual(parentId, that.parentId)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the id's two 32-bit halves, and the parent id's hash is then
            // mixed in with factor 31. Equal params therefore always hash alike.
            int result = Long.hashCode(childTableId);
            result = 31 * result + parentId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(childTableId=" + childTableId + ", parentId=" + parentId + ")";
        }
    }
}
