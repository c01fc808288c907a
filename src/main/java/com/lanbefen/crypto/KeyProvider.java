/*
 * Returns the same constant key string on every call; Crypto builds its AES key from it.
 */
package com.lanbefen.crypto;

/**
 * Supplies the shared key that encrypts request and reply bodies (16 characters: AES-128).
 */
public class KeyProvider {

    private static final String KEY = "Lanbefen#Rech@16";

    public String getKey() {
        return KEY;
    }
}
