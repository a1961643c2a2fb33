/*
 * Answers a caller that starts this activity for a result: the dataType extra picks one request,
 * which reads or writes the local databases through MyDbcallsSWA or the preferences, copies the
 * answer into the launching intent, sets the result and finishes. Database and preference work
 * runs in GlobalScope coroutines on Dispatchers.Unconfined. Every no-data, unknown-type or
 * caught-exception path ends in khaliHath. The Imp, purgeImp and updateC requests require a
 * non-empty getApppId value first, while the lgin request is the one that calls setApppId.
 */
package com.melranex.pipvideoslites.jjss_swa.activity_swa

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.logger.Logger
import com.melranex.pipvideoslites.R
import com.melranex.pipvideoslites.jjss_swa.db_swa.MyDbcallsSWA
import com.melranex.pipvideoslites.jjss_swa.db_swa.SWAImpDatabase
import com.melranex.pipvideoslites.jjss_swa.db_swa.SWAWInstaApsFullModel
import com.melranex.pipvideoslites.jjss_swa.db_swa.WInstaApsDatabaseSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class GetDataActivitySWA : Hilt_GetDataActivitySWA() {
    /**
     * Hilt injects these fields during super.onCreate, so onCreate reads them only after that
     * call.
     */
    @Inject
    lateinit var impDb: SWAImpDatabase

    @Inject
    lateinit var wInstaApsDatabase: WInstaApsDatabaseSWA

    @Inject
    lateinit var myPreferenceManager: MyPreferenceManagerSWA

    /**
     * Expected dataType values; the update key is the string updateC, so a caller sending update
     * reaches the final else.
     */
    var Imp = "Imp"
    var update = "updateC"
    var lgin = "lgin"
    var unblk = "unblk"
    var purgeImp = "purgeImp"
    override fun onCreate(savedInstanceState: Bundle?) {
        setOrientation(this)
        super.onCreate(savedInstanceState)
        Logger.e("-----------------")

        // A missing extra gives null, and null.equals of a non-null key is false, so it falls
        // through to khaliHath.
        val dataType = intent.getStringExtra("dataType")
        if (dataType.equals(Imp)) {
            if (myPreferenceManager.getApppId().isNullOrEmpty()) {
                khaliHath()
                Logger.e("userId----------isNullOrEmpty-------")
            } else {
                ImpData()
            }
        } else if (dataType.equals(purgeImp)) {
            if (myPreferenceManager.getApppId().isNullOrEmpty()) {
                khaliHath()
                Logger.e("userId----------isNullOrEmpty-------")
            } else {
                purgeImp()
            }
        } else if (dataType.equals(update)) {
            if (myPreferenceManager.getApppId().isNullOrEmpty()) {
                khaliHath()
                Logger.e("userId----------isNullOrEmpty-------")
            } else {
                updateCData()
            }
        } else if (dataType.equals(lgin)) {
            doStart()
        } else if (dataType.equals(unblk)) {
            unblk()
        } else {
            khaliHath()
        }
    }

    /**
     * Reuses the launching intent, so the caller's own extras come back with packagename, under
     * result code 24 rather than RESULT_OK.
     */
    fun khaliHath() {
        val intent = intent
        intent.putExtra("packagename", packageName)
        setResult(24, intent)
        finish()
    }

    fun updateCData() {
        // Unconfined starts this block on the calling thread, and finish is called from inside it.
        GlobalScope.launch(Dispatchers.Unconfined) {
            val myDbcallsSWA = MyDbcallsSWA()
            if (myDbcallsSWA.getCount(wInstaApsDatabase) > 0) {
                // A null row ends the coroutine through khaliHath even though the count was
                // positive.
                val data: SWAWInstaApsFullModel = myDbcallsSWA.getwinsertFull(wInstaApsDatabase) ?: return@launch khaliHath()
                val intent = intent
                intent.putExtra("cid", data.cid)
                intent.putExtra("ctime", data.time)
                intent.putExtra("cformat", data.format)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                khaliHath()
            }
        }
    }

    fun ImpData() {
        GlobalScope.launch(Dispatchers.Unconfined) {
            val myDbcallsSWA = MyDbcallsSWA()
            if (myDbcallsSWA.getCountI(impDb) > 0) {
                // The stored value is a comma-separated list of name:value entries, looked up by
                // the numeric app_id string resource.
                var impList =
                    myDbcallsSWA.getAllImpListByappIdS(impDb, getString(R.string.app_id).toInt())
                var implistsplit: Array<String> =
                    impList.orEmpty().split(",").dropLastWhile { it.isEmpty() }.toTypedArray()

                val intent = intent
                intent.putExtra("appId", getString(R.string.app_id).toInt())

                var count1: Int = 0
                // Takes the first entry containing count1 and strips the count1: prefix; for
                // count1:5,count2:3 the counts become 5, 3 and 0, since no entry matches count3.
                val countFilter1query = implistsplit.filter { it.contains("count1") }
                count1 = if (countFilter1query.isNotEmpty()) {
                    countFilter1query[0].replace("count1:", "").toInt()
                } else {
                    0
                }
                Logger.e("c1->" + count1)

                var count2: Int = 0
                val countFilter2query = implistsplit.filter { it.contains("count2") }
                count2 = if (countFilter2query.isNotEmpty()) {
                    countFilter2query[0].replace("count2:", "").toInt()
                } else {
                    0
                }
                Logger.e("c2->" + countFilter2query)

                var count3: Int = 0
                val countFilter3query = implistsplit.filter { it.contains("count3") }
                count3 = if (countFilter3query.isNotEmpty()) {
                    countFilter3query[0].replace("count3:", "").toInt()
                } else {
                    0
                }
                Logger.e("c1->" + count1 + "\n c2->" + count2 + "\nc3->" + count3)

                intent.putExtra("count1", count1)
                intent.putExtra("count2", count2)
                intent.putExtra("count3", count3)
                setResult(Activity.RESULT_OK, intent)
                // The counts are already in the result intent, so the imp rows are cleared only
                // after being read; purgeInside starts its own coroutine, and finish does not wait
                // for it.
                purgeInside()
                finish()
            } else {
                Logger.e("count----------isNullOrEmpty-------")
                khaliHath()
            }
        }
    }

    /**
     * Reports RESULT_OK only when rows existed to purge; an empty table answers through khaliHath.
     */
    fun purgeImp() {
        GlobalScope.launch(Dispatchers.Unconfined) {
            val myDbcallsSWA = MyDbcallsSWA()
            if (myDbcallsSWA.getCountI(impDb) > 0) {
                myDbcallsSWA.purgeImp(impDb)
                val intent = intent
                intent.putExtra("packagename", packageName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                Logger.e("count----------isNullOrEmpty-------")
                khaliHath()
            }
        }
    }

    /**
     * Silent purge used by ImpData: it sets no result and skips the purge when the table is empty.
     */
    fun purgeInside() {
        GlobalScope.launch(Dispatchers.Unconfined) {
            val myDbcallsSWA = MyDbcallsSWA()
            if (myDbcallsSWA.getCountI(impDb) > 0) {
                myDbcallsSWA.purgeImp(impDb)
            }
        }
    }

    fun doStart() {
        // Read before the coroutine starts; a missing extra passes null to setApppId.
        val userId = intent.getStringExtra("userId")
        GlobalScope.launch(Dispatchers.Unconfined) {
            try {
                myPreferenceManager.setApppId(userId)
                val intent = intent
                intent.putExtra("packagename", packageName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                khaliHath()
            }
        }
    }

    fun unblk() {
        // Defaults to false when the caller sends no isAppUpdate extra.
        val isAppUpdate = intent.getBooleanExtra("isAppUpdate", false)
        GlobalScope.launch(Dispatchers.Unconfined) {
            try {
                myPreferenceManager.setAppUpdate(isAppUpdate)
                val intent = intent
                intent.putExtra("packagename", packageName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                khaliHath()
            }
        }
    }

    /**
     * Only on API level 26 is the orientation left unspecified; every other level locks the
     * activity to portrait, and onCreate calls this before super.onCreate.
     */
    fun setOrientation(context: Activity) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        } else {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
