/*
 * Renders one vendor card in the search result list. The model holds four inputs: the vendor, the
 * language, the first-result flag and the callback listener. On each bind it hands them to its
 * holder, which fills the card's views. The holder looks up its views once in bindView. Each bind
 * then sizes the preview pager, attaches a new pager adapter over the vendor's projects, and sets
 * the text, rating, badge, fallback banner, ad marker and label. The holder keeps the last bound
 * vendor, so that when the card is attached to the window the model can report its advertisement
 * id through the listener.
 */
package com.bellavex.user.mvp.search.result.view.vendor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.SearchResultController;
import com.bellavex.user.mvp.search.result.model.Project;
import com.bellavex.user.mvp.search.result.model.ResultVendor;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Abstract because SearchResultVendorModel_ supplies the holder factory, default layout and
 * setters. The four package-private fields below are the only values bind reads from the model.
 */
public abstract class SearchResultVendorModel extends EpoxyModelWithHolder<SearchResultVendorModel.SearchResultVendorViewHolder> {

    /**
     * Chooses between the first-result and the regular fallback wording; it does not decide
     * whether the banner shows.
     */
    boolean firstResult;
    /**
     * In the shown code, language is used only when pay vendors get their ads added during bind.
     */
    String language;
    ResultVendor vendor;
    /**
     * Receives taps on the card, on a project page and on the price list, and is told when an ad
     * card is attached.
     */
    Listener listener;

    @Override
    public void bind(SearchResultVendorViewHolder holder) {
        holder.bind(vendor, language, firstResult, listener);
    }

    /**
     * Runs each time the card's view is attached, so an ad card scrolled back into view is
     * reported again. getAdsId reads the vendor saved by the latest bind, so bind must have run on
     * this holder first.
     */
    @Override
    public void onViewAttachedToWindow(SearchResultVendorViewHolder holder) {
        if (holder.getAdsId() != null) {
            listener.onAdsDisplayed(holder.getAdsId());
        }
    }

    /**
     * View references are found once per inflated layout and reused as the holder is rebound to
     * other vendors. For that reason every visibility set in bind is set in both branches, so
     * nothing is left over from a previous vendor.
     */
    public static class SearchResultVendorViewHolder extends EpoxyHolder {

        Context context;
        View container;
        ViewPager viewPagerVendor;
        ImageView imageViewCover;
        ImageView imageViewBadge;
        TextView textViewVendorName;
        TextView textViewVendorService;
        TextView textViewVendorBudget;
        RatingBar ratingBarVendor;
        TextView textViewRaterCount;
        TextView textViewFirstToReview;
        View containerFallback;
        TextView textViewFallback;
        TextView textViewLabel;
        ImageView imageViewAds;

        /**
         * Vendor from the most recent bind; getAdsId reads it.
         */
        ResultVendor vendor;

        /**
         * Called once when the holder is attached to a freshly inflated layout. The context is
         * kept for string lookups, screen size and the pager adapter.
         */
        @Override
        protected void bindView(View view) {
            context = view.getContext();
            container = view.findViewById(R.id.container);
            viewPagerVendor = view.findViewById(R.id.viewPagerVendor);
            imageViewCover = view.findViewById(R.id.imageViewCover);
            imageViewBadge = view.findViewById(R.id.imageViewBadge);
            textViewVendorName = view.findViewById(R.id.textViewVendorName);
            textViewVendorService = view.findViewById(R.id.textViewVendorService);
            textViewVendorBudget = view.findViewById(R.id.textViewVendorBudget);
            ratingBarVendor = view.findViewById(R.id.ratingBarVendor);
            textViewRaterCount = view.findViewById(R.id.textViewRaterCount);
            textViewFirstToReview = view.findViewById(R.id.textViewFirstToReview);
            containerFallback = view.findViewById(R.id.containerFallback);
            textViewFallback = view.findViewById(R.id.textViewFallback);
            textViewLabel = view.findViewById(R.id.textViewLabel);
            imageViewAds = view.findViewById(R.id.imageViewAds);
        }

