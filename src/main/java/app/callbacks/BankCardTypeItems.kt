/*
 * Adds one grid cell per CardType to a lazy grid, each a bordered chip with an icon and a label.
 * The selection lives in the view model's selectedCardType state. A tap writes the chip's type
 * there, and because every cell reads that state, the chip chosen before loses its outline when
 * the grid recomposes.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.ComposeHelpers.ImagePainter
import app.compose.noRippleClickable
import app.theme3.ThemeState
import bankcard.BankCardViewModel
import com.dravitro.bean.CardType
import com.mgty.eqzd.R

/** The bank-card form's card types (储蓄卡, 信用卡): one chip each, the chosen one outlined in the brand colour. */
fun LazyGridScope.bankCardTypeItems(viewModel: BankCardViewModel) {
    // The enum's entries come in declaration order, so the chips appear in that order.
    val types = CardType.entries
    items(types.size) { index ->
        val type = types[index]
        val selected = viewModel.selectedCardType.value == type
        // A selected chip turns both its label and its border primary; an unselected one uses
        // textSecondary for the label but the border colour for the outline.
        val color = if (selected) ThemeState.colorScheme.primary else ThemeState.colorScheme.textSecondary
        Row(
            Modifier.fillMaxWidth().height(40.dp)
                .border(0.5.dp, if (selected) ThemeState.colorScheme.primary else ThemeState.colorScheme.border, AppShapes.chip)
                .noRippleClickable { viewModel.selectedCardType.value = type },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Any type other than DebitCard gets the credit-card icon, and the label below does
            // the same.
            Image(
                ImagePainter(if (type == CardType.DebitCard) R.mipmap.icon_debit_card else R.mipmap.icon_credit_card),
                contentDescription = null, modifier = Modifier.padding(end = 4.dp).size(16.dp),
            )
            Text(if (type == CardType.DebitCard) "储蓄卡" else "信用卡", color = color, fontSize = 14.sp)
        }
    }
}
