/*
 * Shows one vendor project: it works out the project and vendor from intent extras, loads both
 * with a single request, and renders the works, description, tags and owner once both are known.
 * The response is split into two PublishSubjects, and combineLatest joins them into one pair. The
 * subscriber stores currentProjectModel and currentVendorModel, which the menu, click handlers,
 * analytics and the save, call and chat flows all read afterwards. Signed-out users who tap an
 * account-only action are sent to login with an action code in the intent. When login is done,
 * redirectAfterLogin replays that action once both the user and the vendor are loaded.
 */
package com.bellavex.user.activity.project;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.AllProjectDetailData;
import com.bellavex.android.api.oldModel.ProjectDetailItem;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.SavedVendorStatusModel;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.VendorTagModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ConversationStarter;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.PickABoardDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.request.ToMySavedVendorEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.library.configpopup.ConfigPopUp;
import com.bellavex.user.library.configpopup.ConfigPopupPageName;
import com.bellavex.user.mvp.home.dashboard.HomeToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.TutorialManager;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.LeadUtil;
import com.bellavex.user.view.project.ViewProjectDetail;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class ProjectDetailActivity extends BaseActivity {
    /**
     * Intent extra key holding the action to replay after login; its value is one of the four
     * action codes below, or -1 when the extra is absent.
     */
    private static final String AFTER_LOGIN_ACTION_EXTRAS = "after_login";
    /**
     * Request code for the login screen; onActivityResult finishes this activity when login
     * returns RESULT_OK under this code.
     */
    private static final int PROJECT_DETAIL_LOGIN_REQUEST_CODE = 1010;
    /**
     * Action codes stored under AFTER_LOGIN_ACTION_EXTRAS by toLogin and dispatched by the switch
     * in redirectAfterLogin.
     */
    private static final int OPEN_CALL = 1;
    private static final int OPEN_CHAT = 2;
    private static final int SAVE_VENDOR = 3;
    private static final int OPEN_PICK_BOARD = 4;
    /**
     * Field list passed unchanged as the include argument of fetchProjectDetailWithVendorId,
     * covering both the project half and the vendor half of the response.
     */
    private static final String PROJECT_REQ_INCLUDE = "project.category," +
            "project.description," +
            "project.id," +
            "project.location," +
            "project.name," +
            "project.owner," +
            "project.slug," +
            "project.updatedAt," +
            "project.works," +
            "project.vendorId," +
            "project.vendorName," +
            "project.vendorTags," +
            "project.votedWorkIds," +
            "project.works," +
            "vendor.account," +
            "vendor.mainService," +
            "vendor.reports," +
            "vendor.account," +
            "vendor.accountId," +
            "vendor.businessName," +
            "vendor.contactCredit," +
            "vendor.contacts," +
            "vendor.displayMembership," +
            "vendor.hasActiveMembership," +
            "vendor.id," +
            "vendor.mainService," +
            "vendor.reports," +
            "vendor.reviewsSummary," +
            "vendor.services," +
            "vendor.settings," +
            "vendor.slug," +
            "vendor.status," +
            "";

    @Inject private BellavexApiContentProvider bellavexApi;
    @Inject private BasicStorage mBasicStorage;
    @Inject private Navigator navigator;
    @Inject private Alert mAlert;
    @Inject private TutorialManager mTutorialManager;
    @Inject private Progress mProgressBarDialog;
    @Inject private PickABoardDialog mPickABoardDialog;
    @Inject private UserSession mUserSession;
    @Inject private ConfigPopUp mConfigPopUp;
    @Inject private BellavexAnalytics bellavexAnalytics;
    @Inject private BasicStorage basicStorage;
    @Inject private LocaleManager localeManager;

    /**
     * Signed-in user loaded by fetchUserData; null until that call succeeds, and goToChat
     * refetches instead of proceeding while it is null.
     */
    private UserModel mCurrentUser;

    @InjectView(R.id.toolbar) private HomeToolbar toolbar;
    @Inject private BellavexAnnotation bellavexAnnotation;
    @Inject private ViewProjectDetail viewProjectDetail;
    /**
     * Both identifiers are built together from either numeric ids or slugs by
     * initDataModelFromExtras, so they always share one kind; both stay null when neither pair is
     * complete.
     */
    private Identifier mProjectIdentifier;
    private Identifier mVendorIdentifier;
    /**
     * Work shown in the header: taken from the extras when given, otherwise the project's first
     * work after loading, and possibly null for a project with no works.
     */
    private WorkModel mSelectedWorkModel;
    private ProjectModel currentProjectModel;
    private VendorModel currentVendorModel;
    /**
     * Returned by onCreateOptionsMenu, so the share menu stays hidden until the combined load sets
     * this to true and invalidates the menu.
     */
    private boolean showMenu;
    private boolean allDataLoaded;
    private long projectId;
    private String projectSlug;
    private long vendorId;
    private String vendorSlug;
    /**
     * Recreated on every createAllProjectDetailDataObservable call; fetchProjectDetailData pushes
     * the response into whichever pair is current at the time.
     */
    private PublishSubject<ProjectModel> mProjectModelPublishSubject;
    private PublishSubject<VendorModel> mVendorDetailPublishSubject;
    private boolean mShouldReloadData;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        setInternetErrorHandling(1);
        bellavexAnnotation.process(this);
        viewProjectDetail.injectViewMembers();
        viewProjectDetail.initializeOtherWorkView();

        setSupportActionBar(toolbar);
        initDataModelFromExtras();
        // initDataModelFromExtras calls finish when no usable id or slug pair exists; returning
        // here keeps the fetches below from reading null identifiers.
        if (mProjectIdentifier == null) {
            return;
        }
        // The title comes only from a work model extra; when only a project model extra was
        // passed, the title starts empty.
        setTitle(mSelectedWorkModel != null && mSelectedWorkModel.getProject() != null ? mSelectedWorkModel.getProject()
                .getData()
                .getName() : "");
        // The subjects must exist and be subscribed before the fetch emits, because a
        // PublishSubject does not replay values sent before subscription.
        subscribeAllProjectDetailObservable();
        fetchProjectDetailData();
        fetchPopUp();
    }

    @Override protected void onResume() {
        super.onResume();
        bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseScreenView(
                BellavexAnalytics.Screen.Companion.getScreenNameMap().get("ProjectDetailActivity"), projectSlug,
                Long.toString(projectId), "vendor_project"));
        // Evaluated on every resume, so coming back from login updates the save button without
        // reloading the screen.
        viewProjectDetail.showSaveVendor(mUserSession.isExists());
        // Both calls do nothing without a session; together they refresh the user and the saved
        // flag each time the screen returns.
        fetchUserData();
        fetchVendorSavedStatus();
    }

    @Override protected void onReopen() {
        super.onReopen();
        viewProjectDetail.showTutorial();
    }

    @Override protected void onPause() {
        super.onPause();
        viewProjectDetail.finishTutorial();
    }

    @Override protected void onDestroy() {
        mConfigPopUp.dismiss();
        super.onDestroy();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // false until the data has loaded, which keeps the share item off screen while
        // currentVendorModel and currentProjectModel are still unset.
        return showMenu;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            sendClickEvent(ButtonNameTag.SHARE, ScreenNameTag.PROJECTS);
            // Builds a chooser intent from the loaded vendor name, vendor slug and project slug;
            // this only runs once the menu is shown, which is after both models are set.
            startActivity(new ShareHelper.Builder(ProjectDetailActivity.this, 1).dialogTitle(
                    getString(R.string.share_dialog_title))
                    .vendorName(currentVendorModel.getBusinessName())
                    .vendorSlug(currentVendorModel.getSlug())
                    .projectSlug(currentProjectModel.getSlug())
                    .buildShareIntentChoose());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public GTMEvent.EventBuilder fillClickEventParam(final GTMEvent.EventBuilder builder) {
        // Click events carry the vendor and project slugs from the loaded models rather than from
        // the intent extras.
        return builder.addParam(GTMEventParamKey.VENDOR_SLUG, currentVendorModel.getSlug())
                .addParam(GTMEventParamKey.PROJECT_SLUG, currentProjectModel.getSlug());

    }

    @Override protected void onInternetError() {
        super.onInternetError();
        // Hides the spinner so the base class's error handling is not shown over a loading
        // indicator.
        viewProjectDetail.hideProgressBar();
    }

    @Override protected void onTryAgainPressed() {
        super.onTryAgainPressed();
        viewProjectDetail.showProgressBar();
        // Subscribing again creates fresh subjects, which is needed because a failed load ends the
        // previous pair with onError and they cannot emit again.
        subscribeAllProjectDetailObservable();
        fetchProjectDetailData();
        fetchUserData();
        fetchVendorSavedStatus();
    }

    /**
     * Reads ids, slugs and an optional parcel from the intent; a work model takes precedence over
     * a project model, and the model's project id overrides the extra. Example: project id 0 and
     * vendor_id 7 with a work whose projectId is 42 give numeric identifiers 42 and 7.
     */
    private void initDataModelFromExtras() {
        vendorId = getIntent().getLongExtra("vendor_id", 0L);
        vendorSlug = getIntent().getStringExtra("vendorSlug");
        projectId = getIntent().getLongExtra("project id", 0L);
        projectSlug = getIntent().getStringExtra("projectSlug");
        if (getIntent().getParcelableExtra("work model") != null) {
            mSelectedWorkModel = Parcels.unwrap(getIntent().getParcelableExtra("work model"));
        } else if (getIntent().getParcelableExtra("project model") != null) {
            currentProjectModel = Parcels.unwrap(getIntent().getParcelableExtra("project model"));
        }
        if (mSelectedWorkModel != null) {
            projectId = mSelectedWorkModel.getProjectId();
        } else if (currentProjectModel != null) {
            projectId = currentProjectModel.getId();
        }

        // Numeric ids are preferred; both slugs are used only when either id is 0, and having
        // neither complete pair closes the screen.
        if (projectId != 0L && vendorId != 0L) {
            mProjectIdentifier = new Identifier(projectId);
            mVendorIdentifier = new Identifier(vendorId);
        } else if (!TextUtils.isEmpty(projectSlug) && !TextUtils.isEmpty(vendorSlug)) {
            mProjectIdentifier = new Identifier(projectSlug);
            mVendorIdentifier = new Identifier(vendorSlug);
        } else {
            finish();
        }
    }

    /**
     * Records a view for the project, the vendor, the selected work when present and every tagged
     * vendor; it needs currentProjectModel, so it is called only from the combined onNext.
     */
    private void hitViewCounter() {
        hitProjectView(mProjectIdentifier.getIdentifier());
        hitVendorView(mVendorIdentifier.getIdentifier());
        if (mSelectedWorkModel != null) {
            hitWorkView(mSelectedWorkModel.getId());
        }

        hitTaggedVendorView(currentProjectModel.getVendorTagCollection().getData());
    }

    /**
     * One request returns both halves. The project always goes to its subject, but the vendor is
     * forwarded only when it is published or its id equals the session user's id. Otherwise
     * onErrorNotFound runs and the vendor subject never emits, so combineLatest produces no pair.
     */
    private void fetchProjectDetailData() {
        ((BellavexApi) bellavexApi.get().fromRepository()).fetchProjectDetailWithVendorId(mProjectIdentifier.getIdentifier(),
                mVendorIdentifier.getIdentifier(), mProjectIdentifier.getIdentifierType().toString(),
                PROJECT_REQ_INCLUDE, localeManager.getCurrentLanguageISOCode()).subscribe(new Action1<ProjectDetailItem>() {
            @Override public void call(ProjectDetailItem projectDetailItem) {
                mProjectModelPublishSubject.onNext(projectDetailItem.getProjectModel());
                VendorModel vendorModel = projectDetailItem.getVendorModel();
                if (vendorModel.getStatus() != VendorModel.Status.PUBLISHED &&
                        (vendorModel.getId() != mUserSession.getUserId())) {
                    onErrorNotFound();
                } else {
                    mVendorDetailPublishSubject.onNext(vendorModel);
                }
            }
        }, new Action1<Throwable>() {
            // A failure ends both subjects; combineLatest passes the first error to the
            // subscriber, which hides the spinner and shows the server error.
            @Override public void call(Throwable throwable) {
                mProjectModelPublishSubject.onError(throwable);
                mVendorDetailPublishSubject.onError(throwable);
            }
        });
        Timber.d(getString(R.string.log_project_detail, mProjectIdentifier.getIdentifier()));
    }

    /**
     * Sends the project view analytics event; any exception is caught and logged, so a failure
     * here does not stop the rendering that follows in onNext.
     */
    private void trackProjectView(final ProjectModel projectModel) {
        try {
            bellavexAnalytics.logEvent(AnalyticsEvent.Companion.moEngageProjectView(
                    projectModel.getId(),
                    projectModel.getName(),
                    projectModel.getVendorId(),
                    projectModel.getVendorSlug(),
                    projectModel.getVendorName()
            ));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Called from onResume and again after loading; a response that arrives before
     * currentVendorModel exists is dropped, and the post-load call then applies the status.
     */
    private void fetchVendorSavedStatus() {
        if (mUserSession.isExists()) {
            ((BellavexApi) bellavexApi.get().fromRepository()).getSavedVendorStatus("" + mVendorIdentifier.getIdentifier())
                    .subscribe(new Action1<SavedVendorStatusModel>() {
                        @Override public void call(final SavedVendorStatusModel savedVendorStatusModel) {
                            if (currentVendorModel != null) {
                                // The model keeps the flag as an int, 1 for saved and 0 for not;
                                // isSaved reads it back to pick which button state the view shows.
                                currentVendorModel.setIsSaved(savedVendorStatusModel.isSaved() ? 1 : 0);
                                if (currentVendorModel.isSaved()) {
                                    viewProjectDetail.saveVendor();
                                } else {
                                    viewProjectDetail.unSaveVendor();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override public void call(final Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Loads the account-included current user when signed in; success stores it and tries the
     * pending after-login action, and failure shows the message in the snackbar.
     */
    private void fetchUserData() {
        if (mUserSession.isExists()) {
            ((BellavexApi) bellavexApi.get().fromRepository()).getCurrentUserFlask("account")
                    .subscribe(new Action1<UserItem>() {
                        @Override public void call(final UserItem userItem) {
                            mCurrentUser = userItem.getData();
                            redirectAfterLogin();
                        }
                    }, new Action1<Throwable>() {
                        @Override public void call(final Throwable throwable) {
                            mAlert.error(ProjectDetailActivity.this, R.id.containerSnackbar, throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Runs from both the user fetch and the combined load, so the action happens in whichever
     * finishes second, after both user and vendor exist. The extra is removed only after dispatch,
     * so an early call that returns leaves the action pending. Example: returning with 3 saves the
     * vendor unless it is already saved.
     */
    public void redirectAfterLogin() {
        if (mCurrentUser != null) {
            if (currentVendorModel == null) {
                return;
            }
            int afterLoginExtras = getIntent().getIntExtra(AFTER_LOGIN_ACTION_EXTRAS, -1);
            switch (afterLoginExtras) {
                case OPEN_CALL:
                    goToPhone();
                    break;
                case OPEN_CHAT:
                    goToChat();
                    break;
                case SAVE_VENDOR:
                    if (!currentVendorModel.isSaved()) {
                        saveVendor(null);
                    }
                    break;
                case OPEN_PICK_BOARD:
                    showPickBoardDialog();
                    break;
                default:
                    break;
            }

            // clear extra after login
            getIntent().removeExtra(AFTER_LOGIN_ACTION_EXTRAS);
        }
    }

    /**
     * Copies the current extras so the screen can be rebuilt after login, records this class as
     * the redirect target, and adds the action code unless it is -1; the intent's URI data is
     * forwarded as well.
     */
    private void toLogin(int afterLoginAction) {
        Bundle savedExtra = getIntent().getExtras();
        if (savedExtra == null) {
            savedExtra = new Bundle();
        }
        savedExtra.putSerializable("redirect screen", this.getClass());

        if (afterLoginAction != -1) {
            savedExtra.putInt(AFTER_LOGIN_ACTION_EXTRAS, afterLoginAction);
        }
        navigator.withExtras(savedExtra)
                .withUriData(getIntent().getData())
                .startForResult(PROJECT_DETAIL_LOGIN_REQUEST_CODE)
                .toLogin();
    }

    private void subscribeAllProjectDetailObservable() {
        createAllProjectDetailDataObservable().subscribe(new Subscriber<AllProjectDetailData>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                viewProjectDetail.hideProgressBar();
                showServerErrorAlert();
            }

            // Runs once per combined pair; each fetch emits at most one value per subject, so one
            // load renders once.
            @Override public void onNext(AllProjectDetailData allProjectDetailData_) {
                currentProjectModel = allProjectDetailData_.getProjectModel();
                trackProjectView(currentProjectModel);
                currentVendorModel = allProjectDetailData_.getVendorModel();

                // Keeps a work passed in the extras; otherwise falls back to the first work in the
                // project, which is null for an empty project.
                mSelectedWorkModel = mSelectedWorkModel != null ? mSelectedWorkModel : getFirstWorkInProject();

                viewProjectDetail.showHeaderWorkData(mSelectedWorkModel, currentProjectModel, currentVendorModel);
                viewProjectDetail.showOtherWorkData(currentProjectModel.getWorks().getData());

                viewProjectDetail.setDescription(currentProjectModel.getName(),
                        currentProjectModel.getDescription(),
                        currentProjectModel.getUpdatedAt(),
                        currentProjectModel.getLocation());

                viewProjectDetail.setVendorTags(currentProjectModel.getVendorTagCollection(),
                        currentProjectModel.ownerIsVendor(),
                        currentProjectModel.getOwnerName(),
                        currentProjectModel.getVendorId(),
                        currentProjectModel.getOwnerStatus());

                // The owner block is hidden when the loaded vendor is the project's own vendor.
                viewProjectDetail.hideProjectOwner(currentVendorModel.getId() == currentProjectModel.getVendorId());

                viewProjectDetail.showProjectDetailContainer();

                hitViewCounter();
                sendScreenEvent();

                // Enabling the menu and invalidating it makes onCreateOptionsMenu run again and
                // return true.
                showMenu = true;
                allDataLoaded = true;
                invalidateOptionsMenu();

                // Now that the vendor is known, any pending login action can run and the saved
                // status can be applied to currentVendorModel.
                redirectAfterLogin();
                fetchVendorSavedStatus();
            }
        });
    }

    private void fetchPopUp() {
        mConfigPopUp.loadAndShow(ConfigPopupPageName.project_detail, this);
    }

    /**
     * Returns null when the project, its work collection or the work list is missing or empty;
     * otherwise returns the first work.
     */
    private WorkModel getFirstWorkInProject() {
        if (currentProjectModel != null && currentProjectModel.getWorks() != null) {
            if (!currentProjectModel.getWorks().getData().isEmpty()) {
                return currentProjectModel.getWorks().getData().get(0);
            }
        }
        return null;
    }

    /**
     * Replaces both subject fields with new ones, then joins them; combineLatest emits only after
     * each subject has emitted at least once. On subscribe, the detail container is hidden on the
     * UI thread until a pair arrives.
     */
    private Observable<AllProjectDetailData> createAllProjectDetailDataObservable() {
        mProjectModelPublishSubject = PublishSubject.create();
        mVendorDetailPublishSubject = PublishSubject.create();
        return Observable.combineLatest(mProjectModelPublishSubject,
                mVendorDetailPublishSubject,
                new Func2<ProjectModel, VendorModel, AllProjectDetailData>() {
                    @Override public AllProjectDetailData call(final ProjectModel projectModel_,
                            final VendorModel vendorModel_) {
                        return new AllProjectDetailData(projectModel_, vendorModel_);
                    }
                }).doOnSubscribe(new Action0() {
            @Override public void call() {
                ProjectDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        viewProjectDetail.hideProjectDetailContainer();
                    }
                });
            }

        });
    }

    /**
     * Sends one vendor view hit per tag, in list order, on a separate new thread rather than the
     * caller's thread.
     */
    private void hitTaggedVendorView(final List<VendorTagModel> vendorTags_) {
        new Thread(new Runnable() {
            @Override public void run() {
                for (VendorTagModel tag : vendorTags_) {
                    hitVendorView(tag.getId().toString());
                }
            }
        }).start();
    }

    @OnClick(R.id.backButton) public void onBackClicked(View v) {
        onBackPressed();
    }

    @OnClick(R.id.tv_vendor_name) public void onClickVendorName(View v) {
        // Both the vendor name and the avatar open the loaded vendor's detail screen by its id.
        navigator.withExtra("vendor_id", currentVendorModel.getId())
                .toVendorDetailActivity();
    }

    @OnClick(R.id.circleImageView) public void onClickVendorProfilePicture(View v) {
        navigator.withExtra("vendor_id", currentVendorModel.getId())
                .toVendorDetailActivity();
    }

    /**
     * Real-wedding projects open vendor detail when the loaded vendor's type is "vendor", and
     * otherwise a user profile that receives the project's vendorId as user_id; all other projects
     * open vendor detail.
     */
    @OnClick(R.id.tvOwnerName) public void onClickOwnerName(View v) {
        if (currentProjectModel.isRealWedding()) {
            if (currentVendorModel.getType().equals("vendor")) {
                navigator.withExtra("vendor_id", currentProjectModel.getVendorId())
                        .toVendorDetailActivity();
            } else {
                navigator.withExtra("user_id", currentProjectModel.getVendorId())
                        .toOtherUserProfileActivity();
            }
        } else {
            navigator.withExtra("vendor_id", currentProjectModel.getVendorId())
                    .toVendorDetailActivity();
        }
    }

    /**
     * Opens the gallery only when there is at least one work, starting at the currently selected
     * position, and marks the gallery tutorial as done.
     */
    @OnClick(R.id.btn_zoom) public void openGalleryMode(View v) {
        List<?> allWorkDataAsGalleryModel = viewProjectDetail.getAllWorkDataAsGalleryModel();

        if (allWorkDataAsGalleryModel != null && !allWorkDataAsGalleryModel.isEmpty()) {
            mTutorialManager.finishTutorial("GalleryView");

            navigator.withExtra("gallery data", Parcels.wrap(allWorkDataAsGalleryModel))
                    .withExtra("selected position", viewProjectDetail.getSelectedWorkPosition())
                    .toGalleryActivity();
        }
    }

    @OnClick(R.id.btn_add_to_pick_board)
    public void onClickPlusButton(View v) {
        // Signed-out users are sent to login with OPEN_PICK_BOARD, so the dialog opens on their
        // return.
        if (mUserSession.isExists()) {
            showPickBoardDialog();
        } else {
            logShowSignIn("add_to_board");
            toLogin(OPEN_PICK_BOARD);
        }
    }

    /**
     * Sets up the board dialog from the selected work's image and id, with a title made of the
     * project name, the "by" label and the vendor's business name, tagged as project content.
     */
    private void showPickBoardDialog() {
        viewProjectDetail.finishTutorial();
        mPickABoardDialog.setImageUrl(viewProjectDetail.getSelectedWork().getImageUrl());
        mPickABoardDialog
                .setInspirationTitle(
                        currentProjectModel.getName()
                                + " "
                                + getString(R.string.by_label)
                                + " "
                                + currentVendorModel.getBusinessName());
        mPickABoardDialog.setWorkId(String.valueOf(viewProjectDetail.getSelectedWork().getId()));
        mPickABoardDialog.setContentType(AddInspirationPayloadBody.ContentType.PROJECT);
        mPickABoardDialog.setFragment(null);
        mPickABoardDialog.show();
    }

    @OnClick(R.id.btnReport)
    public void openReportProjectScreen(View view) {
        // Unlike the other actions, reporting does not require a session; signed-out users only
        // log the sign-in prompt before the report screen opens.
        if (!mUserSession.isExists()) {
            logShowSignIn("report_project");
        }
        // Request code SEND_REPORT_REQUEST_CODE is matched in onActivityResult.
        navigator.startForResult(Constant.SEND_REPORT_REQUEST_CODE)
                .withExtra("project id", projectId)
                .toReportProjectActivity();
    }

    @OnClick(R.id.btn_call)
    public void callVendor(View view) {
        if (mUserSession.isExists()) {
            goToPhone();
        } else {
            logShowSignIn(LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA,
                    LeadUtil.LeadType.PHONE, null));
            toLogin(OPEN_CALL);
        }
    }

    /**
     * Requests the vendor's phone info as a PHONE lead while a progress dialog shows; the
     * callbacks below dismiss the dialog and then either confirm the call or show a connection
     * error.
     */
    private void goToPhone() {
        setInternetErrorHandling(0);
        mProgressBarDialog.show();
        sendLeads(currentVendorModel.getId(),
                currentVendorModel.getSlug(),
                currentVendorModel.getBusinessName(),
                LeadUtil.LeadType.PHONE,
                "",
                onPhoneInfoLoaded(),
                onPhoneInfoFailed(),
                true
        );
    }

    public Action1<ActionModel> onPhoneInfoLoaded() {
        return new Action1<ActionModel>() {
            @Override public void call(final ActionModel actionModel) {
                mProgressBarDialog.dismiss();
                showCallConfirmationDialog(actionModel.getPhoneNumber());
            }
        };
    }

    public Action1<Throwable> onPhoneInfoFailed() {
        return new Action1<Throwable>() {
            @Override public void call(final Throwable throwable) {
                mProgressBarDialog.dismiss();
                showInternetConnectionWithoutRefresh();
            }
        };
    }

    /**
     * Asks for the CALL_PHONE runtime permission first; the confirmation dialog appears only when
     * it is granted, and a denial shows nothing.
     */
    private void showCallConfirmationDialog(final String phoneNumber_) {
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean granted) {
                if (granted) {
                    final CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(ProjectDetailActivity.this);
                    dialog.setBodyText(getString(R.string.call_label) + " " + phoneNumber_ + " ?")
                            .setEnableTitle(false)
                            .setLeftButtonAsDismiss()
                            .setLeftButtonText(getString(R.string.cancel_label))
                            .setRightButtonText(getString(R.string.ok_label))
                            .setRightButtonOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(final View v) {
                                    dialog.dismiss();
                                    navigator.makeCall(phoneNumber_);
                                }
                            });
                    dialog.show();
                }
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    @OnClick(R.id.btn_send_message)
    public void openSendMessageScreen(View view) {
        if (mUserSession.isExists()) {
            goToChat();
        } else {
            logShowSignIn(LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA,
                    LeadUtil.LeadType.SEND_MESSAGE, null));
            toLogin(OPEN_CHAT);
        }
    }

    /**
     * Whitelisted vendors go to their own message screen. Otherwise a conversation is started
     * between the current user, as vendor or user by account role, and the vendor account. When
     * the user is not loaded yet, it is fetched and this tap ends; only a pending OPEN_CHAT extra
     * reruns it.
     */
    private void goToChat() {
        if (currentVendorModel.isWhitelisted()) {
            navigator.toSendMessageToWhitelistedActivity(currentVendorModel.getName(), currentVendorModel.getAccountId());
        } else {
            if (mCurrentUser == null) {
                fetchUserData();
                return;
            }
            ParticipantInput participant = mCurrentUser.getAccount().getData().isVendor() ?
                    ParticipantInput.createVendor(mCurrentUser.getAccount().getData().getUuid()) :
                    ParticipantInput.createUser(mCurrentUser.getAccount().getData().getUuid());
            final ParticipantInput participantVendor = ParticipantInput.createVendor(currentVendorModel.getAccount().getData().getUuid());

            new ConversationStarter(this)
                    .addParticipant(participant)
                    .addParticipant(participantVendor)
                    .withExtra("vendor_id", currentVendorModel.getId())
                    .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, currentVendorModel.getBusinessName())
                    .withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, currentVendorModel.getCover())
                    .startConversation(ChatActivity.class);
        }
    }

    /**
     * Toggles the saved state at once in the model and the view, then sends the request: unsaving
     * calls saveVendor with "unsave_vendor", and saving is sent as a SAVE_VENDOR lead.
     * redirectAfterLogin calls this with a null view.
     */
    @OnClick(R.id.btnSaveVendor) public void saveVendor(View view) {
        if (mUserSession.isExists()) {
            if (currentVendorModel.isSaved()) {
                currentVendorModel.setIsSaved(0);
                viewProjectDetail.unSaveVendor();
                ((BellavexApi) bellavexApi.get().fromRepository())
                        .saveVendor(currentVendorModel.getId(), "unsave_vendor")
                        .subscribe(new Action1<Void>() {
                            @Override public void call(final Void aVoid) {
                                // Other screens can react to this broadcast; it is sent only after
                                // the unsave request succeeds.
                                sendBroadcast(new Intent("saved vendor changed"));
                            }
                        }, new Action1<Throwable>() {
                            @Override public void call(final Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            } else {
                currentVendorModel.setIsSaved(1);
                viewProjectDetail.saveVendor();
                sendLeads(currentVendorModel.getId(),
                        currentVendorModel.getSlug(),
                        currentVendorModel.getBusinessName(),
                        LeadUtil.LeadType.SAVE_VENDOR,
                        "",
                        onVendorSaved(),
                        new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        },
                        true
                );
            }
        } else {
            logShowSignIn(LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA,
                    LeadUtil.LeadType.SAVE_VENDOR, null));
            toLogin(SAVE_VENDOR);
        }
    }

    /**
     * After a successful save lead, broadcasts the saved-vendor change and shows the saved-vendor
     * notice in the snackbar.
     */
    public Action1<ActionModel> onVendorSaved() {
        return new Action1<ActionModel>() {
            @Override public void call(ActionModel actionModel) {
                sendBroadcast(new Intent("saved vendor changed"));
                mAlert.savedVendorNotice(ProjectDetailActivity.this, R.id.containerSnackbar, getString(
                        R.string.added_to_saved_vendor));
            }
        };
    }

    /**
     * Opens the saved vendors list when a ToMySavedVendorEvent is delivered to this method.
     */
    public void onEventMainThread(ToMySavedVendorEvent event_) {
        navigator.toMySavedVendorActivity();
    }

    /**
     * A successful report result shows a notice and marks the report button as reported, based on
     * the "is success" flag; a successful login returned here finishes this screen.
     */
    @Override protected void onActivityResult(final int requestCode_, final int resultCode_, final Intent data_) {
        super.onActivityResult(requestCode_, resultCode_, data_);

        if (requestCode_ == Constant.SEND_REPORT_REQUEST_CODE && resultCode_ == RESULT_OK) {
            if (data_.getBooleanExtra("is success", false)) {
                mAlert.notice(this, R.id.containerSnackbar, getString(R.string.send_report_success_message));
                viewProjectDetail.setReportButtonToReported();
            } else {
                mAlert.error(this, R.id.containerSnackbar, getString(R.string.send_report_failed_message));
            }
        } else if (requestCode_ == PROJECT_DETAIL_LOGIN_REQUEST_CODE && resultCode_ == RESULT_OK) {
            finish();
        }
    }

    /**
     * Authorization is denied only when the intent flags the vendor as unpublished.
     */
    @Override protected boolean isCustomAuthorizationGranted() {
        return !getIntent().getBooleanExtra("IS UNPUBLISHED VENDOR", false);
    }

    /**
     * Shows a dialog that cannot be cancelled, with the vendor name filled into both format slots;
     * Cancel closes the screen, and log out hands over to the base class's denial handling.
     */
    @Override protected void onCustomAuthorizationDenied() {
        final CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(this);
        String vendorName = getIntent().getStringExtra("vendor name");
        dialog.setLeftButtonText(getString(R.string.cancel_label))
                .setRightButtonText(getString(R.string.log_out_label))
                .setBodyText(
                        String.format(getString(R.string.unpublished_vendor_auth_denied_warning), vendorName, vendorName))
                .setLeftButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setRightButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ProjectDetailActivity.super.onCustomAuthorizationDenied();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.PROJECTS;
    }

    /**
     * Slugs come from the intent extras and may be null; the work, vendor and project ids are
     * added only once each of them is available.
     */
    @Override public GTMEvent.EventBuilder fillScreenEventParam(final GTMEvent.EventBuilder builder) {
        final WorkModel selectedWork = viewProjectDetail.getSelectedWork();
        builder.addParam(GTMEventParamKey.VENDOR_SLUG, vendorSlug)
                .addParam(GTMEventParamKey.PROJECT_SLUG, projectSlug);
        if (selectedWork != null) {
            builder.addParam(GTMEventParamKey.WORK_ID, String.valueOf(selectedWork.getId()));
        }
        if (currentVendorModel != null) {
            builder.addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(currentVendorModel.getId()));
        }
        if (currentProjectModel != null) {
            builder.addParam(GTMEventParamKey.PROJECT_ID, String.valueOf(currentProjectModel.getId()));
        }
        return builder;
    }

    /**
     * The screen opens without a session; account-only actions ask for login on their own through
     * toLogin.
     */
    @Override protected boolean needLogin() {
        return false;
    }
}
