/*
 * Lists the parameter names that tracking events may carry, and each constant holds the exact
 * string written into the event Bundle. GTMEvent uses that string either as the whole Bundle key
 * (ScreenName, ButtonName) or as the last segment of a prefixed key.
 */
package com.bellavex.user.utils.tracker;

public enum GTMEventParamKey {
    /**
     * The string does not always match the constant name: HILDA_FROM writes "From", POPUP_SLUG
     * writes "Slug" and PREVIOUS_BUDGET_NAME writes "PreviousBudget", and IS_VENDOR's string
     * starts lowercase.
     */
    SCREEN_NAME("ScreenName"), BUTTON_NAME("ButtonName"), LOGGED_IN_ACCOUNT_ID("LoggedInAccountId"),
    LOGGED_IN_USER_ID("LoggedInUserId"), LOGGED_IN_USER_SLUG("LoggedInUserSlug"),
    LOGGED_IN_USER_COUNTRY("LoggedInUserCountry"), LOGGED_IN_DISPLAY_NAME("LoggedInDisplayName"),
    LOCALIZATION_ID("LocalizationId"), TRANSLATION_ID("TranslationId"), IS_VENDOR("isVendor"),
    USER_SLUG("UserSlug"), USER_ID("UserId"), VENDOR_SLUG("VendorSlug"), VENDOR_ID("VendorId"),
    VENDOR_BADGE_LABEL("VendorBadgeLabel"), BOARD_ID("BoardId"), BOARD_SLUG("BoardSlug"), BOARD_NAME("BoardName"),
    STATUS("Status"), CATEGORY("Category"), COLOR("Color"), COUNTRY("Country"), CITY("City"), CULTURAL("Cultural"),
    MODE("Mode"), PAGE("Page"), INSPIRATION_ID("InspirationId"), PROJECT_ID("ProjectId"),
    PROJECT_SLUG("ProjectSlug"), WORK_ID("WorkId"), WORK_SLUG("WorkSlug"), SORT("Sort"), KEY_WORD("KeyWord"),
    INSTAGRAM_ID("InstagramId"), HILDA_FROM("From"), HILDA_STEP("Step"), IMAGE_FROM("ImageFrom"),
    BUDGET("Budget"), VENDOR_NAME("VendorName"), IS_VIDEO("IsVideo"), IMAGE_URL("ImageUrl"), VIDEO_URL("VideoUrl"),
    VENDOR_INSTAGRAM_ID("VendorInstagramId"), TYPE("Type"), ITEM_ID("ItemId"), MEDIA_ID("MediaId"), MESSAGE("Message"),
    TARGET_ID("TargetId"), MESSAGE_BADGE("MessageBadge"), NOTIF_BADGE("NotifBadge"), EVENT_SLUG("EventSlug"),
    EVENT_ID("EventId"), EVENT_TYPE("EventType"), EVENT_TITLE("EventTitle"), URL("Url"), POPUP_SLUG("Slug"),
    ID("Id"), SECTION("Section"), FILTER_NAME("FilterName"), FILTER_VALUE("FilterValue"), ARTICLE_ID("ArticleId"),
    ARTICLE_SLUG("ArticleSlug"), WEDDING_DETAILS_USER_STATUS("WeddingDetailsUserStatus"),
    TOTAL_SELECTED_CATEGORIES("TotalSelectedCategories"), PREVIOUS_BUDGET_NAME("PreviousBudget"),
    SELECTED_BUDGET_NAME("SelectedBudget"), BLOG_ID("BlogId");

    /**
     * Changing a string changes every Bundle key built from it, so constants can be renamed freely
     * but their values must stay stable.
     */
    String eventParamKey;

    GTMEventParamKey(String value) {
        this.eventParamKey = value;
    }

    public String getEventParamKey() {
        return this.eventParamKey;
    }
}
