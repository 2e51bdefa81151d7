/*
 * Builds GraphQL-style requests for notifications. Each method puts its arguments into a variables
 * map under the key constants below, wraps the map with a query string read from app resources
 * into a GraphPayload, and hands it to NotificationApi. The responses are unwrapped from their
 * GraphCollection or GraphItem envelope, except for markAsRead, which returns the API observable
 * as it is. No state is kept between calls beyond the three injected collaborators.
 */
package com.bellavex.user.mvp.notification.notificationclient;

import android.content.Context;

import com.bellavex.android.api.oldModel.notification.Notification;
import com.bellavex.graphql.GraphCollection;
import com.bellavex.graphql.GraphItem;
import com.bellavex.graphql.GraphPayload;
import com.bellavex.user.R;
import com.bellavex.user.api.notification.NotificationApi;
import com.bellavex.user.commons.helper.language.LocaleManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GraphNotificationClient implements NotificationClient {

    /**
     * Keys of the variables map. Each method uses only the keys its query takes, so a key added
     * here has no effect until a method puts it.
     */
    public static final String APPLICATION_ID = "applicationId";
    public static final String TARGET_ID = "targetId";
    public static final String ACTIVITY_ID = "activityId";
    public static final String FIRST = "first";
    public static final String AFTER = "after";
    public static final String TEMPLATE_TYPE = "templateType";

    private final Context context;
    private final NotificationApi notificationApi;
    private final LocaleManager mLocaleManager;

    public GraphNotificationClient(
            Context context,
            NotificationApi notificationApi,
            LocaleManager localeManager
    ) {
        this.context = context;
        this.notificationApi = notificationApi;
        this.mLocaleManager = localeManager;
    }

    @Override
    public Observable<List<Notification>> getAllNotifications(int applicationId, long targetId, String after) {
        Map<String, Object> variables = new HashMap<>();
        variables.put(APPLICATION_ID, applicationId);
        variables.put(TARGET_ID, targetId);
        // Fixed page size: each call asks for up to 20 notifications after the given cursor. A
        // null cursor is stored as a null value, since HashMap accepts null values.
        variables.put(FIRST, 20);
        variables.put(AFTER, after);
        // Sends 1 only when the current language ISO code is exactly "id", and 0 otherwise. The
        // equals comparison is case-sensitive.
        variables.put(TEMPLATE_TYPE, mLocaleManager.getCurrentLanguageISOCode()
                .equals("id") ? 1 : 0
        );
        GraphPayload payload = new GraphPayload.Builder(context.getString(R.string.api_get_all_notifications))
                .variables(variables)
                .build();
        // A response whose data is null is filtered out, so it produces no emission rather than
        // handing a null list to subscribers.
        return notificationApi.getNotifications(payload)
                .filter(notifications -> notifications.getData() != null)
                .map(GraphCollection::getData);
    }

    @Override
    public Observable<Void> markAsRead(int applicationId, long targetId, long activityId) {
        Map<String, Object> variables = new HashMap<>();
        variables.put(APPLICATION_ID, applicationId);
        variables.put(ACTIVITY_ID, activityId);
        variables.put(TARGET_ID, targetId);
        GraphPayload payload = new GraphPayload.Builder(context.getString(R.string.api_mark_notification_as_read))
                .variables(variables)
                .build();
        return notificationApi.markAsRead(payload);
    }

    @Override
    public Observable<Integer> getUnreadCount(int applicationId, long targetId) {
        Map<String, Object> variables = new HashMap<>();
        variables.put(APPLICATION_ID, applicationId);
        variables.put(TARGET_ID, targetId);
        GraphPayload payload = new GraphPayload.Builder(context.getString(R.string.api_get_unread_notification_count))
                .variables(variables)
                .build();
        // Emits only the count from the single-item envelope. resetCounter below does the same
        // with its response.
        return notificationApi.getUnreadCount(payload)
                .map(GraphItem::getData);
    }

    @Override
    public Observable<Integer> resetCounter(int applicationId, long targetId) {
        Map<String, Object> variables = new HashMap<>();
        variables.put(APPLICATION_ID, applicationId);
        variables.put(TARGET_ID, targetId);
        GraphPayload payload = new GraphPayload.Builder(context.getString(R.string.api_reset_notification_counter))
                .variables(variables)
                .build();
        return notificationApi.resetCounter(payload)
                .map(GraphItem::getData);
    }

}
