/*
 * Shows featured blog articles as cards as wide as the screen less side padding. Each card shows
 * the first category, the title, a square thumbnail from the homestream image and a date with the
 * raw view count, and tapping it opens the article's web page. The articles come in as an injected
 * list that grows through addItems.
 */
package com.bellavex.user.adapter.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class FeaturedBlogAdapter extends RecyclerView.Adapter<FeaturedBlogAdapter.FeaturedBlogHolder> {

    @Inject
    private Context mContext;

    @Inject
    private Navigator mNavigator;

    /**
     * Injected list holding every card; addItems appends to it and getItemCount reads its size.
     */
    @Inject
    private ArrayList<ArticleModel> mArticleModels;

    public static class FeaturedBlogHolder extends RecyclerView.ViewHolder {
        ImageView mBlogCover;
        TextView mBlogCategory;
        TextView mBlogTitle;
        TextView mBlogDate;

        public FeaturedBlogHolder(View itemView) {
            super(itemView);

            mBlogCover = (ImageView) itemView.findViewById(R.id.featured_blog_cover);
            mBlogCategory = (TextView) itemView.findViewById(R.id.featured_blog_category);
            mBlogTitle = (TextView) itemView.findViewById(R.id.featured_blog_title);
            mBlogDate = (TextView) itemView.findViewById(R.id.featured_blog_date);
        }
    }

    @Override
    public FeaturedBlogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.feature_blog_item_layout, parent, false);
        return new FeaturedBlogHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FeaturedBlogHolder holder, int position) {
        // Recomputed on each bind; e.g. a 1080 px screen with 32 px padding gives 1080 - 2 * 32 =
        // 1016 px per card.
        holder.itemView.getLayoutParams().width = ContextExtensionKt.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.other_work_content_padding) * 2;

        ArticleModel mArticle = mArticleModels.get(position);
        // Only the first category is shown; none leaves the label empty.
        if (mArticle.getCategoryCollection() != null && !mArticle.getCategoryCollection().getData().isEmpty()) {
            holder.mBlogCategory.setText(((CategoryModel) mArticle.getCategoryCollection().getData().get(0)).getName());
        } else {
            holder.mBlogCategory.setText("");
        }
        holder.mBlogTitle.setText(mArticle.getTitle());

        // Side of the square thumbnail, 40 percent of the screen width, e.g. 432 px on a 1080 px
        // screen; the cast drops any fraction.
        final int imageWidth = (int) (ContextExtensionKt.getScreenWidth(mContext) * .4);

        final String imageThumbnailUrl = new Transformation.Image(mArticle.getHomestreamImage())
                .width(imageWidth)
                .height(imageWidth)
                .scaleMode("fill")
                .buildUri();
        Picasso.get()
                .load(imageThumbnailUrl)
                .into(holder.mBlogCover);

        DateTime startTime = mArticle.getPublishedAt();
        // Builds text like "<Mon> <dd>, <yyyy> | <count> <views label>"; unlike BlogListAdapter,
        // the count is printed as a plain number and the date is not moved to the default time
        // zone first.
        final String date = String.format("%s, %s%s " + mContext.getString(R.string.views_label),
                startTime.toString("MMM dd"),
                startTime.toString("yyyy | "),
                mArticle.getViewsSummary());
        holder.mBlogDate.setText(date);

        // Opens the article's page on the user frontend: https, the base URL, then /blog/ and the
        // slug.
        holder.itemView.setOnClickListener(v -> mNavigator.toWebViewActivity("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/blog/" + mArticle.getSlug(), true));
    }

    @Override
    public int getItemCount() {
        return mArticleModels.size();
    }

    public void addItems(List<ArticleModel> articles) {
        mArticleModels.addAll(articles);
        // Refreshes the whole list after appending, so every visible card is bound again.
        notifyDataSetChanged();
    }
}
