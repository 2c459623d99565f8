/*
 * Suspending contract that decrypts Base64 cipher text and resumes with the plain string.
 */
package app.provider;

import kotlin.coroutines.Continuation;

public interface ValueDecryptor {
    Object decrypt(String cipherTextBase64, Continuation<? super String> continuation);
}
