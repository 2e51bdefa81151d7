/*
 * Describes a file attachment for payments by URL, name, byte size and image dimensions. Its
 * category, image or document, is derived from the file name's extension. Gson maps filesize and
 * filename to their fields, and Vendor-style parcel support comes from Attachment$$Parcelable,
 * which accesses the package-private fields directly.
 */
package com.bellavex.android.api.oldModel.pay;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.apache.commons.io.FilenameUtils;
import org.parceler.Parcel;

@Parcel
public class Attachment {

    public static final String IMAGE = "image";
    public static final String DOCUMENT = "document";
    @SerializedName("filesize")
    long size;
    @SerializedName("filename")
    String fileName;
    String type;
    String url;
    int width;
    int height;

    public Attachment() {

    }

    /**
     * fileName is assigned before getType is called, because the type is derived from the name's
     * extension.
     */
    public Attachment(String url, String fileName, long size, int width, int height) {
        super();
        this.url = url;
        this.size = size;
        this.width = width;
        this.height = height;
        this.fileName = fileName;
        this.type = getType();
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    /**
     * Matching ignores case because the extension is upper-cased first: photo.png gives PNG and
     * IMAGE, while scan.jpeg gives JPEG, matches no image case and falls through to DOCUMENT.
     */
    public String getType() {
        String extension = getExtension().toUpperCase();
        switch (extension) {
            case "JPG":
            case "PNG":
                return IMAGE;
            case "PDF":
            case "DOC":
            case "XLS":
            case "CSV":
            case "PPT":
            // Every extension except JPG and PNG, including the listed document ones, ends here
            // and returns DOCUMENT.
            default:
                return DOCUMENT;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * FilenameUtils takes the text after the last dot, with no dot itself, so report.final.pdf
     * gives pdf.
     */
    public String getExtension() {
        return FilenameUtils.getExtension(getName());
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DataType {

    }
}
