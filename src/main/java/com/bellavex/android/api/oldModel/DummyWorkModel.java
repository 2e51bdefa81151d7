package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.WorkBaseModel;

import org.parceler.Parcel;

/**
 * A placeholder work shown from a local drawable, with the size its image is laid out at.
 */
@Parcel
public class DummyWorkModel extends WorkBaseModel {

    int drawableResourceId;
    int width;
    int height;

    public int getDrawableResourceId() {
        return drawableResourceId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
