/*
 * Models a closed set of API call states, where every non-idle state holds one string with a
 * default value.
 */
package com.melranex.pipvideoslites.jjss_swa.utils_swa

sealed class MyApiStateSWA {

    object Idle : MyApiStateSWA()

    class Loading(val msg: String = "Loading") : MyApiStateSWA()

    class Finished(val response: String = "") : MyApiStateSWA()

    class Error(val msg: String = "Undefined error") : MyApiStateSWA()


}
