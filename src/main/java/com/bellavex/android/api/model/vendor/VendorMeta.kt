/*
 * Empty class with no properties and no members.
 */
package com.bellavex.android.api.model.vendor

class VendorMeta()
