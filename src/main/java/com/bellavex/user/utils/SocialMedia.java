/*
 * Finds a social network's entry in a list of SocialMediaModel by comparing its name, ignoring
 * case, with the Type's lowercase string. Both lookups return the first match and "" when none
 * matches.
 */
package com.bellavex.user.utils;

import com.bellavex.android.api.oldModel.SocialMediaModel;

import java.util.List;

public class SocialMedia {

    public enum Type {
        FACEBOOK("facebook"),
        INSTAGRAM("instagram"),
        GOOGLE_PLUS("google"),
        NONE("none");

        String type;

        Type(String type) {
            this.type = type;
        }

        public String getType() { return type; }
    }

    public static String getSocialMediaId(List<SocialMediaModel> socialMediaModels, Type type) {
        for (SocialMediaModel socialMediaModel : socialMediaModels) {
            if (socialMediaModel.getName().equalsIgnoreCase(type.getType()))
                return socialMediaModel.getTokenId();
        }
        return "";
    }

    /**
     * Unlike getSocialMediaId, a matching entry must also have ACTIVE token status, and this
     * returns the access token rather than the token id. A matching but inactive entry gives "".
     */
    public static String getActiveSocialMediaToken(List<SocialMediaModel> socialMediaModels, Type type) {
        for (SocialMediaModel socialMediaModel : socialMediaModels) {
            if (socialMediaModel.getName().equalsIgnoreCase(type.getType()) && socialMediaModel.getTokenStatus() == SocialMediaModel.TokenStatus.ACTIVE)
                return socialMediaModel.getAccessToken();
        }
        return "";
    }
}
