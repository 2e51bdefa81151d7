/*
 * Adapts the three account records to the IAccount interface, so callers read identity, token and
 * contact details from one object. Several IAccount answers are fixed here rather than read from
 * an account: the refresh token is null, the role is "User" and full access is always granted. The
 * nested classes are plain holders, each mixing final fields with public mutable ones that can
 * change after the UserAccount is built.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import android.text.TextUtils;

/**
 * Signed-in user combining three accounts. Name, email, cover and phone come from
 * bellavexAccount. Token, channel and id come from weddingConciergeAccount. None of the IAccount
 * methods read socmedAccount.
 */
public class UserAccount implements IAccount {

  public final BellavexAccount bellavexAccount;
  public final WeddingConciergeAccount weddingConciergeAccount;
  public final SocmedAccount socmedAccount;

  public UserAccount(final BellavexAccount bellavexAccount,
      final WeddingConciergeAccount weddingConciergeAccount,
      final SocmedAccount socmedAccount) {

    this.bellavexAccount = bellavexAccount;
    this.weddingConciergeAccount = weddingConciergeAccount;
    this.socmedAccount = socmedAccount;
  }

  // IAccount implementation

  @Override
  public String getName() {
    // Throws if bellavexAccount is null, as do getEmail, getCoverUrl and getPhoneNumber.
    return this.bellavexAccount.fullName;
  }

  @Override
  public String getEmail() {
    return this.bellavexAccount.email;
  }

  @Override
  public String getCoverUrl() {
    return this.bellavexAccount.cover;
  }

  @Override
  public String getToken() {
    return this.weddingConciergeAccount.token;
  }

  @Override
  public String getChannel() {
    return this.weddingConciergeAccount.channel;
  }

  @Override
  public String getRefreshToken() {
    return null;
  }

  @Override
  public String getId() {
    // The numeric id becomes its decimal string, so 7 gives "7".
    return String.valueOf(this.weddingConciergeAccount.id);
  }

  @Override
  public String getPhoneNumber() {
    // TextUtils.isEmpty treats both null and an empty string as empty, so callers get null rather
    // than "" for a missing number.
    if (TextUtils.isEmpty(this.bellavexAccount.phoneNumber)) {
      return null;
    }
    return this.bellavexAccount.phoneNumber;
  }

  @Override
  public String getRole() {
    return "User";
  }

  @Override
  public boolean hasFullAccess() {
    return true;
  }

  // Static classes

  public static class BellavexAccount {

    public final long id;
    public final String email;
    public final String fullName;
    public final Country country;
    public final String type;
    /**
     * Unlike id, email, fullName, country and type, this field and those below are not final, so
     * session, phone, cover and device details can be updated in place.
     */
    public String sessionId;
    public long phoneNumberId;
    public String phoneNumber;
    public int phoneNumberVerifiedStatus;
    public boolean phoneNumberConfirmation;
    public String cover;
    public String deviceToken;


    /**
     * The parameter order differs from the field order: sessionId comes fourth, after fullName,
     * and type comes after phoneNumberConfirmation, so callers must follow the parameter list.
     */
    public BellavexAccount(final long id,
        final String email,
        final String fullName,
        final String sessionId,
        final Country country,
        final long phoneNumberId,
        final String phoneNumber,
        final int phoneNumberVerifiedStatus,
        final boolean phoneNumberConfirmation,
        final String type,
        final String cover,
        final String deviceToken) {

      this.id = id;
      this.sessionId = sessionId;
      this.email = email;
      this.fullName = fullName;
      this.country = country;
      this.phoneNumberId = phoneNumberId;
      this.phoneNumber = phoneNumber;
      this.phoneNumberVerifiedStatus = phoneNumberVerifiedStatus;
      this.phoneNumberConfirmation = phoneNumberConfirmation;
      this.type = type;
      this.cover = cover;
      this.deviceToken = deviceToken;
    }
  }

  public static class WeddingConciergeAccount {

    public final long id;
    public final String fullName;
    public String avatarUrl;
    public final String channel;
    public int status;
    public final String statusName;
    public boolean answeredWeddingDetails;
    public boolean answeredInvitationDetails;
    public boolean reconnected;
    /**
     * Mutable, so the token that getToken returns can be replaced without rebuilding the account.
     */
    public String token;


    /**
     * token is the fifth parameter, after channel, although its field is declared last.
     */
    public WeddingConciergeAccount(final long id,
        final String fullName,
        final String avatarUrl,
        final String channel,
        final String token,
        final int status,
        final String statusName,
        final boolean answeredWeddingDetails,
        final boolean answeredInvitationDetails,
        final boolean reconnected) {

      this.id = id;
      this.fullName = fullName;
      this.avatarUrl = avatarUrl;
      this.channel = channel;
      this.token = token;
      this.status = status;
      this.statusName = statusName;
      this.answeredWeddingDetails = answeredWeddingDetails;
      this.answeredInvitationDetails = answeredInvitationDetails;
      this.reconnected = reconnected;
    }
  }

  /**
   * Immutable country record with a display name, ISO code and phone code.
   */
  public static class Country {

    public final long id;
    public final String niceName;
    public final String iso;
    public final String phoneCode;

    public Country(final long id,
        final String niceName,
        final String iso,
        final String phoneCode) {

      this.id = id;
      this.niceName = niceName;
      this.iso = iso;
      this.phoneCode = phoneCode;
    }
  }

  public static class SocmedAccount {
    public String type;
    public String id;
    public String email;
    public String name;
    public String tokenForBusiness;
    public String picture;

    /**
     * Arguments come as id, email, name, type, although type is declared first among the fields.
     */
    public SocmedAccount(String id, String email, String name, String type, String tokenForBusiness, String picture) {
      this.id = id;
      this.email = email;
      this.name = name;
      this.type = type;
      this.tokenForBusiness = tokenForBusiness;
      this.picture = picture;
    }
  }
}
