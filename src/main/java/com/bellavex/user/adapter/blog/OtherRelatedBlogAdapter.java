/*
 * Renders a plain list of related articles, one row per ArticleModel, with category, title,
 * publish date, view count and a cover image, plus a stamp that opens a separate screen. setItems
 * replaces the backing list, and getView builds or reuses a row and binds it from that list. The
 * injected context and navigator are used on every bind, so injection must finish before the list
 * first draws. A row click posts an OnItemClickBlogListClicked event with the article id and
 * position on the default EventBus instead of calling a listener.
 */
package com.bellavex.user.adapter.blog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.events.view.blog.OnItemClickBlogListClicked;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;

public class OtherRelatedBlogAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until setItems is called.
     */
    private List<ArticleModel> mBlogModels = new ArrayList<>();

    @Inject Context context;

    @Inject Navigator navigator;

    @Inject
    public OtherRelatedBlogAdapter() { }

    public void setItems(Collection<ArticleModel> listBlogModel) {
        // Copies into a new list, so later changes to the caller's collection do not reach the
        // rows. Nothing is notified here, so an attached list redraws only when something else
        // tells it to.
        mBlogModels = new ArrayList<>(listBlogModel);
    }

    @Override
    public int getCount() {
        return mBlogModels.size();
    }

    @Override
    public ArticleModel getItem(int position) {
        return mBlogModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder vh;
        // A new row is inflated only when there is nothing to recycle; its holder is kept in the
        // view tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.blog_article_list_item, container, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ArticleModel articleModel = mBlogModels.get(position);

        // Only the first category is shown; none leaves the label empty.
        if (articleModel.getCategoryCollection() == null || articleModel.getCategoryCollection().getData().isEmpty()) {
            vh.mBlogCategory.setText("");
        } else {
            CategoryModel category = articleModel.getCategoryCollection().getData().get(0);
            if (TextUtils.isEmpty(category.getName())) {
                vh.mBlogCategory.setText(category.getName());
            } else {
                vh.mBlogCategory.setText(category.getName());
            }
        }
        vh.mBlogTitle.setText(articleModel.getTitle());
        DateTime created = articleModel.getPublishedAt();
        // The cover URL asks for a square crop at 40% of the screen width, e.g. 1080 px wide gives
        // 432 x 432 in webp with fill scaling.
        if (articleModel.getPreviewImage() != null) {
            String imageUrl = new Transformation.Image(articleModel.getPreviewImage())
                    .width((int) (ContextExtensionKt.getScreenWidth(context) * .4))
                    .height((int) (ContextExtensionKt.getScreenWidth(context) * .4))
                    .scaleMode("fill")
                    .extension(".webp")
                    .buildUri();
            // Restores the layout's own scale type, because a recycled row may have been switched
            // to CENTER by the no-image branch.
            vh.mBlogCover.setScaleType(vh.mCoverScaleType);
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.imagenotfound_big))
                    .into(vh.mBlogCover);
        } else {
            // Cancels any load still pending on this recycled ImageView, so an older article's
            // image cannot land over the placeholder set next.
            Picasso.get().cancelRequest(vh.mBlogCover);
            vh.mBlogCover.setScaleType(ImageView.ScaleType.CENTER);
            vh.mBlogCover.setImageResource(R.drawable.imagenotfound_big);
        }
        // Produces a short month name, the day without zero padding and the four-digit year, e.g.
        // day 5 shows as "5" rather than "05".
        String date = String.format("%s %s, %s", created.toString("MMM"), created.getDayOfMonth(),
                created.toString("YYYY"));
        vh.mBlogDate.setText(date);

        vh.mTextTotalView.setText(String.format("%s %s", articleModel.getViews(), context.getString(R.string.views_label)));

        // The lambda captures this bind's position, and it is set again on every bind, so a
        // recycled row posts its current article.
        convertView.setOnClickListener(view -> EventBus.getDefault().post(new OnItemClickBlogListClicked(getItem(position).getId(), position)));

        // Visibility is set in both branches because a recycled row may still show the stamp from
        // a previous article.
        if (articleModel.isHilda()) {
            vh.hildaStampContainer.setVisibility(View.VISIBLE);

            vh.hildaStampContainer.setOnClickListener((v) -> {
                navigator.toHilda();
            });
        } else {
            vh.hildaStampContainer.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches one row's child views; it is stored in the row's tag rather than used by a
     * RecyclerView.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mBlogCover;
        ImageView.ScaleType mCoverScaleType;
        TextView mBlogCategory;
        TextView mBlogTitle;
        TextView mBlogDate;
        TextView mTextTotalView;
        View hildaStampContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            mBlogCover = itemView.findViewById(R.id.image_article);
            mCoverScaleType = mBlogCover.getScaleType();
            mBlogCategory = itemView.findViewById(R.id.text_category);
            mBlogTitle = itemView.findViewById(R.id.text_title);
            mBlogDate = itemView.findViewById(R.id.text_date);
            mTextTotalView = itemView.findViewById(R.id.text_total_views);
            hildaStampContainer = itemView.findViewById(R.id.hilda_stamp_container);
        }
    }
}
