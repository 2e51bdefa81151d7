/*
 * FailureEvent built from the given status code, always with null as its second argument.
 */
package com.bellavex.android.api.events

import com.bellavex.android.api.events.request.base.FailureEvent

class ServerErrorEvent(statusCode: Int) : FailureEvent(statusCode, null)
