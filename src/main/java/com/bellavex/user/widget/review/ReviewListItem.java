/*
 * Carries one review entry for display. It holds the reviewer's avatar, name, date text, rating,
 * role, couple and message; an optional reply given as its date and text; the review and reply
 * ids; and an account id, a reviewer type and several flags. The seventeen-argument constructor
 * sets all of these. After that, four values can still change through setters: the account id, the
 * injected flag, the account-info flag and the reviewer type. The rest are only read back.
 */
package com.bellavex.user.widget.review;

public class ReviewListItem {
    private String avatarImageUrl;
    private String userName;
    private String date;
    private float rating;
    private String role;
    private String couple;
    private String message;

    /**
     * The reply date and text are plain strings stored as given. Nothing here links them to each
     * other or checks that a reply exists.
     */
    private String hasRepliedDate;
    private String replyMessage;

    private long id;
    private long replyId;
    private boolean hasReported;
    private long accountId;
    private boolean injectedReview;
    private boolean accountInfoEnabled;
    private String reviewerType;
    private boolean isHilda;

    /**
     * Arguments are copied into the fields in the same order as they are declared. Several String,
     * long and boolean parameters sit next to each other, so swapped arguments still compile and
     * callers must match the order exactly.
     */
    public ReviewListItem(String avatarImageUrl, String userName, String date, float rating, String role,
                          String couple, String message, String hasRepliedDate, String replyMessage,
                          long id, long replyId, boolean hasReported, long accountId, boolean injectedReview,
                          boolean accountInfoEnabled, String reviewerType, boolean isHilda) {
        this.avatarImageUrl = avatarImageUrl;
        this.userName = userName;
        this.date = date;
        this.rating = rating;
        this.role = role;
        this.couple = couple;
        this.message = message;
        this.hasRepliedDate = hasRepliedDate;
        this.replyMessage = replyMessage;
        this.id = id;
        this.replyId = replyId;
        this.hasReported = hasReported;
        this.accountId = accountId;
        this.injectedReview = injectedReview;
        this.accountInfoEnabled = accountInfoEnabled;
        this.reviewerType = reviewerType;
        this.isHilda = isHilda;
    }

    /**
     * Leaves every field at its Java default: null strings, a rating and ids of 0, and false
     * flags. Only the four setters can fill values in afterwards.
     */
    public ReviewListItem() {
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getDate() {
        return date;
    }

    public float getRating() {
        return rating;
    }

    public String getRole() {
        return role;
    }

    public String getCouple() {
        return couple;
    }

    public String getMessage() {
        return message;
    }

    public String getHasRepliedDate() {
        return hasRepliedDate;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public long getId() {
        return id;
    }

    public long getReplyId() {
        return replyId;
    }

    public boolean isHasReported() {
        return hasReported;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public boolean isInjectedReview() {
        return injectedReview;
    }

    public void setInjectedReview(boolean injectedReview) {
        this.injectedReview = injectedReview;
    }

    public boolean isAccountInfoEnabled() {
        return accountInfoEnabled;
    }

    public void setAccountInfoEnabled(boolean accountInfoEnabled) {
        this.accountInfoEnabled = accountInfoEnabled;
    }

    public String getReviewerType() {
        return reviewerType;
    }

    public void setReviewerType(String reviewerType) {
        this.reviewerType = reviewerType;
    }

    /**
     * Returns the flag of the same name. It has no setter, so the value set at construction stays.
     */
    public boolean isHilda() {
        return isHilda;
    }
}
