/*
 * Declares the user-registration contract: one suspend call that sends a payload and returns an
 * Observable of the registration result.
 */
package com.bellavex.android.api.microservices.bsuser

import com.bellavex.android.api.oldModel.UserRegistrationResult
import com.bellavex.android.api.oldModel.payloadBody.RegisterUserPayloadBody

import rx.Observable

interface BSUserApi {

    suspend fun registerUser(
        registerUserPayloadBody: RegisterUserPayloadBody?
    ): Observable<UserRegistrationResult>
}
