/*
 * Holds one attendee record for an event: contact details, wedding plans, a preferred visit date
 * and time, timestamps and a guest collection. The class only has getters and never assigns its
 * own fields, so their values are set from outside the shown methods.
 */
package com.bellavex.android.api.oldModel;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

public class EventAttendeeModel {
  /**
   * id, eventId and weddingSize are primitives and read as 0 when unset, while the object fields
   * stay null.
   */
  private long id;
  private long eventId;
  private String name;
  private String email;
  private String phone;
  private String info;
  private DateTime weddingDate;
  private int weddingSize;
  private String status;
  private String weddingType;
  private DateTime alternativeWeddingDate;
  private DateTime preferredDateOfVisit;
  /**
   * The visit time is a Joda LocalTime, a time of day with no date or zone, while the other
   * moments are full DateTime values.
   */
  private LocalTime preferredTimeOfVisit;
  private DateTime createdAt;
  private DateTime updatedAt;
  private GuestCollection guest;

  public long getId() {
    return this.id;
  }

  public long getEventId() {
    return this.eventId;
  }

  public String getName() {
    return name;
  }

  public String getEmail() {
    return email;
  }

  public String getPhone() {
    return phone;
  }

  public String getInfo() {
    return info;
  }

  public DateTime getWeddingDate() {
    return weddingDate;
  }

  public int getWeddingSize() {
    return weddingSize;
  }

  public String getStatus() {
    return status;
  }

  public String getWeddingType() {
    return weddingType;
  }

  public DateTime getAlternativeWeddingDate() {
    return alternativeWeddingDate;
  }

  public DateTime getPreferredDateOfVisit() {
    return preferredDateOfVisit;
  }

  public LocalTime getPreferredTimeOfVisit() {
    return preferredTimeOfVisit;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  public GuestCollection getGuest(){
    return this.guest;
  }
}
