package com.bellavex.user.hilda.event;

/**
 * an event object for notify the subscribing object that
 * a screen has been opened
 */
public class GoogleAnalyticsEvent {

  final private String screenName;

  /**
   * The screen name is fixed at construction; null is stored unchecked.
   */
  public GoogleAnalyticsEvent(String screenName) {
    this.screenName = screenName;
  }

  public String getScreenName() {
    return screenName;
  }
}
