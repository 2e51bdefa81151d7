/*
 * Base for the app's fragments: it injects dependencies with RoboGuice in two steps, non-view
 * members in onCreate and view members in onViewCreated, and keeps the fragment on the EventBus
 * from view creation or start until pause or stop. While registered, NoNetworkEvent and
 * ServerErrorEvent arrive on the main thread and become a refresh prompt, a red snackbar or a
 * toast, after the onInternetError hook runs. Screens pass objects to each other as a sticky
 * ObjectBundle on the bus, which the receiving screen pops once. Screen and click tracking go
 * through GTMEventSender, with this fragment supplying the event data.
 */
package com.bellavex.user.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bellavex.android.api.events.NoNetworkEvent;
import com.bellavex.android.api.events.ServerErrorEvent;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.user.R;
import com.bellavex.user.UserApp;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMClickDataProvider;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.utils.tracker.GTMScreenDataProvider;
import com.google.android.material.snackbar.Snackbar;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import roboguice.RoboGuice;

import timber.log.Timber;

public class BaseFragment extends Fragment implements GTMScreenDataProvider, GTMClickDataProvider {
    @Inject Navigator navigator;
    @Inject EventBus eventBus;
    @Inject UserSession userSession;
    @Inject Alert alert;
    @Inject Context context;
    @Inject Activity activity;
    @Inject BellavexAnalytics bellavexAnalytics;
    private Snackbar snackbar;
    /**
     * Chooses how NoNetworkEvent is shown: 2 suppresses the general handling, 1 asks the activity
     * for a refresh prompt, and any other value shows a snackbar without refresh; it starts at 1.
     */
    private int mInternetErrorType = 1;
    /**
     * True from onCreate until the next onStop; onStart uses it to tell a first start from a
     * return to a stopped fragment.
     */
    private boolean onCreateCalled;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View members are injected here, after onCreate has injected the rest, because views
        // exist only once onCreateView has returned.
        RoboGuice.getInjector(getContext()).injectViewMembers(this);

        // Registration is guarded here, in onStart and in onResume because greenrobot EventBus
        // rejects registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the deep-link check, which reads the injected activity.
        RoboGuice.getInjector(getContext()).injectMembersWithoutViews(this);
        // Deep-link data reaches subclasses only when the launching intent carries isFromDeepLink
        // set to true; the default hook does nothing.
        if (activity != null && activity.getIntent().getBooleanExtra("isFromDeepLink", false)) {
            Uri deepLinkUri = activity.getIntent().getData();
            initializeDataFromDeepLinking(deepLinkUri);
        }

