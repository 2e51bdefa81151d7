/*
 * Implements the registration contract by passing the payload unchanged to the injected service
 * and returning that service's Observable.
 */
package com.bellavex.android.api.microservices.bsuser

import com.bellavex.android.api.oldModel.UserRegistrationResult
import com.bellavex.android.api.oldModel.payloadBody.RegisterUserPayloadBody

import rx.Observable

class BSUserApiImpl constructor(
    private val service: BSUserService
) : BSUserApi {

    /**
     * The body calls no suspending function, so it returns at once; the request runs only when the
     * returned Observable is subscribed.
     */
    override suspend fun registerUser(
        registerUserPayloadBody: RegisterUserPayloadBody?
    ): Observable<UserRegistrationResult> = service.registerUser(registerUserPayloadBody)
}
