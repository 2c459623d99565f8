/*
 * Suspending contract that sends an auth code for a restaurant to a mobile number using a mobile
 * token, and resumes with a Boolean.
 */
package app.common;

import kotlin.coroutines.Continuation;

public interface AuthCodeSender {
    Object sendAuthCode(long restaurantId, String mobileNumber, String mobileToken, Continuation<? super Boolean> continuation);
}
