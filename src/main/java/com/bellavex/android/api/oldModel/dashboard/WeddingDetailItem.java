/*
 * Wraps wedding details together with a meta block that holds one flag, ask_current_location.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

public class WeddingDetailItem {

  @SerializedName("wedding_details")
  private WeddingDetails weddingDetails;
  @SerializedName("meta")
  private Meta meta;

  public WeddingDetails getWeddingDetails() {
    return weddingDetails;
  }

  /**
   * Returns false when meta is missing, and otherwise the flag, which itself reads false when its
   * key is absent.
   */
  public boolean askCurrentLocation() {
    return meta != null && meta.askCurrentLocation();
  }

  /**
   * Only reachable through askCurrentLocation, which reads its single flag.
   */
  private class Meta {
    @SerializedName("ask_current_location")
    private boolean askCurrentLocation;

    boolean askCurrentLocation() {
      return askCurrentLocation;
    }
  }
}
