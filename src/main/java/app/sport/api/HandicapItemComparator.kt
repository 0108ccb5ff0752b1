/*
 * Orders any T by the max field after casting to HandicapItemBean; other types throw
 * ClassCastException.
 */
package app.sport.api

import com.dravitro.business.sport.bean.HandicapItemBean

import java.util.Comparator

class HandicapItemComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T
    ): Int {
        return compareValues((a as HandicapItemBean).max, (b as HandicapItemBean).max)
    }
}
