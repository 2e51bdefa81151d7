/*
 * Shows a horizontal list of featured blog articles inside a container view. onViewLoaded attaches
 * a horizontal LinearLayoutManager and the injected FeaturedBlogAdapter to the RecyclerView.
 * Later, showFeaturedBlog reveals the container, passes the models to the adapter and writes the
 * article count into the see-all label.
 */
package com.bellavex.user.view.vendor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.blog.FeaturedBlogAdapter;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class ViewVendorDetailFeaturedBlog extends Presenter {
    @InjectView(R.id.featured_blog_list)
    private RecyclerView mFeaturedBlogRecyclerView;

    @InjectView(R.id.featured_blog_container)
    private View mFeaturedBlogContainer;
    @Inject
    private FeaturedBlogAdapter mFeaturedBlogAdapter;

    private TextView mAllItemCountLabel;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        initFeaturedBlogRecyclerView();
    }

    private void initFeaturedBlogRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mFeaturedBlogRecyclerView.setLayoutManager(layoutManager);
        mFeaturedBlogRecyclerView.setAdapter(mFeaturedBlogAdapter);
    }

    public void showFeaturedBlog(List<ArticleModel> models) {
        mAllItemCountLabel = (TextView) mFeaturedBlogContainer.findViewById(R.id.tvSeeAll);
        // Empty input changes nothing, so the container keeps whatever visibility the layout gave
        // it and the label is not touched.
        if (!models.isEmpty()) {
            mFeaturedBlogContainer.setVisibility(View.VISIBLE);
            mFeaturedBlogAdapter.addItems(models);
            // With three models the label reads the localized view-all string followed by " (3)".
            // The count is the size of this call's list.
            mAllItemCountLabel.setText(mAllItemCountLabel.getContext().getString(R.string.view_all_lihat_semua) + " (" + models.size() + ")");
        }

    }
}
