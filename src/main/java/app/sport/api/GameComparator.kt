/*
 * Compares elements by mode: 0 orders GameBean by ascending timestamp; any other mode orders
 * HeaderValue by descending quality.
 */
package app.sport.api

import com.dravitro.business.sport.bean.GameBean
import io.ktor.http.HeaderValue
import java.util.Comparator

class GameComparator(private val sortOrder: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (sortOrder) {
        // Elements of the wrong type fail with ClassCastException.
        0 -> compareValues((a as GameBean).timestamp, (b as GameBean).timestamp)
        else -> compareValues((b as HeaderValue).quality, (a as HeaderValue).quality)
    }
}
