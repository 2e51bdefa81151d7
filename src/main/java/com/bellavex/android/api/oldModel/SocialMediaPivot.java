/*
 * Holds two long ids and two strings, with plain getters and setters and no JSON name annotations.
 * SocialMediaPivot$$Parcelable reads and writes its package-private fields directly, so renaming
 * or retyping a field means changing that adapter as well.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class SocialMediaPivot {

    /**
     * The order of declaration here does not set the parcel layout; SocialMediaPivot$$Parcelable
     * writes socmedAuthId before accountId.
     */
    long accountId;

    long socmedAuthId;

    String socmedTokenId;

    /**
     * This may be null; the parcel adapter keeps a null value as null.
     */
    String accessToken;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getSocmedAuthId() {
        return socmedAuthId;
    }

    public void setSocmedAuthId(long socmedAuthId) {
        this.socmedAuthId = socmedAuthId;
    }

    public String getSocmedTokenId() {
        return socmedTokenId;
    }

    public void setSocmedTokenId(String socmedTokenId) {
        this.socmedTokenId = socmedTokenId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
