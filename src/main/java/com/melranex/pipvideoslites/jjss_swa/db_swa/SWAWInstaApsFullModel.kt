/*
 * Room row for table SWAWInstaApsFullModel with three Long columns; Room assigns the id on insert.
 */
package com.melranex.pipvideoslites.jjss_swa.db_swa

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SWAWInstaApsFullModel")
data class SWAWInstaApsFullModel(
    @ColumnInfo(name = "cid")
    val cid: Long,

    @ColumnInfo(name = "time")
    val time: Long,

    @ColumnInfo(name = "format")
    val format: Long
) {
    /**
     * Left at 0 so Room picks the next id on insert; the DAO's getLast sorts by it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
