/*
 * Draws one payout account row: the icon, the name and an address text side by side, then a
 * trailing marker. The account's status picks the text colour and whether the unavailable label
 * shows. The selected and showPending flags choose between a check image and a lock icon at the
 * row's end.
 */
package withdraw.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import com.dravitro.bean.AccountBean
import app.theme3.ThemeState
import app.compose.rememberImagePainter

@Composable
fun AccountItem(
    modifier: Modifier,
    bean: AccountBean,
    placeholder: Any,
    selected: Boolean,
    textAddress: String,
    showPending: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When bean.icon is an empty string the placeholder is painted instead; placeholder is
        // typed Any and goes to rememberImagePainter as it is.
        Image(
            painter = rememberImagePainter(bean.icon.ifEmpty { placeholder }),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit,
        )
        // Status 0 marks the account unavailable, and the name, the address and the label below
        // then use the disabled colour; any other status uses the primary text colour.
        val currentUseColor =
            if (bean.status == 0) ThemeState.colorScheme.textDisabled else ThemeState.colorScheme.textPrimary
        Text(
            text = bean.name,
            modifier = Modifier.padding(start = 4.dp),
            style = TextStyle(color = currentUseColor, fontSize = 14.sp),
        )
        // The address is cut to one line with an ellipsis, so a long address never makes the row
        // taller.
        Text(
            text = textAddress,
            modifier = Modifier.padding(start = 14.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(color = currentUseColor, fontSize = 14.sp),
        )
        // This weighted spacer fills the leftover width and pushes the label and the trailing
        // marker to the right edge.
        Spacer(modifier = Modifier.weight(1f, true))
        if (bean.status == 0) { //账户暂不可用
            Text(
                modifier = Modifier.padding(
                    horizontal = 10.dp
                ),
                text = "暂不可用",
                color = currentUseColor,
                fontSize = 12.sp,

                )
        }
        // The selected flag wins over showPending, so only the check image is drawn when both are
        // true. When neither flag is true, the row ends with nothing.
        if (selected) {
            Image(
                painter = rememberImagePainter(R.mipmap.icon_list_selected),
                contentDescription = null,
                modifier = Modifier.height(20.dp),
                colorFilter = ColorFilter.tint(ThemeState.colorScheme.primary),
            )
        } else if (showPending) {
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = null,
                modifier = Modifier.height(16.dp),
                tint = ThemeState.colorScheme.primary,
            )
        }
    }
}
