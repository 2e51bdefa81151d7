package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

/**
 * A category a dashboard story is filed under; the first one's name labels the story.
 */
public class StoryCategory {

  @SerializedName("name")
  private String name;

  public String getName() {
    return name;
  }
}
