/*
 * Holds one event's data: Joda-Time dates and times, location, price, and nested vendor and
 * country data. It is marked for Parceler so it can travel between Android components in a Parcel.
 * Fields are package-private so the wrapper in this package can set them directly, while other
 * code reads them through getters.
 */
package com.bellavex.android.api.oldModel;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.parceler.Parcel;

@Parcel
public class EventModel {

    /**
     * Package-private rather than private because EventModel$$Parcelable reads and assigns these
     * fields directly.
     */
    long id;
    String title;
    String slug;
    String description;
    String shortDescription;
    DateTime createdAt;
    DateTime updateAt;
    String admission;
    CountryCollection countries;
    String type;
    DateTime startDate;
    DateTime endDate;
    LocalTime startTime;
    LocalTime endTime;
    String venueAddress;
    String email;
    double lat;
    double lng;
    VendorItem vendor;
    double price;
    long currencyId;
    boolean isEarlyBid;
    String photo;
    String thumbnail;
    boolean isRsvpRequired;
    boolean isFree;
    String rsvpLink;

    /**
     * The no-argument constructor is what the Parcel reader uses before filling each field.
     */
    public EventModel() {
    }

    /**
     * Sets only identity and schedule fields; the rest keep Java defaults: null for objects, 0 for
     * numbers and false for booleans.
     */
    public EventModel(long id, String title, String slug, String type, DateTime startDate, DateTime endDate,
                      LocalTime startTime, LocalTime endTime) {
        this.id = id;
        this.title = title;
        this.slug = slug;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public double getPrice() {
        return price;
    }

    public long getCurrencyId() {
        return currencyId;
    }

    public boolean isEarlyBid() {
        return isEarlyBid;
    }

    public String getVenueAddress() {
        return venueAddress;
    }

    public String getAdmission() {
        return admission;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdateAt() {
        return updateAt;
    }

    public String getDescription() {
        return description;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    /**
     * Unwraps the VendorModel from the vendor item, returning null instead of throwing when no
     * vendor is set.
     */
    public VendorModel getVendor() {
        return vendor != null ? vendor.getData() : null;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isRsvpRequired() {
        return isRsvpRequired;
    }

    public boolean isFree() {
        return isFree;
    }

    public String getRsvpLink() {
        return rsvpLink;
    }

    public CountryCollection getCountries() {
        return countries;
    }

    public String getShortDescription() {
        return shortDescription;
    }
}
