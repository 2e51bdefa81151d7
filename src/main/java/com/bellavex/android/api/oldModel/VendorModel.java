/*
 * Holds one vendor profile, decoded by Gson through the SerializedName mappings and marked for
 * Parceler, as raw fields plus getters that derive display values. Several getters fall back
 * across sources. Review totals prefer the review summary over the plain count, and the cover
 * prefers its own value over the account's. The display service and membership prefer a location
 * match from their collections over the stored default. Status is an enum decoded from numeric
 * JSON values and drives the published, unpublished and hidden checks. Helpers return fresh empty
 * collections when the featured works, featured projects, reviews or events wrapper is missing.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.bellavex.android.api.storage.UserSession;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.parceler.Parcel;

/**
 * Fields are package-private so the Parcelable helper in this package can read and assign them
 * directly. That helper rebuilds instances through the public no-argument constructor.
 */
@Parcel
public class VendorModel implements Serializable {

  String businessName, name, fullName, email, type, sessionId;
  @SerializedName("slug") String slug;

  List<ProjectModel> projects;
  long accountId;
  ArticleCollection featuredBlogs;

  long id;

  String rating;
  Status status;
  long totalViews;
  /**
   * Gson fills this from either the totalProjects key or the projectsCount key.
   */
  @SerializedName(alternate = "projectsCount", value = "totalProjects") long totalProjects;
  long totalTaggedProjects;
  String imageUrl;
  @Nullable @SerializedName("advertisement_id") String advertisementId;
  @SerializedName("badge_label") String label;

  boolean isBSPVendor;
  boolean isSpecialUser;

  /**
   * Raw vote count; the counter object read by getVotesCounter is a separate source, and the two
   * are not reconciled.
   */
  public long getVotes() {
    return votes;
  }

  long votes;
  int totalFaqs;
  int totalReviews;
  @SerializedName("reviewsSummary") ReviewSummaryItem reviewSummaryItem;

  int contactCredit;
  boolean isReviewed;

  ServiceItem service;

  @SerializedName("services") ServiceCollection services;
  @SerializedName("mainService") ServiceItem mainService;
  ServiceForDisplayItem serviceForDisplay;

  @SerializedName("pricelists") PricelistCollection pricelistCollection;
  @SerializedName("memberships") MembershipCollection membershipCollection;
  @SerializedName("details") DetailsItem details;
  InfoCollection infos;
  @SerializedName("settings") SettingsItem settings;
  ProjectsSummaryItem projectsSummary;
  @SerializedName("socmed") SocialMediaItem socialMedia;

  ReviewsCollection reviews;
  @SerializedName("contacts") ContactCollection contacts;
  EventsCollection events;
  @SerializedName("reports") ReportCollection reports;

  ServiceItem displayService;

  MembershipItem displayMembership;

  @SerializedName("is_flexi") boolean isFlexi;

  /**
   * Stored as an int flag. isSaved() treats only 1 as saved, so 2 or -1 read as not saved.
   */
  int isSaved = 0;
  /**
   * Int flag read by hasActiveMembership(), where only 1 counts as active.
   */
  int hasActiveMembership;

  AccountItem account;

  String mobilePhone;

  String cover;

  DateTime createdAt;
  DateTime updatedAt;

  BaseCounterItem viewsCounter;
  BaseCounterItem votesCounter;

  WorkCollection featuredWorks;
  ProjectCollection featuredProjects;

  HildaPartnerItem hildaPartner;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public AccountItem getAccount() {
    return account;
  }

  public ServiceItem getService() {
    return service;
  }

  public ServiceForDisplayItem getServiceForDisplay() {
    return serviceForDisplay;
  }

  /**
   * Vendor publication state. Gson maps the JSON values 1, 0, 2 and 3 onto constants through
   * SerializedName, while each constant's lowercase text is only exposed by getStatus.
   */
  public enum Status {
    @SerializedName("1") PUBLISHED("published"),
    @SerializedName("0") UNPUBLISHED("unpublished"),
    @SerializedName("2") INACTIVE("inactive"),
    @SerializedName("3") HIDDEN("hidden");

    private final String status;

    Status(String status) {
      this.status = status;
    }

    public String getStatus() {
      return status;
    }

