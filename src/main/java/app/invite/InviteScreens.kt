/*
 * Builds the invite page in Compose. InviteScreen gets the phone-binding view model and collects
 * two states from InviteViewModel. It then stacks the link card, the rule text, the reward
 * section, the activity rules and a joint-venture banner, and the reward dialog comes after them.
 * InviteRewardSection draws two cards, one for invitee rewards and one for inviter rewards, each
 * with an image, a title, a condition line and an apply button. The buttons call no API
 * themselves: they pass a type code and the deposit config through the apply callback, which
 * InviteScreen routes to applyReward.
 */
package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.share.ShareViewModel
import app.compose.ButtonShape
import app.compose.CardShape
import app.theme3.ThemeState
import app.ui.NetworkImage
import app.ui.captionTextButton
import app.util2.PagingResult
import com.dravitro.api.InviteApi
import com.dravitro.bean.InviteBaseConfig
import kotlinx.coroutines.flow.asStateFlow
import androidx.navigation.NavController

/**
 * Draws nothing until both states are Success. In any other state the section is left out of the
 * column, and the cards around it close up.
 */
@Composable
fun InviteRewardSection(
    baseConfigState: PagingResult<List<InviteBaseConfig>>,
    depositConfigInfoState: PagingResult<InviteApi.DepositConfigInfoResponse>,
    apply: (Int, InviteApi.DepositConfigInfoResponse) -> Unit
) {
    if (baseConfigState is PagingResult.Success && depositConfigInfoState is PagingResult.Success) {
        var list = baseConfigState.data
        // Both cards take their images from the second entry of the config list. A list with fewer
        // than two entries gives a null config, and both images fall back to an empty url.
        val baseConfig = list.getOrNull(1)

        Column(
            modifier = Modifier
                .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                .shadow(4.dp, CardShape)
                .background(ThemeState.colorScheme.cardBackground, CardShape)
        ) {
            // aspectRatio 1.67 sets the height to width divided by 1.67. On a 360dp wide screen
            // the 15dp side paddings leave 330dp, which gives an image about 198dp tall.
            // FillBounds stretches the picture to fill that box, so art with a different ratio is
            // distorted, not cropped.
            NetworkImage(
                modifier = Modifier.fillMaxWidth().aspectRatio(1.67f),
                url = baseConfig?.mainPic ?: "",
                contentScale = ContentScale.FillBounds,
            )
            // 标题
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    Text(
                        text = "被邀请人奖励",
                        style = TextStyle(
                            color = ThemeState.colorScheme.titleText,
                            fontSize = 16.sp,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                            lineHeight = 20.sp
                        )
                    )
                    // The 100-yuan deposit rule is only shown as text. Whether the button is
                    // enabled comes from inviteeCanApply in the deposit config, not from any check
                    // made here.
                    Text(
                        text = "需要您是被邀请人，且存款达到100元，才可申请",
                        style = TextStyle(
                            color = ThemeState.colorScheme.hintText,
                            fontSize = 10.sp,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                            lineHeight = 20.sp
                        )
                    )
                }
                // Sends type 2 with the whole deposit config, while the inviter card sends type 0.
                // The caller tells the two roles apart only by this number.
                captionTextButton(
                    text = "立即申请",
                    fontSize = 12.sp,
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .clip(ButtonShape)
                        .size(80.dp, 28.dp),
                    onClick = {
                        val value =  depositConfigInfoState.data
                        apply(2, value)
                    },
                    enabled = depositConfigInfoState.data.inviteeCanApply,
                    shape = ButtonShape
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                .shadow(4.dp, CardShape)
                .background(ThemeState.colorScheme.cardBackground, CardShape)
        ) {
            NetworkImage(
                modifier = Modifier.fillMaxWidth().aspectRatio(1.67f),
                url = baseConfig?.inviterPrizePic ?: "",
                contentScale = ContentScale.FillBounds,
            )
            // 标题
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    Text(
                        text = "邀请人奖励",
                        style = TextStyle(
                            color = ThemeState.colorScheme.titleText,
                            fontSize = 16.sp,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                            lineHeight = 20.sp
                        )
                    )
                    Text(
                        text = "需要您邀请好友，且好友存款达到100元，才可申请",
                        style = TextStyle(
                            color = ThemeState.colorScheme.hintText,
                            fontSize = 10.sp,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                            lineHeight = 20.sp
                        )
                    )
                }

                // Works like the invitee button, but it is enabled by inviterCanApply and reports
                // type 0.
                captionTextButton(
                    text = "立即申请",
                    fontSize = 12.sp,
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .clip(ButtonShape)
                        .size(80.dp, 28.dp),
                    onClick = {
                        val value =  depositConfigInfoState.data
                        apply(0, value)
                    },
                    enabled = depositConfigInfoState.data.inviterCanApply,
                    shape = ButtonShape
                )
            }
        }

    }

}

/**
 * The baseConfigState parameter is a list of InviteBaseConfig and is a different state from
 * inviteViewModel.baseConfigState, which holds a RegisterUrl and is collected below. The parameter
 * feeds the rule text and the reward cards. The view-model state feeds only the link card.
 */
@Composable
fun InviteScreen(
    modifier: Modifier,
    baseConfigState: PagingResult<List<InviteBaseConfig>>,
    inviteViewModel: InviteViewModel,
    shareViewModel: ShareViewModel,
    navController: NavController,
) {
    // Takes the view model from the nearest ViewModelStoreOwner, so BindingScreen and applyReward
    // get the same instance. If no owner is present in the composition, it throws
    // IllegalStateException.
    val bindViewModel: BindOrAuthPhoneViewModel = viewModel(
        LocalViewModelStoreOwner.current ?: throw IllegalStateException(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        )
    )
    // BindingScreen is emitted beside the Column, not inside it, so it is placed by whatever
    // layout hosts InviteScreen.
    BindingScreen(
        navController,
        bindViewModel
    )

    Column {

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
        // new value recomposes this Column.
        val venueState = inviteViewModel.baseConfigState.asStateFlow().collectAsStateWithLifecycle().value
        val depositConfigInfoState = inviteViewModel.depositConfigState.asStateFlow().collectAsStateWithLifecycle().value

        InviteLinkCard(inviteViewModel, shareViewModel, venueState);
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .background(ThemeState.colorScheme.cardBackground)
        ) {
            InviteRuleText(baseConfigState, 1, false)
            // Passes the type code (2 for invitee, 0 for inviter) and the deposit config to
            // applyReward, together with both view models.
            InviteRewardSection(baseConfigState, depositConfigInfoState) { type, info ->
                applyReward(inviteViewModel, bindViewModel, type, info)
            }
            renderActivityRules(baseConfigState, 1)
            JointVentureBanner(navController)
        }
    }

    // Reading venues.value here subscribes InviteScreen to that snapshot state. The dialog is
    // recomposed with the new venues whenever the view model replaces them.
    ClaimRewardDialog(inviteViewModel, inviteViewModel.venues.value)
}
