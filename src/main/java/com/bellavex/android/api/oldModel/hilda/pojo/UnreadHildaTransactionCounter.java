/*
 * Holds the unread transaction count that Gson reads from the JSON key unread_count.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import com.google.gson.annotations.SerializedName;

public class UnreadHildaTransactionCounter {

  @SerializedName("unread_count")
  int count;

  public int getCount() {
    return count;
  }
}
