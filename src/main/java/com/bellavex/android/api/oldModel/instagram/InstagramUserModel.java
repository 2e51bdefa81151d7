package com.bellavex.android.api.oldModel.instagram;

import org.parceler.Parcel;

/**
 * The Instagram user of a profile request, carried in InstagramUserItem; InstagramUserItem
 * $$Parcelable writes it through the generated InstagramUserModel$$Parcelable. Nothing reads a
 * field of it.
 */
@Parcel
public class InstagramUserModel {
}
