/*
 * Lays out the invite tab: a scrollable row of three ActivityBetTaskTotal figures, then the invite
 * link card, then a card holding the rule text, the activity rules and the join-us banner.
 * Flow-backed states are collected here from giftDialogState and passed down. The config list
 * arrives already resolved from the caller.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.share.ShareViewModel
import app.theme3.ThemeState
import app.util2.PagingResult
import com.mgty.eqzd.R
import com.dravitro.bean.ActivityBetTaskTotal
import com.dravitro.bean.InviteBaseConfig
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun BetTaskTotalRow(state: PagingResult<ActivityBetTaskTotal>) {
    // Renders only on Success. The row scrolls horizontally, so the three cards don't have to fit
    // within the screen width.
    if (state is PagingResult.Success) {
        Row(
            modifier = Modifier
                .padding(start = 15.dp, top = 15.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The numbers are shown through toString, with no formatting or rounding.
            InviteItem(
                R.mipmap.icon_number_bank,
                state.data.friendBetSum.toString(),
                "\u597d\u53cb\u603b\u6295\u6ce8(\u5143\uff09"
            )
            InviteItem(
                R.mipmap.icon_number_m,
                state.data.needRebateSum.toString(),
                "\u7d2f\u8ba1\u8fd4\u5229(\u5143\uff09"
            )
            InviteItem(
                R.mipmap.icon_number_m,
                state.data.alreadyRebateSum.toString(),
                "\u603b\u6d3e\u53d1\u8fd4\u5229(\u5143\uff09"
            )
        }
    }
}

@Composable
fun InviteScreen(
    shareViewModel: ShareViewModel,
    navController: NavController,
    giftDialogState: GiftDialogState,
    modifier: Modifier = Modifier,
    baseConfigState: PagingResult<List<InviteBaseConfig>>,
) {
    // Collected with the lifecycle and handed to BetTaskTotalRow, which ignores every state except
    // Success.
    val vm = giftDialogState.betTaskTotalState.asStateFlow().collectAsStateWithLifecycle().value
    Column(modifier = modifier) {
        BetTaskTotalRow(vm)
        InviteLinkCard(
            giftDialogState,
            shareViewModel,
            giftDialogState.registerUrlState.asStateFlow().collectAsStateWithLifecycle().value
        )
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .background(ThemeState.colorScheme.cardBackground),
        ) {
            // Index 2 is fixed for both calls, and the tip is hidden. If the config list has fewer
            // than three entries, InviteRuleText shows an empty description.
            InviteRuleText(baseConfigState, 2, false)
            renderActivityRules(baseConfigState, 2)
            JointVentureBanner(navController)
        }
    }
}
