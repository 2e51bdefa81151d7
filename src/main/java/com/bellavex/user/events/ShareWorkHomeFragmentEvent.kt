/*
 * Event holding one nullable WorkBaseModel item, compared by value.
 */
package com.bellavex.user.events

import com.bellavex.android.api.oldModel.base.WorkBaseModel

data class ShareWorkHomeFragmentEvent(val item: WorkBaseModel?)
