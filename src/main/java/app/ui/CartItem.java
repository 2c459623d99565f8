/*
 * Models the rows of a cart list as two kinds of item: one shared ALaCarte marker and Package
 * value objects that carry package details. Each subclass constructor passes a fixed Type2 tag up
 * to the base class, where it is stored once and read through getType; CartItemDiff compares these
 * tags to decide row identity. Type2 gives each tag an int code and, when the enum loads, builds a
 * static map from code to constant so that fromValue can turn a stored code back into a tag.
 * Package is immutable, with equality and hashing over all six of its fields.
 */
package app.ui;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CartItem {
    /**
     * Set only by the base constructor from the tag its subclass supplies, so ALaCarte objects
     * always report A_LA_CARTE and Package objects always report PACKAGE.
     */
    private final Type2 type;

    /**
     * Holds no data, and the shown code creates only INSTANCE. Because equals is not overridden,
     * two references compare equal only when they are the same object.
     */
    public static final class ALaCarte extends CartItem {
        public static final ALaCarte INSTANCE = new ALaCarte();

        private ALaCarte() {
            super(Type2.A_LA_CARTE, null);
        }
    }

    public static final class Package extends CartItem {
        private final String currency;
        private final String description;
        private final long id;
        private final String name;
        private final String price;
        private final String time;

        /**
         * Every String argument is null-checked before any field is assigned, so a null name,
         * description, price, currency or time throws and no partial object is left behind; id is
         * a primitive and needs no check. Price and time are stored as text and are not parsed.
         */
        public Package(long id, String name, String description, String price, String currency, String time) {
            super(Type2.PACKAGE, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(time, "time");
            this.id = id;
            this.name = name;
            this.description = description;
            this.price = price;
            this.currency = currency;
            this.time = time;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getDescription() {
            return this.description;
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Package)) {
                return false;
            }
            Package other = (Package) obj;
            // Two packages are equal only when all six fields match, so a package with the same id
            // but a changed price counts as a different value.
            if (this.id != other.id || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.description, other.description) || !Intrinsics.areEqual(this.price, other.price) || !Intrinsics.areEqual(this.currency, other.currency) || !Intrinsics.areEqual(this.time, other.time)) {
                return false;
            }
            return true;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getTime() {
            return this.time;
        }

        @Override
        public int hashCode() {
            // Folds the same six fields as equals, in declaration order, with the usual multiplier
            // 31, so equal packages hash alike. No null guards are needed because the constructor
            // rejects nulls. For id 1, Long.hashCode gives 1 and the first step is 1 * 31 +
            // name.hashCode().
            return (((((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + this.price.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.time.hashCode();
        }

        @Override
        public String toString() {
            return "Package(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", price=" + this.price + ", currency=" + this.currency + ", time=" + this.time + ")";
        }
    }

    private CartItem(Type2 type2) {
        this.type = type2;
    }

    /**
     * The marker argument is ignored and only the tag is forwarded. Both subclasses call this
     * overload with null.
     */
    public CartItem(Type2 type2, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(type2);
    }

    public final Type2 getType() {
        return this.type;
    }

    /**
     * Codes 0 and 1 are distinct, which the lookup map depends on: a repeated code would overwrite
     * the earlier constant in the map.
     */
    public enum Type2 {
        PACKAGE(0),
        A_LA_CARTE(1);
        
        public static final Companion Companion = new Companion(null);
        
        private static final Map<Integer, Type2> valueMap;
        private final int value;

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns null for a code with no constant. For example, fromValue(1) gives A_LA_CARTE
             * and fromValue(2) gives null, so callers must handle a null result.
             */
            public final Type2 fromValue(int value) {
                return Type2.valueMap.get(Integer.valueOf(value));
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }

        static {
            Type2[] values = values();
            // mapCapacity sizes the map for the constant count, and coerceAtLeast raises the
            // result to 16, so with two constants the map starts at capacity 16.
            int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            // The static block runs after the enum constants are constructed, so values() already
            // holds both of them here.
            for (Type2 type2 : values) {
                linkedHashMap.put(Integer.valueOf(type2.getValue()), type2);
            }
            valueMap = linkedHashMap;
        }

        private Type2(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }
}
