/*
 * Starts a web-view activity to authenticate a secure card payment and turns its result back into
 * listener calls. The host activity must start it with requestAuthentication and forward its own
 * onActivityResult calls here. Only results tagged with this class's request code reach the
 * PaymentFlowListener.
 */
package com.bellavex.android.payment.flow;

import android.app.Activity;
import android.content.Intent;

import com.bellavex.android.payment.view.AuthenticationWebViewActivity;

public final class PaymentFlow {
    private static final int REQUEST_CODE_SECURE_AUTHENTICATION = 15533;
    private PaymentFlowListener listener;

    private PaymentFlow(PaymentFlowListener listener) {
        this.listener = listener;
    }

    public static PaymentFlow create(PaymentFlowListener listener) {
        return new PaymentFlow(listener);
    }

    public void requestAuthentication(Activity activity, String url) {
        Intent intent = new Intent(activity, AuthenticationWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, REQUEST_CODE_SECURE_AUTHENTICATION);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result without a token extra is dropped silently, and any result code other than
        // OK or CANCELED is ignored, so the listener may hear nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SECURE_AUTHENTICATION) {
            if (data != null && data.getStringExtra("token") != null) {
                listener.onReceiveSecureAuthentication(data.getStringExtra("token"));
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_SECURE_AUTHENTICATION) {
            listener.onAuthenticationCancelled();
        }
    }
}
