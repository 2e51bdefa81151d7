/*
 * Declares Retrofit calls to Instagram's v1 endpoints for the user's profile, recent media and a
 * single media item, each sending an access_token query value. The two requestUserMedia overloads
 * use the same path; the second adds max_id so a caller can page past media already fetched.
 */
package com.bellavex.android.api

import com.bellavex.android.api.oldModel.instagram.InstagramUserItem
import com.bellavex.android.api.oldModel.instagram.MediaCollection
import com.bellavex.android.api.oldModel.instagram.MediaItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface InstagramApi {

    /**
     * clientId is nullable; Retrofit leaves a null query value out, so client_id is then not sent.
     */
    @GET("v1/users/self/media/recent/")
    fun requestUserMedia(
            @Query("client_id") clientId: String?,
            @Query("count") count: Int,
            @Query("access_token") accessToken: String): Observable<MediaCollection>

    @GET("v1/users/self/media/recent/")
    fun requestUserMedia(
            @Query("client_id") clientId: String?,
            @Query("count") count: Int,
            @Query("max_id") maxId: String,
            @Query("access_token") accessToken: String): Observable<MediaCollection>

    @GET("v1/users/self/")
    fun requestInstagramUserProfile(
            @Query("access_token") accessToken: String): Observable<InstagramUserItem>

    @GET("v1/media/{mediaId}")
    fun requestInstagramMedia(
            @Path("mediaId") mediaId: String,
            @Query("client_id") clientId: String,
            @Query("access_token") accessToken: String): Observable<MediaItem>
}
