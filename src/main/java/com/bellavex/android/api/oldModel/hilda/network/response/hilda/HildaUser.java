/*
 * Read-only user profile filled by Gson from JSON; fields without SerializedName, such as avatar,
 * channel and emails, take their JSON keys from the field names, and emails holds nested Email
 * objects.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HildaUser {

    @SerializedName("id")
    private long id;

    @SerializedName("bellavex_id")
    private long bellavexId;

    @SerializedName("fullname")
    private String fullName;

    private String avatar;

    private String channel;

    private List<Email> emails;

    public long getId() {
        return id;
    }

    public long getBellavexId() {
        return bellavexId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChannel() {
        return channel;
    }

    public List<Email> getEmails() {
        return emails;
    }
}
