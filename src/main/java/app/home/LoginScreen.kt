/*
 * Lays out the home header row as an optional logo, a flexible gap and then an account group on
 * the right. During composition, UserSession.isLoggedIn() picks which group is shown. Each tap
 * target navigates through the given NavController, and colors are read from themeColors().
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.ButtonShape
import app.compose.composedClickable
import app.compose.imagePainter
import app.compose.noRippleClickable
import app.theme3.themeColors
import app.userdata.UserSession
import app.wallet.BalanceText
import com.mgty.eqzd.R
import com.dravitro.api.appConfig

/**
 * 首页顶栏：已登录显示余额与充值入口，未登录显示登录/注册按钮
 */
@Composable
fun LoginContent(
    nav: NavController
) {
    Row(
        modifier = Modifier
            .padding(bottom = 5.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When appConfig.showHeaderSlot is false no logo is drawn, and the spacer alone pushes the
        // account group to the row's end.
        if (appConfig.showHeaderSlot) HeaderSlot { SiteLogo() }

        // A weighted child is given the width left over after the unweighted children are
        // measured, so the right-hand group stays flush right whatever the logo's width.
        Spacer(Modifier.weight(1f, true))

        Row(verticalAlignment = Alignment.CenterVertically) {
            if (UserSession.isLoggedIn()) {
                // The whole balance-and-icon row is the tap target and shows no ripple.
                Row(
                    modifier = Modifier.noRippleClickable { nav.navigate(RechargeRoute) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BalanceText(false, 0L)
                    // FillBounds stretches the icon to exactly 24 dp regardless of its aspect
                    // ratio.
                    Image(
                        painter = imagePainter(R.mipmap.ic_topup),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 5.dp, end = 12.dp)
                            .size(24.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }
            } else {
                // Modifier order decides the layout. The 10 dp end padding sits outside the button
                // and is the gap before the register button. The 88 dp width, clip and background
                // form the button itself. The last 8 dp vertical padding lies inside the
                // clickable, so it enlarges the colored, tappable area.
                Text(
                    text = "登录",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(88.dp)
                        .clip(ButtonShape)
                        .background(themeColors().buttonBackground, ButtonShape)
                        .composedClickable { nav.navigate(LoginRoute) }
                        .padding(vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = themeColors().buttonText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 20.sp
                    )
                )
                // The button has a fixed size of 90 by 36 dp. Later Box children draw on top, so
                // the label is centered over the full-size background image.
                Box(
                    modifier = Modifier
                        .size(90.dp, 36.dp)
                        .composedClickable { nav.navigate(RegisterRoute) },
                    contentAlignment = Alignment.Center
                ) {
                    Image(imagePainter(R.mipmap.btn_selected), "", Modifier.fillMaxSize())
                    Text(
                        text = "注册",
                        style = TextStyle(
                            color = themeColors().highlightText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400
                        )
                    )
                }
            }
        }
    }
}
