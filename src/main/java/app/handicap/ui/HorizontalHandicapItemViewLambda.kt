/*
 * When the odds trend is nonzero, starts HorizontalHandicapItemDelayLambda in the scope to zero it
 * after one second; each such call launches another coroutine.
 */
package app.handicap.ui

import com.dravitro.business.sport.bean.HandicapItemBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

internal class HorizontalHandicapItemViewLambda(private val scope : CoroutineScope, private val bean : HandicapItemBean)
{
    
    operator fun invoke()
    {
        if (bean.oddsTrend != 0)
        {
            scope.launch {
                HorizontalHandicapItemDelayLambda(bean).invoke()
            }
        }
    }
}
