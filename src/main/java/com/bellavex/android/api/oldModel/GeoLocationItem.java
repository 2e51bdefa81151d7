/*
 * Wraps a single GeoLocationModel in a geoLocation field, which stays null until set.
 */
package com.bellavex.android.api.oldModel;

public class GeoLocationItem {

    private GeoLocationModel geoLocation;

    public GeoLocationModel getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(GeoLocationModel geoLocationModel) {
        geoLocation = geoLocationModel;
    }
}
