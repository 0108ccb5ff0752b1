/*
 * Makes the item content for a lazy row of date tabs. Each index looks up its bean and renders its
 * title at 12sp. The title is tinted primary when it equals selectedBean and secondary otherwise.
 * Taps go to onClick through GameDateSelectLambda, with no ripple.
 */
package app.sport.gamelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.compose.noRippleClickable
import app.theme3.ThemeState
import com.dravitro.bean.GameDateTypeBean

/**
 * The index must lie within items, and the highlight uses equals, not identity.
 */
internal fun GameDateItemContent(
    items: List<GameDateTypeBean>,
    onClick: (GameDateTypeBean) -> Unit,
    selectedBean: GameDateTypeBean,
): @Composable LazyItemScope.(Int) -> Unit = { i ->
    val element = items.get(i)
    Text(
        element.title,
        Modifier.noRippleClickable(onClick = GameDateSelectLambda(onClick, element)),
        style = TextStyle(
            color = if (element == selectedBean) ThemeState.colorScheme.primary else ThemeState.colorScheme.textSecondary,
            fontSize = 12.sp,
        ),
    )
}
