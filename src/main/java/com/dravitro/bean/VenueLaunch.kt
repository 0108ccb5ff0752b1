/*
 * Carries a launch url, a return url, a port, a flag and an optional league list between
 * components as a Parcelable, and is also read from JSON by a generated Moshi adapter. token, also
 * exposed as uid, is parsed once from url when the object is built. balance is Compose state
 * starting at 0.0. Moshi ignores token, uid and balance, and writeToParcel writes none of them.
 */
package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dravitro.business.sport.bean.FilterLeagueBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VenueLaunch(
    var url: String = "",
    val backHomeUrl: String = "",
    val port: String = "",
    val crNegativeWater:Boolean=false,
    @Json(name = "crtyLeague")
    val filterLeagueList: MutableList<FilterLeagueBean>? = null)
    : Parcelable {
    /**
     * Computed only at construction, so a later assignment to the var url leaves it unchanged. The
     * class may call the companion's private parseUid because a class can use its companion's
     * private members.
     */
    @Json(ignore = true)
    val token :String  = parseUid(url)
    @Json(ignore = true)
    val uid get() = token

    /**
     * balance is not written to the parcel, so a copy rebuilt from a Parcel restarts at 0.0.
     */
    @Json(ignore = true)
    val balance = mutableStateOf(0.0)

    /**
     * The write order must match createFromParcel exactly. The flag goes out as 1 or 0, and the
     * list as a 0/1 presence flag, then its size, then each item.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(backHomeUrl)
        dest.writeString(port)
        dest.writeInt(if(crNegativeWater)1 else 0)
        if (filterLeagueList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filterLeagueList.size)
            filterLeagueList.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VenueLaunch> {
        override fun createFromParcel(parcel: Parcel): VenueLaunch {
            val url = parcel.readString()!!
            val backHomeUrl = parcel.readString()!!
            // This reads port, the third string written. Only the local's name differs.
            val restricted = parcel.readString()!!
            val negative = parcel.readInt()!=0
            val filterLeagueList: MutableList<FilterLeagueBean>? =  if (parcel.readInt() == 0) null else with(parcel) {
                val count = readInt()
                ArrayList<FilterLeagueBean>(count).apply {
                    for (i in 0 until count) {
                        add(FilterLeagueBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return VenueLaunch(url, backHomeUrl, restricted, negative, filterLeagueList)
        }

        override fun newArray(size: Int): Array<out VenueLaunch?> = arrayOfNulls(size)

        /**
         *  Reads the value of the "uid" query parameter of the url, or "" if there is none.
         */
        private fun parseUid(url: String): String {
            // Takes the text after the first "?", or the whole string if there is none. It splits
            // that on "&" and then "=", and returns the value of the first "uid" pair: for
            // "/p?a=1&uid=42" it returns "42". A bare "uid" with no "=" indexes past the split,
            // and the catch returns "".
            return try {
                val subStr = url.substring(url.indexOf("?") + 1)
                if (subStr.contains("&")) {
                    subStr.split("&").forEach {
                        val s = it.split("=")
                        if (s[0] == "uid") {
                            return s[1]
                        }
                    }
                } else {
                    val s = subStr.split("=")
                    if (s[0] == "uid") {
                        return s[1]
                    }
                }
                ""
            }catch (e:Exception){
                ""
            }
        }

    }

}
