/*
 * Builds the invite screen body in Compose. renderInviteContent reads the view model's StateFlows
 * with collectAsState and stacks the invite statistics row, the link card, and a section holding
 * rule text, the prize tier table, the activity rules and a banner. Each render helper takes a
 * PagingResult and draws only for Success, so loading or error states leave their slot empty. A
 * change in any collected value recomposes the composable that read it.
 */
package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.share.ShareViewModel
import app.theme3.ThemeState
import androidx.navigation.NavController
import app.ui.showDivider
import app.util2.PagingResult
import com.mgty.eqzd.R
import com.dravitro.bean.InviteBaseConfig
import com.dravitro.bean.InvitePrizeConfig
import com.dravitro.bean.InvitePrizeInfo
import java.text.NumberFormat

/**
 * Draws the prize tiers as a three-column table of people count, prize and accumulated received
 * prize. Each cell has weight 1f, so every row splits its width into equal thirds, with the first
 * column left-aligned and the other two right-aligned. A null or empty awards list draws nothing
 * at all, not even the header.
 */
@Composable
internal fun renderPrizeConfig(
    invitePrizeConfigState: PagingResult<InvitePrizeConfig>
) {
    if (invitePrizeConfigState is PagingResult.Success) {
        val data = invitePrizeConfigState.data
        val info = data.awards
        if (!info.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 30.dp, end = 15.dp)
            ) {
                // Table header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 5.dp)
                ) {
                    Text(
                        text = "邀请人数(人)",
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = ThemeState.colorScheme.secondaryText,
                            fontSize = 12.sp,
                            lineHeight = 20.sp
                        )
                    )
                    Text(
                        text = "邀请彩金(元)",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            color = ThemeState.colorScheme.secondaryText,
                            fontSize = 12.sp,
                            lineHeight = 20.sp
                        )
                    )
                    Text(
                        text = "累计领取彩金(元)",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            color = ThemeState.colorScheme.secondaryText,
                            fontSize = 12.sp,
                            lineHeight = 20.sp
                        )
                    )
                }
                showDivider()
                // Draws one row per award in list order. peopleCount and receivedPrize are shown
                // as given, and only prize is reformatted.
                info.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                    ) {
                        Text(
                            text = it.peopleCount,
                            modifier = Modifier.weight(1f),
                            style = TextStyle(
                                color = ThemeState.colorScheme.secondaryText,
                                fontSize = 12.sp,
                                lineHeight = 20.sp
                            )
                        )
                        // prize goes through toFloat and the default-locale NumberFormat, which
                        // adds grouping and drops trailing zeros. For example, a prize of 12000.50
                        // becomes "12,000.5" in an English locale. Float keeps only about seven
                        // significant digits, so larger amounts can be rounded.
                        Text(
                            text = NumberFormat.getInstance()
                                .format(it.prize.toFloat()),
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.End,
                            style = TextStyle(
                                color = ThemeState.colorScheme.secondaryText,
                                fontSize = 12.sp,
                                lineHeight = 20.sp
                            )
                        )
                        Text(
                            text = it.receivedPrize,
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.End,
                            style = TextStyle(
                                color = ThemeState.colorScheme.secondaryText,
                                fontSize = 12.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                }
                // The second divider closes the table before the fixed notice line, which is drawn
                // in the notice colour.
                showDivider()
                Text(
                    text = "\u26a0\ufe0f礼金满足1倍流水后即可提取",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.noticeText,
                        fontSize = 12.sp,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}

/**
 * Shows the three invite totals (registrations, prize amount and successful invites) as InviteItem
 * cards in a horizontally scrollable row spaced 10 dp apart, so the cards stay reachable on narrow
 * screens. Each number is turned into a string by interpolation and passed with an icon and a
 * label.
 */
@Composable
internal fun renderInviteInfo(invitePrizeInfo: PagingResult<InvitePrizeInfo>) {
    if (invitePrizeInfo is PagingResult.Success) {
        val info = invitePrizeInfo.data
        Row(
            modifier = Modifier
                .padding(start = 15.dp, top = 15.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            InviteItem(R.mipmap.icon_number_people, "${info.registerCount}", "邀请注册(人)")
            InviteItem(R.mipmap.icon_number_money, "${info.prizeAmount}", "获得邀请彩金(元)")
            InviteItem(R.mipmap.icon_number_success, "${info.successCount}", "邀请成功(人)")
        }
    }
}

/**
 * Assembles the screen body inside the caller's modifier. Only baseConfigState comes in as a
 * parameter; the invite info, deposit config, register URL and prize config are read from
 * viewModel here. Entry 0 of the base config list feeds both InviteRuleText and
 * renderActivityRules, so an empty list leaves the activity rules hidden.
 */
@Composable
internal fun renderInviteContent(
    shareViewModel: ShareViewModel,
    navController: NavController,
    viewModel: PopularizeVm,
    modifier: Modifier = Modifier,
    baseConfigState: PagingResult<List<InviteBaseConfig>>
) {
    val invitePrizeInfo = viewModel.inviteInfo.collectAsState().value

    Column(
        modifier = modifier
    ) {
        renderInviteInfo(invitePrizeInfo = invitePrizeInfo)
        val depositInfo = viewModel.depositConfigInfo.collectAsState().value
        InviteLinkCard(viewModel, shareViewModel, viewModel.registerUrlState.collectAsState().value)
        // This second block sits 20 dp below the link card on the section background colour, which
        // everything inside shares.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .background(ThemeState.colorScheme.sectionBackground)
        ) {
            InviteRuleText(baseConfigState, 0, true)
            val invitePrizeConfig = viewModel.inviteConfig.collectAsState().value
            renderPrizeConfig(invitePrizeConfigState = invitePrizeConfig)
            renderActivityRules(baseConfigState = baseConfigState, index = 0)
            JointVentureBanner(navController)
        }
    }
}
