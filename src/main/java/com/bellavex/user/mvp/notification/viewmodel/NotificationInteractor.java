/*
 * Adapts the notification client and a booking API for the notification screen. Notification calls
 * fill in the application id from GlobalConfig, so callers pass only the target. Each Notification
 * in a returned page is copied into a NotificationViewModel in the same order. getBooking reads
 * one booking using the session's token.
 */
package com.bellavex.user.mvp.notification.viewmodel;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.oldModel.notification.Notification;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.mvp.notification.NotificationContract;
import com.bellavex.user.mvp.notification.notificationclient.NotificationClient;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

public class NotificationInteractor implements NotificationContract.Interactor {

    private final NotificationClient notificationClient;
    private final HildaApi mHildaApi;
    private final UserSession mUserSession;

    public NotificationInteractor(NotificationClient notificationClient, HildaApi hildaApi, UserSession userSession) {
        this.notificationClient = notificationClient;
        this.mHildaApi = hildaApi;
        this.mUserSession = userSession;
    }

    @Override
    public Observable<List<NotificationViewModel>> getNotification(long targetId, String after) {
        return notificationClient
                .getAllNotifications(
                        GlobalConfig.getGraphAppId(),
                        targetId,
                        after)
                .map(data -> {
                    // A fresh list is built for each emitted page, and an empty page maps to an
                    // empty list.
                    List<NotificationViewModel> viewModels = new ArrayList<>();
                    NotificationViewModel viewModel;
                    for (Notification object : data) {
                        // updatedAt is set to the time of mapping on this device, not a server
                        // value, while createdAt comes from the notification itself.
                        viewModel = new NotificationViewModel(
                                object.getId(),
                                object.getIcon(),
                                object.getContent(),
                                object.getRead(),
                                new DateTime(),
                                object.getCreatedAt(),
                                object.getContentId(),
                                object.getTypeAlias(),
                                object.getCursor(),
                                object.getData()
                        );
                        viewModels.add(viewModel);
                    }
                    return viewModels;
                });
    }

    @Override
    public Observable<Void> markAsRead(long targetId, long activityId) {
        // Passes the call through unchanged apart from adding the application id.
        return notificationClient
                .markAsRead(
                        GlobalConfig.getGraphAppId(),
                        targetId,
                        activityId);
    }

    @Override
    public Observable<Booking> getBooking(long bookingId) {
        // Requests the booking with the cashback and vendor relations named in the include string,
        // then unwraps the booking from its Item envelope.
        return mHildaApi
                .getBooking(bookingId, mUserSession.getBwcToken(),
                        "booking_cashback,booking_vendor")
                .map(Item::getData);
    }
}
