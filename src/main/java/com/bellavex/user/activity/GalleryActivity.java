/*
 * Shows a full-screen, swipeable gallery of images and videos whose list arrives as a
 * Parcels-wrapped intent extra. onCreate unwraps the list, builds the nested adapter and attaches
 * a CircularViewPagerHandler to the pager. The handler passes page changes to a listener that
 * updates the counter, the action buttons and mCurrentPosition. The download, info, share and
 * add-to-board actions all act on data.get(mCurrentPosition). The adapter reports taps and pinches
 * through PublishSubjects that show, hide or toggle the bars, and the activity sends back through
 * a third subject to reset zoom. Video taps come back through GalleryItemClickListener and open an
 * in-app player, the YouTube standalone player or a browser intent.
 */
package com.bellavex.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.GalleryModel;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.helper.YoutubePlayerHelper;
import com.bellavex.android.media.helper.YoutubeUtil;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.chatengine.util.ProgressingOperation;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.PickABoardDialog;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.BSPopupMenu;
import com.bellavex.user.utils.circularviewpager.BaseCircularViewPagerAdapter;
import com.bellavex.user.utils.circularviewpager.CircularViewPagerHandler;
import com.bellavex.user.utils.downloader.DownloadService;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.inject.Inject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class GalleryActivity extends BaseActivity implements GalleryItemClickListener {

    /**
     * The two boolean flags select inspiration or Instagram mode. Either one hides the counter and
     * changes what is shared. The position extra picks the first page, and the data extra holds
     * the list that getData unwraps.
     */
    public static final String SHOW_AS_INSPIRATION_EXTRAS_KEY = "visible inspiration";
    public static final String SHOW_AS_INSTRAGRAM_EXTRAS_KEY = "visible instagram";
    public static final String SELECTED_POSITION_EXTRAS_KEY = "selected position";
    public static final String GALLERY_DATA_EXTRAS_KEY = "gallery data";
    /**
     * Request code shared by onVideoClicked and onActivityResult, so that a failed YouTube
     * standalone launch can be reported.
     */
    private static final int REQ_YOUTUBE_STANDALONE = 999;
    /**
     * Index into data of the page on screen. It starts at 0, changes only in onPageSelected, and
     * every toolbar action reads it.
     */
    private int mCurrentPosition = 0;
    @Inject
    private BellavexToast bellavexToast;
    @InjectView(R.id.gallery_pager)
    private ViewPager mGalleryPager;
    @Inject
    private UserSession mUserSession;
    @InjectView(R.id.gallery_counter)
    private TextView mGalleryCounter;
    @InjectView(R.id.gallery_plus_button)
    private ImageButton mAddInspirationButton;
    @InjectView(R.id.gallery_info_button)
    private View mInfoButton;
    @InjectView(R.id.gallery_more_button)
    private View mMoreButton;
    @InjectView(R.id.gallery_vertical_separator_2)
    private View mInfoButtonAddInspirationButtonSeparator;
    @Inject
    private Navigator mNavigator;
    @Inject
    private Alert mAlert;
    @Inject
    private BellavexAnnotation mBellavexAnnotation;
    @Inject
    private PickABoardDialog mPickABoardDialog;
    @Inject
    private DownloadService downloadService;
    /**
     * Created in onCreate after data is loaded. The activity also subscribes to its click, pinch
     * and refresh subjects.
     */
    private GalleryImageAdapter mGalleryImageAdapter;
    @InjectView(R.id.gallery_toolbar_container)
    private RelativeLayout galleryToolbarContainer;
    @InjectView(R.id.gallery_action_button_container)
    private LinearLayout galleryActionContainer;

    /**
     * List that backs both the pager pages and the toolbar actions, indexed by page position.
     */
    private List<GalleryModel> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);

        // Runs after setContentView so the @InjectView ids resolve against the inflated layout.
        // injectMembers fills the @Inject fields and injectViewMembers fills the view fields.
        RoboGuice.injectMembers(this, this);
        RoboGuice.getInjector(this).injectViewMembers(this);

        mBellavexAnnotation.process(this);

        // The counter is visible only in plain mode. For example, the Instagram flag set to true
        // gives false here and hides the counter.
        boolean isVisibleCounter = !(getIntent().getBooleanExtra(SHOW_AS_INSTRAGRAM_EXTRAS_KEY, false)
                || getIntent().getBooleanExtra(SHOW_AS_INSPIRATION_EXTRAS_KEY, false));

        showImageCounter(isVisibleCounter);

        // Must come before initButtonIfNeeded and the adapter, since both read data.
        this.data = getData();
        initButtonIfNeeded();
        this.mGalleryImageAdapter = new GalleryImageAdapter(this, this, data);

        // Created before initPageChangeListener, which registers the page listener on this
        // handler.
        mCircularViewPagerHandler = new CircularViewPagerHandler(mGalleryPager);

        initPageChangeListener();

        mGalleryPager.setAdapter(mGalleryImageAdapter);
        // Keeps up to four pages on each side alive, so their refresh subscriptions stay active
        // until destroyItem.
        mGalleryPager.setOffscreenPageLimit(4);
        mCircularViewPagerHandler.setCurrentItem(getIntent().getIntExtra(SELECTED_POSITION_EXTRAS_KEY, 0));
        // The more button is hidden for videos because downloadImage works only with the item's
        // image URL.
        mMoreButton.setVisibility(data.get(mCurrentPosition).isVideoType()
                ? View.GONE : View.VISIBLE);

		// Runs last because the subjects it subscribes to belong to the adapter built above.
		observeAdapterSubjects();
    }

    /**
     * When either mode flag is set, applies the visibility rules to the first item. Otherwise the
     * buttons keep their layout state until a page is selected.
     */
    private void initButtonIfNeeded() {
        if (getIntent().getBooleanExtra(SHOW_AS_INSPIRATION_EXTRAS_KEY, false) ||
                (getIntent().getBooleanExtra(SHOW_AS_INSTRAGRAM_EXTRAS_KEY, false)) && !(data == null || data.isEmpty())
                ) {
            GalleryModel model = data.get(0);
            setActionButtonVisibility(model);
        }
    }

    /**
     * Called for the first item and again on every page selection. For example, a vendor user in
     * inspiration mode gets the plus, info and separator all GONE, and the more button shows only
     * for non-video items.
     */
    private void setActionButtonVisibility(GalleryModel model) {
        if (model.canAddToInspiration() && !mUserSession.isVendor()) {
            mAddInspirationButton.setVisibility(View.VISIBLE);
        } else {
            mAddInspirationButton.setVisibility(View.GONE);
        }
        if (!getIntent().getBooleanExtra(SHOW_AS_INSPIRATION_EXTRAS_KEY, false)) {
            mInfoButton.setVisibility(View.VISIBLE);
        } else {
            mInfoButton.setVisibility(View.GONE);
        }

        if (model.isVideoType()) {
            mMoreButton.setVisibility(View.GONE);
        } else {
            mMoreButton.setVisibility(View.VISIBLE);
        }

        // show the separator only when both the info and add inspiration buttons are visible
        if (mInfoButton.getVisibility() == View.VISIBLE && mAddInspirationButton.getVisibility() == View.VISIBLE) {
            mInfoButtonAddInspirationButtonSeparator.setVisibility(View.VISIBLE);
        } else {
            mInfoButtonAddInspirationButtonSeparator.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQ_YOUTUBE_STANDALONE && resultCode != RESULT_OK) {
            // With no intent there is no initialization result to read, so only a generic warning
            // toast is shown.
            if (intent == null) {
                bellavexToast.asWarning().setBodyText("There was an error initializing the YouTube Player").show();
                return;
            }
            // If YouTube Standalone Player returned an error, display it to the user
            YouTubeInitializationResult result = YoutubePlayerHelper.getInitializationResult(intent);

            // Recoverable errors get the YouTube library's own error dialog. Other errors are only
            // logged.
            if (result.isUserRecoverableError()) {
                result.getErrorDialog(this, 0).show();
            } else {
                String errorMessage = "There was an error initializing the YouTubePlayer " + result.toString();
                Log.d(getClass().getSimpleName(), errorMessage);
            }
        }
    }

	/**
	 * galleryModel is captured once, so a page swipe during the download does not change which URL
	 * gets refreshed on completion. The download runs on the io scheduler and its events are
	 * delivered on the main thread.
	 */
	private void downloadImage() {
		GalleryModel galleryModel = data.get(mCurrentPosition);
		downloadService.downloadFile(Uri.parse(galleryModel.getGalleryImageUrl()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.distinctUntilChanged(operation -> {
					Integer progress = operation.getProgress();
					if (progress != null) {
						return progress;
					}
					return -1;
				})
				.sample(50, TimeUnit.MILLISECONDS)
				.subscribe(new Subscriber<ProgressingOperation<Integer, File>>() {
					@Override public void onCompleted() {
						// Runs after the stream completes. The service refreshes the file on
						// storage, and then a snackbar notice appears in containerSnackbar.
						downloadService.refreshFileOnStorage(Uri.parse(galleryModel.getGalleryImageUrl()));
						mAlert.notice(GalleryActivity.this, R.id.containerSnackbar,
								getString(R.string.saved_message));
					}

					// Download errors are printed and a warning is shown to the user.
					@Override public void onError(Throwable e) {
						e.printStackTrace();
						bellavexToast.asWarning().setBodyText("There was an error downloading the image").show();
					}

					@Override public void onNext(
							ProgressingOperation<Integer, File> operation) {
						// Progress updates are only logged, with no UI feedback while the download
						// runs.
						operation
								.applyOnProgress(progress -> Log
										.d("Download Progress", String.valueOf(progress)));
					}
				});
	}

    private void showImageCounter(boolean isVisibleCounter) {
        if (isVisibleCounter) {
            mGalleryCounter.setVisibility(View.VISIBLE);
        } else {
            mGalleryCounter.setVisibility(View.GONE);
        }
    }

    private void hideInfoButton(boolean isHideInfoButton) {
        if (isHideInfoButton) {
            mInfoButton.setVisibility(View.GONE);
            mInfoButtonAddInspirationButtonSeparator.setVisibility(View.GONE);
        } else {
            mInfoButton.setVisibility(View.VISIBLE);
            mInfoButtonAddInspirationButtonSeparator.setVisibility(View.VISIBLE);
        }
    }

    private List<GalleryModel> getData() {
        // The cast is unchecked, so the extra must wrap a List of GalleryModel.
        return (List<GalleryModel>) Parcels.unwrap(getIntent().getParcelableExtra(GALLERY_DATA_EXTRAS_KEY));
    }

    /**
     * Registered on the pager as its page change listener, and given mOnPageChangeListener for the
     * selection callbacks.
     */
    private CircularViewPagerHandler mCircularViewPagerHandler;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private void initPageChangeListener() {
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page position 0 shows "1/N".
                setGalleryPage(position + 1);
                // Uses position directly, because mCurrentPosition is only updated on the next
                // line.
                setActionButtonVisibility(data.get(position));
                mCurrentPosition = position;
                // Each new page brings the bars back and sends true on the refresh subject, which
                // resets zoom on all live image pages.
                showToolbarAndActionButtonVisibility();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }
        };
        mCircularViewPagerHandler.setOnPageChangeListener(mOnPageChangeListener);
        mGalleryPager.addOnPageChangeListener(mCircularViewPagerHandler);
    }

    private void setGalleryPage(int position) {
        int totalData = data.size();
        // Example: position 3 with 10 items shows "3/10".
        mGalleryCounter.setText(position + "/" + totalData);
    }

    @Override
    public GTMEvent.EventBuilder fillClickEventParam(
            GTMEvent.EventBuilder eventBuilder) {
        // Only inspiration mode adds the image source and the user and board slugs of the current
        // item. A null item, or any other mode, falls back to super.
        if (getIntent().getBooleanExtra(SHOW_AS_INSPIRATION_EXTRAS_KEY, false)) {
            GalleryModel galleryModel = this.data.get(mCurrentPosition);
            if (galleryModel == null) {
                return super.fillClickEventParam(eventBuilder);
            }
            return eventBuilder
                    .addParam(GTMEventParamKey.IMAGE_FROM, "INSPIRATION_DETAIL")
                    .addParam(GTMEventParamKey.USER_SLUG, galleryModel.getUserSlug())
                    .addParam(GTMEventParamKey.BOARD_SLUG, galleryModel.getBoardSlug());
        }
        return super.fillClickEventParam(eventBuilder);
    }

    @OnClick(R.id.gallery_close)
    public void closeGalleryMode(View view) {
        finish();
    }

    @OnClick(R.id.gallery_more_button)
    public void onClickMoreButton(View view) {
        // Only the download_image entry does something, and the listener returns true for every
        // item. Storage read and write permissions are requested first, downloadImage runs only if
        // both are granted, and request errors are printed.
        BSPopupMenu bsPopupMenu = new BSPopupMenu(this, view);
        bsPopupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.download_image) {
                new RxPermissions(this)
                        .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe(granted -> {
                            if (granted) {
                                this.downloadImage();
                            }
                        }, Throwable::printStackTrace);
            }
            return true;
        });
        bsPopupMenu.getMenuInflater().inflate(R.menu.menu_gallery, bsPopupMenu.getMenu());
        bsPopupMenu.show();
    }

    @OnClick(R.id.gallery_info_button)
    public void onClickInfoButton(View view) {
        // Opens vendor details for the current item's vendor id.
        GalleryModel galleryModel = data.get(mCurrentPosition);
        mNavigator.withExtra("vendor_id", galleryModel.getVendorId()).toVendorDetailActivity();
    }

    @OnClick(R.id.gallery_share_button)
    public void onClickShareButton(View view) {
        GalleryModel galleryModel = this.data.get(this.mCurrentPosition);
        // The builder arguments depend on the mode. Inspiration mode shares user and board slugs
        // and sends a click event, Instagram mode shares vendor name and slug, and plain mode also
        // adds the item slug as the project slug. The builder's numeric second argument differs in
        // each branch.
        Intent shareIntent;
        if (getIntent().getBooleanExtra(SHOW_AS_INSPIRATION_EXTRAS_KEY, false)) {
            sendClickEvent(ButtonNameTag.SHARE, ScreenNameTag.GALLERY);
            shareIntent = new ShareHelper.Builder(this, 5)
                    .dialogTitle(getString(R.string.share_dialog_title))
                    .userName(galleryModel.getUserName())
                    .userSlug(galleryModel.getUserSlug())
                    .boardSlug(galleryModel.getBoardSlug())
                    .buildShareIntentChoose();
        } else if (getIntent().getBooleanExtra(SHOW_AS_INSTRAGRAM_EXTRAS_KEY, false)) {
            shareIntent = new ShareHelper.Builder(this, 3)
                    .dialogTitle(getString(R.string.share_dialog_title))
                    .vendorName(galleryModel.getVendorName())
                    .vendorSlug(galleryModel.getVendorSlug())
                    .buildShareIntentChoose();
        } else {
            shareIntent = new ShareHelper.Builder(this, 1)
                    .dialogTitle(getString(R.string.share_dialog_title))
                    .vendorName(galleryModel.getVendorName())
                    .vendorSlug(galleryModel.getVendorSlug())
                    .projectSlug(galleryModel.getItemSlug())
                    .buildShareIntentChoose();
        }
        startActivity(shareIntent);
    }

    @OnClick(R.id.gallery_plus_button)
    public void onClickGalleryPlusButton(View view) {
        // Fills the board dialog from the current item. The title gets a space, the by_label
        // string, a space and the vendor name only when the vendor name is non-empty; "Hall" with
        // vendor "Studio" becomes "Hall", a space, by_label, a space, then "Studio".
        GalleryModel galleryModel = data.get(mCurrentPosition);
        mPickABoardDialog.setImageUrl(galleryModel.getGalleryImageUrl());
        mPickABoardDialog.setInspirationTitle(galleryModel.getTitle()
                + (!TextUtils.isEmpty(galleryModel.getVendorName()) ?
                " " + getString(R.string.by_label) + " " + galleryModel.getVendorName() : ""));
        mPickABoardDialog.setWorkId(String.valueOf(galleryModel.getGalleryItemId()));
        mPickABoardDialog.setInstagramVendorId(galleryModel.getVendorInstagramId());
        mPickABoardDialog.setContentType(galleryModel.getType());
        mPickABoardDialog.show();
    }

    private void observeAdapterSubjects() {
        // A single tap on an image toggles both bar containers, and a pinch only hides them.
        // Errors from either stream are logged with Timber.
        mGalleryImageAdapter.getOnClickImagePublishSubject()
                .asObservable()
                .subscribe(b -> toggleToolbarAndActionButtonVisibility(), Timber::e);

        mGalleryImageAdapter.getOnPinchImageViewSubject()
                .asObservable()
                .subscribe(b -> hideToolbarAndActionButtonVisibility(), Timber::e);
    }

    private void toggleToolbarAndActionButtonVisibility() {
        // Each container is flipped on its own. The new toolbar visibility is then sent on the
        // refresh subject, so pages reset zoom only when the bars come back (true).
        galleryToolbarContainer.setVisibility(galleryToolbarContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        galleryActionContainer.setVisibility(galleryActionContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mGalleryImageAdapter.getOnRefreshImageSubject().onNext(galleryToolbarContainer.getVisibility() == View.VISIBLE);
    }

    /**
     * Sends nothing on the refresh subject, so a zoom in progress is not reset while the user
     * pinches.
     */
    private void hideToolbarAndActionButtonVisibility() {
        galleryToolbarContainer.setVisibility(View.GONE);
        galleryActionContainer.setVisibility(View.GONE);
    }

    private void showToolbarAndActionButtonVisibility() {
        galleryToolbarContainer.setVisibility(View.VISIBLE);
        galleryActionContainer.setVisibility(View.VISIBLE);
        // true makes every live image page call resetDisplay.
        mGalleryImageAdapter.getOnRefreshImageSubject().onNext(true);
    }

    @Override
    public void onGalleryClicked(int position) {
        // Only video items are handled here. Instagram videos open the in-app video player with
        // the "video uri" extra, and other videos go to onVideoClicked. Image taps do nothing in
        // this method.
        if (data.get(position).isVideoType() && data.get(position).getType() == AddInspirationPayloadBody.ContentType.INSTAGRAM) {
            mNavigator.withExtra("video uri", data.get(position).getGalleryVideoUrl()).toVideoPlayerActivity();
        } else if (data.get(position).isVideoType()) {
            onVideoClicked(data.get(position).getGalleryVideoUrl());
        }
    }

    private void onVideoClicked(String url) {
        // Non-YouTube URLs open through ACTION_VIEW. YouTube URLs use the standalone player when
        // some app can resolve its intent, and otherwise fall back to ACTION_VIEW. A standalone
        // launch is started for a result so that errors come back to onActivityResult.
        if (!YoutubeUtil.isValidURL(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        }
        Intent intent = YoutubePlayerHelper.createIntent(this,
                Uri.parse(url));
        if (YoutubePlayerHelper.canResolveIntent(this, intent)) {
            startActivityForResult(intent, REQ_YOUTUBE_STANDALONE);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Inflates one page per item, loads it with Picasso and wires taps and pinches to the
     * subjects. Each page also subscribes to the refresh subject. That subscription is kept as a
     * view tag and cancelled in destroyItem.
     */
    static class GalleryImageAdapter extends BaseCircularViewPagerAdapter<GalleryModel> {

        @Inject
        private Activity mActivity;
        /**
         * Emits true when a second finger touches an image page.
         */
        private final PublishSubject<Boolean> onPinchImageViewSubject = PublishSubject.create();
        /**
         * Emits false after a single tap on an image page.
         */
        private final PublishSubject<Boolean> onClickImagePublishSubject = PublishSubject.create();
        /**
         * Fed by the activity. true resets the zoom of every subscribed image page.
         */
        private final PublishSubject<Boolean> onRefreshImageSubject = PublishSubject.create();
        private final List<GalleryModel> mData = new ArrayList<>();
        private final Context mContext;
        private final GalleryItemClickListener mGalleryItemClickListener;

        public GalleryImageAdapter(Context context, GalleryItemClickListener galleryItemClickListener, List<GalleryModel> data) {
            super(data);
            this.mContext = context;
            this.mGalleryItemClickListener = galleryItemClickListener;
            RoboGuice.injectMembers(context, this);
        }

        public void addGalleryData(List<GalleryModel> data) {
            mData.addAll(data);
        }

        @Override
        protected View getViewForItem(int position, GalleryModel data, ViewGroup container) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.gallery_item, container, false);
            final ImageView galleryImage;
            if (data.isVideoType()) {
                galleryImage = (ImageView) view.findViewById(R.id.gallery_video);
            } else {
                galleryImage = (ImageViewTouch) view.findViewById(R.id.gallery_image);
            }
            final View imageNotFound = view.findViewById(R.id.image_not_found_warning);
            final ImageView playVideoButton = (ImageView) view.findViewById(R.id.gallery_video_play_button);
            final View galleryContainer = view.findViewById(R.id.gallery_image_container);
            String imageUri = "";
            // Media hosted by Bellavex go through Transformation for a sized .webp URL; other
            // media load from their raw URL.
            if (data.isImageFromBellavex() || data.isVideoFromBellavex()) {

                Transformation.Image mImageTransform;
                // A video with no image URL builds its thumbnail transform from the video URL
                // instead.
                if (data.isVideoType() && TextUtils.isEmpty(data.getGalleryImageUrl())) {
                    mImageTransform = new Transformation.Video(data.getGalleryVideoUrl());
                } else {
                    mImageTransform = new Transformation.Image(data.getGalleryImageUrl());
                }
                mImageTransform.extension(".webp");
                // Fit-to-screen and scaling apply only to the zoomable image view.
                if (!data.isVideoType()) {
                    ((ImageViewTouch) galleryImage).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    ((ImageViewTouch) galleryImage).setScaleEnabled(true);
                }

                // Portrait limits the requested width and landscape limits the height, each set to
                // the best size for the current screen.
                if (ContextExtensionKt.getScreenOrientation(mContext)
                        == Configuration.ORIENTATION_PORTRAIT) {
                    imageUri = mImageTransform.width(
                            ContextExtensionKt.getBestImageWidthForCurrentScreen(mContext))
                            .buildUri();
                } else {
                    imageUri = mImageTransform.height(
                            ContextExtensionKt.getBestImageHeightForCurrentScreen(mContext))
                            .buildUri();
                }
            } else {
                // Media not hosted by the app use raw URLs, with a video lacking an image URL
                // falling back to its video URL.
                if (data.isVideoType() && TextUtils.isEmpty(data.getGalleryImageUrl())) {
                    imageUri = data.getGalleryVideoUrl();
                } else {
                    imageUri = data.getGalleryImageUrl();
                }
            }
            // Each page starts with the warning hidden and the image shown, and the callback below
            // changes them.
            imageNotFound.setVisibility(View.GONE);
            galleryImage.setVisibility(View.VISIBLE);
            // The diamond placeholder shows while the image loads. On success a video shows its
            // play button. On error a video gets a gray background, the play button and the
            // warning, and every item's image is set to transparent.
            Picasso.get().load(imageUri).placeholder(R.drawable.diamond).into(galleryImage, new Callback() {
                @Override
                public void onSuccess() {
                    if (data.isVideoType()) {
                        playVideoButton.setVisibility(View.VISIBLE);
                    }
                    imageNotFound.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    if (data.isVideoType()) {
                        galleryContainer.setBackgroundResource(R.color.light_gray_1);
                        playVideoButton.setVisibility(View.VISIBLE);
                        imageNotFound.setVisibility(View.VISIBLE);
                    }
                    galleryImage.setImageResource(R.color.transparent);
                }
            });

            if (data.isVideoType()) {
                // Video thumbnails use a plain click listener. Images use the view's single-tap
                // listener, which also emits false on the click subject so the activity toggles
                // the bars.
                galleryImage.setOnClickListener(v -> mGalleryItemClickListener.onGalleryClicked(position));
            } else {
                ((ImageViewTouch) galleryImage).setSingleTapListener(() -> {
                    mGalleryItemClickListener.onGalleryClicked(position);
                    getOnClickImagePublishSubject().onNext(false);
                });
                // The served ImageViewTouch has no pinch listener: a second finger going down
                // starts a pinch. The touch still goes on to the view's own zoom handling.
                galleryImage.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                        getOnPinchImageViewSubject().onNext(true);
                    }
                    return false;
                });
            }

            // Only image pages react: a true value resets their zoom. The subscription is stored
            // under the gallery_image_container tag key so destroyItem can end it when the page
            // leaves the pager.
            Subscription refreshSubscription = onRefreshImageSubject.asObservable()
                    .subscribe(b -> {
                        if (!data.isVideoType() && b) {
                            ((ImageViewTouch) galleryImage).resetDisplay();
                        }
                    }, Timber::e);
            view.setTag(R.id.gallery_image_container, refreshSubscription);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Remove the view from view group specified position
            Object refreshSubscription = ((View) object).getTag(R.id.gallery_image_container);
            // The instanceof check skips views without a stored subscription.
            if (refreshSubscription instanceof Subscription) {
                ((Subscription) refreshSubscription).unsubscribe();
            }
            container.removeView((View) object);
        }

        public PublishSubject<Boolean> getOnClickImagePublishSubject() {
            return onClickImagePublishSubject;
        }

        public PublishSubject<Boolean> getOnPinchImageViewSubject() {
            return onPinchImageViewSubject;
        }

        public PublishSubject<Boolean> getOnRefreshImageSubject() {
            return onRefreshImageSubject;
        }

        private int calculateMinimumHeight(int orignalHeight, float orignalWidth, float scaledWidth) {
            // Scales height by the width ratio: an original height of 400 and width of 800, scaled
            // to width 200, gives 100.
            int scaledHeight = (int) ((orignalHeight * scaledWidth) / orignalWidth);
            // Handle obscure case where the image is scaled to 0 anyway...
            if (scaledHeight == 0) return 300;
            return scaledHeight;
        }

        private int calculateMinimumWidth(int orignalWidth, float orignalHeight, float scaledHeight) {
            int scaledWidth = (int) ((orignalWidth * orignalHeight) / scaledHeight);
            // Handle obscure case where the image is scaled to 0 anyway...
            if (scaledWidth == 0) return 300;
            return scaledWidth;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, so each page's registered object must be its view;
            // destroyItem relies on this too when it casts object to View.
            return view == object;
        }
    }
}
