/*
 * Builds one ViewPager page per project, inflating a card whose cover height comes from a shared
 * height constant or from half the screen width. Covers of projects flagged as pay ads load
 * through Picasso into a Target that centres the downloaded image on a fixed background drawable,
 * while other covers load straight into the view through Glide. Two adapter-wide flags set badge
 * visibility on every page. Cover and price-list clicks go to an optional listener, which is read
 * at click time. The page view is added in instantiateItem, returned as the page key and removed
 * again in destroyItem.
 */
package com.bellavex.user.mvp.search.result.view.vendor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.android.widget.utility.ViewUtils;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.SearchResultController;
import com.bellavex.user.mvp.search.result.model.Project;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class SearchResultVendorPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<Project> projects;
    /**
     * Applies to every page alike, not per project; only the ads check in instantiateItem looks at
     * the project itself.
     */
    private final boolean isBellavexPay;
    private final boolean isFlexi;

    /**
     * May stay null; each click handler checks it when the click happens, so a listener set after
     * pages are built is still used.
     */
    private Listener listener;

    public SearchResultVendorPagerAdapter(Context context,
                                          List<Project> projects,
                                          boolean isBellavexPay,
                                          boolean isFlexi) {
        this.context = context;
        this.projects = projects;
        this.isBellavexPay = isBellavexPay;
        this.isFlexi = isFlexi;
    }

    @Override
    public int getCount() {
        return projects.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check works because instantiateItem returns the inflated root view itself as
        // the page key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Project project = projects.get(position);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because the view is added to the container explicitly just before
        // returning.
        ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_search_result_project_item, container, false);
        ImageView imageViewCover = rootView.findViewById(R.id.imageViewCover);
        ViewGroup.LayoutParams layoutParams = imageViewCover.getLayoutParams();
        // A constant of 0 falls back to half the screen width in dip; for a 360 dip wide screen
        // that gives 180 dip, which is then turned into pixels for the layout height.
        int previewImageHeight = SearchResultController.PREVIEW_IMAGE_HEIGHT == 0 ?
                (int) (ScreenUtils.getScreenDimensionsInDIP(context).x * 0.5)
                : SearchResultController.PREVIEW_IMAGE_HEIGHT;
        layoutParams.height = ScreenUtils.convertDIPToPixels(context, previewImageHeight);
        imageViewCover.setLayoutParams(layoutParams);
        if (project.isBellavexPayAds()) {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    try {
                        // decodeResource yields an immutable bitmap and Canvas needs a mutable
                        // one, hence the ARGB_8888 mutable copy; any exception is printed and the
                        // view keeps what it already shows.
                        Bitmap mainBitmap = BitmapFactory.decodeResource(imageViewCover.getResources(),
                                R.drawable.bg_bellavex_pay_ads)
                                .copy(Bitmap.Config.ARGB_8888, true);

                        Canvas canvas = new Canvas(mainBitmap);
                        // Offsets centre the loaded image on the background: a 1000 px wide
                        // background and a 960 px image give an x offset of 20; a larger image
                        // gets a negative offset and its edges are cropped.
                        float centerX = (canvas.getWidth() - bitmap.getWidth()) / 2f;
                        float centerY = (canvas.getHeight() - bitmap.getHeight()) / 2f;
                        // FILTER_BITMAP_FLAG turns on bilinear filtering when the image is drawn.
                        canvas.drawBitmap(bitmap, centerX, centerY, new Paint(Paint.FILTER_BITMAP_FLAG));
                        imageViewCover.setImageBitmap(mainBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Left empty, so a failed load leaves the view unchanged.
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };

            // Picasso keeps only a weak reference to the target, so the view holds it until loaded.
            imageViewCover.setTag(R.id.imageViewCover, target);
            // Requests the same transformed cover URI as the Glide branch, so both kinds of
            // project ask for the same image size and format.
            Picasso.get()
                    .load(new Transformation.Image(project.getCover())
                            .width(960)
                            .scaleMode("fill")
                            .extension(".png")
                            .buildUri())
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(target);
        } else {
            // Glide binds the request to the view, so a later load into the same view replaces
            // this one.
            Glide.with(context)
                    .load(new Transformation.Image(project.getCover())
                            .width(960)
                            .scaleMode("fill")
                            .extension(".png")
                            .buildUri())
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(imageViewCover);
        }

        // Shadow background is set after the image request starts; it is the view background and
        // sits under the image content.
        imageViewCover.setBackground(ViewUtils.generateBackgroundWithShadow(imageViewCover,
                R.color.lib_widget_white,
                R.dimen.home_image_radius,
                R.color.lib_widget_dark_grey,
                R.dimen.home_image_elevation, 80));
        // The lambda captures this page's project, so each page reports its own project.
        imageViewCover.setOnClickListener(view -> {
            if (listener != null) listener.onClickProject(project);
        });

        ImageView imageViewBellavexPay = rootView.findViewById(R.id.imageViewBellavexPay);
        imageViewBellavexPay.setVisibility(isBellavexPay ? View.VISIBLE : View.GONE);

        View viewFlexiSchedule = rootView.findViewById(R.id.viewFlexiSchedule);
        viewFlexiSchedule.setVisibility(isFlexi ? View.VISIBLE : View.GONE);

        TextView textViewPricelist = rootView.findViewById(R.id.textViewPricelist);
        textViewPricelist.setOnClickListener(view -> {
            if (listener != null) listener.onClickPricelist(project);
        });

        // The page must be in the container before it is returned, or the pager has nothing to
        // show.
        container.addView(rootView);

        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two clickable parts of a page, each given the project of that page.
     */
    public interface Listener {

        void onClickProject(Project project);

        void onClickPricelist(Project project);

    }

}
