/*
 * Holds one review as mapped from JSON by Gson and carried in Parcels through
 * ReviewModel$$Parcelable. Most getters return fields directly, but some derive values. The
 * description is Java-unescaped. Reply details are pulled through the nested ReviewReplyItem with
 * a null check at each level. Report state comes from the ReportCollection. The
 * registered-reviewer check combines reviewerStatus with the reviewer account's data. Every setter
 * only assigns its one field.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.parceler.Parcel;

@Parcel
public class ReviewModel {

    @SerializedName("id")
    long id;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
    @SerializedName("rating")
    int rating;
    @SerializedName("createdAt")
    DateTime createdAt;
    @SerializedName("updatedAt")
    DateTime updatedAt;
    @SerializedName("status")
    int status;
    /**
     * Filled from the JSON key reviewerAccountId, not accountId; account and reportCollection
     * below likewise map from reviewerAccount and reports.
     */
    @SerializedName("reviewerAccountId")
    long accountId;
    @SerializedName("vendorId")
    long vendorId;
    @SerializedName("coupleNames")
    String coupleNames;
    @SerializedName("vendor")
    AccountItem vendor;
    @SerializedName("reviewerAccount")
    AccountItem account;
    @SerializedName("isInjected")
    boolean isInjected;
    @SerializedName("isHilda")
    boolean isHilda;
    @SerializedName("reports")
    ReportCollection reportCollection;
    @SerializedName("reviewReply")
    ReviewReplyItem mReviewReplyItem;
    @SerializedName("reviewerRole")
    ReviewerRoleItem reviewerRoleModel;
    /**
     * With no annotation, Gson matches this field by its own name; in this class it is read only
     * by isReviewerRegisteredAccount and has no getter or setter.
     */
    String reviewerStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        // Turns Java escape sequences in the stored text into real characters, so a literal
        // backslash followed by n becomes a line break; a null description stays null.
        return StringEscapeUtils.unescapeJava(description);
    }

    public int getRating() {
        return rating;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public int getStatus() {
        return status;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public String getCoupleNames() {
        return coupleNames;
    }

    public AccountItem getVendor() {
        return vendor;
    }

    public AccountItem getAccount() {
        return account;
    }

    public void setAccount(AccountItem account) {
        this.account = account;
    }

    public ReviewerRoleItem getReviewerRoleItem() {
        return reviewerRoleModel;
    }

    public ReportCollection getReportCollection() {
        return reportCollection;
    }

    public ReviewReplyItem getReviewReplyItem() {
        return mReviewReplyItem;
    }

    public void setReportCollection(ReportCollection reportCollection) {
        this.reportCollection = reportCollection;
    }

    public void setReviewerRoleModel(ReviewerRoleItem reviewerRoleModel) {
        this.reviewerRoleModel = reviewerRoleModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public void setCoupleNames(String coupleNames) {
        this.coupleNames = coupleNames;
    }

    public void setVendor(AccountItem vendor) {
        this.vendor = vendor;
    }

    public void setReviewReplyItem(ReviewReplyItem mReviewReplyItem) {
        this.mReviewReplyItem = mReviewReplyItem;
    }

    public boolean isInjected() {
        return isInjected;
    }

    public void setIsInjected(boolean injected) {
        isInjected = injected;
    }

    public boolean isHilda() { return isHilda; }

    /**
     * Each reply accessor goes through ReviewReplyItem.getData, which falls back from data to
     * reviewReply, and yields null or 0 when there is no reply.
     */
    public String getReviewReplyDescription() {
        if (mReviewReplyItem != null && mReviewReplyItem.getData() != null) {
            return mReviewReplyItem.getData().getDescription();
        }
        return null;
    }

    public DateTime getRepliedAtDate() {
        if (mReviewReplyItem != null && mReviewReplyItem.getData() != null) {
            return mReviewReplyItem.getData().getUpdatedAt();
        }
        return null;
    }

    /**
     * Widens the reply's int id to long and returns 0 when there is no reply or no reply data.
     */
    public long getReplyId() {
        if (mReviewReplyItem != null && mReviewReplyItem.getData() != null) {
            return mReviewReplyItem.getData().getId();
        }
        return 0;
    }

    /**
     * Same lookup as getReplyId but keeps the int type of the reply id.
     */
    public int getReviewReplyId() {
        if (mReviewReplyItem != null && mReviewReplyItem.getData() != null) {
            return mReviewReplyItem.getData().getId();
        }
        return 0;
    }

    /**
     * Returns null unless the reply item, its data and its updatedAt all exist.
     */
    public String getReviewReplyDateInString() {
        if (getReviewReplyItem() != null
                && getReviewReplyItem().getData() != null
                && getReviewReplyItem().getData().getUpdatedAt() != null
        ) {
            // The pattern gives a two-digit day, the full month name and a four-digit year, with
            // the month name in the default locale.
            return getReviewReplyItem().getData().getUpdatedAt().toString(DateTimeFormat.forPattern("dd MMMM yyyy"));
        }
        return null;
    }

    /**
     * True only when the report list exists and has at least one entry; a null collection, null
     * list or empty list all give false.
     */
    public boolean hasBeenReported() {
        if (getReportCollection() != null
                && getReportCollection().getData() != null
                && getReportCollection().getData().size() != 0
        ) {
            return true;
        }
        return false;
    }

    /**
     * Unlike hasBeenReported, this returns null rather than an empty list when there are no
     * reports, so callers must null-check the result.
     */
    public List<ReportModel> getReports() {
        if (reportCollection != null && reportCollection.getData() != null) {
            return reportCollection.getData();
        }
        return null;
    }

    /**
     * The status compare is case-insensitive and false for a null status. Because of the
     * short-circuit, account is only dereferenced when the status matches, and in that case
     * account and its data must be non-null. A user account always counts, while a vendor account
     * counts only when its vendor status is PUBLISHED.
     */
    public boolean isReviewerRegisteredAccount() {
        return "RegisteredAccount".equalsIgnoreCase(reviewerStatus) &&
                (account.getData().isUser() ||
                        (account.getData().isVendor() && account.getData().getVendorStatus() == VendorModel.Status.PUBLISHED));
    }

    /**
     * Requires account and its data to be non-null.
     */
    public String getReviewerName() {
        return account.getData().getDisplayName();
    }
}
