/*
 * Receiver that forwards every received intent, unfiltered, to a single Listener until clear drops
 * it.
 */
package com.bellavex.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HildaInvitationBroadcastReceiver extends BroadcastReceiver {
    public static final String INVITATION_REQUEST_FINISH = "requestFinish";

    private Listener listener;

    public HildaInvitationBroadcastReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener is dereferenced without a check, so clear must run only after the receiver
        // has been unregistered.
        listener.onInvitationFinished(intent);
    }

    public void clear() {
        // Dropping the reference lets the listener be collected while this receiver object is
        // still held elsewhere.
        this.listener = null;
    }

    public interface Listener {
        void onInvitationFinished(Intent intent);
    }
}
