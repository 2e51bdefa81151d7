/*
 * Declares an empty lifecycle observer class with no members or lifecycle callbacks.
 */
package com.bellavex.user.ktx.utility

import androidx.lifecycle.LifecycleObserver

class BellavexCustomerCare : LifecycleObserver
