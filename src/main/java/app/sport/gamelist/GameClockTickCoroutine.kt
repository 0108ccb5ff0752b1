/*
 * Advances a game's field clock by one second for each call and shows the result as a mm:ss string
 * in Compose state. Midfield games count down and all others count up. The new time is written
 * back to the game bean before it is formatted, so the bean always holds the running value. Timing
 * comes from whoever invokes it; nothing here waits or loops.
 */
package app.sport.gamelist

import androidx.compose.runtime.MutableState
import com.dravitro.business.sport.bean.GameBean
import kotlinx.coroutines.CoroutineScope

internal class GameClockTickCoroutine(private val game: GameBean, private val timerText: MutableState<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var minutesText: String
        var secondsText: String
        if (this.game.isMidField) {
            this.game.setCurrentFieldTime(this.game.getCurrentFieldTime() - 1)
            // Once the countdown reaches zero or goes below it, the text is cleared instead of
            // showing 00:00 or a negative time.
            if (this.game.getCurrentFieldTime() > 0) {
                // Example: 754 seconds gives 12 minutes and 34 seconds, shown as 12:34, and 65
                // seconds shows as 01:05.
                val currentFieldTime = this.game.getCurrentFieldTime() / 60
                val currentFieldTime2 = this.game.getCurrentFieldTime() % 60
                val mutableState: MutableState<String> = this.timerText
                // Minutes are padded to two digits only below 10, so 100 minutes or more show
                // three digits.
                if (currentFieldTime < 10) {
                    minutesText = "0$currentFieldTime"
                } else {
                    minutesText = currentFieldTime.toString()
                }
                if (currentFieldTime2 < 10) {
                    secondsText = "0$currentFieldTime2"
                } else {
                    secondsText = currentFieldTime2.toString()
                }
                mutableState.value = "${minutesText}:${secondsText}"
            } else {
                this.timerText.value = ""
            }
        } else {
            this.game.setCurrentFieldTime(this.game.getCurrentFieldTime() + 1)
            // Counting up from zero shows 00:01 on the first tick. Values that are still zero or
            // negative clear the text.
            if (this.game.getCurrentFieldTime() > 0) {
                val currentFieldTime = this.game.getCurrentFieldTime() / 60
                val currentFieldTime2 = this.game.getCurrentFieldTime() % 60
                val mutableState2: MutableState<String> = this.timerText
                if (currentFieldTime < 10) {
                    minutesText = "0$currentFieldTime"
                } else {
                    minutesText = currentFieldTime.toString()
                }
                if (currentFieldTime2 < 10) {
                    secondsText = "0$currentFieldTime2"
                } else {
                    secondsText = currentFieldTime2.toString()
                }
                mutableState2.value = "${minutesText}:${secondsText}"
            } else {
                this.timerText.value = ""
            }
        }
    }
}
