/*
 * Turns a vendor's ContactModel list into at most five VendorContactListModel items, each with the
 * type id, name and an icon resource. createFirstFiveContactListModel filters and caps the list.
 * getContactIcon maps type ids 3 to 22 to their own drawables and any other id to a fallback.
 */
package com.bellavex.user.utils;

import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.VendorContactListModel;
import com.bellavex.user.R;

import java.util.ArrayList;
import java.util.List;

public class VendorContactsHelper {
    /**
     * Caps the entries kept, not the entries scanned.
     */
    private static final int MAX_SHOWN_CONTACT_COUNT = 5;
    private static final int PHONE_CONTACT_TYPE_ID = 1;
    private static final int MOBILE_CONTACT_TYPE_ID = 2;

    public static final String WEBSITE_TYPE = "get_website";
    public static final String EMAIL_TYPE = "get_email";
    public static final String PHONE_TYPE = "get_phone";

    /**
     * Keeps the input order and drops phone and mobile entries. The loop stops when the input runs
     * out or the list size reaches MAX_SHOWN_CONTACT_COUNT.
     */
    public static List<VendorContactListModel> createFirstFiveContactListModel(List<ContactModel> contactModelList) {
        List<VendorContactListModel> vendorContactListModelList = new ArrayList<>();

        // The size check comes first, so input past the fifth kept entry is never read. For types
        // 1,3,2,4,5,6,7,8, entries 3 to 7 are kept and the loop stops before index 7.
        for (int i = 0; vendorContactListModelList.size() < MAX_SHOWN_CONTACT_COUNT && i < contactModelList.size(); i++) {
            ContactModel contactModel = contactModelList.get(i);

            // Phone (1) and mobile (2) are excluded by id, so every other type is kept, including
            // ids with no icon case.
            if (contactModel.getContactTypeId() != PHONE_CONTACT_TYPE_ID && contactModel.getContactTypeId() != MOBILE_CONTACT_TYPE_ID)
                vendorContactListModelList.add(new VendorContactListModel(contactModel.getContactTypeId(), contactModel.getName(), getContactIcon((int) contactModel.getContactTypeId())));
        }

        return vendorContactListModelList;
    }

    /**
     * Each id from 3 to 22 returns its own drawable resource, matched by name to a messaging
     * service.
     */
    private static int getContactIcon(int contactTypeId) {
        switch (contactTypeId) {
            case 3:
                return R.drawable.ic_line;
            case 4:
                return R.drawable.ic_whatsapp;
            case 5:
                return R.drawable.ic_kakaotalk;
            case 6:
                return R.drawable.ic_wechat;
            case 7:
                return R.drawable.ic_blackberry;
            case 8:
                return R.drawable.ic_snapchat;
            case 9:
                return R.drawable.ic_skype;
            case 10:
                return R.drawable.ic_google_talk;
            case 11:
                return R.drawable.ic_aim;
            case 12:
                return R.drawable.ic_gadu_gadu;
            case 13:
                return R.drawable.ic_icq;
            case 14:
                return R.drawable.ic_windows_live;
            case 15:
                return R.drawable.ic_yahoo;
            case 16:
                return R.drawable.ic_qq;
            case 17:
                return R.drawable.ic_cyworld;
            case 18:
                return R.drawable.ic_vkontakte;
            case 19:
                return R.drawable.ic_ebuddy;
            case 20:
                return R.drawable.ic_viber;
            case 21:
                return R.drawable.ic_telegram;
            case 22:
                return R.drawable.ic_facebook_messenger;
            default:
                // Any other id, such as 23, returns R.color.light_gray_1, which is a color
                // resource rather than a drawable, as the icon value.
                return R.color.light_gray_1;
        }
    }
}
