/*
 * Entry in an activity feed parsed from JSON, whose type and content status arrive as free
 * strings. The getters convert those strings to enums on each call and fall back to UNKNOWN
 * instead of failing, so new or missing server values stay readable. Content holds the message and
 * the related voucher, brief, cashback and booking ids.
 */
package com.bellavex.android.api.oldModel.hilda.activities.pojo;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.Locale;

public class Activity {

    private long id;
    @SerializedName("type_event")
    private String typeEvent;
    @SerializedName("updated_at")
    private DateTime updatedAt;
    private Activity.Content content;
    @SerializedName("booking_applied")
    private boolean bookingApplied;

    public long getId() {
        return id;
    }

    public TypeEvent getTypeEvent() {
        try {
            // Upper-casing with Locale.ROOT keeps the result the same on every device locale.
            // "voucher" maps to VOUCHER, while "refund" or a null value lands in the catch and
            // gives UNKNOWN.
            return TypeEvent.valueOf(typeEvent.toUpperCase(Locale.ROOT));
        } catch(Exception e) {
            return TypeEvent.UNKNOWN;
        }
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public Activity.Content getContent() {
        return content;
    }

    public boolean isBookingApplied() {
        return bookingApplied;
    }

    /**
     * A non-static inner class, so each Content instance is tied to an enclosing Activity.
     */
    public class Content {

        private String status;

        private String message;

        private String icon;

        /**
         * These ids are primitive longs, so an id missing from the JSON reads as 0.
         */
        @SerializedName("voucher_id")
        private long voucherId;

        @SerializedName("voucher_id_status")
        private long voucherIdStatus;

        @SerializedName("brief_answer_id")
        private long briefAnswerId;

        @SerializedName("cashback_id")
        private long cashbackId;

        @SerializedName("booking_id")
        private long bookingId;

        public Status getStatus() {
            try {
                // The same fallback applies as for the type: "brief_accepted" gives
                // BRIEF_ACCEPTED, and an unknown or null status gives UNKNOWN.
                return Status.valueOf(status.toUpperCase(Locale.ROOT));
            } catch(Exception e) {
                return Status.UNKNOWN;
            }
        }

        public String getMessage() {
            return message;
        }

        public String getIcon() {
            return icon;
        }

        public long getVoucherId() {
            return voucherId;
        }

        public long getVoucherIdStatus() {
            return voucherIdStatus;
        }

        public long getBriefAnswerId() {
            return briefAnswerId;
        }

        public long getCashbackId() {
            return cashbackId;
        }

        public long getBookingId() {
            return bookingId;
        }
    }

    /**
     * Constant names must equal the upper-cased server strings for getTypeEvent to match them.
     */
    public enum TypeEvent {
        BRIEF, WELCOME, VOUCHER, PAYMENT, CASHBACK, UNKNOWN
    }

    public enum Status {
        CASHBACK_APPLIED,
        CASHBACK_OFFERED,
        CASHBACK_REJECTED,
        CASHBACK_FULL_APPROVED,
        CASHBACK_RECEIVED,
        CASHBACK_CLAIMED,
        CASHBACK_CLAIM_REQUESTED,
        CASHBACK_APPLICATION_REJECTED,
        CASHBACK_OFFER_EXPIRED,
        CASHBACK_PARTIAL_APPROVED,
        CASHBACK_EXTENDED,
        BRIEF_ACCEPTED,
        UNKNOWN
    }

}
