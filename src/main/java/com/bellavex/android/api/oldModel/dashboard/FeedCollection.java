/*
 * The feeds key maps to a single Feed, not to a list.
 */
package com.bellavex.android.api.oldModel.dashboard;

public class FeedCollection {

  private Feed feeds;

  public Feed getFeeds() {
    return feeds;
  }
}
