/*
 * Renders one selectable venue chip in a lazy list, showing the venue name and highlighting the
 * chip whose index matches a shared selection state. A tap writes the chip's index into that
 * state, so every chip reading it recomposes and only the matching one shows the primary outline
 * and text color.
 */
package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.compose.noRippleClickable
import app.theme3.ThemeState
import com.dravitro.bean.DepositVenue

/**
 * selectedIndex is owned by the caller and shared by all chips built over the same venues list.
 */
class DepositVenueItem(
    val venues: List<DepositVenue>,
    val selectedIndex: MutableState<Int>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // index must lie within venues, or this lookup throws.
        val venue: DepositVenue = venues[index]
        val bgColor: Color = ThemeState.colorScheme.cardBackground
        val backgroundShape = DimenTokens.spacing4
        val outlineColor: Color =
            if (selectedIndex.value == index) ThemeState.colorScheme.primary else Color.Transparent
        Box(
            modifier = Modifier
                .height(24.dp)
                .background(color = bgColor, shape = backgroundShape)
                .border(width = 0.5.dp, color = outlineColor, shape = backgroundShape)
                .clip(backgroundShape)
                .noRippleClickable {
                    // Selection is a single Int, so storing this index moves the highlight off
                    // whichever chip held it before.
                    selectedIndex.value = index
                }
                .padding(horizontal = 7.dp),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) {
            // maxLines = 1 keeps a long name on one line inside the fixed 24dp height.
            Text(
                text = venue.name,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = TextStyle(
                    color = if (selectedIndex.value == index) ThemeState.colorScheme.primary else ThemeState.colorScheme.secondaryText,
                    fontSize = 12.sp,
                    lineHeight = 22.sp
                )
            )
        }
    }
}
