/*
 * Shows a paginated grid of saved inspirations in one of two modes: everything a user saved, or
 * the detail of one board when the board-detail extra is true. Most of the state lives in the
 * launching Intent. Deep-link handling and bindDataFromExtras rewrite its extras, and later
 * handlers read them again to choose slugs, offsets and analytics params. In board mode the board
 * is fetched first and only then page 1 of its inspirations. Scrolling and swipe-to-refresh load
 * further pages through the same fetch. Copy, move, delete and edit results update the view and
 * set a flag, so back navigation returns RESULT_OK instead of RESULT_CANCELED.
 */
package com.bellavex.user.activity.inspiration;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.InspirationCollection;
import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.CopyMoveInspirationPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.GridViewMediaImageVideoAdapter;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CopyMoveInspirationDialog;
import com.bellavex.user.dialog.PickABoardDialog;
import com.bellavex.user.events.request.DeleteInspirationEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.inspiration.ViewSavedInspiration;
import com.bellavex.user.widget.ListViewMediaImageVideoWithSizeItem;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as click listener for grid items and as the copy/move dialog's listener, so item taps,
 * plus-button taps, check toggles and board picks all arrive here.
 */
public class SavedInspirationActivity extends BaseActivity
        implements GridViewMediaImageVideoAdapter.InspirationItemContentClickListener, CopyMoveInspirationDialog.Listener {

    public static final String BOARD_ID_EXTRAS_KEY = "board id";

    public static final String BOARD_NAME_EXTRAS_KEY = "board name";

    public static final String BOARD_DESCRIPTION_EXTRAS_KEY = "board description";

    public static final String SHOW_EDIT_OPTION_EXTRAS_KEY = "visible edit option";

    public static final String SHOW_AS_BOARD_DETAIL_EXTRAS_KEY = "visible as board detail";

    public static final String USER_NAME_EXTRAS_KEY = "user name";

    public static final String BOARD_SLUG_EXTRAS_KEY = "boardSlug";

    public static final String USER_SLUG_EXTRAS_KEY = "userSlug";

    public static final String SHOW_ALL_INSPIRATION_EXTRAS_KEY = "visible all inspiration";

    public static final String SHOW_OTHER_USER_ALL_INSPIRATION_EXTRAS_KEY = "visible as other user all inspiration";

    public static final String ALL_INSPIRATION_SCREEN_NAME = "/Inspiration";

    public static final String BOARD_DETAIl_SCREEN_NAME = "/Board/";

    /**
     * Page size sent with every inspiration fetch; the page numbers tracked by the scroll listener
     * count pages of this size.
     */
    private final static int LIMIT = 12;

    @Inject
    private PickABoardDialog mPickABoardDialog;

    @Inject
    private ViewSavedInspiration mViewSavedInspiration;

    @Inject
    private Alert mAlert;

    @Inject
    private Navigator mNavigator;

    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    UserSession mUserSession;

    @InjectView(R.id.saved_inspiration_recylerview)
    private RecyclerView mRecyclerView;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @InjectView(R.id.saved_inspiration_swipe_refresh_layout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private PaginationOnScrollListener mScrollListener;

    private boolean mShowEditOption;

    /**
     * Index of the inspiration last opened in detail, kept so that a deletion reported back with
     * result code 2 removes that same row.
     */
    private int mSelectedPosition = 0;

    /**
     * Set by swipe-to-refresh so the next successful fetch resets the scroll listener; cleared
     * again on success or failure.
     */
    private boolean isRefreshing;

    private boolean isFromDeepLinking;

    /**
     * Turns true after any copy, move, delete, board creation or board edit, and decides whether
     * back returns RESULT_OK or RESULT_CANCELED.
     */
    private boolean anyMoveOrDeleteItem = false;

    /**
     * Board shown in board-detail mode, taken from the first board fetch or from the result of the
     * edit screen.
     */
    private BoardModel mBoardModel;

    private boolean showAsBoardDetail;

    private BoardModel mCurrentBoardModal;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_saved_inspiration);
        // Binds the @OnClick handlers, among them the toolbar back arrow.
        mBellavexAnnotation.process(this);
        mViewSavedInspiration.getAdapter().setInspirationItemContentClickListener(this);
        // Extras must be read before the view members are injected and before any fetch, because
        // the view flags and the API slug type both depend on them.
        bindDataFromExtras();
        mViewSavedInspiration.injectViewMembers();
        setSupportActionBar(mViewSavedInspiration.getToolbar());
        initScrollListener();
        // In board mode the board is loaded first and that callback fetches page 1, so the view
        // has its board before content arrives.
        if (showAsBoardDetail) {
            fetchCurrentBoard();
        } else {
            fetchInspiration(1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // The share menu is only displayed for a board detail
        return showAsBoardDetail;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share data comes straight from the Intent extras, so it reflects any values rewritten by
        // deep-link handling.
        String userSlug = getIntent().getStringExtra(USER_SLUG_EXTRAS_KEY);
        String userName = getIntent().getStringExtra(USER_NAME_EXTRAS_KEY);
        String boardSlug = getIntent().getStringExtra(BOARD_SLUG_EXTRAS_KEY);

        final Intent shareIntent = new ShareHelper
                .Builder(this, 5)
                .dialogTitle(getString(R.string.share_dialog_title))
                .userName(userName)
                .userSlug(userSlug)
                .boardSlug(boardSlug).buildShareIntentChoose();

        startActivity(shareIntent);

        // Returns true for any item picked, marking it handled.
        return true;
    }

    private void bindDataFromExtras() {
        String userSlugFromIntent = getIntent().getStringExtra(USER_SLUG_EXTRAS_KEY);

        // Edit options are offered only when the viewed user slug matches the logged-in user's
        // slug, ignoring case; the user slug extra is expected to be present.
        mShowEditOption = userSlugFromIntent.equalsIgnoreCase(mUserSession.getUserSlug());
        showAsBoardDetail = getIntent().getBooleanExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, false);
        mViewSavedInspiration.setShowEditOption(mShowEditOption);
        mViewSavedInspiration.setShowAsBoardDetail(showAsBoardDetail);
        // In all-inspirations mode there is no board, so the board name extra is filled with the
        // inspirations title with its first letter upper-cased.
        if (!showAsBoardDetail) {
            getIntent().putExtra(BOARD_NAME_EXTRAS_KEY,
                    Strings.upperCaseFirstLetter(getString(R.string.user_inspirations_title)));
        }
    }

    @Override
    protected void initializeDataFromDeepLinking(Uri deepLinkingUri) {
        super.initializeDataFromDeepLinking(deepLinkingUri);
        isFromDeepLinking = true;

        // A deep link without a board slug opens the user's all-inspirations list; one with a
        // board slug opens that board's detail, with both slugs kept in the extras.
        if (TextUtils.isEmpty(getIntent().getStringExtra(BOARD_SLUG_EXTRAS_KEY))) {
            getIntent().getStringExtra(USER_SLUG_EXTRAS_KEY);
            getIntent().putExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, false);
        } else {
            String userSlug = getIntent().getStringExtra(USER_SLUG_EXTRAS_KEY);
            String boardSlug = getIntent().getStringExtra(BOARD_SLUG_EXTRAS_KEY);

            getIntent().putExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, true);
            getIntent().putExtra(BOARD_SLUG_EXTRAS_KEY, boardSlug);
            getIntent().putExtra(USER_SLUG_EXTRAS_KEY, userSlug);
        }
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        // The screen tag follows the mode extra: BOARD for a board detail, INSPIRATION otherwise.
        if (getIntent().getBooleanExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, false)) {
            return ScreenNameTag.BOARD;
        }
        return ScreenNameTag.INSPIRATION;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        if (getIntent().getBooleanExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, false)){
            // Board mode adds board id, slug and name to the user id, page and user slug sent in
            // both modes. A missing board id becomes the text "null" via String.valueOf. A missing
            // "user_id" extra becomes "0". The page is read from mScrollListener, which onCreate
            // creates.
            return builder.addParam(GTMEventParamKey.BOARD_ID, String.valueOf(getIntent().getStringExtra(BOARD_ID_EXTRAS_KEY)))
                .addParam(GTMEventParamKey.BOARD_SLUG, getIntent().getStringExtra(BOARD_SLUG_EXTRAS_KEY))
                .addParam(GTMEventParamKey.BOARD_NAME, getIntent().getStringExtra(BOARD_NAME_EXTRAS_KEY))
                .addParam(GTMEventParamKey.USER_ID, String.valueOf(getIntent().getLongExtra("user_id", 0L)))
                .addParam(GTMEventParamKey.PAGE, String.valueOf(mScrollListener.getCurrentPage()))
                .addParam(GTMEventParamKey.USER_SLUG, getIntent().getStringExtra(USER_SLUG_EXTRAS_KEY));
        } else {
            return builder.addParam(GTMEventParamKey.USER_ID, String.valueOf(getIntent().getLongExtra("user_id", 0L)))
                    .addParam(GTMEventParamKey.PAGE, String.valueOf(mScrollListener.getCurrentPage()))
                    .addParam(GTMEventParamKey.USER_SLUG, getIntent().getStringExtra(USER_SLUG_EXTRAS_KEY));
        }
    }

    @Override
    protected void onTryAgainPressed() {
        // Retries the page the scroll listener last recorded, in either mode; in board mode the
        // board itself is not fetched again.
        fetchInspiration(mScrollListener.getCurrentPage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A newly created board changes nothing on screen but still marks the caller for a reload.
        if (requestCode == Constant.CREATE_NEW_BOARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            anyMoveOrDeleteItem = true;
        } else if (requestCode == Constant.INSPIRATION_DETAIL_REQUEST_KEY && resultCode == Activity.RESULT_OK) {
            // In board mode the InspirationModel returned by the detail screen replaces its grid
            // item; otherwise the returned arguments are still popped and the value discarded.
            if (getIntent().getBooleanExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, false)) {
                mViewSavedInspiration.refreshItem(this.<InspirationModel>popArgumentsAs(InspirationModel.class));
                anyMoveOrDeleteItem = true;
            } else {
                popArguments();
            }
        } else if (requestCode == Constant.INSPIRATION_DETAIL_REQUEST_KEY && resultCode == 2) {
            // Result code 2 from the detail screen means the inspiration was deleted, so the row
            // saved in onImageClicked is removed.
            mViewSavedInspiration.removeItemOnPosition(mSelectedPosition);
            anyMoveOrDeleteItem = true;
            mAlert.notice(this, R.id.containerSnackbar, getString(R.string.message_message_deleted));
        } else if (requestCode == Constant.EDIT_BOARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A saved board edit hands back the updated BoardModel, which the view then shows.
            mBoardModel = this.<BoardModel>popArgumentsAs(BoardModel.class);
            mAlert.notice(this, R.id.containerSnackbar, getString(R.string.saved_message));
            mViewSavedInspiration.setBoardModel(mBoardModel);
            anyMoveOrDeleteItem = true;
        } else if (requestCode == Constant.EDIT_BOARD_REQUEST_CODE && resultCode == 2) {
            anyMoveOrDeleteItem = true;
            // Result code 2 from the edit screen closes this screen too, passing code 2 on to its
            // caller.
            mNavigator.withResultCode(2).finishWithResult();
        }
    }

    @Override
    public void onBackPressed() {
        if (anyMoveOrDeleteItem) {
            mNavigator.withResultCode(Activity.RESULT_OK).finishWithResult();
        } else {
            mNavigator.withResultCode(Activity.RESULT_CANCELED).finishWithResult();
        }

        super.onBackPressed();
    }

    private void fetchInspiration(final int page) {
        setInternetErrorHandling(1);
        String userSlug = getIntent().getStringExtra(USER_SLUG_EXTRAS_KEY);
        String boardSlug = getIntent().getStringExtra(BOARD_SLUG_EXTRAS_KEY);
        // Board mode filters by both slugs; the all-inspirations mode filters by user slug alone,
        // so boardSlug may then be null. The include list asks the API to embed user, vendor and
        // board data in each item.
        String slugType = getIntent().getBooleanExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, false)
                ? "both_slug" : "user_slug";

        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .fetchBoardDetail(
                        page,
                        LIMIT,
                        "user, vendor, board",
                        boardSlug,
                        userSlug,
                        slugType
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchInspirationsSuccess, e -> {
                    // Any error, network or parsing, ends in onFetchInspirationsFailed and the
                    // server error alert.
                    e.printStackTrace();
                    onFetchInspirationsFailed();
                });
    }

    private void fetchCurrentBoard() {
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getBoardObs(
                    getIntent().getStringExtra(BOARD_SLUG_EXTRAS_KEY),
                    getIntent().getStringExtra(USER_SLUG_EXTRAS_KEY),
                    "slug"
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBoardCollection -> {
                    // Only the first board in the response is used. A failed or empty lookup ends
                    // in the error handler, which shows the server error alert.
                    mBoardModel = (BoardModel) mBoardCollection.getData().get(0);
                    mViewSavedInspiration.setBoardModel(mBoardModel);
                    fetchInspiration(1);
                }, throwable -> {
                    throwable.printStackTrace();
                    onFetchInspirationsFailed();
                });
    }

    private void initScrollListener() {
        // Each load-more shows the bottom spinner, then fetches the page number the listener hands
        // over.
        mScrollListener = new PaginationOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                mViewSavedInspiration.showBottomLoading(true);
                fetchInspiration(page);
            }
        };

        // The RecyclerView's layout manager, set by the inflated layout, must exist here because
        // the listener reads scroll positions through it.
        mScrollListener.setLayoutManager(mRecyclerView.getLayoutManager());

        mRecyclerView.addOnScrollListener(mScrollListener);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh restarts at page 1 and hides the swipe spinner at once. isRefreshing makes
            // the success handler reset the listener's remaining pagination state.
            mScrollListener.setCurrentPage(1);
            isRefreshing = true;
            mSwipeRefreshLayout.setRefreshing(false);
            fetchInspiration(1);
        });
    }

    @OnClick(R.id.tool_bar_back_arrow)
    public void onClickToolbarBackButton(View viewClicked) {
        onBackPressed();
    }

    public void onFetchInspirationsSuccess(InspirationCollection inspirationCollection) {
        // The listener is reset before the new total is set, so a refresh's total page count is
        // not lost.
        if (isRefreshing) {
            isRefreshing = false;
            mScrollListener.reset();
        }
        // The total page count from the response meta tells the listener how many pages exist.
        mScrollListener.setTotalPage(inspirationCollection.getMeta().getTotalPage());

        mViewSavedInspiration.setContent(inspirationCollection);
    }

    public void onFetchInspirationsFailed() {
        if (isRefreshing) {
            isRefreshing = false;
        }
        showServerErrorAlert();
    }

    public void onEventMainThread(DeleteInspirationEvent deleteInspirationEvent) {
        // Deletion sends the ids carried by the event. On success the checked rows are removed,
        // select mode ends and the change flag is set.
        setInternetErrorHandling(0);
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).deleteInspiration(deleteInspirationEvent.getDeletedIds())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onDeleteInspirationSuccess();
                }, e -> {
                    e.printStackTrace();
                    onDeleteInspirationFailed();
                });
    }

    public void onDeleteInspirationSuccess() {
        mViewSavedInspiration.removeCheckedItems();
        mViewSavedInspiration.setSelectMode(false);
        mAlert.notice(this, R.id.containerSnackbar, getString(R.string.user_inspiration_deleted_message));
        anyMoveOrDeleteItem = true;
    }

    public void onDeleteInspirationFailed() {
        mViewSavedInspiration.hideProgressBar();
        showInternetConnectionWithoutRefresh();
    }

    public void onSuccessCopyMoveInspiration(
            String typeString, int total, BoardModel model, CopyMoveInspirationDialog.Type type) {

        String message = "";
        // Picks the plural form for more than one item. For example, total 3 gives "3
        // inspirations", then typeString, the to-label, and the board name in bold tags; a total
        // of 1 or less uses "inspiration".
        if (total > 1) {
            message = total + " inspirations " + typeString + " "
                    + getString(R.string.to_label)
                    + " <b>" + model.getName() + "</b>";
        } else {
            message = total +  " inspiration " + typeString + " "
                    + getString(R.string.to_label)
                    + " <b>" + model.getName() + "</b>";
        }
        showSuccessSnackBar("", model, message);

        // After a move, checked rows leave the grid only if the target board id differs from the
        // board id of the first listed inspiration. This expects at least one item, and moving
        // into the board already shown keeps the rows. A copy never removes rows.
        if (type.equals(CopyMoveInspirationDialog.Type.MOVE)) {
            if (model.getId() != mViewSavedInspiration.getInspirationOnPosition(0).getBoardId()) {
                mViewSavedInspiration.removeCheckedItems();
            }
        }
        anyMoveOrDeleteItem = true;

        // Leaves selection mode and closes the dialog whether or not rows were removed.
        mViewSavedInspiration.onCancelButtonClicked();
        mViewSavedInspiration.dismissCopyMoveInspirationDialog();
    }

    @Override
    public void onImageClicked(int itemPosition) {
        GridViewMediaImageVideoAdapter adapter = mViewSavedInspiration.getAdapter();
        List<ListViewMediaImageVideoWithSizeItem> items = (List<ListViewMediaImageVideoWithSizeItem>) adapter.getItems();

        // In select mode a tap flips the check of the item at index itemPosition - 1, whatever the
        // mode.
        if (mViewSavedInspiration.getAdapter().isSelectMode()) {
            adapter.setItemChecked(
                    itemPosition,
                    !items.get(itemPosition - 1).isChecked()
            );
        } else {
            // Outside select mode, board mode maps adapter position to item index by subtracting
            // 1. For example, tapping position 3 opens item 2 and stores 2 for a later delete
            // result; in all-inspirations mode position 3 is used as is.
            mSelectedPosition = getIntent().getBooleanExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, false)
                    ? (itemPosition - 1) : itemPosition;
            if (adapter.isShowAsBoardDetail()) {
                mNavigator.startForResult(Constant.INSPIRATION_DETAIL_REQUEST_KEY)
                        .withExtra("inspiration id", items.get(itemPosition - 1).getId())
                        .withExtra(SHOW_EDIT_OPTION_EXTRAS_KEY, Boolean.valueOf(mShowEditOption))
                        .toInspirationDetailActivity();
            } else {
                mNavigator.startForResult(Constant.INSPIRATION_DETAIL_REQUEST_KEY)
                        .withExtra("inspiration id", items.get(itemPosition).getId())
                        .withExtra(SHOW_EDIT_OPTION_EXTRAS_KEY, Boolean.valueOf(mShowEditOption))
                        .toInspirationDetailActivity();
            }
        }
    }

    @Override
    public void onPlusButtonClicked(int itemPosition) {
        // Same one-position shift as in onImageClicked for board mode.
        if (getIntent().getBooleanExtra(SHOW_AS_BOARD_DETAIL_EXTRAS_KEY, false)) {
            itemPosition -= 1;
        }
        // Configures the board picker from the item. Project and blog items pass description and
        // work id. Instagram items pass description, the vendor id as text and the Instagram id as
        // work id. Other types set only image and content type.
        mPickABoardDialog.setImageUrl(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getImageUrl());
        if (mViewSavedInspiration.getInspirationOnPosition(itemPosition).getType()
                .equals(AddInspirationPayloadBody.ContentType.PROJECT)) {
            mPickABoardDialog.setInspirationTitle(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getDescription());
            mPickABoardDialog.setWorkId(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getWorkId());
        } else if (mViewSavedInspiration.getInspirationOnPosition(itemPosition).getType()
                .equals(AddInspirationPayloadBody.ContentType.INSTAGRAM)) {
            mPickABoardDialog.setInspirationTitle(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getDescription());
            mPickABoardDialog.setInstagramVendorId(String.valueOf(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getVendor().getData().getId()));
            mPickABoardDialog.setWorkId(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getInstagramWork().getData().getInstagramId());
        } else if (mViewSavedInspiration.getInspirationOnPosition(itemPosition).getType()
                .equals(AddInspirationPayloadBody.ContentType.BLOG)) {
            mPickABoardDialog.setInspirationTitle(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getDescription());
            mPickABoardDialog.setWorkId(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getWorkId());
        }
        mPickABoardDialog.setContentType(mViewSavedInspiration.getInspirationOnPosition(itemPosition).getType());
        mPickABoardDialog.show();
    }

    @Override
    public void onCheckChanged(int itemPosition, boolean isChecked) {
        mViewSavedInspiration.getAdapter().setItemChecked(itemPosition, isChecked);
    }

    @Override
    public void onClickPickABoardItem(CopyMoveInspirationDialog.Type type,
                                      final BoardModel model,
                                      ArrayList<String> inspirationIds,
                                      Long fromBoardId,
                                      long userId) {
        // Ids are joined with commas, so ["12", "40"] is sent as "12,40", along with the source
        // board and user ids; the success message counts the ids, so two ids read "2
        // inspirations".
        if (type.equals(CopyMoveInspirationDialog.Type.COPY)) {
            ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).copyInspirationsObs(
                    TextUtils.join(",", inspirationIds),
                    new CopyMoveInspirationPayloadBody(fromBoardId, userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        onSuccessCopyMoveInspiration(
                                getString(R.string.user_inspiration_copied_message), inspirationIds.size(), model, type);
                    }, e -> {
                        // On failure the error shows inside the dialog's own snackbar group and
                        // its loading state is cleared, so the dialog stays open for another try.
                        onFailureCopyMoveDeleteInspiration();
                    });
        } else {
            ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).moveInspirationsObs(
                    TextUtils.join(",", inspirationIds),
                    new CopyMoveInspirationPayloadBody(fromBoardId, userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        onSuccessCopyMoveInspiration(
                                getString(R.string.user_inspiration_moved_message), inspirationIds.size(), model, type);
                    }, e -> {
                        onFailureCopyMoveDeleteInspiration();
                    });
        }
    }

    private void onFailureCopyMoveDeleteInspiration() {
        mAlert.error(this, R.id.snackbar_copy_move_dialog_view_group, getString(R.string.connection_problem_internet_error_message));
        mViewSavedInspiration.showCopyMoveInspirationDialogLoadingContent(false);
    }
}
