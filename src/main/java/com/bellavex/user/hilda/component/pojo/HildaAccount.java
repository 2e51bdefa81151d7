/*
 * Declares what a Hilda account exposes: identity, profile fields, tokens, an optional social
 * media account, and role and access queries. Three nested enums pair each constant with its wire
 * string. Access and Affiliation also carry Gson @SerializedName tags, so JSON values map straight
 * to constants, and each offers fromString for converting plain strings.
 */
package com.bellavex.user.hilda.component.pojo;

import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.Contact;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.User;
import com.google.gson.annotations.SerializedName;

public interface HildaAccount {

    /**
     * Role has no serialization tags. Its strings are only reached through getRole, as the guest
     * implementation's getRole does.
     */
    public enum Role {
        GUEST("guest"),
        USER("user");

        private final String role;

        private Role(String role) {
            this.role = role;
        }

        public String getRole() {
            return role;
        }
    }

    public enum Access {

        @SerializedName("full_access")
        FULL_ACCESS("full_access"),

        @SerializedName("chat_only")
        CHAT_ONLY("chat_only");

        private final String access;

        private Access(String access) {
            this.access = access;
        }

        public String getAccess() {
            return access;
        }

        /**
         * Scans the constants in a loop and compares each one's string with equals. An unknown or
         * null argument matches nothing and yields null, so callers must handle null.
         */
        public static Access fromString(String access) {
            for (Access currentAccess : Access.values()) {
                if (currentAccess.getAccess().equals(access)) {
                    return currentAccess;
                }
            }

            return null;
        }
    }

    public enum Affiliation {

        @SerializedName("spouse")
        SPOUSE("spouse"),

        @SerializedName("client_parent")
        CLIENT_PARENT("client_parent"),

        @SerializedName("maid_of_honor")
        MAID_OF_HONOR("maid_of_honor");

        private final String affiliation;

        private Affiliation(String affiliation) {
            this.affiliation = affiliation;
        }

        public String getAffiliation() {
            return affiliation;
        }

        /**
         * Works the same way as Access.fromString, with an exact, case-sensitive match; for
         * example "spouse" gives SPOUSE but "Spouse" gives null.
         */
        public static Affiliation fromString(String affiliation) {
            for (Affiliation currentAffiliation : Affiliation.values()) {
                if (currentAffiliation.getAffiliation().equals(affiliation)) {
                    return currentAffiliation;
                }
            }

            return null;
        }
    }

    /**
     * getId and getBellavexId are separate ids; the guest implementation returns 0 for the
     * Bellavex one.
     */
    public long getId();

    public long getBellavexId();

    public String getName();

    public String getEmail();

    public String getPhoneNumber();

    public void setName(String fullName);

    public void setPhoneNumber(String phoneNumber);

    public Contact getContact();

    public void setContact(Contact contact);

    public String getCoverUrl();

    public void setCoverUrl(String coverUrl);

    public String getChannel();

    public String getHildaToken();

    public void setToken(String token);

    public String getRefreshToken();

    public void setRefreshToken(String refreshToken);

    public String getDeviceToken();

    public void setDeviceToken(String deviceToken);

    public SocialMediaAccount getSocialMediaAccount();

    public void setSocialMediaAccount(SocialMediaAccount socialMediaAccount);

    public boolean isGuest();

    public boolean isUser();

    public String getRole();

    public boolean hasFullAccess();

    /**
     * getUser and getContact may return null, as the guest implementation always does.
     */
    public User getUser();

    public String getUUID();
}
