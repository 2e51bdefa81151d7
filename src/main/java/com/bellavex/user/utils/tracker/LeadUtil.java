/*
 * Maps a contact action, such as viewing a phone number or saving a vendor, to the labels used by
 * two tracking targets and to a matching ButtonNameTag. getLeadTypeString picks a fixed label per
 * LeadType for the chosen TrackingType. For a type without a fixed label, it falls back to the
 * caller's contactName.
 */
package com.bellavex.user.utils.tracker;

import com.bellavex.user.commons.helper.tag.ButtonNameTag;

public class LeadUtil {
    public enum TrackingType { GA, BS_DATA }
    public enum LeadType { FACEBOOK, INSTAGRAM, TWITTER, EMAIL, SAVE_VENDOR, WEBSITE,
        ASK_PRICE_LIST, VIEW_PRICE_LIST, PHONE, SEND_MESSAGE, OTHER_CONTACT  }

    /**
     * Switching on a null trackingType or leadType throws NullPointerException.
     */
    public static String getLeadTypeString(TrackingType trackingType, LeadType leadType, String contactName) {
        switch (trackingType) {
            case GA:
                switch (leadType) {
                    case FACEBOOK:
                        return "View_Facebook";
                    case INSTAGRAM:
                        return "View_Instagram";
                    case TWITTER:
                        return "View_Twitter";
                    case EMAIL:
                        return "View_Email";
                    case SAVE_VENDOR:
                        return "Save_Vendor";
                    case WEBSITE:
                        return "View_Website";
                    case ASK_PRICE_LIST:
                        return "Ask_Pricelist";
                    case VIEW_PRICE_LIST:
                        return "View_Pricelist";
                    case PHONE:
                        return "View_Phone";
                    case SEND_MESSAGE:
                        return "Send_Message";
                }
                // Reached only for OTHER_CONTACT, so the GA label is contactName as given,
                // possibly null.
                return contactName;
            case BS_DATA:
                switch (leadType) {
                    case FACEBOOK:
                        return "get_facebook";
                    case INSTAGRAM:
                        return "get_instagram";
                    case TWITTER:
                        return "get_twitter";
                    case EMAIL:
                        return "get_email";
                    case SAVE_VENDOR:
                        return "save_vendor";
                    case WEBSITE:
                        return "get_website";
                    // ASK_PRICE_LIST has an empty BS_DATA label, unlike its GA label
                    // Ask_Pricelist.
                    case ASK_PRICE_LIST:
                        return "";
                    case VIEW_PRICE_LIST:
                        return "get_pricelist";
                    case PHONE:
                        return "get_phone";
                    case SEND_MESSAGE:
                        return "message";
                }
                // Reached only for OTHER_CONTACT: contactName gets the get_ prefix, so "Fax"
                // becomes "get_Fax", and a null name gives "get_null" through string
                // concatenation.
                return "get_" + contactName;
        }
        // Required by the compiler because the switch has no default, although both TrackingType
        // values return above.
        return "";
    }

    public static ButtonNameTag leadTypeToButtonNameTag(LeadType leadType) {
        switch (leadType) {
            case FACEBOOK:
                return ButtonNameTag.FACEBOOK;
            case INSTAGRAM:
                return ButtonNameTag.INSTAGRAM;
            case TWITTER:
                return ButtonNameTag.TWITTER;
            case EMAIL:
                return ButtonNameTag.EMAIL;
            case SAVE_VENDOR:
                return ButtonNameTag.SAVE;
            case WEBSITE:
                return ButtonNameTag.WEBSITE;
            case ASK_PRICE_LIST:
                return ButtonNameTag.ASK_PRICE;
            case VIEW_PRICE_LIST:
                return ButtonNameTag.VIEW_PRICE;
            case PHONE:
                return ButtonNameTag.CALL;
            case SEND_MESSAGE:
                return ButtonNameTag.SEND;
            case OTHER_CONTACT:
            default:
                return ButtonNameTag.OTHER_CONTACT;
        }
    }
}
