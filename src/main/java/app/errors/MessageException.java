/*
 * Carries the given message unchanged; null is rejected, though only after super runs.
 */
package app.errors;

import app.error.AppException;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends AppException {
   public MessageException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
