/*
 * Composable pieces for the invite page: a rule description picked by index from loaded config, a
 * tappable banner that opens the join-us route, and a themed stat card with an icon, an amount and
 * a caption. Every color comes from ThemeState.colorScheme, so these pieces follow the current
 * theme.
 */
package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.CardShape
import app.compose.appClickable
import app.compose.imagePainter
import app.ui.route.Route
import app.theme3.ThemeState
import app.util2.PagingResult
import app.widget.DescriptionText
import com.mgty.eqzd.R
import com.dravitro.bean.InviteBaseConfig

@Composable
fun InviteRuleText(baseConfigState: PagingResult<List<InviteBaseConfig>>, selectIndex: Int, showTip: Boolean) {
    if (baseConfigState is PagingResult.Success) {
        // getOrNull guards against a short list. With two configs and selectIndex 2 it yields
        // null, and the description below falls back to an empty string.
        val baseConfig: InviteBaseConfig? = baseConfigState.data.getOrNull(selectIndex)

        DescriptionText(
            Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp),
            baseConfig?.desc ?: ""
        )

        /**
         * 注：邀请人与被邀请人需绑定手机号和银行卡才可以获得彩金。
         */
        if (showTip) {
            // Shown only when showTip is true. InviteScreen passes false, so the tip never appears
            // there.
            Text(
                text = "\u6ce8\uff1a\u9080\u8bf7\u4eba\u4e0e\u88ab\u9080\u8bf7\u4eba\u9700\u7ed1\u5b9a\u624b\u673a\u53f7\u548c\u94f6\u884c\u5361\u624d\u53ef\u4ee5\u83b7\u5f97\u5f69\u91d1\u3002",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 5.dp, end = 15.dp),
                style = TextStyle(
                    color = ThemeState.colorScheme.hintText,
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

/**
 * A fixed 375 by 119 dp image. A tap navigates to Route.JoinUsRoute through the given
 * NavController.
 */
@Composable
fun JointVentureBanner(navController: NavController) {
    /**
     * banner图
     */
    Image(
        painter = imagePainter(R.mipmap.img_joint_venture_banner2),
        contentDescription = "",
        modifier = Modifier.size(375.dp, 119.dp)
            .appClickable(onClick = { Route.JoinUsRoute.navigate(navController) })
    )

}

/**
 * resId is nullable and goes straight to imagePainter. amount and desc are displayed exactly as
 * given, with no formatting.
 */
@Composable
fun InviteItem(resId: Int?, amount: String, desc: String) {
    Column(
        modifier = Modifier
            .background(ThemeState.colorScheme.cardBackground, CardShape)
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The brush is read during composition and captured by the draw lambda, which runs later,
        // in the draw phase.
        val brush = ThemeState.colorScheme.accentBrush
        Image(
            painter = imagePainter(resId),
            contentDescription = "",
            // tints the icon with the theme brush
            modifier = Modifier.size(40.dp).drawWithContent {
                drawContent()
                // SrcAtop paints only where the icon has already drawn pixels, so the brush
                // recolors the icon within its own shape. drawContent must run first, or there is
                // nothing to paint over.
                drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
            }
        )
        Text(
            text = amount,
            style = TextStyle(
                color = ThemeState.colorScheme.primaryText,
                fontSize = 22.sp,
                lineHeight = 29.sp
            )
        )
        Text(
            text = desc,
            style = TextStyle(
                color = ThemeState.colorScheme.primaryText,
                fontSize = 12.sp
            )
        )
    }
}
