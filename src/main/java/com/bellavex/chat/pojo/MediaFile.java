/*
 * Parcelable record of a media item: an id, its kind, a file name, a location Uri and a Joda
 * timestamp. Parceler rebuilds it through the five-argument constructor, and the three predicates
 * let callers branch on its kind.
 */
package com.bellavex.chat.pojo;

import android.net.Uri;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class MediaFile {

    public enum Type {
        IMAGE, VIDEO, WELCOME_VIDEO
    }

    String id;
    Type type;
    String fileName;
    Uri location;
    DateTime timestamp;

    @ParcelConstructor
    public MediaFile(String id, Type type, String fileName, Uri location, DateTime timestamp) {
        this.id = id;
        this.type = type;
        this.fileName = fileName;
        this.location = location;
        this.timestamp = timestamp;
    }

    /**
     * Builds a placeholder with id "0", an empty file name and a null location, reading timestamp
     * as epoch milliseconds for the DateTime.
     */
    public MediaFile(String uId, Type type,long timestamp){
        this("0",type,"",null,new DateTime(timestamp));
    }

    public boolean isVideo(){
        return type==Type.VIDEO;
    }

    public boolean isImage() {
        return type==Type.IMAGE;
    }

    public boolean isWelcomeVideo() {
        return type==Type.WELCOME_VIDEO;
    }
}
