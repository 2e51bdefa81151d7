/*
 * User or vendor profile with ids, wedding details, session id and display name, plus wrapped
 * contacts, account, bwcUser and country of origin. The wrappers are returned as they are, so
 * callers unwrap them through each item's getData.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class User {
    // [region] fields
    private long id, accountId, budget;
    private int weddingSize;
    private long weddingCity, weddingCountries;
    private String sessionId, type, displayName, weddingDate;

    @SerializedName("contacts") private ContactCollection contacts;
    @SerializedName("account") private AccountItem account;
    @SerializedName("bwcUser") private BwcUserItem bwcUser;
    /**
     * Reads the "countryOfOrigin" key, not "country".
     */
    @SerializedName("countryOfOrigin") private CountryItem country;
    // [endregion]

    // Getter and setters

    public String getType() {
        return type;
    }

    public AccountItem getAccount() {
        return account;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public BwcUserItem getBwcUser() {
        return bwcUser;
    }

    public void setBwcUser(BwcUserItem bwcUser) {
        this.bwcUser = bwcUser;
    }

    public CountryItem getCountry() {
        return country;
    }

    public ContactCollection getContacts() {
        return contacts;
    }
}
