package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.data.BonusType
import app.data.HallOption
import app.labels.prizeStatusLabel
import com.squareup.moshi.Json

/**
 * One bonus of the welfare center: its amount, where it goes (targetType 1 center wallet, 2 a
 * venue, picked from [venues]) and its status (a [HallOption] code: 1 to claim, 2 received), which
 * the list updates in place. [expireTime] is in epoch milliseconds.
 */
class WelfareCenterBean(
    val id: Long = 0,
    val bonusAmount: String = "0",
    val targetType: Int = 1,
    @Json(name = "status") val statusCode: Int = 0,
    @Json(name = "bonusType") val bonusTypeCode: Int = 0,
    val description: String = "",
    val code: String = "",
    val expireTime: Long = 0,
    /** The turnover the bonus asks for before it can be withdrawn. */
    val turnover: String = "0",
    val venues: List<WelfareVenue> = emptyList(),
) : Parcelable {
    @Json(ignore = true)
    @JvmField
    val status: MutableState<Int> = mutableStateOf(statusCode)

    val bonusType: BonusType get() = BonusType.of(bonusTypeCode)
    val amount: String get() = bonusAmount
    @Json(ignore = true)
    @JvmField
    val endTime: Long = expireTime
    @Json(ignore = true)
    @JvmField
    val copyText: String = code

    /** The venues a targetType 2 bonus may go to: (venue code, venue name, its turnover). */
    val venueOptions: List<Triple<String, String, String>>
        get() = venues.map { Triple(it.venueCode, it.venueName, it.turnover) }

    /** [venueOptions] as the venue picker indexes them. */
    @Json(ignore = true)
    @JvmField
    val items: ArrayList<Triple<String, String, String>> = ArrayList(venueOptions)

    /** The status's label ("已领取", "已过期", ...). */
    fun bonusStatusDes(): String = HallOption.of(status.value)?.prizeStatusLabel() ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(bonusAmount)
        dest.writeInt(targetType)
        dest.writeInt(status.value)
        dest.writeInt(bonusTypeCode)
        dest.writeString(description)
        dest.writeString(code)
        dest.writeLong(expireTime)
        dest.writeString(turnover)
        dest.writeInt(venues.size)
        venues.forEach { dest.writeString(it.venueCode); dest.writeString(it.venueName); dest.writeString(it.turnover) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WelfareCenterBean> {
            override fun createFromParcel(parcel: Parcel) =
                WelfareCenterBean(
                    parcel.readLong(), parcel.readString().orEmpty(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readLong(), parcel.readString().orEmpty(),
                    List(parcel.readInt()) {
                        WelfareVenue(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty())
                    },
                )

            override fun newArray(size: Int): Array<WelfareCenterBean?> = arrayOfNulls(size)
        }
    }
}

/** A venue a bonus can be received into, with the turnover it asks there. */
class WelfareVenue(val venueCode: String = "", val venueName: String = "", val turnover: String = "0")
