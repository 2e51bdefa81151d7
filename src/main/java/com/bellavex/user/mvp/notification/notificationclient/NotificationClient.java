/*
 * Contract for notification requests, each scoped by an application id and a target id. It covers
 * paging the list with a cursor, marking one activity as read, and reading or resetting the unread
 * counter.
 */
package com.bellavex.user.mvp.notification.notificationclient;

import com.bellavex.android.api.oldModel.notification.Notification;

import java.util.List;

import rx.Observable;

public interface NotificationClient {

    Observable<List<Notification>> getAllNotifications(int applicationId, long targetId, String cursor);

    Observable<Void> markAsRead(int applicationId, long targetId, long activityId);

    Observable<Integer> getUnreadCount(int applicationId, long targetId);

    Observable<Integer> resetCounter(int applicationId, long targetId);

}
