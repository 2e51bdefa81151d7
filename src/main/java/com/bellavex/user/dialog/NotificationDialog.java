/*
 * A notification dialog pinned to the top of the screen that shows itself as soon as it is
 * constructed and closes itself after a delay. Because show() runs onCreate inside the
 * constructor, the styling setters can be chained right after construction. type() picks one of
 * three background and icon styles. The notification text is passed through toSpannedHtml.
 */
package com.bellavex.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bellavex.android.api.model.NotificationLoadType;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.StringExtensionKt;

public class NotificationDialog extends Dialog {
    private ConstraintLayout clBackground;
    private ImageView ivIconNotification;
    private TextView tvNotification;
    private ImageButton ibClose;

    /**
     * time is the auto-dismiss delay in milliseconds, as handed to postDelayed.
     */
    public NotificationDialog(Context context, int time) {
        super(context, R.style.customNotificationStyle);

        show();

        // The Handler binds to the constructing thread's looper, so the dialog must be built on a
        // thread that has one, normally the main thread. The timed dismiss is skipped if the user
        // already closed the dialog, if no owner activity is set, or if the owner activity is
        // finishing.
        new Handler().postDelayed(() -> {
            Activity activity = getOwnerActivity();

            if (isShowing() && activity != null && !activity.isFinishing()) {
                dismiss();
            }
        }, time);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initiateUIComponent();
    }

    public void initiateUIComponent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the other dialogs here, a touch outside closes it.
        setCanceledOnTouchOutside(true);

        // Setting gravity on the window attributes before the window is shown places the dialog at
        // the top instead of centered.
        getWindow().getAttributes().gravity = Gravity.TOP;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);

        setContentView(R.layout.layout_popup_notification_wedcheck);

        clBackground = (ConstraintLayout) findViewById(R.id.clBackground);

        ivIconNotification = (ImageView) findViewById(R.id.ivIconNotification);

        tvNotification = (TextView) findViewById(R.id.tvNotification);

        ibClose = (ImageButton) findViewById(R.id.ibClose);
        ibClose.setOnClickListener(view -> dismiss());
    }

    public NotificationDialog type(NotificationLoadType type) {
        // Each type sets its own background and icon. COPIEDSUCCEED also hides the icon and close
        // button and turns the text white. Nothing here restores views hidden by an earlier call,
        // and any type not listed keeps the layout's defaults.
        switch (type) {
            case SUCCESS:
                clBackground.setBackground(getContext().getDrawable(R.drawable.background_notif_green));
                ivIconNotification.setImageResource(R.drawable.icon_success_green);
                break;
            case WARNING:
                clBackground.setBackground(getContext().getDrawable(R.drawable.background_notif_red));
                ivIconNotification.setImageResource(R.drawable.icon_warning_red);
                break;
            case COPIEDSUCCEED:
                clBackground.setBackground(getContext().getDrawable(R.drawable.background_notif_black));
                ivIconNotification.setVisibility(View.GONE);
                tvNotification.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                ibClose.setVisibility(View.GONE);
                break;
        }

        return this;
    }

    public NotificationDialog setNotificationText(String notification) {
        tvNotification.setText(StringExtensionKt.toSpannedHtml(notification));

        return this;
    }

    /**
     * Only the text view is clickable this way; the close button keeps its dismiss listener.
     */
    public NotificationDialog setNotificationTextOnClickListener(View.OnClickListener onClickListener) {
        tvNotification.setOnClickListener(onClickListener);

        return this;
    }
}
