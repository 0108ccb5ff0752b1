/*
 * Represents a league filter entry that Moshi can decode and Android can pass through a Parcel. At
 * construction, its id picks both a normal and a selected mipmap icon; an id that isn't listed
 * gives 0 for both. The Parcel constructor and writeToParcel must handle the four strings in the
 * same order, or fields come back swapped.
 */
package com.dravitro.business.sport.bean

import android.os.Parcel
import android.os.Parcelable

import com.mgty.eqzd.R

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FilterLeagueBean(
    val name: String,
    val value: String,
    val id: String,
    val selId: String,
) : Parcelable {
    /**
     * Computed once from id when the object is built; any id outside the eight listed here yields
     * 0.
     */
    val iconRes = when (id) {
        "ic_all" -> R.mipmap.ic_all
        "ic_league_dejia" -> R.mipmap.ic_league_dejia
        "ic_league_fajia" -> R.mipmap.ic_league_fajia
        "ic_league_xijia" -> R.mipmap.ic_league_xijia
        "ic_league_yijia" -> R.mipmap.ic_league_yijia
        "ic_league_yingc" -> R.mipmap.ic_league_yingc
        "ic_league_oug" -> R.mipmap.ic_league_oug
        "ic_league_zhc" -> R.mipmap.ic_league_zhc
        else -> 0
    }

    /**
     * Uses the same id table as iconRes but picks the _sel variants, so the two tables must list
     * the same ids to stay paired.
     */
    val iconSelRes = when (id) {
        "ic_all" -> R.mipmap.ic_all_sel
        "ic_league_dejia" -> R.mipmap.ic_league_dejia_sel
        "ic_league_fajia" -> R.mipmap.ic_league_fajia_sel
        "ic_league_xijia" -> R.mipmap.ic_league_xijia_sel
        "ic_league_yijia" -> R.mipmap.ic_league_yijia_sel
        "ic_league_yingc" -> R.mipmap.ic_league_yingc_sel
        "ic_league_oug" -> R.mipmap.ic_league_oug_sel
        "ic_league_zhc" -> R.mipmap.ic_league_zhc_sel
        else -> 0
    }

    /** No league picked: the filter lets every league through. */
    constructor() : this("", "", "", "")

    /** The chip's key (the league's name) and its icons. */
    val key get() = name
    val img get() = iconRes
    val imgSelected get() = iconSelRes

    /**
     * Reads the strings back in writeToParcel's order: name, value, id, selId. Each !! throws if a
     * null string is read. The icons are recomputed from id rather than read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Icons are not written, since a reader rebuilds them from id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(id)
        parcel.writeString(selId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it becomes the static field the Parcelable mechanism
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<FilterLeagueBean> {
        override fun createFromParcel(parcel: Parcel): FilterLeagueBean {
            return FilterLeagueBean(parcel)
        }

        override fun newArray(size: Int): Array<FilterLeagueBean?> {
            return arrayOfNulls(size)
        }
    }
}
