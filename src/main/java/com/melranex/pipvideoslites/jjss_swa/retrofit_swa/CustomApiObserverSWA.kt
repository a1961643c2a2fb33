package com.melranex.pipvideoslites.jjss_swa.retrofit_swa

import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException

/**
 * Every error ends in exactly one of the three handlers: HTTP 400 in onBadRequest, HTTP 5xx in
 * onBadGateway, anything else (other codes, no connection, bad body) in onCommonError.
 */
abstract class CustomApiObserverSWA : DisposableObserver<String>() {

    override fun onNext(response: String) {
    }

    override fun onError(e: Throwable) {
        val message = e.message ?: e.toString()
        if (e is HttpException && e.code() == 400) {
            onBadRequest(message)
        } else if (e is HttpException && e.code() >= 500) {
            onBadGateway(message)
        } else {
            onCommonError(message)
        }
    }

    override fun onComplete() {
    }

    abstract fun onCommonError(e: String)

    abstract fun onBadGateway(e: String)

    abstract fun onBadRequest(e: String)
}
