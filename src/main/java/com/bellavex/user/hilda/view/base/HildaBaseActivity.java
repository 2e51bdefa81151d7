package com.bellavex.user.hilda.view.base;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bellavex.user.dialog.Progress;
import com.bellavex.user.hilda.event.ErrorEvent;
import com.bellavex.user.hilda.event.NetworkExceptionEvent;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;
import com.bellavex.user.hilda.view.NoInternetConnectionCallback;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Base of the Hilda screens (briefs, vouchers, payments, cashback). On top of BaseActivity it
 * gives them a progress dialog, error and notice messages, the way back to the Hilda home, and it
 * shows the errors that Hilda components post on the event bus.
 */
public class HildaBaseActivity extends BaseActivity {

    @Inject
    Progress progressDialog;

    @Inject
    Alert hildaAlert;

    @Inject
    EventBus hildaEventBus;

    private NoInternetConnectionCallback noConnectionCallback;

    /**
     * A screen that handles a lost connection itself: it is told of the loss instead of the
     * default dialog, and the dialog's retry asks it to load again.
     */
    public void setNoConnectionCallback(NoInternetConnectionCallback callback) {
        noConnectionCallback = callback;
    }

    public void showProgressDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A red message at the bottom of the screen; a Toast when the screen has no view to hold it.
     */
    public void showError(String message) {
        View container = findViewById(getErrorSnackBarContainer());
        if (container != null) {
            hildaAlert.error(this, getErrorSnackBarContainer(), message);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A green message at the bottom of the screen; a Toast when the screen has no view to hold it.
     */
    public void showNotice(String message) {
        View container = findViewById(getErrorSnackBarContainer());
        if (container != null) {
            hildaAlert.notice(this, getErrorSnackBarContainer(), message);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the Hilda home on the given page (0 chat, 2 about Hilda, 3 media, 4 guest list),
     * clearing the screens above an open Hilda home, and closes this one.
     */
    protected void goToHome(int destinationFragment) {
        startActivity(new HildaHomeActivityNavigator()
                .destinationFragment(destinationFragment)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .build(this));
        finish();
    }

    /**
     * Returns to the Hilda home, opening it on its chat.
     */
    protected void backToHome() {
        goToHome(0);
    }

    /**
     * Hilda components post these sticky; once shown, the event is removed so that no later
     * subscriber receives it again.
     */
    public void onEventMainThread(ErrorEvent event) {
        hildaEventBus.removeStickyEvent(event);
        showError(event.getMessage());
    }

    public void onEventMainThread(NetworkExceptionEvent event) {
        hildaEventBus.removeStickyEvent(event);
        if (noConnectionCallback != null) {
            noConnectionCallback.onNoInternetConnection();
        } else {
            showInternetConnectionWithRefresh();
        }
    }

    @Override
    protected void onTryAgainPressed() {
        if (noConnectionCallback != null) {
            noConnectionCallback.onRetryConnection();
        }
    }
}
