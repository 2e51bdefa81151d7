/*
 * Stand-in for MaterialFilePicker's com.nbsp.materialfilepicker.utils.FileUtils (not served).
 */
package com.nbsp.materialfilepicker.utils;

import java.text.DecimalFormat;

public class FileUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** A size in bytes for people: 0 B, 512 B, 1.5 KB, 2 MB (powers of 1024, one decimal). */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        int unit = Math.min(UNITS.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + UNITS[unit];
    }
}
