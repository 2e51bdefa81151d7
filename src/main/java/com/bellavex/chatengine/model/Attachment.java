/*
 * Holds one chat attachment: its server id, kind, file name and size, links and creation time,
 * plus the paging cursor required by GraphObject. Fields are package-private so the Parcel wrapper
 * in this package reads and writes them directly, and the JSON key "thumbnail" maps onto
 * thumbnailUrl. Helper methods derive display values: the file extension, a readable size, and a
 * DateTime parsed from createdAt.
 */
package com.bellavex.chatengine.model;

import com.bellavex.graphql.GraphObject;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.joda.time.DateTime;
import org.parceler.Parcel;

/**
 * Class for Attachment model
 */
@Parcel
public class Attachment implements GraphObject {

  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {

  }

  /**
   * Values stored in type; isDocument compares against DOCUMENT.
   */
  public static final String IMAGE         = "image";
  public static final String DOCUMENT      = "document";
  public static final String VIDEO         = "video";
  public static final String WELCOME_VIDEO = "welcome_video";

  long id;
  String type;
  String filename;
  int filesize;
  String url;
  @SerializedName("thumbnail")
  String thumbnailUrl;
  String createdAt;

  String cursor;

  public Attachment() {

  }

  public Attachment(long id, String type, String filename, String url, String thumbnailUrl, String createdAt) {
    this.id = id;
    this.type = type;
    this.filename = filename;
    this.url = url;
    this.thumbnailUrl = thumbnailUrl;
    this.createdAt = createdAt;
  }

  public long getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getFilename() {
    return filename;
  }

  public String getUrl() {
    return url;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  /**
   * createdAt is kept as a string and parsed again on every call.
   */
  public DateTime getCreatedAt() {
    return new DateTime(createdAt);
  }

  @Override
  public String getCursor() {
    return cursor;
  }

  @Override
  public void setCursor(String cursor) {
    this.cursor = cursor;
  }

  public Attachment copy() {
    // The six-argument constructor leaves out filesize and cursor, so both are copied separately.
    Attachment attachment = new Attachment(id, type, filename, url, thumbnailUrl, createdAt);
    attachment.filesize = filesize;
    attachment.setCursor(getCursor());
    return attachment;
  }

  public boolean isDocument() {
    return type.equals(DOCUMENT);
  }

  public String getFileType() {
    if (filename == null || filename.isEmpty())
      return "";
    // Returns the text after the last dot: "report.final.pdf" gives "pdf", and a name with no dot
    // returns the whole name. A name of only dots splits to an empty array, which the next check
    // turns into "".
    String[] filenameArray = filename.split("\\.");
    if (filenameArray.length == 0)
      return "";
    return filenameArray[filenameArray.length - 1];
  }

  public int getFilesize() {
    return filesize;
  }

  public String getFileSizeInString(){
    // Thresholds use 1024 steps: 500 gives "500 B", 1536 gives "1.5 KB", 2097152 gives "2.0 MB".
    // String.format uses the default locale, so the decimal separator can differ.
    if(filesize >= (1024*1024)){
      return String.format("%.1f MB", filesize*1.0/(1024*1024));
    } else if (filesize >= 1024){
      return String.format("%.1f KB", filesize*1.0/1024);
    } else {
      return filesize+" B";
    }
  }
}
