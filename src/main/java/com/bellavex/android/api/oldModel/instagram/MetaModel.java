/*
 * Holds the status block of a response: an error type, a numeric code and an error message. If
 * code is absent, the long field stays 0.
 */
package com.bellavex.android.api.oldModel.instagram;

import com.google.gson.annotations.SerializedName;

public class MetaModel {
    @SerializedName("error_type")
	private String errorType ;
    @SerializedName("code")
    private long code;
    @SerializedName("error_message")
	private String errorMessage ;

	public String getErrorType() {
		return errorType ;
	}

	public long getCode() {
		return code;
	}

	public String getErrorMessage() {
		return errorMessage ;
	}

}
