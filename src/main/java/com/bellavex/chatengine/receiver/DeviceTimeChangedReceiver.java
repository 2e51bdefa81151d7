/*
 * Keeps the stored offset between the device clock and server time correct when this receiver is
 * triggered. When online, it fetches server time and recomputes the offset. When offline, it
 * estimates how far the wall clock jumped by comparing the change in wall time with the change in
 * elapsedRealtime since the last stored snapshot, then adds that jump to the previous offset. Both
 * paths notify ChatService and then save a new wall and elapsed snapshot, and the constructor
 * saves the first one.
 */
package com.bellavex.chatengine.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.storage.ChatStorage;

import org.javatuples.Pair;
import org.joda.time.DateTime;

import rx.schedulers.Schedulers;

public class DeviceTimeChangedReceiver extends BroadcastReceiver {
    private final ChatService mChatService;
    private final ChatStorage mChatStorage;

    public DeviceTimeChangedReceiver(ChatService chatService, ChatStorage chatStorage) {
        mChatService = chatService;
        mChatStorage = chatStorage;
        // The baseline snapshot gives the first offline onReceive a reference point.
        mChatStorage.updateLastTimeDeviceTimeChangedInfo(DateTime.now().getMillis(), SystemClock.elapsedRealtime());

    }

    public void setCurrentTimeDiff(Long millis) {
        mChatStorage.setTimeDiffWithServer(millis);
    }

    public long getCurrentTimeDiff() {
        return mChatStorage.getTimeDiffWithServer();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both values are read once, before branching, so the snapshot saved at the end matches
        // the times used in the offline calculation.
        final Long currentDeviceTime = DateTime.now().getMillis();
        final Long currentDeviceElapsedTime = SystemClock.elapsedRealtime();

        if (connectedToInternet(context)) {
            mChatService.getServerTime()
                    .subscribeOn(Schedulers.io())
                    .subscribe(serverTimestamp -> {
                        // The offset is device time minus server time, so a positive value means
                        // the device is ahead; for example, device 1,000,500 and server 1,000,000
                        // give 500. This runs asynchronously on the io scheduler, after the
                        // snapshot below has already been saved.
                        long timeDiffWithServer = DateTime.now().getMillis() - serverTimestamp;
                        mChatStorage.setTimeDiffWithServer(timeDiffWithServer);
                        mChatService.timeDiffChanged(timeDiffWithServer);
                    }, e -> {
                        // If the request fails, the stored offset is left unchanged.
                        e.printStackTrace();
                    });
        } else {
            final Pair<Long, Long> lastTimeDeviceTimeChangedInfo = mChatStorage.getLastTimeDeviceTimeChangedInfo();
            final Long lastDeviceTimeStored = lastTimeDeviceTimeChangedInfo.getValue0();
            final Long lastDeviceElapsedTimeStored = lastTimeDeviceTimeChangedInfo.getValue1();

            final Long elapsedDurationSinceLastTimeChanged = currentDeviceElapsedTime - lastDeviceElapsedTimeStored;
            // elapsedRealtime is not affected by clock changes, so the difference isolates the
            // jump. For example, stored wall 10,000 and elapsed 2,000, with current wall 75,000
            // and elapsed 7,000, give 65,000 minus 5,000 = 60,000.
            final Long actualDurationSinceLastTimeChanged = currentDeviceTime - lastDeviceTimeStored - elapsedDurationSinceLastTimeChanged;
            final Long lastCurrentTimeDiff = mChatStorage.getTimeDiffWithServer();
            // Continuing the example, a previous offset of 500 becomes 60,500.
            final Long newCurrentTimeDiff = actualDurationSinceLastTimeChanged + lastCurrentTimeDiff;

            mChatStorage.setTimeDiffWithServer(newCurrentTimeDiff);

            mChatService.timeDiffChanged(newCurrentTimeDiff);
        }

        // This runs on both branches, so the next offline estimate measures only the change since
        // this broadcast.
        mChatStorage.updateLastTimeDeviceTimeChangedInfo(currentDeviceTime, currentDeviceElapsedTime);
    }

    private boolean connectedToInternet(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which is treated as
        // offline.
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
}
