/*
 * Pair of buffet settings read from the JSON keys "buffetTime" and "isShowTime" and nested in
 * BranchEntity; equals and hashCode both use exactly these two values.
 */
package entity;

import com.google.gson.annotations.SerializedName;

public final class BuffetSettingEntity {
    /**
     * No range check is made; any int, including zero or a negative value, is stored as given.
     */
    @SerializedName("buffetTime")
    private int buffetTime;
    @SerializedName("isShowTime")
    private boolean isShowTime;

    public BuffetSettingEntity(int buffetTime, boolean isShowTime) {
        this.buffetTime = buffetTime;
        this.isShowTime = isShowTime;
    }

    public final int getBuffetTime() {
        return this.buffetTime;
    }

    public final boolean isShowTime() {
        return this.isShowTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuffetSettingEntity)) return false;
        BuffetSettingEntity that = (BuffetSettingEntity)other;
        if (this.buffetTime != that.buffetTime) return false;
        return this.isShowTime == that.isShowTime;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself. For buffetTime 90 with isShowTime true the
        // result is 90 * 31 + 1 = 2791, and with false it is 2790.
        long buffetTimeHash = (long)Integer.hashCode(this.buffetTime);
        long result = buffetTimeHash * 31;
        int showTimeHash = this.isShowTime ? 1 : 0;
        return (int)(result + (long)showTimeHash);
    }

    @Override
    public String toString() {
        return "BuffetSettingEntity(buffetTime=" + this.buffetTime + ", isShowTime=" + this.isShowTime + ')';
    }
}
