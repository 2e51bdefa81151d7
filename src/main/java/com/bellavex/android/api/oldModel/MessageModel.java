/*
 * One message thread entry as Gson reads it: id, subject, text, Joda creation time, the "isNew"
 * flag and the linked account. It has only getters, so its values come from deserialization.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class MessageModel {
    @SerializedName("id")
    private long id;

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    @SerializedName("createdAt")
    private DateTime createdAt;

    /**
     * Filled from the JSON key "isNew"; a missing key leaves it false.
     */
    @SerializedName("isNew")
    private boolean isNew;

    @SerializedName("account")
    private AccountItem account;

    public long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public boolean isNew() {
        return isNew;
    }

    public AccountItem getAccount() {
        return account;
    }
}
