package com.bellavex.android.api.oldModel.payloadBody;

/**
 * Body of the older user registration call. No screen sends it; sign-up goes through
 * RegisterUserPayloadBody.
 */
public class RegisterPayloadBody {
}
