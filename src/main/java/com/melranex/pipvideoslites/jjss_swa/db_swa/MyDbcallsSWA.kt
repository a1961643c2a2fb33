/*
 * Runs calls on two Room databases away from the main thread. The two insert methods each start
 * their own IO coroutine, call TightSecuritySWA.andruniChecking, and write a row only when that
 * check allows it. They return before the write finishes. The suspend readers switch to
 * Dispatchers.IO with withContext and hand the DAO result back to the caller's coroutine.
 * ImpModelSWA rows get a running number per type at insert time.
 */
package com.melranex.pipvideoslites.jjss_swa.db_swa

import android.app.Activity
import android.content.Context
import com.melranex.pipvideoslites.jjss_swa.utils_swa.TightSecuritySWA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyDbcallsSWA {
    fun insertImp(myDb: SWAImpDatabase, pkgName: String?, atype: Int, appId: Int, context: Context) {
        // Each call builds a fresh scope, so the launched job is tied to no lifecycle and
        // insertImp returns before the insert runs.
        val insertJob = CoroutineScope(Dispatchers.IO)
        try {
            insertJob.launch {
                val securityValue = TightSecuritySWA.andruniChecking(context)
                // Only stored when the security check's first value is false
                if (!securityValue.first) {
                    // Numbers rows per type by counting existing ones: with three stored rows
                    // whose format equals atype, the new row gets 4, and the first row of a type
                    // gets 1.
                    val newCount = myDb.impDao().getLatestCountByType(atype) + 1
                    myDb.impDao().insertImps(ImpModelSWA(pkgName, atype, newCount, appId))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns rows newest first, following the DAO's descending id order.
     */
    suspend fun getAllImpList(impDb: SWAImpDatabase):List<ImpModelSWA>{
        return  withContext(Dispatchers.IO){
            impDb.impDao().getAllImpList()
        }
    }

    suspend fun getAllImpListByappIdS(impDb: SWAImpDatabase, appId:Int):String?{
        return  withContext(Dispatchers.IO){
            impDb.impDao().getAllImpListByAppIdString()
        }
    }

    suspend fun getCountI(impDb: SWAImpDatabase):Int{
        return withContext(Dispatchers.IO){
            // Zero means the ImpModelSWA table has no rows.
            impDb.impDao().checkTableEMptyOrNotI()
        }
    }
    /**
     * Removes every row, so later insertImp numbering restarts at 1 for each type.
     */
    suspend fun purgeImp(impDb: SWAImpDatabase){
        return withContext(Dispatchers.IO){
            impDb.impDao().deleteAll()
        }
    }


    fun winsertFull(
        winstaAppDB: WInstaApsDatabaseSWA,
        maxid: Long,
        format: Long,
        context: Activity
    ) {
        // Like insertImp, this uses its own scope, and the caller cannot wait for or cancel the
        // write.
        val winsertJob = CoroutineScope(Dispatchers.IO)
        try {
            winsertJob.launch {
                val securityValue = TightSecuritySWA.andruniChecking(context)
                // Only stored when the security check's first value is false
                if (!securityValue.first) {
                    // The second value is the current time plus 300000 ms, which is five minutes
                    // after the moment the row is built.
                    val wInstaApsFullModelSWA =
                        SWAWInstaApsFullModel(
                            maxid,
                            System.currentTimeMillis() + 300000,
                            format
                        )
                    winstaAppDB.winstaApsDao().winsertInstaApsFull(wInstaApsFullModelSWA)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getwinsertFull(winstaAppDB: WInstaApsDatabaseSWA):SWAWInstaApsFullModel?{
        return withContext(Dispatchers.IO){
            winstaAppDB.winstaApsDao().getLast()
        }
    }

    suspend fun getCount(winstaAppDB: WInstaApsDatabaseSWA):Int{
        return withContext(Dispatchers.IO){
            winstaAppDB.winstaApsDao().checkTableEMptyOrNot()
        }
    }



}