        onCreateCalled = true;
        Timber.d(UserApp.getStringResource(R.string.log_screen, getScreenName()));
    }

    protected void initializeDataFromDeepLinking(Uri deepLinkUri) {
        // override this if you need
    }

    /**
     * The flag is ignored here; BaseViewPagerFragment overrides this to send only when the flag is
     * false.
     */
    public void sendScreenEvent(boolean sendToViewPagerFirst) {
        GTMEventSender.sendScreenEvent(context, this);
    }

    public void sendScreenEvent(ScreenNameTag tag) {
        GTMEventSender.sendScreenEvent(context, this, tag);
    }

    public void sendClickEvent(ButtonNameTag tag) {
        // Passes this fragment as both the screen-data and the click-data provider, so
        // getScreeNameTag and the fill methods shape the event.
        GTMEventSender.sendClickEvent(context, tag, this, this);
    }

    public void sendClickEvent(ButtonNameTag tag, ScreenNameTag screenNameTag) {
        GTMEventSender.sendClickEvent(context, tag, screenNameTag, this);
    }

    @Override
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Passing true makes BaseViewPagerFragment subclasses skip this resume event; they send
        // their own when the page becomes visible.
        sendScreenEvent(true);

        // Logs only when attached and the visibility hint is set, so an off-screen pager page is
        // not logged on resume.
        if (getActivity() != null & getUserVisibleHint())
            bellavexAnalytics.logFragment(this,getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onCreate injects bellavexAnalytics or before the fragment
        // is attached.
        if (isVisibleToUser && bellavexAnalytics != null && getActivity() != null)
            bellavexAnalytics.logFragment(this,getActivity());

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // onStop cleared the flag, so an onStart with no new onCreate, such as coming back from
        // another activity, counts as a reopen and calls onReopen.
        if (!onCreateCalled) {
            Timber.d(UserApp.getStringResource(R.string.log_back_to_screen, getScreenName()));
            onReopen();
        }
    }

    protected void onReopen() {
    }

    protected void setInternetErrorHandling(int type) {
        mInternetErrorType = type;
    }

    @Override
    public void onPause() {
        // Unregistered here and again in onStop under the same guard, so whichever runs second
        // does nothing.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        onCreateCalled = false;
        super.onStop();
    }

    @SuppressWarnings("unchecked")
    protected <T> void pushArgument(Object any) {
        // Posted as a sticky event so the next screen can read it after it is created;
        // popArguments finds it only if it is an ObjectBundle.
        eventBus.postSticky(any);
    }

    protected ObjectBundle popArguments() {
        // Reading then removing makes arguments one-shot: a second call, or a call with nothing
        // posted, returns null.
        ObjectBundle data = eventBus.getStickyEvent(ObjectBundle.class);
        eventBus.removeStickyEvent(ObjectBundle.class);

        return data;
    }

    protected <T> T popArgumentsAs(Class<T> klass) {
        ObjectBundle data = popArguments();

        // Returns null when no bundle was pushed; otherwise ObjectBundle.getObjectAs does the
        // conversion.
        if (data != null)
            return data.getObjectAs(klass);

        return null;
    }

    protected boolean argumentsIsInstanceOf(Class<?> klass) {
        // Peeks without removing, so it can be checked before popArgumentsAs consumes the bundle.
        ObjectBundle data = eventBus.getStickyEvent(ObjectBundle.class);

        return data != null && klass.isInstance(data.getObject());
    }

    /*
     * Event http and internet event handling method goes here
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(NoNetworkEvent noNetworkEvent) {
        // Called before the early return so subclass cleanup runs even when the message is
        // suppressed.
        onInternetError();

        // 2: no general handling, 1: with refresh, otherwise: snackbar without refresh
        if (mInternetErrorType == 2 || isGeneralConnectionErrorHandlerOverridden())
            return;

        // For example, VendorProfileFragment sets type 0, which is not 1, so it gets the red
        // snackbar without refresh.
        if (mInternetErrorType == 1)
            showInternetConnectionWithRefresh();
        else
            showInternetConnectionWithoutRefresh();
    }

    protected void onInternetError() {}

    /**
     * Use to return if the connection error handler to be handled by the fragment itself or not.
     *
     */
    public boolean isGeneralConnectionErrorHandlerOverridden() {
        // A subclass returns true to suppress both the network and the server error messages while
        // still getting onInternetError.
        return false;
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ServerErrorEvent serverErrorEvent) {
        // Server errors share onInternetError with network errors but ignore mInternetErrorType.
        onInternetError();

        if (isGeneralConnectionErrorHandlerOverridden()) {
            return;
        }

        showServerErrorAlert();
    }

    protected void showInternetConnectionWithRefresh() {
        // The injected activity is cast to BaseActivity, so the host must extend it.
        if (activity == null) return;

        ((BaseActivity) activity).showInternetConnectionWithRefresh();
    }

    protected void showInternetConnectionWithoutRefresh() {
        if (activity == null) return;

        // The container comes from getErrorSnackBarContainer, so subclasses choose where the
        // snackbar anchors; if the current layout lacks it, a long toast with the same text is
        // shown.
        View view = activity.findViewById(getErrorSnackBarContainer());
        if (view != null) {
            // Stored so hideErrorSnackBar can dismiss it; each new snackbar replaces the previous
            // reference.
            snackbar = Snackbar.make(
                    view,
                    UserApp.getStringResource(R.string.connection_problem_internet_error_message),
                    Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
            snackbar.show();
        } else {
            Toast.makeText(activity,
                    UserApp.getStringResource(R.string.connection_problem_internet_error_message),
                    Toast.LENGTH_LONG).show();
        }
    }

    protected void onTryAgainPressed() {}


    protected void showServerErrorAlert() {
        if (activity == null) return;

        View view = activity.findViewById(getErrorSnackBarContainer());
        if (view != null) {
            snackbar = Snackbar.make(
                    view,
                    UserApp.getStringResource(R.string.connection_problem_server_error_message),
                    Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
            snackbar.show();
        } else {
            Toast.makeText(activity,
                    UserApp.getStringResource(R.string.connection_problem_server_error_message),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dismisses only the most recent error snackbar and does nothing if none was shown.
     */
    protected void hideErrorSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * With hasImage the URL is loaded as a small thumbnail, otherwise the image view is set to
     * GONE; the text is parsed as HTML, and tapping the notice opens the current user's board
     * detail, so boardModel must not be null.
     */
    protected void showSuccessSnackBar(String imageUrl, BoardModel boardModel, boolean hasImage, String text) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View snackbarView = inflater.inflate(R.layout.snackbar_add_inspiration_success, null);
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_add_inspiration_textview);
        ImageView imageView = (ImageView) snackbarView.findViewById(R.id.snackbar_add_inspiration_imageview);

        if(hasImage){
            imageView.setVisibility(View.VISIBLE);
            Picasso.get().load(BellavexTransformation.imageSmallThumbnail(imageUrl))
                    .placeholder(R.color.white)
                    .centerCrop()
                    .fit()
                    .into(imageView);
        }else{
            imageView.setVisibility(View.GONE);
        }
        textView.setText(Html.fromHtml(text));
        alert.notice(getActivity(), snackbarView, view -> {
            navigator
                    .withExtra("user name", userSession.getDisplayName())
                    .toUserBoardDetail(
                            userSession.getUserSlug(),
                            boardModel.getSlug(),
                            boardModel.getName(),
                            boardModel.getDescription()
                    );
        });
    }

    /**
     * Same notice, but the image is always shown and the layout is inflated from the given
     * activity.
     */
    protected void showSuccessSnackBar(Activity activity, String imageUrl, BoardModel boardModel, String text) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View snackbarView = inflater.inflate(R.layout.snackbar_add_inspiration_success, null);
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_add_inspiration_textview);
        ImageView imageView = (ImageView) snackbarView.findViewById(R.id.snackbar_add_inspiration_imageview);

        imageView.setVisibility(View.VISIBLE);
        Picasso.get().load(BellavexTransformation.imageSmallThumbnail(imageUrl))
                .placeholder(R.color.white)
                .centerCrop()
                .fit()
                .into(imageView);

        textView.setText(Html.fromHtml(text));
        alert.notice(getActivity(), snackbarView, view -> {
            navigator
                    .withExtra("user name", userSession.getDisplayName())
                    .toUserBoardDetail(
                            userSession.getUserSlug(),
                            boardModel.getSlug(),
                            boardModel.getName(),
                            boardModel.getDescription()
                    );
        });
    }

    protected void logShowSignIn(String source) {
        this.bellavexAnalytics.logShowSignIn(this, null, source);
    }

    /**
     * Default anchor for error snackbars; subclasses whose layout uses another container override
     * this.
     */
    public int getErrorSnackBarContainer() {
        return R.id.containerSnackbar;
    }

    @Override
    public ScreenNameTag getScreeNameTag(){
        // Null means no fixed screen tag; subclasses override this and the fill methods to add
        // data to tracked events.
        return null;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        return builder;
    }

    @Override
    public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder builder) {
        return builder;
    }

}
