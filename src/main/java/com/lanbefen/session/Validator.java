/*
 * Stateless text checks; each one returns false for null instead of throwing.
 */
package com.lanbefen.session;

/**
 * Input checks shared by the presenters.
 */
public class Validator {

    /**
     * False for null, empty and whitespace-only text.
     */
    public boolean isNotEmpty(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /**
     * At least six characters and no whitespace.
     */
    public boolean isValidConsumerNumber(String value) {
        // Length counts the raw text, so "12345" fails for being too short and "123 456" fails on
        // its space.
        return value != null && value.length() >= 6 && !value.matches(".*\\s.*");
    }

    /**
     * Exactly ten digits, as a mobile number.
     */
    public boolean isTenDigits(String value) {
        // matches needs the whole text to fit, so a leading +91 or any space makes the check fail.
        return value != null && value.matches("\\d{10}");
    }
}
