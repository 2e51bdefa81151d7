/*
 * Starts the chat channel once the device finishes booting, and only if a user session exists.
 * Each broadcast first injects the three fields; any action other than boot completed does
 * nothing.
 */
package com.bellavex.user.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.bellavex.android.api.storage.UserSession
import com.bellavex.chatengine.storage.ChatStorage
import com.bellavex.user.guice.conversation.ChatServiceProvider
import com.google.inject.Inject

import roboguice.RoboGuice

import timber.log.Timber

class PhoneStartUpBroadcastReceiver: BroadcastReceiver() {
  @Inject
  lateinit var chatServiceProvider: ChatServiceProvider
  @Inject
  lateinit var chatStorage: ChatStorage
  @Inject
  lateinit var userSession: UserSession

  override fun onReceive(context: Context, intent: Intent) {
    // Injection has to run before the when block, because reading an uninitialized lateinit field
    // throws.
    RoboGuice.getInjector(context.applicationContext).injectMembersWithoutViews(this)

    when(intent.action) {
      Intent.ACTION_BOOT_COMPLETED -> {
        if(userSession.isExists){
          Timber.d("Initializing Chat Service")
          chatServiceProvider.get().initializeChatChannel()
        }
      }
    }
  }
}
