/*
 * Lets the user write a message to a single vendor and send it through the Bellavex API. onCreate
 * reads the vendor from intent extras and the user's name and email from UserSession, then
 * prefills the view with them. The view reports whether sending is allowed, which enables or
 * disables the send menu item. Choosing that item checks the email format, shows a progress dialog
 * and posts the message. On success it opens the sent-confirmation screen; on failure it shows an
 * error. The cancel button finishes with RESULT_CANCELED.
 */
package com.bellavex.user.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.SendMessageToWhitelistedBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.ViewSendMessageToWhitelisted;
import com.google.inject.Inject;

public class SendMessageToWhitelistedActivity extends BaseActivity {

    @Inject
    UserSession mUserSession;
    @Inject
    Alert mAlert;
    @Inject
    private BellavexAnnotation bellavexAnnotation;
    @Inject
    private Navigator mNavigator;
    @Inject
    private BellavexApiContentProvider bellavexApiContentProvider;
    @Inject
    private Progress mProgressBarDialog;
    @Inject
    private ViewSendMessageToWhitelisted mView;

    /**
     * Written by the view's send-button callback and read each time the options menu is rebuilt.
     */
    private boolean mIsSendEnabled;
    private String mVendorName;
    private String mUserName;
    private String mUserEmail;
    private long mVendorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message_to_whitelisted);
        setInternetErrorHandling(0);
        bellavexAnnotation.process(this);
        initializeData();
        initializeView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send, menu);
        // The item's enabled state mirrors mIsSendEnabled at the moment the menu is built.
        menu.findItem(R.id.action_send).setEnabled(mIsSendEnabled);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checks the email currently typed in the view, not the session email, using Android's
        // built-in email pattern.
        if (Patterns.EMAIL_ADDRESS.matcher(mView.getUserEmail()).matches()) {
            mProgressBarDialog.show();
            ((BellavexApi) bellavexApiContentProvider.get()
                    .fromRepository())
                    .sendMessage(createPayloadBody())
                    .subscribe(result -> {
                        // The progress dialog is dismissed in both the success and error
                        // callbacks, so it never stays up after the request ends.
                        mProgressBarDialog.dismiss();
                        mNavigator.toMessageToWhitelistedSentActivity(mView.getUserEmail());
                        finish();
                    }, error -> {
                        mProgressBarDialog.dismiss();
                        mAlert.error(this, R.id.containerSnackbar,
                                getString(R.string.send_message_failed_message)
                        );
                    });
        } else {
            mAlert.error(this, R.id.containerSnackbar,
                    getString(R.string.send_message_to_whitelisted_email_invalid)
            );
        }

        return true;
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // Also closes the progress dialog when a network error is reported, since the request
        // callbacks may not dismiss it in that case.
        mProgressBarDialog.dismiss();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.SEND_MESSAGE;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        // A missing vendor_id extra falls back to 0 and is reported as "0".
        String vendorId = String.valueOf(getIntent().getLongExtra("vendor_id", 0L));
        String vendorSlug = getIntent().getStringExtra("vendorSlug");

        return builder.addParam(GTMEventParamKey.VENDOR_ID, vendorId)
                .addParam(GTMEventParamKey.VENDOR_SLUG, vendorSlug);
    }

    private void initializeData() {
        mVendorName = getIntent().getStringExtra("account name");
        mVendorId = getIntent().getLongExtra("vendor_id", 0L);
        // The session name and email are used only as prefill; what is actually sent is read back
        // from the view.
        mUserName = mUserSession.getUser().getFullName();
        mUserEmail = mUserSession.getUser().getAccount().getData().getEmail();
    }

    private void initializeView() {
        mView.injectViewMembers();
        mView.setTitle(getString(R.string.send_message_to_whitelisted_toolbar_title));
        mView.setGreetingsText(getString(R.string.send_message_to_whitelisted_greetings, mVendorName));
        // Null or empty values leave the view's field as it is instead of setting a blank.
        if (mUserName != null && !mUserName.isEmpty()) {
            mView.setUserName(mUserName);
        }

        if (mUserEmail != null && !mUserEmail.isEmpty()) {
            mView.setUserEmail(mUserEmail);
        }

        // invalidateOptionsMenu makes the system rebuild the menu, so onCreateOptionsMenu runs
        // again and applies the new flag.
        mView.initializeSendButton(isSendEnabled -> {
            mIsSendEnabled = isSendEnabled;
            invalidateOptionsMenu();
        });
    }

    private SendMessageToWhitelistedBody createPayloadBody() {
        // Built from the view's current fields, so the user's edits are what is sent. The message
        // goes to exactly one vendor, held in a one-element array.
        return new SendMessageToWhitelistedBody(
                mView.getMessage(),
                new long[]{mVendorId},
                mView.getUserName(),
                mView.getUserEmail()
        );
    }

    @OnClick(2131364410)
    public void cancelSendMessage(View view) {
        // Returns RESULT_CANCELED without sending anything.
        mNavigator.withResultCode(RESULT_CANCELED)
                .finishWithResult();
    }
}
