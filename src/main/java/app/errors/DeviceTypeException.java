/*
 * Exception whose message names the branch id for which getting a device type failed.
 */
package app.errors;

import app.error.AppException;

public final class DeviceTypeException extends AppException {
   public DeviceTypeException(long branchId) {
      super("fail to get device type with branchId " + branchId);
   }
}
