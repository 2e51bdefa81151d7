/*
 * Holds one notification for display. Most fields are fixed at construction, and the read flag can
 * change through setRead so the screen can mark an item read locally. Content and data are kept as
 * raw strings, and the getters parse them with Gson on demand.
 */
package com.bellavex.user.mvp.notification.viewmodel;

import com.bellavex.android.api.oldModel.notification.Notification;
import com.bellavex.user.ktx.extension.StringExtensionKt;
import com.google.gson.Gson;

import org.joda.time.DateTime;

public class NotificationViewModel {

    private final long id;
    private final String iconUrl;
    private final DateTime updatedAt, createdAt;
    private final long contentId;
    private final Notification.Alias typeAlias;
    private final String cursor;
    private final String data;
    private String content;
    private boolean isRead;

    public NotificationViewModel(
            long id,
            String iconUrl,
            String content,
            boolean isRead,
            DateTime updatedAt,
            DateTime createdAt,
            long contentId,
            Notification.Alias typeAlias,
            String cursor,
            String data
    ) {
        this.id = id;
        this.iconUrl = iconUrl;
        this.content = content;
        this.isRead = isRead;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.contentId = contentId;
        this.typeAlias = typeAlias;
        this.cursor = cursor;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getContent() {
        // When content holds valid JSON, it is parsed as Notification.Content and its inner text
        // is returned. Otherwise, or when parsing yields no inner text, the raw string comes back,
        // so plain text is returned unchanged.
        if (content != null && StringExtensionKt.isValidJson(content)) {
            Notification.Content data = getContent(Notification.Content.class);
            return data == null || data.getContent() == null
                    ? content
                    : data.getContent();
        } else {
            return content;
        }
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public long getContentId() {
        return contentId;
    }

    public Notification.Alias getTypeAlias() {
        // A null alias becomes UNKNOWN, so callers can switch on the result without a null check.
        return typeAlias == null ? Notification.Alias.UNKNOWN : typeAlias;
    }

    public String getCursor() {
        return cursor;
    }

    public <T> T getData(Class<T> clazz) {
        // A new Gson is created on every call, and the string is parsed each time rather than
        // cached.
        Gson gson = new Gson();
        return gson.fromJson(data, clazz);
    }

    public <T> T getContent(Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(content, clazz);
    }
}
