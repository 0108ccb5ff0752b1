/*
 * Wraps an answer that has child rows as lazy-list item content, drawn by renderAnswer.
 */
package app.helpcenter.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravitro.business.activity.helpCenter.game.GameAnswer

fun GameAnswerRowItem(
    answer: GameAnswer,
): @Composable LazyItemScope.() -> Unit = {
    renderAnswer(answer)
}
