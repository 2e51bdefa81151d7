/*
 * Represents one cashback entry decoded from JSON and carried between screens through
 * Cashback$$Parcelable. The status stays a raw string and is turned into the Status enum on every
 * getStatus call. Vendor and service date fall back to the attached booking when unset, and the
 * remaining-time helpers measure from the current clock to claimEndDate.
 */
package com.bellavex.android.api.oldModel.hilda.cashback.pojo;

import com.bellavex.android.api.oldModel.hilda.deals.pojo.CashbackClaim;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.parceler.Parcel;

import java.util.Locale;

@Parcel
public class Cashback {
    /**
     * The SerializedName values are the lowercase forms; getStatus reaches the same constants by
     * upper-casing the stored string, so "claim_requested" maps to CLAIM_REQUESTED.
     */
    public enum Status {
        @SerializedName("open")
        OPEN,
        @SerializedName("claim_requested")
        CLAIM_REQUESTED,
        @SerializedName("claimed")
        CLAIMED,
        @SerializedName("expired")
        EXPIRED,
        @SerializedName("cancelled")
        CANCELLED,
        UNKNOWN
    }

    long id;
    String code;
    /**
     * Raw status text; setStatus writes the enum name, such as "EXPIRED" rather than "expired",
     * and getStatus accepts both spellings.
     */
    String status;
    @SerializedName("cashback_value")
    float value;
    @SerializedName("project_value")
    float projectValue;
    String currency;
    @SerializedName("claim_end_date")
    DateTime claimEndDate;
    @SerializedName("claimed_at")
    DateTime claimedAt;
    @SerializedName("cashback_claim")
    CashbackClaim cashbackClaim;

    @SerializedName("service_date")
    DateTime serviceDate;
    Booking booking;
    Vendor vendor;

    public long getId() {
        return id;
    }

    public float getProjectValue() {
        return projectValue;
    }

    public String getCode() {
        return code;
    }

    public Status getStatus() {
        try {
            // Locale.ROOT keeps upper-casing independent of the device language; text matching no
            // constant, like "pending", yields UNKNOWN through the catch below.
            return Status.valueOf(status.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException exception) {
            return Status.UNKNOWN;
        }
    }

    public DateTime getClaimEndDate() {
        return claimEndDate;
    }

    public String getCurrency() {
        return currency;
    }

    public DateTime getClaimedAt() {
        return claimedAt;
    }

    public Booking getBooking() {
        return booking;
    }

    public CashbackClaim getCashbackClaim() {
        return cashbackClaim;
    }

    public Vendor getVendor() {
        // The cashback's own vendor wins; otherwise the booking's vendor is used, or null when
        // there is no booking.
        return vendor != null ? vendor : this.booking != null ? this.booking.getVendor() : null;
    }

    public float getValue() {
        return value;
    }

    public DateTime getServiceDate() {
        return serviceDate != null ? serviceDate : booking != null ? booking.getServiceDate() : null;
    }

    /**
     * The day-time period type splits the span into days plus leftover hours and minutes, so 2
     * days 5 hours left gives 2; a past end date gives a negative count.
     */
    public int daysLeft() {
        Period period = new Period(DateTime.now(), claimEndDate, PeriodType.dayTime());
        return period.getDays();
    }

    /**
     * Counts the whole span in hours only: 2 days 5 hours left gives 53, not 5.
     */
    public int hoursLeft() {
        Period period = new Period(DateTime.now(), claimEndDate, PeriodType.hours());
        return period.getHours();
    }

    public int minutesLeft() {
        Period period = new Period(DateTime.now(), claimEndDate, PeriodType.minutes());
        return period.getMinutes();
    }

    public void setStatus(Status status) {
        this.status = status.name();
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }

    /**
     * True for CLAIMED, or for CLAIM_REQUESTED once the claim is approved or rejected;
     * cashbackClaim is consulted only in the CLAIM_REQUESTED case.
     */
    public boolean isCompletedDeal() {
        return getStatus() == Status.CLAIMED ||
                (getStatus() == Status.CLAIM_REQUESTED && cashbackClaim.getStatus() == CashbackClaim.Status.APPROVED) ||
                (getStatus() == Status.CLAIM_REQUESTED && cashbackClaim.getStatus() == CashbackClaim.Status.REJECTED);
    }
}
