/*
 * Turns text into Base64 ciphertext: the UTF-8 bytes of a constant become the key, a PKCS5-padded
 * AES cipher encrypts the UTF-8 bytes of the input, and Android's Base64 encodes the result.
 * Because the key and mode never change, equal inputs always give equal outputs. Empty input
 * returns an empty string before any cipher setup, which is the same value every failure path
 * returns, so callers cannot tell the two apart.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class AesEncryptor {

    // AES/ECB with a fixed key; the result is Base64 encoded, or empty on any failure.
    public static final String encrypt(String clearText) {
        SecretKeySpec secretKeySpec;
        byte[] bytes;
        Intrinsics.checkNotNullParameter(clearText, "text");
        if(clearText.length() == 0){
            return "";
        }
        String initialValue = "YOUR_16_BYTE_KEY";
        try {
            Charset forName = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
            // The key's byte length picks the AES variant. Only 16, 24 or 32 bytes are accepted;
            // any other length makes init throw InvalidKeyException, and the method then returns
            // an empty string.
            byte[] bytes2 = initialValue.getBytes(forName);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            secretKeySpec = new SecretKeySpec(bytes2, "Rijndael");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec);
            Charset forName2 = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(forName2, "forName(...)");
            bytes = clearText.getBytes(forName2);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // PKCS5 padding always adds 1 to 16 bytes, so a 5-byte text becomes 16 bytes (24
            // Base64 characters) and a 16-byte text becomes 32 bytes (44 characters). Flag 0 is
            // Base64.DEFAULT, which wraps long lines and ends the output with a newline.
            String encodedValue = Base64.encodeToString(cipher.doFinal(bytes), 0);
            Intrinsics.checkNotNullExpressionValue(encodedValue, "encodeToString(\n        \u2026 Base64.DEFAULT\n        )");
            return  encodedValue;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return "";
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return "";
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            return "";
        } catch (BadPaddingException e) {
            e.printStackTrace();
            return "";
        } catch (Throwable e) {
            return "";
        }
    }
}
