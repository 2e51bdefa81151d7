/*
 * Request payload whose single guest id is named "guest_id" when serialized with Gson.
 */
package com.bellavex.user.hilda.util.migration;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

public class MergeGuestPayload implements Payload {
  @SerializedName("guest_id")
  private final long guestId;

  public MergeGuestPayload(long guestId) {
    this.guestId = guestId;
  }
}
