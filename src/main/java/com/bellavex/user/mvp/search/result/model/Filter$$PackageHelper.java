/*
 * Exposes Filter's package-private id, name, slug and inverted fields through public static
 * methods, including a setter for inverted, so code outside the class can read and set them
 * directly.
 */
package com.bellavex.user.mvp.search.result.model;

public class Filter$$PackageHelper {

    public static String accessFilter$FG$slug(Filter filter) {
        return filter.slug;
    }

    public static long accessFilter$FG$id(Filter filter) {
        return filter.id;
    }

    public static String accessFilter$FG$name(Filter filter) {
        return filter.name;
    }

    public static boolean accessFilter$FG$inverted(Filter filter) {
        return filter.inverted;
    }

    public static void accessFilter$FS$inverted(Filter filter, boolean inverted) {
        filter.inverted = inverted;
    }
}
