/*
 * Holds the list of BannerModel entries; the getter returns the list itself.
 */
package com.bellavex.android.api.oldModel;

import java.util.List;

public class BannerCollection {
    private List<BannerModel> banners;

    public List<BannerModel> getBanners() {
        return banners;
    }
}
