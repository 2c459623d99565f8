/*
 * Holds one branch's settings as an immutable value: identity, display data, counter type,
 * currency, an optional buffet setting and two feature flags. Restaurant embeds a Branch. Equality
 * and hashing cover every field, so two branches built from identical data compare equal. The
 * non-null text fields and the counter type are checked on construction, while buffetSetting may
 * be null and equals and hashCode handle that case.
 */
package app.branch;

import kotlin.jvm.internal.Intrinsics;

public final class Branch {
    private final long id;

    private final String name;

    private final String uuid;

    private final String logoImage;

    private final CounterType counterType;

    private final String currency;

    /**
     * Null is allowed here, because the constructor does not check it, and hashCode maps null to
     * 0.
     */
    private final BuffetSetting buffetSetting;

    private final boolean isMobileOrder;

    private final boolean isActiveQrPayment;

    public Branch(long id, String name, String uuid, String logoImage, CounterType counterType, String currency, BuffetSetting buffetSetting, boolean isMobileOrder, boolean isActiveQrPayment) {
        // Each check throws if its argument is null, before any field is assigned, so a Branch
        // never holds a null name, uuid, logoImage, counterType or currency.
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

    public final BuffetSetting getBuffetSetting() {
        return this.buffetSetting;
    }

    public final CounterType getCounterType() {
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

    public final boolean isMobileOrder() {
        return this.isMobileOrder;
    }

    public final boolean isActiveQrPayment() {
        return this.isActiveQrPayment;
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String uuid = this.uuid;
        String logoImage = this.logoImage;
        CounterType counterType = this.counterType;
        String currency = this.currency;
        BuffetSetting buffetSetting = this.buffetSetting;
        boolean isMobileOrder = this.isMobileOrder;
        boolean isActiveQrPayment = this.isActiveQrPayment;
        // The nested BuffetSetting prints through its own toString, or as null when absent.
        return "Branch(id=" + id + ", name=" + name + ", uuid=" + uuid + ", logoImage=" + logoImage + ", counterType=" + counterType + ", currency=" + currency + ", buffetSetting=" + buffetSetting + ", isMobileOrder=" + isMobileOrder + ", isActiveQrPayment=" + isActiveQrPayment + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Branch)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false, with the
        // cheap id comparison first.
        if(this.id != ((Branch)other).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Branch)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.uuid, ((Branch)other).uuid)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.logoImage, ((Branch)other).logoImage)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison suffices.
        if(this.counterType != ((Branch)other).counterType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.currency, ((Branch)other).currency)) {
            return false;
        }
        // areEqual treats two nulls as equal, so branches without a buffet setting can still
        // match.
        if(!Intrinsics.areEqual(this.buffetSetting, ((Branch)other).buffetSetting)) {
            return false;
        }
        if(this.isMobileOrder != ((Branch)other).isMobileOrder) {
            return false;
        }
        return this.isActiveQrPayment == ((Branch)other).isActiveQrPayment;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its two halves, as Long.hashCode does; id
        // 4294967297 (0x100000001) gives 1 ^ 1 = 0, the same as id 0.
        int idHash = (int)(this.id ^ this.id >>> 0x20);
        // Combines the fields with multiplier 31 in the same order as equals; the trailing
        // multiply readies the slot for the buffet setting hash, which is added next.
        int result = (((((idHash * 0x1F + this.name.hashCode()) * 0x1F + this.uuid.hashCode()) * 0x1F + this.logoImage.hashCode()) * 0x1F + this.counterType.hashCode()) * 0x1F + this.currency.hashCode()) * 0x1F;
        int buffetSettingHash = this.buffetSetting == null ? 0 : this.buffetSetting.hashCode();
        int mobileOrderHash = this.isMobileOrder ? 1 : 0;
        int qrPaymentHash = this.isActiveQrPayment ? 1 : 0;
        // Each boolean contributes 1 or 0, so flipping either flag changes the result.
        return ((result + buffetSettingHash) * 0x1F + mobileOrderHash) * 0x1F + qrPaymentHash;
    }

    public enum CounterType {
        FULL_RESTAURANT,
        BUFFET;

    }

}
