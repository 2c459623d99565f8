/*
 * Immutable menu item row whose equals, hashCode and toString cover all thirteen fields. The
 * constructor rejects a null uuid, name, image or description. menuIngredientGroupId and
 * nameSecond may be null, and equals, hashCode and toString each handle that case.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemEntity {
     private final long id;

     private final String uuid;

     private final long menuGroupId;

     /**
      * Boxed Long, so null is allowed here, unlike the primitive menuGroupId.
      */
     private final Long menuIngredientGroupId;

     private final String name;

     /**
      * May be null; unlike name, the constructor does not check it.
      */
     private final String nameSecond;

     private final String image;

     private final double price;

     private final boolean isNonVat;

     private final boolean isOutOfStock;

     private final boolean isVariablePrice;

     private final String description;

     private final int sequence;

     /**
      * The four string parameters must be non-null, and the checks run before any field is
      * assigned.
      */
     public MenuItemEntity(long id, String uuid, long menuGroupId,
            Long menuIngredientGroupId, String name, String nameSecond,
            String image, double price,
             boolean isNonVat, boolean isOutOfStock, boolean isVariablePrice,
             String description, int sequence) {
          Intrinsics.checkNotNullParameter(uuid, "uuid");
          Intrinsics.checkNotNullParameter(name, "name");
          Intrinsics.checkNotNullParameter(image, "image");
          Intrinsics.checkNotNullParameter(description, "description");
          this.id = id;
          this.uuid = uuid;
          this.menuGroupId = menuGroupId;
          this.menuIngredientGroupId = menuIngredientGroupId;
          this.name = name;
          this.nameSecond = nameSecond;
          this.image = image;
          this.price = price;
          this.isNonVat = isNonVat;
          this.isOutOfStock = isOutOfStock;
          this.isVariablePrice = isVariablePrice;
          this.description = description;
          this.sequence = sequence;
     }

     public final long getId() {
          return this.id;
     }

     public final String getUuid() {
          return this.uuid;
     }

     public final long getMenuGroupId() {
          return this.menuGroupId;
     }

     public final Long getMenuIngredientGroupId() {
          return this.menuIngredientGroupId;
     }

     public final String getName() {
          return this.name;
     }

     public final String getNameSecond() {
          return this.nameSecond;
     }

     public final String getImage() {
          return this.image;
     }

     public final double getPrice() {
          return this.price;
     }

     public final boolean isNonVat() {
          return this.isNonVat;
     }

     public final boolean isOutOfStock() {
          return this.isOutOfStock;
     }

     public final boolean isVariablePrice() {
          return this.isVariablePrice;
     }

     public final String getDescription() {
          return this.description;
     }

     public final int getSequence() {
          return this.sequence;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuItemEntity)) return false;
          MenuItemEntity that = (MenuItemEntity) other;
          // Fields are compared in declaration order, and the first mismatch returns false.
          if (this.id != that.id) return false;
          if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
          if (this.menuGroupId != that.menuGroupId) return false;
          // areEqual treats two nulls as equal and a null against a value as unequal.
          if (!Intrinsics.areEqual(this.menuIngredientGroupId, that.menuIngredientGroupId)) return false;
          if (!Intrinsics.areEqual(this.name, that.name)) return false;
          if (!Intrinsics.areEqual(this.nameSecond, that.nameSecond)) return false;
          if (!Intrinsics.areEqual(this.image, that.image)) return false;
          // Uses Double.compare rather than ==, so two NaN prices count as equal while 0.0 and
          // -0.0 do not. This matches Double.hashCode below.
          if (Double.compare(this.price, that.price) != 0) return false;
          if (this.isNonVat != that.isNonVat) return false;
          if (this.isOutOfStock != that.isOutOfStock) return false;
          if (this.isVariablePrice != that.isVariablePrice) return false;
          if (!Intrinsics.areEqual(this.description, that.description)) return false;
          return this.sequence == that.sequence;
     }

     @Override
     public int hashCode() {
          // Long.hashCode XORs the high and low 32 bits of the id. For id 1 it gives 1, so after
          // the uuid step the running value is 31 plus the uuid hash.
          int result = Long.hashCode(this.id);
          result = result * 31 + this.uuid.hashCode();
          result = result * 31 + Long.hashCode(this.menuGroupId);
          // A null contributes 0, so hashCode never dereferences a missing value.
          result = result * 31 + (this.menuIngredientGroupId == null ? 0 : this.menuIngredientGroupId.hashCode());
          result = result * 31 + this.name.hashCode();
          result = result * 31 + (this.nameSecond == null ? 0 : this.nameSecond.hashCode());
          result = result * 31 + this.image.hashCode();
          result = result * 31 + Double.hashCode(this.price);
          // A boolean adds 1 for true and 0 for false. Flipping isNonVat therefore changes the
          // result by 31 to the fourth power, since four more multiplications follow, with int
          // wraparound.
          result = result * 31 + (this.isNonVat ? 1 : 0);
          result = result * 31 + (this.isOutOfStock ? 1 : 0);
          result = result * 31 + (this.isVariablePrice ? 1 : 0);
          result = result * 31 + this.description.hashCode();
          result = result * 31 + Integer.hashCode(this.sequence);
          // The multiplications wrap on int overflow, which Java defines, so any field values
          // produce a result.
          return result;
     }

     @Override
     public String toString() {
          // Builds text like MenuItemEntity(id=1, uuid=…, …, sequence=0), where nulls print as
          // null and booleans as true or false.
          final StringBuilder builder = new StringBuilder();
          builder.append("MenuItemEntity(id=");
          builder.append(this.id);
          builder.append(", uuid=");
          builder.append(this.uuid);
          builder.append(", menuGroupId=");
          builder.append(this.menuGroupId);
          builder.append(", menuIngredientGroupId=");
          builder.append(this.menuIngredientGroupId);
          builder.append(", name=");
          builder.append(this.name);
          builder.append(", nameSecond=");
          builder.append(this.nameSecond);
          builder.append(", image=");
          builder.append(this.image);
          builder.append(", price=");
          builder.append(this.price);
          builder.append(", isNonVat=");
          builder.append(this.isNonVat);
          builder.append(", isOutOfStock=");
          builder.append(this.isOutOfStock);
          builder.append(", isVariablePrice=");
          builder.append(this.isVariablePrice);
          builder.append(", description=");
          builder.append(this.description);
          builder.append(", sequence=");
          builder.append(this.sequence);
          builder.append(')');

          return builder.toString();
     }
}
