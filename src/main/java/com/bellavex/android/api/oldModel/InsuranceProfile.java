/*
 * Immutable insurance profile, built by its constructor or by Gson, with read-only getters for an
 * ID image URL, a wedding date and the image's file details.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

public class InsuranceProfile {

    /**
     * JSON keys carry a ktp_ prefix and differ from the field names, so fields can be renamed but
     * the annotated keys must stay.
     */
    @SerializedName("ktp_image_url") private final String idImageUrl;
    @SerializedName("wedding_date") private final LocalDate weddingDate;
    @SerializedName("ktp_filesize") private final long fileSize;
    @SerializedName("ktp_filename") private final String fileName;
    @SerializedName("ktp_filetype") private final String fileExtension;

    /**
     * Stores each argument as given, with no checks; null strings or a null date are kept.
     */
    public InsuranceProfile (final String idImageUrl, final LocalDate weddingDate, final long fileSize,
                             final String fileName, final String fileExtension) {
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
