/*
 * Lets the user save a work or image as an inspiration into one of their own boards, with a
 * description of up to 500 characters. Callers set the fragment, image URL, title, work id,
 * content type and vendor id before showing, because onStart and the requests read them. Each
 * start registers on the event bus, loads the first page of boards, installs a scroll listener
 * that loads further pages, and switches the host activity's internet-error handling to mode 2.
 * onStop reverses each of these steps. Tapping an existing board posts the inspiration through the
 * API, while the create-new entry and the new-board button hand a sticky payload to the
 * create-board screen instead.
 */
package com.bellavex.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.bellavex.android.annotation.AfterTextChanged;
import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.events.NoNetworkEvent;
import com.bellavex.android.api.events.ServerErrorEvent;
import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.InspirationItem;
import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.inspiration.PickABoardAdapter;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.events.request.AddInspirationSuccessEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMClickDataProvider;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.utils.tracker.GTMScreenDataProvider;
import com.bellavex.user.view.inspiration.ViewPickABoard;
import com.bellavex.user.widget.inspiration.PickABoardItem;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickABoardDialog extends Dialog implements GTMClickDataProvider, GTMScreenDataProvider, PickABoardAdapter.OnClickListener {
    @Inject
    ViewPickABoard mViewPickABoard;
    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    EventBus mEventBus;

    @Inject
    Alert mAlert;

    @Inject
    Navigator mNavigator;

    @Inject
    UserSession mUserSession;

    /**
     * The host activity's error-handling mode, saved in onStart and put back in onStop.
     */
    private int previousInternetErrorHandlingType;

    private PaginationOnScrollListener paginationOnScrollListener;

    private String mImageUrl;

    private String mWorkId;

    private String mInspirationTitle;

    private Fragment mFragment;

    private AddInspirationPayloadBody.ContentType mContentType;

    private String mInstagramVendorId;

    /**
     * Board behind the last tapped item, read when the add request fails with 409 to open that
     * board's detail page.
     */
    private BoardModel mSelectedBoardModel;

    /**
     * Set on add success before the click event is sent, because fillClickEventParam reads it.
     */
    private InspirationModel mInspirationResult;

    /**
     * Must be a BaseActivity, since onStart and onStop cast it to change the internet-error
     * handling.
     */
    private final Activity activity;

    @Inject
    public PickABoardDialog(Activity activity) {
        super(activity, R.style.customDialogStyle);

        this.activity = activity;
    }

    public PickABoardDialog(Activity activity, int theme) {
        super(activity, theme);

        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setInspirationTitle(String inspirationTitle) {
        mInspirationTitle = inspirationTitle;
    }

    public void setWorkId(String workId) {
        mWorkId = workId;
    }

    public void setContentType(AddInspirationPayloadBody.ContentType contentType) {
        mContentType = contentType;
    }

    public void setInstagramVendorId(String instagramVendorId) {
        mInstagramVendorId = instagramVendorId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initiateUIComponent();
        // Annotation binding runs after initiateUIComponent has set the content view, so the
        // annotated view ids exist when the handlers are attached.
        mBellavexAnnotation.process(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        GTMEventSender.sendScreenEvent(activity, this);

        // Registering here means the onEventMainThread handlers only receive network and server
        // error events between onStart and onStop.
        mEventBus.register(this);
        // The view is set up with the image and title first. Then page 1 is requested with 10
        // boards per page, ordered by most recent update.
        mViewPickABoard.firstInitiate(this, mImageUrl, mInspirationTitle);

        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getCurrentUserInspirationBoard(1, 10, "updated", "desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchInspirationBoardSuccess, (exception) -> {
                    exception.printStackTrace();
                    onFetchInspirationBoardFailed();
                });

        // Assigned after the first request has been subscribed. The result arrives through a
        // main-thread post, which runs only after onStart returns, so
        // onFetchInspirationBoardSuccess finds this listener set. onLoadMore gets the page to
        // fetch and reuses the same success and failure handlers that page 1 uses.
        paginationOnScrollListener = new PaginationOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // The footer spinner shows while the next page loads; the failure paths turn it
                // off again.
                mViewPickABoard.enableFooterLoading(true, true);

                ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                        .getCurrentUserInspirationBoard(page, 10, "updated", "desc")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(boardCollection -> PickABoardDialog.this.onFetchInspirationBoardSuccess(boardCollection),
                                (exception) -> {
                                    exception.printStackTrace();
                                    PickABoardDialog.this.onFetchInspirationBoardFailed();
                                });
            }
        };
        paginationOnScrollListener.setLayoutManager(mViewPickABoard.getRecyclerView().getLayoutManager());
        mViewPickABoard.getRecyclerView().addOnScrollListener(paginationOnScrollListener);

        // Saves the current mode before forcing mode 2, so that onStop can restore it.
        previousInternetErrorHandlingType = ((BaseActivity) activity).getInternetErrorType();
        ((BaseActivity) activity).setInternetErrorHandling(2);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((BaseActivity) activity).setInternetErrorHandling(previousInternetErrorHandlingType);
        // Removing the listener and unregistering mirror onStart, so a later show does not stack a
        // second scroll listener or register on the bus twice.
        mViewPickABoard.getRecyclerView().removeOnScrollListener(paginationOnScrollListener);
        mEventBus.unregister(this);
    }

    /* ------------------- */
    /* Annotation Listener */
    /* ------------------- */
    @OnClick(R.id.pick_a_board_done_button)
    public void onClickButtonDoneButton(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the tapped button's window token, then returns the view to
        // normal mode.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        mViewPickABoard.setupContentNormalMode();
    }

    @OnClick(R.id.pick_a_board_content_edittext)
    public void onClickContentEditText(View view) {
        // Edit mode is set up before the keyboard is requested for the text field.
        mViewPickABoard.setupContentEditMode();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @AfterTextChanged(R.id.pick_a_board_content_edittext)
    public void afterTextChanged(Editable s) {
        // Text over 500 characters is written back, cut to its first 500, instead of updating the
        // counter. For example, pasting 520 characters keeps characters 0 through 499.
        if (s.length() > 500) {
            mViewPickABoard.setContentEditText(s.toString().substring(0, 500));
        } else {
            mViewPickABoard.updateCounter(s.length());
        }
    }

    @OnClick(R.id.pick_a_board_close_button)
    public void onClickCloseButton(View view) {
        dismiss();
    }

    @OnClick(R.id.pick_a_board_content_new_board_button)
    public void onClickNewBoardButton(View view) {
        // An empty string is passed as the candidate board name.
        navigateToCreateNewBoard("");
    }

    public void initiateUIComponent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);

        setContentView(R.layout.dialog_pick_a_board);
    }

    private void navigateToCreateNewBoard(String boardTitle) {
        // Board id -1L marks that no board exists yet. The payload goes out as a sticky event so
        // the create-board screen can still pick it up after it starts.
        AddInspirationPayloadBody addInspirationPayloadBody = new AddInspirationPayloadBody(
                mViewPickABoard.getDescription(),
                -1L,
                mWorkId,
                mContentType,
                mInstagramVendorId);
        mEventBus.postSticky(new ObjectBundle(addInspirationPayloadBody));

        // The request code routes the result to the fragment when one is set, otherwise to the
        // activity; the receiver must match on CREATE_NEW_BOARD_REQUEST_CODE.
        if (mFragment != null) {
            mNavigator
                    .startForResult(Constant.CREATE_NEW_BOARD_REQUEST_CODE)
                    .fromFragment(mFragment)
                    .withExtra("board candidate name", boardTitle)
                    .toCreateNewBoardActivity();
        } else {
            mNavigator
                    .startForResult(Constant.CREATE_NEW_BOARD_REQUEST_CODE)
                    .withExtra("board candidate name", boardTitle)
                    .toCreateNewBoardActivity();
        }
    }

    /**
     * Serves both page 1 and every later page, and refreshes the scroll listener's total page
     * count from the response meta each time.
     */
    public void onFetchInspirationBoardSuccess(BoardCollection boardCollection) {
        mViewPickABoard.setContents(boardCollection.getData(), boardCollection.getMeta());
        paginationOnScrollListener.setTotalPage(boardCollection.getMeta().getTotalPage());
    }

    /**
     * Clears both the content spinner and the footer spinner, because the failure may come from
     * the first load or from a later page.
     */
    public void onFetchInspirationBoardFailed() {
        mViewPickABoard.showLoadingContent(false);
        mViewPickABoard.enableFooterLoading(false, true);

        mAlert.error(this, R.id.snackbar_pick_a_board_view_group, activity.getString(R.string.connection_problem_internet_error_message));
    }

    public void onEventMainThread(NoNetworkEvent noNetworkEvent) {
        mViewPickABoard.showLoadingContent(false);
        mViewPickABoard.enableFooterLoading(false, true);

        mAlert.error(this, R.id.snackbar_pick_a_board_view_group, activity.getString(R.string.connection_problem_internet_error_message));
    }

    /**
     * Same cleanup as the no-network case, but with the server error message.
     */
    public void onEventMainThread(ServerErrorEvent serverErrorEvent) {
        mViewPickABoard.showLoadingContent(false);
        mViewPickABoard.enableFooterLoading(false, true);

        mAlert.error(this, R.id.snackbar_pick_a_board_view_group, activity.getString(R.string.connection_problem_server_error_message));
    }

    public void onEventMainThread() {
        // Dismisses only if the dialog is still showing.
        if (isShowing())
            dismiss();
    }

    /* ---------------------------------- */
    /* PickABoard On Click Item Listener */
    /* --------------------------------- */
    @Override
    public void onClickPickABoardItem(int position, PickABoardItem pickABoardItem) {
        // Board id -1 marks an item that is not an existing board. Such an item goes to the
        // create-board screen with its own title as the candidate name.
        if (pickABoardItem.getBoardId() != -1) {
            // Remembered for the 409 path, which links to this board.
            mSelectedBoardModel = mViewPickABoard.getBoardOnPosition(position);

            // Loading stays on until onAddInspirationFailed clears it, or until the dialog is
            // dismissed on success.
            mViewPickABoard.showLoadingContent(true);

            ((BellavexApi) mBellavexApiContentProvider
                    .get()
                    .fromRepository())
                    .addInspirationToBoard(new AddInspirationPayloadBody(
                            mViewPickABoard.getDescription(),
                            pickABoardItem.getBoardId(),
                            mWorkId,
                            mContentType,
                            mInstagramVendorId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAddInspirationSuccess, (exception) -> {
                        exception.printStackTrace();
                        onAddInspirationFailed(exception);
                    });
        } else {
            navigateToCreateNewBoard(pickABoardItem.getBoardTitle());
        }
    }

    /* ---------------------------- */
    /* Add Inspiration To My Board */
    /* --------------------------- */
    public void onAddInspirationSuccess(InspirationItem inspirationItem) {
        // Dismissing first runs onStop, which unregisters the dialog from the bus. The result is
        // then stored before the click event so that its parameters can read the inspiration and
        // board ids. Finally the success event goes out to other subscribers.
        dismiss();
        mInspirationResult = inspirationItem.getData();

        GTMEventSender.sendClickEvent(activity, ButtonNameTag.BOARDS, this, this);

        mEventBus.post(new AddInspirationSuccessEvent(inspirationItem));
    }

    public void onAddInspirationFailed(Throwable throwable) {
        // An HTTP 409 is treated as a duplicate. The snackbar then offers an action that opens the
        // selected board's detail page for the signed-in user. Any other failure, including
        // non-HTTP errors, shows the generic server error.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 409) {

            mAlert.error(
                    this,
                    R.id.snackbar_pick_a_board_view_group,
                    activity.getString(R.string.pick_a_board_duplicate_inspiration_message),
                    v ->
                            mNavigator
                                    .withExtra("user name", mUserSession.getDisplayName())
                                    .toUserBoardDetail(
                                            mUserSession.getUserSlug(),
                                            mSelectedBoardModel.getSlug(),
                                            mSelectedBoardModel.getName(),
                                            mSelectedBoardModel.getDescription()));
        } else {
            mAlert.error(this, R.id.snackbar_pick_a_board_view_group, activity.getString(R.string.connection_problem_server_error_message));
        }

        // Loading is cleared in both branches.
        mViewPickABoard.showLoadingContent(false);
    }

    /* ------------- */
    /* Tagging Event */
    /* ------------ */

    @Override
    public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder builder) {
        // Reads mInspirationResult, so it is only valid after onAddInspirationSuccess has set it.
        return builder.addParam(GTMEventParamKey.INSPIRATION_ID, String.valueOf(mInspirationResult.getId()))
                .addParam(GTMEventParamKey.BOARD_ID, String.valueOf(mInspirationResult.getBoardId()))
                .addParam(GTMEventParamKey.USER_SLUG, mUserSession.getUserSlug());
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.PICK_A_BOARD;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        // Screen events carry the work id as the item id; the value is null if setWorkId was never
        // called.
        return builder.addParam(GTMEventParamKey.ITEM_ID, mWorkId);
    }

    @Override
    public String getScreenName() {
        // Returns the runtime class name, so a subclass would report its own name.
        return getClass().getSimpleName();
    }
}
