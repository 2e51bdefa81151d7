/*
 * Eligibility flag and linked BwcUserItem; with no setters, they stay false and null unless set
 * externally.
 */
package com.bellavex.android.api.oldModel.hilda;

public class HildaStatusModel {
    private boolean hildaEligibility;
    private BwcUserItem bwcUser;

    public boolean isHildaEligibility() {
        return hildaEligibility;
    }

    public BwcUserItem getBwcUser() {
        return bwcUser;
    }
}
