/*
 * Shows a list of blog articles in which a vendor is featured. onViewLoaded titles the toolbar and
 * sets up the adapter in its loading state. addArticles later fills it, and a tap on an article
 * opens its blog page in a web view through the navigator.
 */
package com.bellavex.user.view.blog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.adapter.blog.BlogListAdapter;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class ViewAllFeaturedBlog extends Presenter implements BlogListAdapter.ArticleAdapterListener {

    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;
    @InjectView(R.id.featured_blog_list)
    private RecyclerView mFeaturedBlogRecyclerView;

    @Inject
    private BlogListAdapter mAdapter;
    @Inject
    private Navigator mNavigator;

    @Override
    protected void onViewLoaded() {
        mBToolbar.setTitle(R.string.vendor_detail_featured_in_blog_header);

        initFeaturedBlogRecyclerView();
    }

    private void initFeaturedBlogRecyclerView() {
        // The adapter starts with its loading state on, which lasts until addArticles delivers the
        // first data.
        mAdapter.setWithMainResult(false);
        mAdapter.setLoadingData(true);
        mAdapter.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mFeaturedBlogRecyclerView.setLayoutManager(layoutManager);
        mFeaturedBlogRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Clears loading, appends, then refreshes the whole list, since notifyDataSetChanged redraws
     * every row.
     */
    public void addArticles(List<ArticleModel> articleList) {
        mAdapter.setLoadingData(false);
        mAdapter.addItems(articleList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnBlogItemClick(ArticleModel blogList) {
        // The URL is the configured frontend host with an https scheme, then "/blog/" and the
        // article slug.
        mNavigator.toWebViewActivity("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/blog/" + blogList.getSlug(), true);
    }

    @Override
    public void onBannerClicked(BannerModel mBannerModel) {

    }
}
