/*
 * Maps button constants to short name strings returned through HasValue.getValue. A value often
 * differs from its constant name, for example VIEW_PRICE gives "Price", ADD_CALENDAR gives
 * "AddToCal" and UBER_BANNER gives "Uber", so callers should use getValue rather than name().
 * Values are camel-case words with no spaces or separators.
 */
package com.bellavex.user.commons.helper.tag;

import com.bellavex.tools.storage.support.HasValue;

public enum ButtonNameTag implements HasValue<String> {
  SHARE("Share"),
  SUBMIT("Submit"),
  APPLY("Apply"),
  FACEBOOK_LOGIN("FacebookLogin"),
  GOOGLE_LOGIN("GoogleLogin"),
  LOGIN("Login"),
  BOARDS("Boards"),
  ADD_INSPIRATION("AddInspiration"),
  FACEBOOK_REG("FacebookReg"),
  GOOGLE_REG("GoogleReg"),
  SIGN_UP("SignUp"),
  LOGOUT("Logout"),
  REPORT("Report"),
  REVIEW("Review"),
  CALL("Call"),
  VIEW_PRICE("Price"),
  ASK_PRICE("AskPrice"),
  EMAIL("Email"),
  WEBSITE("Website"),
  SAVE("Save"),
  FACEBOOK("Facebook"),
  INSTAGRAM("Instagram"),
  TWITTER("Twitter"),
  OTHER_CONTACT("OtherContact"),
  SEND("Send"),
  APPLY_HILDA("ApplyHilda"),
  BOOK_HILDA("BookHilda"),
  LEARN_MORE("LearnMore"),
  RSVP("Rsvp"),
  ADD_CALENDAR("AddToCal"),
  UBER_BANNER("Uber"),
  PLAY("Play"),
  BANNER("Banner"),
  POPUP_BUTTON("PopupButton"),
  VENDOR_MAY_LIKE("VendorMayLike"),
  RECENT_SEARCH("RecentSearch"),
  TRENDING_SEARCH("TrendingSearch"),
  SEARCH("Search"),
  RECOMMENDATION("Recommendation"),
  RECOMMENDATION_VIEW_ALL("RecommendAll"),
  VENDOR_NAME("VendorName"),
  VIEW_ARTICLE("ViewArticle"),
  FILTER("Filter"),
  CHAT("Chat"),
  GET_STARTED("GetStarted"),
  NEXT("Next"),
  CANCEL("Cancel"),
  CITY("City"),
  HIDE_CATEGORY("HideCategory"),
  CATEGORY("Category"),
  CHANGE_CATEGORIES("ChangeCategories"),
  MANAGE_CATEGORIES("ManageCategories"),
  BUDGET("Budget"),
  EVENT_LEARN_MORE("EventLearnMore"),
  EVENT_RSVP("EventRsvp"),
  BLOG("Blog"),
  EDIT_WEDDING_DETAILS("EditWeddingDetails"),
  VIEW_VENDOR("ViewVendor");

  /**
   * Package-private and not final, so code in this package can reassign it; getValue returns
   * whatever it holds at the time of the call.
   */
  String buttonName;

  ButtonNameTag(String value) {
    this.buttonName = value;
  }

  @Override public String getValue() {
    return this.buttonName;
  }
}
