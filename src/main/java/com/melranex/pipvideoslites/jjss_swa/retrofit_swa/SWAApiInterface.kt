package com.melranex.pipvideoslites.jjss_swa.retrofit_swa

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SWAApiInterface {

    /**
     * Posts the settings request under the client's base URL; the reply is the raw body text.
     */
    @POST("settings")
    fun settingN(@Body body: RequestBody?): Observable<String>
}
