/*
 * Stand-in for the YouTube Android Player API's
 * com.google.android.youtube.player.YouTubeInitializationResult (never on Maven; the YouTube
 * player is not rebuilt): why the player could not start. SERVICE_MISSING (no YouTube app on the
 * device) can be fixed by the user, so its error dialog says so.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    UNKNOWN_ERROR;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(this == SERVICE_MISSING
                        ? "This video needs the YouTube app, which is not installed."
                        : "The YouTube player could not start.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
