package com.bellavex.android.api.oldModel.instagram;

/**
 * The Instagram user who posted a media. Nothing reads a field of it.
 */
public class UserModel {
}
