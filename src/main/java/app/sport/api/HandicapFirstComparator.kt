/*
 * Ranks handicap items so that those whose code passes t_2.r with "H" and false get rank 0 and
 * sort first. All others get rank 2, and compareValues orders items by that rank.
 */
package app.sport.api

import bk.t_2
import com.dravitro.business.sport.bean.HandicapItemBean

class HandicapFirstComparator<T> : Comparator<HandicapItemBean> {
    override fun compare(a: HandicapItemBean, b: HandicapItemBean): Int {
        val aH = when {
            t_2.r(a.code, "H", false) -> 0
            t_2.r(a.code, "H", false) -> 1
            else -> 2
        }
        val bH = when {
            t_2.r(b.code, "H", false) -> 0
            t_2.r(b.code, "H", false) -> 1
            else -> 2
        }
        return compareValues(aH, bH)
    }
}
