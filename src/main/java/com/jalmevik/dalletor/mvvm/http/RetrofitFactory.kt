package com.jalmevik.dalletor.mvvm.http

import com.jalmevik.dalletor.HealthApplication
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service on NetConstant.baseUrl and builds it again when that URL changes.
 * Every request carries the chosen language and, once signed in, the user's token as headers.
 */
class RetrofitFactory private constructor() {

    /**
     * Volatile because setLanguage writes it on the caller's thread while the interceptor reads it
     * on OkHttp's request threads.
     */
    @Volatile
    private var language: String = Locale.getDefault().language

    private var baseUrl: String? = null

    private var apiService: ApiService? = null

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val builder = chain.request().newBuilder().header("Accept-Language", language)
            // The token is read on every request, so a sign-in or sign-out applies without
            // rebuilding the client. An empty token sends no header.
            val token = HealthApplication.userToken
            if (token.isNotEmpty()) {
                builder.header("token", token)
            }
            chain.proceed(builder.build())
        }
        .build()

    /**
     * Requests sent from now on carry this language; MultiLanguageActivity calls it on a switch.
     */
    fun setLanguage(language: String) {
        this.language = language
    }

    /**
     * Synchronized so two threads never build the service twice, or see apiService and baseUrl
     * from different builds.
     */
    @Synchronized
    fun getApiService(): ApiService {
        // Retrofit rejects a base URL without a trailing slash, so ".../api" becomes ".../api/".
        val url = NetConstant.baseUrl.let { if (it.endsWith("/")) it else "$it/" }
        // The service is rebuilt only when the normalized URL differs from the last one built.
        if (apiService == null || url != baseUrl) {
            apiService = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
            baseUrl = url
        }
        return apiService!!
    }

    companion object {
        private val INSTANCE: RetrofitFactory by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance(): RetrofitFactory = INSTANCE
    }
}
