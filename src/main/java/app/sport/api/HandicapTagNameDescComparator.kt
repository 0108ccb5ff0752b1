/*
 * Sorts handicap beans by tag name in descending order by swapping the arguments to compareValues.
 */
package app.sport.api

import com.dravitro.business.sport.bean.HandicapPlayBean

class HandicapTagNameDescComparator : Comparator<HandicapPlayBean> {
    override fun compare(o1: HandicapPlayBean, o2: HandicapPlayBean): Int {
        val name1 = o1.tagName
        val name2 = o2.tagName
        return compareValues(name2, name1)
    }
}
