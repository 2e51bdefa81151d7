/*
 * Holds one vendor contact list model, which may be null.
 */
package com.bellavex.user.events.view.vendor.project

import com.bellavex.android.api.oldModel.VendorContactListModel

data class OnVendorContactClickEvent(val vendorContactListModel: VendorContactListModel?)
