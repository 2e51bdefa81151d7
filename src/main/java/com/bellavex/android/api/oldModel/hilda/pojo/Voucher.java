/*
 * Holds one voucher record that Gson decodes from the JSON keys named in @SerializedName, and
 * carries it between Android components as a Parcelable. The protected constructor reads fields in
 * exactly the order writeToParcel writes them. Codes from the nested Status constants drive the
 * isPurchased, isOffered, hasInvoice and hasReceipt predicates. The formatting methods turn raw
 * amounts, currency codes and timestamps into display strings. Only number, status and category
 * can change after construction, and equality and hashing use id alone.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.user.commons.helper.hilda.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Voucher implements Parcelable {

    @SerializedName("id") private final int id;
    /**
     * Not final, unlike most fields, because setNumber can replace it after decoding.
     */
    @SerializedName("voucher_number") private String number;
    @SerializedName("title") private final String title;
    @SerializedName("value") private final long value;
    @SerializedName("value_currency") private final int valueCurrencyCode;
    @SerializedName("price") private final long price;
    @SerializedName("price_currency") private final int priceCurrencyCode;
    @SerializedName("minimum_booking") private final long minimumBooking;
    @SerializedName("minimum_booking_currency") private final int minimumBookingCurrencyCode;
    @SerializedName("valid_until") private final String validUntil;
    @SerializedName("offer_period") private final int offerPeriod;
    /**
     * Parcelled alongside offerPeriod, but only this millisecond value has a getter.
     */
    @SerializedName("offer_period_miliseconds") private final long offerPeriodInMilliseconds;
    @SerializedName("terms") private final String terms;
    @SerializedName("vendor_name") private final String vendorName;
    @SerializedName("vendor_cover") private final String vendorCoverUrl;
    @SerializedName("username") private final String username;
    /**
     * Seconds since the epoch; getUpdatedAtInFormat multiplies it by 1000 before building a Date.
     */
    @SerializedName("updated_at") private final long updatedAtInSeconds;
    /**
     * Holds one of the Status codes. It can be changed through setStatus, so the predicates below
     * answer for the current value.
     */
    @SerializedName("status") private int status;
    @SerializedName("updated_at_string") private final String updateAtString;
    @SerializedName("category") private String category;
    @SerializedName("status_string") private final String statusString;
    @SerializedName("voucher_url") private final String url;
    @SerializedName("payment_gateway_alias") private final String paymentGatewayAlias;

    /**
     * Integer codes stored in status. The predicates below group them: 8 to 12 count as purchased,
     * 3 and 5 to 13 count as offered, and 0, 1, 2, 4 and 14 count as neither.
     */
    public class Status {
        public static final int N_A = 0;
        public static final int PENDING_APPROVAL = 1;
        public static final int APPROVED = 2;
        public static final int OFFERED = 3;
        public static final int CANCELLED = 4;
        public static final int OFFER_ENDED = 5;
        public static final int PENDING_PAYMENT = 6;
        public static final int AWAITING_VERIFICATION = 7;
        public static final int PURCHASED = 8;
        public static final int REFUND_REQUESTED = 9;
        public static final int REFUNDED = 10;
        public static final int REFUND_REJECTED = 11;
        public static final int REFUND_APPROVED = 12;
        public static final int VERIFICATION_FAILED = 13;
        public static final int DROPPED = 14;
    }

    /**
     * Rebuilds a Voucher from a Parcel. Each read must match the type and position of the matching
     * write in writeToParcel, because a Parcel carries no field names and a single shifted read
     * misaligns every later field.
     */
    protected Voucher(Parcel parcel) {
        id = parcel.readInt();
        number = parcel.readString();
        title = parcel.readString();
        value = parcel.readLong();
        valueCurrencyCode = parcel.readInt();
        price = parcel.readLong();
        priceCurrencyCode = parcel.readInt();
        minimumBooking = parcel.readLong();
        minimumBookingCurrencyCode = parcel.readInt();
        validUntil = parcel.readString();
        offerPeriod = parcel.readInt();
        offerPeriodInMilliseconds = parcel.readLong();
        terms = parcel.readString();
        vendorName = parcel.readString();
        vendorCoverUrl = parcel.readString();
        username = parcel.readString();
        updatedAtInSeconds = parcel.readLong();
        status = parcel.readInt();
        updateAtString = parcel.readString();
        category = parcel.readString();
        statusString = parcel.readString();
        url = parcel.readString();
        paymentGatewayAlias = parcel.readString();
    }

    /**
     * Two vouchers are equal when their ids match, even if their status, number or any other field
     * differs; hashCode returns id to keep the equals contract.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Voucher voucher = (Voucher) o;

        return id == voucher.id;

    }

    @Override
    public int hashCode() {
        return id;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public long getValue() {
        return value;
    }

    public long getPrice() {
        return price;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public long getOfferPeriodInMilliseconds() {
        return offerPeriodInMilliseconds;
    }

    public String getTerms() {
        return terms;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorCoverUrl() {
        return vendorCoverUrl;
    }

    /**
     * Unlike the other getters, this returns username passed through
     * StringUtils.capitalizeFirstLetterOfEachWords; the raw value is what gets parcelled.
     */
    public String getUsername() {
        return StringUtils.capitalizeFirstLetterOfEachWords(username);
    }

    public long getUpdatedAtInSeconds() {
        return updatedAtInSeconds;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateAtString() {
        return updateAtString;
    }

    public int getValueCurrencyCode() {
        return valueCurrencyCode;
    }

    public int getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public long getMinimumBooking() {
        return minimumBooking;
    }

    public int getMinimumBookingCurrencyCode() {
        return minimumBookingCurrencyCode;
    }

    public String getCategory() {
        return category;
    }

    public String getUrl() {
        return url;
    }

    public String getStatusString() {
        return statusString;
    }

    public String getPaymentGatewayAlias() {
        return paymentGatewayAlias;
    }

    /**
     * Changing status changes what isPurchased, isOffered, hasInvoice and hasReceipt return, but
     * not equals or hashCode.
     */
    public void setStatus(final int status) {
        this.status = status;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(number);
        parcel.writeString(title);
        parcel.writeLong(value);
        parcel.writeInt(valueCurrencyCode);
        parcel.writeLong(price);
        parcel.writeInt(priceCurrencyCode);
        parcel.writeLong(minimumBooking);
        parcel.writeInt(minimumBookingCurrencyCode);
        parcel.writeString(validUntil);
        parcel.writeInt(offerPeriod);
        parcel.writeLong(offerPeriodInMilliseconds);
        parcel.writeString(terms);
        parcel.writeString(vendorName);
        parcel.writeString(vendorCoverUrl);
        parcel.writeString(username);
        parcel.writeLong(updatedAtInSeconds);
        parcel.writeInt(status);
        parcel.writeString(updateAtString);
        parcel.writeString(category);
        parcel.writeString(statusString);
        parcel.writeString(url);
        parcel.writeString(paymentGatewayAlias);
    }

    /**
     * True for PURCHASED and the four refund codes; PENDING_PAYMENT and AWAITING_VERIFICATION
     * return false.
     */
    public boolean isPurchased() {
        switch (status) {
            case Status.PURCHASED:
            case Status.REFUND_REQUESTED:
            case Status.REFUNDED:
            case Status.REFUND_REJECTED:
            case Status.REFUND_APPROVED:
                return true;

            default:
                return false;
        }
    }

    /**
     * True for OFFERED and for every payment, purchase and refund code, including OFFER_ENDED and
     * VERIFICATION_FAILED. False for N_A, PENDING_APPROVAL, APPROVED, CANCELLED, DROPPED and any
     * code not in Status.
     */
    public boolean isOffered() {
        switch (status) {
            case Status.OFFERED:
            case Status.OFFER_ENDED:
            case Status.PENDING_PAYMENT:
            case Status.AWAITING_VERIFICATION:
            case Status.PURCHASED:
            case Status.REFUND_REQUESTED:
            case Status.REFUNDED:
            case Status.REFUND_REJECTED:
            case Status.REFUND_APPROVED:
            case Status.VERIFICATION_FAILED:
                return true;

            default:
                return false;
        }
    }

    public String getPriceString() {
        // Currency code 0 shows as IDR, and every other value shows as USD. Grouping follows the
        // default locale, so a price of 1500000 with code 0 gives "IDR 1,500,000" where the
        // separator is a comma.
        String currencyCode = priceCurrencyCode == 0 ? "IDR" : "USD";
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return String.format("%s %s", currencyCode, decimalFormat.format(price));
    }

    /**
     * The pattern goes straight to SimpleDateFormat, which throws IllegalArgumentException for an
     * invalid pattern; the output uses the default time zone and locale.
     */
    public String getUpdatedAtInFormat(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // Seconds become milliseconds, so 1,500,000,000 seconds becomes 1,500,000,000,000 ms; the
        // multiplication is done in long.
        return simpleDateFormat.format(new Date(updatedAtInSeconds * 1000));
    }

    /**
     * Applies the same currency and grouping rules as getPriceString to value and
     * valueCurrencyCode.
     */
    public String getValueString() {
        String currencyCode = valueCurrencyCode == 0 ? "IDR" : "USD";
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return String.format("%s %s", currencyCode, decimalFormat.format(value));
    }

    /**
     * Applies the same rules to minimumBooking with its own currency code, so the three amounts
     * can each show a different currency.
     */
    public String getMinimumBookingString() {
        String currencyCode = minimumBookingCurrencyCode == 0 ? "IDR" : "USD";
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return String.format("%s %s", currencyCode, decimalFormat.format(minimumBooking));
    }

    /**
     * Expects validUntil as year-month-day. The parse starts at the beginning of the string and
     * ignores trailing text, so a value with a time after the date still parses.
     */
    public String getValidUntilWithFormat(String format) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat newFormat = new SimpleDateFormat(format);
        Date formattedDate = null;
        try {
            formattedDate = dateFormat.parse(validUntil);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        // formattedDate is null only when parsing threw. In that case the stack trace has been
        // printed and the raw validUntil string is returned unchanged.
        if (formattedDate == null) {
            return validUntil;
        }
        return newFormat.format(formattedDate);
    }

    /**
     * False only for the five codes PENDING_APPROVAL through OFFER_ENDED; any other value,
     * including N_A and DROPPED, returns true.
     */
    public boolean hasInvoice() {
        return status != Status.PENDING_APPROVAL
                && status != Status.APPROVED
                && status != Status.OFFERED
                && status != Status.CANCELLED
                && status != Status.OFFER_ENDED;
    }

    /**
     * Narrows hasInvoice by also excluding PENDING_PAYMENT, AWAITING_VERIFICATION and
     * VERIFICATION_FAILED. For example, PENDING_PAYMENT has an invoice but no receipt, while
     * PURCHASED or REFUNDED has both.
     */
    public boolean hasReceipt() {
        return hasInvoice()
                && status != Status.PENDING_PAYMENT
                && status != Status.AWAITING_VERIFICATION
                && status != Status.VERIFICATION_FAILED;
    }

    /**
     * Android looks up this Parcelable factory by the name CREATOR. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array filled with nulls.
     */
    public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel in) {
            return new Voucher(in);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };

}
