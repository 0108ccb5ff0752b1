/*
 * Draws one main sport-type tab as a centered text label. When the tab's type equals the view
 * model's current sport type, the label is larger, medium-weight and in the selected color, and a
 * short underline appears at the bottom. Tapping the label runs a remembered MainTypeSelectAction,
 * which switches the type and reloads the list.
 */
package app.sport.gamelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.business.sport.bean.SportMainType
import theme.appColors
import app.compose.AppShapes
import app.compose.noRippleClickable
import app.home2.SportHomeVm

@Composable
internal fun MainTypeTabItem(type: SportMainType, sportHomeVm: SportHomeVm) {
    Box(Modifier.fillMaxHeight()) {
        val isSelected = type == sportHomeVm.sportType
        val color = if (isSelected) appColors().selectedText else appColors().normalText
        // Keyed on view model and type, so the same action instance survives recomposition until
        // either changes.
        val onClick = remember(sportHomeVm, type) { MainTypeSelectAction(sportHomeVm, type) }
        // This when is used as an expression with no else, so it must cover every SportMainType
        // subtype; a new subtype needs its own label here.
        val label = when (type) {
            is SportMainType.Today -> "\u4eca\u65e5"
            is SportMainType.Running -> "\u6eda\u7403"
            is SportMainType.Early -> "\u65e9\u76d8"
            is SportMainType.Collusion -> "\u4e32\u5173"
            is SportMainType.Champain -> "\u51a0\u519b"
            is SportMainType.Collection -> "\u6536\u85cf"
            is SportMainType.Hot -> "\u70ed\u95e8"
        }
        Text(
            label,
            Modifier
                .align(Alignment.Center)
                .noRippleClickable(role = Role.Button, onClick = onClick),
            style = TextStyle(
                color = color,
                fontSize = if (isSelected) 16.sp else 14.sp,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
            )
        )
        // Underline of the selected tab
        if (isSelected) {
            // This is a 20 by 2 dp bar at the Box's bottom center; since the Box fills the row
            // height, it sits on the row's bottom edge.
            Spacer(
                Modifier
                    .align(Alignment.BottomCenter)
                    .size(20.dp, 2.dp)
                    .background(appColors().selectedText, AppShapes.lineShape)
            )
        }
    }
}
