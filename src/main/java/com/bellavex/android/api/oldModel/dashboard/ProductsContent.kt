/*
 * Gson-mapped Content variant for a titled product section with a description, target link,
 * result_size count and the nested Products deal list.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class ProductsContent(

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("target_href")
    val targetHref: String,

    @SerializedName("result_size")
    val resultSize: Int,

    @SerializedName("products")
    val products: Products
) : Content()
