/*
 * Holds one notification item read from a GraphQL source, along with the nested shapes its payload
 * may take and the alias that classifies it. The cursor accessors fulfil GraphObject, which keeps
 * a paging position alongside each item. Content and BriefData map JSON keys to fields through
 * Gson's SerializedName, and the Alias enum lists every known notification type.
 */
package com.bellavex.android.api.oldModel.notification;

import com.bellavex.graphql.GraphObject;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Notification implements GraphObject {

  private long id;
  private String cursor;
  private String content;
  private DateTime createdAt;
  private String template;
  private String icon;
  /**
   * Boxed, so it can be null when the value is absent; getRead passes that null through unchanged.
   */
  private Boolean isRead;
  private long contentId;
  private Alias typeAlias;
  private String data;

  public long getId() {
    return id;
  }

  public String getContent() {
    return content;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public String getTemplate() {
    return template;
  }

  public String getIcon() {
    return icon;
  }

  public Boolean getRead() {
    return isRead;
  }

  public long getContentId() {
    return contentId;
  }

  /**
   * A missing alias comes back as UNKNOWN rather than null, so callers can switch on it without a
   * null check.
   */
  public Alias getTypeAlias() {
    return typeAlias == null ? Alias.UNKNOWN : typeAlias;
  }

  public String getData() {
    return data;
  }

  @Override
  public String getCursor() {
    return cursor;
  }

  @Override
  public void setCursor(String cursor) {
    this.cursor = cursor;
  }

  /**
   * Pairs a text body with a target URL; the JSON keys match the field names.
   */
  public static class Content {
    @SerializedName("content")
    String content;
    @SerializedName("targetUrl")
    String targetUrl;

    public String getContent() {
      return content;
    }

    public String getTargetUrl() {
      return targetUrl;
    }
  }

  /**
   * Maps snake_case JSON keys such as brief_id and brief_answer_id to camelCase fields.
   */
  public static class BriefData {
    @SerializedName("brief_id")
    long briefId;
    @SerializedName("brief_uri")
    String briefUri;
    @SerializedName("brief_name")
    String briefName;
    @SerializedName("brief_answer_id")
    long briefAnswerId;
    @SerializedName("brief_category")
    String briefCategory;
    
    public String getBriefUri() {
      return briefUri;
    }

    public String getBriefName() {
      return briefName;
    }

    public long getBriefId() {
      return briefId;
    }

    public long getBriefAnswerId() {
      return briefAnswerId;
    }

    public String getBriefCategory() {
      return briefCategory;
    }
  }

  /**
   * The full set of notification type aliases that getTypeAlias can return.
   */
  public enum Alias {
    REVIEW_REPLY,
    HOMESTREAM_ALL,
    HOMESTREAM_CULTURAL,
    VENDOR_LIST,
    VENDOR_LIST_FILTERED,
    VENDOR_PRODUCT_LIST,
    USER_PROFILE,
    USER_PROFILE_ACCOUNT,
    USER_PROFILE_INSPIRATIONS,
    USER_PROFILE_REVIEWS,
    USER_PROFILE_SAVED_VENDORS,
    ACCOUNT_SETTINGS_EDIT,
    ACCOUNT_SETTINGS_CHANGE_PASSWORD,
    ACCOUNT_SETTINGS_WEDDING_DETAILS,
    NOTIFICATION_PREFERENCE_PUSH_NOTIFICATION,
    NOTIFICATION_PREFERENCE_EMAIL_NOTIFICATION,
    TERM_CONDITION,
    MESSAGE_LIST,
    VENDOR_DETAIL,
    HILDA_PAGE,
    BLOG_ARTICLE,
    BLOG_REAL_WEDDINGS,
    BLOG_ARTICLE_CATEGORY,
    BLOG_ARTICLE_DETAIL,
    EVENT_LIST,
    EVENT_DETAIL,
    LEADS_EMAIL,
    WEB_VIEW,
    QUOTATION_DASHBOARD,
    QUOTATION_SUMMARY,
    REVIEW_REQUEST,
    CHAT_LIST,
    QR_CODE,
    CLAIM_CASHBACK,
    CLAIM_CASH,
    INSPIRATIONS,
    USER_HOME,
    WEDDING_DETAILS,
    DEAL_DETAIL,
    DEAL_LIST,
    STORE_HOME,
    PRODUCT_DETAIL,
    ATTRIBUTION_LIST,
    FLASH_DEAL,
    CAMPAIGN_LISTING,
    WEDDING_POINTS,
    USER_JOINED,
    SUBMIT_BRIEF,
    BRIEF_FORM,
    RECEIVE_VOUCHER_OFFER,
    BANK_TRANSFER_PAYMENT,
    CONFIRM_BANK_TRANSFER,
    PURCHASE_VOUCHER,
    REQUEST_REFUND,
    VOUCHER_OFFER_EXPIRED,
    CASHBACK_APPLIED,
    CASHBACK_OFFERED,
    CASHBACK_REJECTED,
    CASHBACK_FULL_APPROVED,
    CASHBACK_RECEIVED,
    CASHBACK_CLAIMED,
    CASHBACK_CLAIM_REQUESTED,
    CASHBACK_APPLICATION_REJECTED,
    CASHBACK_OFFER_EXPIRED,
    CASHBACK_PARTIAL_APPROVED,
    CASHBACK_EXTENDED,
    CASHBACK_OFFER_EXPIRES,
    BRIEF_ACCEPTED,
    SUBMIT_BRIEF_WITH_VENDOR,
    BRIEF,
    CASHBACK_APPROVED,
    HILDA_ACCESS_GRANTED,
    HILDA_ACCESS_REJECTED,
    VOUCHER_OFFERED,
    VOUCHER_OFFER_ENDED,
    VOUCHER_CONFIRMATION_ENDED,
    PAYMENT_APPROVED,
    PAYMENT_REJECTED,
    CONSULTANCY_FEE_OFFERED,
    CONSULTANCY_FEE_COMPLETED,
    CONSULTANCY_FEE_EXPIRED,
    CONSULTANCY_FEE_REJECTED,
    CONSULTANCY_FEE_EXPIRING,
    CONSULTANCY_FEE_PAYMENT_EXPIRING,
    CONSULTANCY_FEE_PAYMENT_EXPIRED,
    USER_REGISTERED,
    /**
     * UNKNOWN is the value getTypeAlias falls back on.
     */
    UNKNOWN,
  }
}
