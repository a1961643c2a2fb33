package com.melranex.pipvideoslites.jjss_swa.db_swa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface WInstaApsDaoSWA {
    /**
     * Always adds a new row. With rising auto ids, getLast returns the latest insert.
     */
    @Insert
    fun winsertInstaApsFull(model: SWAWInstaApsFullModel)

    /**
     * The newest row, or null when the table is empty.
     */
    @Query("SELECT * FROM SWAWInstaApsFullModel ORDER BY id DESC LIMIT 1")
    fun getLast(): SWAWInstaApsFullModel?

    @Query("SELECT COUNT(*) FROM SWAWInstaApsFullModel")
    fun checkTableEMptyOrNot(): Int
}
