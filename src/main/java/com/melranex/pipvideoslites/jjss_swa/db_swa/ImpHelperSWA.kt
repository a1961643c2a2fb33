/*
 * Records one impression per call by reading the app id resource as an integer and passing it,
 * with the package name, type and shared database, to insertImp.
 */
package com.melranex.pipvideoslites.jjss_swa.db_swa

import android.content.Context
import com.melranex.pipvideoslites.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImpHelperSWA  @Inject constructor(@ApplicationContext private val context: Context) {

    var impDb: SWAImpDatabase = SWAImpDatabase.getInstance(context, true, true)

    fun addCountt(packageName: String, atype: Int){

        // toInt throws NumberFormatException when the resource text is not an integer.
        val appId=context.getString(R.string.app_id).toInt()
        MyDbcallsSWA().insertImp(impDb, packageName, atype, appId, context)
    }
}
