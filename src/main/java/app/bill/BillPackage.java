/*
 * Holds one package line of a bill as an immutable value: an id, a non-null name, a quantity and a
 * price. Equality, hashing and the text form all cover the same four fields. Instances are built
 * only through the constructor and read through getters, and nothing changes them afterwards.
 */
package app.bill;

public final class BillPackage {
    private final long id;
    private final String name;
    private final int quantity;
    private final double price;

    /**
     * Rejects a null name before any field is set, so name stays non-null for the object's whole
     * life. That is why hashCode can call name.hashCode() without a check.
     */
    public BillPackage(long id, String name, int quantity, double price) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillPackage)) {
            return false;
        }
        BillPackage billPackage = (BillPackage) obj;
        // Prices are compared with Double.compare, so two NaN prices count as equal while 0.0 and
        // -0.0 do not. This matches the Double.hashCode term in hashCode.
        return this.id == billPackage.id && kotlin.jvm.internal.Intrinsics.areEqual(this.name, billPackage.name) && this.quantity == billPackage.quantity && Double.compare(this.price, billPackage.price) == 0;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public int hashCode() {
        return ((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.quantity)) * 31 + Double.hashCode(this.price);
    }

    public String toString() {
        long id = this.id;
        String name = this.name;
        int quantity = this.quantity;
        double price = this.price;
        // Yields text such as BillPackage(id=1, name=Tea, quantity=2, price=3.5).
        StringBuilder sb = new StringBuilder("BillPackage(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", price=");
        sb.append(price);
        sb.append(")");
        return sb.toString();
    }
}
