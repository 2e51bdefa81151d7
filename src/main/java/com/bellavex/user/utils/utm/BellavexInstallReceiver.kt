/*
 * Reads the "referrer" string extra from the received broadcast and passes it to Utm.saveUtm,
 * which parses and stores it.
 */
package com.bellavex.user.utils.utm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BellavexInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val referrer = intent?.extras?.get("referrer") as? String
        Utm.saveUtm(context, referrer)
    }
}
