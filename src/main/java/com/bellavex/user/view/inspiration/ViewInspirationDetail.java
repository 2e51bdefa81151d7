/*
 * Presenter for the inspiration detail screen. A two-column vertical staggered grid shows an
 * InspirationDetailAdapter that holds the main inspiration plus related inspirations appended page
 * by page. The full-screen loading view and the adapter's related-items loading state are toggled
 * separately. The data setters hand values to the adapter, but refreshView is the only method here
 * that calls notifyDataSetChanged. The click listener must be given before the view loads, because
 * the adapter copies it at that point.
 */
package com.bellavex.user.view.inspiration;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.inspiration.InspirationDetailAdapter;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class ViewInspirationDetail extends Presenter {

    @InjectView(R.id.toolbar) private BToolbar mBToolbar;
    @InjectView(R.id.loading) private View mLoading;
    @InjectView(R.id.main_content_container) private RecyclerView mMainContent;

    private InspirationDetailAdapter mInspirationDetailAdapter;
    private InspirationModel mInspirationModel;
    private InspirationDetailAdapter.InspirationDetailContentClickListener mListener;
    private boolean asLoggedInUser;

    @Inject
    private Context mContext;

    @Inject private Navigator mNavigator;
    @Inject UserSession mUserSession;

    @Override
    protected void onViewLoaded() {
        mBToolbar.setLeftButton(BToolbar.LeftButton.BACK);
        mBToolbar.setTitleAsSearchField(false);
        // The adapter is built with the session's vendor flag but is attached to the RecyclerView
        // only in showContent.
        mInspirationDetailAdapter = new InspirationDetailAdapter(getActivity(), mUserSession.isVendor());
        // The adapter gets whatever mListener holds now; a later setListener call only changes the
        // field, not the adapter.
        mInspirationDetailAdapter.setListener(mListener);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mMainContent.setLayoutManager(layoutManager);
    }

    public Toolbar getToolbar(){
        return mBToolbar;
    }

    public void setListener(InspirationDetailAdapter.InspirationDetailContentClickListener listener) {
        mListener = listener;
    }

    public void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    public void showRelatedInspirationsLoading() {
        mInspirationDetailAdapter.setLoading(true);
    }

    public void hideRelatedInspirationsLoading() {
        mInspirationDetailAdapter.setLoading(false);
    }

    public void showContent() {
        // The adapter is attached only the first time; later calls only change visibility.
        if (mMainContent.getAdapter()==null) {
            mMainContent.setAdapter(mInspirationDetailAdapter);
        }
        mMainContent.setVisibility(View.VISIBLE);
    }

    public void hideContent() {
        mMainContent.setVisibility(View.GONE);
    }

    public void showInspirationDetailData(InspirationModel inspirationModel) {
        // The model is kept for getCurrentInspirationModel as well as passed to the adapter; call
        // refreshView to redraw.
        mInspirationModel = inspirationModel;
        mInspirationDetailAdapter.setInspirationModel(inspirationModel);
    }

    public void addRelatedInspiration(List<InspirationModel> relatedInspirations) {
        mInspirationDetailAdapter.addRelatedInspirationModel(relatedInspirations);
    }

    public void refreshView() {
        mInspirationDetailAdapter.notifyDataSetChanged();
    }

    public InspirationModel getCurrentInspirationModel() {
        return mInspirationModel;
    }

    public void setAsLoggedInUser(boolean asLoggedInUser) {
        this.asLoggedInUser = asLoggedInUser;
    }

    public InspirationModel getRelatedInspirationModel(int position) {
        return mInspirationDetailAdapter.getRelatedInspirationModel(position);
    }

    public View getImageCoverView() {
        // Searches only the grid's current child views, so this returns null when no laid-out row
        // carries the cover image id.
        return mMainContent.findViewById(R.id.cover_image);
    }

    public void setScrollListener(PaginationOnScrollListener listener) {
        // Hands the listener the grid's layout manager so it can read scroll positions. Call this
        // after onViewLoaded, which sets that manager.
        listener.setLayoutManager(mMainContent.getLayoutManager());
        mMainContent.addOnScrollListener(listener);
    }
}
