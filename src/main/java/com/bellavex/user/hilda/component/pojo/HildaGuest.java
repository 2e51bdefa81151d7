/*
 * Copies a GuestAccount's fields once in the constructor and serves them through the HildaAccount
 * contract. The setters for contact and social media account do nothing, so those getters stay
 * null whatever is passed.
 */
package com.bellavex.user.hilda.component.pojo;

import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.Contact;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.User;
import com.bellavex.android.api.oldModel.hilda.pojo.GuestAccount;

/**
 * Guest account built from a GuestAccount. Guests have no Bellavex id, email, contact, social
 * media account or User. Name, phone, cover, tokens and device token can change after
 * construction.
 */
public class HildaGuest implements HildaAccount {
    private final long id;
    private final String uuid;
    private String fullName;
    private final Affiliation affiliation;
    private String coverUrl;
    private final String phoneCode;
    private String phoneNumber;
    private final Access access;
    private final String channel;
    private String token;
    private String refreshToken;
    private String deviceToken;

    public HildaGuest(GuestAccount guestAccount) {
        id = Long.valueOf(guestAccount.getId());
        fullName = guestAccount.getFullName();
        // The source affiliation is converted through its string form, so a value with no matching
        // constant here leaves affiliation null.
        affiliation = Affiliation.fromString(guestAccount.getAffiliation().getAffiliation());
        coverUrl = guestAccount.getCoverUrl();
        phoneCode = guestAccount.getPhoneCode();
        phoneNumber = guestAccount.getPhoneNumber();
        // Access goes through the same string lookup. An unmatched value stores null, which
        // hasFullAccess then treats as no full access.
        access = Access.fromString(guestAccount.getAccess().getAccess());
        channel = guestAccount.getChannel();
        token = guestAccount.getToken();
        refreshToken = guestAccount.getRefreshToken();
        // GuestAccount supplies no device token, so it stays null until setDeviceToken is called.
        deviceToken = null;
        uuid = guestAccount.getUuid();
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getBellavexId() {
        // Always 0, because a guest has no Bellavex account id.
        return 0;
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public void setName(String fullName) {
        this.fullName = fullName;
    }

    public Affiliation getAffiliation() {
        return affiliation;
    }

    @Override
    public Contact getContact() {
        return null;
    }

    /**
     * Does nothing, so getContact keeps returning null after any call.
     */
    @Override
    public void setContact(Contact contact) {
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * The phone code is fixed at construction; setPhoneNumber changes only the number.
     */
    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Access getAccess() {
        return access;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getHildaToken() {
        return token;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getEmail() {
        // Guest tidak pakai email
        return "";
    }

    @Override
    public SocialMediaAccount getSocialMediaAccount() {
        return null;
    }

    /**
     * Ignores its argument, so getSocialMediaAccount stays null.
     */
    @Override
    public void setSocialMediaAccount(SocialMediaAccount socialMediaAccount) {
    }

    @Override
    public boolean isGuest() {
        return true;
    }

    @Override
    public boolean isUser() {
        return false;
    }

    @Override
    public String getRole() {
        // Always "guest", taken from Role.GUEST.
        return Role.GUEST.getRole();
    }

    @Override
    public boolean hasFullAccess() {
        // True only for FULL_ACCESS; CHAT_ONLY or a null access both give false.
        return getAccess() == Access.FULL_ACCESS;
    }

    @Override
    public User getUser() {
        return null;
    }

    /**
     * Delegates to getFullName, so it returns whatever name setName last stored.
     */
    @Override
    public String getName() {
        return getFullName();
    }

    /**
     * Replaces the token that getHildaToken returns; the refresh token is set separately.
     */
    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public String getDeviceToken() {
        return deviceToken;
    }

    @Override
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Returns the uuid copied from GuestAccount at construction.
     */
    @Override
    public String getUUID() {
        return uuid;
    }
}
