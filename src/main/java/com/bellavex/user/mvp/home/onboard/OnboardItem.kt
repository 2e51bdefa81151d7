/*
 * Describes one onboarding page by its layout mode and its image, title and description resources,
 * where -1 means none; @Mode limits mode to the two constants for lint only, not at runtime.
 */
package com.bellavex.user.mvp.home.onboard

import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import kotlin.annotation.AnnotationRetention

class OnboardItem(
  @Mode val mode: Int,
  @DrawableRes val imageResId: Int,
  @StringRes val titleResId: Int,
  @StringRes val descriptionResId: Int
) {

  @Retention(AnnotationRetention.SOURCE)
  @IntDef(MODE_SIMPLE, MODE_COMPLEX)
  annotation class Mode

  companion object {
    const val MODE_SIMPLE = 1
    const val MODE_COMPLEX = 2
  }
}
