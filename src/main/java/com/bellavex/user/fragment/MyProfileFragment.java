/*
 * Shows a user profile with its paged inspiration boards. The profile is either the logged-in
 * user's own or another member's, picked from the "user_id" and "userSlug" intent extras. User
 * data and each board page are fetched from the repository and pushed into two PublishSubjects.
 * These are joined with combineLatest, so the view is filled only once both have arrived and is
 * refreshed whenever either gets a new value. The subjects are created when the combined stream is
 * subscribed, so that must happen before any fetch. Data is reloaded on session appearance,
 * activity results, pagination and three broadcast actions.
 */
package com.bellavex.user.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.UserProfileScreenData;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.adapter.profile.UserProfileAdapter;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.bundle.inspirations.NoBoardBundle;
import com.bellavex.user.fragment.base.BaseViewPagerFragment;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.library.popup.ConfigurablePopUpDestination;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.BadgeManager;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewProfile;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class MyProfileFragment extends BaseViewPagerFragment implements UserProfileAdapter.UserProfileContentClickListener,
        ConfigurablePopUpDestination {

  /**
   * Page size sent with every board request.
   */
  private static final int INSPIRATION_BOARD_LIMIT = 8;
  /**
   * Broadcast action that makes the receiver reload the profile and the first board page.
   */
  public static final String INSPIRATION_DATA_CHANGED_INTENT_ACTION =
      "inspiration changed";
  public static final String SCREEN_NAME = "My-Account";

  //deeplink user slug
  private String memberSlugFromDeepLink = "";

  /**
   * Board row whose edit screen is open; the edit result patches this row in place.
   */
  private int mSelectedPosition;
  private PaginationOnScrollListener mPaginationOnScrollListener;

  @Inject
  private ViewProfile mViewProfile;

  @Inject
  Activity mActivity;
  @Inject
  BadgeManager mBadgeManager;

  @Inject
  HildaApi mHildaApi;

  @Inject
  BasicStorage mBasicStorage;

  @Inject
  ChatStorage mChatStorage;

  /**
   * Session user id for the own profile, otherwise the "user_id" extra, which is 0 when absent.
   */
  private long userId;

  /**
   * True when the shown profile belongs to the session user; it picks the endpoints used and
   * whether the share menu is shown.
   */
  private boolean isOpenLoggedUserProfile;

  private ProfileDataChangeReceiver mProfileDataChangeReceiver;

  private PublishSubject<BoardCollection> mBoardModelsPublishSubject;

  private PublishSubject<UserModel> mUserModelPublishSubject;

  @Inject
  private Navigator navigator;

  @Inject
  private BasicStorage basicStorage;
  @Inject
  private BellavexAnnotation bellavexAnnotation;
  @Inject
  private Alert alert;
  @Inject
  private Progress progressBarDialog;

  @Inject
  private UserSession userSession;

  @Inject
  private BellavexApiContentProvider bellavexApiContentProvider;

  /**
   * Last user model and board collection shown; they are compared by reference to detect new
   * emissions.
   */
  private UserModel mUserModel;
  private BoardCollection mBoardCollection;

  @Inject
  private EventBus mEventBus;

  private CustomTwoButtonDialog mDialog;

  public static MyProfileFragment newInstance() {
    return new MyProfileFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The share menu is offered unless this is the own profile hosted in MainMenuActivity.
    setHasOptionsMenu(!withHildaButton());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.user_profile_layout, container, false);
    return root;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    if (!withHildaButton()) {
      inflater.inflate(R.menu.menu_share, menu);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any menu item is consumed, but sharing happens only once the user model has loaded.
    if (!withHildaButton() && mUserModel != null) {
      startActivity(new ShareHelper.Builder(getActivity(), 4)
          .dialogTitle(getString(R.string.share_dialog_title))
          .userName(mUserModel.getDisplayName())
          .userSlug(mUserModel.getSlug())
          .buildShareIntentChoose());
    }
    return true;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setInternetErrorHandling(2);

    // Annotation processing and the profile check run before the view is injected, so
    // setAsLoggedInUser reaches the view with the right flag.
    bellavexAnnotation.process(this);
    checkLoggedInUser();

    mViewProfile.injectViewMembers(this);
    // Must precede the fetches below, because it creates the subjects their success handlers push
    // into.
    subscribeToUserProfileDataObservable();
    registerReceiver();
    // only load profile data when a session exists
    if (hasSession = userSession.isExists()) {
      fetchUserData();
      // The listener is created before the first board fetch, because the success handler writes
      // the total page count into it.
      initScrollListener();
      fetchInspirationBoard(1);
    }
  }

  private boolean isAsMainTabContent() {
    return getActivity() instanceof MainMenuActivity;
  }

  private boolean withHildaButton() {
    return isAsMainTabContent() && isOpenLoggedUserProfile;
  }

  /**
   * Session state as of the last load; false means no data has been fetched yet.
   */
  private boolean hasSession = false;

  @Override
  public void onResume() {
    super.onResume();
    // make sure userSession is exists
    if (userSession.isExists() && hasSession != userSession.isExists()) {
      fetchUserData();
      initScrollListener();
      fetchInspirationBoard(1);
      hasSession = userSession.isExists();
    }
  }

  private void checkLoggedInUser() {
    // getStringExtra may return null; TextUtils.isEmpty treats null as empty, so the checks below
    // cope with it.
    memberSlugFromDeepLink = getActivity().getIntent().getStringExtra("userSlug");
    long userIdFromDeepLink = getActivity().getIntent().getLongExtra("user_id", 0);
    // Own profile when no slug is given and the id extra is either absent (0) or equals the
    // session id. Example: no extras gives own profile; user_id 42 with session id 7 gives another
    // member, loaded by id 42.
    if (userIdFromDeepLink == 0
        || userSession.getUserId() == userIdFromDeepLink) {
      if (TextUtils.isEmpty(memberSlugFromDeepLink)) {
        isOpenLoggedUserProfile = true;
      }
    }

    // A slug matching the session slug, ignoring case, also marks the own profile, whatever the id
    // extra holds.
    if (!TextUtils.isEmpty(memberSlugFromDeepLink)) {
      if (memberSlugFromDeepLink.equalsIgnoreCase(userSession.getUserSlug())) {
        isOpenLoggedUserProfile = true;
      }
    }

    userId = isOpenLoggedUserProfile ? userSession.getUserId() : userIdFromDeepLink;
    mViewProfile.setAsLoggedInUser(isOpenLoggedUserProfile);
  }

  @Override
  protected void initializeDataFromDeepLinking(Uri uri) {
    super.initializeDataFromDeepLinking(uri);
    memberSlugFromDeepLink = getActivity().getIntent().getStringExtra("userSlug");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    if (isVisibleToUser) {
      // The argument is passed to the hosting BaseActivity each time this page becomes visible.
      if (getActivity() != null) {
        ((BaseActivity) getActivity()).setInternetErrorHandling(1);
      }
    }

    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  protected void onInternetError() {
    super.onInternetError();
    // Clears the board loading indicator, since the failed request will not clear it.
    mViewProfile.setShowListBoardLoading(false);
  }

  private void registerReceiver() {
    // The null guard keeps the receiver from being registered twice; onDestroy sets it back to
    // null.
    if (mProfileDataChangeReceiver == null) {
      mProfileDataChangeReceiver = new ProfileDataChangeReceiver(this);
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(INSPIRATION_DATA_CHANGED_INTENT_ACTION);
      intentFilter.addAction("report_success");
      intentFilter.addAction("saved vendor changed");
      getActivity().registerReceiver(mProfileDataChangeReceiver, intentFilter);
    }
  }

  @Override
  protected void onReopen() {
    super.onReopen();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returning from board detail with RESULT_OK reloads everything from page 1; result code 2
    // reloads too and also shows the message_message_deleted notice.
    if (requestCode == Constant.BOARD_DETAIL_REQUEST_CODE
        && resultCode == Activity.RESULT_OK) {
      initScrollListener();
      fetchUserData();
      fetchInspirationBoard(1);
    } else if (requestCode == Constant.BOARD_DETAIL_REQUEST_CODE
        && resultCode == 2) {
      initScrollListener();
      fetchUserData();
      fetchInspirationBoard(1);
      alert.notice(getActivity(), R.id.snackbar_profile_view_group,
          getActivity().getString(R.string.message_message_deleted));
    } else if (requestCode == Constant.EDIT_BOARD_REQUEST_CODE
        && resultCode == Activity.RESULT_OK) {
      // An edited board is patched in place, name and description only, at mSelectedPosition
      // rather than refetched.
      BoardModel boardModel = popArgumentsAs(BoardModel.class);
      alert.notice(getActivity(), R.id.snackbar_profile_view_group,
          getString(R.string.saved_message));
      mViewProfile.getBoardModels(mSelectedPosition).setName(boardModel.getName());
      mViewProfile.getBoardModels(mSelectedPosition).setDescription(
          boardModel.getDescription());
      mViewProfile.refreshView();
    } else if (requestCode == Constant.EDIT_BOARD_REQUEST_CODE
        && resultCode == 2) {
      initScrollListener();
      fetchInspirationBoard(1);
      fetchUserData();
      alert.notice(getActivity(), R.id.snackbar_profile_view_group,
          getActivity().getString(R.string.message_message_deleted));
    }
  }

  private void initScrollListener() {
    // A new listener instance replaces the old one each time, so any paging state the old one kept
    // is dropped before a page-1 reload.
    mPaginationOnScrollListener = new PaginationOnScrollListener() {
      @Override
      public void onLoadMore(int page) {
        fetchInspirationBoard(page);
      }
    };
    mViewProfile.setOnScrollListener(mPaginationOnScrollListener);
  }

  private void fetchUserData() {
    hideErrorSnackBar();
    // The own profile uses the current-user endpoint; otherwise a non-empty slug takes precedence
    // over the numeric id.
    if (isOpenLoggedUserProfile) {
      bellavexApiContentProvider.get().fromRepository().getCurrentUser("country_of_origin")
              .subscribe(this::onFetchCurrentUserSuccess, e -> {
                e.printStackTrace();
                onFetchCurrentUserFailed(e);
              });

    } else {
      if(TextUtils.isEmpty(memberSlugFromDeepLink)) {
        bellavexApiContentProvider.get().fromRepository()
                .getUserData(userId, "id", "socmed, settings, countryOfOrigin")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchCurrentUserSuccess, e -> {
                  e.printStackTrace();
                  onFetchCurrentUserFailed(e);
                });
      } else {
        bellavexApiContentProvider.get().fromRepository()
                .getUserData(memberSlugFromDeepLink, "slug", "socmed, settings, countryOfOrigin")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchCurrentUserSuccess, e -> {
                  e.printStackTrace();
                  onFetchCurrentUserFailed(e);
                });
      }
    }
  }

  private void fetchInspirationBoard(int currentPage) {
    hideErrorSnackBar();
    // The indicator is turned on before the request and turned off by the success or failure
    // handler.
    mViewProfile.setShowListBoardLoading(true);
    if (isOpenLoggedUserProfile) {
      // Own boards are requested sorted by "updated" descending; other members' boards are
      // requested by id or by slug, the slug taking precedence.
      bellavexApiContentProvider.get().fromRepository()
              .getCurrentUserInspirationBoard(currentPage, INSPIRATION_BOARD_LIMIT, "updated", "desc")
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::onFetchInspirationBoardSuccess, e -> {
                e.printStackTrace();
                onFetchInspirationBoardFailed(e);
              });
    } else {
      if(TextUtils.isEmpty(memberSlugFromDeepLink)) {
        bellavexApiContentProvider.get().fromRepository()
                .getUserInspirationBoard(userId, "id", INSPIRATION_BOARD_LIMIT, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchInspirationBoardSuccess, e -> {
                  e.printStackTrace();
                  onFetchInspirationBoardFailed(e);
                });
      }else{
        bellavexApiContentProvider.get().fromRepository()
                .getUserInspirationBoardBySlug(memberSlugFromDeepLink, "slug", INSPIRATION_BOARD_LIMIT, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchInspirationBoardSuccess, e -> {
                  e.printStackTrace();
                  onFetchInspirationBoardFailed(e);
                });
      }
    }
    Timber.d(getString(R.string.log_board_list, userSession.getUserSlug(), String.valueOf(currentPage)));
  }

  public void onEventMainThread() {
    mViewProfile.setShowListBoardLoading(true);
    fetchUserData();
    // Reloads the user and the page the pagination listener currently reports, not page 1.
    fetchInspirationBoard(mPaginationOnScrollListener.getCurrentPage());
  }

  public void onFetchCurrentUserSuccess(UserItem response) {
    // Only feeds the subject; nothing is shown until a board collection has also arrived.
    mUserModelPublishSubject.onNext(response.getData());
  }

  public void onFetchCurrentUserFailed(Throwable e) {
    mViewProfile.setShowListBoardLoading(false);
    showServerErrorAlert();
  }

  public void onFetchInspirationBoardSuccess(BoardCollection boardCollection) {
    mViewProfile.setShowListBoardLoading(false);
    // The total page count from the response meta bounds further loadMore calls.
    mPaginationOnScrollListener.setTotalPage(boardCollection.getMeta().getTotalPage());
    mBoardModelsPublishSubject.onNext(boardCollection);
  }

  public void onFetchInspirationBoardFailed(Throwable e) {
    mViewProfile.setShowListBoardLoading(false);
    showServerErrorAlert();
  }

  /**
   * combineLatest emits nothing until both subjects have emitted once, then emits on each later
   * emission of either, paired with the other's latest value. Calling this again replaces both
   * subjects, so subscribers of the old ones would get no more data.
   */
  private Observable<UserProfileScreenData> createUserProfileScreenDataObservable() {
    mUserModelPublishSubject = PublishSubject.create();
    mBoardModelsPublishSubject = PublishSubject.create();
    return Observable.combineLatest(
        mUserModelPublishSubject,
        mBoardModelsPublishSubject,
        UserProfileScreenData::new
    );
  }

  /**
   * Fetch errors are handled by the failure callbacks and are not pushed into the subjects, so
   * this subscription stays alive. The subjects are created here, so this must run before any fetch.
   */
  private void subscribeToUserProfileDataObservable() {
    createUserProfileScreenDataObservable()
        .subscribe(userProfileScreenData -> {
          //Handle deep link userSlug
          if (!TextUtils.isEmpty(memberSlugFromDeepLink)) {
            isOpenLoggedUserProfile = userSession.getUserSlug().equalsIgnoreCase(memberSlugFromDeepLink);
            mViewProfile.setAsLoggedInUser(isOpenLoggedUserProfile);
            mViewProfile.configProfileHeaderProfile(isOpenLoggedUserProfile);
            mActivity.invalidateOptionsMenu();
          }
          // Board Collection
          if (mBoardCollection != userProfileScreenData.getBoardCollection()) {
            mBoardCollection = userProfileScreenData.getBoardCollection();
            mViewProfile.addBoardModelData(userProfileScreenData.getBoardCollection());
            if (!isOpenLoggedUserProfile) {
              mViewProfile.setNoBoardPlaceholder(new NoBoardBundle(R.drawable.ic_no_inspiration, "", "",
                  getString(R.string.user_boards_no_board_other_user_third_line_message)));
            }
          }
          // User Model
          if (mUserModel != userProfileScreenData.getUserModel()) {
            mUserModel = userProfileScreenData.getUserModel();
            // Safe only because the board block above ran first: combineLatest guarantees a
            // collection, and mBoardCollection is set before it is read here.
            mUserModel.setTotalInspiration(mBoardCollection.getMeta().getTotalInspiration());
            mViewProfile.setUserProfileModel(mUserModel);
          }

          // always show main content
          mViewProfile.showMainContent();
          mViewProfile.setShowListBoardLoading(false);

          // The share-menu rule is applied again, since the own-profile flag may have changed
          // above.
          setHasOptionsMenu(!withHildaButton());
          mActivity.invalidateOptionsMenu();

        }, (Throwable throwable) -> {
          mViewProfile.setShowListBoardLoading(false);
          showServerErrorAlert();
        });
  }

  @Override
  public void onBoardItemEditButtonClicked(int position) {
    // Opens the board editor in edit mode with the board's id, name and description; the outcome
    // arrives in onActivityResult under EDIT_BOARD_REQUEST_CODE.
    navigator.startForResult(Constant.EDIT_BOARD_REQUEST_CODE)
        .fromFragment(MyProfileFragment.this)
        .withExtra("board id extras key",
            mViewProfile.getBoardModels(position).getId())
        .withExtra("board candidate name",
            mViewProfile.getBoardModels(position).getName())
        .withExtra("board candidate description",
            mViewProfile.getBoardModels(position).getDescription())
        .withExtra("edit board mode", true)
        .toCreateNewBoardActivity();
    // This is read in onActivityResult for this request, which is delivered after this method
    // returns.
    mSelectedPosition = position;
  }

  @Override
  public void onBoardItemClicked(int position) {
    // Opens board detail for result, so a RESULT_OK or code-2 return triggers the reload in
    // onActivityResult.
    navigator.startForResult(Constant.BOARD_DETAIL_REQUEST_CODE)
            .fromFragment(MyProfileFragment.this)
            .withExtra("user name", mUserModel.getDisplayName())
            .toUserBoardDetail(mUserModel.getSlug(), mViewProfile.getBoardModels(position).getSlug(),
              mViewProfile.getBoardModels(position).getName(),
              mViewProfile.getBoardModels(position).getDescription());
  }

  @Override
  public void onAllInspirationClicked(long count) {
    // Does nothing until the user model has loaded, since its slug is needed.
    if (mUserModel != null) {
      navigator.startForResult(102)
              .fromFragment(MyProfileFragment.this)
              .toUserAllInspiration(mUserModel.getSlug());
    }
  }

  @Override
  public void onMySavedVendorClicked(long count) {
    navigator.toMySavedVendorActivity();
  }

  @Override
  public void onMyReviewClicked(long count) {
    navigator.toMyReviewsActivity();
  }

  @Override
  public void onDestroy() {
    if (mProfileDataChangeReceiver != null) {
      // Unregistering comes before clearing the reference, so no broadcast reaches the receiver
      // after its fragment pointer is null.
      getActivity().unregisterReceiver(mProfileDataChangeReceiver);
      mProfileDataChangeReceiver.clearReference();
      // Reset to null so the guard in registerReceiver would register a fresh receiver.
      mProfileDataChangeReceiver = null;
    }

    super.onDestroy();
  }

  @Override
  public ScreenNameTag getScreeNameTag() {
    return ScreenNameTag.MY_ACCOUNT;
  }

  /**
   * Static nested class holding an explicit fragment reference, which clearReference drops on
   * destroy.
   */
  private static class ProfileDataChangeReceiver extends BroadcastReceiver {

    private MyProfileFragment mMyProfileFragment;

    public ProfileDataChangeReceiver(MyProfileFragment profileFragment) {
      mMyProfileFragment = profileFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // Every one of the three registered actions triggers the same full reload from page 1.
      mMyProfileFragment.initScrollListener();
      mMyProfileFragment.fetchUserData();
      mMyProfileFragment.fetchInspirationBoard(1);
    }

    public void clearReference() {
      mMyProfileFragment = null;
    }
  }

  @Override
  public void onDataReceived(Bundle destinationParams) {
    // redirectTo values 11, 12 and 13 select a destination; any other value is ignored. The
    // inspiration destination uses the session slug, not the loaded profile's slug.
    switch (destinationParams.getInt("redirectTo")) {
      case 11:
        navigator.startForResult(102)
            .toUserAllInspiration(userSession.getUserSlug());
        break;
      case 12:
        navigator.toMyReviewsActivity();
        break;
      case 13:
        navigator.toMySavedVendorActivity();
        break;
      default:
        break;

    }
  }

  @Override
  public int getErrorSnackBarContainer() {
    // Error snackbars use the same container as the alert notices in onActivityResult.
    return R.id.snackbar_profile_view_group;
  }

}
