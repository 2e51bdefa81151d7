/*
 * Keeps the signed-in user's session and several per-install Boolean flags in BasicStorage,
 * reading them back on every call instead of caching them. The session is one private User record
 * (id, access token, user model) under a single key. The update methods rebuild and overwrite that
 * record whole, and most getters fall back to null, -1, "" or false when it is absent. Each flag
 * lives under its own key with a default, and clearSession removes the record and most flags.
 */
package com.bellavex.android.api.storage;

import android.content.Context;
import android.text.TextUtils;

import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.hilda.BwcUserItem;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.google.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

public class UserSession {

  @Inject Context mContext;

  @Inject BasicStorage basicStorage;

    private final String KEY = "UserSession:user";
    private final String KEY_WEDDING_DETAILS = "UserSession:weddingDetails";
    private final String KEY_PERSONALIZED_HOME = "UserSession:personalizedHome";
    private final String KEY_TUTORIAL = "UserSession:tutorial";
    private final String KEY_WPT_ABOUT = "UserSession:wpt_about";
    private final String KEY_WPT_CHECKLIST = "UserSession:wpt_checklist";
    private final String KEY_ASK_CURRENT_LOCATION = "UserSessiona:askCurrentLocation";

  /**
   * Uses the item's id as the account id and its session id as the access token; returns false
   * when the item has no data or the session id is blank.
   */
  public boolean updateSession(UserItem userItem) {
    boolean result = false;

    if (userItem.getData() != null) {
      result = updateSession(userItem.getData().getId(), userItem.getData().getSessionId(),
          userItem.getData());
    }

    return result;
  }

    /**
     * Rewrites the stored user model while keeping the current access token. Unless
     * skipSyncWithBwc is true, it first replaces the incoming BwcUserItem's data with the stored
     * one (creating an item if absent) and takes hilda eligibility from the stored user, or true
     * if none is stored. With no stored token, nothing is written and false is returned.
     */
    public boolean updateUserData(UserItem userItem, boolean skipSyncWithBwc) {
        if (userItem.getData() != null) {
            if (!skipSyncWithBwc) {
                BwcUserItem bwcItem = userItem.getData().getBwcUser() != null ? userItem.getData().getBwcUser() : new BwcUserItem();
                // getBwcUser() reads the record still in storage, so this must run before
                // updateSession overwrites it.
                bwcItem.setData(getBwcUser());
                userItem.getData().setBwcUser(bwcItem);
                userItem.getData()
                        .setHildaEligibility(getUser() == null || getUser().isHildaEligibility());
            }

            return updateSession(userItem.getData().getId(), getAccessToken(), userItem.getData());
        }
        return false;
    }

  /**
   * Replaces any previous record under KEY; writes nothing and returns false when the model is
   * null or the token is null, empty or whitespace only.
   */
  public boolean updateSession(long accountId, String accessToken, UserModel userModel) {
    boolean result = false;

    if (null != userModel && !StringUtils.isBlank(accessToken)) {

      BwcUserModel currentBwcUser = null;

      if (userModel.getBwcUser() != null) {
        currentBwcUser = userModel.getBwcUser().getData();
      }

      if (this.getBwcUser() != null
          && this.getBwcUser().getQueueStatus() != null
          && this.getBwcUser().getQueueStatus() != BwcUserModel.QueueStatus.APPROVE
          && currentBwcUser != null
          && currentBwcUser.getQueueStatus() != null
          && currentBwcUser.getQueueStatus() == BwcUserModel.QueueStatus.APPROVE) {
      }

      basicStorage.writeObject(KEY, new User(accountId, accessToken, userModel));

      result = true;
    }

    return result;
  }

  /**
   * Stores a token-only record with a null user model. The write is skipped only when the id is 0
   * and the token is null or empty: (0, "") writes nothing, while (5, null) writes.
   */
  public void setAccessToken(long accountId, String accessToken) {
    if (accountId != 0 || !StringUtils.isEmpty(accessToken)) {
      basicStorage.writeObject(KEY, new User(accountId, accessToken, null));
    }
  }

  /**
   * Flips the verified flag on the loaded model's account data and writes the record back through
   * updateSession; the change is kept only if the stored token is not blank.
   */
  public void updateVerifedStatus(boolean isVerifed) {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return;
    }

