/*
 * Holds app-wide constants: int request codes that pair an activity launch with the result it gets
 * back, and string keys under which screens put and read Intent extras, along with a few values
 * named as actions, intent filters or preference keys. Two pieces of code only meet when both use
 * the same constant, so these values work as a shared protocol between screens. Some keys hold the
 * same string, which makes them aliases for one entry. The class has no state and no methods.
 */
package com.bellavex.user.utils;

/**
 * Every member is a compile-time constant, so javac copies the value into each place that reads
 * it; after changing a value, recompile every module that reads it.
 */
public class Constant {

    /**
     * Each request code in this block differs from all the others, so a result handler can tell
     * which launch a result answers. A new code must avoid every existing value and stay within 16
     * bits (at most 65535), the range androidx Fragment request codes allow.
     */
    public static final int PICK_IMAGE_REQUEST_CODE = 2341;
    public static final int CROP_IMAGE_REQUEST_CODE = 7657;
    public static final int TAKE_PICTURE_REQUEST_CODE = 9653;

    public static final int WEDDING_SIZE_REQUEST_CODE = 1234;
    public static final int FILTER_CATEGORY_REQUEST_CODE = 2334;
    public static final int FILTER_COUNTRY_REQUEST_CODE = 1343;
    public static final int FILTER_COUNTRY_CODE_REQUEST_CODE = 7654;
    public static final int FILTER_CITY_REQUEST_CODE = 6345;
    public static final int FILTER_BUDGET_REQUEST_CODE = 2342;
    public static final int SORTING_REQUEST_CODE = 7643;
    public static final int FILTER_PAGE_REQUEST_CODE = 111;
    public static final int WEDDING_CURRENCY_REQUEST_CODE = 2234;
    public static final int FILTER_COLOR_REQUEST_CODE = 645;
    /**
     * The underscore is only a digit separator, so the value is 12213.
     */
    public static final int VERIFY_EMAIL_REQUEST_CODE = 12_213;
    public static final int FILTER_BLOG_CATEGORY_REQUEST_CODE = 2999;

    /**
     * 15533 and 15531 differ by two, so check any new code near them against both.
     */
    public static final int REQUEST_REVISION_QUOTATION_REQUEST_CODE = 15533;
    public static final int REJECT_QUOTATION_REQUEST_CODE = 15531;

    public static final int EDIT_REVIEW_REQUEST_CODE = 7733;

    public static final int SEND_MESSAGE_REQUEST_CODE = 123;
    public static final int SEND_REPORT_REQUEST_CODE = 124;
    public static final int WRITE_REVIEW_REQUEST_CODE = 125;

    public static final int SELECT_BOARD_REQUEST_CODE = 99;
    public static final int EDIT_BOARD_REQUEST_CODE = 78;
    public static final int CREATE_NEW_BOARD_REQUEST_CODE = 168;
    /**
     * This is an int like the request codes around it, despite the KEY suffix; its value 88
     * matches no other code here.
     */
    public static final int EDIT_INSPIRATION_REQUEST_KEY = 88;

    /**
     * This is also an int despite the KEY suffix; 201 matches no other code here.
     */
    public static final int INSPIRATION_DETAIL_REQUEST_KEY = 201;
    public static final int BOARD_DETAIL_REQUEST_CODE = 102;

