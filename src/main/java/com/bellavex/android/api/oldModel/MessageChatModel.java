/*
 * One chat message as Gson reads it: id, subject, text, creation time as a Joda DateTime and the
 * sending account. No setters are declared, so the values come in only through deserialization.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class MessageChatModel {
    @SerializedName("id")
    private long id;

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    @SerializedName("createdAt")
    private DateTime createdAt;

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

    public AccountItem getAccount() {
        return account;
    }
}
