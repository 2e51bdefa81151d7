/*
 * Holds one blog comment's id, text, timestamps and author account, which Gson maps from the named
 * keys; only the account can be replaced afterwards.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringEscapeUtils;
import org.joda.time.DateTime;

public class BlogCommentModel {
    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "content")
    private String content;

    @SerializedName(value = "createdAt")
    private DateTime createdAt;

    @SerializedName(value = "updatedAt")
    private DateTime updatedAt;

    @SerializedName(value = "account")
    private AccountItem account;

    public Long getId() {
        return id;
    }

    /**
     * The stored content keeps Java-style escapes such as \n; unescapeJava turns them back into
     * real characters on every call, and a null content gives null.
     */
    public String getComment() {
        return StringEscapeUtils.unescapeJava(content);
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public AccountItem getAccount() {
        return account;
    }

    public void setAccount(AccountItem accountModel) {
        this.account = accountModel;
    }
}
