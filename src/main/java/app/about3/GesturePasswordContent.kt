/*
 * Renders the body of the gesture-password settings page: a card row with a label and a switch,
 * followed by either a change-gesture row or a hint line. The switch and the branch below it both
 * read LockStatusVm.gestureEnabled. So a toggle goes through toggleGesture, and the page only
 * changes once that state changes. Navigation from the switch and the change row uses the
 * NavHostController passed in at construction.
 */
package app.about3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.toggle.IosSwitch
import app.lock.openChangeGesture
import androidx.compose.ui.text.font.FontWeight
import app.lock.*
import app.theme3.ThemeState
import androidx.navigation.NavHostController

class GesturePasswordContent(
    val viewModel: LockStatusVm,
    val navController: NavHostController
) {
    @Composable
    fun invoke(
        contentPadding: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
        ) {
            // Modifier order matters here. The top padding sits outside the background, so the gap
            // above the card stays unpainted. The horizontal padding comes after the background,
            // so the card spans the full width while its content is inset by 14dp.
            Row(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .height(RowHeight)
                    .fillMaxWidth()
                    .background(ThemeState.current().cardBackground, RectangleShape)
                    .padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight with fill set to true takes all the width the switch leaves, which pushes
                // the switch to the end of the row.
                Text(
                    text = "手势密码",
                    modifier = Modifier.weight(1f, true),
                    style = TextStyle(
                        color = ThemeState.current().titleColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // The switch holds no state of its own: it shows gestureEnabled and hands the
                // requested value to toggleGesture, so it only flips if the view model updates
                // that state.
                IosSwitch(
                    modifier = Modifier,
                    checked = viewModel.gestureEnabled.value,
                    onCheckedChange = {
                        viewModel.toggleGesture(it, navController)
                    }
                )
            }
            // The comparison is explicitly against true, so any other value falls through to the
            // hint text.
            if (viewModel.gestureEnabled.value == true) {
                SectionDivider()
                GapButtonWithContent(
                    modifier = Modifier
                        .height(RowHeight)
                        .background(ThemeState.current().cardBackground, RectangleShape)
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp),
                    text = "修改手势密码",
                    fontSize = 16.sp,
                    showUnderline = true,
                    onClick = { openChangeGesture(navController) }
                )
            } else {
                Text(
                    text = "开启后，可使用手势密码提高账户安全性",
                    modifier = Modifier.padding(14.dp),
                    style = TextStyle(
                        color = ThemeState.current().hintColor,
                        fontSize = 12.sp
                    )
                )
            }
        }

    }
}
