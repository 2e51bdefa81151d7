/*
 * Binds a list of banners into one row, either as a single tappable image or as an auto-cycling
 * slider. The row's height is set from the screen width on each bind and stored in the static
 * height field, which every instance shares. Each banner model travels with its slide inside a
 * Bundle, so a slide click can hand the same model back to the listener.
 */
package com.bellavex.user.adapter.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.user.R;
import com.bellavex.user.fragment.home.BannerClickListener;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.parceler.Parcels;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    private final SliderLayout mSlider;
    private final ImageView mBannerSingle;

    /**
     * Last computed banner height in pixels, shared across all holders; stays 0 until a bind with
     * a positive screen width.
     */
    public static int height = 0;

    public BannerViewHolder(View itemView) {
        super(itemView);

        mSlider = itemView.findViewById(R.id.banner_slider);
        mBannerSingle = itemView.findViewById(R.id.banner_single);
    }

    public void bindBannerData(List<BannerModel> banners, int screenWidth, BannerClickListener listener) {
        // Height is the width divided by 3.8, e.g. a 1080 px wide screen gives 284.2, truncated to
        // 284 px.
        float floatHeight = screenWidth / 3.8f;

        // A zero or negative width leaves both the row's current height and the shared field
        // untouched.
        if (floatHeight > 0) {
            height = (int) floatHeight;

            itemView.getLayoutParams().height = height;
        }

        // Exactly one banner skips the slider and loads its image straight into the single
        // ImageView; an empty list falls through to the slider branch and shows no slides.
        if (banners.size() == 1) {
            mSlider.setVisibility(View.GONE);
            mBannerSingle.setVisibility(View.VISIBLE);

            BannerModel bannerItem = banners.get(0);
            Picasso.get().load(bannerItem.getImageUrl()).into(mBannerSingle);

            mBannerSingle.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onBannerClicked(bannerItem);
                }
            });
        } else {
            mSlider.setVisibility(View.VISIBLE);
            mBannerSingle.setVisibility(View.GONE);

            // Interval between slides while auto-cycling, in milliseconds.
            mSlider.setDuration(3000);
            // One click listener serves every slide; it recovers the clicked banner by unwrapping
            // the Parceler value stored under "url" in that slide's bundle.
            BaseSliderView.OnSliderClickListener listener1 = new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView baseSliderView) {
                    if (listener != null) {
                        listener.onBannerClicked(Parcels.unwrap(baseSliderView.getBundle().getParcelable("url")));
                    }
                }
            };

            if (banners.size() == 1) {
                mSlider.stopAutoCycle();
            } else {
                mSlider.startAutoCycle();
            }

            // Clears slides from an earlier bind, since a recycled holder would otherwise append
            // duplicates.
            mSlider.removeAllSliders();
            for (BannerModel banner : banners) {
                DefaultSliderView textSliderView = new DefaultSliderView(mSlider.getContext());
                // The slider library would call Picasso.with, which the app's Picasso no longer has.
                textSliderView.setPicasso(Picasso.get());
                Bundle bundle = new Bundle();
                // Parceler wraps the model so it can ride in the Bundle that the shared click
                // listener reads back.
                bundle.putParcelable("url", Parcels.wrap(banner));
                textSliderView
                        .image(banner.getImageUrl())
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(listener1)
                        .bundle(bundle);

                mSlider.addSlider(textSliderView);
            }
        }
    }
}
