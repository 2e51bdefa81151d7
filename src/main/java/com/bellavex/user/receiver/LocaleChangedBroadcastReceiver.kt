/*
 * Reapplies the app's language on every broadcast this receiver gets, using a locale manager
 * injected from the application-level injector.
 */
package com.bellavex.user.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.bellavex.user.commons.helper.language.LocaleManager
import com.google.inject.Inject

import roboguice.RoboGuice

class LocaleChangedBroadcastReceiver: BroadcastReceiver() {

  @Inject
  lateinit var mLocaleManager: LocaleManager

  override fun onReceive(context: Context, intent: Intent) {
    // Members are injected on each broadcast.
    RoboGuice.getInjector(context.applicationContext).injectMembersWithoutViews(this)
    // The code read as current is passed straight back to setAppLanguage, so the existing language
    // is applied again and no new one is chosen.
    mLocaleManager.setAppLanguage(mLocaleManager.getCurrentLanguageCode())
  }
}
