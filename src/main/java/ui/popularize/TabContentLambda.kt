/*
 * Draws one tab header: a 40dp box whose background, text colour and weight switch on the selected
 * flag, with the title read from the view model's tabTitles at this index. When selected, a thin
 * primary-colour bar is overlaid at the bottom of the same box.
 */
package ui.popularize

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.invite.InviteViewModel

/**
 * Content of a single tab: the title and, when selected, a bar along the bottom.
 */
internal class TabContentLambda(
    private val selected: Boolean,
    private val viewModel: InviteViewModel,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // Box stacks its children, so the title and the selection bar overlap within these 40dp.
        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(
                    if (selected) ThemeState.colorScheme.selected else ThemeState.colorScheme.tabBackground
                )
        ) {
            // index must be a valid position in tabTitles; TabsLambda only passes indices from
            // tabTitles.indices.
            val tabTitle = viewModel.tabTitles[index]
            val color = if (selected) ThemeState.colorScheme.selectedText else ThemeState.colorScheme.unselectedText
            // Medium weight and selectedText colour mark the selected tab; others use Normal and
            // unselectedText.
            Text(
                text = tabTitle,
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
                )
            )
            // Aligned to BottomCenter over the title, the 2.2dp bar spans the full tab width.
            if (selected) {
                Spacer(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(2.2.dp)
                        .background(ThemeState.colorScheme.primary, RectangleShape)
                )
            }
        }
    }
}
