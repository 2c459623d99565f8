/*
 * Pairs an ingredient id with its non-null name as an immutable value, used inside the option and
 * ingredient lists of order entries. Equality and hashing cover both fields, so two ingredients
 * with the same id but different names stay distinct.
 */
package app.bill;

public final class OrderIngredient {
    private final long id;
    private final String ingredientName;

    public OrderIngredient(long id, String ingredientName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ingredientName, "ingredientName");
        this.id = id;
        this.ingredientName = ingredientName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderIngredient)) {
            return false;
        }
        OrderIngredient orderIngredient = (OrderIngredient) obj;
        return this.id == orderIngredient.id && kotlin.jvm.internal.Intrinsics.areEqual(this.ingredientName, orderIngredient.ingredientName);
    }

    public final long getId() {
        return this.id;
    }

    public final String getIngredientName() {
        return this.ingredientName;
    }

    public int hashCode() {
        // Adds the name's hash to id's hash times 31. Equal objects match on both terms, so the
        // hash stays consistent with equals.
        return this.ingredientName.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public String toString() {
        long id = this.id;
        String ingredientName = this.ingredientName;
        StringBuilder sb = new StringBuilder("OrderIngredient(id=");
        sb.append(id);
        sb.append(", ingredientName=");
        sb.append(ingredientName);
        sb.append(")");
        return sb.toString();
    }
}
