/*
 * Composable row content that shows a dividend entry's dividendInfo text in the theme's text
 * colour at 16 sp, invoked as an extension inside a RowScope.
 */
package app.deposit2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import com.dravitro.business.activity.firstdeposit.DividendInfoList

class DividendMenuItemContent(
    private val dividendInfoList: DividendInfoList
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = dividendInfoList.dividendInfo,
            color = ThemeState.colorScheme.textColor,
            fontSize = 16.sp
        )
    }
}
