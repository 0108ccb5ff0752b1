package app.util2

import b1.a_2
import app.ui.ErrorViews
import indicator.Indicators
import androidx.compose.runtime.Composer

/**
 * Each slot is built once, on first use of this object; every a_2 call gets its own fixed integer
 * so the lambdas stay distinct.
 */
object PagingSlots {
    init {
        // Built first and never kept
        a_2(-1881874587, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.t()) {
                // Taken only when the low two bits of changed equal 2 (binary 10) and composer.t()
                // is true; any other combination draws the indicator.
                composer.w()
            } else {
                Indicators.LoadingIndicator(null, null, null, null, null, 0L, 0.0F, null, composer, 0, 255)
            }
        }, false)
    }

    // Shows the error message with a retry action
    val errorSlot = a_2(-753363350, { error: Throwable, retry: () -> Unit, composer: Composer, changed: Int ->
        ErrorViews.ErrorView(null, error.message, null, false, null, null, retry, composer, (changed shl 15) and 0x380000, 61)
    }, false)

    // Footer while the next page loads
    val loadMoreSlot = a_2(-1999238839, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.t()) {
            composer.w()
        } else {
            Indicators.LoadMoreIndicator(null, 0.0F, null, composer, 0, 7)
        }
    }, false)

    // Footer once no more data is left
    val noMoreDataSlot = a_2(795444931, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.t()) {
            composer.w()
        } else {
            PagingList.NoMoreData(null, composer, 0)
        }
    }, false)

    // Full-size view while the first page loads
    val loadingSlot = a_2(-1577545349, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.t()) {
            composer.w()
        } else {
            PagingList.LoadingView(null, composer, 0)
        }
    }, false)
}
