/*
 * One pubnub history entry: the message plus the timetoken Gson reads beside it.
 */
package com.bellavex.user.hilda.network.pubnub.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Object for pubnub history
 */
public class History {
  @SerializedName("timetoken")
  public long timetoken;
  @SerializedName("message")
  public PubnubMessage message;
}
