/*
 * Immutable holder of a branch id, staff key and QR code detail with value semantics: equals
 * compares all three fields, and hashCode folds them together with the multiplier 31.
 */
package app.zenvirix;

import app.staff.QrCodeDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveZenviRixCodeForm {
   private final long branchId;
   private final String staffKey;
   private final QrCodeDetail detail;

   public ActiveZenviRixCodeForm(long branchId, String staffKey, QrCodeDetail detail) {
      super();
      // staffKey and detail reject null here, so equals and hashCode never see null fields.
      Intrinsics.checkNotNullParameter(staffKey, "staffKey");
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.branchId = branchId;
      this.staffKey = staffKey;
      this.detail = detail;
   }

   public final long getBranchId() {
      return this.branchId;
   }

   public final QrCodeDetail getDetail() {
      return this.detail;
   }

   public final String getStaffKey() {
      return this.staffKey;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ActiveZenviRixCodeForm)) {
         return false;
      } else {
         ActiveZenviRixCodeForm other = (ActiveZenviRixCodeForm)o;
         // The cheap primitive comparison runs first and short-circuits before the string and
         // detail comparisons.
         if (this.branchId != other.branchId) {
            return false;
         } else if (!Intrinsics.areEqual(this.staffKey, other.staffKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detail, other.detail);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: branchId 5 gives Long.hashCode 5, so the result is (5*31 + staffKey hash)*31 +
      // detail hash, with int overflow wrapping.
      return ((Long.hashCode(this.branchId) * 31 + this.staffKey.hashCode()) * 31 + this.detail.hashCode());
   }

   @Override
   public String toString() {
      return "ActiveZenviRixCodeForm(branchId=" + this.branchId + ", staffKey=" + this.staffKey + ", detail=" + this.detail + ")";
   }
}
