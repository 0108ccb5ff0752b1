/*
 * Lists the same venue kinds as VenueSType, each carrying an Int from 1 to 7 exposed through
 * getValue for IEnumValue. It is parcelled by writing the constant's name, not its number.
 */
package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import annotation.ValueEnum
import com.base.utils.IEnumValue

@ValueEnum
enum class VenueType(
    private val value: Int,
) : IEnumValue, Parcelable {
    TY(1),
    DJ(2),
    ZR(3),
    CP(4),
    QP(5),
    DZ(6),
    BY(7)
    ;

    /**
     * Returns the number given in the constant's declaration; for example, CP returns 4.
     */
    override fun getValue() = value
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A renamed constant would no longer match names written earlier, and valueOf would then
        // throw.
        dest.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<VenueType> {
        override fun createFromParcel(source: Parcel): VenueType =
            VenueType.valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<VenueType?>  {
            return arrayOfNulls(size)
        }
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VenueType> = ParcelCreator()
    }

}
