package app.handicap.ui

import com.dravitro.business.sport.bean.HandicapItemBean
import kotlinx.coroutines.delay

internal class HandicapItemDelayLambda(private val bean : HandicapItemBean)
{
    
    // Clears the odds trend indicator after one second.
    suspend operator fun invoke()
    {
        // If the scope is cancelled during this delay, oddsTrend keeps its value.
        delay(1000)
        bean.oddsTrend = 0
    }
}
