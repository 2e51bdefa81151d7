/*
 * Shows one Instagram post from a vendor, with its cover image and caption, the vendor's profile,
 * and a list of the vendor's other projects. onCreate first subscribes to a zip of three
 * PublishSubjects, then starts three API requests: the project list, the vendor detail and the
 * saved status. Each request pushes its result or its error into its own subject. The combined
 * result fills the view, shows the content container and enables the share menu. The post itself
 * is read from intent extras unless mCurrentMediaModel is set, in which case that model's image,
 * type, id and caption are used. Click handlers open the board picker, the gallery, the vendor
 * pages, a phone call or a chat, or toggle the saved state, and most of them read
 * mCurrentVendorModel, which the vendor-detail request fills.
 */
package com.bellavex.user.activity.project;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.GalleryModel;
import com.bellavex.android.api.oldModel.InstagramProjectDetailData;
import com.bellavex.android.api.oldModel.ProjectCollection;
import com.bellavex.android.api.oldModel.SavedVendorStatusModel;
import com.bellavex.android.api.oldModel.VendorItem;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.instagram.MediaModel;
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
import com.bellavex.user.events.request.FetchVendorPhoneFailureEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.InstagramApiContentProvider;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.TutorialManager;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.LeadUtil;
import com.bellavex.user.view.project.ViewInstagramProjectDetail;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class InstagramProjectDetailActivity extends BaseActivity {
    /**
     * Passed as the include argument of fetchVendorDetail: one comma-separated string of vendor
     * fields, which ends with a trailing comma.
     */
    private static final String VENDOR_REQ_INCLUDE = "vendor.account,vendor.accountId,vendor.contacts,"
            + "vendor.contactCredit,vendor.businessName,vendor.displayMembership,vendor.hasActiveMembership,"
            + "vendor.id,vendor.mainService,vendor.owner,vendor.services,vendor.settings,vendor.slug,"
            + "vendor.socmed,vendor.worksCount,";
    @InjectView(R.id.toolbar) private BToolbar mToolbar;
    @Inject private ViewInstagramProjectDetail mViewInstagramProjectDetail;
    @Inject BellavexAnnotation bellavexAnnotation;
    @Inject private BasicStorage mBasicStorage;
    @Inject private PickABoardDialog mPickABoardDialog;
    @Inject private BasicStorage basicStorage;
    @Inject private BellavexApiContentProvider mBellavexApiContentProvider;
    @Inject private InstagramApiContentProvider mInstagramApiContentProvider;
    @Inject private Alert mAlert;
    @Inject private Navigator mNavigator;
    @Inject private Progress mProgressBarDialog;
    @Inject private TutorialManager mTutorialManager;
    @Inject private LocaleManager localeManager;
    @Inject private BellavexAnnotation mBellavexAnnotation;
    @Inject private UserSession mUserSession;
    @InjectView(R.id.cover_add_inspiration_button) private View buttonAddToInspiration;

    /**
     * Vendor taken from the zipped result, so it is set only after all three requests have
     * succeeded; the share, gallery and vendor navigation handlers read it.
     */
    private VendorModel mVendorModel;
    /**
     * Three subjects, one per fetch method, that are zipped together; they are created anew on
     * every call to subscribeAllProjectDetailObservable.
     */
    private PublishSubject<ProjectCollection> mProjectsSubject;
    private PublishSubject<VendorModel> mVendorDetailPublishSubject;
    private PublishSubject<SavedVendorStatusModel> mSavedVendorStatusModelPublishSubject;
    /**
     * Vendor from the vendor-detail request alone, assigned before it is pushed into its subject,
     * so it can be set even when the zip fails; the call, message, save, board and click-event
     * code read it.
     */
    private VendorModel mCurrentVendorModel;
    /**
     * Media of the shown post; while it is null, the image url, media type, caption and instagram
     * media id extras describe the post instead.
     */
    private MediaModel mCurrentMediaModel;
    private boolean allDataLoaded;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setInternetErrorHandling(1);
        setContentView(R.layout.activity_instagram_project_detail);
        bellavexAnnotation.process(this);

        setSupportActionBar(mToolbar);

        mViewInstagramProjectDetail.injectViewMembers();

        // The zip must be subscribed before the fetches start, because a PublishSubject hands only
        // later items to its subscribers; a response pushed earlier would be lost and the zip
        // would never emit.
        subscribeAllProjectDetailObservable();
        fetchOtherProjectByVendor();
        fetchVendorDetail();
        fetchVendorSavedStatus();

        buttonAddToInspiration.setVisibility(View.GONE);
    }

    @Override public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.INSTAGRAM;
    }

    /**
     * The vendor id comes from the long extra vendor_id; when that extra is missing, getLong
     * returns 0 and the param becomes "0".
     */
    @Override public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        return builder.addParam(GTMEventParamKey.VENDOR_ID,
                String.valueOf(getIntent().getExtras().getLong("vendor_id")))
                .addParam(GTMEventParamKey.VENDOR_SLUG, getIntent().getStringExtra("vendorSlug"))
                .addParam(GTMEventParamKey.INSTAGRAM_ID,
                        getIntent().getStringExtra("instagram media id"));
    }

    /**
     * When the screen is reopened, the tutorial for the current media type is shown again; onPause
     * ends it each time the screen is left.
     */
    @Override protected void onReopen() {
        super.onReopen();
        if (mCurrentMediaModel != null) {
            mViewInstagramProjectDetail.showTutorial(mCurrentMediaModel.getType());
        }
    }

    @Override protected void onPause() {
        super.onPause();
        mViewInstagramProjectDetail.finishTutorial();
    }

    @Override protected void onInternetError() {
        super.onInternetError();
        mViewInstagramProjectDetail.hideProgressBar();
    }

    /**
     * Retry repeats the loading sequence from onCreate: new subjects are created and subscribed
     * before the three requests go out again, and the progress bar hidden by onInternetError is
     * shown again.
     */
    @Override protected void onTryAgainPressed() {
        super.onTryAgainPressed();
        mViewInstagramProjectDetail.showProgressBar();
        subscribeAllProjectDetailObservable();
        fetchOtherProjectByVendor();
        fetchVendorDetail();
        fetchVendorSavedStatus();
    }

    /**
     * Starts as false, so the share menu stays hidden until onNext sets it and calls
     * invalidateOptionsMenu.
     */
    private boolean showMenu;

    /**
     * Returning false keeps the inflated menu from being displayed; Android calls this method
     * again after invalidateOptionsMenu, and by then showMenu is true.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return showMenu;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Share reads mVendorModel, which is assigned before showMenu becomes true, so this
            // item can be reached only once the vendor has loaded.
            case R.id.action_share:
                sendClickEvent(ButtonNameTag.SHARE, ScreenNameTag.INSTAGRAM);
                Intent intent = new ShareHelper.Builder(this, 3).dialogTitle(
                        getString(R.string.share_dialog_title))
                        .vendorName(mVendorModel.getName())
                        .vendorSlug(mVendorModel.getSlug())
                        .buildShareIntentChoose();
                startActivity(intent);
                break;
            default:
        }

        // The share case also falls through to the superclass, and its return value is passed on.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click events are tagged from mCurrentVendorModel, so they depend on the vendor-detail
     * response having arrived.
     */
    @Override public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder builder) {
        return builder.addParam(GTMEventParamKey.VENDOR_SLUG, mCurrentVendorModel.getSlug())
                .addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(mCurrentVendorModel.getId()))
                .addParam(GTMEventParamKey.MEDIA_ID,
                        getIntent().getStringExtra("instagram media id"));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An error from any one of the three requests ends the zip, so onError hides the progress bar
     * and shows the server alert, and onNext is not called for that attempt.
     */
    private void subscribeAllProjectDetailObservable() {
        createAllProjectDetailDataObservable().subscribe(
                new Subscriber<InstagramProjectDetailData>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();

                        mViewInstagramProjectDetail.hideProgressBar();
                        showServerErrorAlert();
                    }

                    @Override public void onNext(InstagramProjectDetailData instagramProjectDetailData) {
                        mVendorModel = instagramProjectDetailData.getVendorModel();
                        // The boolean from the saved-status request is stored on the vendor as an
                        // int; for example, isSaved() true gives 1 and false gives 0.
                        mVendorModel.setIsSaved(instagramProjectDetailData.isSaved() ? 1 : 0);

                        hitVendorView(String.valueOf(mVendorModel.getId()));

                        mViewInstagramProjectDetail.showVendorProfileInfo(mVendorModel);
                        mViewInstagramProjectDetail.initializeOtherProjectView();

                        // Without a media model, the cover is sized as a square of screen width,
                        // for example 1080 by 1080 on a screen 1080 pixels wide, and the image url
                        // and media type come from the extras.
                        if (mCurrentMediaModel == null) {
                            mViewInstagramProjectDetail.showInstagramCoverImage(
                                    ContextExtensionKt.getScreenWidth(
                                            InstagramProjectDetailActivity.this),
                                    ContextExtensionKt.getScreenWidth(
                                            InstagramProjectDetailActivity.this),
                                    getIntent().getExtras().getString("image url"),
                                    (MediaModel.MediaType) getIntent().getExtras()
                                            .getSerializable("media type"));
                            // A null caption extra and an empty one both show the fallback text,
                            // for example "" gives "No Caption Available"; only a non-empty
                            // caption is shown as it is.
                            if (getIntent().getExtras().getString("caption") != null) {
                                if (!getIntent().getExtras().getString("caption").equals("")) {
                                    mViewInstagramProjectDetail.showDescription(
                                            getIntent().getExtras().getString("caption"));
                                } else {
                                    mViewInstagramProjectDetail.showDescription("No Caption " +
                                            "Available");
                                }
                            } else {
                                mViewInstagramProjectDetail.showDescription("No Caption Available");
                            }

                            mViewInstagramProjectDetail.setupThreeButtonAction(
                                    (MediaModel.MediaType) getIntent().getExtras()
                                            .getSerializable("media type"));
                        } else {
                            // With a media model, its standard-resolution image supplies the size,
                            // url and type, and a missing caption shows an empty description
                            // instead of the fallback text.
                            mViewInstagramProjectDetail.showInstagramCoverImage(
                                    (int) mCurrentMediaModel.getImages()
                                            .getStandardResolution()
                                            .getHeight(), (int) mCurrentMediaModel.getImages()
                                            .getStandardResolution()
                                            .getWidth(),
                                    mCurrentMediaModel.getImages()
                                            .getStandardResolution()
                                            .getUrl(), mCurrentMediaModel.getType());
                            mViewInstagramProjectDetail.setupThreeButtonAction(mCurrentMediaModel.getType());
                            mViewInstagramProjectDetail.showDescription(
                                    mCurrentMediaModel.getCaption() != null ? mCurrentMediaModel.getCaption()
                                            .getText() : "");
                        }
                        // The other-projects list receives both the data and the paging meta from
                        // the project request.
                        mViewInstagramProjectDetail.showOtherProjectList(
                                instagramProjectDetailData.getProjectModels()
                                        .getData(),
                                instagramProjectDetailData.getProjectModels()
                                        .getMeta());

                        // The container is shown and the share menu enabled only after every part
                        // of the view has been filled.
                        allDataLoaded = true;
                        mViewInstagramProjectDetail.showProjectDetailContainer();
                        showMenu = true;
                        invalidateOptionsMenu();
                    }
                });
    }

    private Observable<InstagramProjectDetailData> createAllProjectDetailDataObservable() {
        // Fresh subjects are created on each call, so a retry never mixes items with an earlier
        // attempt; zip pairs items by position, so the first project list, vendor and saved status
        // together form one result.
        mProjectsSubject = PublishSubject.create();
        mVendorDetailPublishSubject = PublishSubject.create();
        mSavedVendorStatusModelPublishSubject = PublishSubject.create();

        // Emits once projects, vendor detail and saved status have all arrived
        return Observable.zip(mProjectsSubject, mVendorDetailPublishSubject,
                mSavedVendorStatusModelPublishSubject,
                (detailModel, vendorModel, savedStatus) -> new InstagramProjectDetailData(
                        detailModel, vendorModel, savedStatus.isSaved())).doOnSubscribe(
                ()->{

                    // doOnSubscribe runs when the zip is subscribed, and runOnUiThread makes sure
                    // the container is hidden on the main thread whichever thread subscribes.
                    runOnUiThread(() -> mViewInstagramProjectDetail.hideProjectDetailContainer());
                });
    }

    /**
     * Requests the project list for the vendor_id extra and forwards the result or error to the
     * projects subject; an error there fails the whole zip.
     */
    private void fetchOtherProjectByVendor() {
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).fetchProjectListByVendor(
                this.getIntent().getExtras().getLong("vendor_id"),
                "",
                18,
                1,
                "")
                .subscribe(
                        (ProjectCollection projectCollection)->{
                            mProjectsSubject.onNext(projectCollection);
                        },
                        (Throwable throwable)->{ mProjectsSubject.onError(throwable);}
                );
    }

    /**
     * The vendor id is sent as a string here, for example 42 becomes "42", together with the
     * current language code and the include list.
     */
    private void fetchVendorDetail() {
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).fetchVendorDetail(
                String.valueOf(getIntent().getExtras().getLong("vendor_id")),
                "id",
                VENDOR_REQ_INCLUDE,
                localeManager.getCurrentLanguageISOCode())
                .subscribe(
                        (VendorItem vendorItem)-> {
                            // Stored before it is pushed, so mCurrentVendorModel is available to
                            // the click handlers even if another request fails later.
                            this.mCurrentVendorModel = vendorItem.getData();
                            mVendorDetailPublishSubject.onNext(vendorItem.getData());
                        },
                        (Throwable throwable) -> { mVendorDetailPublishSubject.onError(throwable);}
                );
    }

    /**
     * The vendor id becomes a string by joining it with an empty string; the saved-status result
     * or error goes to the third subject.
     */
    private void fetchVendorSavedStatus() {
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).getSavedVendorStatus(
                this.getIntent().getExtras().getLong("vendor_id") + "")
                .subscribe(
                        (SavedVendorStatusModel savedVendorStatusModel)->
                        { mSavedVendorStatusModelPublishSubject.onNext(savedVendorStatusModel);},
                        (Throwable throwable)->
                        { mSavedVendorStatusModelPublishSubject.onError(throwable);}
                );
    }

    /**
     * The back button in the layout goes through onBackPressed, which only calls finish() and does
     * not call super.onBackPressed().
     */
    @OnClick(R.id.back_button_container) public void backToPreviousScreen(View view) {
        onBackPressed();
    }

    @Override public void onBackPressed() {
        finish();
    }

    /**
     * Ends the tutorial, then fills the board picker with the post's image url and id, taken from
     * the media model when there is one and from the extras otherwise; the title is the by label
     * followed by the business name, and the vendor id is turned into a string.
     */
    @OnClick(R.id.cover_add_button) public void onClickPlusButton(View view) {
        mViewInstagramProjectDetail.finishTutorial();
        mPickABoardDialog.setImageUrl(
                mCurrentMediaModel == null ? getIntent().getExtras().getString("image url") : mCurrentMediaModel
                        .getImages()
                        .getStandardResolution()
                        .getUrl());
        mPickABoardDialog.setInspirationTitle(
                getString(R.string.by_label) + " " + mCurrentVendorModel.getBusinessName());
        mPickABoardDialog.setWorkId(
                mCurrentMediaModel == null ? getIntent().getExtras().getString("instagram media id") : mCurrentMediaModel
                        .getId());
        mPickABoardDialog.setContentType(AddInspirationPayloadBody.ContentType.INSTAGRAM);
        mPickABoardDialog.setInstagramVendorId(mCurrentVendorModel.getId() + "");
        mPickABoardDialog.setFragment(null);
        mPickABoardDialog.show();
    }

    /**
     * Opens the vendor's project list and passes, as an extra, whether the vendor is on trial or
     * subscribed.
     */
    @OnClick(R.id.button_another_project) public void onClickedViewAllProject(View view) {
        mNavigator.withExtra("vendor subscription status", mVendorModel.isTrialOrSubscribed())
                .toVendorProjectActivity(
                        mVendorModel.getId(),
                        mVendorModel.getSlug());
    }

    /**
     * The vendor name and the profile picture both open the vendor detail screen with the same
     * vendor_id extra.
     */
    @OnClick(R.id.button_vendor_name) public void onClickVendorName(View view) {
        mNavigator.withExtra("vendor_id", mVendorModel.getId()).toVendorDetailActivity();
    }

    @OnClick(R.id.project_profile_picture) public void onClickVendorProfilePicture(View view) {
        mNavigator.withExtra("vendor_id", mVendorModel.getId()).toVendorDetailActivity();
    }

    /**
     * Marks the gallery tutorial as finished, then builds a gallery of one item for the shown
     * post.
     */
    @OnClick(R.id.gallery_mode_button) public void openGalleryMode(View view) {
        mTutorialManager.finishTutorial("GalleryView");
        MediaModel.MediaType mediaType = mCurrentMediaModel != null ? mCurrentMediaModel.getType()
                : (MediaModel.MediaType) getIntent().getSerializableExtra("media type");
        String imageUrl = mCurrentMediaModel != null ? mCurrentMediaModel.getImages()
                .getStandardResolution()
                .getUrl() : getIntent().getStringExtra("image url");
        String videoUrl;

        // A video needs a video url, which only the media model holds, so without a model the
        // gallery is not opened; a post that is not a video gets an empty video url.
        if (mediaType == MediaModel.MediaType.VIDEO) {
            if (mCurrentMediaModel == null) return;
            videoUrl = mCurrentMediaModel.getVideos().getStandardResolution().getUrl();
        } else {
            videoUrl = "";
        }

        String instagramId =
                mCurrentMediaModel != null ? mCurrentMediaModel.getId() : getIntent().getExtras()
                        .getString("instagram media id");
        // Without a media model, both height and width fall back to the screen width, which gives
        // a square like the cover.
        int imageHeight = mCurrentMediaModel != null ? (int) mCurrentMediaModel.getImages()
                .getStandardResolution()
                .getHeight() : ContextExtensionKt.getScreenWidth(this);
        int imageWidth = mCurrentMediaModel != null ? (int) mCurrentMediaModel.getImages()
                .getStandardResolution()
                .getWidth() : ContextExtensionKt.getScreenWidth(this);

        GalleryModel galleryModel = new GalleryModel(mediaType == MediaModel.MediaType.VIDEO,
                imageUrl,
                videoUrl, instagramId, imageHeight, imageWidth, false);

        galleryModel.setTitle("");
        galleryModel.setVendorName(mVendorModel.getBusinessName());
        galleryModel.setVendorSlug(mVendorModel.getSlug());
        galleryModel.setVendorId(mVendorModel.getId());
        // The vendor Instagram id comes from the vendor-detail model, while the name, slug and id
        // come from the zipped vendor.
        galleryModel.setVendorInstagramId(String.valueOf(mCurrentVendorModel.getId()));
        galleryModel.setType(AddInspirationPayloadBody.ContentType.INSTAGRAM);

        ArrayList<GalleryModel> galleryModels = new ArrayList<>();
        galleryModels.add(galleryModel);

        // The list is wrapped with Parceler for the intent and opened at position 0 with the
        // visible instagram flag set.
        mNavigator.withExtra("gallery data", Parcels.wrap(galleryModels))
                .withExtra("selected position", 0)
                .withExtra("visible instagram", true)
                .toGalleryActivity();
    }

    /**
     * Shows a progress dialog that stays up until a phone callback or FetchVendorPhoneFailureEvent
     * dismisses it, then sends a phone lead with the callbacks defined below.
     */
    @OnClick(R.id.button_call) public void callVendor(View view) {
        setInternetErrorHandling(0);
        mProgressBarDialog.show();
        sendClickEvent(ButtonNameTag.CALL);

        sendLeads(
                mCurrentVendorModel.getId(),
                mCurrentVendorModel.getSlug(),
                mCurrentVendorModel.getBusinessName(),
                LeadUtil.LeadType.PHONE,
                "",
                onPhoneInfoLoaded(),
                onPhoneInfoFailed(),
                true);
    }

    /**
     * Dismisses the progress dialog and asks to call the phone number held by the returned
     * ActionModel.
     */
    public Action1<ActionModel> onPhoneInfoLoaded() {
        return actionModel->{
            mProgressBarDialog.dismiss();
            showCallConfirmationDialog(actionModel.getPhoneNumber());
        };
    }

    /**
     * Dismisses the progress dialog, then calls showInternetConnectionWithoutRefresh.
     */
    public Action1<Throwable> onPhoneInfoFailed() {
        return throwable-> {mProgressBarDialog.dismiss();
            showInternetConnectionWithoutRefresh();
        };
    }

    /**
     * Requests CALL_PHONE through RxPermissions, and the confirmation dialog is built only when
     * the permission is granted. Its body reads the call label, the number and a question mark,
     * and its right button dismisses it and dials through mNavigator. A denial does nothing, and
     * an error from the permission request is printed.
     */
    private void showCallConfirmationDialog( final String phoneNumber){

        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(
                        aBoolean-> {
                            if(aBoolean) {
                                CustomTwoButtonDialog customTwoButtonDialog = new CustomTwoButtonDialog(this);
                                customTwoButtonDialog.setBodyText(getString(R.string.call_label) + " " + phoneNumber + " ?")
                                        .setEnableTitle(false)
                                        .setLeftButtonAsDismiss()
                                        .setLeftButtonText(getString(R.string.cancel_label))
                                        .setRightButtonText(getString(R.string.ok_label))
                                        .setRightButtonOnClickListener(view -> {
                                            customTwoButtonDialog.dismiss();
                                            mNavigator.makeCall(phoneNumber);
                                        });
                            }
                        },
                        Throwable::printStackTrace
                );
    }

    /**
     * Handles a phone failure that arrives as an event in the same way onPhoneInfoFailed handles
     * one that arrives through the callback.
     */
    public void onEventMainThread(FetchVendorPhoneFailureEvent event) {
        mProgressBarDialog.dismiss();
       showInternetConnectionWithoutRefresh();
    }

    /**
     * Whitelisted vendors go to a separate message screen that gets the vendor name and account
     * id; all other vendors get an in-app chat.
     */
    @OnClick(R.id.button_message) public void openSendMessageScreen(View view) {
        if(this.mCurrentVendorModel.isWhitelisted()) {
            if(this.mCurrentVendorModel.isWhitelisted()) {
                mNavigator.toSendMessageToWhitelistedActivity(
                        mCurrentVendorModel.getName(),
                        mCurrentVendorModel.getAccountId());
            }
        } else {
            // The sender is a vendor participant when the session belongs to a vendor and a user
            // participant otherwise, both keyed by the account uuid; the receiver is always the
            // vendor, keyed by its account uuid.
            ParticipantInput participantSource = mUserSession.isVendor() ?
                    ParticipantInput.createVendor(mUserSession.getAccount().getData().getUuid())
                    :
                    ParticipantInput
                            .createUser(mUserSession.getAccount().getData().getUuid());

            ParticipantInput participantDestination = ParticipantInput.createVendor(
                    this.mCurrentVendorModel.getAccount().getData().getUuid());

            // The conversation carries the vendor id, business name and cover as extras and opens
            // in ChatActivity.
            new ConversationStarter(this)
                    .addParticipant(participantSource)
                    .addParticipant(participantDestination)
                    .withExtra("vendor_id", mCurrentVendorModel.getId())
                    .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, mCurrentVendorModel.getBusinessName())
                    .withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, mCurrentVendorModel.getCover())
                    .startConversation(ChatActivity.class);
        }
    }

    /**
     * Toggles the saved state based on mCurrentVendorModel.isSaved(); for example, a vendor that
     * is saved is set to 0 and then sent an unsave request.
     */
    @OnClick(R.id.button_save_vendor) public void saveVendor(View view) {
        // The saved flag and the button change before the request is sent. On failure the error
        // is printed and both are set back.
        if (mCurrentVendorModel.isSaved()) {
            // Unsaving calls saveVendor with the unsave_vendor action, and on success it
            // broadcasts "saved vendor changed" so other screens can refresh.
            mCurrentVendorModel.setIsSaved(0);
            mViewInstagramProjectDetail.unSaveVendor();
            ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).saveVendor(
                    mCurrentVendorModel.getId(),
                    "unsave_vendor")
                    .subscribe(
                            empty-> sendBroadcast(new Intent("saved vendor changed")),
                            throwable -> {
                                throwable.printStackTrace();
                                mCurrentVendorModel.setIsSaved(1);
                                mViewInstagramProjectDetail.saveVendor();
                            }
                    );
        } else {
            // Saving goes through sendLeads as a SAVE_VENDOR lead instead of a direct save
            // request, and onVendorSaved handles its success.
            mCurrentVendorModel.setIsSaved(1);
            mViewInstagramProjectDetail.saveVendor();
            sendLeads(
                    mCurrentVendorModel.getId(),
                    mCurrentVendorModel.getSlug(),
                    mCurrentVendorModel.getBusinessName(),
                    LeadUtil.LeadType.SAVE_VENDOR,
                    "",
                    onVendorSaved(),
                    throwable -> {
                        throwable.printStackTrace();
                        mCurrentVendorModel.setIsSaved(0);
                        mViewInstagramProjectDetail.unSaveVendor();
                    },
                    true);
        }
    }

    /**
     * Broadcasts the same "saved vendor changed" action that an unsave sends, then shows the
     * added-to-saved notice in the snackbar container.
     */
    public Action1<ActionModel> onVendorSaved() {
        return savedVendor->{sendBroadcast(new Intent("saved vendor changed"));
           mAlert.savedVendorNotice(
                    InstagramProjectDetailActivity.this,
                    R.id.containerSnackbar,
                    getString(R.string.added_to_saved_vendor));
        };
    }
}
