/*
 * Maps the app's Query onto an Algolia Query and always asks for every facet.
 */
package com.bellavex.android.search

import com.algolia.search.saas.Query

internal fun com.bellavex.android.search.Query.toAlgoliaQuery(): Query {
    val query = Query(searchTerm)
            .setFilters(filters)
            .setPage(page)
            .setHitsPerPage(perPage)

    if (aroundLatLngViaIp) {
        query.setAroundLatLngViaIP(aroundLatLngViaIp)
        // With IP location on, the radius is set to the largest Int, so distance does not cut off
        // hits.
        query.setAroundRadius(Int.MAX_VALUE)
    }

    query.setFacets("*")

    return query
}
