/*
 * Builds a scrollable feature showcase. featureSection stacks a headline, a subtitle and two rows
 * of two cards, and featureCard draws each card from an icon resource, a title and a description.
 * Every color is read from ThemeState.colorScheme while composing, so the cards follow whichever
 * scheme is current. The caller fixes each card's size through the modifier, and featureCard only
 * adds the rounded background and the inner layout.
 */
package app.about2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes.card as CardShape
import app.compose.ImagePainter
import app.theme3.ThemeState
import com.mgty.eqzd.R
import com.dravitro.api.site as appInfo

/**
 * The card's outer size comes wholly from modifier, because the background is chained after the
 * caller's modifiers and so fills the size given (162 by 220 dp in featureSection). icon may be
 * null and is passed unchanged to ImagePainter.
 */
@Composable
fun featureCard(modifier: Modifier, icon: Int?, title: String, desc: String) {
    Column(
        modifier = modifier
            .background(ThemeState.colorScheme.cardBackground, CardShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding before the background leaves a 6 dp gap above the icon tile. Padding after it
        // insets the icon 14 dp left and right and 6 dp top and bottom inside the tile's shape.
        Image(
            painter = ImagePainter(icon, contentScale = ContentScale.Inside),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 6.dp)
                .background(ThemeState.colorScheme.iconBackground, CardShape)
                .padding(14.dp, 6.dp)
        )
        // The title's line height of 16.8 sp is 1.4 times its 12 sp size, the same ratio the
        // description uses (14 sp over 10 sp).
        Text(
            text = title, modifier = Modifier.padding(top = 10.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.8.sp
            )
        )
        Text(
            text = desc, modifier = Modifier.padding(top = 10.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textSecondary,
                fontSize = 10.sp,
                lineHeight = 14.sp
            )
        )
    }
}

/**
 * fillMaxSize together with verticalScroll lets the content run past the screen height.
 * rememberScrollState keeps the scroll offset across recompositions.
 */
@Composable
fun featureSection() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The headline is the app name from appInfo followed by a fixed literal.
        Text(
            text = appInfo.appName + "重新定义了行业",
            modifier = Modifier.padding(top = 50.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 30.8.sp
            )
        )
        // Subtitle is inset 50 dp on each side, so long text wraps inside a narrower width than
        // the headline.
        Text(
            text = "会员统计实时更新，实时数据 分析报表清晰简单",
            modifier = Modifier
                .padding(horizontal = 50.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textSecondary,
                fontSize = 12.sp,
                lineHeight = 16.8.sp
            )
        )
        // Two 162 dp cards with a 21 dp gap make a row 345 dp wide, which the parent column
        // centers. The second row uses the same sizes, so the two rows line up as a two-by-two
        // grid.
        Row(
            modifier = Modifier.padding(top = 30.dp),
            horizontalArrangement = Arrangement.spacedBy(21.dp)
        ) {
            featureCard(
                Modifier.size(162.dp, 220.dp),
                R.mipmap.img_join_2_1,
                "会员统计",
                "注册会员与有效会员随时查看"
            )
            featureCard(
                Modifier.size(162.dp, 220.dp),
                R.mipmap.img_join_2_2,
                "报表明细",
                "数据分析报表简单明了"
            )
        }
        // This row sits 20 dp below the first, while the first row sits 30 dp below the subtitle.
        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(21.dp)
        ) {
            featureCard(
                Modifier.size(162.dp, 220.dp),
                R.mipmap.img_join_2_3,
                "佣金比例",
                "高佣金比例报表"
            )
            featureCard(
                Modifier.size(162.dp, 220.dp),
                R.mipmap.img_join_2_4,
                "账单详情",
                "各类营收明细清晰为您呈现"
            )
        }
    }
}
