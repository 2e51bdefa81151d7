/*
 * Callback the template adapter invokes whenever a row becomes selected.
 */
package com.bellavex.user.mvp.deal.message

interface TemplateAdapterListener {
  fun onTemplateSelected(position: Int, template: CharSequence)
}
