/*
 * String values that DealPackage.discountType returns after it normalises the raw API discount
 * type.
 */
package com.bellavex.user.mvp.deal.detail.model

const val DISCOUNT = "discount"

const val CASHBACK = "cashback"

const val UNKNOWN = "unknown"
