/*
 * Holds fixed user-facing texts as public constants, so every screen that shows one uses the same
 * wording.
 */
package com.lanbefen.session;

/**
 * Texts shown to the user from more than one screen.
 */
public class Messages {

    public static final String AMOUNT_LIMIT_EXCEEDED = "Amount exceeds the limit of one payment";
    public static final String TURN_ON_INTERNET = "Please turn on internet connection";
    public static final String BILL_FETCH_FAILED = "Unable to fetch bill details";
}
