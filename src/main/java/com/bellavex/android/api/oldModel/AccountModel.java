/*
 * Account record that Gson fills from JSON and Parceler carries through Android parcels, covering
 * both user and vendor accounts, told apart by the type string. Several getters fall back to the
 * nested accountable account when a local field is empty or unset: the display name, the vendor
 * status and the user and vendor ids. userId and vendorId use -1 to mean unset.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel public class AccountModel {

    /**
     * type is compared with these ignoring case, so Vendor or VENDOR also counts as a vendor.
     */
    public static final String USER_TYPE = "user";
    public static final String VENDOR_TYPE = "vendor";

    long accountId;
    String mobilePhone;
    /**
     * -1 means unset; getUserId and getVendorId then fall back to accountable's id.
     */
    long userId = -1;
    long vendorId = -1;
    long votes;
    long totalViews;
    @SerializedName("id") public long id;
    MembershipCollection memberships;
    /**
     * account and accountable are AccountItem wrappers whose getData yields another AccountModel,
     * so these fields can form chains of models.
     */
    @SerializedName("account") public AccountItem account;
    @SerializedName("vendor") public
    VendorItem vendor;
    @SerializedName("accountable") public AccountItem accountable;
    @SerializedName("cover") public String cover;
    @SerializedName("fullName") public String fullName;
    public String coverMedia;
    @SerializedName("isVerified") public Boolean isVerified;
    @SerializedName("type") String type;
    @SerializedName("email") public String email;
    @SerializedName("displayName") String displayName;
    @SerializedName("businessName") String businessName;
    @SerializedName("countryOfOrigin") CountryItem country;
    VendorModel.Status vendorStatus;
    /**
     * Gson fills this from either the status key or the accountStatus key in the JSON.
     */
    @SerializedName(value = "status", alternate = "accountStatus") VendorModel.Status status;
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    @SerializedName("lastLogin") public DateTime lastLogin;
    @SerializedName("lastPost") public DateTime lastPost;

    String vendorBusinessName;
    String rating;
    String imageUrl;
    String uuid;
    long totalTaggedProjects;
    long totalProjects;
    int totalPriceList;
    int totalFaqs;
    int totalReviews;
    int isFollowBellavex;
    int contactCredit;
    DateTime createdAt;
    DateTime updatedAt;
    String sessionId;
    boolean isGhostUser;
    boolean isSpecialUser;
    String slug;
    ServiceItem mainService;

    public long getId() {
        return id;
    }

    /**
     * isVerified must be non-null here, because the Boolean is unboxed on return.
     */
    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Prefers coverMedia, and falls back to cover only when coverMedia is null or empty.
     */
    public String getCover() {
        return TextUtils.isEmpty(coverMedia) ? cover : coverMedia;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getBusinessName() {
        return businessName;
    }

    public AccountItem getAccount() {
        return account;
    }

    public AccountItem getAccountable() {
        return accountable;
    }

    public boolean isHasAccountable() {
        return accountable != null;
    }

    /**
     * Used only when displayName is empty: vendors fall back to vendorBusinessName, or to
     * accountable's display name when that is empty too and accountable has data; every other
     * type, null included, falls back to fullName. Example: type vendor, with displayName and
     * vendorBusinessName both null and accountable data whose display name is Shop, returns Shop.
     */
    public String getDisplayName() {

        if (TextUtils.isEmpty(displayName)) {
            if (isVendor()) {
                if (TextUtils.isEmpty(vendorBusinessName) && accountable != null
                        && accountable.getData() != null) {
                    return accountable.getData().getDisplayName();
                }
                // Can return null or empty when neither the business name nor accountable supplies
                // a value.
                return vendorBusinessName;
            } else {
                return fullName;
            }
        }

        return displayName;
    }

    public String getType() {
        return type;
    }

    public VendorItem getVendor() {
        return vendor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAccountable(AccountItem accountable) {
        this.accountable = accountable;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public VendorModel.Status getStatus() {
        return status;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setStatus(VendorModel.Status status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Calling equalsIgnoreCase on the constant makes a null type return false instead of throwing.
     */
    public boolean isUser() {
        return USER_TYPE.equalsIgnoreCase(type);
    }

    public boolean isVendor() {
        return VENDOR_TYPE.equalsIgnoreCase(type);
    }

    public CountryItem getCountry() {
        return country;
    }

    /**
     * A local vendorStatus wins; otherwise this returns the accountable model's status (not its
     * vendorStatus), or null when there is no accountable data.
     */
    public VendorModel.Status getVendorStatus() {
        if (vendorStatus != null) {
            return vendorStatus;
        } else {
            if (accountable != null && accountable.getData() != null) {
                return accountable.getData().getStatus();
            }
            return null;
        }
    }

    /**
     * Example: userId -1 with accountable data whose id is 42 returns 42; with no accountable data
     * it returns -1.
     */
    public long getUserId() {
        if (userId != -1) {
            return userId;
        } else {
            if (accountable != null && accountable.getData() != null) {
                return accountable.getData().getId();
            }
            return -1;
        }
    }

    /**
     * Uses the same fallback to accountable's id as getUserId, so when neither local id is set
     * both methods return the same value.
     */
    public long getVendorId() {
        if (vendorId != -1) {
            return vendorId;
        } else {
            if (accountable != null && accountable.getData() != null) {
                return accountable.getData().getId();
            }
            return -1;
        }
    }

    public boolean isGhostUser(){ return isGhostUser;}
    public boolean isSpecialUser() { return isSpecialUser; }
    public String getSlug() { return slug; }

    /**
     * Compares the country ISO code ignoring case; country and its data must be non-null, and the
     * same holds for the ID and PH checks below.
     */
    public boolean isSGUser() {
        return getCountry().getData().getIso().equalsIgnoreCase("SG");
    }

    public boolean isIDUser() {
        return getCountry().getData().getIso().equalsIgnoreCase("ID");
    }
    public boolean isPHUser() { return getCountry().getData().getIso().equalsIgnoreCase("PH"); }

    /**
     * Returns the list held by the memberships wrapper, so memberships must be set.
     */
    public List<MembershipModel> getMemberships() {
        return memberships.getData();
    }

    /**
     * Unwraps mainService, which must be non-null.
     */
    public ServiceModel getMainService(){ return  mainService.getData(); }
}
