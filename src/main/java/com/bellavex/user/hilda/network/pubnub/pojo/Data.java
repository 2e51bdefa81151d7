/*
 * Gson target for a pubnub message's "data" object; PubnubMessage.isValid needs senderName, a
 * non-empty type, and content holding "message_id".
 */
package com.bellavex.user.hilda.network.pubnub.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Data {
  @SerializedName("content")
  public Map<String, String> content;
  @SerializedName("channel")
  public String channel;
  @SerializedName("sender")
  public long sender;
  @SerializedName("sender_name")
  public String senderName;
  @SerializedName("sender_role")
  public String senderRole;
  @SerializedName("type")
  public String type;
}
