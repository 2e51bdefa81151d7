/*
 * Immutable request body for creating an insurance profile from an uploaded ID image and a wedding
 * date, with a getter for each value. Fields go out under ktp_-prefixed keys, so the Java names
 * differ from the JSON names.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

public class CreateInsuranceProfilePayload {
    @SerializedName("ktp_image_url")
    private final String idImageUrl;

    /**
     * A Joda LocalDate; its JSON form depends on the Gson adapters in use.
     */
    @SerializedName("wedding_date")
    private final LocalDate weddingDate;

    @SerializedName("ktp_filesize")
    private final long fileSize;

    @SerializedName("ktp_filename")
    private final String fileName;

    /**
     * Written as ktp_filetype, although the field and its getter call it the extension.
     */
    @SerializedName("ktp_filetype")
    private final String fileExtension;

    public CreateInsuranceProfilePayload(String idImageUrl, LocalDate weddingDate, long fileSize, String fileName,
                                         String fileExtension) {
        this.idImageUrl = idImageUrl;
        this.weddingDate = weddingDate;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.fileExtension = fileExtension;
    }

    public String getIdImageUrl() {
        return idImageUrl;
    }

    public LocalDate getWeddingDate() {
        return weddingDate;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileExtension() {
        return fileExtension;
    }
}
