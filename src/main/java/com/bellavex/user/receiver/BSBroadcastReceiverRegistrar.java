/*
 * Adapts the chat engine's BroadcastReceiverRegistrar to register and unregister receivers on an
 * injected Android Context, tolerating unregister calls that fail.
 */
package com.bellavex.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.bellavex.chatengine.chat.BroadcastReceiverRegistrar;
import com.google.inject.Inject;

import roboguice.RoboGuice;

public class BSBroadcastReceiverRegistrar implements BroadcastReceiverRegistrar {

    @Inject
    Context mContext;

    public BSBroadcastReceiverRegistrar(Context context) {
        // The argument only locates the RoboGuice injector.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);
    }

    @Override
    public void register(BroadcastReceiver receiver, IntentFilter intentFilter) {
        mContext.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void unregister(BroadcastReceiver receiver) {
        try {
            mContext.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
