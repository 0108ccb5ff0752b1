/*
 * Carries five display strings and is Parcelable, so it can be written to an Android Parcel and
 * rebuilt from one.
 */
package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

//开赛时间
//联赛名称
//对阵
//玩法
//赔率
@JsonClass(generateAdapter = true)
class PlayInfo(
    val startingTime: String,
    val leagueName: String,
    val teams: String,
    val playType: String,
    val odds: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in a fixed order, and createFromParcel must read them back in that
     * same order, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startingTime)
        dest.writeString(leagueName)
        dest.writeString(teams)
        dest.writeString(playType)
        dest.writeString(odds)


    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unpacking looks up; a null string read from the parcel becomes an empty string.
     */
    companion object CREATOR : Parcelable.Creator<PlayInfo> {
        override fun createFromParcel(parcel: Parcel): PlayInfo {
            //前面写过Parcelable的创建，一定要按顺序来
            return PlayInfo(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<PlayInfo?> {
            return arrayOfNulls<PlayInfo>(size)
        }
    }


}
