/*
 * Builds the first item of the game intro list: the question title in primary-coloured text,
 * followed by an 8 dp divider that separates it from the tab strip.
 */
package app.helpcenter.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import com.dravitro.business.activity.helpCenter.game.GameQuestion

/**
 * Unlike QuestionTextItem, this sets no background of its own, so the list's surface colour shows
 * behind the title.
 */
fun QuestionTitleItem(
    question: GameQuestion,
): @Composable LazyItemScope.() -> Unit = {
    Text(
        question.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 16.dp, horizontal = 16.dp
            ),
        color = ThemeState.colorScheme.primary,
        fontSize = 14.sp
    )
    Divider(thickness = 8.dp)
}
