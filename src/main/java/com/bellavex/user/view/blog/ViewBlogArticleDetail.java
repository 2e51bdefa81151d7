package com.bellavex.user.view.blog;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ArticleCommentCollection;
import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BlogCommentModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.blog.BlogArticleAdapter;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * Presents one blog article as a single list: the article, its related articles and its comments.
 * The list stays hidden behind the loading view until showContent. The hosting activity must be a
 * BlogArticleAdapter.CommentListener; it gets the comments typed in the list.
 */
public class ViewBlogArticleDetail extends Presenter {

    @InjectView(R.id.toolbar)
    private Toolbar mToolbar;
    @InjectView(R.id.blog_article_container)
    private RecyclerView mRecyclerView;
    @InjectView(R.id.loading)
    private View mLoading;

    @Inject
    private BlogArticleAdapter mAdapter;
    @Inject
    private Navigator mNavigator;

    private boolean mHasArticle;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        mAdapter.setCommentListener((BlogArticleAdapter.CommentListener) getActivity());
        // Links in the article open in the in-app browser.
        mAdapter.setListener(url -> mNavigator.toWebViewActivity(url, false));
        // A commenter's name or picture opens the vendor, or else the user's profile.
        mAdapter.setBlogCommentDetailListener((id, slug, type) -> {
            if ("vendor".equals(type)) {
                mNavigator.withExtra("vendor_id", id).toVendorDetailActivity();
            } else {
                mNavigator.withExtra("userSlug", slug).toOtherUserProfileActivity();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void addBlogDetailData(ArticleModel blogModel) {
        mAdapter.setBlogModel(blogModel);
        mHasArticle = true;
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
        }
        refresh();
    }

    public void setRelatedBlogArticle(List<ArticleModel> relatedArticles) {
        mAdapter.setOtherRelatedBlogs(relatedArticles != null ? relatedArticles : new ArrayList<>());
        refresh();
    }

    /**
     * An empty collection (no data yet) shows no comments.
     */
    public void setComment(ArticleCommentCollection commentCollection) {
        List<BlogCommentModel> comments = commentCollection.getData() != null
                ? commentCollection.getData() : new ArrayList<>();
        long total = commentCollection.getMeta() != null
                ? commentCollection.getMeta().getTotal() : comments.size();
        mAdapter.setBlogComment(comments, total);
        refresh();
    }

    public void addComment(BlogCommentModel comment) {
        mAdapter.addBlogComment(comment);
        refresh();
    }

    public void scrollToBottom() {
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    public void hideLoadingBar() {
        mLoading.setVisibility(View.GONE);
    }

    public void showContent() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter counts its rows from the article, so it is only redrawn once there is one.
     */
    private void refresh() {
        if (mHasArticle) {
            mAdapter.refreshAdapter();
        }
    }
}