        void bind(ResultVendor result, String language, boolean firstResult, Listener onClickListener) {
            vendor = result;

            // The lambda captures this bind's result, so a recycled holder reports the vendor it
            // now shows. The null check lets a card be bound without a listener.
            container.setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onClickVendor(result);
                }
            });

            ViewGroup.LayoutParams lp = viewPagerVendor.getLayoutParams();
            // A controller height of 0 means none was set, so the height falls back to half the
            // screen width in dip. For example, a 360 dip wide screen gives 180 dip, which is
            // converted to pixels before being set on the pager's layout params.
            int previewImageHeight = SearchResultController.PREVIEW_IMAGE_HEIGHT == 0 ?
                    (int) (ScreenUtils.getScreenDimensionsInDIP(context).x * 0.5) :
                    SearchResultController.PREVIEW_IMAGE_HEIGHT;
            lp.height = ScreenUtils.convertDIPToPixels(context, previewImageHeight);
            viewPagerVendor.setLayoutParams(lp);

            if (result.isBellavexPay()) {
                String countryIso = result.getCountryIso();
                // The match ignores case, so "sg" and "id" pass. Every other country, including
                // other regions, is sent to addBellavexPayAds as SG.
                if (!countryIso.equalsIgnoreCase("SG") && !countryIso.equalsIgnoreCase("ID")) {
                    countryIso = "SG";
                }

                // This call comes before the adapter below reads getProjects, so anything it
                // changes on the vendor is in place when the pager is built.
                result.addBellavexPayAds(countryIso, language);
            }

            // A new adapter is created on every bind and replaces the pager's previous one. The
            // pay and flexi flags go along with the project list.
            SearchResultVendorPagerAdapter adapter = new SearchResultVendorPagerAdapter(
                    context, result.getProjects(), result.isBellavexPay(), result.isFlexi());
            adapter.setListener(new SearchResultVendorPagerAdapter.Listener() {
                @Override
                public void onClickProject(Project project) {
                    if (onClickListener != null) {
                        onClickListener.onClickProject(result, project);
                    }
                }

                // Only the vendor is forwarded; the tapped project is not passed to the listener.
                @Override
                public void onClickPricelist(Project project) {
                    if (onClickListener != null) {
                        onClickListener.onClickPricelist(result);
                    }
                }
            });
            viewPagerVendor.setAdapter(adapter);

            textViewVendorName.setText(result.getVendorName());
            // Joins category, city and country code, e.g. "Catering - Singapore, SG".
            textViewVendorService.setText(String.format("%s - %s, %s",
                    result.getCategoryName(), result.getCityName(), result.getCountryIso()));
            textViewVendorBudget.setText(result.getBudgetName());

            ratingBarVendor.setRating(result.getRating());
            textViewRaterCount.setText(String.valueOf(result.getRaterCount()));
            // A rater count of 0 hides the count and shows the first-to-review prompt. The two
            // views always get opposite visibility.
            textViewRaterCount.setVisibility(result.getRaterCount() > 0 ? View.VISIBLE : View.GONE);
            textViewFirstToReview.setVisibility(result.getRaterCount() > 0 ? View.GONE : View.VISIBLE);

            // Loads a small thumbnail of the cover, scaled to fill the ImageView and cropped from
            // the center. The same placeholder is shown while loading and when the load fails.
            Picasso.get()
                    .load(BellavexTransformation.imageSmallProfileThumbnail(result.getVendorCover()))
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .into(imageViewCover);

            // Only DIAMOND, GOLD and SILVER get a badge. Any other type hides it, which also
            // clears a badge left from an earlier vendor.
            switch (result.getType()) {
                case DIAMOND:
                    imageViewBadge.setImageResource(R.mipmap.icon_badge_diamond);
                    imageViewBadge.setVisibility(View.VISIBLE);
                    break;
                case GOLD:
                    imageViewBadge.setImageResource(R.mipmap.icon_badge_gold);
                    imageViewBadge.setVisibility(View.VISIBLE);
                    break;
                case SILVER:
                    imageViewBadge.setImageResource(R.mipmap.icon_badge_silver);
                    imageViewBadge.setVisibility(View.VISIBLE);
                    break;
                default:
                    imageViewBadge.setVisibility(View.GONE);
                    break;
            }

            // The banner's visibility comes from the vendor's first-fallback flag, while its
            // wording comes from firstResult.
            containerFallback.setVisibility(result.isFirstFallback() ? View.VISIBLE : View.GONE);
            textViewFallback.setText(context.getString(
                    firstResult ? R.string.search_result_first_result_fallback : R.string.search_result_fallback));

            // INVISIBLE, unlike GONE, keeps the ad icon's space in the layout when the vendor has
            // no ad id.
            if (TextUtils.isEmpty(result.getAdvertisementId())) {
                imageViewAds.setVisibility(View.INVISIBLE);
            } else {
                imageViewAds.setVisibility(View.VISIBLE);
            }

            // WordUtils.capitalize upper-cases the first letter of each whitespace-separated word,
            // so "top rated" becomes "Top Rated". A null or empty label hides the view.
            if (!TextUtils.isEmpty(result.getLabel())) {
                textViewLabel.setText(WordUtils.capitalize(result.getLabel()));
                textViewLabel.setVisibility(View.VISIBLE);
            } else {
                textViewLabel.setVisibility(View.GONE);
            }
        }


        /**
         * Returns the ad id of the vendor from the latest bind. The model reports it only when it
         * is not null.
         */
        public String getAdsId() {
            return vendor.getAdvertisementId();
        }

    }

    /**
     * Callbacks from a vendor card. The three click methods are called only when a listener is
     * set; onAdsDisplayed is called when a card with an ad id is attached.
     */
    public interface Listener {
        void onClickVendor(ResultVendor vendor);

        void onClickProject(ResultVendor vendor, Project project);

        void onClickPricelist(ResultVendor vendor);

        void onAdsDisplayed(String adsId);
    }

}
