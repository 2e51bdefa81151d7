package com.bellavex.user.guice

import com.algolia.search.saas.Client
import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.core.config.GlobalConfig
import com.bellavex.keys.Keys
import com.google.gson.Gson
import com.google.inject.Inject
import com.google.inject.Provider

/**
 * Provider class is used to initialize BellavexAdvancedSearch on the search service client. The
 * client talks to the hosts from GlobalConfig when a setting names them, else to its own.
 */
class BellavexAdvancedSearchProvider : Provider<BellavexAdvancedSearch> {
    @Inject
    lateinit var gson: Gson

    override fun get(): BellavexAdvancedSearch {
        val hosts = GlobalConfig.getAlgoliaHosts()
        val client = if (hosts != null) {
            Client(Keys.BS_USER_ALGOLIA_APP_ID, Keys.BS_USER_ALGOLIA_API_KEY, hosts)
        } else {
            Client(Keys.BS_USER_ALGOLIA_APP_ID, Keys.BS_USER_ALGOLIA_API_KEY)
        }
        return BellavexAdvancedSearch(client, gson)
    }
}
