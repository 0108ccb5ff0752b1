/*
 * Wraps a single tag string that defaults to empty. It is converted to JSON by a generated adapter
 * and parcelled as that one string.
 */
package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VenueTag(
    val venueTagOne: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(venueTagOne)
    }

    class ParcelCreator : Parcelable.Creator<VenueTag> {
        /**
         * This never reads null, because writeToParcel always writes the non-null venueTagOne.
         */
        override fun createFromParcel(source: Parcel): VenueTag =
            VenueTag(source.readString()!!)

        override fun newArray(size: Int): Array<VenueTag?> {
            return arrayOfNulls(size)
        }
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VenueTag> = ParcelCreator()
    }
}
