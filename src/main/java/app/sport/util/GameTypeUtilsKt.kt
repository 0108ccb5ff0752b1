/*
 * Sport helpers that map codes to display data: containsOrder checks BetSlip.orders for a bet
 * equal to a handicap item, the icon and name functions turn a gameType code into a mipmap id or a
 * label, and GameTypeUtils forwards to those same top-level functions.
 */
package app.sport.util

import app.sport.bet.BetSlip
import com.mgty.eqzd.R
import com.dravitro.business.sport.bean.HandicapItemBean
import com.dravitro.business.sport.bean.SportMainType

/**
 * Linear scan: an entry matches only when gameId, playCode, betType, ratio, option and period are
 * all equal by ==; the first match returns true, and an empty slip returns false.
 */
fun HandicapItemBean.containsOrder(): Boolean {
    for (t in BetSlip.orders) {
        if (t.handicapItem.gameId == this.gameId) {
            if (t.handicapItem.playCode == this.playCode && t.handicapItem.betType == this.betType &&
                t.handicapItem.ratio == this.ratio && t.handicapItem.option == this.option &&
                t.handicapItem.period == this.period
            ) {
                return true
            }
        }
    }
    return false
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function below, since
 * both would compile to a static getMainTypeTag taking a SportMainType.
 */
@JvmName("mainTypeTagOf")
fun SportMainType.getMainTypeTag(): String = getMainTypeTag(this)

fun getMainTypeTag(sportMainType: SportMainType): String {
    return when (sportMainType) {
        SportMainType.Collusion -> {
            "P"
        }

        else -> ""
    }
}

fun getSelectedGameIconRes(gameType: String): Int {
    return getGameIconRes(gameType, true)
}

/**
 * Unknown codes fall back to the all icon: "BK" with selected true gives ic_basketball_sel, while
 * "FS" or "OP", which do have labels below, get ic_all.
 */
fun getGameIconRes(gameType: String, selected: Boolean): Int {
    if (selected) {
        return when (gameType) {
            "BK" -> R.mipmap.ic_basketball_sel
            "BS" -> R.mipmap.ic_baseball_sel
            "FT" -> R.mipmap.ic_football_sel
            "SK" -> R.mipmap.ic_sloek_sel
            "TN" -> R.mipmap.ic_tennis_sel
            "TT" -> R.mipmap.icon_ppq_sel
            "VB" -> R.mipmap.ic_volleyball_sel
            "VF" -> R.mipmap.ic_vrsport_sel
            else -> R.mipmap.ic_all_sel
        }
    } else {
        return when (gameType) {
            "BK" -> R.mipmap.ic_basketball
            "BS" -> R.mipmap.ic_baseball
            "FT" -> R.mipmap.ic_football
            "SK" -> R.mipmap.ic_sloek
            "TN" -> R.mipmap.ic_tennis
            "TT" -> R.mipmap.icon_ppq
            "VB" -> R.mipmap.ic_volleyball
            "VF" -> R.mipmap.ic_vrsport
            else -> R.mipmap.ic_all
        }
    }

}

/**
 * Codes without a case come back unchanged, so "XX" is shown as "XX".
 */
fun getGameTypeName(gameType: String): String {
    return when (gameType) {
        "BK" -> "篮球&美式足球"
        "FT" -> "足球"
        "BS" -> "棒球"
        "TN" -> "网球"
        "VB" -> "排球"
        "TT" -> "乒乓球"
        "SK" -> "台球"
        "VF" -> "VR体育"
        "FS" -> "冠军"
        "ANCHOR" -> "主播"
        "OP" -> "其他"
        else -> gameType
    }
}

/** The helpers above for callers that name them on an object. */
object GameTypeUtils {
    /**
     * The fully qualified calls are needed; otherwise these members would resolve to themselves
     * and recurse.
     */
    fun getGameIconRes(gameType: String, selected: Boolean) = app.sport.util.getGameIconRes(gameType, selected)
    fun getGameTypeName(gameType: String) = app.sport.util.getGameTypeName(gameType)
    /** A ball type's icon (as the match page's score line shows it). */
    fun iconUrl(gameType: String, selected: Boolean) = app.sport.util.getGameIconRes(gameType, selected)
}
