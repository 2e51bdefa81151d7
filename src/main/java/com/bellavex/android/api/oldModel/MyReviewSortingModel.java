package com.bellavex.android.api.oldModel;

/**
 * A sorting option of the user's review list: the label shown and the key sent as the sort
 * parameter.
 */
public class MyReviewSortingModel {

    private final String name;
    private final String key;

    public MyReviewSortingModel(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
