/*
 * Shows account actions for the signed-in vendor as one page of a view pager, with each button
 * wired through an @OnClick method: a logout confirmation, terms and support pages in a web view,
 * the vendor's own detail page, language settings, store rating, a problem report by email, and a
 * hand-off to the vendor app. The session user id serves as the vendor id throughout. Network and
 * server errors reach BaseFragment's event handlers, and this class first closes its progress
 * dialog and picks the error style.
 */
package com.bellavex.user.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.fragment.base.BaseViewPagerFragment;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.helper.BellavexAppNavigatorHelper;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.library.popup.ConfigurablePopUpDestination;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewVendorProfile;
import com.google.inject.Inject;
import com.google.inject.name.Named;

public class VendorProfileFragment extends BaseViewPagerFragment implements ConfigurablePopUpDestination {
    public static final String SCREEN_NAME = "VendorProfile";

    @Inject @Named("cache") private BasicStorage cache;
    @Inject BellavexApiContentProvider bellavexApiContentProvider;
    @Inject ChatService mChatService;
    @Inject ChatServiceProvider mChatServiceProvider;
    @Inject Progress progressBarDialog;
    @Inject Navigator navigator;
    @Inject Alert alert;
    @Inject BellavexAppNavigatorHelper mBSAppNavigatorHelper;
    @Inject UserSession mUserSession;
    @Inject Activity mActivity;
    @Inject ViewVendorProfile mViewVendorProfile;
    @Inject private BellavexAnnotation bellavexAnnotation;

    /**
     * Kept as a field so the right-button listener can dismiss the same dialog it was built with.
     */
    private CustomTwoButtonDialog mDialog;

    public static VendorProfileFragment newInstance() {
        return new VendorProfileFragment();
    }

    public VendorProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_vendor_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first: BaseFragment injects view members and registers on the event bus, and
        // BaseViewPagerFragment marks the view created and may start onLoadData if the page is
        // already visible.
        super.onViewCreated(view, savedInstanceState);
        // Type 0 is neither 1 nor 2, so a NoNetworkEvent on this page falls through to
        // BaseFragment's red snackbar without a refresh action.
        setInternetErrorHandling(0);
        bellavexAnnotation.process(this);
        mViewVendorProfile.injectViewMembers(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the fragment is attached, so the activity's error handling is
        // switched to 1 only when an activity exists; the super chain then logs analytics and may
        // trigger onLoadData.
        if (isVisibleToUser && getActivity() != null) {
            ((BaseActivity) getActivity()).setInternetErrorHandling(1);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // Runs before BaseFragment shows any message, so a spinner left open by a pending request
        // is closed on both network and server errors.
        progressBarDialog.dismiss();
    }

    @OnClick(R.id.button_logout)
    public void onClickLogout(View view) {

        // The click is tracked before the dialog is built, so it is counted whether or not the
        // user goes on to confirm.
        sendClickEvent(ButtonNameTag.LOGOUT);

        ((BaseActivity) getActivity()).setInternetErrorHandling(2);

        mDialog = new CustomTwoButtonDialog(getActivity());
        mDialog.setTitleText(getString(R.string.log_out_label));
        mDialog.setBodyText(getString(R.string.setting_log_out_confiramtion_message));
        mDialog.setLeftButtonText(getString(R.string.cancel_label));
        mDialog.setLeftButtonAsDismiss();
        mDialog.setRightButtonText(getString(R.string.log_out_label));
        // The left button only dismisses; the right one closes the dialog, then calls logout on
        // the injected activity cast to BaseActivity.
        mDialog.setRightButtonOnClickListener(v -> {
            mDialog.dismiss();
            ((BaseActivity) mActivity).logout();
        });
    }

    @OnClick(R.id.button_terms_and_condition)
    public void onClickTermsAndConditions(View view) {

        sendScreenEvent(ScreenNameTag.TERM_CONDITIONS);

        navigator.toWebViewActivity("https://www.weddingapp.example/terms-conditions", true);
    }

    @OnClick(R.id.button_support)
    public void onClickSupport(View view) {

        sendScreenEvent(ScreenNameTag.SUPPORT);

        navigator.toWebViewActivity("https://helpdesk.weddingapp.example/hc/id", true);
    }

    @OnClick(R.id.button_account_setting_vendor)
    public void onClickAccountSettings(View view) {
        Bundle bundle = new Bundle();
        // The signed-in user's id and display name are sent under the vendor id and business name
        // keys, with fromUserApp set to true.
        bundle.putLong("vendor_id", mUserSession.getUserId());
        bundle.putString("vendorBusinessName", mUserSession.getDisplayName());
        bundle.putBoolean("fromUserApp", true);

        mBSAppNavigatorHelper.launchVendorApp(mActivity, bundle);
    }

    @OnClick(R.id.layoutMyVendor)
    public void goToMyVendorDetail(View view) {
        // Opens the detail screen of the user's own vendor page by passing the session user id as
        // vendor_id.
        navigator.withExtra("vendor_id", mUserSession.getUserId()).toVendorDetailActivity();
    }

    @OnClick(R.id.button_preference)
    public void openLanguageSetting(View view) {
        navigator.toLanguageSettingActivity();
    }

    @OnClick(R.id.button_rate)
    public void openRatePlayStore(View view) {
        // The market scheme opens the store app directly; if no app handles it, startActivity
        // throws ActivityNotFoundException and the web page for the same listing opens instead.
        try {
            startActivity(rateIntentForUrl("market://details?id=%s"));
        } catch (ActivityNotFoundException e) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details?id=%s"));
        }
    }

    @OnClick(R.id.button_report_a_problem)
    public void openEmail(View view) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // message/rfc822 limits the chooser to apps that handle email; EXTRA_EMAIL takes an array
        // even for a single recipient.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@weddingapp.example"});
        try {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.setting_report_a_problem)));
        } catch (ActivityNotFoundException e) {
            // Shown instead of letting the exception escape when no app can take the send intent.
            Toast.makeText(getContext(), getString(R.string.setting_no_email_client), Toast.LENGTH_SHORT).show();
        }
    }

    private Intent rateIntentForUrl(String url) {
        // The %s in the given pattern is filled with the app's package name, so both rate URIs
        // point to the same store listing.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format(url, "com.bellavex.user")));
        // NO_HISTORY keeps the store screen off the back stack; MULTIPLE_TASK with NEW_DOCUMENT
        // opens it as its own task in recents.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.VENDOR_PROFILE;
    }

    @Override
    public int getErrorSnackBarContainer() {
        // BaseFragment looks this id up in the activity to anchor error snackbars; if the layout
        // lacks it, a toast is shown instead.
        return R.id.snackbar_my_account_view_group;
    }

    @Override
    public void onDataReceived(Bundle data) {
    }
}
