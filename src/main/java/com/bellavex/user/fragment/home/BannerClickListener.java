/*
 * Callback for a banner click, passing that banner's BannerModel.
 */
package com.bellavex.user.fragment.home;

import com.bellavex.android.api.oldModel.BannerModel;

public interface BannerClickListener {
    void onBannerClicked(BannerModel bannerModel);
}
