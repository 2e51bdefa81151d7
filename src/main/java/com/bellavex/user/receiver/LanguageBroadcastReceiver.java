/*
 * Receiver that hands every received intent to a Listener, whatever its action; clear releases
 * that listener.
 */
package com.bellavex.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LanguageBroadcastReceiver extends BroadcastReceiver {
    private Listener listener;

    public LanguageBroadcastReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // No null check, so the receiver must be unregistered before clear is called.
        listener.onLanguageChanged(intent);
    }

    /**
     * clear the listener reference
     */

    public void clear() {
        this.listener = null;
    }

    public interface Listener {
        void onLanguageChanged(Intent intent);
    }
}
