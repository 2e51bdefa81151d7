/*
 * Describes an app update read from JSON: its version number, whether it is critical, and whether
 * its rollout date has passed.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class AppUpdateModel {
  @SerializedName("criticality") private String criticality;
  @SerializedName("rolloutDate") private DateTime rolloutDate;
  @SerializedName("version") private int version;

  public int getVersion() {
    return version;
  }

  /**
   * Matches "critical" with case ignored, so "CRITICAL" counts as critical.
   */
  public boolean isCritical() {
    return criticality.equalsIgnoreCase("critical");
  }

  /**
   * True once rolloutDate lies strictly before the current instant.
   */
  public boolean hasRolledOut() {
    return rolloutDate.isBeforeNow();
  }
}
