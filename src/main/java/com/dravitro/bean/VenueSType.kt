/*
 * Lists venue kinds, each carrying a string value through SEnumValue. It is parcelled by writing
 * the constant's name, which ParcelCreator reads back with valueOf.
 */
package com.dravitro.bean

import android.os.Parcel
import android.os.Parcelable
import annotation.ValueEnum
import com.base.utils.SEnumValue

@ValueEnum
enum class VenueSType(
    override val value: String,
) : SEnumValue, Parcelable {

    TY("TY"),

    DJ("DJ"),

    ZR("ZR"),

    CP("CP"),

    QP("QP"),

    DZ("DZ"),

    BY("BY");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written, not value, so renaming a constant changes what gets parcelled.
        dest.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<VenueSType> {
        /**
         * valueOf throws IllegalArgumentException for an unknown name, and !! throws if the string
         * read is null.
         */
        override fun createFromParcel(source: Parcel): VenueSType =
            VenueSType.valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<VenueSType?>  {
            return arrayOfNulls(size)
        }
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VenueSType> = ParcelCreator()
    }

}