    //filter extras key
    public static final String FILTER_MULTIPLE_OPTIONS_SELECTED_RESULT_EXTRAS_KEY = "filter multiple option result";
    /**
     * Bundle keys match by exact, case-sensitive string comparison, so the spaces and capitals
     * inside each value are part of the key.
     */
    public static final String FILTER_OPTION_SELECTED_RESULT_EXTRAS_KEY = "filter option result";
    public static final String FILTER_OPTION_ALL_SELECTED_RESULT_EXTRAS_KEY = "filter option all selected result";
    public static final String FILTER_OPTION_ALL_SELECTOR_EXTRAS_KEY = "all selector";
    public static final String FILTER_OPTION_LEFT_BUTTON_EXTRAS_KEY = "filter option left button";
    public static final String FILTER_OPTION_ALL_SELECTED_EXTRAS_KEY = "all selected";
    public static final String FILTER_OPTION_TYPE_EXTRAS_KEY = "filter option type";
    public static final String FILTER_OPTION_SEARCHABLE_EXTRAS_KEY = "filter option searchable";
    public static final String FILTER_OPTION_LIST_EXTRAS_KEY = "filter option list";
    public static final String FILTER_OPTION_RESOURCE_TYPE_EXTRAS_KEY = "filter option resource type";
    public static final String FILTER_OPTION_USE_ALPHABET_SCROLLER_KEY = "filter option use alphabet scroller";
    public static final String FILTER_SELECTION_TYPE_EXTRAS_KEY = "filter selection type";
    /**
     * This holds the same "selected ids" value as FILTER_SELECTED_ID_EXTRAS_KEY on the next line,
     * so both names address one extra: a value put under either name is read back under the other,
     * and when both are put into one Intent only the later put survives.
     */
    public static final String FILTER_OPTION_SELECTED_ID_EXTRAS_KEY = "selected ids";
    public static final String FILTER_SELECTED_ID_EXTRAS_KEY = "selected ids";
    public static final String FILTER_OPTION_ALLOW_MULTIPLE_EXTRAS_KEY = "allow multiple";
    public static final String FILTER_OPTION_WITH_ANIMATION_EXTRAS_KEY = "filter option with animation";
    public static final String SELECTED_OPTIONS_EXTRAS_KEY = "selected options";

    //filter bspay
    public static final String FILTER_BSPAY_KEY = "bspay";

    public static final String SORTING_SELECTED_ID_EXTRAS_KEY = "sorting selected id";

    /**
     * FILTER_EXTRAS_KEY below also holds "filter", so the two names refer to the same extra.
     */
    public static final String FILTER_KEY = "filter";

    public static final String ACCOUNT_ID_EXTRAS_KEY = "account id";
    public static final String INSTAGRAM_ID_EXTRAS_KEY = "instagram id";
    public static final String INSTAGRAM_MEDIA_ID_EXTRAS_KEY = "instagram media id";

    //category
    public static final String CATEGORY_EXTRAS_KEY = "category";
    /**
     * ARTICLE_CATEGORY_SLUG_EXTRAS_KEY holds the same "categorySlug" value, so a category slug and
     * an article category slug put into one Intent replace each other.
     */
    public static final String CATEGORY_SLUG_EXTRAS_KEY = "categorySlug";
    public static final String COLOR_EXTRAS_KEY = "color";

    //order columns
    public static final String SORT_EXTRAS_KEY = "sort";
    public static final String FILTER_EXTRAS_KEY = "filter";
    public static final String SORTING_EXTRAS_KEY = "sorting";

    public static final String BLOG_CATEGORY_EXTRAS_KEY = "blog category";
    //location
    public static final String COUNTRY_EXTRAS_KEY = "country";
    public static final String DEFAULT_COUNTRY_EXTRAS_KEY = "default country";
    public static final String COUNTRY_SLUG_EXTRAS_KEY = "countrySlug";
    public static final String CITY_EXTRAS_KEY = "city";
    public static final String CITY_SLUG_EXTRAS_KEY = "citySlug";
    public static final String BUDGET_EXTRAS_KEY = "budget";
    public static final String BUDGET_SLUG_EXTRAS_KEY = "budgetSlug";

    public static final String DELETED_COMMENT_ID_EXTRAS_KEY = "deleted comment id";

    //Messaging
    public static final String MESSAGE_SELECTED_SUBJECT_POSITION_EXTRAS_KEY = "selected subject";

    //user
    public static final String ACCOUNT_NAME_EXTRAS_KEY = "account name";
    public static final String ACCOUNTABLE_EXTRAS_KEY = "accountable";
    public static final String USER_SLUG_EXTRAS_KEY = "userSlug";

    /**
     * The values of these source-flag keys are upper case, unlike most keys here, and readers must
     * use the same case.
     */
    public static final String IS_FROM_FILTER_EXTRAS_KEY = "FROM FILTER";

    public static final String IS_FROM_HOME_DASHBOARD_EXTRAS_KEY = "FROM DASHBOARD";
    public static final String IS_FROM_VENDOR_LIST_EXTRAS_KEY = "FROM CATEGORY LSIT";
    public static final String IS_NEED_CUSTOM_AUTHORIZATION_EXTRAS_KEY = "NEED CUSTOM AUTH";
    public static final String TARGET_LOGGED_IN_ACCOUNT_ID_EXTRAS_KEY = "TARGET LOGGED IN ID";

