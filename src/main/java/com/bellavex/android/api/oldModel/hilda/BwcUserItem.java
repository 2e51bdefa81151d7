/*
 * Wraps a BwcUserModel that may sit in bwcUser, filled from the "bwcUser" JSON key, or in data,
 * and answers guest checks from whichever is present.
 */
package com.bellavex.android.api.oldModel.hilda;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BwcUserItem {
    BwcUserModel data;

    @SerializedName("bwcUser")
    BwcUserModel bwcUser;

    public void setData(BwcUserModel data) {
        this.bwcUser = data;
        this.data = data;
    }

    /**
     * bwcUser wins when both are set; with neither set this returns null.
     */
    public BwcUserModel getData() {
        if (bwcUser != null) return bwcUser;
        return data;
    }


    /**
     * Unlike getData this checks data first, falling back to bwcUser only when data is null; with
     * neither set it returns false.
     */
    public boolean isGuest() {
        if(data != null) {
            return data.isGuest();
        } else {
            return (bwcUser != null && bwcUser.isGuest());
        }
    }

    public boolean isGuestWithFullAccess() {
        if(data != null) {
            return data.isGuestWithFullAccess();
        } else {
            return (bwcUser != null && bwcUser.isGuestWithFullAccess());
        }
    }
}
