/*
 * Sends a guest login call to HildaApi once per guest id. Ids already reported are kept as a JSON
 * array of longs under BasicStorageTag.GUEST_LOGIN. notifyGuestLoginIfNeeded first asks
 * isNewGuestLogin, which returns false for non-guest sessions and for ids already in the stored
 * list. It then calls guestLogin with the session token and, on success, appends the current guest
 * id and writes the list back.
 */
package com.bellavex.user.utils;

import android.text.TextUtils;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;

import java.util.ArrayList;

public class HildaGuestLoginNotifier {

  @Inject HildaApi mHildaApi;
  @Inject UserSession mUserSession;
  @Inject BasicStorage mBasicStorage;

  private boolean isNewGuestLogin() {
    if (!mUserSession.isHildaGuest()) return false;
    String guestLoginString = mBasicStorage.getString(BasicStorageTag.GUEST_LOGIN);
    if (!TextUtils.isEmpty(guestLoginString)) {
      ArrayList<Long> guestLogin =
          new Gson().fromJson(guestLoginString, new TypeToken<ArrayList<Long>>() {}.getType());
      BwcUserModel bwcUser = mUserSession.getBwcUser();
      for (long eachGuestLogin : guestLogin) {
        if (eachGuestLogin == bwcUser.getGuestId()) return false;
      }
    }
    return true;
  }

  public void notifyGuestLoginIfNeeded() {
    if (!isNewGuestLogin()) return;

    mHildaApi
        .guestLogin(mUserSession.getBwcToken())
        .subscribe(
            response -> {
              // Storage is read again inside the callback instead of reusing the check's read, so
              // ids written in the meantime are kept. On failure nothing is stored, so the next
              // call tries again.
              String guestLoginString =
                  mBasicStorage.getString(BasicStorageTag.GUEST_LOGIN);
              ArrayList<Long> guestLogin;
              if (TextUtils.isEmpty(guestLoginString)) {
                guestLogin = new ArrayList<>();
              } else {
                guestLogin =
                    new Gson()
                        .fromJson(
                            guestLoginString, new TypeToken<ArrayList<Long>>() {}.getType());
              }
              guestLogin.add(mUserSession.getBwcUser().getGuestId());
              mBasicStorage.writeString(
                  BasicStorageTag.GUEST_LOGIN, new Gson().toJson(guestLogin));
            },
            Throwable::printStackTrace);
  }
}
