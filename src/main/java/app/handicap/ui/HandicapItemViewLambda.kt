/*
 * When the bean's odds trend is nonzero, launches a coroutine in the given scope that resets the
 * trend to 0 after one second; trend 0 launches nothing.
 */
package app.handicap.ui

import com.dravitro.business.sport.bean.HandicapItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HandicapItemViewLambda(private val scope : CoroutineScope, private val bean : HandicapItemBean)
{
    
    operator fun invoke()
    {
        if (bean.oddsTrend != 0)
        {
            scope.launch {
                HandicapItemDelayLambda(bean).invoke()
            }
        }
    }
}
