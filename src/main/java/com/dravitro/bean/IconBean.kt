/*
 * Parcelable holder of three icon URL strings, also mapped to JSON through its generated Moshi
 * adapter.
 */
package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IconBean(
    val icon_32_32: String = "",
    val icon_64_64: String = "",
    val icon_96_96: String = "",
): Parcelable {
    /**
     * The write order must match the read order in createFromParcel, or values end up in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon_32_32)
        dest.writeString(icon_64_64)
        dest.writeString(icon_96_96)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the creator through the static CREATOR field that this companion name
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<IconBean> {
        override fun createFromParcel(parcel: Parcel): IconBean {
            return IconBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IconBean?> {
            return arrayOfNulls(size)
        }
    }
}
