/*
 * Draws the member page header: a tappable avatar-and-name block on the left, with action icons
 * pushed to the right. Member data is read from MemberInfoState on each composition, and
 * isLoggedIn() chooses between showing the nickname with a join-day line and showing a login
 * prompt. Taps on the left block go to the member center through the passed NavController, which
 * must also be a NavHostController for the settings icon.
 */
package app.mine

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AvatarImage
import app.userdata.MemberInfoState
import app.userdata.isLoggedIn
import app.theme3.ThemeState
import app.util2.ContextUtils
import app.compose.noRippleClickable
import app.nav.toMemberCenter
import app.ui.HomeTopActions
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.about3.SettingsIconButton
import androidx.compose.material.Text

@Composable
fun memberHeader(nav: NavController) {
    val info = MemberInfoState.getMemberInfo()

    val context = LocalContext.current

    Row(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
    ) {
        // 点击头像区域
        val onHeaderClick = remember(nav) { { toMemberCenter(nav) } }
        Row(
            modifier = Modifier.noRippleClickable(onClick = onHeaderClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //头像
            AvatarImage(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                size = 44.dp,
                url = info.avatar
            )
            if (isLoggedIn()) {
                Column(
                    modifier = Modifier
                ) {
                    Text(
                        info.nickName, style = TextStyle(
                            color = ThemeState.getColorScheme().onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 22.sp
                        )
                    )
                    // For an app name X and a joinDays of 30, this reads 加入X第30天, which counts the
                    // days since joining.
                    Text(
                        "加入${ContextUtils.getAppName(context = context)}第${info.joinDays}天",
                        modifier = Modifier.padding(top = 3.5.dp),
                        style = TextStyle(
                            color = ThemeState.getColorScheme().onSurface,
                            fontSize = 10.5.sp,
                            lineHeight = 14.7.sp
                        )
                    )
                }
            } else {
                // Logged-out users see a login/register prompt instead, still inside the clickable
                // block, so tapping it also calls toMemberCenter.
                Text(
                    "您好！请登录/注册", style = TextStyle(
                        color = ThemeState.getColorScheme().onBackground,
                        fontSize = 16.sp
                    )
                )
            }
        }
        // Takes all leftover width, so HomeTopActions and FilterPlaceholder sit at the end of the row,
        // 12dp apart.
        Spacer(Modifier.weight(1f))
        HomeTopActions(nav, null)
        Spacer(Modifier.width(12.dp))
        // The cast throws if nav is any other NavController subtype, so callers must pass a
        // NavHostController.
        SettingsIconButton.renderSettingsIcon(nav as NavHostController)
    }
}
