/*
 * Room entity for one app_info_table row; isAdd has no @ColumnInfo, so its column takes the
 * property name.
 */
package com.brivodor.everyday.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "app_info_table")
data class AppInfoEntity(
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "icon") var icon: String,
    @ColumnInfo(name = "packName") var packName: String,
    var isAdd: Boolean
) {
    /**
     * Zero means unset, so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
