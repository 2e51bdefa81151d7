/*
 * Holds one saved vendor as parsed from JSON: identity, location, membership, counters and contact
 * data. A few boolean helpers are built from those fields. isHasPhoneNumber, isHasPriceList and
 * isHasMembershipOrContactCredit each derive a yes-or-no answer from one field or a pair of
 * fields. MembershipName maps the tier strings in the JSON to enum constants.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SavedVendorModel {

    private long saveVendorId;
    private String name;
    private String slug;
    /**
     * isDiamond and isFollowBellavex are stored as ints, not booleans, and their getters hand back
     * the raw number.
     */
    private int isDiamond;
    private int isFollowBellavex;
    private String categoryName;
    private String budgetName;
    private String cityName;
    private String countryName;
    private int totalReview;
    private float totalRating;
    private int totalPricelist;
    private long id;
    private String photoUrl;
    private long accountId;
    private MembershipName membershipName;
    private int totalView;
    private int totalLove;
    private String mobilePhone;
    private int contactCredit;
    private boolean whitelisted;
    private String uuid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSaveVendorId() {
        return saveVendorId;
    }

    public void setSaveVendorId(long saveVendorId) {
        this.saveVendorId = saveVendorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getIsDiamond() {
        return isDiamond;
    }

    public void setIsDiamond(int isDiamond) {
        this.isDiamond = isDiamond;
    }

    public int getIsFollowBellavex() {
        return isFollowBellavex;
    }

    public void setIsFollowBellavex(int isFollowBellavex) {
        this.isFollowBellavex = isFollowBellavex;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBudgetName() {
        return budgetName;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getTotalReview() {
        return totalReview;
    }

    public void setTotalReview(int totalReview) {
        this.totalReview = totalReview;
    }

    public float getTotalRating() {
        return totalRating;
    }

    /**
     * This takes an int while the field is a float, so the value widens on assignment; for
     * example, 4 is stored as 4.0f.
     */
    public void setTotalRating(int totalRating) {
        this.totalRating = totalRating;
    }

    public int getTotalPricelist() {
        return totalPricelist;
    }

    public void setTotalPricelist(int totalPricelist) {
        this.totalPricelist = totalPricelist;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public SavedVendorModel.MembershipName getMembershipName() {
        return membershipName;
    }

    public void setMembershipName(SavedVendorModel.MembershipName membershipName) {
        this.membershipName = membershipName;
    }

    public int getTotalView() {
        return totalView;
    }

    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }

    public int getTotalLove() {
        return totalLove;
    }

    public void setTotalLove(int totalLove) {
        this.totalLove = totalLove;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getContactCredit() {
        return contactCredit;
    }

    public void setContactCredit(int contactCredit) {
        this.contactCredit = contactCredit;
    }

    public boolean isHasPhoneNumber() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both give false
        // here. A string of only spaces still counts as a number.
        return !TextUtils.isEmpty(mobilePhone);
    }

    public boolean isHasMembershipOrContactCredit() {
        // True when a tier other than FREE is set, or when contactCredit is above zero. Example: a
        // null tier with credit 0 gives false, FREE with credit 2 gives true, and GOLD with credit
        // 0 gives true.
        if((null != membershipName
                && membershipName != MembershipName.FREE)
                || (contactCredit > 0)) {
            return true;
        }

        return false;
    }

    public boolean isHasPriceList() {
        // A zero or negative count both mean no price list.
        return (totalPricelist > 0);
    }

    public boolean isWhitelisted() {
        // whitelisted and uuid have getters but no setters in this class.
        return whitelisted;
    }

    public String getUuid() {
        return uuid;
    }

    public enum MembershipName {
        @SerializedName("Free")
        FREE,
        @SerializedName("Lite")
        LITE,
        @SerializedName("Silver")
        SILVER,
        @SerializedName("Gold")
        GOLD,
        @SerializedName("Diamond")
        DIAMOND
    }
}
