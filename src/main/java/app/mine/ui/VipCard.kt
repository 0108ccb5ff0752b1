@file:JvmName("VipCardKt")

package app.mine.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.ImagePainter
import app.theme3.ThemeState
import app.ui.route.Route
import com.dravitro.bean.MemberUpInfo
import com.mgty.eqzd.R

private val gradeIcons = intArrayOf(
    R.mipmap.icon_vip_00, R.mipmap.icon_vip_01, R.mipmap.icon_vip_02, R.mipmap.icon_vip_03, R.mipmap.icon_vip_04, R.mipmap.icon_vip_05,
    R.mipmap.icon_vip_06, R.mipmap.icon_vip_07, R.mipmap.icon_vip_08, R.mipmap.icon_vip_09, R.mipmap.icon_vip_10,
)

/**
 * The member's VIP level on the mine page: the grade, the progress to the next one ([info]'s
 * levelPercent, 0 to 100) and what it still takes in turnover and deposits; a tap opens the VIP page.
 */
@Composable
fun VipPanel(nav: NavController, info: MemberUpInfo, viewModel: MemberViewModel) {
    val colors = ThemeState.colorScheme
    val shape = RoundedCornerShape(10.dp)
    Row(
        Modifier.padding(horizontal = 10.dp).fillMaxWidth().background(colors.cardBackground, shape)
            .clickable { Route.VipRoute.navigate(nav) }.padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(ImagePainter(gradeIcons[info.vipGrade.coerceIn(0, gradeIcons.size - 1)]), contentDescription = null, modifier = Modifier.size(40.dp))
        Column(Modifier.padding(start = 10.dp).weight(1f)) {
            Text("VIP${info.vipGrade}", color = colors.textPrimary, fontSize = 14.sp)
            val top = info.maxVipGrade > 0 && info.vipGrade >= info.maxVipGrade
            val percent = if (top) 100f else info.levelPercent.coerceIn(0f, 100f)
            Box(Modifier.padding(vertical = 6.dp).fillMaxWidth().height(4.dp).background(colors.iconBackground, shape)) {
                Box(Modifier.fillMaxWidth(percent / 100f).fillMaxHeight().background(colors.accent, shape))
            }
            Text(
                if (top) "已达最高等级"
                else "升级还需流水 ${amount(info.upNeedTotalRecord - info.upTotalRecord)}，存款 ${amount(info.upNeedTotalRecharge - info.upTotalRecharge)}",
                color = colors.textSecondary, fontSize = 10.sp,
            )
        }
    }
}

private fun amount(value: Float) = "%.2f".format(value.coerceAtLeast(0f))
