/*
 * Base type of a search filter: an id, a display name and a slug, plus an inverted flag, parcelled
 * through its three-argument constructor. The int constants are the kind codes that getType
 * reports. The base class returns UNKNOWN for its kind and zero for its icon and name resources,
 * and subclasses override these.
 */
package com.bellavex.user.mvp.search.result.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Filter {

    /**
     * Kind codes returned by getType, distinct ints from 0 to 10, so a new kind needs an unused
     * value.
     */
    public static final int BUDGET = 0;
    public static final int CATEGORY = 1;
    public static final int CITY = 2;
    public static final int COUNTRY = 3;
    public static final int PAYMENT = 4;
    public static final int SORT = 5;
    public static final int UNKNOWN = 6;
    public static final int GUEST_RANGE = 7;
    public static final int PRICE_RANGE = 8;
    public static final int DEAL_SORT = 9;
    public static final int DEAL_IS_FLEXI = 10;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    long id;
    String name;
    String slug;
    /**
     * Not taken by the constructor, so a new filter starts as false. The parcel code sets it
     * separately after construction.
     */
    boolean inverted = false;

    @ParcelConstructor
    public Filter(long id, String name, String slug) {
        this.id = id;
        this.name = name;
        this.slug = slug;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public boolean isInverted() {
        return inverted;
    }

    public int getIconResId() {
        return 0;
    }

    public int getNameResId() {
        return 0;
    }

    public @Type
    int getType() {
        return UNKNOWN;
    }

}
