/*
 * Holds one conversation participant as read by Gson, with helpers that interpret its free-text
 * type and status strings. currentUser is set through the isCurrentUser(boolean) overload.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class Participant {

  public enum Status {ACTIVE, KICKED, LEFT, INACTIVE, UNKNOWN}

  private String id;
  private String fullname;
  private String type;
  @SerializedName("phone_number")
  private String phoneNumber;
  private String email;
  private String status;
  private boolean currentUser;

  public String getId() {
    return id;
  }

  public String getFullname() {
    return fullname;
  }

  public String getType() {
    return type;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getEmail() {
    return email;
  }

  public Status getStatus() {
    try {
      // Upper-casing with Locale.ROOT keeps matching stable in any device locale, so "active"
      // becomes ACTIVE. A null status or a name outside the enum throws, and that is mapped to
      // UNKNOWN.
      return Status.valueOf(status.toUpperCase(Locale.ROOT));
    } catch (Exception e) {
      return Status.UNKNOWN;
    }
  }

  public boolean isAgent() {
    return type.equalsIgnoreCase("agent");
  }

  public boolean hasIdAndRole(long userId, String role) {
    // The numeric id is compared as its decimal string, so 42 matches "42" but not "042"; the role
    // check ignores case.
    return id.equals(String.valueOf(userId)) && type.equalsIgnoreCase(role);
  }

  public boolean isActive() {
    return Status.valueOf(status.toUpperCase(Locale.ROOT)) == Status.ACTIVE;
  }

  public void isCurrentUser(boolean currentUser) {
    this.currentUser = currentUser;
  }

  public boolean isCurrentUser() {
    return currentUser;
  }

  public boolean isUser() {
    return type.equalsIgnoreCase("user");
  }

}
