/*
 * Value holder for a branch record read from or written to JSON, with Gson mapping each field to
 * the key in its SerializedName annotation. RestaurantEntity nests one instance under its "branch"
 * key. The constructor rejects null for the five string and CounterType fields but lets
 * buffetSetting be null. equals, hashCode and toString all cover the same nine fields, so equal
 * values behave the same in sets and maps.
 */
package entity;

import com.google.gson.annotations.SerializedName;

import app.branch.Branch;

import kotlin.jvm.internal.Intrinsics;

public final class BranchEntity {

    @SerializedName("id")
    private final long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("logoImage")
    private final String logoImage;

    /**
     * Compared by reference in equals, so two branches match only when they hold the same
     * CounterType object.
     */
    @SerializedName("counterType")
    private final Branch.CounterType counterType;

    @SerializedName("currency")
    private final String currency;

    /**
     * May be null: the constructor does not check it, equals compares it null-safely and hashCode
     * counts a null as 0.
     */
    @SerializedName("buffetSetting")
    private BuffetSettingEntity buffetSetting;

    /**
     * Not final, like buffetSetting and isActiveQrPayment, yet no method of this class reassigns
     * any of them after construction.
     */
    @SerializedName("isMobileOrder")
    private boolean isMobileOrder;

    @SerializedName("isActiveQrPayment")
    private boolean isActiveQrPayment;

    /**
     * Every null check runs before any field is assigned. By default Gson finds no no-arg
     * constructor here and creates instances without calling this one, so these checks guard only
     * direct construction.
     */
    public BranchEntity(long id, String name, String uuid, String logoImage, Branch.CounterType counterType, String currency, BuffetSettingEntity buffetSetting, boolean isMobileOrder, boolean isActiveQrPayment) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(logoImage, "logoImage");
        Intrinsics.checkNotNullParameter(counterType, "counterType");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.name = name;
        this.uuid = uuid;
        this.logoImage = logoImage;
        this.counterType = counterType;
        this.currency = currency;
        this.buffetSetting = buffetSetting;
        this.isMobileOrder = isMobileOrder;
        this.isActiveQrPayment = isActiveQrPayment;
    }

    public final BuffetSettingEntity getBuffetSetting() {
        return this.buffetSetting;
    }

    public final Branch.CounterType getCounterType() {
        return this.counterType;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLogoImage() {
        return this.logoImage;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BranchEntity)) return false;
        BranchEntity that = (BranchEntity)other;
        // Fields are checked in declaration order and the first mismatch returns false; the
        // strings and buffetSetting go through a null-safe equality.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
        if (!Intrinsics.areEqual(this.logoImage, that.logoImage)) return false;
        if (this.counterType != that.counterType) return false;
        if (!Intrinsics.areEqual(this.currency, that.currency)) return false;
        if (!Intrinsics.areEqual(this.buffetSetting, that.buffetSetting)) return false;
        if (this.isMobileOrder != that.isMobileOrder) return false;
        return this.isActiveQrPayment == that.isActiveQrPayment;
    }

    public final boolean isActiveQrPayment() {
        return this.isActiveQrPayment;
    }

    public final boolean isMobileOrder() {
        return this.isMobileOrder;
    }


    @Override
    public int hashCode() {
        // Builds a 31-multiplier chain that starts from Long.hashCode(id), which folds the high
        // and low 32 bits together. Each step is computed in long and cast back to int, which
        // wraps exactly as plain int arithmetic would. For id 7 the chain starts at 7, then
        // becomes 7 * 31 + name.hashCode(), and so on through the fields.
        int idHash = Long.hashCode(this.id);
        int result = (int)((long)idHash);
        long prime = (long)31;
        long current = (long)result;
        result = (int)(prime * current + (long)this.name.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.uuid.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.logoImage.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.counterType.hashCode());
        prime = (long)31;
        current = (long)result;
        result = (int)(prime * current + (long)this.currency.hashCode());
        prime = (long)31;
        current = (long)result;
        long fieldHash = (long)(this.buffetSetting == null ? 0 : this.buffetSetting.hashCode());
        result = (int)(prime * current + fieldHash);
        prime = (long)31;
        current = (long)result;
        // The booleans add 1 or 0 rather than Boolean.hashCode's 1231 or 1237; only agreement with
        // equals matters here.
        fieldHash = (long)(this.isMobileOrder ? 1 : 0);
        result = (int)(prime * current + fieldHash);
        prime = (long)31;
        current = (long)result;
        fieldHash = (long)(this.isActiveQrPayment ? 1 : 0);
        return (int)(prime * current + fieldHash);
    }

    @Override
    public String toString() {
        return "BranchEntity(id=" + this.id + ", name=" + this.name + ", uuid=" + this.uuid + ", logoImage=" + this.logoImage + ", counterType=" + this.counterType + ", currency=" + this.currency + ", buffetSetting=" + this.buffetSetting + ", isMobileOrder=" + this.isMobileOrder + ", isActiveQrPayment=" + this.isActiveQrPayment + ')';
    }
}
