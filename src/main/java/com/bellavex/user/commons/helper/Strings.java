package com.bellavex.user.commons.helper;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Text helpers shared by the screens: emptiness checks, capitalisation, amounts and sizes.
 * Number formats use English symbols, so "," groups thousands and "." marks decimals on any
 * device.
 */
public class Strings {

    private static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.ENGLISH);

    private Strings() {
    }

    public static boolean emptyOrNull(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * "wedding inspirations" gives "Wedding inspirations". null and "" are returned unchanged.
     */
    public static String upperCaseFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1);
    }

    /**
     * Capitalises every word and lowers the rest, so "light BLUE" gives "Light Blue".
     */
    public static String camelize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else if (wordStart) {
                builder.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    /**
     * Turns the last word into its singular form: "1 saved vendors" gives "1 saved vendor" and
     * "categories" gives "category". A last word without a plural ending is left as it is.
     */
    public static String singularize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        int end = text.length();
        while (end > 0 && !Character.isLetter(text.charAt(end - 1))) {
            end--;
        }
        String head = text.substring(0, end);
        String tail = text.substring(end);
        String lower = head.toLowerCase(Locale.ENGLISH);
        if (lower.endsWith("ies") && head.length() > 3) {
            boolean upper = Character.isUpperCase(head.charAt(head.length() - 1));
            return head.substring(0, head.length() - 3) + (upper ? "Y" : "y") + tail;
        }
        if (lower.endsWith("s") && !lower.endsWith("ss") && head.length() > 1) {
            return head.substring(0, head.length() - 1) + tail;
        }
        return text;
    }

    /**
     * Up to two fraction digits with trailing zeros dropped: 1500000.0 gives "1,500,000" and
     * 1234.5 gives "1,234.5".
     */
    public static String formatCurrency(double amount) {
        return new DecimalFormat("#,###.##", SYMBOLS).format(amount);
    }

    /**
     * A whole amount with thousands separators: 2500000 gives "2,500,000".
     */
    public static String currencyFormat(long amount) {
        return new DecimalFormat("#,###", SYMBOLS).format(amount);
    }

    /**
     * The same format for an amount held as text. Text that is not a number is returned as it is.
     */
    public static String currencyFormat(String amount) {
        try {
            return new DecimalFormat("#,###.##", SYMBOLS).format(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * 950 gives "950", 1200 gives "1.2K", 1500000 gives "1.5M" and 2000000000 gives "2B".
     */
    public static String formatNumberWithSuffix(long number) {
        if (number < 1000 && number > -1000) {
            return String.valueOf(number);
        }
        String[] suffixes = {"K", "M", "B", "T"};
        double value = number;
        int index = -1;
        while (Math.abs(value) >= 1000 && index < suffixes.length - 1) {
            value /= 1000;
            index++;
        }
        if (Math.round(Math.abs(value) * 10) >= 10000 && index < suffixes.length - 1) {
            value /= 1000;
            index++;
        }
        return new DecimalFormat("#.#", SYMBOLS).format(value) + suffixes[index];
    }

    /**
     * Bytes as a readable size with one decimal: 512 gives "512 B", 1536 gives "1.5 KB" and
     * 2621440 gives "2.5 MB".
     */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int index = -1;
        while (value >= 1024 && index < units.length - 1) {
            value /= 1024;
            index++;
        }
        return new DecimalFormat("#.#", SYMBOLS).format(value) + " " + units[index];
    }

    /**
     * A budget level is stored as a number; each unit shows as one "$", so "3" gives "$$$". A
     * name that is not a number is shown as it is, and null as empty text.
     */
    public static String getBudgetString(String budget) {
        if (budget == null) {
            return "";
        }
        try {
            int level = Integer.parseInt(budget.trim());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < level; i++) {
                builder.append('$');
            }
            return builder.toString();
        } catch (NumberFormatException e) {
            return budget;
        }
    }
}
