/*
 * Request body for applying cashback to a booking; the constructor rewrites the service date into
 * year-month-day order before Gson writes it.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ApplyCashbackPayloadBody {

    @SerializedName("booking_id")
    private final long bookingId;

    private final String name;

    @SerializedName("booking_value")
    private final String value;

    @SerializedName("service_date")
    private final String date;

    private final String currency;

    private final String token;

    public ApplyCashbackPayloadBody(long bookingId, String name, String value, String date, String currency, String token) {
        this.bookingId = bookingId;
        this.name = name;
        this.value = value;
        this.date = tranformDate(date);
        this.currency = currency;
        this.token = token;
    }

    /**
     * Parses with dd-MM-yyyy and prints with yyyy-MM-dd, so the day and year swap ends. On
     * ParseException it prints the trace and returns null, which leaves service_date null and,
     * under Gson's default settings, leaves it out of the JSON.
     */
    private String tranformDate(String date) {
        SimpleDateFormat currentFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date myDate = null;
        try {
            myDate = currentFormat.parse(date);
            return newFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }
}
