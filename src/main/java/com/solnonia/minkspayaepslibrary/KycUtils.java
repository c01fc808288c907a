/*
 * Static helpers for the registration and KYC forms. The pattern checks trim the text first and
 * treat null as invalid. The dates convert between the form's display format and the server's
 * format, and a new SimpleDateFormat is built for every call, so no instance is shared. The last
 * helper creates the image file the camera writes into.
 */
package com.solnonia.minkspayaepslibrary;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Field checks, dates and image files for the registration and KYC pages.
 */
public class KycUtils {

    private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern PINCODE = Pattern.compile("[1-9][0-9]{5}");
    /**
     * Upper case only, so a lower-case PAN fails unless the caller upper-cases it first.
     */
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    /**
     * The form shows dates as day/month/year without leading zeros, the server takes year-month-day.
     */
    private static final String DISPLAY_DATE = "d/M/yyyy";
    private static final String SERVER_DATE = "yyyy-MM-dd";

    public static boolean isEmpty(String value) {
        // Unlike isBlank, text made only of spaces counts as not empty.
        return value == null || value.isEmpty();
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isInvalidMobile(String mobile) {
        return mobile == null || !MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isInvalidEmail(String email) {
        return email == null || !EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isInvalidPincode(String pincode) {
        return pincode == null || !PINCODE.matcher(pincode.trim()).matches();
    }

    /**
     * True when the text is not a PAN (five letters, four digits, one letter).
     */
    public static boolean isInvalidPan(String pan) {
        return pan == null || !PAN.matcher(pan.trim()).matches();
    }

    /**
     * An empty JPEG file in the app's pictures folder, for the camera to write into through the
     * FileProvider.
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; in that case the
        // picture goes under internal files instead.
        if (storageDir == null) {
            storageDir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("Cannot create " + storageDir);
        }
        // createTempFile adds digits between the prefix and the suffix, so two calls in the same
        // second still get different files.
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * A file path without a file:// prefix and without repeated separators.
     */
    public static String normalizePath(String path) {
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        return new File(path).getPath();
    }

    public static Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Zero-based, as DatePicker takes it.
     */
    public static int getMonth(Calendar calendar) {
        // A caller passing this value to getAge must add 1, because getAge takes months 1 to 12.
        return calendar.get(Calendar.MONTH);
    }

    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Whole years from the birth date (month 1 to 12) to today.
     */
    public static int getAge(int year, int month, int dayOfMonth) {
        Calendar today = getCurrentCalendar();
        int age = today.get(Calendar.YEAR) - year;
        int todayMonth = today.get(Calendar.MONTH) + 1;
        // Subtracts a year while this year's birthday is still ahead. With birth month 5 and day
        // 20, a today of month 5 day 19 gives the year difference minus 1, and a today of month 5
        // day 20 gives the full difference.
        if (todayMonth < month || (todayMonth == month && today.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) {
            age--;
        }
        return age;
    }

    /**
     * A day/month/year text in the form's display format; text that is no such date is returned
     * as given.
     */
    public static String formatDate(String date) {
        try {
            // Parsing and formatting with the same pattern only removes leading zeros, so a day
            // written as 05 comes back as 5.
            return display().format(display().parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The displayed date in the server's format. A date already in the server's format (as the
     * server sends it back in update mode) is returned as given.
     */
    public static String toServerDate(String date) {
        try {
            // Day 5 and month 3 in display form come back as yyyy-03-05, with the month and day
            // padded to two digits.
            return new SimpleDateFormat(SERVER_DATE, Locale.US).format(display().parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    private static SimpleDateFormat display() {
        SimpleDateFormat format = new SimpleDateFormat(DISPLAY_DATE, Locale.US);
        // Non-lenient, so an out-of-range part such as day 31 of month 2 raises ParseException and
        // the text is returned unchanged, instead of rolling into the next month.
        format.setLenient(false);
        return format;
    }
}
