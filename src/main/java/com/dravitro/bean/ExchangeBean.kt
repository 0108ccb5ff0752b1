/*
 * Carries one exchange order record with its review status, converted to JSON through a generated
 * Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * ParcelCreator must use the same field order, which differs from the constructor's.
 */
package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExchangeBean(
    val status: Int,
    val orderNo: String,
    val activityName: String,
    val activityTabName: String,
    val giftName: String,
    val giftType: String,
    val category: String,
    val activityAmount: String,
    val remark: String,
    val createdAt: String,
) : Parcelable {
    /**
     * Computed once at construction: 0 means pending review, 1 means approved, and every other
     * value, negatives included, means rejected. It is not parcelled; createFromParcel rebuilds it
     * by calling the constructor.
     */
    val statusLabel: String =
        when (status) {
            0 -> "待审核"
            1 -> "审核通过"
            else -> "审核不通过"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNo)
        dest.writeString(activityName)
        dest.writeString(activityTabName)
        dest.writeString(giftName)
        dest.writeString(giftType)
        dest.writeString(category)
        dest.writeString(activityAmount)
        dest.writeInt(status)
        dest.writeString(remark)
        dest.writeString(createdAt)
    }

    class ParcelCreator : Parcelable.Creator<ExchangeBean> {
        /**
         * Reads in exactly the order writeToParcel wrote, with status as the eighth value; each !!
         * throws NullPointerException if a string came back null.
         */
        override fun createFromParcel(source: Parcel): ExchangeBean {
            val orderNo = source.readString()
            val activityName = source.readString()
            val activityTabName = source.readString()
            val giftName = source.readString()
            val giftType = source.readString()
            val category = source.readString()
            val activityAmount = source.readString()
            val status = source.readInt()
            val remark = source.readString()
            val createdAt = source.readString()
            return ExchangeBean(
                status,
                orderNo!!,
                activityName!!,
                activityTabName!!,
                giftName!!,
                giftType!!,
                category!!,
                activityAmount!!,
                remark!!,
                createdAt!!,
            )
        }

        override fun newArray(size: Int): Array<ExchangeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeBean> = ParcelCreator()
    }
}
