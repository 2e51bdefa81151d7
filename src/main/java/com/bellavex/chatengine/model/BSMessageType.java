/*
 * Holds the string codes for chat message kinds, one constant per kind, including status, payment,
 * warning and participant join or leave events. The values are the wire strings, so changing one
 * changes what is matched or sent.
 */
package com.bellavex.chatengine.model;

public class BSMessageType {

  public static final String TEXT           = "text";
  /**
   * IMAGE, DOCUMENT, VIDEO and WELCOME_VIDEO share their values with Attachment's type constants.
   */
  public static final String IMAGE          = "image";
  public static final String DOCUMENT       = "document";
  public static final String QUOTATION      = "quotation";
  public static final String BRIEF          = "brief";
  public static final String STATUS         = "status";
  public static final String ACTION         = "action";
  public static final String VIDEO          = "video";
  /**
   * The value "deal_inquiry" differs from the constant name, so string matching must use this
   * value.
   */
  public static final String PRODUCT        = "deal_inquiry";
  public static final String INFO           = "info";
  public static final String CHAT_INFO      = "chat_info";
  public static final String CHAT_INFO_SUCCESS = "chat_info_success";
  public static final String WARNING        = "warning";
  public static final String EVENT          = "event";
  public static final String VOUCHER        = "voucher";
  public static final String PAYMENT        = "payment";
  public static final String CASHBACK       = "cashback";
  /**
   * The value is "typeform", not "typeform_brief".
   */
  public static final String TYPEFORM_BRIEF = "typeform";
  public static final String CONSULTANCY_FEE = "consultancy_fee_card";
  public static final String CHAT_WARNING = "chat_warning";
  public static final String VENDOR_INACTIVE  = "vendor_inactive";
  public static final String WELCOME_VIDEO  = "welcome_video";

  public static final String USER_LEFT = "user_left";
  public static final String GUEST_LEFT = "guest_left";
  public static final String GUEST_JOINED = "guest_joined";
}
