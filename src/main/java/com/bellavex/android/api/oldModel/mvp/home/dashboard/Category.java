package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import org.parceler.Parcel;

/**
 * The category of a dashboard category section, as HomeCategory keeps and parcels it.
 */
@Parcel
public class Category {
    long id;
    String name;
    String slug;

    public Category() {
    }

    public Category(long id, String name, String slug) {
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
}
