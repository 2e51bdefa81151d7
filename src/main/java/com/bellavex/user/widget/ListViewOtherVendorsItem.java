/*
 * Immutable row data for a vendor listing: image URL, category, vendor name, city, country, an ads
 * id string and a numeric id. All values are fixed by the constructor and read back through
 * getters with no formatting or null handling.
 */
package com.bellavex.user.widget;

public class ListViewOtherVendorsItem {

    private final String imageUrl;

    private final String category;

    private final String vendorName;

    private final String city;

    private final String country;

    /**
     * Held as a String, separate from the numeric id below.
     */
    private final String adsId;

    private final long id;


    public ListViewOtherVendorsItem(String imageUrl, String category, String vendorName, String city, String country, String adsId, long id) {
        this.imageUrl = imageUrl;
        this.category = category;
        this.vendorName = vendorName;
        this.city = city;
        this.country = country;
        this.adsId = adsId;
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getAdsId() {
        return adsId;
    }

    public long getId() {
        return id;
    }
}