    //project
    public static final String PROJECT_SLUG_EXTRAS_KEY = "projectSlug";
    public static final String PROJECT_ID_EXTRAS_KEY = "project id";
    public static final String PROJECT_MODEL_EXTRAS_KEY = "project model";
    public static final String VENDOR_SERVICES_EXTRAS_KEY = "vendor services";
    public static final String VENDOR_MAIN_CATEGORY_EXTRAS_KEY = "vendor main category";
    public static final String VENDOR_MAIN_CITY_EXTRAS_KEY = "vendor main city";
    public static final String VENDOR_SUBSCRIPTION_STATUS_EXTRAS_KEY = "vendor subscription status";

    //wedding
    public static final String WEDDING_SIZE_EXTRAS_KEY = "wedding size";
    public static final String WEDDING_DATA_OPTION_EXTRAS_KEY = "wedding data option";
    public static final String WEDDING_CURRENCY_SELECTED_EXTRAS_KEY = "selected currency";
    public static final String WEDDING_CURRENCY_LIST_EXTRAS_KEY = "wedding currency list";

    //vendor
    public static final String VENDOR_ID_EXTRAS_KEY = "vendor_id";
    public static final String VENDOR_NAME_EXTRAS_KEY = "vendor name";
    public static final String VENDOR_IMAGE_URI_EXTRAS_KEY = "vendor image uri";
    public static final String VENDOR_BUSINESS_NAME_EXTRAS_KEY = "vendorBusinessName";
    public static final String VENDOR_ABOUT_US_EXTRAS_KEY = "about us";
    public static final String VENDOR_SLUG_EXTRAS_KEY = "vendorSlug";
    /**
     * This is named as an action rather than an extra key; the exact string must be the same
     * everywhere it is used.
     */
    public static final String SAVED_VENDOR_DATA_CHANGED_ACTION = "saved vendor changed";
    public static final String SHOW_EMAIL_HAS_BEEN_VERIFIED = "email has been verified";

    //Work Album
    public static final String WORK_MEDIA_TYPE_EXTRAS_KEY = "media type";
    public static final String WORK_CAPTION_EXTRAS_KEY = "caption";
    public static final String WORK_IMAGE_URL_EXTRAS_KEY = "image url";
    public static final String WORK_VIDEO_URL_EXTRAS_KEY = "video url";
    public static final String WORK_MODEL_EXTRAS_KEY = "work model";

    //shared pref
    public static final String PREF_HILDA_BADGE_CLICKED = "hilda_badge_clicked";
    /**
     * Preference keys find data saved by earlier runs, so changing one of these strings leaves
     * values stored under the old key unread.
     */
    public static final String PREF_KEY_HILDA_BRIDE = "hilda_bride";

    public static final String BLOG_ARTICLE_SLUG_EXTRAS_KEY = "blogSlug";
    public static final String ARTICLE_CATEGORY_SLUG_EXTRAS_KEY = "categorySlug";
    public static final String BLOG_ARTICLE_ID_EXTRAS_KEY = "blog article id";
    public static final String INSPIRATION_ID_EXTRAS_KEY = "inspiration id";

    //Image Source
    public static final String IMAGE_SOURCE_EXTRAS_KEY = "image source";
    public static final String IS_FROM_USER_APP_EXTRAS_KEY = "fromUserApp";

    //search result
    public static final String SEARCH_RESULT_KEYWORD_EXTRAS_KEY = "KEYWORD";
    public static final String SEARCH_RESULT_TOTAL_RESULT_EXTRAS_KEY = "TOTAL RESULT";
    public static final String SEARCH_RESULT_TITLE_EXTRAS_KEY = "TITLE";

    public static final String HILDA_ANSWER_BODY_EXTRAS_KEY = "HILDA ASNWER BODY";

    public static final String HILDA_REQUEST_FROM_EXTRAS_KEY = "HILDA FROM";

