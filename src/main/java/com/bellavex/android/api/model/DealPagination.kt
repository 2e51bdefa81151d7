/*
 * Carries paging data for a deal listing: current page, page size, total pages, total items and an
 * optional Joda end date.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class DealPagination(
    val page: Int,
    val limit: Int,
    @SerializedName("total_page")
    val totalPage: Int,
    @SerializedName("total_data")
    val totalData: Int,
    @SerializedName("end_date")
    val endDate: DateTime?
)
