/*
 * Room entity stored in table ImpModelSWA, whose column names differ from the property names.
 */
package com.melranex.pipvideoslites.jjss_swa.db_swa

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ImpModelSWA")
data class ImpModelSWA (
    @ColumnInfo(name = "pcname")
    val pkgName: String? = null,

    @ColumnInfo(name = "format")
    val atype:Int = 0,

    @ColumnInfo(name = "acount")
    val acount:Int= 0,

    @ColumnInfo(name = "appid")
    val appId:Int= 0,

    ){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore id; a value of zero
     * lets Room auto-generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}
