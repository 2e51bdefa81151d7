/*
 * Drives a RecyclerView of blog articles that mixes up to four kinds of rows: an optional banner
 * carousel at the top, an enlarged main card for the first article, regular cards for the rest,
 * and a trailing loading row. Articles live in mArticleItems, while the banners and the loading
 * flag are held apart from them. getItemCount, getItemViewType and getItem together turn adapter
 * positions into article indexes, shifting by one slot when a banner is present.
 * onCreateViewHolder inflates a layout per view type and onBindViewHolder fills it, sending card
 * and banner taps to the one ArticleAdapterListener. Setting banners or the loading flag refreshes
 * the whole list.
 */
package com.bellavex.user.adapter.blog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.android.api.oldModel.BlogImageModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.hilda.AssistedWedding;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.BSAdapter;
import com.bellavex.user.adapter.home.BannerViewHolder;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.fragment.home.BannerClickListener;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.hilda.about.ui.AssistedWeddingViewHolder;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.uiCustom.TextViewReadMoreEllipsize;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class BlogListAdapter extends BSAdapter<RecyclerView.ViewHolder, ArticleModel> {

    /**
     * Starts as the injected list and is replaced by a copy in setItems; all the position math
     * reads its size.
     */
    @Inject
    protected ArrayList<ArticleModel> mArticleItems;
    protected ArticleAdapterListener listener;
    /**
     * True by default, so a new adapter already shows the trailing loading row until
     * setLoadingData(false).
     */
    protected boolean loadingData = true;

    /**
     * The four view type codes only need to be distinct; getItemViewType returns them and
     * onCreateViewHolder branches on them.
     */
    protected static final int LOADING_VIEW_TYPE = 123;
    protected static final int RESULT_VIEW_TYPE = 124;
    protected static final int MAIN_RESULT_VIEW_TYPE = 125;
    protected static final int UBER_VIEW_TYPE = 126;

    @Inject
    private Context mContext;

    @Inject
    Navigator navigator;

    /**
     * When true, the first article is drawn with the larger main card instead of a regular row.
     */
    private boolean mIsWithMainResult = true;
    protected List<BannerModel> mBanners;

    @Override
    public void setItems(Collection<ArticleModel> items) {
        // Copies the collection and does not notify, so the new items appear on the next refresh,
        // such as setLoadingData or setBanners.
        mArticleItems = new ArrayList<>(items);
    }

    @Override
    public void addItem(ArticleModel item) {
        // Appends without notifying the RecyclerView.
        mArticleItems.add(item);
    }

    @Override
    public void addItems(Collection<ArticleModel> items) {
        mArticleItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Collection<ArticleModel> getItems() {
        return mArticleItems;
    }

    /**
     * Maps an adapter position to an article index; with a banner at position 0 every article sits
     * one slot lower, e.g. position 2 reads article 1. Only main and result positions have an
     * article, not the banner or loading positions.
     */
    @Override
    public ArticleModel getItem(int position) {
        if (withBanner()) {
            return mArticleItems.get(position - 1);
        }

        return mArticleItems.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: 3 articles, loading on and a banner give 5 rows, with the banner at 0, articles
        // at 1 to 3 and loading at 4.
        int count = mArticleItems.size();

        if (loadingData) {
            count = count + 1;
        }

        if (withBanner()) {
            count = count + 1;
        }

        return count;
    }

    @Override
    public void clear() {
        mArticleItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (isMainResultPosition(position)) {
            return MAIN_RESULT_VIEW_TYPE;
        }

        // Loading must be tested before results because isResultPosition checks only a lower bound
        // and would also accept the trailing loading position.
        if (isLoadingPosition(position)) {
            return LOADING_VIEW_TYPE;
        } else if (isResultPosition(position)) {
            return RESULT_VIEW_TYPE;
        }

        // Only the banner slot at position 0 reaches this return, whether or not there are
        // articles.
        return UBER_VIEW_TYPE;
    }

    protected boolean isLoadingPosition(int position) {
        // The loading row follows the last article and shifts by one when a banner holds position
        // 0; e.g. 3 articles and a banner put it at 4.
        return withBanner() ? position == mArticleItems.size() + 1 : position == mArticleItems.size();
    }

    /**
     * The main card needs at least one article and main mode on; it takes the first article slot,
     * which is 1 under a banner and 0 otherwise.
     */
    protected boolean isMainResultPosition(int position) {
        if (mArticleItems.isEmpty()) {
            return false;
        }

        if (!mIsWithMainResult) {
            return false;
        }

        return withBanner() ? position == 1 : position == 0;
    }

    /**
     * Lower bound of the regular rows for each case: with a banner and main mode they start at 2,
     * with neither at 0, and with only one of the two at 1.
     */
    protected boolean isResultPosition(int position) {
        if (mArticleItems.isEmpty()) {
            return false;
        }

        if (withBanner() && mIsWithMainResult) {
            return position >= 2;
        }

        if (!mIsWithMainResult && !withBanner()) {
            return position >= 0;
        }

        return position >= 1;
    }

    protected boolean withBanner() {
        // Both null and an empty list mean no banner row.
        return mBanners != null && !mBanners.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        if (viewType == RESULT_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blog_article_list_item, parent, false);
            holder = new ArticleViewHolder(view);
        } else if (viewType == MAIN_RESULT_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_blog_article_list_item, parent, false);
            // The holder keeps the listener current at creation, so a later setListener does not
            // reach main cards already created.
            holder = new MainArticleViewHolder(view, listener);
        } else if (viewType == UBER_VIEW_TYPE) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.banner_layout, parent, false);
            // Banner rows are returned at once; their data is bound later with the current
            // banners.
            return new BannerViewHolder(view);
        } else {
            // Every other type, which getItemViewType only produces as LOADING_VIEW_TYPE, gets the
            // loading layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_bellavex, parent, false);
            holder = new LoadingViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each article holder reads its article through getItem, which already allows for the
        // banner offset; loading rows need no binding and match no branch.
        if (holder instanceof MainArticleViewHolder) {
            MainArticleViewHolder mainHolder = (MainArticleViewHolder) holder;
            mainHolder.bind(getItem(position));

        } else if (holder instanceof ArticleViewHolder) {
            ArticleViewHolder mViewHolder = (ArticleViewHolder) holder;
            ArticleModel mArticle = getItem(position);
            // Only the first category is shown; none leaves the label empty.
            if (mArticle.getCategoryCollection() != null && !mArticle.getCategoryCollection().getData().isEmpty()) {
                mViewHolder.mTextCategory.setText(((CategoryModel) mArticle.getCategoryCollection().getData().get(0)).getName());
            } else {
                mViewHolder.mTextCategory.setText("");
            }
            mViewHolder.mTextTitle.setText(mArticle.getTitle());
            // The count goes through Strings.formatNumberWithSuffix and is followed by the views
            // label, separated by a space.
            long totalViews = mArticle.getViewsSummary();
            final String totalViewNumber = Strings.formatNumberWithSuffix(totalViews);
            final String viewLabel = mContext.getString(R.string.views_label);
            mViewHolder.mTextTotalView.setText(String.format("%s %s", totalViewNumber, viewLabel));

            // Converted to the device's default time zone first, so the day shown is local; the
            // text reads as short month, day, a comma and the year.
            DateTime dt = mArticle.getPublishedAt().toDateTime(DateTimeZone.getDefault());
            String dateTimeFormat = String.format("%s %s, %s", dt.toString("MMM"), dt.getDayOfMonth(), dt.toString("YYYY"));
            mViewHolder.mTextDate.setText(dateTimeFormat);

            // Image sources are tried in order: the first intro image, then the homestream image,
            // then a centered not-found drawable. Both URLs ask for a screen-wide WebP with fill
            // scaling and show a light gray placeholder while loading.
            if (mArticle.getBlogIntroImageContents() != null && !mArticle.getBlogIntroImageContents().getData().isEmpty()) {
                String imageURI;
                mViewHolder.mImageArticle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageURI = new Transformation.Image(((BlogImageModel) mArticle.getBlogIntroImageContents().getData().get(0)).getUrl())
                        .scaleMode("fill")
                        .extension(".webp")
                        .width(ContextExtensionKt.getScreenWidth(mContext))
                        .buildUri();
                Picasso.get()
                        .load(imageURI)
                        .placeholder(R.color.light_gray_1)
                        .into(mViewHolder.mImageArticle);

            } else if (!TextUtils.isEmpty(mArticle.getHomestreamImage())) {
                mViewHolder.mImageArticle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String imageURI = new Transformation.Image(mArticle.getHomestreamImage())
                        .scaleMode("fill")
                        .extension(".webp")
                        .width(ContextExtensionKt.getScreenWidth(mContext))
                        .buildUri();

                Picasso.get()
                        .load(imageURI)
                        .placeholder(R.color.light_gray_1)
                        .into(mViewHolder.mImageArticle);

            } else {
                // CENTER shows the not-found drawable at its own size instead of cropping it like
                // a photo.
                mViewHolder.mImageArticle.setScaleType(ImageView.ScaleType.CENTER);
                mViewHolder.mImageArticle.setImageResource(R.drawable.imagenotfound_big);
            }

            // The listener is read at tap time, so one set after binding is still used.
            mViewHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBlogItemClick(mArticle);
                }
            });

            // Other articles hide the stamp with GONE, so a recycled row does not keep the stamp
            // of its earlier article.
            if (mArticle.isHilda()) {
                mViewHolder.hildaStampContainer.setVisibility(View.VISIBLE);
                mViewHolder.hildaStampContainer.setOnClickListener(v -> {
                    navigator.toHilda();
                });
            } else {
                mViewHolder.hildaStampContainer.setVisibility(View.GONE);
            }
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindBannerData(mBanners, ContextExtensionKt.getScreenWidth(mContext), listener);
        }
    }

    /**
     * Serves both card taps and banner taps, since ArticleAdapterListener extends
     * BannerClickListener.
     */
    public void setListener(BlogListAdapter.ArticleAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify; rows already laid out keep their old type until the next refresh.
     */
    public void setWithMainResult(boolean isWithMainResult) {
        this.mIsWithMainResult = isWithMainResult;
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageArticle;
        TextView mTextTitle;
        TextView mTextCategory;
        TextView mTextDate;
        TextView mTextTotalView;
        View hildaStampContainer;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            mImageArticle = (ImageView) itemView.findViewById(R.id.image_article);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
            mTextCategory = (TextView) itemView.findViewById(R.id.text_category);
            mTextDate = (TextView) itemView.findViewById(R.id.text_date);
            mTextTotalView = (TextView) itemView.findViewById(R.id.text_total_views);
            hildaStampContainer = itemView.findViewById(R.id.hilda_stamp_container);
        }
    }

    /**
     * Public and static, with a second constructor that can force the Hilda stamp off and hide the
     * bottom divider; this adapter uses the two-argument form with both defaults.
     */
    public static class MainArticleViewHolder extends AssistedWeddingViewHolder {

        RelativeLayout mContainerImage;
        ImageView mImageArticle;
        TextView mTextTitle;
        TextView mTextCategory;
        TextView mTextDate;
        TextView mTextTotalView;

        View hildaStampContainer;
        View bottomDivider;

        TextViewReadMoreEllipsize mTextDescription;

        ArticleAdapterListener mListener;

        /**
         * With these defaults, each article decides whether the stamp shows, and the divider is
         * visible.
         */
        boolean alwaysHideHildaStamp = false;
        boolean showDivider = true;

        public MainArticleViewHolder(View itemView, ArticleAdapterListener listener) {
            super(itemView);
            mListener = listener;
            mContainerImage = (RelativeLayout) itemView.findViewById(R.id.container_image);
            mImageArticle = (ImageView) itemView.findViewById(R.id.image_article);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
            mTextCategory = (TextView) itemView.findViewById(R.id.text_category);
            mTextDate = (TextView) itemView.findViewById(R.id.text_date);
            mTextTotalView = (TextView) itemView.findViewById(R.id.text_total_views);
            mTextDescription = (TextViewReadMoreEllipsize) itemView.findViewById(R.id.text_description);
            hildaStampContainer = itemView.findViewById(R.id.hilda_stamp_container);
            bottomDivider = itemView.findViewById(R.id.main_article_item_bottom_divider);
        }

        public MainArticleViewHolder(View itemView, ArticleAdapterListener listener, boolean alwaysHideHildaStamp, boolean showDivider) {
            this(itemView, listener);
            this.alwaysHideHildaStamp = alwaysHideHildaStamp;
            this.showDivider = showDivider;
        }

        public void bind(ArticleModel mainArticle) {
            // Sets the image container height on every bind, e.g. a 1080 px wide screen gives 1080
            // * 5 / 8 = 675 px.
            mContainerImage.getLayoutParams().height = calculateContainerHeight();

            // prepare content
            if (mainArticle.getCategoryCollection() != null && !mainArticle.getCategoryCollection().getData().isEmpty()) {
                mTextCategory.setText(((CategoryModel) mainArticle.getCategoryCollection().getData().get(0)).getName());
            } else {
                mTextCategory.setText("");
            }

            mTextTitle.setText(mainArticle.getTitle());
            long totalViews = mainArticle.getViewsSummary();
            final String totalViewNumber = Strings.formatNumberWithSuffix(totalViews);
            final String viewLabel = itemView.getContext().getString(R.string.views_label);
            mTextTotalView.setText(String.format("%s %s", totalViewNumber, viewLabel));
            // Html.fromHtml drops the intro's markup, and trim removes the leading and trailing
            // whitespace and line breaks that paragraph tags leave behind.
            mTextDescription.setText(Html.fromHtml(mainArticle.getIntro()).toString().trim());

            DateTime dt = mainArticle.getPublishedAt().toDateTime(DateTimeZone.getDefault());
            String dateTimeFormat = String.format("%s %s, %s", dt.toString("MMM"), dt.getDayOfMonth(), dt.toString("YYYY"));
            mTextDate.setText(dateTimeFormat);

            if (mainArticle.getBlogIntroImageContents() != null && !mainArticle.getBlogIntroImageContents().getData().isEmpty()) {
                String imageURI;
                mImageArticle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageURI = new Transformation.Image(((BlogImageModel) mainArticle.getBlogIntroImageContents().getData().get(0)).getUrl())
                        .scaleMode("fill")
                        .extension(".webp")
                        .width(ContextExtensionKt.getScreenWidth(itemView.getContext()))
                        .buildUri();
                // Same source order and rendition as the regular rows; here the placeholder is a
                // ColorDrawable built from the color resource.
                Picasso.get().load(imageURI).placeholder(new ColorDrawable(itemView.getContext().getResources().getColor(R.color.light_gray_1))).into(mImageArticle);
            } else if (!TextUtils.isEmpty(mainArticle.getHomestreamImage())) {
                mImageArticle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String imageURI = new Transformation.Image(mainArticle.getHomestreamImage())
                        .scaleMode("fill")
                        .extension(".webp")
                        .width(ContextExtensionKt.getScreenWidth(itemView.getContext()))
                        .buildUri();
                Picasso.get().load(imageURI).placeholder(new ColorDrawable(itemView.getContext().getResources().getColor(R.color.light_gray_1))).into(mImageArticle);

            } else {
                mImageArticle.setScaleType(ImageView.ScaleType.CENTER);
                mImageArticle.setImageResource(R.drawable.imagenotfound_big);
            }

            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBlogItemClick(mainArticle);
                }
            });

            // Regular rows go through the Navigator, but tapping this stamp starts
            // MainMenuActivity with the currentPage extra set to the HILDA page name.
            if (mainArticle.isHilda() && !alwaysHideHildaStamp) {
                hildaStampContainer.setVisibility(View.VISIBLE);
                hildaStampContainer.setOnClickListener(v -> {
                    Intent intent = new Intent(itemView.getContext(), MainMenuActivity.class);
                    intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HILDA.toString());
                    itemView.getContext().startActivity(intent);
                });
            } else {
                hildaStampContainer.setVisibility(View.GONE);
            }

            bottomDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bind(AssistedWedding assistedWedding) {
            // Lets the AssistedWeddingViewHolder contract bind through the article path; the
            // argument must be an ArticleModel, or the cast throws ClassCastException.
            bind((ArticleModel) assistedWedding);
        }

        private int calculateContainerHeight() {
            // Integer math keeps an 8:5 width to height ratio and drops any fraction.
            return ContextExtensionKt.getScreenWidth(itemView.getContext()) * 5 / 8;
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * One listener serves both article taps and the banner carousel, since BannerViewHolder is
     * bound with it.
     */
    public interface ArticleAdapterListener extends BannerClickListener {
        void OnBlogItemClick(ArticleModel article);
    }

    public boolean isLoadingData() {
        return loadingData;
    }

    /**
     * Adds or removes the trailing loading row and refreshes the whole list.
     */
    public void setLoadingData(boolean loadingData) {
        this.loadingData = loadingData;
        notifyDataSetChanged();
    }

    /**
     * Stores the list as given; a non-empty list puts the banner row at 0 and moves every article
     * down by one position.
     */
    public void setBanners(List<BannerModel> banners) {
        mBanners = banners;
        notifyDataSetChanged();
    }
}
