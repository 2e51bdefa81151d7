/*
 * Holds one user's profile as it arrives from the server as JSON and moves between screens through
 * Parcels. Gson fills the fields, using each @SerializedName key where one is given and otherwise
 * the field name. The @Parcel annotation pairs the class with UserModel$$Parcelable, which reads
 * and writes these package-private fields directly. Most accessors return fields as stored. A few
 * derive values: a default id, the preferred cover, numeric prices, a mobile contact, and data
 * unwrapped from nested item wrappers.
 */
package com.bellavex.android.api.oldModel;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.hilda.BwcUserItem;
import com.bellavex.android.api.oldModel.mvp.qrcode.UserQRCodeModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class UserModel {

    /**
     * Boxed so that a missing id can stay null; getId reports null as 0.
     */
    @SerializedName("id")
    Long id;

    @SerializedName("weddingDate")
    DateTime weddingDate;

    @SerializedName("settings")
    SettingsItem settings;

    @SerializedName("weddingSize")
    long weddingSize;

    @SerializedName("currencyId")
    long currencyId;

    @SerializedName("weddingCity")
    long weddingCity;

    @SerializedName("weddingCountries")
    long weddingCountries;

    @SerializedName("slug")
    String slug;

    @SerializedName("displayName")
    String displayName;

    /**
     * Filled from the JSON key "type", not "userType".
     */
    @SerializedName("type")
    String userType;

    @SerializedName("sessionId")
    String sessionId;

    /**
     * Filled from the JSON key "socmed".
     */
    @SerializedName("socmed")
    SocialMediaItem socialMedia;

    @SerializedName("priceStart")
    String priceStart;

    @SerializedName("priceEnd")
    String priceEnd;

    /**
     * Filled from the JSON key "countryOfOrigin". getCountryOfOrigin does not read this field and
     * goes through account instead.
     */
    @SerializedName("countryOfOrigin")
    CountryItem country;

    @SerializedName("account")
    AccountItem account;

    String coverMedia;

    String cover;

    String email;

    String fullName;

    String mobilePhone;

    ContactCollection contacts;

    boolean isSpecialUser;

    boolean isNewUser;

    VendorModel.Status status;

    int totalInspiration;

    int totalSaveVendor;

    int totalReview;

    BwcUserItem bwcUser;

    boolean hildaEligibility;

    SupportItem support;

    public boolean isHildaEligibility() {
        return hildaEligibility;
    }

    public void setHildaEligibility(boolean hildaEligibility) {
        this.hildaEligibility = hildaEligibility;
    }

    /**
     * Returns 0 when no id was set, so callers always get a primitive and no unboxing of null
     * happens.
     */
    public long getId() {
        return id == null ? 0L : id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserType() {
        return userType;
    }

    public AccountItem getAccount() {
        return account;
    }

    public CountryItem getCountry() {
        return country;
    }

    /**
     * Prefers coverMedia and falls back to cover when coverMedia is null or empty.
     */
    public String getCover() {
        return TextUtils.isEmpty(coverMedia) ? cover : coverMedia;
    }

    public String getCoverMedia() {
        return coverMedia;
    }

    public int getTotalInspiration() {
        return totalInspiration;
    }

    public int getTotalSaveVendor() {
        return totalSaveVendor;
    }

    public int getTotalReview() {
        return totalReview;
    }

    public VendorModel.Status getStatus() {
        return status;
    }

    public SocialMediaItem getSocialMedia() {
        return socialMedia;
    }

    public ContactCollection getContacts() {
        return contacts;
    }

    public void setSocialMedia(SocialMediaItem socialMedia) {
        this.socialMedia = socialMedia;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * Returns the first contact named "Mobile", in any case, whose detail splits on single spaces
     * into exactly two parts; otherwise returns null. For example, "+62 81234" passes, while
     * "81234" (one part) and "+62 812 34" (three parts) are skipped.
     */
    public ContactModel getFirstContact() {
        if (contacts == null) return null;
        List<ContactModel> contactModels = contacts.getData();
        if (contactModels != null) {
            for (ContactModel contactModel : contactModels) {
                if (contactModel.getName().equalsIgnoreCase("Mobile")) {
                    String detail = contactModel.getDetail();
                    String[] sizeCheck = detail.split(" ");
                    if (sizeCheck.length == 2) return contactModel;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the contact whose id equals the model's id, keeping its position, or appends the
     * model when no id matches. A null contacts collection is first replaced by an empty one. This
     * happens even when the model is null, and then nothing else changes.
     */
    public void updateContact(ContactModel model) {
        List<ContactModel> contactModelList;
        if (contacts == null) {
            contacts = new ContactCollection();
            contactModelList = contacts.contacts = new ArrayList<>();
        } else
            contactModelList = contacts.getData();

        if (model != null) {
            int index = 0;
            // After this loop, index equals the list size only when no id matched, which selects
            // append over replace.
            for (ContactModel contactModel : contactModelList) {
                if (contactModel.getId().equals(model.getId()))
                    break;
                index++;
            }
            if (index < contactModelList.size()) {
                contactModelList.set(index, model);
            } else {
                contactModelList.add(model);
            }
        }
    }

    public BwcUserItem getBwcUser() {
        return bwcUser;
    }

    public void setBwcUser(BwcUserItem bwcUser) {
        this.bwcUser = bwcUser;
    }

    /**
     * Null or empty text gives 0.0. Other text is parsed with Double.parseDouble, which throws
     * NumberFormatException if the text is not a number; getPriceEnd below follows the same rule.
     */
    public double getPriceStart() {
        return TextUtils.isEmpty(priceStart) ? 0.0 : Double.parseDouble(priceStart);
    }

    public double getPriceEnd() {
        return TextUtils.isEmpty(priceEnd) ? 0.0 : Double.parseDouble(priceEnd);
    }

    public long getCurrencyId() {
        return currencyId;
    }

    public long getWeddingCity() {
        return weddingCity;
    }

    public long getWeddingCountries() {
        return weddingCountries;
    }

    public DateTime getWeddingDate() {
        return weddingDate;
    }

    public long getWeddingSize() {
        return weddingSize;
    }

    public SettingsItem getSettings() {
        return settings;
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

    public void setTotalInspiration(int totalInspiration) {
        this.totalInspiration = totalInspiration;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isSpecialUser() {
        return isSpecialUser;
    }

    /**
     * Follows account, then its data, its country and that country's data. Any exception along the
     * way, such as a null link, yields null instead.
     */
    public CountryModel getCountryOfOrigin() {
        try {
            return getAccount().getData().getCountry().getData();
        } catch (Exception e) {
            return null;
        }
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCountry(CountryItem country) {
        this.country = country;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCoverMedia(String coverMedia) {
        this.coverMedia = coverMedia;
    }

    /**
     * Builds the QR code model from the account data's id, email and full name, so account and its
     * data must be non-null here.
     */
    public UserQRCodeModel getUserQRCodeInfo() {
        return new UserQRCodeModel(getAccount().getData().getId(), getAccount().getData().getEmail(), getAccount().getData().getFullName());
    }

    /**
     * Unwraps the support item, or returns null when no support item is set.
     */
    public SupportModel getSupport() {
        return support == null ? null : support.getData();
    }

    public boolean isNewUser() {
        return isNewUser;
    }
}
