package com.melranex.pipvideoslites.jjss_swa.retrofit_swa

import retrofit2.Retrofit

object SWAApiClientSplSecond {

    fun getClient(baseUrl: String): Retrofit? {
        return buildSWARetrofit(baseUrl)
    }
}
