/*
 * Sorts handicap items by code, highest first, because the compareValues arguments are swapped.
 */
package app.sport.api

import com.dravitro.business.sport.bean.HandicapItemBean

class HandicapDescComparator<T> : Comparator<HandicapItemBean> {
    override fun compare(a: HandicapItemBean, b: HandicapItemBean): Int {
        return compareValues(b.code, a.code)
    }
}
