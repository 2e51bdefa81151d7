/*
 * Holds a list of PopUpModel items and a Meta carrying an exception message. getTotalPopUp counts
 * the list and throws NullPointerException when popups is null.
 */
package com.bellavex.android.api.oldModel.library.popup;

import java.util.List;

public class PopUpCollection {
    private List<PopUpModel> popups;
    private Meta meta;

    public List<PopUpModel> getData() {
        return popups;
    }

    public Meta getMeta() {
        return meta;
    }

    public int getTotalPopUp() {
        return popups.size();
    }

    public class Meta {
        private String exceptionMessage;

        public String getExceptionMessage() {
            return exceptionMessage;
        }
    }
}
