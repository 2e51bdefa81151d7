package com.bellavex.user.commons.helper.hilda.utils;

import org.joda.time.format.DateTimeFormat;

/**
 * Date text conversions for the Hilda forms.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Reads date in fromPattern and writes it in toPattern, for example "25-12-2020" from
     * "dd-MM-yyyy" to "yyyy-MM-dd" gives "2020-12-25". Text that does not match fromPattern
     * throws IllegalArgumentException.
     */
    public static String tranformDate(String date, String fromPattern, String toPattern) {
        return DateTimeFormat.forPattern(toPattern)
                .print(DateTimeFormat.forPattern(fromPattern).parseDateTime(date));
    }
}
