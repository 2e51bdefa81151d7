/*
 * Carries one comment as parsed by Gson: its text, timestamps, status code, the ids of its account
 * and project, and a nested account object. The account is the only field with a setter, so it can
 * be attached or replaced after parsing.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class CommentModel {

    /**
     * Ids and status are boxed Longs, so each one is null rather than 0 when its key is missing.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("comment")
    private String comment;

    @SerializedName("createdAt")
    private DateTime createdAt;

    @SerializedName("updatedAt")
    private DateTime updatedAt;

    @SerializedName("status")
    private Long status;

    @SerializedName("accountId")
    private Long accountId;

    @SerializedName("projectId")
    private Long projectId;

    @SerializedName("account")
    private AccountItem account;

    public Long getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public Long getStatus() {
        return status;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public AccountItem getAccount() {
        return account;
    }

    public void setAccount(AccountItem account) {
        this.account = account;
    }
}
