/*
 * Represents one contact entry parsed by Gson and written to Parcels by ContactModel$$Parcelable.
 * That class relies on the package-visible fields and on the no-argument constructor marked
 * @ParcelConstructor. The flags are boxed, so a missing JSON key leaves them null, and two of
 * their getters turn null into false. Equality and hashing use the id alone.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ContactModel {

    public static final String MOBILE_CONTACT_TYPE = "Mobile";

    /**
     * Gson reads status from the JSON values 1 and 0. toString gives "Verified" or "Unverified",
     * which differs from name().
     */
    public enum Status {
        @SerializedName("1")
        VERIFIED("Verified"),
        @SerializedName("0")
        UNVERIFIED("Unverified");

        String status;

        Status(String status){
            this.status = status;
        }

        @Override
        public String toString() {
            return status;
        }
    }

    @SerializedName("id")
    Long id;

    @SerializedName("name")
    String name;

    @SerializedName("detail")
    String detail;

    /**
     * Starts at 2 unless a constructor or setter changes it.
     */
    @SerializedName("contactTypeId")
    long contactTypeId = 2l;

    @SerializedName("primary")
    Boolean isPrimary;

    @SerializedName("business")
    Boolean isBusiness;

    @SerializedName("confirmationSent")
    Boolean confirmationSent;

    @SerializedName("status")
    Status status;

    @ParcelConstructor
    public ContactModel() {
    }

    public ContactModel(long id, long contactTypeId, String detail) {
        this.id = id;
        this.contactTypeId = contactTypeId;
        this.detail = detail;
    }

    public ContactModel(long contactTypeId, String detail) {
        this.contactTypeId = contactTypeId;
        this.detail = detail;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name  = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getContactTypeId() {
        return contactTypeId;
    }

    public void setContactTypeId(long contactTypeId) {
        this.contactTypeId = contactTypeId;
    }

    /**
     * Returns the boxed value and so may be null, unlike isBusiness and isConfirmationSent, which
     * return false for null.
     */
    public Boolean isPrimary() {
        return isPrimary;
    }

    public Boolean isBusiness() { return isBusiness != null && isBusiness; }

    public void setPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setBusiness(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
    /**
     * Only VERIFIED counts; both UNVERIFIED and a null status give false.
     */
    public boolean isVerified() {
        return status == Status.VERIFIED;
    }

    public Boolean isConfirmationSent() {
        return confirmationSent != null && confirmationSent.booleanValue();
    }

    public void setConfirmationSent(Boolean confirmationSent) {
        this.confirmationSent = confirmationSent;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false before the identity check.
        if (!(obj instanceof ContactModel)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        ContactModel other = (ContactModel) obj;

        // Compares ids only: two contacts with id 5 are equal whatever their details, and two
        // contacts with null ids are equal too.
        return other.getId() == null ? this.id == null : other.getId().equals(this.id);
    }

    @Override
    public int hashCode() {
        int hash = 31;

        // Keeps hashing consistent with equals: a null id hashes to 31, and id 5 gives 31 + 5 =
        // 36.
        hash += this.id == null ? 0 : this.id.hashCode();

        return hash;
    }
}