    user.getUserModel().getAccount().getData().setVerified(isVerifed);

    updateSession(user.getId(), getAccessToken(), user.getUserModel());
  }

  public String getAccessToken() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return null;
    }

    return user.getAccessToken();
  }

  public boolean isVerified() {
    User user = basicStorage.getObject(KEY, User.class);
    return user != null && user.getUserModel().getAccount().getData().isVerified();
  }

  /**
   * Reads the id from the model's account data, a different source from getUserId, which returns
   * the id stored on the record.
   */
  public long getAccountId() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return -1;
    }

    return user.getUserModel().getAccount().getData().getId();
  }

  public AccountItem getAccount() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return null;
    }

    return user.getUserModel().getAccount();
  }

  public long getUserId() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return -1;
    }
    return user.getId();
  }

  public String getUserSlug() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return "";
    }

    return user.getUserModel().getSlug();
  }

  public String getDisplayName() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return "";
    }

    return user.getUserModel().getDisplayName();
  }

  public String getCover() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return "";
    }
    return user.getUserModel().getCover();
  }

  /**
   * Any exception along the chain, including no stored record or a null country, yields an empty
   * string.
   */
  public String getUserCountry() {
    User user = basicStorage.getObject(KEY, User.class);
    try {
      return user.getUserModel().getCountry().getData().getIso();
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * True only for a stored user whose type equals "vendor", ignoring case.
   */
  public boolean isVendor() {
    boolean result = false;
    User user = basicStorage.getObject(KEY, User.class);

    if (user != null) {
      if (!TextUtils.isEmpty(user.getUserModel().getUserType())
          && user.getUserModel().getUserType().equalsIgnoreCase("vendor")) {
        result = true;
      }
    }

    return result;
  }

  /**
   * "anonymous" when no record exists, otherwise "vendor" or "user" by isVendor; each step reads
   * storage again.
   */
  public String getUserType() {

    boolean isExists = isExists();

    if (!isExists) {
      return "anonymous";
    }

    boolean vendor = isVendor();

    return vendor ? "vendor" : "user";
  }

  public boolean isUnpublishedVendor() {
    boolean result = false;
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return false;
    }

    UserModel userModel = user.getUserModel();

    if (userModel.getUserType().equalsIgnoreCase("vendor")) {
      if (userModel.getStatus() == VendorModel.Status.UNPUBLISHED) {
        result = true;
      }
    }

    return result;
  }

  public UserModel getUser() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return null;
    }

    return user.getUserModel();
  }

  public String getBwcToken() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return "";
    }

    UserModel userModel = user.getUserModel();

    if (userModel.getBwcUser() != null
        && userModel.getBwcUser().getData() != null) {
      return userModel.getBwcUser().getData().getToken();
    }

    return "";
  }

  public BwcUserModel getBwcUser() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return null;
    }

    UserModel userModel = user.getUserModel();
    BwcUserModel bwcUser = null;

    if (userModel != null && userModel.getBwcUser() != null) {
      bwcUser = userModel.getBwcUser().getData();
    }

    return bwcUser;
  }

  public boolean isHildaGuest() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return false;
    }

    UserModel userModel = user.getUserModel();
    boolean isHildaGuest = false;

    if (userModel.getBwcUser() != null) {
      isHildaGuest = userModel.getBwcUser().isGuest();
    }

    return isHildaGuest;
  }

  /**
   * A guest's access depends only on its full-access flag; anyone else needs a queue status of
   * APPROVE, and a missing item or data means false.
   */
  public boolean hasHildaFullAccess() {
    User user = basicStorage.getObject(KEY, User.class);

    if (user == null) {
      return false;
    }

    BwcUserItem bwcUserItem = user.getUserModel().getBwcUser();

    if (bwcUserItem == null) {
      return false;
    }

    if (bwcUserItem.isGuest()) {
      return bwcUserItem.isGuestWithFullAccess();
    }

    if (bwcUserItem.getData() != null) {
      if (bwcUserItem.getData().getQueueStatus() == BwcUserModel.QueueStatus.APPROVE) {
        return true;
      }
    }

    return false;
  }

  /**
   * True if the user is hilda-eligible or a hilda guest, or if the Bwc data exists, is not REJECT
   * and is acknowledged. It calls getUser() without a null check, so a stored record is expected.
   */
  public boolean canSeeHildaBadge() {
    return (getUser().isHildaEligibility() || isHildaGuest()) || (getBwcUser() != null
        && getBwcUser().getQueueStatus() != BwcUserModel.QueueStatus.REJECT
        && getBwcUser().isAcknowledgement());
  }

  public boolean eligibleForBSPay() {
    return isExists();
  }

    /**
     * The tutorial flag is not removed here, so it survives a cleared session.
     */
    public void clearSession() {
        basicStorage.remove(KEY);
        basicStorage.remove(KEY_WEDDING_DETAILS);
        basicStorage.remove(KEY_PERSONALIZED_HOME);
        basicStorage.remove(KEY_ASK_CURRENT_LOCATION);
        basicStorage.remove(KEY_WPT_ABOUT);
        basicStorage.remove(KEY_WPT_CHECKLIST);
    }

  /**
   * The only method that checks basicStorage for null, returning false in that case.
   */
  public boolean isExists() {
    return basicStorage != null && basicStorage.getObject(KEY, User.class) != null;
  }

  /**
   * Reads through getUser() without a null check, so callers should confirm a record exists, for
   * example with isExists().
   */
  public String getUserFullName() {
    return getUser().getAccount().getData().getFullName();
  }

  public String getUserEmail() {
    return getUser().getAccount().getData().getEmail();
  }

  /**
   * Public method to return an observable copy of the {@link UserModel} that is the possible active
   * user.
   */
  public rx.Observable<UserModel> getActiveUserModelObservable() {
    // Nulls are filtered out before mapping, so subscribers see only stored records.
    return basicStorage.getObjectObservable( BasicStorageTag.CURRENT_USER, User.class)
           .filter(model -> model != null)
          .map(User::getUserModel);
  }

  public boolean hasFilledWeddingDetails() {
    return basicStorage.getObject(KEY_WEDDING_DETAILS, Boolean.class, false);
  }

  public void setHasFilledWeddingDetails(boolean hasVisited) {
    basicStorage.writeObject(KEY_WEDDING_DETAILS, hasVisited);
  }

  public boolean hasFilledPersonalizedHome() {
    return basicStorage.getObject(KEY_PERSONALIZED_HOME, Boolean.class, false);
  }

  public void setHasFilledPersonalizedHome(boolean hasVisited) {
    basicStorage.writeObject(KEY_PERSONALIZED_HOME, hasVisited);
  }

  public boolean hasViewTutorial() {
    return basicStorage.getObject(KEY_TUTORIAL, Boolean.class, false);
  }

  public void setHasViewTutorial(boolean hasViewed) {
    basicStorage.writeObject(KEY_TUTORIAL, hasViewed);
  }

  public boolean hasViewWPTAbout() {
    return basicStorage.getObject(KEY_WPT_ABOUT, Boolean.class, false);
  }

  public void setHasViewWPTAbout(boolean isViewed) {
    basicStorage.writeObject(KEY_WPT_ABOUT, isViewed);
  }

  public boolean hasWeddingChecklist() {
    return basicStorage.getObject(KEY_WPT_CHECKLIST, Boolean.class, false);
  }

  public void setHasWeddingChecklist(boolean isCreated) {
    basicStorage.writeObject(KEY_WPT_CHECKLIST, isCreated);
  }

  /**
   * Unlike the other flags this one defaults to true, so it reads true until false is written.
   */
  public boolean askCurrentLocation() {
    return basicStorage.getObject(KEY_ASK_CURRENT_LOCATION, Boolean.class, true);
  }

  public void setAskCurrentLocation(boolean ask) {
    basicStorage.writeObject(KEY_ASK_CURRENT_LOCATION, ask);
  }



  /**
   * The single record persisted under KEY; its id is the value passed to updateSession, kept apart
   * from the account id inside the model.
   */
  private static class User {

    private final long id;

    private final String accessToken;

    private final UserModel userModel;

    public User(long id, String accessToken, UserModel userModel) {
      this.id = id;
      this.accessToken = accessToken;
      this.userModel = userModel;
    }

    public long getId() {
      return id;
    }

    public String getAccessToken() {
      return accessToken;
    }

    public UserModel getUserModel() {
      return userModel;
    }
  }
}
