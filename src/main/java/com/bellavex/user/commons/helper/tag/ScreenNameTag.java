/*
 * Maps screen constants to the screen-name strings returned through HasValue.getValue. The values
 * mix styles: hyphenated ("Vendor-List"), camel case ("ForgotPassword") and shortened forms
 * ("AdvResBlog"). The exact string must therefore be read here and never built from the constant
 * name. Some names also appear in ButtonNameTag, and the two enums do not always spell them alike.
 */
package com.bellavex.user.commons.helper.tag;

import com.bellavex.tools.storage.support.HasValue;

public enum ScreenNameTag implements HasValue<String> {
  INTRODUCTION("Introduction"),
  /**
   * Spelled "Signup", while ButtonNameTag.SIGN_UP gives "SignUp".
   */
  SIGN_UP("Signup"),
  LOGIN("Login"),
  FORGOT_PASSWORD("ForgotPassword"),
  HOME_STREAM("Homestream"),
  /**
   * Hyphenated value, while constants such as FORGOT_PASSWORD use joined camel case.
   */
  VENDOR_LIST("Vendor-List"),
  SEARCH("Search"),
  VENDOR("Vendor"),
  MESSAGE("Message"),
  MY_ACCOUNT("My-Account"),
  PROJECTS("Projects"),
  PROJECT_LIST("ProjectList"),
  ACCOUNT_SETTING("Account-Setting"),
  NOTIFICATION_PREFERENCES("Notification-Preferences"),
  INSTAGRAM("Instagram"),
  INSTAGRAM_FEED("InstagramFeed"),
  WRITE_REVIEW("Write-Review"),
  HILDA_BEST_DEALS("BestDeal"),
  HILDA_LANDING("HildaLanding"),
  HILDA_POPUP("HildaPopup"),
  HILDA_REGISTRATION("HildaRegistration"),
  BOARD("Board"),
  ALL_INSPIRATION("All-Inspiration"),
  EMAIL_NOTIFICATION("Email-Notification"),
  PUSH_NOTIFICATION("Push-Notification"),
  WEDDING_DETAILS("Wedding-Details"),
  CHANGE_PASSWORD("Change-Password"),
  EDIT_PROFILE("Edit-Profile"),
  TERM_CONDITIONS("Terms-Conditions"),
  SUPPORT("Support"),
  MY_SAVED_VENDORS("SavedVendors"),
  MY_REVIEWS("My-Reviews"),
  PRICE_LIST("Pricelist"),
  PHONE("Phone"),
  SEND_MESSAGE("SendMessage"),
  ABOUT("About"),
  REVIEWS("Reviews"),
  VENDOR_PROFILE("VendorProfile"),
  GALLERY("Gallery"),
  INSPIRATION("Inspiration"),
  FILTER_CATEGORY("FilterCategory"),
  FILTER_COUNTRY("FilterCountry"),
  FILTER_COLOR("FilterColor"),
  REGISTER("Register"),
  PICK_A_BOARD("PickBoard"),
  SETTING("Setting"),
  CHAT("Chat"),
  NOTIFICATION("Notification"),
  EVENT_DETAIL("EventDetail"),
  EVENT_LIST("EventList"),
  FREE_EVENT_REGISTRATION("FreeEventReg"),
  BLOG("Blog"),
  BLOG_DETAIl("BlogDetail"),
  PRICE_CHALLENGE("PriceChallenge"),
  POPUP("Popup"),
  /**
   * Values in the ADVANCE_ group are shortened; some result values name a different word than the
   * constant, for example ALBUM gives "AdvResProject" and ARTICLE gives "AdvResBlog".
   */
  ADVANCE_SEARCH("AdvSearch"),
  ADVANCE_SEARCH_FILTER("AdvFilter"),
  ADVANCE_RESULT_ALL("AdvResAll"),
  ADVANCE_RESULT_ALBUM("AdvResProject"),
  ADVANCE_RESULT_ARTICLE("AdvResBlog"),
  ADVANCE_RESULT_VENDOR("AdvResVendor"),
  ADVANCE_RESULT_STORE("AdvResStore"),
  ADVANCE_RESULT_PACKAGE("AdvResPackage"),
  /**
   * Camel case with no hyphen, unlike WEDDING_DETAILS, whose value is "Wedding-Details".
   */
  USER_WEDDING_DETAILS_LANDING("UserWeddingDetailsLanding"),
  USER_WEDDING_DETAILS("UserWeddingDetails"),
  WEDDING_DETAILS_USER_NAME("WeddingDetailsUserName"),
  WEDDING_DETAILS_PARTNER_NAME("WeddingDetailsPartnerName"),
  WEDDING_DETAILS_CITY("WeddingDetailsCity"),
  WEDDING_DETAILS_DATE("WeddingDetailsDate"),
  WEDDING_DETAILS_BUDGET("WeddingDetailsBudget"),
  WEDDING_DETAILS_GUEST("WeddingDetailsGuest"),
  SELECT_CATEGORIES("SelectCategories"),
  USER_HOME("UserHome");

  /**
   * Final and set once per constant by the constructor, so getValue always returns the same
   * string.
   */
  private final String screenName;

  ScreenNameTag(String screenName) {
    this.screenName = screenName;
  }

  @Override public String getValue() {
    return this.screenName;
  }
}
