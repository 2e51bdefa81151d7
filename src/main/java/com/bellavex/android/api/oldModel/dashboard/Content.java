/*
 * Abstract base for feed content blocks, holding an id and the raw type string, while the
 * constants name the known type values. Subclasses add the fields for each kind of block.
 */
package com.bellavex.android.api.oldModel.dashboard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Content {
  /**
   * UnknownContent reports this value whatever its stored type field holds.
   */
  public static final String UNKNOWN = "unknown";
  /**
   * A source-retention marker with no members, so it leaves nothing at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {
  }

  private String type;
  public static final String INFO = "info";
  public static final String INFO_V2 = "info_v2";
  public static final String VENDOR_ATTRIBUTIONS = "vendor_attributions";
  public static final String DEALS_ATTRIBUTIONS = "deals_attributions";
  public static final String PRODUCTS = "products";
  public static final String DEALS = "deals";
  /**
   * Several wire values differ from their constant names: STORY is blogs, EVENT is events,
   * CATEGORY is vendors.
   */
  public static final String STORY = "blogs";
  public static final String EVENT = "events";
  public static final String CATEGORY = "vendors";
  public static final String SEPARATOR = "separator";
  public static final String PROPOSITION = "proposition";
  private String id;

  public String getId() {
    return id;
  }

  public String getType() {
    return type;
  }

}
