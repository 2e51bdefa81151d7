/*
 * Builder for a short toast with a custom layout. The setters record the body text and an info or
 * warning style, and show inflates the layout, colors its background by that style, fills in the
 * text and displays it.
 */
package com.bellavex.android.widget;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast {

    private Activity activity;
    /**
     * Empty by default, so calling show without setBodyText displays a blank body.
     */
    private String bodyText = "";
    /**
     * 0 picks the info background and 1 the warning one; any other value leaves the layout's own
     * background.
     */
    private int colorStatus = 0; // default info
    /**
     * Created on the first show and reused by later calls, each of which sets a freshly inflated
     * view on it.
     */
    private Toast customToast;

    public CustomToast(Activity activity) {
        this.activity = activity;
    }

    public CustomToast setBodyText(String body) {
        this.bodyText = body;
        return this;
    }

    public CustomToast asWarning() {
        this.colorStatus = 1;
        return this;
    }

    public CustomToast asInfo() {
        this.colorStatus = 0;
        return this;
    }

    public CustomToast show() {
        if (customToast == null) customToast = new Toast(activity);
        // A new view on each call, so each show reflects the builder's current text and style.
        View layout = activity.getLayoutInflater().inflate(R.layout.lib_widget_toast, null);
        LinearLayout background = (LinearLayout) layout.findViewById(R.id.backgrundCustomToast);
        switch (colorStatus) {
            case 0:
                background.setBackground(activity.getResources().getDrawable(R.drawable.shape_background_custom_toast_info));
                break;
            case 1:
                background.setBackground(activity.getResources().getDrawable(R.drawable.shape_background_custom_toast_warning));
                break;
            default:
                break;
        }

        TextView body = (TextView) layout.findViewById(R.id.bodyCustomToast);
        body.setText(bodyText);

        customToast.setView(layout);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.show();
        return this;
    }
}
