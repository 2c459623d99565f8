/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of the key
 * string directly as the key, and returns the plain text decoded as UTF-8.
 */
package app.common;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AesDecryptor implements Decryptor {
    public static final AesDecryptor.Companion Companion = new AesDecryptor.Companion(null);

    @Override
    public String decrypt(String cipherText, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        byte[] raw = null;
        try {
            byte[] input = Base64.decode(cipherText, 0);
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(Charsets.UTF_8), "Rijndael");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            raw = cipher.doFinal(input);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (raw == null) {
            raw = new byte[0];
        }
        return new String(raw, Charsets.UTF_8);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
