/*
 * Authentication failure exception whose message is a fixed prefix followed by the reason.
 */
package app.errors;

import app.error.AppException;

public final class CustomAuthException extends AppException {
   public CustomAuthException(String reason) {
      super("custom authentication failed :" + reason);
   }
}
