/*
 * Draws one bank row for a lazy list: logo, name, a check mark when the row's code matches
 * selectedCode, and a divider below. Tapping the row passes its bank to onBankClick.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mgty.eqzd.R
import com.dravitro.bean.BankBean
import app.theme3.ThemeState
import uikit.RoundedShape
import app.compose.gapClickable
import app.compose.rememberResourcePainter
import app.ui.ErrorViews

@Composable
fun LazyItemScope.BankListItem(
    banks: List<BankBean>,
    index: Int,
    onBankClick: (BankBean) -> Unit,
    selectedCode: String
) {
    // The caller passes the whole list plus an index, so index must lie within the bounds of
    // banks; BankSelectSheet iterates banks.size.
    val item = banks[index]

    // The click modifier comes before the horizontal padding, so the tap area also covers the
    // padded edges of the 50dp row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .gapClickable { onBankClick(item) }
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .padding(2.dp)
                .background(m1.h0_2.d, RoundedShape)
        ) {
            // The logo is loaded asynchronously from item.logo and drawn at 24dp inside a rounded
            // background box.
            AsyncImage(
                model = item.logo,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
            )
        }
        Text(
            text = item.name,
            modifier = Modifier
                .padding(start = 6.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 16.sp,
            ),
        )
        // Only the selected row gets the spacer and icon; the weighted spacer takes the remaining
        // width and pushes the mark to the end. Example: if selectedCode equals the second bank's
        // code, only that row shows it.
        if (item.code == selectedCode) {
            Spacer(
                Modifier.weight(1f)
            )
            Image(
                painter = rememberResourcePainter(R.mipmap.icon_list_selected),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                colorFilter = ColorFilter.tint(ThemeState.colorScheme.primary)
            )
        }
    }
    // The divider sits outside the Row, so every item, including the last, is followed by one.
    ErrorViews.showDivider(
        modifier = Modifier.padding(horizontal = 14.dp),
        color = ThemeState.colorScheme.divider
    )
}
