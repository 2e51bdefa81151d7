/*
 * Blog screen view helper that switches one recycler view between two adapters: all articles and
 * real weddings. A radio group picks the mode, swipe-to-refresh and pagination listeners come from
 * the caller, and banners and click listeners go to both adapters. initialize must run first,
 * because it creates the layout manager that setScrollListener passes on.
 */
package com.bellavex.user.view.blog;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.blog.BlogListAdapter;
import com.bellavex.user.adapter.blog.RealWeddingAdapter;
import com.bellavex.user.fragment.home.blog.BlogFragment;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.view.base.FragmentPresenter;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class ViewBlog extends FragmentPresenter {

    @InjectView(R.id.recycler_blog)
    private RecyclerView recyclerViewBlog;
    @InjectView(R.id.swipeRefreshBlog)
    private SwipeRefreshLayout swipeRefreshBlog;
    @InjectView(R.id.article_switch_container)
    private RadioGroup mSwitchContainer;
    @InjectView(R.id.text_no_result)
    private TextView mTextNoResult;

    @Inject
    Activity mActivity;
    @Inject
    private BlogListAdapter mAdapter;
    @Inject
    private RealWeddingAdapter mRealWeddingAdapter;

    LinearLayoutManager layoutManager;

    private RadioGroup.OnCheckedChangeListener radioOnCheckedChangeListener;

    public ViewBlog() {
        super();
    }

    /**
     * Attaches the adapter and checks the radio button for the mode. If a change listener was
     * already set, this check can fire it.
     */
    public void initialize(BlogFragment.ArticleMode articleMode) {
        swipeRefreshBlog.setColorSchemeResources(R.color.pink);
        // Created only here, so setScrollListener called before initialize would hand a null
        // layout manager to the scroll listener.
        layoutManager = new LinearLayoutManager(getActivity());

        recyclerViewBlog.setLayoutManager(layoutManager);
        recyclerViewBlog.setAdapter(articleMode == BlogFragment.ArticleMode.ALL_ARTICLES ? mAdapter : mRealWeddingAdapter);

        mSwitchContainer.check(articleMode == BlogFragment.ArticleMode.ALL_ARTICLES ? R.id.all_articles_radio : R.id.real_wedding_radio);
    }

    /**
     * When keepListener is true the check fires the listener as usual. When it is false, the
     * stored listener is put back afterwards, and that is null if setSwitchModeChangedListener was
     * never called.
     */
    public void setArticleMode(BlogFragment.ArticleMode articleMode, boolean keepListener) {
        // without keepListener the switch is changed silently, so the listener is not triggered
        if (!keepListener)
            mSwitchContainer.setOnCheckedChangeListener(null);

        mSwitchContainer.check(articleMode == BlogFragment.ArticleMode.ALL_ARTICLES ? R.id.all_articles_radio : R.id.real_wedding_radio);

        if (!keepListener)
            mSwitchContainer.setOnCheckedChangeListener(radioOnCheckedChangeListener);
    }

    public void setScrollListener(PaginationOnScrollListener scrollListener) {
        scrollListener.setLayoutManager(layoutManager);
        recyclerViewBlog.addOnScrollListener(scrollListener);
    }

    /**
     * Both adapters get the same listener, so taps behave the same in either mode.
     */
    public void setAdapterClickListener(BlogListAdapter.ArticleAdapterListener articleAdapterListener) {
        this.mAdapter.setListener(articleAdapterListener);
        this.mRealWeddingAdapter.setListener(articleAdapterListener);
    }

    public void setSwitchModeChangedListener(RadioGroup.OnCheckedChangeListener radioOnCheckedChangeListener) {
        // Kept so setArticleMode can restore it after a silent switch.
        this.radioOnCheckedChangeListener = radioOnCheckedChangeListener;
        mSwitchContainer.setOnCheckedChangeListener(this.radioOnCheckedChangeListener);
    }

    public void scrollTo(int position) {
        recyclerViewBlog.scrollToPosition(position);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        swipeRefreshBlog.setOnRefreshListener(refreshListener);
    }

    /**
     * Empties both lists, so switching mode after a refresh never shows stale items from the other
     * mode.
     */
    public void clearItems() {
        mAdapter.clear();
        mRealWeddingAdapter.clear();
    }

    /**
     * Returns only the all-articles adapter, even while the real-wedding adapter is shown.
     */
    public BlogListAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Swaps in the adapter for the requested mode if another one is attached, then appends to that
     * adapter only. The other adapter's items are kept.
     */
    public void addBlogItems(List<ArticleModel> articleList, BlogFragment.ArticleMode articleMode) {
        if (articleMode == BlogFragment.ArticleMode.ALL_ARTICLES) {
            if (recyclerViewBlog.getAdapter() instanceof RealWeddingAdapter) {
                recyclerViewBlog.setAdapter(mAdapter);
            }

            this.mAdapter.addItems(articleList);
        } else {
            if (!(recyclerViewBlog.getAdapter() instanceof RealWeddingAdapter)) {
                recyclerViewBlog.setAdapter(mRealWeddingAdapter);
            }

            this.mRealWeddingAdapter.addItems(articleList);
        }
    }

    public void hideRefresh() {
        swipeRefreshBlog.setRefreshing(false);
    }

    public void showRefresh() {
        swipeRefreshBlog.setRefreshing(true);
    }

    public void showSearchResult() {
        this.mTextNoResult.setVisibility(View.GONE);
        this.recyclerViewBlog.setVisibility(View.VISIBLE);
    }

    public void showNoResult() {
        this.mTextNoResult.setVisibility(View.VISIBLE);
        this.recyclerViewBlog.setVisibility(View.GONE);
    }

    /**
     * Footer loading affects only the all-articles adapter.
     */
    public void hideFooterLoading() {
        this.mAdapter.setLoadingData(false);
    }

    public void showFooterLoading() {
        this.mAdapter.setLoadingData(true);
    }

    /**
     * The same banner list goes to both adapters, so each mode can show it.
     */
    public void setShowBanner(List<BannerModel> mBanners) {
        this.mAdapter.setBanners(mBanners);
        this.mRealWeddingAdapter.setBanners(mBanners);
    }
}
