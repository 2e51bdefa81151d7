/*
 * Holds one contact handle for each phone, social or messaging channel and maps a channel type
 * string to the matching handle. The public type constants are the keys getByType accepts, so a
 * caller can loop over type strings and fetch each value without naming the fields. The fields
 * have no setters in this class. Most have a getter, but viber, telegram and messenger can be read
 * only through getByType.
 */
package com.bellavex.android.api.oldModel;

public class ActionModel {
  /**
   * Each constant is a lookup key for getByType, and the switch matches it case-sensitively.
   */
  public static final String PHONE_NUMBER_TYPE = "phone";
  public static final String FACEBOOK_TYPE = "facebook";
  public static final String INSTAGRAM_TYPE = "instagram";
  public static final String TWITTER_TYPE = "twitter";
  public static final String MOBILE_TYPE = "mobile";
  /**
   * EMAIL_TYPE and WEBSITE_TYPE have no case in getByType, so looking them up returns ""; email
   * and website are read through getEmail and getWebsite.
   */
  public static final String EMAIL_TYPE = "email";
  public static final String WEBSITE_TYPE = "website";
  public static final String LINE_TYPE = "line";
  public static final String WHATSAPP_TYPE = "whatsapp";
  public static final String KAKAO_TALK_TYPE = "kakaotalk";
  public static final String WECHAT_TYPE = "wechat";
  public static final String BBM_TYPE = "bbm";
  public static final String SNAPCHAT_TYPE = "snapchat";
  public static final String SKYPE_TYPE = "skype";
  public static final String GOOGLE_TALK_TYPE = "googletalk";
  public static final String AIM_TYPE = "aim";
  public static final String GADU_GADU_TYPE = "gadugadu";
  /**
   * In getByType this constant selects the icq field.
   */
  public static final String ICG_TYPE = "icq";
  public static final String WINDOWS_LIVE_TYPE = "windowslive";
  public static final String YAHOO_TYPE = "yahoo";
  public static final String EBUDDY_TYPE = "ebuddy";
  public static final String QQ_TYPE = "qq";
  public static final String CYWORLD_TYPE = "cyworld";
  public static final String VKONTAKTE_TYPE = "vkontakte";
  public static final String VIBER_TYPE = "viber";
  public static final String TELEGRAM_TYPE = "telegram";
  /**
   * Though it lacks the _TYPE suffix, this is also a getByType key, and it selects the messenger
   * field.
   */
  public static final String FACEBOOK_MESSENGER = "messenger";
  /**
   * PRICE_LIST has no case in getByType, so passing it returns "".
   */
  public static final String PRICE_LIST = "pricelist";

  /**
   * Unset fields stay null. getByType returns them as they are, so a caller has to tell a null
   * handle apart from the "" returned for an unmatched type.
   */
  private String phoneNumber;
  private String facebook;
  private String instagram;
  private String twitter;
  private String mobile;
  private String email;
  private String website;
  private String line;
  private String whatsapp;
  private String kakaotalk;
  private String wechat;
  private String bbm;
  private String snapchat;
  private String skype;
  private String googletalk;
  private String aim;
  private String gadugadu;
  private String icq;
  private String windowslive;
  private String yahoo;
  private String ebuddy;
  private String qq;
  private String cyworld;
  private String vkontakte;
  private String viber;
  private String telegram;
  private String messenger;

  public String getEmail() {
    return email;
  }

  public String getWebsite() {
    return website;
  }

  public String getLine() {
    return line;
  }

  public String getWhatsapp() {
    return whatsapp;
  }

  public String getKakaotalk() {
    return kakaotalk;
  }

  public String getWechat() {
    return wechat;
  }

  public String getBbm() {
    return bbm;
  }

  public String getSnapchat() {
    return snapchat;
  }

  public String getSkype() {
    return skype;
  }

  public String getGoogletalk() {
    return googletalk;
  }

  public String getAim() {
    return aim;
  }

  public String getGadugadu() {
    return gadugadu;
  }

  public String getIcq() {
    return icq;
  }

  public String getWindowslive() {
    return windowslive;
  }

  public String getYahoo() {
    return yahoo;
  }

  public String getEbuddy() {
    return ebuddy;
  }

  public String getQq() {
    return qq;
  }

  public String getCyworld() {
    return cyworld;
  }

  public String getVkontakte() {
    return vkontakte;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getMobile() {
    return mobile;
  }

  public String getFacebook() {
    return facebook;
  }

  public String getTwitter() {
    return twitter;
  }

  public String getInstagram() {
    return instagram;
  }

  /**
   * type must not be null, because switching on a null String throws NullPointerException. A known
   * key returns its stored handle, which may itself be null; any other string returns "". For
   * example, "whatsapp" gives the whatsapp field, while "WhatsApp" gives "" because matching is
   * case-sensitive.
   */
  public String getByType(String type) {
    switch (type) {
      case PHONE_NUMBER_TYPE:
        return phoneNumber;
      case FACEBOOK_TYPE:
        return facebook;
      case INSTAGRAM_TYPE:
        return instagram;
      case TWITTER_TYPE:
        return twitter;
      case MOBILE_TYPE:
        return mobile;
      case LINE_TYPE:
        return line;
      case WHATSAPP_TYPE:
        return whatsapp;
      case KAKAO_TALK_TYPE:
        return kakaotalk;
      case WECHAT_TYPE:
        return wechat;
      case BBM_TYPE:
        return bbm;
      case SNAPCHAT_TYPE:
        return snapchat;
      case SKYPE_TYPE:
        return skype;
      case GOOGLE_TALK_TYPE:
        return googletalk;
      case AIM_TYPE:
        return aim;
      case GADU_GADU_TYPE:
        return gadugadu;
      case ICG_TYPE:
        return icq;
      case WINDOWS_LIVE_TYPE:
        return windowslive;
      case EBUDDY_TYPE:
        return ebuddy;
      case YAHOO_TYPE:
        return yahoo;
      case QQ_TYPE:
        return qq;
      case CYWORLD_TYPE:
        return cyworld;
      case VKONTAKTE_TYPE:
        return vkontakte;
      case VIBER_TYPE:
        return viber;
      case TELEGRAM_TYPE:
        return telegram;
      case FACEBOOK_MESSENGER:
        return messenger;
      default:
        return "";
    }
  }
}
