/*
 * Renders one selectable bonus-offer tile in a lazy list, describing the offer as one sentence
 * built from a prize type's deposit amount, bonus percentage, bonus cap and turnover multiple.
 * Each tile compares its index with a caller-owned MutableState, and a tap stores its own index,
 * which recomposes every tile so only the matching one shows the primary outline and text color.
 */
package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.dravitro.bean.PrizeType

class PrizeTypeItem(
    val prizeTypes: List<PrizeType>,
    val selectedIndex: MutableState<Int>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // index must lie within prizeTypes, or this lookup throws.
        val prizeType: PrizeType = prizeTypes[index]
        val bgColor: Color = ThemeState.colorScheme.cardBackground
        val backgroundShape = DimenTokens.spacing4
        val outlineColor: Color =
            if (selectedIndex.value == index) ThemeState.colorScheme.primary else Color.Transparent
        Box(
            modifier = Modifier
                .size(
                    width = 164.dp,
                    height = 40.dp
                )
                .background(color = bgColor, shape = backgroundShape)
                .border(width = 0.5.dp, color = outlineColor, shape = backgroundShape)
                .clip(backgroundShape)
                .noRippleClickable {
                    // Storing this index deselects whichever tile held the single selected index
                    // before.
                    selectedIndex.value = index
                }
                .padding(horizontal = 17.dp),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) {
            // For example, depositAmount 100, bonusRatio 10, bonusAmount 50 and flowTimes 3 give a
            // sentence offering a 10% bonus on a 100 deposit, capped at 50, with 3x turnover;
            // maxLines = 2 lets it wrap within the 40dp height.
            Text(
                text = "存款${prizeType.depositAmount}元送${prizeType.bonusRatio}%，最高送${prizeType.bonusAmount}，需要${prizeType.flowTimes}倍流水",
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(
                    color = if (selectedIndex.value == index) ThemeState.colorScheme.primary else ThemeState.colorScheme.secondaryText,
                    fontSize = 10.sp,
                    lineHeight = 15.sp
                )
            )
        }
    }
}
