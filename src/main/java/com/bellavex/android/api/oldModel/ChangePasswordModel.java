/*
 * A read-only result of a password change as Gson fills it; only status has an explicit key, so
 * email and sessionId bind to their field names.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {

  public Boolean getStatus() {
    return status;
  }

  public String getEmail() {
    return email;
  }

  public String getSessionId() {
    return sessionId;
  }

  @SerializedName("status") private Boolean status;

  private String email;

  private String sessionId;
}
