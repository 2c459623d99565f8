/*
 * Holds three independent update flags as an immutable value that is compared and hashed by all
 * three.
 */
package app.update;

public final class ForceUpdateStatus {
    private final boolean isCurrentVersion;
    private final boolean isForceUpdate;
    private final boolean isShowUpdate;

    public ForceUpdateStatus(boolean isCurrentVersion, boolean isForceUpdate, boolean isShowUpdate) {
        this.isCurrentVersion = isCurrentVersion;
        this.isForceUpdate = isForceUpdate;
        this.isShowUpdate = isShowUpdate;
    }

    public final boolean isCurrentVersion() {
        return this.isCurrentVersion;
    }

    public final boolean isForceUpdate() {
        return this.isForceUpdate;
    }

    public final boolean isShowUpdate() {
        return this.isShowUpdate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForceUpdateStatus)) {
            return false;
        }
        ForceUpdateStatus forceUpdateStatus = (ForceUpdateStatus) other;
        return this.isCurrentVersion == forceUpdateStatus.isCurrentVersion && this.isForceUpdate == forceUpdateStatus.isForceUpdate && this.isShowUpdate == forceUpdateStatus.isShowUpdate;
    }

    public int hashCode() {
        // Each flag counts as 1 or 0 and is folded with 31. So (true, false, true) hashes to (1 *
        // 31 + 0) * 31 + 1 = 962, and each of the eight combinations gets a distinct hash.
        int iHashCode = (((this.isCurrentVersion ? 1 : 0) * 31) + (this.isForceUpdate ? 1 : 0)) * 31;
        return iHashCode + (this.isShowUpdate ? 1 : 0);
    }

    public String toString() {
        // The printed label is ForceUpdate, so that is the text to search for in logs.
        return "ForceUpdate(isCurrentVersion=" + this.isCurrentVersion + ", isForceUpdate=" + this.isForceUpdate + ", isShowUpdate=" + this.isShowUpdate + ")";
    }
}
