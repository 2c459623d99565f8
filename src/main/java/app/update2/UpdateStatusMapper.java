/*
 * Derives a ForceUpdateStatus from a remote force-update record and the installed version code.
 * map parses the record's version string as an integer and compares the installed code with it. It
 * then turns the two nullable flags into plain booleans that default to false. UpdateStatusParams
 * bundles both inputs as a value object with matching equals and hashCode. INSTANCE is the only
 * mapper, since the constructor is private.
 */
package app.update2;

import app.update.ForceUpdateStatus;

import kotlin.jvm.internal.Intrinsics;

import remote.NetworkForceUpdate;

public final class UpdateStatusMapper {

    public static final UpdateStatusMapper INSTANCE = new UpdateStatusMapper();

    public ForceUpdateStatus map(UpdateStatusMapper.UpdateStatusParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The cast keeps only the low 32 bits of the long version code.
        int versionCode = (int) from.getVersionCode();
        String version = from.getForceUpdate().getVersion();
        // A missing version or one that is not a whole number, e.g. "1.2.0", counts as 0, which
        // any non-negative version code meets.
        int intValue = 0;
        if (version != null) {
            Integer parsedVersion = kotlin.text.StringsKt.toIntOrNull(version);
            if (parsedVersion != null) {
                intValue = parsedVersion.intValue();
            } else {
                intValue = 0;
            }
        }

        // E.g. an installed code of 105 is up to date against a required 104 or 105, but not
        // against 106.
        boolean isUpToDate = versionCode >= intValue;
        Boolean isForceUpgrade = from.getForceUpdate().isForceUpgrade();
        // A null flag counts as false, so an incomplete record never forces or shows an update.
        boolean forceUpgrade = false;
        if (isForceUpgrade != null) {
            forceUpgrade = isForceUpgrade.booleanValue();
        }
        boolean shouldForceUpgrade = forceUpgrade;
        Boolean isShowUpdate = from.getForceUpdate().isShowUpdate();
        boolean showUpdate = false;
        if (isShowUpdate != null) {
            showUpdate = isShowUpdate.booleanValue();
        }
        return new ForceUpdateStatus(isUpToDate, shouldForceUpgrade, showUpdate);
    }

    private UpdateStatusMapper() {
    }

    public static final class UpdateStatusParams {
        private final NetworkForceUpdate forceUpdate;
        private final long versionCode;

        public UpdateStatusParams(NetworkForceUpdate forceUpdate, long versionCode) {
            Intrinsics.checkNotNullParameter(forceUpdate, "forceUpdate");
            this.forceUpdate = forceUpdate;
            this.versionCode = versionCode;
        }

        public final NetworkForceUpdate getForceUpdate() {
            return forceUpdate;
        }

        public final long getVersionCode() {
            return versionCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof UpdateStatusParams))
                return false;

            if (!Intrinsics.areEqual(forceUpdate, ((UpdateStatusParams) other).forceUpdate)) {
                return false;
            }
            UpdateStatusParams updateStatusParams = (UpdateStatusParams) other;
            if (versionCode != updateStatusParams.versionCode) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is 31 times the record's hash plus Long.hashCode of the version code, covering
            // the same two fields equals compares.
            int hashCode = Long.hashCode(versionCode);
            int hashCode1 = forceUpdate.hashCode();
            return hashCode1 * 31 + hashCode;
        }

        @Override
        public String toString() {
            return "Params(forceUpdate=" + forceUpdate + ", versionCode=" + versionCode + ")";
        }
    }
}
