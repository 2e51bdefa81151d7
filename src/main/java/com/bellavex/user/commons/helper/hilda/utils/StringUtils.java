package com.bellavex.user.commons.helper.hilda.utils;

import com.bellavex.user.commons.helper.Strings;

/**
 * Text helpers of the Hilda screens, under the names those screens use; the work is done by
 * {@link Strings}.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * "paid" gives "Paid". null and "" are returned unchanged.
     */
    public static String capitalizeFirstLetter(String text) {
        return Strings.upperCaseFirstLetter(text);
    }

    /**
     * "jane DOE" gives "Jane Doe". null and "" are returned unchanged.
     */
    public static String capitalizeFirstLetterOfEachWords(String text) {
        return Strings.camelize(text);
    }

    /**
     * 1500000 gives "1,500,000".
     */
    public static String withThousandSeparator(long number) {
        return Strings.currencyFormat(number);
    }

    /**
     * 1500000.0 gives "1,500,000" and 99.5 gives "99.5".
     */
    public static String formatCurrency(double amount) {
        return Strings.formatCurrency(amount);
    }
}
