/*
 * Offers one search per content kind. Each method sends a Query to its own Algolia index and turns
 * the raw JSON reply into a typed Result through Gson. Every method defaults to the first page
 * with 20 hits. All methods except general search accept a filter string, and only vendor search
 * ranks results around the caller's IP location.
 */
package com.bellavex.android.search

import com.algolia.search.saas.Client
import com.bellavex.android.search.model.Article
import com.bellavex.android.search.model.Deal
import com.bellavex.android.search.model.General
import com.bellavex.android.search.model.Project
import com.bellavex.android.search.model.Result
import com.bellavex.android.search.model.Vendor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single

class BellavexAdvancedSearch(client: Client, private val gson: Gson): AdvancedSearch(client) {

    /**
     * General search passes no filters, so the empty default from Query applies.
     */
    fun searchGenerals(searchTerm: String, page: Int = 0, perPage: Int = 20): Single<Result<General>> = search("bs_general_advsearch", com.bellavex.android.search.Query(searchTerm, page, perPage))
            .map { jsonObj ->
                gson.fromJson<Result<General>>(jsonObj.toString())
            }

    /**
     * The trailing true turns on aroundLatLngViaIp, which the conversion pairs with the largest
     * possible radius.
     */
    fun searchVendors(searchTerm: String, page: Int = 0, perPage: Int = 20, filters: String = ""): Single<Result<Vendor>> = search("vendor_advsearch", com.bellavex.android.search.Query(searchTerm, page, perPage, filters, true))
            .map { jsonObj ->
                gson.fromJson<Result<Vendor>>(jsonObj.toString())
            }

    fun searchProjects(searchTerm: String, page: Int = 0, perPage: Int = 20, filters: String = ""): Single<Result<Project>> = search("project_advsearch", com.bellavex.android.search.Query(searchTerm, page, perPage, filters))
            .map { jsonObj ->
                gson.fromJson<Result<Project>>(jsonObj.toString())
            }

    fun searchArticles(searchTerm: String, page: Int = 0, perPage: Int = 20, filters: String = ""): Single<Result<Article>> = search("article_advsearch", com.bellavex.android.search.Query(searchTerm, page, perPage, filters))
            .map { jsonObj ->
                gson.fromJson<Result<Article>>(jsonObj.toString())
            }

    fun searchDeals(searchTerm: String, page: Int = 0, perPage: Int = 20, filters: String = ""): Single<Result<Deal>> = search("deal_advsearch", com.bellavex.android.search.Query(searchTerm, page, perPage, filters))
            .map { jsonObj ->
                gson.fromJson<Result<Deal>>(jsonObj.toString())
            }


}

/**
 * The reified T lets the anonymous TypeToken capture the full generic type, such as
 * Result<Vendor>, which a plain class literal would lose to erasure.
 */
private inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson(json, object: TypeToken<T>() {}.type)
