/*
 * Models one table as an immutable value whose concrete subclass fixes its status. Each of the
 * five nested final classes passes its own TableStatus constant to the shared base constructor, so
 * callers can read getStatus through the base type without a type check. Each subclass keeps its
 * own copies of id, name, mergeTableName and guest and defines value equality over those four
 * fields, while the base holds id and status. TableStatus ties each status to an integer code, and
 * its Lookup turns a code back into a constant through a map built once when the enum class loads.
 */
package app.ui;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TableState {
    /**
     * id and status are the only base fields with base getters; name and mergeTableName are stored
     * here but read through subclass getters.
     */
    private final long id;
    private final String name;
    private final String mergeTableName;
    /**
     * Set once by the subclass constructor and never changed, so it always agrees with the
     * constant that the subclass's class implies.
     */
    private final TableStatus status;

    /**
     * Each constant carries an integer code, from 0 for EMPTY up to 4 for PAYMENT_SUCCESS, which
     * fromValue maps back. The codes must stay unique, because the lookup map keeps only the last
     * constant put under a code.
     */
    public enum TableStatus {
        EMPTY(0),
        OPEN_TABLE(1),
        WAITING_ORDER(2),
        SERVE_ORDER(3),
        PAYMENT_SUCCESS(4);
        
        /**
         * Reached as TableStatus.Companion.fromValue(...); it has no state of its own and reads
         * valueMap.
         */
        public static final Lookup Companion;
        /**
         * Built once in the static block below and only read afterwards, so lookups do not rescan
         * values().
         */
        private static final Map<Integer, TableStatus> valueMap;
        private final int value;

        static {
            Companion = new Lookup((DefaultConstructorMarker) null);
            TableStatus[] values = values();
            // Capacity is at least 16, which holds all five codes under the default load factor of
            // 0.75 without rehashing.
            Map<Integer, TableStatus> linkedHashMap = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
            for (TableStatus tableStatus : values) {
                // Keys are the integer codes, so 3 maps to SERVE_ORDER; a repeated code would
                // overwrite the earlier constant.
                linkedHashMap.put(Integer.valueOf(tableStatus.value), tableStatus);
            }
            valueMap = linkedHashMap;
        }

        private TableStatus(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        // Resolves a status from its numeric value, null when none matches
        public static final class Lookup {
            private Lookup() {
            }

            /**
             * Takes a marker argument that is ignored and delegates to the private constructor;
             * the static block passes null for it.
             */
            public Lookup(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * fromValue(2) gives WAITING_ORDER and fromValue(7) gives null. The int is boxed to
             * Integer to match the map's keys.
             */
            public final TableStatus fromValue(int value) {
                return (TableStatus) TableStatus.valueMap.get(Integer.valueOf(value));
            }
        }
    }

    /**
     * Status EMPTY. Unlike the other four states it has no getMergeTableName getter, though it
     * still stores and compares that field.
     */
    public static final class EmptyState extends TableState {
        private final long id;
        private final String name;
        private final String mergeTableName;
        private final String guest;

        public EmptyState(long id, String name, String mergeTableName, String guest) {
            // The base is initialized before the null checks below, so a null name or guest throws
            // only after super has run; mergeTableName may be null.
            super(id, name, mergeTableName, TableStatus.EMPTY, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(guest, "guest");
            this.id = id;
            this.name = name;
            this.mergeTableName = mergeTableName;
            this.guest = guest;
        }

        public long getId() {
            return this.id;
        }

        public final String getGuest() {
            return this.guest;
        }

        public String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof EmptyState)) {
                    return false;
                }
                EmptyState emptyState = (EmptyState) obj;
                // Matches only another EmptyState, and since the class is final the status matches
                // too. All four fields must agree, with mergeTableName compared null-safely.
                if (this.id != emptyState.id || !Intrinsics.areEqual(this.name, emptyState.name) || !Intrinsics.areEqual(this.mergeTableName, emptyState.mergeTableName) || !Intrinsics.areEqual(this.guest, emptyState.guest)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Combines id, name, mergeTableName and guest in that order with multiplier 31,
            // letting int overflow wrap. A null mergeTableName contributes 0, which fits equals
            // treating two nulls as equal.
            int hashCode = ((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + (this.mergeTableName == null ? 0 : this.mergeTableName.hashCode())) * 31;
            return hashCode + this.guest.hashCode();
        }

        public String toString() {
            return "Empty(id=" + this.id + ", name=" + this.name + ", mergeTableName=" + this.mergeTableName + ", guest=" + this.guest + ')';
        }
    }

    /**
     * Status OPEN_TABLE. It has the same fields, checks, equality and hashing as EmptyState, plus
     * a getMergeTableName getter that may return null.
     */
    public static final class OpenTableState extends TableState {
        private final long id;
        private final String name;
        private final String mergeTableName;
        private final String guest;

        public OpenTableState(long id, String name, String mergeTableName, String guest) {
            super(id, name, mergeTableName, TableStatus.OPEN_TABLE, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(guest, "guest");
            this.id = id;
            this.name = name;
            this.mergeTableName = mergeTableName;
            this.guest = guest;
        }

        public long getId() {
            return this.id;
        }

        public final String getGuest() {
            return this.guest;
        }

        public String getMergeTableName() {
            return this.mergeTableName;
        }

        public String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof OpenTableState)) {
                    return false;
                }
                OpenTableState openTableState = (OpenTableState) obj;
                // An EmptyState and an OpenTableState with identical fields are never equal,
                // because the instanceof test fails first.
                if (this.id != openTableState.id || !Intrinsics.areEqual(this.name, openTableState.name) || !Intrinsics.areEqual(this.mergeTableName, openTableState.mergeTableName) || !Intrinsics.areEqual(this.guest, openTableState.guest)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            int hashCode = ((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + (this.mergeTableName == null ? 0 : this.mergeTableName.hashCode())) * 31;
            return hashCode + this.guest.hashCode();
        }

        public String toString() {
            return "OpenTable(id=" + this.id + ", name=" + this.name + ", mergeTableName=" + this.mergeTableName + ", guest=" + this.guest + ')';
        }
    }

    /**
     * Status WAITING_ORDER; built the same way as OpenTableState.
     */
    public static final class WaitingOrderState extends TableState {
        private final long id;
        private final String name;
        private final String mergeTableName;
        private final String guest;

        public WaitingOrderState(long id, String name, String mergeTableName, String guest) {
            // Passes WAITING_ORDER to the base, so getStatus().getValue() is 2 for every instance.
            super(id, name, mergeTableName, TableStatus.WAITING_ORDER, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(guest, "guest");
            this.id = id;
            this.name = name;
            this.mergeTableName = mergeTableName;
            this.guest = guest;
        }

        public long getId() {
            return this.id;
        }

        public final String getGuest() {
            return this.guest;
        }

        public String getMergeTableName() {
            return this.mergeTableName;
        }

        public String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof WaitingOrderState)) {
                    return false;
                }
                WaitingOrderState waitingOrderState = (WaitingOrderState) obj;
                if (this.id != waitingOrderState.id || !Intrinsics.areEqual(this.name, waitingOrderState.name) || !Intrinsics.areEqual(this.mergeTableName, waitingOrderState.mergeTableName) || !Intrinsics.areEqual(this.guest, waitingOrderState.guest)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            int hashCode = ((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + (this.mergeTableName == null ? 0 : this.mergeTableName.hashCode())) * 31;
            return hashCode + this.guest.hashCode();
        }

        public String toString() {
            return "WaitingOrder(id=" + this.id + ", name=" + this.name + ", mergeTableName=" + this.mergeTableName + ", guest=" + this.guest + ')';
        }
    }

    /**
     * Status SERVE_ORDER; built the same way as OpenTableState.
     */
    public static final class ServeOrderState extends TableState {
        private final long id;
        private final String name;
        private final String mergeTableName;
        private final String guest;

        public ServeOrderState(long id, String name, String mergeTableName, String guest) {
            // Gives this state code 3, as read through TableStatus.getValue.
            super(id, name, mergeTableName, TableStatus.SERVE_ORDER, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(guest, "guest");
            this.id = id;
            this.name = name;
            this.mergeTableName = mergeTableName;
            this.guest = guest;
        }

        public long getId() {
            return this.id;
        }

        public final String getGuest() {
            return this.guest;
        }

        public String getMergeTableName() {
            return this.mergeTableName;
        }

        public String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ServeOrderState)) {
                    return false;
                }
                ServeOrderState serveOrderState = (ServeOrderState) obj;
                if (this.id != serveOrderState.id || !Intrinsics.areEqual(this.name, serveOrderState.name) || !Intrinsics.areEqual(this.mergeTableName, serveOrderState.mergeTableName) || !Intrinsics.areEqual(this.guest, serveOrderState.guest)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Only the four fields enter the hash, so instances of two different state classes
            // with equal fields hash alike but are still unequal.
            int hashCode = ((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + (this.mergeTableName == null ? 0 : this.mergeTableName.hashCode())) * 31;
            return hashCode + this.guest.hashCode();
        }

        public String toString() {
            return "ServeOrder(id=" + this.id + ", name=" + this.name + ", mergeTableName=" + this.mergeTableName + ", guest=" + this.guest + ')';
        }
    }

    /**
     * Status PAYMENT_SUCCESS, whose code 4 is the highest in TableStatus.
     */
    public static final class PaymentSuccessState extends TableState {
        private final long id;
        private final String name;
        private final String mergeTableName;
        private final String guest;

        public PaymentSuccessState(long id, String name, String mergeTableName, String guest) {
            super(id, name, mergeTableName, TableStatus.PAYMENT_SUCCESS, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(guest, "guest");
            this.id = id;
            this.name = name;
            this.mergeTableName = mergeTableName;
            this.guest = guest;
        }

        public long getId() {
            return this.id;
        }

        public final String getGuest() {
            return this.guest;
        }

        public String getMergeTableName() {
            return this.mergeTableName;
        }

        public String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof PaymentSuccessState)) {
                    return false;
                }
                PaymentSuccessState paymentSuccessState = (PaymentSuccessState) obj;
                if (this.id != paymentSuccessState.id || !Intrinsics.areEqual(this.name, paymentSuccessState.name) || !Intrinsics.areEqual(this.mergeTableName, paymentSuccessState.mergeTableName) || !Intrinsics.areEqual(this.guest, paymentSuccessState.guest)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            int hashCode = ((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + (this.mergeTableName == null ? 0 : this.mergeTableName.hashCode())) * 31;
            return hashCode + this.guest.hashCode();
        }

        public String toString() {
            // The prefix names the state, as in PaymentSuccess(id=7, name=T1, mergeTableName=null,
            // guest=2), and a null mergeTableName prints as null.
            return "PaymentSuccess(id=" + this.id + ", name=" + this.name + ", mergeTableName=" + this.mergeTableName + ", guest=" + this.guest + ')';
        }
    }

    /**
     * Private, so construction goes through the marker overload; it stores the four values without
     * checks.
     */
    private TableState(long id, String name, String mergeTableName, TableStatus status) {
        this.id = id;
        this.name = name;
        this.mergeTableName = mergeTableName;
        this.status = status;
    }

    /**
     * Subclasses call this with a null marker. The marker only separates this signature from the
     * private one and is ignored.
     */
    public TableState(long id, String name, String mergeTableName, TableStatus status, DefaultConstructorMarker marker) {
        this(id, name, mergeTableName, status);
    }

    /**
     * Overridden by every nested subclass to return its own id field, which holds the same value
     * passed here.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Final, so no subclass can report a status other than the one it passed to the constructor.
     */
    public final TableStatus getStatus() {
        return this.status;
    }
}
