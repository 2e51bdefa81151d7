/*
 * Lets chat engine code register and unregister Android broadcast receivers for an intent filter
 * through an injected object.
 */
package com.bellavex.chatengine.chat;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public interface BroadcastReceiverRegistrar {
    void register(BroadcastReceiver receiver, IntentFilter filter);

    void unregister(BroadcastReceiver receiver);
}
