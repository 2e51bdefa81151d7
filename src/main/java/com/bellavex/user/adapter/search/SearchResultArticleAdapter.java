/*
 * Feeds a RecyclerView of article search results: an info header at position 0, articles at
 * positions 1 to n, and a loading footer after them while loadingData is true. HEADER_TITLE_ITEM
 * is the one-row header offset used in each position-to-index conversion. Each row shows category,
 * title, view count, publish date and a transformed cover image loaded with Picasso. A tap passes
 * the bound ArticleModel to the RecyclerViewItemClick listener, and a visible Hilda stamp calls
 * navigator.toHilda().
 */
package com.bellavex.user.adapter.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.BSAdapter;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.listener.RecyclerViewItemClick;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class SearchResultArticleAdapter extends BSAdapter<RecyclerView.ViewHolder, ArticleModel> {
    
    private static final int INFO_HEADER_TYPE = 121;
    private static final int RESULT_ITEM_TYPE = 124;
    private static final int LOADING_FOOTER_TYPE = 123;
    /**
     * Number of header rows before the articles; positions are shifted by this amount, and
     * getItemCount also adds it a second time for the footer.
     */
    private static final int HEADER_TITLE_ITEM = 1;
    /**
     * Starts true, so the footer row is counted until setLoadingData(false) is called.
     */
    private boolean loadingData = true;

    @Inject
    private ArrayList<ArticleModel> mArticleItems;
    @Inject
    private Context mContext;
    private RecyclerViewItemClick mItemClickListener;
    @Inject
    Navigator navigator;
    private String infoMessage;

    @Override
    public void setItems(Collection<ArticleModel> articles) {
        // Replaces the list with a copy and does not notify observers; addItems and setLoadingData
        // do notify.
        mArticleItems = new ArrayList<>(articles);
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
        notifyDataSetChanged();
    }

    @Override
    public void addItem(ArticleModel item) {
        mArticleItems.add(item);
    }

    @Override
    public void addItems(Collection<ArticleModel> items) {
        mArticleItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setItemClickListener(RecyclerViewItemClick clickListener) {
        this.mItemClickListener = clickListener;
    }

    @Override
    public Collection<ArticleModel> getItems() {
        return mArticleItems;
    }

    @Override
    public ArticleModel getItem(int position) {
        // Position 1 maps to the first article.
        return mArticleItems.get(position - HEADER_TITLE_ITEM);
    }

    @Override
    public void clear() {
        mArticleItems.clear();
        infoMessage = "";
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return INFO_HEADER_TYPE;
        } else if (position - HEADER_TITLE_ITEM == mArticleItems.size() && isLoadingData()) {
            return LOADING_FOOTER_TYPE;
        } else {
            return RESULT_ITEM_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == RESULT_ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.blog_article_list_item, parent, false);
            viewHolder = new ArticleViewHolder(view);
        } else if (viewType == INFO_HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_search_vendor_info, parent, false);
            viewHolder = new InfoViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_bellavex, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from position, while the header below is matched by holder class.
        int itemType = getItemViewType(position);
        if(itemType == RESULT_ITEM_TYPE) {
            ArticleViewHolder artHolder = (ArticleViewHolder) holder;
            ArticleModel model = getItem(position);

            artHolder.mTextCategory.setText(model.getCategoryName());
            artHolder.mTextTitle.setText(model.getTitle());
            artHolder.mTextTotalView.setText(String.format("%s %s",
                    Strings.formatNumberWithSuffix(model.getViews()),
                    mContext.getString(R.string.views_label)));

            String dateString = "";
            if (model.getPublishedAt() != null) {
                // The time is converted to the device's default time zone before formatting, so
                // the shown day follows the local clock. The text is the short month name, the
                // unpadded day, a comma and the year; a null publish time leaves it empty.
                DateTime dateTime = model.getPublishedAt().toDateTime(DateTimeZone.getDefault());

                dateString = String.format("%s %s, %s",
                        dateTime.toString("MMM"), dateTime.getDayOfMonth(),
                        dateTime.toString("YYYY"));
            }

            artHolder.mTextDate.setText(dateString);

            // A non-empty cover is requested as a square of search_result_article_image_size
            // pixels at 0.3 quality webp and centre-cropped. Otherwise any pending load is
            // cancelled so it cannot overwrite the not-found image. The scale type is also reset
            // to CENTER because a recycled view may still be set to CENTER_CROP.
            if (!TextUtils.isEmpty(model.getHomestreamImage())) {
                String searchImageUrl = new Transformation.Image(model.getHomestreamImage())
                        .scaleMode("fill")
                        .extension(".webp")
                        .quality(0.3f)
                        .width(mContext.getResources().getDimensionPixelSize(R.dimen.search_result_article_image_size))
                        .height(mContext.getResources().getDimensionPixelSize(R.dimen.search_result_article_image_size))
                        .buildUri();
                artHolder.mImageArticle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Picasso.get()
                        .load(searchImageUrl)
                        .placeholder(R.color.light_gray_1)
                        .into(artHolder.mImageArticle);
            } else {
                Picasso.get().cancelRequest(artHolder.mImageArticle);
                artHolder.mImageArticle.setScaleType(ImageView.ScaleType.CENTER);
                artHolder.mImageArticle.setImageResource(R.drawable.imagenotfound_big);
            }

            // model is captured at bind, so a tap reports the article that row showed; taps are
            // ignored while no listener is set.
            artHolder.itemView.setOnClickListener(view -> {
                if (mItemClickListener != null) {
                    mItemClickListener.itemClick(model);
                }
            });

            // Hidden for other articles, so a recycled row drops a stamp left from an earlier
            // article.
            if (model.isHilda()) {
              artHolder.hildaStampContainer.setVisibility(View.VISIBLE);
              artHolder.hildaStampContainer.setOnClickListener(v -> navigator.toHilda());
            } else {
              artHolder.hildaStampContainer.setVisibility(View.GONE);
            }
        } else if (holder instanceof InfoViewHolder) {
            // An empty or null infoMessage hides the header text; otherwise the message is
            // rendered as HTML.
            if (!TextUtils.isEmpty(infoMessage)) {
                InfoViewHolder infoHolder = (InfoViewHolder) holder;
                infoHolder.infoTextView.setVisibility(View.VISIBLE);
                infoHolder.infoTextView.setText(Html.fromHtml(infoMessage));
            } else {
                InfoViewHolder infoHolder = (InfoViewHolder) holder;
                infoHolder.infoTextView.setVisibility(View.GONE);
            }
        }  
    }

    public boolean isLoadingData() {
        return loadingData;
    }

    public void setLoadingData(boolean loadingData) {
        this.loadingData = loadingData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds the header offset, plus a second row for the footer while loading: 4 articles give
        // 6 rows while loading and 5 afterwards.
        return loadingData ? mArticleItems.size() + HEADER_TITLE_ITEM + HEADER_TITLE_ITEM : mArticleItems.size() + HEADER_TITLE_ITEM;
    }

    public boolean itemsAreEmpty() {
        return mArticleItems.isEmpty();
    }

    /**
     * Views of one article row, looked up once when the holder is created.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageArticle;
        TextView mTextTitle;
        TextView mTextCategory;
        TextView mTextDate;
        TextView mTextTotalView;
        View hildaStampContainer;

        public ArticleViewHolder(final View itemView) {
            super(itemView);
            mImageArticle = itemView.findViewById(R.id.image_article);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextCategory = itemView.findViewById(R.id.text_category);
            mTextDate = itemView.findViewById(R.id.text_date);
            mTextTotalView = itemView.findViewById(R.id.text_total_views);
            hildaStampContainer = itemView.findViewById(R.id.hilda_stamp_container);
        }
    }
    public static class InfoViewHolder extends RecyclerView.ViewHolder {

        public TextView infoTextView;

        public InfoViewHolder(View itemView) {
            super(itemView);

            infoTextView = itemView.findViewById(R.id.text_filter_result_info);
        }
    }

    /**
     * Footer row with no bound content.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

}
