/*
 * Builds lazy-list item content that shows a question's title as 14 sp primary-coloured text
 * across the full width.
 */
package app.helpcenter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import com.dravitro.business.activity.helpCenter.game.GameQuestion

/**
 * The surface background comes before the padding in the modifier chain, so the colour fills the
 * 16 dp padded margin as well as the text area.
 */
fun QuestionTextItem(
    question: GameQuestion
): @Composable LazyItemScope.() -> Unit = {
    Text(
        question.title,
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeState.colorScheme.surface)
            .padding(
                vertical = 16.dp, horizontal = 16.dp
            ),
        color = ThemeState.colorScheme.primary,
        fontSize = 14.sp
    )
}
