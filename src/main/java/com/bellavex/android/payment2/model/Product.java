package com.bellavex.android.payment2.model;

import com.google.gson.annotations.SerializedName;

/**
 * A product that can be checked out, such as a vendor membership.
 */
public class Product {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    public Product(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
