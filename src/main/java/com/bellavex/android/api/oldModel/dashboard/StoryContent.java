/*
 * Content block of stories taken from the blogs key, with a nested result-size object of which
 * only the blogs count is exposed.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryContent extends Content {
  @SerializedName("blogs")
  private List<Story> stories;
  @SerializedName("result_size")
  private ResultSize resultSize;

  public List<Story> getStories() {
    return stories;
  }

  public int getResultSize() {
    // Returns 0 when result_size is missing. For result_size {"blogs": 5, "trending": 2} it
    // returns 5, and trending is ignored.
    return resultSize == null ? 0 : resultSize.getBlogs();
  }

  private static class ResultSize {
    private int trending;
    private int blogs;

    public int getBlogs() {
      return blogs;
    }

    public int getTrending() {
      return trending;
    }
  }
}
