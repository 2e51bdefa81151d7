package com.bellavex.tools.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * String helpers of the shared modules.
 */
public class Strings {

    /**
     * Spaces become "%20", the rest of the URL is kept as it is.
     */
    public static String encodeUrlWithSpace(String url) {
        return url.replace(" ", "%20");
    }

    /**
     * Thousands with ",", up to two decimals, e.g. 1500000.5 gives "1,500,000.5".
     */
    public static String formatCurrency(double amount) {
        return new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.ENGLISH)).format(amount);
    }

    /**
     * The SHA-1 digest of the UTF-8 bytes, as 40 lower-case hex digits.
     */
    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
