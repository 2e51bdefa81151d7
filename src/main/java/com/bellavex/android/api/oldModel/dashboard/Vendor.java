/*
 * Gson-mapped vendor card data with getters only. It holds identity, location, rating, feature
 * flags, membership, featured projects, budget, an advertisement id and a badge label. Fields
 * without SerializedName match JSON keys by their field names, and primitive fields read as 0 or
 * false when their keys are missing.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.bellavex.android.api.oldModel.MembershipModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vendor {
  /**
   * Primitive long, so a missing id reads as 0.
   */
  private long id;
  private String name;
  private String slug;
  private String cover;
  private Category category;
  private City city;
  private Country country;
  /**
   * A float rating that reads 0 when there is no key, which cannot be told apart from an actual 0
   * rating.
   */
  @SerializedName("average_rating")
  private float averageRating;
  /**
   * The total_review key is exposed through getReviewCount.
   */
  @SerializedName("total_review")
  private int reviewCount;
  /**
   * is_bspay maps to isBellavexPay, and fallback maps to isFallback. Both read as false when
   * missing.
   */
  @SerializedName("is_bspay")
  private boolean isBellavexPay;
  /**
   * isFlexi, isHildaPartner and isWhiteListed all read false when their keys are missing.
   */
  @SerializedName("is_flexi")
  private boolean isFlexi;
  @SerializedName("is_hilda_partner") private boolean isHildaPartner;
  @SerializedName("is_whitelisted")
  private boolean isWhiteListed;
  /**
   * A single cover string, separate from the featuredProjects list below.
   */
  @SerializedName("featured_project_cover")
  private String featuredProjectCover;
  private MembershipModel membership;
  @SerializedName("fallback")
  private boolean isFallback;
  /**
   * Null, not empty, when the key is absent.
   */
  @SerializedName("featured_projects")
  private List<ProjectModel> featuredProjects;
  private Budget budget;
  /**
   * A string here, while the vendor's own id is a long.
   */
  @SerializedName("advertisement_id")
  private String advertisementId;

  /**
   * The badge_label value is exposed through getLabel.
   */
  @SerializedName("badge_label")
  private String label;

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getSlug() {
    return slug;
  }

  public String getCover() {
    return cover;
  }

  public Category getCategory() {
    return category;
  }

  public City getCity() {
    return city;
  }

  public Country getCountry() {
    return country;
  }

  public float getAverageRating() {
    return averageRating;
  }

  public int getReviewCount() {
    return reviewCount;
  }

  public boolean isBellavexPay() {
    return isBellavexPay;
  }

  public boolean isFlexi() {
    return isFlexi;
  }

  public boolean isHildaPartner() {
    return isHildaPartner;
  }

  public String getFeaturedProjectCover() {
    return featuredProjectCover;
  }

  public MembershipModel getMembership() {
    return membership;
  }

  public List<ProjectModel> getFeaturedProjects() {
    return featuredProjects;
  }

  public boolean isWhiteListed() {
    return isWhiteListed;
  }

  public Budget getBudget() {
    return budget;
  }

  public boolean isFallback() {
    return isFallback;
  }

  public String getLabel() {
    return label;
  }

  public String getAdvertisementId() {
    return advertisementId;
  }
}
