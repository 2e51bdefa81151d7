/*
 * Common view of an account, covering identity, tokens, role, contact details and access level,
 * that account types such as GuestAccount implement.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

public interface IAccount {

    public String getId();

    public String getToken();

    public String getRole();

    public String getName();

    public String getEmail();

    public boolean hasFullAccess();

    public String getChannel();

    public String getPhoneNumber();

    public String getCoverUrl();

    public String getRefreshToken();
}
