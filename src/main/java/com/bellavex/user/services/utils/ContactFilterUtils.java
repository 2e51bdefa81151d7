/*
 * Helpers over a collection of ContactModel: whether any contact is a business one, the detail of
 * the first business contact, and the contacts whose type id is in a fixed social set.
 */
package com.bellavex.user.services.utils;

import com.bellavex.android.api.oldModel.ContactModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ContactFilterUtils {

    /**
     * Type ids counted as social; matching uses Long.equals through List.contains, so a contact
     * whose type id is 5 is kept.
     */
    private final Long[] socialContactTypeIds = {3L,4L,5L,6L, 7L};

    /**
     * Stops at the first business contact; an empty collection gives false.
     */
    public boolean anyBusinessContact(Collection<ContactModel> contacts){
        for (ContactModel contactModel : contacts) {
            if(contactModel.isBusiness()){
                return true;
            }
        }
        return false;
    }

    public Collection<ContactModel> socialContact(Collection<ContactModel> contacts){
        List <ContactModel> socialContacts = new ArrayList<>();

        for (ContactModel contactModel : contacts) {
            if(Arrays.asList(socialContactTypeIds).contains(contactModel.getContactTypeId())){
                socialContacts.add(contactModel);
            }
        }

        return socialContacts;
    }

    public String getBusinessContact(Collection<ContactModel> contacts){
        for (ContactModel contactModel : contacts) {
            if(contactModel.isBusiness()){
                // The first business contact in iteration order wins; when none is found the
                // empty-string fallback below is returned.
                return contactModel.getDetail();
            }
        }
        return "";
    }
}
