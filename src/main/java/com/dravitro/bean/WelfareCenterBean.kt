package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Json

/**
 * One bonus of the welfare center: its amount, where it goes (targetType 1 center wallet, 2 a
 * venue) and its status (2 received), which the list updates in place.
 */
class WelfareCenterBean(
    val id: Long = 0,
    val bonusAmount: String = "0",
    val targetType: Int = 1,
    @Json(name = "status") val statusCode: Int = 0,
) : Parcelable {
    @Json(ignore = true)
    val status: MutableState<Int> = mutableStateOf(statusCode)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(bonusAmount)
        dest.writeInt(targetType)
        dest.writeInt(status.value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WelfareCenterBean> {
            override fun createFromParcel(parcel: Parcel) =
                WelfareCenterBean(parcel.readLong(), parcel.readString().orEmpty(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<WelfareCenterBean?> = arrayOfNulls(size)
        }
    }
}
