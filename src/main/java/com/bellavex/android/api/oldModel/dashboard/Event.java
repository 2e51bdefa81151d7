/*
 * Gson-mapped event record with getters only. Start and end are each split into a Joda date and a
 * Joda time, while update and publish instants are full Joda DateTime values. Boolean flags cover
 * early-bird, RSVP and free admission.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class Event {
  /**
   * Primitive long, so a missing id reads as 0 and cannot be told apart from an explicit 0.
   */
  private long id;
  private String title;
  private String slug;
  @SerializedName("short_description")
  private String shortDescription;
  private String description;
  /**
   * A start moment needs both startDate and startTime, and either can be null on its own when its
   * key is absent.
   */
  @SerializedName("start_date")
  private LocalDate startDate;
  @SerializedName("end_date")
  private LocalDate endDate;
  @SerializedName("start_time")
  private LocalTime startTime;
  @SerializedName("end_time")
  private LocalTime endTime;
  /**
   * Primitive booleans such as this one read as false when their key is missing.
   */
  @SerializedName("is_earlybird")
  private boolean isEarlybird;
  @SerializedName("is_rsvp_required")
  private boolean isRsvpRequired;
  @SerializedName("venue_address")
  private String venueAddress;
  /**
   * admission is kept as free text, not a number.
   */
  private String admission;
  @SerializedName("rsvp_link")
  private String rsvpLink;
  private String photo;
  private String type;
  /**
   * These carry a full date-time, unlike the split start and end fields above.
   */
  @SerializedName("updated_at")
  private DateTime updatedAt;
  @SerializedName("published_at")
  private DateTime publishedAt;
  @SerializedName("is_free")
  private boolean isFree;
  @SerializedName("additional_address")
  private String additionalAddress;
  /**
   * Primitive int, so a missing count reads as 0.
   */
  @SerializedName("attendees_count")
  private int attendeesCount;

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getSlug() {
    return slug;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public String getDescription() {
    return description;
  }

  public boolean isEarlybird() {
    return isEarlybird;
  }

  public String getVenueAddress() {
    return venueAddress;
  }

  public String getAdmission() {
    return admission;
  }

  public String getRsvpLink() {
    return rsvpLink;
  }

  public String getPhoto() {
    return photo;
  }

  public String getType() {
    return type;
  }

  public LocalDate getStartDate() {
    return startDate;
  }

  public LocalTime getStartTime() {
    return startTime;
  }

  public LocalDate getEndDate() {
    return endDate;
  }

  public LocalTime getEndTime() {
    return endTime;
  }

  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  public DateTime getPublishedAt() {
    return publishedAt;
  }

  public int getAttendeesCount() {
    return attendeesCount;
  }

  public boolean isRsvpRequired() {
    return isRsvpRequired;
  }

  public boolean isFree() {
    return isFree;
  }

  public String getAdditionalAddress() {
    return additionalAddress;
  }
}
