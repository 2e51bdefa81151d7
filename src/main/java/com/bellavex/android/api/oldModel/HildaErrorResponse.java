/*
 * Gson model of an error response whose body nests under a data object holding the error text, a
 * status string and a numeric code.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class HildaErrorResponse {
    private HildaErrorModel data;

    public HildaErrorModel getData() {
        return data;
    }

    private class HildaErrorModel {
        private String error;

        /**
         * Filled from the JSON key "response", not from a key named after the field.
         */
        @SerializedName("response")
        private int responseCode;
        private String status;

        public String getStatus() {
            return status;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getError() {
            return error;
        }
    }
}
