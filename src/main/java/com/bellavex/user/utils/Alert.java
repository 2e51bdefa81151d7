package com.bellavex.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.bellavex.user.R;
import com.bellavex.user.events.request.ToMySavedVendorEvent;
import com.google.android.material.snackbar.Snackbar;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import roboguice.inject.InjectResource;

/**
 * The colors and the bus are filled only when the instance comes from the injector. A plain new
 * Alert() leaves both colors 0, which is fully transparent, and eventBus null.
 */
public class Alert {
    @InjectResource(R.color.green)
    private int greenColor;

    @InjectResource(R.color.red)
    private int redColor;

    @Inject
    EventBus eventBus;

    public Alert() {
    }

    public void notice(Activity act, int rootId, String message) {
        // rootId must resolve to a view in this hierarchy, because Snackbar.make throws when it
        // cannot find a suitable parent from a null view.
        Snackbar snackbar = Snackbar.make(act.findViewById(rootId), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(greenColor);
        snackbar.show();
    }

    public void notice(Dialog dialog, int rootId, String message) {
        Snackbar snackbar = Snackbar.make(dialog.findViewById(rootId), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(greenColor);
        snackbar.show();
    }

    public void notice(Activity act, View view, View.OnClickListener action) {
        // 800 is a custom duration in milliseconds. The empty message and hidden text view leave
        // room for the caller's view, which is inserted at index 0, ahead of the built-in text and
        // action.
        Snackbar snackbar = Snackbar.make(act.getWindow().getDecorView().findViewById(android.R.id.content), "", 800);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(greenColor);
        // INVISIBLE rather than GONE keeps the text view's space in the layout.
        snackbarView.findViewById(R.id.snackbar_text).setVisibility(View.INVISIBLE);
        ((Snackbar.SnackbarLayout) snackbar.getView()).addView(view, 0);
        snackbarView.setOnClickListener(action);
        snackbar.show();
    }

    public void error(Activity act, int rootId, String message) {
        Snackbar snackbar = Snackbar.make(act.findViewById(rootId), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(redColor);
        snackbar.show();
    }

    public void error(Activity act, int rootId, String message, View.OnClickListener action) {
        Snackbar snackbar = Snackbar.make(act.findViewById(rootId), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(redColor);
        snackbarView.setOnClickListener(action);
        snackbar.show();
    }

    public void error(Dialog dialog, int rootId, String message) {
        Snackbar snackbar = Snackbar.make(dialog.findViewById(rootId), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(redColor);
        snackbar.show();
    }

    public void error(Dialog dialog, int rootId, String message, View.OnClickListener action) {
        Snackbar snackbar = Snackbar.make(dialog.findViewById(rootId), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(redColor);
        snackbarView.setOnClickListener(action);
        snackbar.show();
    }

    public void error(Activity act, int rootId, String message, Duration duration) {
        Snackbar snackbar = Snackbar.make(act.findViewById(rootId), message, duration.getValue());
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(redColor);
        snackbar.show();
    }

    public void savedVendorNotice(Activity act, int rootId, String message) {
        Snackbar snackbar = Snackbar.make(act.findViewById(rootId), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(greenColor);
        // The ">" action and a tap anywhere on the bar post the same event.
        snackbar.setAction(">", v -> eventBus.post(new ToMySavedVendorEvent()));
        snackbar.setActionTextColor(Color.WHITE);
        snackbarView.setOnClickListener(view -> eventBus.post(new ToMySavedVendorEvent()));
        snackbar.show();
    }

    public enum Duration {
        /**
         * -2 matches Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed or
         * replaced.
         */
        INDEFINITE(-2);

        int value;

        Duration(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
