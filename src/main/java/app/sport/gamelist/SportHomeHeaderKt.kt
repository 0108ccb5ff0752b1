/*
 * Builds the sport home header. A shadowed column holds a top bar with a back button, main-type
 * tabs and a balance view, then a date filter bar, a row of ball-type chips and the screen
 * content. A notice bar follows below that column. Tab, date and chip clicks write to SportHomeVm,
 * and the header reads the same state back when it recomposes.
 */
@file:JvmName("SportHomeHeaderKt")

package app.sport.gamelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ixlevio.BalanceVm
import com.mgty.eqzd.R
import com.dravitro.business.sport.api.cr.BallType
import app.sport.api.SportSettings
import androidx.compose.ui.draw.shadow
import app.sport.fetch.DateUtils
import app.sport.util.GameTypeUtils
import notice.NoticeBanner as NoticeBar
import theme.appColors
import app.compose.AppShapes
import app.compose.noRippleClickable
import app.compose.resourcePainter
import app.home2.SportHomeVm
import wallet.BalanceView
import androidx.navigation.NavHostController

@Composable
fun SportHomeHeaderView(
    navController: NavHostController,
    balanceVm: BalanceVm,
    sportHomeVm: SportHomeVm,
    back: () -> Unit
) {
    Column(Modifier) {
        Column(
            Modifier
                .fillMaxWidth()
                .shadow(3.dp)
                .background(appColors().topBarBackground, RectangleShape)
                .statusBarsPadding()
        ) {
            // This row has a fixed 36 dp height; the tab LazyRow takes the leftover width through
            // weight, so the back button and balance view keep their own sizes.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(36.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { back() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                LazyRow(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f, true),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // There is one tab per entry of sportHomeVm.mainTypes, and each tab works out
                    // its own selected look.
                    items(sportHomeVm.mainTypes) { type ->
                        MainTypeTabItem(type, sportHomeVm)
                    }
                }
                // No venue launch yet: show a zero balance
                val launch = SportSettings.getVenueLaunch()
                val balance = if (launch != null) launch.balance.value else 0.0
                // Refreshing asks BalanceVm to reload with DateUtils.zoneId, while the number
                // shown here comes from SportSettings.getVenueLaunch().
                BalanceView(
                    navController,
                    Modifier.padding(horizontal = 5.dp),
                    balance,
                    onRefresh = { balanceVm.refreshBalance(DateUtils.zoneId) }
                )
            }
            // This callback only assigns selectedDate and does not call loadList itself, unlike a
            // main-type change.
            DateFilterBar(list = sportHomeVm.dateTypes, current = sportHomeVm.selectedDate) {
                sportHomeVm.selectedDate = it
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                LazyRow(Modifier.weight(1f, true)) {
                    // There is one chip per entry of sportHomeVm.ballTypes; the weighted LazyRow
                    // fills the whole enclosing Row.
                    items(sportHomeVm.ballTypes) { type ->
                        BallTypeItemContent(type, sportHomeVm)
                    }
                }
            }
            Spacer(Modifier.height(8.dp).fillMaxWidth())
            // The screen content sits inside the shadowed column, so it draws on the top-bar
            // background.
            ComposeScreenContent(navController, sportHomeVm)
        }
        // The notice bar lives in the outer Column, so it is laid out below the whole shadowed
        // block rather than inside it.
        NoticeBar(
            navController,
            Modifier
                .padding(5.dp)
                .height(26.dp)
                .background(appColors().cardBackground, AppShapes.barShape)
                .padding(horizontal = 4.dp)
        )
    }
}

@Composable
fun BallTypeChip(enabled: Boolean, homeGameTypeBean: BallType, click: () -> Unit) {
    Column(
        Modifier
            .noRippleClickable(onClick = { click() })
            .padding(horizontal = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val code = homeGameTypeBean.code
        // COLLECT and ANCHOR use the same mipmap in both states; any other code gets its icon from
        // GameTypeUtils, which is passed the selected flag. For example, "COLLECT" gives
        // ic_collect whether enabled or not.
        val icon = if (enabled) when (code) {
            "COLLECT" -> R.mipmap.ic_collect
            "ANCHOR" -> R.mipmap.ic_anchor
            else -> GameTypeUtils.getGameIconRes(code, true)
        } else when (code) {
            "COLLECT" -> R.mipmap.ic_collect
            "ANCHOR" -> R.mipmap.ic_anchor
            else -> GameTypeUtils.getGameIconRes(code, false)
        }
        Image(resourcePainter(icon), "", Modifier.size(24.dp))
        // The name is looked up from the code through GameTypeUtils and is limited to one line.
        val name = GameTypeUtils.getGameTypeName(code)
        val colors = appColors()
        Text(
            name,
            maxLines = 1,
            style = TextStyle(
                color = if (enabled) colors.selectedText else colors.normalText,
                fontSize = 14.sp,
                fontWeight = if (enabled) FontWeight.Medium else FontWeight.Normal,
                lineHeight = 19.6.sp
            )
        )
    }
}
