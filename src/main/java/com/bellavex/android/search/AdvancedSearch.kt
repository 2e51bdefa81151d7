/*
 * Wraps the Algolia client's callback search in an RxJava Single. Subclasses search a named index
 * with the app's Query, which is first converted to an Algolia query.
 */
package com.bellavex.android.search

import com.algolia.search.saas.Client
import com.algolia.search.saas.Query
import io.reactivex.Single
import org.json.JSONObject

open class AdvancedSearch(private val client: Client) {

    private fun search(index: String, query: Query): Single<JSONObject> = Single.create { emitter ->
        client.getIndex(index)
                .searchAsync(query) { jsonObject, error ->
                    error?.let {
                        // Algolia errors are reported as this package's Exception, carrying the
                        // error's status code.
                        emitter.onError(Exception(error.statusCode, error.message))
                    }
                    emitter.onSuccess(jsonObject)
                }
    }

    protected fun search(index: String, query: com.bellavex.android.search.Query): Single<JSONObject> = search(index, query.toAlgoliaQuery())

}
