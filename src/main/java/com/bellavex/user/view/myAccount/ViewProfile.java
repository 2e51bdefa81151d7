/*
 * Fragment presenter for a user profile: a two-column grid of boards under a cover image, with a
 * header, an overlay and a list background that move as the list scrolls. onViewLoaded measures
 * the cover and action bar heights, creates the board list that the adapter shares, and sets up
 * the grid. The host MyProfileFragment supplies data through setUserProfileModel and
 * addBoardModelData, and paging through setOnScrollListener. The logged-in flag reaches the
 * adapter at load time only if setAsLoggedInUser ran first; later changes go through
 * configProfileHeaderProfile.
 */
package com.bellavex.user.view.myAccount;

import android.app.Activity;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.UserProfileHeaderModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.profile.UserProfileAdapter;
import com.bellavex.user.events.bundle.inspirations.NoBoardBundle;
import com.bellavex.user.fragment.MyProfileFragment;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.view.base.FragmentPresenter;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.google.inject.Inject;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class ViewProfile extends FragmentPresenter implements ObservableScrollViewCallbacks {

    @Inject
    private Activity mActivity;

    @Inject
    private UserSession mUserSession;

    @InjectView(R.id.list_background)
    private View mListBackground;

    @InjectView(R.id.overlay)
    private View mOverlay;

    @InjectView(R.id.profile_header)
    private View mProfileHeader;

    @InjectView(R.id.user_name)
    private TextView mUserNameTextView;

    @InjectView(R.id.user_avatar)
    private ImageView mAvatar;

    /**
     * The same list instance is handed to the adapter, so clearing or adding here changes what the
     * adapter shows once it is notified.
     */
    private List<BoardModel> mBoardModels;

    /**
     * Cover height in pixels. The overlay and the list background start this far down, and the
     * scroll effects play out over this distance.
     */
    private int mFlexibleSpaceImageHeight;

    private int mActionBarSize;


    @InjectView(R.id.profile_recycler_view)
    private ObservableRecyclerView mObservableRecyclerView;

    //Fields
    private UserProfileHeaderModel mUserProfileHeaderModel;

    private UserProfileAdapter mUserProfileAdapter;

    private boolean mLoggedInUser;

    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        mFlexibleSpaceImageHeight = mActivity.getResources().getDimensionPixelSize(R.dimen.user_profile_cover_height);
        mActionBarSize = getActionBarSize();
        mBoardModels = new ArrayList<>();
        mUserProfileHeaderModel = new UserProfileHeaderModel();

        mUserProfileAdapter = new UserProfileAdapter(mActivity, mBoardModels);
        mUserProfileAdapter.setIsLoggedInUser(mLoggedInUser);
        mUserProfileAdapter.setShowLoadingFooter(true);
        mUserProfileAdapter.setListener((MyProfileFragment) getFragment());

        initRecyclerView();
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels, read from index 0 of the one-element
     * array. Returns -1 if the theme does not define it. The TypedArray is recycled before
     * returning.
     */
    protected int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        int[] textSizeAttr = new int[]{R.attr.actionBarSize};
        int indexOfAttrTextSize = 0;
        TypedArray a = mActivity.obtainStyledAttributes(typedValue.data, textSizeAttr);
        int actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        a.recycle();
        return actionBarSize;
    }

    private void initRecyclerView() {
        mObservableRecyclerView.setScrollViewCallbacks(this);

        //Set Grid manager with section
        gridLayoutManager = new GridLayoutManager(mActivity, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only view type 2 takes a single column; every other row spans the full width
                return mUserProfileAdapter.getItemViewType(position) != 2 ? 2 : 1;
            }
        });

        mObservableRecyclerView.setLayoutManager(gridLayoutManager);
        mObservableRecyclerView.setHasFixedSize(false);
        mObservableRecyclerView.setAdapter(mUserProfileAdapter);

        // Start list background and overlay below the cover image
        mListBackground.post(() -> ViewHelper.setTranslationY(mListBackground, mFlexibleSpaceImageHeight));
        // The background's offset is posted so it runs after layout, while the overlay's offset is
        // applied at once.
        ViewHelper.setTranslationY(mOverlay, mFlexibleSpaceImageHeight);
    }

    public void setShowListBoardLoading(boolean isShow) {
        mUserProfileAdapter.setShowLoadingFooter(isShow);
    }

    public void showMainContent() {
        mObservableRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the pagination listener to the same grid manager the recycler uses. This must come
     * after onViewLoaded, which creates that manager.
     */
    public void setOnScrollListener(PaginationOnScrollListener onScrollListener) {
        onScrollListener.setLayoutManager(gridLayoutManager);
        mObservableRecyclerView.addOnScrollListener(onScrollListener);
    }

    public void setUserProfileModel(UserModel userProfileModel) {

        mUserProfileHeaderModel = new UserProfileHeaderModel(
                userProfileModel.getId(),
                userProfileModel.getCover(),
                userProfileModel.getDisplayName(),
                userProfileModel.getTotalInspiration(),
                userProfileModel.getTotalReview(),
                userProfileModel.getTotalSaveVendor()
        );

        mUserNameTextView.setText(userProfileModel.getDisplayName());
        mUserProfileAdapter.setUserProfileHeaderModel(mUserProfileHeaderModel);

        // An image is loaded only when the header model has an avatar URL. The image is the user's
        // cover as a 300 by 300 thumb, with the default user icon shown on error.
        if (!TextUtils.isEmpty(mUserProfileHeaderModel.getAvatarUrl())) {
            String uri = new Transformation.Image(userProfileModel.getCover())
                    .width(300)
                    .height(300)
                    .scaleMode("thumb")
                    .buildUri();
            Picasso.get().load(uri).error(R.drawable.ic_default_user).into(mAvatar);

        }
    }

    public void setAsLoggedInUser(boolean loggedInUser) {
        this.mLoggedInUser = loggedInUser;
    }

    /**
     * Updates the adapter's flag and redraws every row. mLoggedInUser itself is not changed.
     */
    public void configProfileHeaderProfile(boolean loggedInUser) {
        mUserProfileAdapter.setIsLoggedInUser(loggedInUser);
        mUserProfileAdapter.notifyDataSetChanged();
    }

    /**
     * An empty page clears the boards and turns on the placeholder on any page. A non-empty first
     * page replaces the list and, with two boards or fewer, resets the scroll effects to the top.
     * Later pages are appended.
     */
    public void addBoardModelData(BoardCollection boardCollection) {

        if (boardCollection.getData().size() == 0) {
            mBoardModels.clear();
            mUserProfileAdapter.enableNoBoardPlaceholder(true);

        } else {
            mUserProfileAdapter.enableNoBoardPlaceholder(false);

            if (boardCollection.getMeta().getCurrentPage() == 1) {
                mBoardModels.clear();

                if(boardCollection.getData().size() <= 2) {
                    //force not scroll
                    onScrollChanged(0, false, false);
                }

            }

            mBoardModels.addAll(boardCollection.getData());
            mUserProfileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to size minus 1.
     */
    public BoardModel getBoardModels(int position) {
        return this.mBoardModels.get(position);
    }

    public void refreshView() {
        mUserProfileAdapter.notifyDataSetChanged();
    }

    /**
     * Example with a cover of 600 px, an action bar of 168 px and an overlay of 600 px: maxHeight
     * is 432 and the minimum overlay offset is -432. At scrollY 216 the overlay sits at -216 with
     * alpha 0.5, the header at -108 (scrollY / 2 uses integer division) and the background at 384.
     * From scrollY 432 on, the overlay stays at -432 and is fully opaque.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Translate overlay and header

        int maxHeight = mFlexibleSpaceImageHeight - mActionBarSize;
        int minOverlayTransitionY = mActionBarSize - mOverlay.getHeight();
        float progress = ScrollUtils.getFloat((float) scrollY / maxHeight, 0, 1);

        ViewHelper.setTranslationY(mOverlay, ScrollUtils.getFloat(-scrollY, minOverlayTransitionY, 0));
        ViewHelper.setTranslationY(mProfileHeader, ScrollUtils.getFloat(-scrollY / 2, minOverlayTransitionY, 0));

        // Translate list background
        ViewHelper.setTranslationY(mListBackground, Math.max(0, -scrollY + mFlexibleSpaceImageHeight));

        // Change alpha of overlay
        ViewHelper.setAlpha(mOverlay, progress);
    }

    /**
     * Packs alpha, scaled to 0 to 255 and clamped, into the top byte over baseColor's RGB. For
     * example, alpha 0.5 gives 127, so the result is 0x7F000000 plus the RGB.
     */
    private int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    /**
     * The interface's touch callbacks are left empty; only the scroll position drives the views.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * The adapter holds the placeholder content. Whether it shows is decided in addBoardModelData.
     */
    public void setNoBoardPlaceholder(NoBoardBundle noBoardBundle) {
        mUserProfileAdapter.setNoBoardPlaceholder(noBoardBundle);
    }

}
