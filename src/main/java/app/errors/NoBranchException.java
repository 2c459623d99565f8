/*
 * Parameterless exception with a fixed message about a business lacking branches.
 */
package app.errors;

import app.error.AppException;

public final class NoBranchException extends AppException {
   public NoBranchException() {
      super("This business doesn't have any branch");
   }
}