    //pn
    public static final String IS_FROM_PUSH_NOTIFICATION = "from push";
    public static final String SHOULD_SHOW_VERIFICATION_SUCCESS_EXTRAS_KEY = "verification success";
    public static final String IS_FROM_REGISTER_EXTRAS_KEY = "from register";

    //review
    public static final String EDIT_REVIEW_SUCCESS_MESSAGE_EXTRAS_KEY = "edit review message";
    /**
     * Readers match on the value "review_id", not on the constant's name.
     */
    public static final String REVIEW_MODEL_EXTRAS_KEY = "review_id";
    public static final String REVIEW_DATA_CHANGED_SUCCESS_ACTION = "report_success";
    public static final String BLOG_COMMENT_DATA_CHANGED = "blog comment data change";
    public static final String IS_UNPUBLISHED_VENDOR_EXTRAS_KEY = "IS UNPUBLISHED VENDOR";
    public static final String SUCCESS_EXTRAS_KEY = "is success";

    //COMMENT
    public static final String ON_COMMENT_DATA_CHANGED = "on comment data change";
    public static final String USER_ID_EXTRAS_KEY = "user_id";
    public static final String ON_COMMENT_DATA_CHANGED_EVENT = "comment deleted";
    public static final String REPORTER_ID_EXTRAS_KEY = "reporter_id";

    public static final String SHOW_VENDOR_INFO_AS_HEADER_EXTRAS_KEY = "vendor header";

    public static final String HILDA_REQUEST_FROM_INTERRUPTION_EXTRAS_KEY = "Hilda From Interruption";

    public static final String EXTRA_REDIRECT_SCREEN = "redirect screen";
    public static final String EXTRA_RESUME_CALLER = "resume caller";

    public static final String PASSWORD_SAVED = "password saved";
    public static final String NEW_MESSAGE_INTENT_FILTER = "new message";

    public static final String FOR_BLOG_ARTICLE = "for blog article";
    public static final String FROM_HILDA_QUESTION_EXTRAS_KEY = "from hilda question";

    public static final String HILDA_PAGE_INTENT_FILTER = "hilda page";
    public static final String HILDA_INTERRUPTION_MESSAGE_EXTRAS_KEY = "HILDA INTERRUPTION MESSAGE";

    //for deeplink
    public static final String DEEP_LINK_REDIRECT_EXTRAS_KEY = "deeplink_redirect";

    /**
     * This shares the value "vendor name" with VENDOR_NAME_EXTRAS_KEY, so a review and a vendor
     * name put into the same Intent overwrite each other.
     */
    public static final String REVIEW_EXTRAS_KEY = "vendor name";

    public static final String EDIT_REVIEW_EVENT_EXTRAS_KEY = "edit review event";

    public static final String IMAGE_PATH_EXTRAS_KEY = "image path";

    public static final String TO_CULTURAL_HOMESTREAM = "to cultural homestream";

    public static final String TOOLBAR_TITLE_EXTRAS_KEY = "toolbar title";

    /**
     * This is the standard HTTP request header for credentials; HTTP treats header names as
     * case-insensitive.
     */
    public static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * Category, color and option each get their own distinct "all selected" value, so all three
     * flags can sit in one Intent without clashing.
     */
    public static final String ALL_CATEGORY_SELECTED_EXTRAS_KEY = "all category selected";
    public static final String ALL_COLOR_SELECTED_EXTRAS_KEY = "all color selected";
    public static final String ALL_OPTION_SELECTED_EXTRAS_KEY = "all option selected";

    public static final String REQUEST_INVITATION_FROM_HILDA = "Hilda";

    public static final String EXTRA_REPORT = "extra_report";
    /**
     * This is the ISO 3166-1 alpha-2 code for Indonesia;
     * DeviceDefaultCountryUtil.getCountryPhoneCode compares codes like this against
     * CountryModel.getIso() without regard to case.
     */
    public static final String INDONESIA_ISO = "ID";

    public static final String IS_ARTICLE_RESULT_EXTRAS_KEY = "article result";

    public static final String PN_CAMPAIGN = "pn_campaign";
    /**
     * Because the token is stored under this key, renaming the string makes a token saved earlier
     * unreachable.
     */
    public static final String PREF_PUSH_NOTIF_TOKEN = "push_notification_token";

}
