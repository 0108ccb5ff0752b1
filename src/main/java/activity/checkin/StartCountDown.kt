/*
 * Updates the UI state once per second with the time left until the last millisecond of the
 * current local day, formatted as hours, minutes and seconds.
 */
package activity.checkin

import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Internal: emits a formatted countdown string to the end of the day
 * (23:59:59) once per second, updating the countdown text in [DateCheckInVm.mutableStateFlow].
 */
internal fun DateCheckInVm.startCountDown() {
    viewModelScope.launch {
        flow {
            // The loop never ends by itself; it stops only when viewModelScope is cancelled.
            while (true) {
                val currentTime = Calendar.getInstance()
                // The end time is built on today's date each tick, so after midnight the countdown
                // restarts from about 24 hours.
                val endTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }
                val diffInMillis = endTime.timeInMillis - currentTime.timeInMillis
                // At 22:30:00.000 the difference is 5,399,999 ms, which gives 1 hour, 29 minutes
                // and 59 seconds; integer division drops the partial second.
                val hours = (diffInMillis / (60 * 60 * 1000)).toInt()
                val minutes = ((diffInMillis / (60 * 1000)) % 60).toInt()
                val seconds = ((diffInMillis / 1000) % 60).toInt()
                emit("%02d时 %02d分 %02d秒".format(hours, minutes, seconds))
                // The one-second delay comes after the emit, so each tick also spends the time
                // taken to compute and collect it.
                delay(1000L)
            }
        }.collect { textS ->
            mutableStateFlow.update {
                it.copy(
                    targetDate = textS
                )
            }
        }
    }
}
