/*
 * Retrofit interface that maps registration to a POST, sending the payload as the request body.
 */
package com.bellavex.android.api.microservices.bsuser

import com.bellavex.android.api.oldModel.UserRegistrationResult
import com.bellavex.android.api.oldModel.payloadBody.RegisterUserPayloadBody

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface BSUserService {

    /**
     * If the payload is null, Retrofit throws while building the request.
     */
    @POST("/ms/bs-user/api/v1/register")
    fun registerUser(
        @Body registerUserPayloadBody: RegisterUserPayloadBody?
    ): Observable<UserRegistrationResult>
}
