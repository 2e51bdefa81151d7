package com.bellavex.android.api.oldModel;

/**
 * A wedding size option (guest count range) with its id and label.
 */
public class WeddingSizeModel {

    private final Long id;
    private final String name;

    public WeddingSizeModel(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}
