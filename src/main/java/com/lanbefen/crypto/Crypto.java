/*
 * Encrypts and decrypts strings with AES in CBC mode and builds the key from KeyProvider on each
 * call. encrypt writes a random 16-byte IV followed by the cipher text as one Base64 string
 * without line breaks. decrypt splits that IV off again, so both sides must use this layout and
 * the same key.
 */
package com.lanbefen.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the KeyProvider key. A new random IV is put before the cipher text
 * and the whole is Base64 text, so the same plain text encrypts differently each time.
 */
public class Crypto {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    /**
     * The UTF-8 byte count of the key string sets the AES size; a count other than 16, 24 or 32
     * makes cipher.init throw.
     */
    private SecretKeySpec key() {
        return new SecretKeySpec(new KeyProvider().getKey().getBytes(StandardCharsets.UTF_8), "AES");
    }

    public String encrypt(String plainText) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        // PKCS5 pads to whole 16-byte blocks: "{}" (2 bytes) becomes 16 cipher bytes, and with the
        // 16-byte IV that gives 32 bytes, or 44 Base64 characters.
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] message = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, message, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, message, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(message, Base64.NO_WRAP);
    }

    public String decrypt(String encryptedText) throws Exception {
        byte[] message = Base64.decode(encryptedText.trim(), Base64.NO_WRAP);
        // Anything no longer than the IV has no cipher block to decrypt, so it is refused before
        // the cipher runs.
        if (message.length <= IV_LENGTH) {
            throw new IllegalArgumentException("Not an encrypted text");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(message, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(message, IV_LENGTH, message.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
