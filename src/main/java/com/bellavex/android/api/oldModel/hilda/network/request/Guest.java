package com.bellavex.android.api.oldModel.hilda.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * A guest invited into the Hilda chat: name, email, how they are related to the couple
 * ("spouse", "client_parent", "maid_of_honor") and what they may do ("full_access", "chat_only").
 * The keys follow the guest account the server returns.
 */
public class Guest {
    @SerializedName("fullname") private final String fullName;
    @SerializedName("email") private final String email;
    @SerializedName("affiliation") private final String affiliation;
    @SerializedName("permission") private final String access;

    public Guest(String fullName, String email, String affiliation, String access) {
        this.fullName = fullName;
        this.email = email;
        this.affiliation = affiliation;
        this.access = access;
    }
}
