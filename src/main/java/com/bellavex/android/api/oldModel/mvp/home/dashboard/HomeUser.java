/*
 * An immutable user summary for the home screen: id, name, image URL, a dashboard Location and
 * whether the user is a vendor. The location is kept by reference, not copied.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import com.bellavex.android.api.oldModel.dashboard.Location;

public class HomeUser {
    private final long id;
    private final String name;
    private final String imageUrl;
    private final Location location;
    private final boolean isVendor;

    public HomeUser(long id, String name, String imageUrl, Location location, boolean isVendor) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.location = location;
        this.isVendor = isVendor;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isVendor() {
        return isVendor;
    }
}
