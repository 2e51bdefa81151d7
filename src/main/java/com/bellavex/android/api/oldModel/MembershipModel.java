/*
 * Holds one membership as Gson reads it from JSON and as Parceler carries it between Android
 * components, and derives display facts from it. The status checks combine the membership Status
 * with the attached payment transaction. getFixedStatus runs isRejected, isPassedDueDate,
 * isExpired and isBeingProcessed in that order to pick a label. Day counts use Joda-Time cut to
 * the start of day, so only calendar days count. City and country ids fall back to the linked
 * service when not set directly.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.parceler.Parcel;

@Parcel
public class MembershipModel {
    long id;
    Status status;
    /**
     * The JSON key "membershipId" feeds this enum, whose constants carry their numeric codes as
     * serialized names. The key "membershipType" feeds the item object below instead.
     */
    @SerializedName("membershipId")
    MembershipType membershipType;
    @SerializedName("membershipType")
    MembershipTypeItem membershipTypeItem;
    @SerializedName("service")
    ServiceItem service;
    String countryName;
    String cityName;
    @SerializedName("vendorsServiceId")
    long vendorServiceId;
    DateTime startDate;
    DateTime endDate;
    @SerializedName("paymentsTransaction")
    PaymentTransactionItem paymentTransactionItem;

    long cityId;
    long countryId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public MembershipTypeItem getMembershipTypeItem() {
        return membershipTypeItem;
    }

    public void setMembershipTypeItem(MembershipTypeItem membershipTypeItem) {
        this.membershipTypeItem = membershipTypeItem;
    }

    /**
     * Builds a fresh MembershipTypeItem around a new MembershipTypeModel; setData stores that one
     * model in both of the item's fields.
     */
    public void setMembershipTypeItem(MembershipTypeModel.Id id, String name) {
        MembershipTypeModel membershipTypeModel = new MembershipTypeModel();
        membershipTypeModel.setId(id);
        membershipTypeModel.setName(name);

        MembershipTypeItem membershipTypeItem = new MembershipTypeItem();
        membershipTypeItem.setData(membershipTypeModel);

        this.membershipTypeItem = membershipTypeItem;
    }

    public MembershipType getMembershipType() {
        // Falls back to looking up the record's own id among the enum codes. A null field with id
        // 196 yields SILVER, and an id that matches no code yields null.
        return membershipType == null ? MembershipType.valueOf(id) : membershipType;
    }

    public void setMembershipType(MembershipType membershipType) {
        this.membershipType = membershipType;
    }

    public ServiceItem getService() {
        return service;
    }

    public void setService(ServiceItem service) {
        this.service = service;
    }

    public PaymentTransactionItem getPaymentTransactionItem() {
        return paymentTransactionItem;
    }

    public int getRemainingDays() {
        // Example: endDate tomorrow at 00:30 with now today at 23:00 gives 1, since both sides are
        // cut to midnight. A past or null endDate gives 0.
        int remainDays = 0;

        if (endDate != null) {
            DateTime now = DateTime.now().withTimeAtStartOfDay();
            DateTime expire = endDate.withTimeAtStartOfDay();
            remainDays = Days.daysBetween(now, expire).getDays();
        }

        return Math.max(0, remainDays);
    }

    public int getIntervalInDays() {
        // Returns -1 when either date is missing; an end before the start gives a negative count.
        int interval = -1;
        if (startDate != null && endDate != null) {
            DateTime start = startDate.withTimeAtStartOfDay();
            DateTime end = endDate.withTimeAtStartOfDay();
            interval = Days.daysBetween(start, end).getDays();
        }
        return interval;
    }

    public boolean isActive() {
        // Reads the membershipType field directly, so the id fallback of getMembershipType does
        // not apply here. A FREE membership needs no endDate.
        return status == Status.ACTIVE && (this.membershipType == MembershipType.FREE || (endDate != null && endDate.isAfterNow()));
    }

    public boolean isPending() {
        return this.status == Status.PENDING;
    }

    public boolean isRejected() {
        return status == Status.REJECTED;
    }

    public boolean isNew() {
        return status == Status.NEW;
    }

    public boolean isFree() {
        return this.membershipType == MembershipType.FREE;
    }

    public boolean isPassedDueDate() {
        // True when a payment is attached, was created two or more whole days ago, and has a
        // status whose text equals "Pending" ignoring case.
        return this.paymentTransactionItem != null &&
               Days.daysBetween(this.paymentTransactionItem.getData().getCreatedAt(), DateTime.now()).getDays() >= 2 &&
               this.paymentTransactionItem.getData().getStatus().toString().equalsIgnoreCase(Status.PENDING.toString());
    }

    public boolean isBeingProcessed() {
        // Credit card payments count as processing while their status is PENDING. Other payment
        // types need a creation under two days ago, a "Pending" status text and a confirmation
        // item. This two-day limit is the complement of isPassedDueDate, so a pending non-card
        // payment moves from processing to past due once two whole days have passed.
        return this.paymentTransactionItem != null &&
               (this.paymentTransactionItem.getData().getPaymentType().equals(PaymentTransactionModel.PaymentType.CREDITCARD) ?
                       this.paymentTransactionItem.getData().getStatus().equals(PaymentTransactionModel.Status.PENDING) :
                       Days.daysBetween(this.paymentTransactionItem.getData().getCreatedAt(), DateTime.now()).getDays() < 2 &&
                               this.paymentTransactionItem.getData().getStatus().toString().equalsIgnoreCase(Status.PENDING.toString()) &&
                               this.paymentTransactionItem.getData().getConfirmationItem() != null);
    }

    public boolean isExpired() {
        // With no payment attached this is false, even when the status is EXPIRED.
        return this.paymentTransactionItem != null &&
               ((this.status == Status.ACTIVE && this.paymentTransactionItem.getData().isExpired()) ||
                (this.status == Status.EXPIRED));
    }

    public String getFixedStatus() {
        // Order matters: a rejected or past-due membership gets null before the expiry and
        // processing checks run. Example: a PENDING membership with a card payment created today
        // and still pending returns "Awaiting Confirmation".
        if (isRejected() || isPassedDueDate()) {
            return null;
        } else if (isExpired()) {
            return Status.EXPIRED.toString();
        } else if (isBeingProcessed()) {
            return Status.PROCESSING.toString();
        }

        // Otherwise the result is the Status display text, such as "Active"; this step expects
        // status to be set.
        return status.toString();
    }

    public long getCityId() {
        // Zero or a negative value counts as unset. The linked service's city id is used when
        // present; otherwise the stored value comes back as is. getCountryId follows the same
        // rule.
        if (cityId > 0) {
            return cityId;
        } else {
            if (service != null && service.getData() != null) {
                return service.getData().getCityId();
            } else {
                return cityId;
            }
        }
    }

    public long getCountryId() {
        if (countryId > 0) {
            return countryId;
        } else {
            if (service != null && service.getData() != null) {
                return service.getData().getCountryId();
            } else {
                return countryId;
            }
        }
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCityName() {
        return cityName;
    }

    public long getVendorServiceId() {
        return vendorServiceId;
    }

    public enum MembershipType {
        @SerializedName("197") FREE(197),
        @SerializedName("195") LITE(195),
        @SerializedName("196") SILVER(196),
        @SerializedName("194") GOLD(194),
        @SerializedName("202") DIAMOND(202);

        /**
         * Reverse index from numeric code to constant, filled once by the static block below from
         * values().
         */
        private static final Map<Long, MembershipType> map = new HashMap<>();

        static {
            for (MembershipType e : MembershipType.values()) {
                map.put(e.getId(), e);
            }
        }

        private final long membershipTypeId;

        MembershipType(long membershipTypeId) {
            this.membershipTypeId = membershipTypeId;
        }

        public long getId() {
            return membershipTypeId;
        }

        /**
         * Overloads the built-in valueOf(String) and returns null for any code that no constant
         * carries.
         */
        public static MembershipType valueOf(long id) {
            return map.get(id);
        }
    }

    public enum Status {
        /**
         * The serialized names are the lowercase JSON values. The constructor text is only the
         * label returned by toString, and parcels store name(), so changing a label affects
         * neither.
         */
        @SerializedName("active") ACTIVE("Active"),
        @SerializedName("expired") EXPIRED("Expired"),
        @SerializedName("rejected") REJECTED("Rejected"),
        @SerializedName("pending") PENDING("Pending"),
        @SerializedName("processing") PROCESSING("Awaiting Confirmation"),
        @SerializedName("new") NEW("New");

        private final String status;

        Status(String status) {
            this.status = status;
        }

        public String toString() {
            return this.status;
        }
    }
}