    /**
     * Maps a numeric key to a state in the same way the SerializedName values do. Any unknown key,
     * such as 7 or -1, falls back to UNPUBLISHED instead of failing.
     */
    public static Status of(int key) {
      switch (key) {
        case 0:
          return UNPUBLISHED;
        case 1:
          return PUBLISHED;
        case 2:
          return INACTIVE;
        case 3:
          return HIDDEN;
        default:
          return UNPUBLISHED;
      }
    }
  }

  public VendorModel() {
  }

  public String getSlug() {
    return slug;
  }

  public long getAccountId() {
    return accountId;
  }

  public void setAccountId(long accountId) {
    this.accountId = accountId;
  }

  public String getBusinessName() {
    return businessName;
  }

  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public Status getStatus() {
    return status;
  }

  /**
   * Uses Enum.valueOf, so the argument must be a constant name such as PUBLISHED. The lowercase
   * text from getStatus, or a numeric key, throws IllegalArgumentException.
   */
  public void setStatus(String status) {
    this.status = Status.valueOf(status);
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
  }

  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(DateTime updatedAt) {
    this.updatedAt = updatedAt;
  }

  public int getContactCredit() {
    return contactCredit;
  }

  public void setContactCredit(int contactCredit) {
    this.contactCredit = contactCredit;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public int getTotalPriceList() {
    return totalPriceList;
  }

  public void setTotalPriceList(int totalPriceList) {
    this.totalPriceList = totalPriceList;
  }

  public int getTotalFaqs() {
    return totalFaqs;
  }

  public void setTotalFaqs(int totalFaqs) {
    this.totalFaqs = totalFaqs;
  }

  /**
   * Prefers the total in the review summary when both the summary and its data are present. Only
   * otherwise does it fall back to the stored totalReviews, unlike getReviewsCount, which falls
   * back to 0.
   */
  public int getTotalReviews() {
    if (reviewSummaryItem != null && reviewSummaryItem.getData() != null) {
      return reviewSummaryItem.getData().getTotal();
    }
    return totalReviews;
  }

  public void setTotalReviews(int totalReviews) {
    this.totalReviews = totalReviews;
  }

  public String getRating() {
    return rating;
  }

  public void setRating(String rating) {
    this.rating = rating;
  }

  public void setVotes(long votes) {
    this.votes = votes;
  }

  public long getTotalViews() {
    return totalViews;
  }

  public void setTotalViews(long totalViews) {
    this.totalViews = totalViews;
  }

  public long getTotalProjects() {
    return totalProjects;
  }

  public void setTotalProjects(long totalProjects) {
    this.totalProjects = totalProjects;
  }

  public long getTotalTaggedProjects() {
    return totalTaggedProjects;
  }

  public void setTotalTaggedProjects(long totalTaggedProjects) {
    this.totalTaggedProjects = totalTaggedProjects;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * A null or empty cover falls through to the account's cover. With no account or account data
   * the result is an empty string.
   */
  public String getCover() {
    if (!TextUtils.isEmpty(cover)) return cover;
    if (account != null && account.getData() != null) {
      return account.getData().getCover();
    } else
      return "";

  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  @Deprecated
  public String getMobilePhone() {
    return mobilePhone;
  }

  public void setMobilePhone(String mobilePhone) {
    this.mobilePhone = mobilePhone;
  }

  /**
   * True only when the flag equals 1.
   */
  public boolean isSaved() {
    return isSaved == 1;
  }

  public void setIsSaved(int isSaved) {
    this.isSaved = isSaved;
  }

  public boolean hasActiveMembership() {
    return hasActiveMembership == 1;
  }

  public int getHasActiveMembership() {
    return hasActiveMembership;
  }

  public void setHasActiveMembership(int hasActiveMembership) {
    this.hasActiveMembership = hasActiveMembership;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public void setStatus(Status status) {
    this.status = status;
  }

  public ServiceItem getMainService() {
    return mainService;
  }

  public ServiceCollection getServices() {
    return services;
  }

  /**
   * Dereferences services directly, so services must be set before calling.
   */
  public List<ServiceModel> getServiceData() {
    return services.getData();
  }

  /**
   * Uses businessName whenever it is non-null, even if it is empty, and otherwise uses name.
   */
  public String getName() {
    return businessName == null ? name : businessName;
  }


  public ReviewSummaryItem getReviewSummaryItem() {
    return reviewSummaryItem;
  }

  public MembershipCollection getMembershipCollection() {
    return membershipCollection;
  }

  public List<MembershipModel> getMembershipCollectionData() {
    return membershipCollection.getData();
  }

  public PricelistCollection getPricelistCollection() {
    return pricelistCollection;
  }

  public ContactCollection getContacts() {
    return contacts;
  }

  public SettingsItem getSettings() {
    return settings;
  }

  public DetailsItem getDetailsItem() {
    return details;
  }

  /**
   * True when contact credit is positive or the membership flag equals 1. For example, credit 0
   * with hasActiveMembership 1 returns true.
   */
  public boolean isTrialOrSubscribed() {
    return getContactCredit() > 0 || hasActiveMembership();
  }

  public ReportCollection getReports() {
    return reports;
  }

  public ServiceItem getDisplayService() {
    return displayService;
  }

  // first service matching the given country and city (empty filters match all),
  // otherwise the default display service
  public ServiceItem getDisplayService(String countryName, String cityName) {
    // Scans services in list order and wraps the first match in a new ServiceItem on each call.
    // For example, a service whose country is Singapore matches a call with "singapore" and an
    // empty city, because the comparison ignores case.
    if (services != null && services.getData() != null) {
      for (ServiceModel model : services.getData()) {
        boolean isCountryMatched =
            countryName == null || countryName.isEmpty() || countryName.equalsIgnoreCase(model
                .getCountryName());
        boolean isCityMatched =
            cityName == null || cityName.isEmpty() || cityName.equalsIgnoreCase(model.getCityName());

        if (isCityMatched && isCountryMatched) {
          ServiceItem item = new ServiceItem();
          item.setData(model);
          return item;
        }
      }
    }

    return displayService;
  }

  public MembershipItem getDisplayMembership() {
    return displayMembership;
  }

  // first membership matching the given country and city (empty filters match all),
  // otherwise the default display membership
  public MembershipItem getDisplayMembership(String countryName, String cityName) {
    // Uses the same matching as getDisplayService, applied to memberships. No match, or no
    // collection, yields displayMembership, which may itself be null.
    if (membershipCollection != null && membershipCollection.getData() != null) {
      for (MembershipModel model : membershipCollection.getData()) {
        boolean isCountryMatched =
            countryName == null || countryName.isEmpty() || countryName.equalsIgnoreCase(model
                .getCountryName());
        boolean isCityMatched =
            cityName == null || cityName.isEmpty() || cityName.equalsIgnoreCase(model.getCityName());

        if (isCountryMatched && isCityMatched) {
          MembershipItem item = new MembershipItem();
          item.setData(model);
          return item;
        }
      }
    }

    return displayMembership;
  }

  /**
   * Returns 0 only when the counter wrapper is absent; otherwise it reads the total from the
   * wrapper's data.
   */
  public long getViewsCounter() {
    return viewsCounter == null ? 0 : viewsCounter.getData().getTotal();
  }

  public long getVotesCounter() {
    return votesCounter == null ? 0 : votesCounter.getData().getTotal();
  }

  /**
   * Returns a fresh empty collection instead of null so callers can iterate without checks.
   * Anything added to that placeholder is not stored on the vendor.
   */
  public WorkCollection getFeaturedWorks() {
    if (featuredWorks != null && featuredWorks.getData() != null) {
      return featuredWorks;
    }
    WorkCollection noData = new WorkCollection();
    noData.setData(new ArrayList<>());
    return noData;
  }

  public ProjectCollection getFeaturedProjects() {
    if (featuredProjects != null && featuredProjects.getData() != null) {
      return featuredProjects;
    }
    ProjectCollection noData = new ProjectCollection();
    noData.setData(new ArrayList<>());
    return noData;
  }

  public boolean isReviewed() {
    return isReviewed;
  }

  public SocialMediaItem getSocialMedia() {
    return socialMedia;
  }

  public void setSocialMedia(SocialMediaItem socialMedia) {
    this.socialMedia = socialMedia;
  }

  public HildaPartnerItem getHildaPartner() {
    return hildaPartner;
  }

  public boolean isHildaPartner() {
    return hildaPartner != null && hildaPartner.getData() != null
        && hildaPartner.getData().isHildaPartner();
  }

  /**
   * Needs a non-null session. The badge shows only when the partner data exists, marks a partner,
   * is set to show on the profile, and the current session is not a vendor one.
   */
  public boolean isShowHildaPartner(UserSession session) {
    return hildaPartner != null && hildaPartner.getData() != null && hildaPartner.getData()
        .isShowHildaOnProfile() && hildaPartner.getData().isHildaPartner()
        //disable partner badge if right now is on vendor account
        && !session.isVendor();
  }

  public ArticleCollection getFeaturedBlogs() {
    return featuredBlogs;
  }

  /**
   * Not the inverse of isHiddenVendor: a null status, UNPUBLISHED, INACTIVE and HIDDEN all count
   * as unpublished here.
   */
  public boolean isUnpublishedVendor() {
    return this.status != Status.PUBLISHED;
  }

  public boolean isPublishedVendor() {
    return this.status == Status.PUBLISHED;
  }

  public boolean isHiddenVendor() {
    return this.status == Status.HIDDEN;
  }

  /**
   * Checks only that settings exists, then reads its data directly.
   */
  public boolean isWhitelisted() {
    return getSettings() != null && getSettings().getData().isWhitelisted();
  }

  /**
   * When services and their data are present, returns a new category built from the first service,
   * in service order, whose category id appears among labelGroups. If none matches it returns null
   * without falling back to displayService; displayService is used only when the services
   * collection or its data is null.
   */
  public CategoryModel getDisplayCategory(List<CategoryModel> labelGroups) {
    if (services != null && services.getData() != null) {
      for (ServiceModel model : services.getData()) {
        for (CategoryModel label : labelGroups) {
          if (model.getCategoryId() == label.getId()) {
            CategoryModel category = new CategoryModel();
            category.setId(model.getCategoryId());
            category.setName(model.getCategoryName());
            return category;
          }
        }
      }
      return null;
    } else {
      if (displayService == null || displayService.getData() == null) return null;
      CategoryModel category = new CategoryModel();
      category.setId(displayService.getData().getCategoryId());
      category.setName(displayService.getData().getCategoryName());
      return category;
    }
  }

  /**
   * Returns 0 when the review summary or its data is missing.
   */
  public float getAverageRating() {
    if (getReviewSummaryItem() != null && getReviewSummaryItem().getData() != null) {
      return getReviewSummaryItem().getData().getAverageRating();
    }
    return 0f;
  }

  /**
   * These two fields are declared here but parcelled like the others; both are set through their
   * setters or by deserialization.
   */
  int totalPriceList;
  String displayName;

  public List<ProjectModel> getProjects() {
    return projects;
  }

  public InfoCollection getInfos() {
    return infos;
  }

  public ArrayList<ReviewModel> getReviews() {
    if (reviews != null && reviews.getData() != null) {
      return reviews.getData();
    }
    return new ArrayList<>();
  }

  /**
   * Unlike getTotalReviews, ignores totalReviews and returns 0 when the summary is missing.
   */
  public int getReviewsCount() {
    if (reviewSummaryItem != null && reviewSummaryItem.getData() != null) {
      return reviewSummaryItem.getData().getTotal();
    }
    return 0;
  }

  /**
   * Returns an empty list only when the events wrapper is absent; a wrapper without data returns
   * its null list.
   */
  public List<EventModel> getEvents() {
    return events == null ? new ArrayList<>() : events.getData();
  }

  public boolean isBSPVendor() {
    return isBSPVendor;
  }

  public boolean isFlexi() {
    return isFlexi;
  }

  /**
   * Reads the ISO country code of the main service, so mainService and its data must be set.
   */
  private String getBsPayCountryId() {
    return mainService.getData().getCountryIso();
  }

  /**
   * The country code is read only for a BSP-flagged vendor, because the && short-circuits, and the
   * comparison ignores case.
   */
  public boolean isSGBsPayVendor() {
    return isBSPVendor() && getBsPayCountryId().equalsIgnoreCase("SG");
  }

  public boolean isIDBsPayVendor() {
    return isBSPVendor() && getBsPayCountryId().equalsIgnoreCase("ID");
  }

  public boolean isSpecialUser() {
    return isSpecialUser;
  }

  public String getLabel() {
    return label;
  }

  /**
   * Follows mainService down to its category without null checks, so every link in the chain must
   * be set.
   */
  public String getMainCategorySlug() {
    return mainService.data.categoryItem.data.slug;
  }

  public Long getMainCategoryId() {
    return mainService.data.categoryItem.data.id;
  }

  public String getMainCategoryName() {
    return mainService.data.categoryItem.data.name;
  }

  /**
   * Marked nullable; callers must handle a missing advertisement id.
   */
  @Nullable public String getAdvertisementId() {
    return advertisementId;
  }
}
