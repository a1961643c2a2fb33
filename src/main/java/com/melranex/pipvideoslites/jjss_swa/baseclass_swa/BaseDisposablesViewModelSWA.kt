/*
 * Keeps Rx subscriptions in one CompositeDisposable and disposes them all when the ViewModel is
 * cleared.
 */
package com.melranex.pipvideoslites.jjss_swa.baseclass_swa

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("CheckResult")
abstract class BaseDisposablesViewModelSWA : ViewModel() {

    protected val myCompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        myCompositeDisposable.dispose()
        super.onCleared()
    }

}
