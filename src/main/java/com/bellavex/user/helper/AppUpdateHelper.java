/*
 * Decides from the server's update description whether to prompt for an update and builds the
 * matching dialog. The update button of either dialog leads to openStore, which tries the store
 * app first and falls back to the store's web page.
 */
package com.bellavex.user.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bellavex.android.api.oldModel.AppUpdateModel;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.dialog.CustomOneButtonDialog;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.google.inject.Inject;

/**
 * Asks the user to update when the server names a newer app version that has rolled out. A
 * critical update leaves only the way to the store; any other can be put off.
 */
public class AppUpdateHelper {

    private final Activity activity;

    @Inject
    public AppUpdateHelper(Activity activity) {
        this.activity = activity;
    }

    public void processUpdate(AppUpdateModel appUpdateModel) {
        // Nothing is built when there is no model, or when its version is not above this build's
        // version code (for example 120 against 120). The same holds when the update has not
        // rolled out or the activity is finishing, so no dialog is raised over a closing screen.
        if (appUpdateModel == null
                || appUpdateModel.getVersion() <= GlobalConfig.getVersionCode()
                || !appUpdateModel.hasRolledOut()
                || activity.isFinishing()) {
            return;
        }

        if (appUpdateModel.isCritical()) {
            CustomOneButtonDialog dialog = new CustomOneButtonDialog(activity)
                    .setTitleText(activity.getString(R.string.app_update_title))
                    .setBodyText(activity.getString(R.string.app_update_critical_body))
                    .setButtonActionText(activity.getString(R.string.app_update_button))
                    .setButtonActionOnClickListener(v -> openStore());
            // The dialog is not cancelable, so back or an outside tap cannot dismiss it, and the
            // update button is its only action.
            dialog.setCancelable(false);
        } else {
            // The left button only dismisses, which puts the update off. The right button opens
            // the store and then dismisses the dialog.
            new CustomTwoButtonDialog(activity)
                    .setTitleText(activity.getString(R.string.app_update_title))
                    .setBodyText(activity.getString(R.string.app_update_body))
                    .setLeftButtonText(activity.getString(R.string.app_update_later))
                    .setLeftButtonAsDismiss()
                    .setRightButtonText(activity.getString(R.string.app_update_button))
                    .setRightButtonOnClickListener(v -> openStore(), CustomTwoButtonDialog.Action.DISMISS_AFTER_CLICK);
        }
    }

    private void openStore() {
        String packageName = activity.getPackageName();
        try {
            // The market: scheme needs an installed store app. Without one,
            // ActivityNotFoundException is thrown and the web page for the same package opens
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
