/*
 * Gson-mapped blog story record with getters only. It holds text fields, several image strings,
 * Joda DateTime timestamps, counters, flags and its category list. Fields without SerializedName,
 * such as title, intro, slug, views and categories, match JSON keys by their field names.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public class Story {
  /**
   * Primitive long, so a missing id reads as 0.
   */
  private long id;
  private String title;
  private String intro;
  private String slug;
  @SerializedName("editorial_note")
  private String editorialNote;
  @SerializedName("meta_keyword")
  private String metaKeyword;
  @SerializedName("homestream_image")
  private String homestreamImage;
  @SerializedName("preview_image")
  private String previewImage;
  @SerializedName("primary_image")
  private String primaryImage;
  /**
   * Created, updated and published times are kept separately and each is null when its key is
   * absent.
   */
  @SerializedName("created_at")
  private DateTime createdAt;
  @SerializedName("updated_at")
  private DateTime updatedAt;
  @SerializedName("published_at")
  private DateTime publishedAt;
  /**
   * Primitive long, so a story without this link reads 0 rather than null.
   */
  @SerializedName("real_wedding_id")
  private long realWeddingId;
  /**
   * Kept as a raw string, and its values are not checked here.
   */
  @SerializedName("status")
  private String status;
  @SerializedName("author_alias")
  private String authorAlias;
  /**
   * Both flags are primitive and read as false when their keys are missing.
   */
  @SerializedName("is_rss")
  private boolean isRss;
  @SerializedName("is_hilda")
  private boolean isHilda;
  /**
   * A missing views key reads as 0.
   */
  private int views;
  /**
   * Null when the categories key is absent, not an empty list.
   */
  private List<StoryCategory> categories;

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getIntro() {
    return intro;
  }

  public String getSlug() {
    return slug;
  }

  public String getEditorialNote() {
    return editorialNote;
  }

  public String getMetaKeyword() {
    return metaKeyword;
  }

  public String getHomestreamImage() {
    return homestreamImage;
  }

  public String getPreviewImage() {
    return previewImage;
  }

  public String getPrimaryImage() {
    return primaryImage;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  public DateTime getPublishedAt() {
    return publishedAt;
  }

  public long getRealWeddingId() {
    return realWeddingId;
  }

  public String getStatus() {
    return status;
  }

  public String getAuthorAlias() {
    return authorAlias;
  }

  public boolean isHilda() {
    return isHilda;
  }

  public int getViews() {
    return views;
  }

  public boolean isRss() {
    return isRss;
  }

  public List<StoryCategory> getCategories() {
    return categories;
  }
}
