/*
 * Shows one inspiration item with a paged list of related items, both loaded from the API by the
 * "inspiration id" intent extra. The detail request and each related page feed two
 * PublishSubjects, and createObservable joins them, so the screen leaves its loading state only
 * after both the detail and a related page have arrived. subscribeToDataObservable must run before
 * any fetch, because it creates the subjects and a PublishSubject hands values only to subscribers
 * already attached. Edits return through onActivityResult and set mAnyChangesFlag, so that leaving
 * the screen hands the updated model back to the caller. Adapter click callbacks either navigate
 * elsewhere or fill and show the pick-a-board dialog.
 */
package com.bellavex.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.GalleryModel;
import com.bellavex.android.api.oldModel.InspirationDetailDataWrapper;
import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.android.api.oldModel.InstagramWorkModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.adapter.inspiration.InspirationDetailAdapter;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.PickABoardDialog;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.events.request.FetchInspirationDetailFailureEvent;
import com.bellavex.user.events.request.FetchInspirationDetailSuccessEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.TutorialManager;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.inspiration.ViewInspirationDetail;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class InspirationDetailActivity extends BaseActivity
        implements InspirationDetailAdapter.InspirationDetailContentClickListener {

    /**
     * Request code for the edit screen; onActivityResult reacts to it with RESULT_OK or with
     * result code 2.
     */
    private static final int RC_PICK_A_BOARD = 88;
    /**
     * Request code used when a related item opens another instance of this activity;
     * onActivityResult only passes that result to super.
     */
    private static final int RC_SIDEKICK_USER = 201;
    @Inject
    private ViewInspirationDetail mViewInspirationDetail;
    /**
     * Null until the detail arrives, then replaced by fetch results, event-bus results or an
     * edited model. The menu, share, tracking and dialog code all read it.
     */
    private InspirationModel mCurrentInspirationModel;

    /**
     * Stays false until the combined data arrives, so onCreateOptionsMenu keeps the menu hidden
     * while mCurrentInspirationModel may still be null.
     */
    private boolean showMenu;

    /**
     * Carries the detail model into the combined stream. A new instance is created on each
     * subscribeToDataObservable call, because an error ends the previous one.
     */
    private PublishSubject<InspirationModel> mInspirationSubject;
    /**
     * Carries each page of related items, page 1 first and later pages from scrolling, into the
     * combined stream.
     */
    private PublishSubject<List<InspirationModel>> mRelatedInspirationSubject;

    private PaginationOnScrollListener mPaginationOnScrollListener;
    private boolean allDataLoaded;

    @Inject
    private UserSession mUserSession;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    private Navigator mNavigator;

    @Inject
    private Alert mAlert;

    @Inject
    private PickABoardDialog mPickABoardDialog;

    /**
     * Set only after a successful edit; onBackPressed reads it to choose between returning
     * RESULT_OK with the model and returning RESULT_CANCELED.
     */
    private boolean mAnyChangesFlag = false;

    private boolean mIsShowingTutorial;

    @Inject
    private BasicStorage basicStorage;

    @Inject private TutorialManager mTutorialManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspiration_detail);

        mBellavexAnnotation.process(this);

        // The flag defaults to false, so edit controls stay hidden unless the caller opts in.
        // onCreateOptionsMenu and onRelatedInspirationItemClicked read the same extra.
        mViewInspirationDetail.setAsLoggedInUser(getIntent().getBooleanExtra("visible edit option", false));
        mViewInspirationDetail.setListener(this);
        mViewInspirationDetail.injectViewMembers();
        setSupportActionBar(mViewInspirationDetail.getToolbar());

        mViewInspirationDetail.showLoading();

        // Must come before the fetches: their callbacks call onNext on the subjects that this call
        // creates.
        subscribeToDataObservable();

        fetchInspirationDetail();
        // Only page 1 is requested here; later pages come from the scroll listener.
        fetchRelatedInspiration(1);

        // Can run after the fetches, because their callbacks are posted to the main thread and
        // cannot run until onCreate returns. By then the listener exists for setTotalPage.
        initializeScrollListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_inspiration_detail, menu);

        // Only the edit item depends on the extra; share stays available.
        if (! getIntent().getBooleanExtra("visible edit option", false)) {
            menu.findItem(R.id.action_edit).setVisible(false);
        }

        // Returning false keeps the menu off screen until subscribeToDataObservable sets showMenu
        // and calls invalidateOptionsMenu.
        return showMenu;
    }

    @Override protected void onPause() {
        mTutorialManager.finishTutorial("AddInspiration");
        super.onPause();
    }

    private void initializeScrollListener(){
        mPaginationOnScrollListener =
                new PaginationOnScrollListener() {
                    // The listener supplies the next page number. The footer spinner is shown here
                    // and hidden in both callbacks of fetchRelatedInspiration.
                    @Override public void onLoadMore(int page) {
                        mViewInspirationDetail.showRelatedInspirationsLoading();
                        fetchRelatedInspiration(page);
                    }
                };
        mViewInspirationDetail.setScrollListener(mPaginationOnScrollListener);
    }

    @Override protected void onInternetError() {
        // Clears the full-screen spinner so the error state can be seen.
        mViewInspirationDetail.hideLoading();
    }

    @Override protected void onTryAgainPressed() {
        // An error on either subject has ended the old combined subscription. This builds fresh
        // subjects and a new subscription, then restarts from the detail and page 1.
        subscribeToDataObservable();

        fetchInspirationDetail();
        fetchRelatedInspiration(1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_edit:
                // Launched for a result with RC_PICK_A_BOARD, so the saved edit comes back through
                // onActivityResult.
                mNavigator.withExtra("description extras key", mCurrentInspirationModel.getDescription())
                        .withExtra("board id extras key", mCurrentInspirationModel.getBoardId())
                        .withExtra("board name extras key", mCurrentInspirationModel.getBoard().getData().getName())
                        .withExtra("inspiration id extras key", mCurrentInspirationModel.getId())
                        .startForResult(RC_PICK_A_BOARD)

                        .toEditInspirationActivity();
                break;
            case R.id.action_share:
                final UserModel user = mCurrentInspirationModel.getUser().getData();
                BoardModel board = this.mCurrentInspirationModel.getBoard().getData();

                // The click event gets its user and board slugs from fillClickEventParam.
                sendClickEvent(ButtonNameTag.SHARE, ScreenNameTag.INSPIRATION);

                startActivity(new ShareHelper.Builder(this, 5)
                        .dialogTitle(getString(R.string.share_dialog_title))
                        .userName(user.getDisplayName())
                        .userSlug(user.getSlug())
                        .boardSlug(board.getSlug())
                        .buildShareIntentChoose());

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds the owner slug and board slug to click events. It reads mCurrentInspirationModel, so it
     * relies on the detail having loaded, which the hidden menu ensures for share.
     */
    @Override public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder eventBuilder) {
        return eventBuilder.addParam(GTMEventParamKey.USER_SLUG, this.mCurrentInspirationModel.getUser().getData().getSlug())
                .addParam(GTMEventParamKey.BOARD_SLUG, this.mCurrentInspirationModel.getBoard().getData().getSlug());
    }

    @Override
    protected void onReopen() {
        super.onReopen();
    }

    // region -- RxJava & Network Request

    private void fetchInspirationDetail() {
        // Falls back to 0 when the extra is missing.
        long inspirationId = getIntent().getLongExtra("inspiration id", 0);

        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .fetchInspirationDetailObs(inspirationId, "board, user, vendor, project")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        inspirationItem -> {
                            // Set before onNext, because the combined subscriber renders from this
                            // field and not from the emitted value.
                            mCurrentInspirationModel = inspirationItem.getData();
                            mInspirationSubject.onNext(inspirationItem.getData());
                        },
                        throwable -> mInspirationSubject.onError(throwable)
                );

        Timber.d(getString(R.string.log_inspiration_detail,
                String.valueOf(getIntent().getLongExtra("inspiration id", 0))));
    }

    private void fetchRelatedInspiration(int page) {
        long inspirationId = getIntent().getLongExtra("inspiration id", 0);

        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .fetchRelatedInspirationObs(inspirationId, page, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        inspirationCollection -> {
                            mRelatedInspirationSubject.onNext(inspirationCollection.getData());
                            // Passes the total page count from the response meta to the pagination
                            // listener on every page.
                            mPaginationOnScrollListener.setTotalPage(inspirationCollection.getMeta().getTotalPage());
                            mViewInspirationDetail.hideRelatedInspirationsLoading();
                        },
                        throwable -> {
                            // Applies to any page, not only the first. A failure on page 2 also
                            // ends the combined subscription, and later pages are then ignored
                            // until onTryAgainPressed.
                            mRelatedInspirationSubject.onError(throwable);
                            mViewInspirationDetail.hideRelatedInspirationsLoading();
                        }
                );
    }

    private void subscribeToDataObservable() {
        // Subjects are replaced on every call. Any emission made to the old ones before this call
        // is not replayed.
        mInspirationSubject = PublishSubject.create();
        mRelatedInspirationSubject = PublishSubject.create();

        setInternetErrorHandling(1);

        createObservable().subscribe(
                inspirationDetailDataWrapper -> {
                    mViewInspirationDetail.showInspirationDetailData(mCurrentInspirationModel);
                    // Appends this emission's page. With combineLatest, each new page causes one
                    // more append while the detail is drawn again.
                    mViewInspirationDetail.addRelatedInspiration(inspirationDetailDataWrapper.getRelatedInspiration());

                    mViewInspirationDetail.hideLoading();
                    mViewInspirationDetail.showContent();
                    // Together with invalidateOptionsMenu, this makes onCreateOptionsMenu run
                    // again and return true.
                    showMenu = true;
                    invalidateOptionsMenu();
                    allDataLoaded = true;
                },
                throwable -> {
                }
        );
    }

    /**
     * combineLatest emits only after each subject has produced a value. After that it emits again
     * on every new value, paired with the other's latest. Example: detail plus page 1 gives one
     * emission, and page 2 gives a second emission carrying the same detail with page 2's list.
     * The detail view is therefore redrawn for each page while related items are appended, from
     * mCurrentInspirationModel, so that an edit saved since the detail arrived stays shown.
     */
    private Observable<InspirationDetailDataWrapper> createObservable() {
        return Observable.combineLatest(mInspirationSubject, mRelatedInspirationSubject,
                (inspirationDetailDataWrapper, inspirationModels)
                        -> new InspirationDetailDataWrapper(
                        inspirationDetailDataWrapper,
                        inspirationModels
                )
        );
    }

    // endregion

    // region -- Event Bus

    public void onEventMainThread(FetchInspirationDetailSuccessEvent event) {
        // Handles the same path as the fetch callback: the field is set first, then the model is
        // emitted.
        mCurrentInspirationModel = event.getInspirationItem().getData();
        mInspirationSubject.onNext(event.getInspirationItem().getData());
    }

    public void onEventMainThread(FetchInspirationDetailFailureEvent event) {
        // Passes the event itself as the Throwable, so the stream ends exactly as it does on a
        // network failure.
        mInspirationSubject.onError(event);
    }

    // endregion

    // region -- Listener

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PICK_A_BOARD && resultCode == RESULT_OK) {

            // Takes the edited model only when the argument passed back is an InspirationModel.
            // User, project, vendor and Instagram work are copied from the model the view shows,
            // so those relations keep their loaded values after the edit.
            if(argumentsIsInstanceOf(InspirationModel.class)) {
                mCurrentInspirationModel = popArgumentsAs(InspirationModel.class);
                mCurrentInspirationModel.setUser(mViewInspirationDetail.getCurrentInspirationModel().getUser());
                mCurrentInspirationModel.setProject(mViewInspirationDetail.getCurrentInspirationModel().getProject());
                mCurrentInspirationModel.setVendor(mViewInspirationDetail.getCurrentInspirationModel().getVendor());
                mCurrentInspirationModel.setInstagramWork(mViewInspirationDetail.getCurrentInspirationModel().getInstagramWork());

                mViewInspirationDetail.showInspirationDetailData(mCurrentInspirationModel);
                mViewInspirationDetail.refreshView();
            }

            // Sent after every successful edit, even when no model came back.
            sendBroadcast(new Intent("inspiration changed"));
            mAnyChangesFlag = true;
            mAlert.notice(this, R.id.containerSnackbar, getString(R.string.saved_message));

        } else if (requestCode == RC_PICK_A_BOARD && resultCode == 2) {
            mNavigator.withResultCode(2)
                    .finishWithResult();
        }
    }

    /**
     * With changes, the current model is pushed as an argument for the caller and the result is
     * RESULT_OK. Without changes, the result is RESULT_CANCELED.
     */
    @Override public void onBackPressed() {
        if (mAnyChangesFlag) {
            pushArgument(new ObjectBundle(mCurrentInspirationModel));
            mNavigator.withResultCode(RESULT_OK)
                    .finishWithResult();
        } else {
            mNavigator.withResultCode(RESULT_CANCELED)
                    .finishWithResult();
        }

        super.onBackPressed();
    }

    @OnClick(R.id.btnClose)
    public void closeInspirationDetail(View v) {
        // Goes through onBackPressed so that the close button returns the same result as the back
        // key.
        onBackPressed();
    }

    @Override
    public void onOwnerAccountClicked(String userSlug) {
        mNavigator.withExtra("userSlug", userSlug)
                .toOtherUserProfileActivity();
    }

    @Override
    public void onProjectNameClicked(ProjectModel projectModel, VendorModel vendorModel) {
        mNavigator.withExtra("project model", Parcels.wrap(projectModel))
                .withExtra("vendor_id", vendorModel.getId())
                .withExtra("vendorSlug", vendorModel.getSlug())
                .withExtra("projectSlug", projectModel.getSlug())
                .toProjectDetailActivity();
    }

    @Override
    public void onInstagramFeedClicked(InstagramWorkModel instagramWorkModel, VendorModel vendorModel) {
        mNavigator.withExtra("vendor_id", vendorModel.getId())
                .withExtra("vendorSlug", vendorModel.getSlug())
                .withExtra("access token", "")
                .withExtra("instagram id", instagramWorkModel.getInstagramId())
                .toInstagramFeedActivity();
    }

    @Override
    public void onVendorNameClicked(VendorModel model) {
        mNavigator.withExtra("vendor_id", model.getId())
                .toVendorDetailActivity();
    }

    @Override
    public void onBoardNameClicked(BoardModel model) {
        // The user name and user slug come from the current inspiration's owner; only the board
        // fields come from the tapped board.
        mNavigator.withExtra("user name", mCurrentInspirationModel
                .getUser().getData()
                .getDisplayName())
                .toUserBoardDetail(
                        mCurrentInspirationModel
                                .getUser().getData()
                                .getSlug(),
                        model.getSlug(),
                        model.getName(),
                        model.getDescription()
                );
    }

    @Override
    public void onArticleTitleClicked(ArticleModel model) {
        mNavigator.toWebViewActivity("https://" + GlobalConfig.getUserFrontendBaseUrl()
                + "/blog/" + model.getSlug(), true);
    }

    @Override
    public void onAddToInspirationButtonClicked(InspirationModel model) {
        // Image and work id come from the tapped model, but for every type the title is the
        // current inspiration's description. For INSTAGRAM, the vendor id is used as the Instagram
        // vendor id and the Instagram work's id as the work id.
        mPickABoardDialog.setImageUrl(model.getImageUrl());

        switch (model.getType()){
            case PROJECT:
                mPickABoardDialog.setInspirationTitle(mCurrentInspirationModel.getDescription());
                mPickABoardDialog.setWorkId(model.getWorkId());

                break;
            case INSTAGRAM:
                mPickABoardDialog.setInspirationTitle(mCurrentInspirationModel.getDescription());
                mPickABoardDialog.setInstagramVendorId(String.valueOf(model.getVendor().getData().getId()));
                mPickABoardDialog.setWorkId(model.getInstagramWork().getData().getInstagramId());

                break;
            case BLOG:
                mPickABoardDialog.setInspirationTitle(mCurrentInspirationModel.getDescription());
                mPickABoardDialog.setWorkId(model.getWorkId());

                break;
        }

        mPickABoardDialog.setContentType(model.getType());
        mPickABoardDialog.show();
    }

    @Override
    public void onCoverPictureClicked(InspirationModel model) {
        // Opening the gallery counts as finishing the "GalleryView" tutorial.
        mTutorialManager.finishTutorial("GalleryView");

        // This default is kept if the type matches none of the three cases below.
        GalleryModel galleryModel = new GalleryModel();
        ArrayList<GalleryModel> galleryModels = new ArrayList<>();
        boolean visibleInstaGramView = false;

        switch (model.getType()) {
            case PROJECT:
                galleryModel = new GalleryModel(false, model.getImageUrl(), "",
                        model.getWorkId(), model.getHeight(), model.getWidth(),
                        true);
                galleryModel.setTitle(mCurrentInspirationModel.getDescription());
                galleryModel.setVendorSlug(model.getVendor().getData().getSlug());
                galleryModel.setVendorId(model.getVendor().getData().getId());
                galleryModel.setType(AddInspirationPayloadBody.ContentType.PROJECT);

                // Only INSTAGRAM sets this to true; BLOG keeps the initial false.
                visibleInstaGramView = false;

                break;
            case INSTAGRAM:
                galleryModel = new GalleryModel(false, model.getImageUrl(), "",
                        model.getInstagramWork().getData().getInstagramId(), model.getHeight(), model.getWidth(),
                        true);
                galleryModel.setTitle(mCurrentInspirationModel.getDescription());
                galleryModel.setVendorSlug(model.getVendor().getData().getSlug());
                galleryModel.setVendorId(model.getVendor().getData().getId());
                // The vendor's numeric id is passed as a string, as in the pick-a-board dialog.
                galleryModel.setVendorInstagramId(String.valueOf(model.getVendor().getData().getId()));
                galleryModel.setType(AddInspirationPayloadBody.ContentType.INSTAGRAM);

                visibleInstaGramView = true;

                break;
            case BLOG:
                galleryModel = new GalleryModel(false, model.getImageUrl(), "",
                        model.getWorkId(), model.getHeight(), model.getWidth(),
                        true);
                galleryModel.setTitle(mCurrentInspirationModel.getDescription());
                galleryModel.setType(AddInspirationPayloadBody.ContentType.BLOG);

                break;
        }

        // Owner and board slugs are set for every type after the switch.
        galleryModel.setUserName(model.getUser().getData().getDisplayName());
        galleryModel.setUserSlug(model.getUser().getData().getSlug());
        galleryModel.setBoardSlug(model.getBoard().getData().getSlug());

        // The gallery gets a one-item list, so the selected position is always 0.
        galleryModels.add(galleryModel);

        mNavigator.withExtra("gallery data", Parcels.wrap(galleryModels))
                .withExtra("selected position", 0)
                .withExtra("visible inspiration", true)
                .withExtra("visible instagram", visibleInstaGramView)
                .toGalleryActivity();

    }

    @Override
    public void onRelatedInspirationItemClicked(int position) {
        // Opens the related item in a new instance of this screen and passes the caller's
        // edit-visibility flag through unchanged.
        mNavigator.startForResult(RC_SIDEKICK_USER)
                .withExtra("inspiration id", mViewInspirationDetail.getRelatedInspirationModel(position).getId())
                .withExtra("visible edit option", getIntent().getBooleanExtra("visible edit option", false))
                .toInspirationDetailActivity();
    }

    @Override
    public void onRelatedInspirationAddInspirationClicked(int position) {
        // Unlike onAddToInspirationButtonClicked, the title here comes from the related model's
        // own description.
        InspirationModel model = mViewInspirationDetail.getRelatedInspirationModel(position);
        mPickABoardDialog.setImageUrl(model.getImageUrl());

        switch (model.getType()){
            case PROJECT:
                mPickABoardDialog.setInspirationTitle(model.getDescription());
                mPickABoardDialog.setWorkId(model.getWorkId());

                break;
            case INSTAGRAM:
                mPickABoardDialog.setInspirationTitle(model.getDescription());
                mPickABoardDialog.setInstagramVendorId(String.valueOf(model.getVendor().getData().getId()));
                mPickABoardDialog.setWorkId(model.getInstagramWork().getData().getInstagramId());

                break;
            case BLOG:
                mPickABoardDialog.setInspirationTitle(model.getDescription());
                mPickABoardDialog.setWorkId(model.getWorkId());

                break;
        }

        mPickABoardDialog.setContentType(model.getType());
        mPickABoardDialog.show();
    }

    // endregion
}
