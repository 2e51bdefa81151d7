package com.bellavex.user.helper;

import android.app.Activity;

import com.bellavex.user.dialog.CustomOneButtonDialog;

/**
 * Builds the app's one-button dialogs.
 */
public class CustomDialogHelper {

    private CustomDialogHelper() {
    }

    /**
     * Shows a dialog with the title, the message (HTML) and one button with the given text. The
     * button does nothing until the caller sets its listener.
     */
    public static CustomOneButtonDialog initAndShowCustomDialog(Activity activity, String title,
                                                                String message, String buttonText) {
        return new CustomOneButtonDialog(activity)
                .setTitleText(title)
                .setBodyText(message)
                .setButtonActionText(buttonText);
    }
}
