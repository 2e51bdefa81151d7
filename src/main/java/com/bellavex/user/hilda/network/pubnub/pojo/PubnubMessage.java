/*
 * Models a pubnub message with push sections under pn_apns and pn_gcm plus the chat data, and
 * isValid decides whether that data part is usable.
 */
package com.bellavex.user.hilda.network.pubnub.pojo;

import com.google.gson.annotations.SerializedName;

public class PubnubMessage {
  @SerializedName("pn_apns")
  public PnApns pnApns = new PnApns();
  @SerializedName("pn_gcm")
  public PnGcm pnGcm = new PnGcm();
  @SerializedName("data")
  public Data data = new Data();

  public static class PnApns {
    @SerializedName("aps")
    public Aps aps = new Aps();
    public class Aps {
      public String alert;
      public String type;
      public int badge;
    }
  }

  public class PnGcm {
    @SerializedName("data")
    public Data data = new Data();

    public class Data {
      public String title;
      public String message;
      public String type;
    }
  }

  /**
   * Returns false on the first missing piece: no sender name, a null or empty type, a null or
   * empty content map, or no "message_id" value in it.
   */
  public boolean isValid() {
    if (data.senderName == null) {
      return false;
    }

    return data.type != null && !data.type.isEmpty() &&
        data.content != null && !data.content.isEmpty() &&
        data.content.get("message_id") != null;
  }
}
