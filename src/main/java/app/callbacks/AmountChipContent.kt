/*
 * Draws one preset amount chip in the deposit grid and makes it selectable. The chip counts as
 * selected when its text equals the view model's current amount string. Selection turns its border
 * and text style to the primary color, and tapping it writes that text back as the amount through
 * SelectAmountAction.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.deposit.DepositVm
import app.font.numberFontFamily as AmountFontFamily
import theme.appColors
import app.ui.FieldShape

// Content of one amount option in the deposit grid
class AmountChipContent(private val items: List<String>, private val vm: DepositVm) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items; the grid passes count = items.size, so every index it
        // hands over is valid.
        val item = items[index]
        val shape = FieldShape
        // This is an exact string match: typing "100" selects a "100" chip, while "100.0" selects
        // none.
        val selected = vm.account.value == item
        val chipModifier = Modifier.fillMaxWidth().height(40.dp).clip(shape).clipToBounds()
            .background(appColors().fieldBackground, shape)
            .border(0.5.dp, if (selected) appColors().primary else appColors().border, shape)
        // Keyed on vm and item, so the same click action is kept across recompositions and
        // replaced only when either changes.
        val onClick = remember(vm, item) { SelectAmountAction(vm, item) }
        renderOptionItem(
            modifier = chipModifier.clickable(onClick = onClick),
            selected = selected,
            text = item,
            selectedStyle = TextStyle(
                color = appColors().primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AmountFontFamily
            ),
            normalStyle = TextStyle(
                color = appColors().textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AmountFontFamily
            )
        )
    }
}
