/*
 * Contract for turning cipher text into plain text with a string key; AesDecryptor implements it.
 */
package app.common;

public interface Decryptor {
    String decrypt(String cipherText, String key);
}
