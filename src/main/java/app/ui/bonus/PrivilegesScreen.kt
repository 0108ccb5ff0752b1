/*
 * Renders the privileges page with Compose. It loads data once on entry, then shows a loading
 * view, a retryable error slot or the content, and overlays the apply dialog when the state asks
 * for it. User input goes back to the view model as PrivilegesAction values, and the screen
 * redraws from the state it is given.
 */
package app.ui.bonus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.recharge.VipDialog
import app.ui.placeholder.ImageTextSlot
import app.ui.placeholder.LoadingView
import app.vip.cardsection.BonusPanelScreen
import app.vip.cardsection.drawFlowSummary
import app.vip.cardsection.vipCardSection
import app.vip.model.GameVenue
import app.vip.model.Privileges
import privileges.PrivilegesAction
import privileges.PrivilegesViewState

@Composable
fun PrivilegesScreen(
    modifier: Modifier,
    viewModel: PrivilegesVM,
    viewState: PrivilegesViewState,
    onBack: () -> Unit
) {
    // 收集一次性副作用
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) { else -> Unit }
        }
    }

    // Keyed on Unit, so LoadData is sent once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.handle(PrivilegesAction.LoadData)
    }

    when {
        // Loading takes precedence over error, and error over content.
        viewState.isLoading -> {
            LoadingView()
        }

        viewState.error != null -> {
            // An error without a message shows an empty title, and tapping the slot retries
            // LoadData.
            val errorMsg = viewState.error?.message ?: ""
            ImageTextSlot(title = errorMsg, onClick = { viewModel.handle(PrivilegesAction.LoadData) })
        }

        else -> {
           PrivilegesContent(
                modifier = modifier,
                privileges = viewState.data,
                viewModel,
                viewState = viewState,
                isMoneyIsHidden = viewState.venueSelectorExpanded,
                onBack = onBack
            )
        }
    }

    // Drawn outside the when block, so the dialog can appear over any of the three views;
    // dismissing it sends CloseLevelDialog.
    if (viewState.showApplyDialog) {

        VipDialog(
            viewModel,
            viewState = viewState,
            onDismiss = { viewModel.handle(PrivilegesAction.CloseLevelDialog) }
        )
    }

}

@Composable
fun PrivilegesContent(
    modifier: Modifier,
    privileges: Privileges?,
    viewModel: PrivilegesVM,
    viewState: PrivilegesViewState,
    isMoneyIsHidden: Boolean,
    onBack: () -> Unit
) {
    // With no privileges or no grade config, the column stays empty.
    val infoData = privileges?.memberGradeConfigData

    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        infoData?.let { vipInfo ->
            // 当前选中的会员卡，默认取第二张
            val cardIndex = remember {
                // Starts at index 1; getOrNull gives null when there are fewer than two cards.
                mutableStateOf(vipInfo.vipCards.getOrNull(1))
            }
            // The pager reports the page it settles on; as its label, the privileges below are the
            // next card's (page 0 shows the second card's).
            val selectedIndex = remember { mutableStateOf(1) }
            // Page 2 sets selectedIndex and the card to index 3, and SelectVipLevel(3) is sent
            // only if level 3 is not already selected.
            val onSelect: (Int) -> Unit = {
                selectedIndex.value = it + 1; cardIndex.value = vipInfo.vipCards.getOrNull(it + 1)
                // The bonus panel below shows the shown grade's promotion bonus.
                if (viewState.selectedVipLevel != it + 1) viewModel.handle(PrivilegesAction.SelectVipLevel(it + 1))
            }

            drawFlowSummary(
                list = vipInfo.vipCards,
                memberInfo = vipInfo.memberInfo,
                onLevelSelected = onSelect
            )

            // Privileges are looked up by the same index as the card and are null when that index
            // is out of range.
            vipCardSection(
                onClick = onBack,
                privileges = vipInfo.vipPrivileges.getOrNull(selectedIndex.value),
                card = cardIndex.value
            )

            val currentBonusInfo = viewState.data?.bonusInfo
            // Without a selected venue, a venue with id 0 is passed, so the panel always receives
            // a value.
            val selected = viewState.selectedVenue ?: GameVenue(
                    venueId = 0
                )
            // The callbacks are remembered per view model, so the same lambda instances are reused
            // across recompositions.
            val onVenueClick = remember(viewModel) { { venueId: Long, advanceId: Long, grade: Int -> viewModel.handle(PrivilegesAction.CheckBonusEligibility(venueId, advanceId, grade)) } }
            val onApply = remember(viewModel) { { viewModel.handle(PrivilegesAction.ShowApplyDialog()) } }
            val onClose = remember(viewModel) { { expanded: Boolean -> viewModel.handle(PrivilegesAction.UpdateVenueSelectorExpanded(expanded)) } }
            BonusPanelScreen.BonusPanel(
                info = currentBonusInfo,
                selectedVenue = selected,
                checkBonusEligibility = onVenueClick,
                showApplyDialog = onApply,
                data = vipInfo,
                currentVipGrade = selectedIndex.value,
                card = cardIndex.value,
                venueExpanded = isMoneyIsHidden,
                updateVenueSelectorExpanded = onClose,
            )
        }
    }
}
