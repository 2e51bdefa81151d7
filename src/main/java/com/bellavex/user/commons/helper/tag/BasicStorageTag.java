/*
 * Keys for BasicStorage entries, each exposing its string through HasValue.getValue. LocaleManager
 * reads and writes LANGUAGE_SETTING and USER_LOCATION through these tags. Several values contain
 * spaces or differ in style from their constant names, so a value must be read from here rather
 * than derived from the name.
 */
package com.bellavex.user.commons.helper.tag;

import com.bellavex.tools.storage.support.HasValue;

public enum BasicStorageTag implements HasValue<String> {
  PREFERENCES("defaultPreferences"),
  SESSION_ID("sessionId"),
  TUTORIAL_DONE("homeStreamTutorialDone"),
  CULTURAL_TUTORIAL_DONE("culturalHomeStreamTutorialDone"),
  HILDA_BADGE_TRACK("hilda_badge_track"),
  HILDA_INTERRUPTION_COUNTER("hilda_interruption_count"),
  HAS_DISMISSED_UPDATE_DIALOG("has_dismissed_update_dialog"),
  UNPUBLISHED_DIALOG_LATEST_SHOWN_TIME_MILIS("latest shown time"),
  PROJECT_TUTORIAL_DONE("project tutorial done"),
  DEEP_LINKS_ROUTE_LATEST_UPDATE("route update"),
  DEEP_LINKS_ROUTE_MAP("route_map"),
  UNINSTALL_IO_FIRST_INSTALL("uninstall_io_first_install"),

  COUNTRY_STORAGE("countryStorage"),

  CATEGORIES_STORAGE("categoriesStorage"),

  /**
   * Holds the Java-form language code written by LocaleManager.setAppLanguage, for example "in"
   * for Indonesian.
   */
  LANGUAGE_SETTING("language"),

  /**
   * Holds the location string written by LocaleManager.saveCurrentLocation.
   */
  USER_LOCATION("location"),

  GUEST_LOGIN("guest_login"),

  HAS_CLOSE_BS_PAY_HOW_IT_WORKS("hasCloseBSPayHIW"),

  HAS_OPEN_BS_PAY_LANDING("hasOpenLanding"),

  HAS_CLICKED_BS_PAY("hasClickBsPay"),

  HAS_SHOW_CHAT_WITH_BM_POPUP("hasShowChatSupportPopup"),

  CURRENT_USER("UserSession:user"),

  SHOULD_CLEAR_WEBVIEW_SESSION("clearSession"),

  FILTER_CATEGORIES("filterCategories");

  private final String value;

  BasicStorageTag(String value) {
    this.value = value;
  }

  @Override public String getValue() {
    return this.value;
  }
}
