/*
 * Maps an attachment on a quotation, with file_name and file_size renamed to camelCase fields.
 */
package com.bellavex.android.api.oldModel.pay;

import com.google.gson.annotations.SerializedName;

public class QuotationAttachment {

    private long id;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file_size")
    private double fileSize;

    private String url;
}
