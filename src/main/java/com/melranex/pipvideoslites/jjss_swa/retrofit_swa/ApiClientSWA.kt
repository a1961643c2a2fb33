/*
 * Builds Retrofit for a given base URL, with a default OkHttp client, a converter for plain string
 * bodies and an RxJava2 call adapter.
 */
package com.melranex.pipvideoslites.jjss_swa.retrofit_swa

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClientSWA {

    /**
     * Each call builds a new Retrofit; context is not used, and the result is never null.
     */
    fun getClient(context: Context, baseUrl: String): Retrofit? {
        return buildSWARetrofit(baseUrl)
    }
}

/**
 * One Retrofit per call: bodies and replies as plain strings, calls as RxJava2 Observables.
 */
internal fun buildSWARetrofit(baseUrl: String): Retrofit {
    // Retrofit requires baseUrl to end in '/' and throws otherwise; the scalars converter handles
    // only strings and primitives.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
