/*
 * Holds a welfare-center page (a record count, a bonus total and a list of WelfareCenterBean
 * items) that Moshi can build from JSON and Android can pass as a Parcelable. Parcel reads must
 * follow the order of writes exactly: count, total, list size, then each bean in turn.
 */
package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WelfareCenterResponse(
    val totalRecord: Int,
    val totalBonusAmount: Float,
    val list : MutableList<WelfareCenterBean> =  mutableListOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WelfareCenterResponse> {
        override fun createFromParcel(parcel: Parcel): WelfareCenterResponse {
            val totalRecord = parcel.readInt()
            val totalBonusAmount = parcel.readFloat()
            val list = mutableListOf<WelfareCenterBean>().apply {
                // The list size read here sets how many beans are read next, so an empty list
                // writes 0 and reads back as an empty list.
                repeat(parcel.readInt()){
                    add(WelfareCenterBean.CREATOR.createFromParcel(parcel))
                }
            }
            return WelfareCenterResponse(totalRecord, totalBonusAmount, list)
        }

        override fun newArray(size: Int): Array<WelfareCenterResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(totalRecord)
            writeFloat(totalBonusAmount)
            // The size goes before the items so that createFromParcel knows how many beans to read
            // back.
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
