/*
 * Orders handicap beans with the injected descending tag-name comparator and, only when tag names
 * compare equal, by wType ascending.
 */
package app.sport.api

import com.dravitro.business.sport.bean.HandicapPlayBean

class HandicapCompositeComparator(val handicapDescComparator: HandicapTagNameDescComparator) : Comparator<HandicapPlayBean> {
    override fun compare(o1: HandicapPlayBean, o2: HandicapPlayBean): Int {
        val r = handicapDescComparator.compare(o1, o2)
        if (r != 0) return r
        val type1 = o1.wType
        val type2 = o2.wType
        return compareValues(type1, type2)
    }
}
