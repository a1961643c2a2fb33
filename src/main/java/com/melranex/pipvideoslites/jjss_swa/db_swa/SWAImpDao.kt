/*
 * Declares the Room queries on the ImpModelSWA table that MyDbcallsSWA uses to insert, list, count
 * and clear rows.
 */
package com.melranex.pipvideoslites.jjss_swa.db_swa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.SkipQueryVerification

@Dao
interface SWAImpDao {
    @Insert
    fun insertImps(vararg modelSWAS: ImpModelSWA?)

    @Query("SELECT * FROM ImpModelSWA ORDER BY id DESC")
    fun getAllImpList():  List<ImpModelSWA>

    @Query("SELECT * FROM ImpModelSWA ORDER BY id ASC")
    fun getAllImpListAsc():  List<ImpModelSWA>

    /**
     * Returns 0 when no row has this format, which is why insertImp gives the first row of each
     * type the number 1.
     */
    @Query("SELECT COUNT(*) FROM ImpModelSWA WHERE format = :atype")
    fun getLatestCountByType(atype: Int): Int

    /**
     * Room skips compile-time checking of this query, and the String? return reads a single value
     * rather than mapping whole rows.
     */
    @SkipQueryVerification
    @Query("SELECT * FROM ImpModelSWA ORDER BY id DESC")
    fun getAllImpListByAppIdString(): String?

    @Query("SELECT COUNT(*) FROM ImpModelSWA")
    fun checkTableEMptyOrNotI(): Int

    @Query("DELETE FROM ImpModelSWA")
    fun deleteAll()
}
