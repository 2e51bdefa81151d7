/*
 * Supplies images for HTML text by returning an empty URLDrawable at once and filling it from a
 * background thread. That thread downloads the bitmap with Picasso and sets bounds on both the
 * placeholder and the inner BitmapDrawable. It then re-sets the TextView's own text on the main
 * thread so that layout picks up the new size.
 */
package com.bellavex.user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import roboguice.RoboGuice;

public class URLImageParser implements Html.ImageGetter {
    private final Context mContext;
    private final TextView mContainer;

    /**
     * Construct the URLImageParser which loads images on a background thread and refreshes the container
     *
     * @param container text view that is refreshed once an image is loaded
     */
    public URLImageParser(TextView container, Context context) {
        this.mContainer = container;
        this.mContext = context;

        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public Drawable getDrawable(String url) {
        final URLDrawable urlDrawable = new URLDrawable();

        // Picasso's get() blocks, so the download runs on its own thread. A null url or an
        // IOException leaves the placeholder with nothing to draw.
        Thread thread = new Thread(() -> {
            if (url == null) {
                return;
            }

            try {
                // resize image url
                String finalUrl;
                // URLs containing "youtube" or "vimeo" load as given, and all others are rewritten
                // by resizeImage.
                if (!url.contains("youtube") && !url.contains("vimeo"))
                    finalUrl = resizeImage(url);
                else
                    finalUrl = url;

                // NO_CACHE skips reading and writing Picasso's memory cache for these bitmaps.
                Bitmap bitmap = Picasso.get().load(finalUrl)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .get();
                urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

                BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                drawable.setBounds( 0, 0, bitmap.getWidth(), bitmap.getHeight() );

                urlDrawable.setDrawable(drawable);

                new Handler(Looper.getMainLooper()).post(() -> mContainer.setText(mContainer.getText()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

        thread.start();

        return urlDrawable;
    }

    private String resizeImage(String imageUrl) {
        // Asks for scale mode at quality 80, at the width from getImageWidth.
        return new Transformation.Image(imageUrl)
                .scaleMode("scale")
                .quality(80)
                .width(getImageWidth())
                .buildUri();
    }

    private int getImageWidth() {
        // The width is the screen width minus the left and right content padding. A 1080 px screen
        // with 24 px padding gives 1080 - 48 = 1032.
        int spacingWidth = mContext.getResources().getDimensionPixelSize(R.dimen.blog_detail_content_padding_left_right) *2;
        return ContextExtensionKt.getScreenWidth(mContext) - spacingWidth;
    }
}
