/*
 * Content block listing events, with result_size read as a plain int that is 0 when missing.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventContent extends Content {
  private List<Event> events;
  @SerializedName("result_size")
  private int resultSize;

  public List<Event> getEvents() {
    return events;
  }

  public int getResultSize() {
    return resultSize;
  }
}
