package com.brivodor.everyday.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One quake of the quake list: place (weizhi), magnitude (leve), time (addtime, "yyyy-MM-dd HH:mm:ss"),
 * depth in km (shendu), latitude (weidu) and longitude (jingdu). distance is filled on the device.
 * Parcelable, so a row can be handed to DetailActivity as the "bean" extra.
 */
@Keep
data class Data(
    val weizhi: String,
    val leve: String,
    val addtime: String,
    val shendu: String,
    val weidu: String,
    val jingdu: String,
    var distance: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(weizhi)
        dest.writeString(leve)
        dest.writeString(addtime)
        dest.writeString(shendu)
        dest.writeString(weidu)
        dest.writeString(jingdu)
        dest.writeString(distance)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel) = Data(
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Data>(size)
        }
    }
}
