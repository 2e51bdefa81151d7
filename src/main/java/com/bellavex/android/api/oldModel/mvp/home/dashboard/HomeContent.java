/*
 * Base class for each home feed item. Each item has an id and reports one of the string type
 * constants below through getType.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class HomeContent {

    public static final String PRODUCTS = "products";
    public static final String PROPOSITION = "proposition";
    public static final String STORY = "story";
    public static final String EVENT = "event";
    public static final String CATEGORY = "category";
    public static final String SEPARATOR = "separator";
    public static final String DEALS = "deals";
    public static final String DEALS_ATTRIBUTIONS = "deals_attributions";
    public static final String VENDOR_ATTRIBUTIONS = "vendor_attributions";
    public static final String INFO = "info";
    public static final String INFO_V2 = "info_v2";
    public static final String UNKNOWN = "unknown";

    /**
     * It is kept only in source and declares no values, so it marks getType without limiting it to
     * these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Package-private so code in this package, such as the parcel wrappers, can assign it
     * directly.
     */
    String id;

    public HomeContent(String id) {
        this.id = id;
    }

    @Type
    public abstract String getType();

    public String getId() {
        return id;
    }
}
