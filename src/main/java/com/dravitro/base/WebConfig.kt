/*
 * Packs a url and title into an Android Parcel and rebuilds a WebConfig from one, with both
 * strings always written and read in the same order.
 */
package com.dravitro.base

import android.os.Parcel
import android.os.Parcelable

class WebConfig(val url: String, val title: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<WebConfig> {

        override fun createFromParcel(parcel: Parcel): WebConfig {
            // A null string read back fails the !! assertion.
            return WebConfig(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WebConfig?> {
            return arrayOfNulls(size)
        }

    }

}
