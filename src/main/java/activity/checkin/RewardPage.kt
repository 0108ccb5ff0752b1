/*
 * Builds the check-in reward screen as a single scrolling column, reading every value it shows
 * from DateCheckInUiState and sending user actions back to DateCheckInVm. The sections run from
 * top to bottom: a header image, the betting-progress card, the weekly sign-in panel, a
 * recent-reward row with a details link, the rewards table, and the rules card. Day selection and
 * sign-button taps are forwarded to the view model. The details link calls the caller's
 * onShowRewardDetails. The rule HTML string is passed unchanged to ActivityRules.
 */
package activity.checkin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkin.WeekSignInPanel
import app.compose.ResourceIcon
import app.zalvevel.SectionTitle
import app.theme3.ThemeState
import app.web.RuleView
import com.mgty.eqzd.R
import app.util2.formatAmount as formatMoney
import unnamed.CheckInBetCard

/**
 * 签到奖励页面, 可滚动容器.
 *
 * @param modifier 修饰符
 * @param uiState 签到页面UI状态
 * @param vm 签到页面ViewModel
 * @param onShowRewardDetails 显示奖励详情回调
 */
@Composable
fun RewardPage(
    modifier: Modifier,
    uiState: DateCheckInUiState,
    vm: DateCheckInVm,
    onShowRewardDetails: () -> Unit
) {
    // rememberScrollState keeps the scroll offset across recompositions, and every section,
    // including the rewards table and rules card, scrolls together as one column.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // 顶部图片区域
        ResourceIcon(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            resource = uiState.imgUrl,
            contentScale = ContentScale.FillWidth,
        )
        // 打码进度区域
        CheckInBetCard(
            uiState.currentFlow,
            uiState.maxFlow,
            uiState.minMatchFlow,
            {},
            uiState.targetDate
        )

        // 签到日历组件
        WeekSignInPanel(
            Modifier,
            listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日"),
            uiState.signStatusList,
            uiState.signIconResList,
            uiState.isSignButtonEnable.value,
            uiState.signButtonText.value,
            uiState.cycleSignCount,
            false,
            vm::setCurrentDate,
            { vm.onSignButtonClick() }
        )
        // The two padding calls apply in order, adding 20dp above the row and then 15dp on each
        // side, so the row sits inset from the screen edges.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically // 垂直居中
        ) {
            // lastGotBonus is compared as a Double, so the fallback text shows for zero and for
            // any negative value alike.
            val recentRewardAmount = uiState.lastGotBonus
            // A positive bonus such as 12.5 shows the prefix, then formatMoney(12.5), then the 元
            // suffix. A bonus of 0.0 fails the check and shows the "no reward yet" message
            // instead.
            Text(
                text = if (recentRewardAmount > 0.0) "最近活动奖励: " + formatMoney(recentRewardAmount) + "元" else "最近还没有获得奖励",
                style = TextStyle(
                    color = ThemeState.colorScheme.textSecondary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // weight(1f) gives this Spacer all of the row's leftover width, which pushes the
            // details link to the right end.
            Spacer(modifier = Modifier.weight(1f))
            // "奖励明细"点击文本 + 右箭头
            Row(
                modifier = Modifier.clickable { onShowRewardDetails() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clickable modifier sits on the enclosing Row, so a tap on either this text
                // or the arrow triggers onShowRewardDetails.
                Text(
                    text = "奖励明细",
                    style = TextStyle(
                        color = ThemeState.colorScheme.primary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

                // ContentScale.None draws the arrow at its own size inside the 16dp box. The tint
                // recolours it to the theme's primary colour so it matches the link text.
                Image(
                    painter = painterResource(R.mipmap.icon_lottery_right),
                    contentDescription = "image description",
                    modifier = Modifier
                        .padding(1.dp)
                        .width(16.dp)
                        .height(16.dp),
                    contentScale = ContentScale.None,
                    colorFilter = ColorFilter.tint(ThemeState.colorScheme.primary)
                )
            }
        }
        // 奖励明细表格
        showRewards(uiState.columnTitles, uiState.rewardsData)
        // 活动规则列表标题
        SectionTitle("活动规则")
        // 间距
        Spacer(modifier = Modifier.height(10.dp))
        // 活动规则列表
        ActivityRules(uiState.ruleHtmlContent)
        // 底部间距
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * 活动规则卡片.
 */
@Composable
fun ActivityRules(ruleHtmlContent: String) {
    // Modifier order matters here: the outer 16dp padding insets the card from the screen, the
    // background then fills the remaining area with rounded 8dp corners, and the inner 10dp
    // padding keeps the rules text away from the card edge.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(ThemeState.colorScheme.surface, RoundedCornerShape(8.dp))
            .padding(10.dp)
    ) {
        // The HTML string is passed to RuleView as is, and fillMaxWidth lets it use the card's
        // full inner width.
        RuleView(
            Modifier.fillMaxWidth(),
            ruleHtmlContent
        )
    }
}
