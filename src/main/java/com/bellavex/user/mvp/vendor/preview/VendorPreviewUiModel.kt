/*
 * Immutable state for the vendor preview screen. The view model publishes copies of it, and each
 * field stays empty until set or loaded.
 */
package com.bellavex.user.mvp.vendor.preview

import com.bellavex.user.mvp.vendor.model.Project
import com.bellavex.user.mvp.vendor.model.Vendor

data class VendorPreviewUiModel(
  val isLoading: Boolean = false,
  val vendor: Vendor? = null,
  val projectSlug: String? = null,
  val mainProject: Project? = null,
  val projects: List<Project>? = null
)
