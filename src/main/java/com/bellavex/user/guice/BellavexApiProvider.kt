/*
 * Builds the BellavexApi client. get() puts together a Retrofit instance over the OkHttpClient
 * from okHttpClient(), using the injected Gson for JSON and RxJava2 adapters that subscribe on the
 * io scheduler. A network interceptor stamps each outgoing request with language, app, client, UTM
 * and token headers. It reads the injected sessions and LocaleManager at request time, so their
 * current values apply without rebuilding the client. Guice must set the five injected fields
 * before get() runs.
 */
package com.bellavex.user.guice

import android.content.Context
import android.os.Build

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.keys.Keys
import com.bellavex.user.commons.helper.language.LocaleManager
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.utm.Utm
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.inject.Inject
import com.google.inject.Provider

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Header names written by the network interceptor below; Session-Id is given the same value as
 * Authorization.
 */
private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
private const val HEADER_AUTHORIZATION = "Authorization"
private const val HEADER_BS_TRANSLATION = "bs-translation-bucket"
private const val HEADER_BWC_AUTHORIZATION = "Bwc-Authorization"
private const val HEADER_X_APP = "X-App"
private const val HEADER_USER_AGENT = "User-Agent"
private const val HEADER_X_CLIENT_ID = "X-Client-Id"
private const val HEADER_SESSION_ID = "Session-Id"

/**
 * Provider class is used to initialize BellavexApi.
 */
class BellavexApiProvider : Provider<BellavexApi> {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var guestSession: GuestUserSession

    /**
     * Creates a new Retrofit and OkHttpClient on every call, so each returned BellavexApi has its
     * own client. The base URL is read from GlobalConfig at that moment.
     */
    override fun get(): BellavexApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(GlobalConfig.getBackendBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .client(okHttpClient())
            .build()
        return retrofit.create(BellavexApi::class.java)
    }

    private fun okHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        builder.readTimeout(30, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
        // As a network interceptor it runs for each network attempt, including redirects and
        // retries, so the headers are reapplied every time.
        builder.addNetworkInterceptor(object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val builder = chain.request().newBuilder()
                // header() replaces any value already set. X-App reads as Bellavex/<version>
                // (<manufacturer> <model>; Android <release>;).
                builder.header(
                    HEADER_ACCEPT_LANGUAGE,
                    localeManager.currentLanguageISOCode
                ).header(
                    HEADER_BWC_AUTHORIZATION,
                    Keys.BS_USER_BWC_AUTHORIZATION
                ).header(
                    HEADER_BS_TRANSLATION,
                    localeManager.currentLanguageISOCode
                ).header(
                    HEADER_X_APP,
                    "Bellavex/" + GlobalConfig.getVersionName() + " ("
                            + Build.MANUFACTURER + " " + Build.MODEL
                            + "; Android " + Build.VERSION.RELEASE + ";)"
                )

                // UTM headers are sent only when stored UTM data exists. addHeader appends rather
                // than replaces, so a request already carrying these names would get a second
                // value.
                val utm = Utm.getUtm(context);
                if (utm != null) {
                    builder.addHeader("x-utm-timestamp", utm.utmTimestamp)
                    builder.addHeader("x-utm-source", utm.utmSource)
                    builder.addHeader("x-utm-campaign", utm.utmCampaign)
                    builder.addHeader("x-utm-medium", utm.utmMedium)
                }

                // Uses the platform http.agent property as the User-Agent. When that property is
                // null or blank, the request keeps whatever User-Agent OkHttp or the caller set.
                val userAgent = System.getProperty("http.agent")
                if(!userAgent.isNullOrBlank()) {
                    builder.header(HEADER_USER_AGENT, userAgent)
                }

                // The guest identifier is attached only when present, so requests made before a
                // guest UUID exists go out without X-Client-Id.
                if(!guestSession.guestUuid.isNullOrBlank()) {
                    builder.header(HEADER_X_CLIENT_ID, guestSession.guestUuid)
                }

                // With a token, the raw token goes in both Authorization and Session-Id. Without
                // one, Session-Id is stripped, while any Authorization already on the original
                // request is left in place.
                if (!userSession.accessToken.isNullOrBlank()) {
                    builder.header(HEADER_AUTHORIZATION, userSession.accessToken)
                    builder.header(HEADER_SESSION_ID, userSession.accessToken)
                }else{
                    builder.removeHeader(HEADER_SESSION_ID)
                }

                return chain.proceed(builder.build())
            }
        })
        // Chucker is registered after the header interceptor, so it records requests that already
        // carry the added headers.
        if (GlobalConfig.enableChucker()) {
            builder.addNetworkInterceptor(ChuckerInterceptor.Builder(context).build())
        }
        return builder.build()
    }
}
