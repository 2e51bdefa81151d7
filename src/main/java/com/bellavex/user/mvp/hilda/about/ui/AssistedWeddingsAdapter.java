/*
 * Shows a mixed list of articles and projects in one RecyclerView. getItemViewType picks a view
 * type from each item's flags, onCreateViewHolder builds the matching holder from the blog or
 * vendor-project adapters with the listeners given at construction, and onBindViewHolder hands the
 * item to that holder's bind. The list only grows, through addItems, which appends and notifies
 * the inserted range.
 */
package com.bellavex.user.mvp.hilda.about.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.hilda.AssistedWedding;
import com.bellavex.user.R;
import com.bellavex.user.adapter.blog.BlogListAdapter;
import com.bellavex.user.adapter.vendor.project.VendorProjectAdapter;

import java.util.ArrayList;
import java.util.List;

public class AssistedWeddingsAdapter extends RecyclerView.Adapter<AssistedWeddingViewHolder> {

    /**
     * The layout resource ids double as view types, so one value both tells the rows apart and
     * names the layout to inflate.
     */
    private static final int ARTICLE_VIEW_TYPE = R.layout.main_blog_article_list_item;
    private static final int PROJECT_VIEW_TYPE = R.layout.item_vendor_project_list_cover_left;

    private final VendorProjectAdapter.OnClickListener mProjectItemListener;
    private final BlogListAdapter.ArticleAdapterListener mArticleItemListener;

    private final List<AssistedWedding> mAssistedWeddings;

    public AssistedWeddingsAdapter(VendorProjectAdapter.OnClickListener projectItemListener, BlogListAdapter.ArticleAdapterListener articleItemListener) {
        this.mAssistedWeddings = new ArrayList<>();
        this.mProjectItemListener = projectItemListener;
        this.mArticleItemListener = articleItemListener;
    }

    @Override
    public AssistedWeddingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ARTICLE_VIEW_TYPE) {
            return new BlogListAdapter.MainArticleViewHolder(
                    layoutInflater.inflate(R.layout.main_blog_article_list_item, parent, false),
                    mArticleItemListener,
                    true,
                    false);
        } else if (viewType == PROJECT_VIEW_TYPE) {
            return new VendorProjectAdapter.ProjectViewHolder(
                    layoutInflater.inflate(R.layout.item_vendor_project_list_cover_left, parent, false),
                    mProjectItemListener,
                    true);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(AssistedWeddingViewHolder holder, int position) {
        holder.bind(mAssistedWeddings.get(position));
    }

    @Override
    public int getItemCount() {
        return mAssistedWeddings.size();
    }

    @Override
    public int getItemViewType(int position) {
        AssistedWedding assistedWedding = mAssistedWeddings.get(position);
        // Projects are checked first, so an item flagged as both project and article is shown as a
        // project.
        if (assistedWedding.isProject()) {
            return PROJECT_VIEW_TYPE;
        } else if (assistedWedding.isArticle()) {
            return ARTICLE_VIEW_TYPE;
        }

        return 0;
    }

    public void addItems(List<? extends AssistedWedding> assistedWeddings) {
        // Captured before appending: with ten items already held and five added, the notified
        // range starts at 10 with a count of 5.
        final int oldPosition = mAssistedWeddings.size();

        mAssistedWeddings.addAll(assistedWeddings);
        this.notifyItemRangeInserted(oldPosition, assistedWeddings.size());
    }
}
