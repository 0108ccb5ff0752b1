/*
 * Shows a themed empty-state card for a bet record list that has no entries. Its action button
 * passes the stored NavHostController to navigateToBet. The card's shape, color and elevation come
 * from the current theme's card style.
 */
package app.bet

import androidx.compose.runtime.Composable
import app.theme3.ThemeState
import app.ui.placeholder.EmptyStateView
import com.mgty.eqzd.R
import androidx.navigation.NavHostController

class EmptyBetRecordContent(
    private val onBetClick: NavHostController
) {
    @Composable
    operator fun invoke() {
        EmptyStateView(
            title = "还没有任何投注记录",
            defaultBackgroundRes = R.mipmap.def_bet_record_common,
            actionText = "前往投注",
            shape = ThemeState.colorScheme.cardStyle.shape,
            color = ThemeState.colorScheme.cardStyle.color,
            elevation = ThemeState.colorScheme.cardStyle.elevation,
            onClick = {
                navigateToBet(onBetClick)
            }
        )
    }
}
