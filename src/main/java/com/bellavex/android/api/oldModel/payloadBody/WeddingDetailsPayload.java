/*
 * Holds the wedding details a user submits as a nested JSON request body, with each
 * @SerializedName giving the snake_case key Gson uses for a field. The top-level object holds one
 * small immutable holder per section (names, two locations, date, budget, guest count) plus a
 * reschedule flag. A caller builds each holder first and passes them all to one of the two
 * constructors.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class WeddingDetailsPayload {
  @SerializedName("user_name") private final UserName userName;
  @SerializedName("partner_name") private final PartnerName partnerName;
  @SerializedName("home_location") private final Location homeLocation;
  @SerializedName("marriage_location") private final Location marriageLocation;
  @SerializedName("marriage_date") private final MarriageDate marriageDate;
  @SerializedName("wedding_budget") private final WeddingBudget weddingBudget;
  @SerializedName("guests_size") private final GuestsSize guestsSize;
  @SerializedName("reschedule") private final Boolean isReschedule;

  /**
   * Takes every section except the reschedule flag, which it sets to false rather than leaving
   * null.
   */
  public WeddingDetailsPayload(UserName userName, PartnerName partnerName, Location homeLocation,
      Location marriageLocation, MarriageDate marriageDate, WeddingBudget weddingBudget,
      GuestsSize guestsSize) {
    this.userName = userName;
    this.partnerName = partnerName;
    this.homeLocation = homeLocation;
    this.marriageLocation = marriageLocation;
    this.marriageDate = marriageDate;
    this.weddingBudget = weddingBudget;
    this.guestsSize = guestsSize;
    this.isReschedule = false;
  }

  /**
   * Same as the constructor above but stores the caller's flag as given, so passing null leaves
   * the field null.
   */
  public WeddingDetailsPayload(UserName userName, PartnerName partnerName, Location homeLocation,
      Location marriageLocation, MarriageDate marriageDate, WeddingBudget weddingBudget,
      GuestsSize guestsSize, Boolean isReschedule) {
    this.userName = userName;
    this.partnerName = partnerName;
    this.homeLocation = homeLocation;
    this.marriageLocation = marriageLocation;
    this.marriageDate = marriageDate;
    this.weddingBudget = weddingBudget;
    this.guestsSize = guestsSize;
    this.isReschedule = isReschedule;
  }

  public static class UserName {
    @SerializedName("first_name") private final String firstName;
    @SerializedName("last_name") private final String lastName;
    /**
     * The Java field is named status but serializes under the key role.
     */
    @SerializedName("role") private final String status;

    public UserName(String firstName, String lastName, String status) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.status = status;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public String getStatus() {
      return this.status;
    }
  }

  public static class PartnerName {
    @SerializedName("first_name") private final String partnerFirstName;
    @SerializedName("last_name") private final String partnerLastName;

    public PartnerName(String partnerFirstName, String partnerLastName) {
      this.partnerFirstName = partnerFirstName;
      this.partnerLastName = partnerLastName;
    }

    public String getPartnerFirstName() {
      return this.partnerFirstName;
    }

    public String getPartnerLastName() {
      return this.partnerLastName;
    }
  }

  /**
   * Wraps only a city id: new Location(12L) writes {"city_id":12}, and this one type serves both
   * home_location and marriage_location.
   */
  public static class Location {
    @SerializedName("city_id") private final Long city;

    public Location(Long city) {
      this.city = city;
    }

    public Long getCity() {
      return this.city;
    }
  }

  /**
   * Keeps year, month and day as three separate integers instead of a formatted date, and the day
   * goes out under the key date. No range check is done here.
   */
  public static class MarriageDate {
    @SerializedName("year") private final Integer year;
    @SerializedName("month") private final Integer month;
    @SerializedName("date") private final Integer date;

    public MarriageDate(Integer year, Integer month, Integer date) {
      this.year = year;
      this.month = month;
      this.date = date;
    }

    public Integer getYear() {
      return this.year;
    }

    public Integer getMonth() {
      return this.month;
    }

    public Integer getDate() {
      return this.date;
    }
  }

  public static class WeddingBudget {
    @SerializedName("currency") private final String currency;
    /**
     * The amount is a String, so it serializes as a JSON string next to the currency, with no
     * numeric parsing in this class.
     */
    @SerializedName("budget") private final String budget;

    public WeddingBudget(String currency, String budget) {
      this.currency = currency;
      this.budget = budget;
    }

    public String getCurrency() {
      return this.currency;
    }

    public String getBudget() {
      return this.budget;
    }
  }

  /**
   * Wraps the guest count so it goes out as {"size": n} under guests_size rather than as a bare
   * number.
   */
  public static class GuestsSize {
    @SerializedName("size") private final Integer size;

    public GuestsSize(Integer size) {
      this.size = size;
    }

    public Integer getSize() {
      return this.size;
    }
  }
}
