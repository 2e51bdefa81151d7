/*
 * Request body for registering for an event, assembled either through the constructor or through
 * the nested Builder. The Builder takes Joda LocalDate and LocalTime values and stores them as
 * strings: dates as yyyy-MM-dd, times as HH:mm:ss, and a null argument as an empty string. build
 * then passes every stored value to the constructor. Fields without @SerializedName keep their
 * Java names as keys, while wedding_date and guest are renamed.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.oldModel.GuestModel;
import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventRegistrationPayloadBody implements Payload {
    private final long eventId;
    private final String name;
    private final String email;
    private final String phone;
    private final String info;

    @SerializedName("wedding_date")
    private final String weddingDate;
    private final String preferredDateOfVisit;
    private final String preferredTimeOfVisit;

    @SerializedName("guest")
    private final List<GuestModel> guestModelList;

    /**
     * Takes strings that are already formatted, so callers that skip the Builder must format dates
     * and times themselves.
     */
    public EventRegistrationPayloadBody(long eventId,
                                        String name,
                                        String email,
                                        String phone,
                                        String info,
                                        String weddingDate,
                                        String preferredDateOfVisit,
                                        String preferredTimeOfVisit,
                                        List<GuestModel> guestModelList) {
        this.eventId = eventId;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.info = info;
        this.weddingDate = weddingDate;
        this.preferredDateOfVisit = preferredDateOfVisit;
        this.preferredTimeOfVisit = preferredTimeOfVisit;
        this.guestModelList = guestModelList;
    }

    /**
     * Fluent builder: each setter stores one value and returns this for chaining. Any setter never
     * called leaves its value null, or 0 for eventId, in the built body.
     */
    public static class Builder {
        private long eventId;
        private String name;
        private String email;
        private String phone;
        private String info;
        private String weddingDate;
        private String preferredDateOfVisit;
        private String preferredTimeOfVisit;
        private List<GuestModel> guestModelList;

        private final String DATE_PATTERN = "yyyy-MM-dd";
        private final String TIME_PATTERN = "HH:mm:ss";

        /**
         * Joda formatters are immutable, so this one pair is reused by every date and time setter
         * on the Builder.
         */
        private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(DATE_PATTERN);
        private final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern(TIME_PATTERN);

        public Builder eventId(long eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder info(String info) {
            this.info = info;
            return this;
        }

        /**
         * A null date becomes an empty string rather than null, so the key is still sent. A set
         * date prints as a four-digit year, two-digit month and two-digit day joined by dashes.
         */
        public Builder weddingDate(LocalDate weddingDate) {
            if (weddingDate != null) {
                this.weddingDate = dateFormatter.print(weddingDate);
            } else {
                this.weddingDate = "";
            }

            return this;
        }

        public Builder preferredDateOfVisit(LocalDate preferredDateOfVisit) {
            if (preferredDateOfVisit != null) {
                this.preferredDateOfVisit = dateFormatter.print(preferredDateOfVisit);
            } else {
                this.preferredDateOfVisit = "";
            }

            return this;
        }

        /**
         * Prints in 24-hour HH:mm:ss, so a LocalTime of 9:05 gives 09:05:00 and 21:30 gives
         * 21:30:00; null again gives an empty string.
         */
        public Builder preferredTimeOfVisit(LocalTime preferredTimeOfVisit) {
            if (preferredTimeOfVisit != null) {
                this.preferredTimeOfVisit = timeFormatter.print(preferredTimeOfVisit);
            } else {
                this.preferredTimeOfVisit = "";
            }

            return this;
        }

        public Builder guestModelList(List<GuestModel> guestModelList) {
            this.guestModelList = guestModelList;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new body from the current values and
         * passes the guest list along as the same reference.
         */
        public EventRegistrationPayloadBody build() {
            return new EventRegistrationPayloadBody(eventId, name, email, phone, info,
                    weddingDate, preferredDateOfVisit, preferredTimeOfVisit, guestModelList);
        }
    }

}
