package com.bellavex.core.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's static settings: identity and version (set by the Application), the environment
 * (stored by DeveloperOptionsFragment in the "<package>_config" preferences) and every server
 * address. The addresses of both environments are placeholders; the JVM system properties
 * `bellavex.backend` (http root), `bellavex.frontend`, `bellavex.pubnub` and `bellavex.algolia`
 * (host:port) point them at servers on this machine instead.
 */
object GlobalConfig {
    @JvmField var DEBUG = false
    @JvmField var APP_ID = ""
    @JvmField var APP_TYPE = AppType.USER
    @JvmField var APP_VERSION_CODE = 0
    @JvmField var APP_VERSION_NAME = ""
    @JvmField var APP_FCM_TOKEN: String? = null

    private const val KEY_ENVIRONMENT = "environment"
    private const val KEY_CHUCKER = "enable_chucker"
    private const val KEY_VERSION_NAME = "version_name"
    private const val KEY_VERSION_CODE = "version_code"

    private var preferences: SharedPreferences? = null
    private var environment = Environment.PRODUCTION

    @JvmStatic
    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName + "_config", Context.MODE_PRIVATE)
        environment = preferences?.getString(KEY_ENVIRONMENT, null)
            ?.let { runCatching { Environment.valueOf(it) }.getOrNull() } ?: Environment.PRODUCTION
    }

    @JvmStatic fun getEnvironment(): Environment = environment

    @JvmStatic
    fun setEnvironment(environment: Environment) {
        this.environment = environment
        preferences?.edit()?.putString(KEY_ENVIRONMENT, environment.name)?.apply()
    }

    @JvmStatic fun isStagingEnvironment() = environment == Environment.STAGING

    @JvmStatic fun enableChucker() = preferences?.getBoolean(KEY_CHUCKER, false) == true

    /** The version sent to the APIs: the developer options' override, else the app's own. */
    @JvmStatic
    val versionName: String
        get() = preferences?.getString(KEY_VERSION_NAME, null)?.takeIf { it.isNotBlank() } ?: APP_VERSION_NAME

    @JvmStatic
    val versionCode: Int
        get() = preferences?.getString(KEY_VERSION_CODE, null)?.toIntOrNull() ?: APP_VERSION_CODE

    /** Function forms of [versionName] and [versionCode] for the Kotlin callers that use them. */
    @JvmName("versionNameOf")
    fun getVersionName(): String = versionName

    @JvmName("versionCodeOf")
    fun getVersionCode(): Int = versionCode

    private fun local(name: String): String? = System.getProperty("bellavex.$name")?.takeIf { it.isNotBlank() }

    private fun pick(production: String, staging: String) = if (isStagingEnvironment()) staging else production

    /** Root of the REST APIs (user API v1/v2, microservices, checkout), without a trailing slash. */
    @JvmStatic fun getBackendBaseUrl() = local("backend") ?: pick("https://api.bellavex.example", "https://api-staging.bellavex.example")

    @JvmStatic fun getHildaBackendUrl() = (local("backend") ?: pick("https://hilda.bellavex.example", "https://hilda-staging.bellavex.example")) + "/hilda/"

    @JvmStatic fun getGraphQLBaseUrl() = (local("backend") ?: pick("https://graph.bellavex.example", "https://graph-staging.bellavex.example")) + "/graphql/"

    @JvmStatic fun getBellavexMediaUrl() = (local("backend") ?: pick("https://media.bellavex.example", "https://media-staging.bellavex.example")) + "/media/"

    @JvmStatic fun getBellavexBackendUrl() = (local("backend") ?: pick("https://pay.bellavex.example", "https://pay-staging.bellavex.example")) + "/pay1/"

    @JvmStatic fun getImageBaseUrl() = (local("backend") ?: pick("https://images.bellavex.example", "https://images-staging.bellavex.example")) + "/images/"

    /** Host (and port) of the web frontend; callers prefix "https://". */
    @JvmStatic fun getUserFrontendBaseUrl() = local("frontend") ?: pick("www.bellavex.example", "staging.bellavex.example")

    @JvmStatic fun getUserDeeplinkUrl() = "https://${getUserFrontendBaseUrl()}/static-api/app/deeplink.json"

    @JvmStatic fun getBellavexQuotationBaseUrl() = "https://${getUserFrontendBaseUrl()}/quotation/"

    /** PubNub origin (host[:port]); the chat clients connect over TLS. */
    @JvmStatic fun getPubnubOriginUrl() = local("pubnub") ?: "ps.pndsn.com"

    /** Hosts of the search service; null keeps the client's own hosts. */
    @JvmStatic fun getAlgoliaHosts(): Array<String>? = local("algolia")?.let { arrayOf(it) }

    /** The user app's application id in the notification graph, one per environment. */
    @JvmStatic fun getGraphAppId() = if (isStagingEnvironment()) 2 else 1
}
