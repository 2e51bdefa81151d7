/*
 * Identifies a quotation solely by its Long id, with value equality.
 */
package com.bellavex.android.api.oldModel

data class Quotation(val id: Long)
