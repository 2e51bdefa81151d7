package com.bellavex.android.media.preview.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * One page of the media preview, shown from its URL. Callers set type "image".
 */
@Parcel
public class Media {

    int id;
    String type;
    String name;
    String url;

    @ParcelConstructor
    public Media(int id, String type, String name, String url) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
