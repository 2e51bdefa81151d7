/*
 * Holds a set of settings values read from JSON, with each field filled by Gson through a
 * @SerializedName key that here always matches the field name. Nearly every value is an int;
 * instagramId is a long and whitelisted is the single boolean. isShowingInstagram compares two of
 * the ints against 1 and 0. The fields are package-private, so SettingsModel$$Parcelable in the
 * same package reads and writes them without the accessors.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SettingsModel {
    /**
     * Like the other int settings here, this holds whatever integer the JSON supplies; nothing in
     * this class limits it to 0 or 1. A key absent from the JSON leaves the field at its Java
     * default of 0.
     */
    @SerializedName("monthlyStats")
    int monthlyStats;
    @SerializedName("weeklyStats")
    int weeklyStats;
    @SerializedName("marketingAnnouncement")
    int marketingAnnouncement;
    @SerializedName("importantNewsPushNotif")
    int importantNewsPushNotif;
    @SerializedName("promotionalNewsletter")
    int promotionalNewsletter;
    @SerializedName("messagePushNotif")
    int messagePushNotif;
    @SerializedName("reviewsPushNotif")
    int reviewsPushNotif;
    /**
     * isShowingInstagram requires this to be exactly 1.
     */
    @SerializedName("instagramFeed")
    int instagramFeed;
    /**
     * This is the only long field. The parcel adapter uses writeLong and readLong for it, so
     * changing its type means changing both sides of SettingsModel$$Parcelable.
     */
    @SerializedName("instagramId")
    long instagramId;
    /**
     * isShowingInstagram requires exactly 0 here, so any non-zero value, not only 1, makes it
     * return false.
     */
    @SerializedName("instagramPrivate")
    int instagramPrivate;
    @SerializedName("projectPushNotif")
    int projectPushNotif;
    @SerializedName("planPushNotif")
    int planPushNotif;
    @SerializedName("journeyTips")
    int journeyTips;
    @SerializedName("marketingVendorOfTheWeek")
    int marketingVendorOfTheWeek;
    @SerializedName("marketingOther")
    int marketingOther;
    @SerializedName("journeyOther")
    int journeyOther;
    @SerializedName("subscriptionCredit")
    int subscriptionCredit;
    @SerializedName("subscriptionOther")
    int subscriptionOther;
    /**
     * This is the only boolean; the parcel adapter stores it as 1 or 0. It has a getter but no
     * setter, so it changes only through Gson or direct field access within this package.
     */
    @SerializedName("whitelisted")
    boolean whitelisted;
    @SerializedName("profilePushNotif")
    int profilePushNotif;
    @SerializedName("viewEmail")
    int viewEmail;
    @SerializedName("viewPhone")
    int viewPhone;
    @SerializedName("viewWebsite")
    int viewWebsite;
    @SerializedName("viewSocmed")
    int viewSocmed;
    @SerializedName("receiveNewMessage")
    int receiveNewMessage;
    @SerializedName("replyReview")
    int replyReview;
    /**
     * This field has a getter but no setter; it is filled by Gson or by direct field access in
     * SettingsModel$$Parcelable.
     */
    @SerializedName("inspirationCommentPushNotif")
    int inspirationCommentPushNotif;

    /**
     * Apart from isShowingInstagram, each accessor below only gets or sets one field, with no
     * validation or conversion.
     */
    public int getReplyReview() {
        return replyReview;
    }

    public void setReplyReview(int replyReview) {
        this.replyReview = replyReview;
    }

    public int getReceiveNewMessage() {
        return receiveNewMessage;
    }

    public void setReceiveNewMessage(int receiveNewMessage) {
        this.receiveNewMessage = receiveNewMessage;
    }

    public int getInspirationCommentPushNotif() {
        return inspirationCommentPushNotif;
    }

    public int getMarketingVendorOfTheWeek() {
        return marketingVendorOfTheWeek;
    }

    public void setMarketingVendorOfTheWeek(int marketingVendorOfTheWeek) {
        this.marketingVendorOfTheWeek = marketingVendorOfTheWeek;
    }

    public int getMarketingAnnouncement() {
        return marketingAnnouncement;
    }

    public void setMarketingAnnouncement(int marketingAnnouncement) {
        this.marketingAnnouncement = marketingAnnouncement;
    }

    public int getMarketingOther() {
        return marketingOther;
    }

    public void setMarketingOther(int marketingOther) {
        this.marketingOther = marketingOther;
    }

    public int getMonthlyStats() {
        return monthlyStats;
    }

    public void setMonthlyStats(int monthlyStats) {
        this.monthlyStats = monthlyStats;
    }

    public int getWeeklyStats() {
        return weeklyStats;
    }

    public void setWeeklyStats(int weeklyStats) {
        this.weeklyStats = weeklyStats;
    }

    public int getViewPhone() {
        return viewPhone;
    }

    public void setViewPhone(int viewPhone) {
        this.viewPhone = viewPhone;
    }

    public int getViewEmail() {
        return viewEmail;
    }

    public void setViewEmail(int viewEmail) {
        this.viewEmail = viewEmail;
    }

    public int getViewSocmed() {
        return viewSocmed;
    }

    public void setViewSocmed(int viewSocmed) {
        this.viewSocmed = viewSocmed;
    }

    public int getViewWebsite() {
        return viewWebsite;
    }

    public void setViewWebsite(int viewWebsite) {
        this.viewWebsite = viewWebsite;
    }

    public int getJourneyOther() {
        return journeyOther;
    }

    public void setJourneyOther(int journeyOther) {
        this.journeyOther = journeyOther;
    }

    public int getSubscriptionCredit() {
        return subscriptionCredit;
    }

    public void setSubscriptionCredit(int subscriptionCredit) {
        this.subscriptionCredit = subscriptionCredit;
    }

    public int getSubscriptionOther() {
        return subscriptionOther;
    }

    public void setSubscriptionOther(int subscriptionOther) {
        this.subscriptionOther = subscriptionOther;
    }

    public int getPromotionalNewsletter() {
        return promotionalNewsletter;
    }

    public void setPromotionalNewsletter(int promotionalNewsletter) {
        this.promotionalNewsletter = promotionalNewsletter;
    }

    public int getInstagramFeed() {
        return instagramFeed;
    }

    public void setInstagramFeed(int instagramFeed) {
        this.instagramFeed = instagramFeed;
    }

    public int getMessagePushNotif() {
        return messagePushNotif;
    }

    public void setMessagePushNotif(int messagePushNotif) {
        this.messagePushNotif = messagePushNotif;
    }

    public int getProfilePushNotif() {
        return profilePushNotif;
    }

    public void setProfilePushNotif(int profilePushNotif) {
        this.profilePushNotif = profilePushNotif;
    }

    public int getPlanPushNotif() {
        return planPushNotif;
    }

    public void setPlanPushNotif(int planPushNotif) {
        this.planPushNotif = planPushNotif;
    }

    public int getReviewsPushNotif() {
        return reviewsPushNotif;
    }

    public void setReviewsPushNotif(int reviewsPushNotif) {
        this.reviewsPushNotif = reviewsPushNotif;
    }

    public long getInstagramId() {
        return instagramId;
    }

    public void setInstagramId(long instagramId) {
        this.instagramId = instagramId;
    }

    public int getInstagramPrivate() {
        return instagramPrivate;
    }

    public void setInstagramPrivate(int instagramPrivate) {
        this.instagramPrivate = instagramPrivate;
    }

    public int getProjectPushNotif() {
        return projectPushNotif;
    }

    public void setProjectPushNotif(int projectPushNotif) {
        this.projectPushNotif = projectPushNotif;
    }

    public int getImportantNewsPushNotif() {
        return importantNewsPushNotif;
    }

    public void setImportantNewsPushNotif(int importantNewsPushNotif) {
        this.importantNewsPushNotif = importantNewsPushNotif;
    }

    public int getJourneyTips() {
        return journeyTips;
    }

    public void setJourneyTips(int journeyTips) {
        this.journeyTips = journeyTips;
    }

    /**
     * Returns true only when instagramFeed is exactly 1 and instagramPrivate is exactly 0. For
     * example, feed 1 and private 0 give true, feed 1 and private 1 give false, and feed 2 and
     * private 0 also give false, because the test is equality rather than non-zero. It reads
     * through the getters, not the fields.
     */
    public boolean isShowingInstagram() {
        return getInstagramFeed() == 1 && getInstagramPrivate() == 0;
    }

    /**
     * There is no matching setter; the value comes from JSON or from the parcel adapter.
     */
    public boolean isWhitelisted() {
        return whitelisted;
    }
}
