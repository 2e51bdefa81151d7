/*
 * Posts a persistent, low-priority notification whose tap opens DeveloperOptionsActivity in a
 * fresh task. init builds the pending intent, then the notification, and registers the channel on
 * Android 8.0 and later before posting. Calling init again reuses the same channel id and
 * notification id, so it replaces the earlier notification rather than adding one.
 */
package com.bellavex.preferences

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bellavex.core.config.AppType
import com.bellavex.core.config.GlobalConfig
import kotlin.jvm.JvmStatic

object DeveloperOptions {
    private const val CHANNEL_ID = "developer_options_channel"

    @JvmStatic
    fun init(context: Context) {
        // NEW_TASK with CLEAR_TASK lets the activity start from a notification tap outside any
        // task, and it drops whatever that task held before.
        val pendingIntent = Intent(context, DeveloperOptionsActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.let {
            // Android 12 and later require every PendingIntent to state its mutability. Request
            // code 0 with FLAG_UPDATE_CURRENT means a later init updates the same pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_MUTABLE + PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }

        // Only the VENDOR app type gets the suffix, giving the title "Developer Options (Bellavex
        // Pro)"; any other type gives "Developer Options (Bellavex)".
        val pro = if (GlobalConfig.APP_TYPE == AppType.VENDOR) {
            " Pro"
        } else {
            ""
        }

        @Suppress("DEPRECATION")
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.notification_icon)
            .setContentTitle("Developer Options (Bellavex$pro)")
            .setContentText("Open Developer Options")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
            .setOngoing(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, "Developer Options", NotificationManager.IMPORTANCE_LOW)
            notificationChannel.description = "Developer Options for Bellavex App"
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        NotificationManagerCompat.from(context).notify(0xf6bdde88.toInt(), notification.build())
    }
}
