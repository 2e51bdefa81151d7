/*
 * Represents a guest login as Gson reads it from JSON and exposes it through IAccount, alongside
 * the guest's affiliation and permission level. Token, refresh token and cover URL can be replaced
 * through setters while the other fields stay as parsed. The two nested enums map JSON strings
 * through SerializedName and also keep the same string, returned by their getters.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import com.google.gson.annotations.SerializedName;

public class GuestAccount implements IAccount {

    private String id;

    private String token;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("fullname")
    private String fullName;

    private Affiliation affiliation;

    @SerializedName("permission")
    private Access access;

    private String channel;

    @SerializedName("phone_code")
    private String phoneCode;

    @SerializedName("phone_number")
    private String phoneNumber;


    @SerializedName("cover")
    private String coverUrl;

    private String uuid;

    @Override
    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public Affiliation getAffiliation() {
        return affiliation;
    }

    @Override
    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Access getAccess() {
        return access;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Only FULL_ACCESS passes; CHAT_ONLY or an absent permission, which leaves access null, gives
     * false.
     */
    @Override
    public boolean hasFullAccess() {
        return this.getAccess() == Access.FULL_ACCESS;
    }

    /**
     * Guests carry no email field here, so an empty string is returned instead of null.
     */
    @Override
    public String getEmail() {
        return "";
    }

    /**
     * Delegates to the full name read from the fullname key.
     */
    @Override
    public String getName() {
        return getFullName();
    }

    /**
     * Fixed role label shared by every guest instance.
     */
    @Override
    public String getRole() {
        return "Guest";
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Each constant's SerializedName value and stored string are identical, so a new constant
     * needs both set to the same text.
     */
    public enum Affiliation {

        @SerializedName("spouse")
        SPOUSE("spouse"),

        @SerializedName("client_parent")
        CLIENT_PARENT("client_parent"),

        @SerializedName("maid_of_honor")
        MAID_OF_HONOR("maid_of_honor");

        private final String affiliation;

        Affiliation(String affiliation) {
            this.affiliation = affiliation;
        }

        public String getAffiliation() {
            return affiliation;
        }

    }

    public enum Access {

        @SerializedName("full_access")
        FULL_ACCESS("full_access"),

        @SerializedName("chat_only")
        CHAT_ONLY("chat_only");

        private final String access;

        Access(String access) {
            this.access = access;
        }

        public String getAccess() {
            return access;
        }

    }

}
