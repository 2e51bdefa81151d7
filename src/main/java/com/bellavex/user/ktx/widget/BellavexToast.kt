/*
 * Makes CustomToast injectable, built from the current Activity through Guice.
 */
package com.bellavex.user.ktx.widget

import android.app.Activity

import com.bellavex.android.widget.CustomToast
import com.google.inject.Inject

class BellavexToast @Inject constructor(activity: Activity) : CustomToast(activity)
