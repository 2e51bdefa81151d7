/*
 * Gson fills this board through its package-visible fields. Only name and description have
 * setters, so they are the only fields that can change after parsing.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

/**
 * A user's inspiration board. inspiration holds the board's inspirations; the first one's image is
 * the board's thumbnail.
 */
public class BoardModel {

    @SerializedName("id") long id;
    @SerializedName("name") String name;
    @SerializedName("slug") String slug;
    @SerializedName("description") String description;
    /**
     * The count comes from its own JSON key, not from the collection's size, so the two can
     * differ.
     */
    @SerializedName("totalInspiration") int totalInspiration;
    /**
     * Either key fills this field. If a reply carries both, Gson keeps the value it reads last.
     */
    @SerializedName(value = "inspirations", alternate = { "inspiration" }) InspirationCollection inspiration;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getTotalInspiration() {
        return totalInspiration;
    }

    public InspirationCollection getInspiration() {
        return inspiration;
    }
}
