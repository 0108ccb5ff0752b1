/*
 * Builds the first-deposit activity page in Compose. FirstDepositScreen starts a load on its
 * FirstDepositViewModel, collects that model's page and UI state, and passes them into the
 * scaffold body, the top bar and DepositScreen. FirstDepositContent lays out one scrolling column:
 * banner, activity conditions, the rule for the selected dividend, the wallet card, the selectors,
 * the amount input, the bonus summary, the submit button and the rules. User input goes out
 * through the callbacks. WalletBalanceCard reads balance and refresh flags from WalletViewModel
 * and calls back to refresh the balance, recycle funds, or recompute page state when the balance
 * changes.
 */
@file:JvmName("FirstDepositUi")

package app.deposit2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.api.site
import com.dravitro.business.activity.firstdeposit.ActivityDetails
import com.dravitro.business.activity.firstdeposit.DepositInfo
import com.dravitro.business.activity.firstdeposit.DividendRule
import app.compose.buttonShape
import app.compose.clickableNoIndication
import app.compose.rememberImagePainter as rememberIconPainter
import app.compose.appClickable as throttleClickable
import app.share.ShareViewModel
import app.share.ShareDialog
import org.koin.compose.viewmodel.koinViewModel
import app.web.RuleView
import theme.appColors
import wallet.WalletViewModel
import app.ui.AppScaffold

/**
 * Closing notice: a tinted filter icon followed by a single line of hint-colored text, with 20dp
 * of space above it.
 */
@Composable
fun ActivityRulesHeader(){
    Spacer(Modifier.height(20.dp))
    Row(
        modifier = Modifier.padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SrcIn tinting replaces the icon's drawn pixels with textHint and keeps its transparency,
        // so the icon matches the text color in any theme.
        Image(
            painter = rememberAsyncImagePainter(R.drawable.icon_deposit_filter),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 5.dp)
                .size(14.dp),
            colorFilter = ColorFilter.tint(appColors().textHint, BlendMode.SrcIn)
        )
        Text("该活动遵守【一般活动规则】", color = appColors().textHint, fontSize = 12.sp)
    }
}

/**
 * Stateless page body: every value comes from activityDetails, depositInfo or uiState, and every
 * change is sent back through the callbacks, so the caller owns all the state.
 */
@Composable
fun FirstDepositContent(
    modifier: Modifier,
    activityDetails: ActivityDetails,
    depositInfo: DepositInfo,
    uiState: DepositUiState,
    onCategorySelected: (SelectType) -> Unit,
    onVenueSelected: (SelectType) -> Unit,
    onDepositAmountChanged: (String) -> Unit,
    refreshBalance: () -> Unit,
    recycler: () -> Unit,
    refreshPageComputeState: () -> Unit,
    walletViewModel: WalletViewModel,
    onSubmit: () -> Unit
){
    // The whole page is one vertically scrolling column, so every section below is stacked in the
    // order written.
    Column(modifier.verticalScroll(rememberScrollState())){
        //根据选中的返水项显示对应的返水规则
        val selectedDividend = uiState.selectedCategory
        // Keyed on depositInfo and the selected category, so the rule lookup reruns only when one
        // of them changes. The state is never written, so it works as a cached value. The
        // category's index must be a valid position in dividendRuleLists; for example, index 1
        // shows the second list's rule.
        val selectedRule by remember(depositInfo, selectedDividend) {
            mutableStateOf(depositInfo.dividendRuleLists[selectedDividend.index.toInt()].rule)
        }
        FirstDepositUiHeader(activityDetails.bannerUrl)
        Spacer(Modifier.height(20.dp))

        SectionTitle("活动条件")
        ActivityInfoSection()
        Spacer(Modifier.height(10.dp))
        // Shows the rule picked above, so choosing another category in the dividend selector
        // changes this table.
        DividendRuleDetails(selectedRule)
        // The card refreshes the balance when it first appears and calls refreshPageComputeState
        // whenever the center wallet balance changes.
        WalletBalanceCard(
            walletViewModel,
            refreshBalance,
            recycler,
            refreshPageComputeState
        )
        Spacer(Modifier.height(20.dp))
        // The selector also receives the full rule lists, not just the types, along with the
        // current selection.
        showDividendSelector(
            depositInfo.dividendTypes,
            uiState.selectedCategory,
            onCategorySelected,
            depositInfo.dividendRuleLists
        )
        Spacer(Modifier.height(10.dp))
        showVenueSelector(
            depositInfo.venues,
            uiState.selectedVenue,
            onVenueSelected
        )
        Spacer(Modifier.height(10.dp))
        showAmountInput(
            uiState.depositAmount,
            onDepositAmountChanged
        )

        // Bonus and flow figures are read straight from uiState, so they update whenever the view
        // model emits a new state after the amount or selection changes.
        showBonusSummary(uiState.receiveBonus, uiState.flowRequirements)
        // Enablement comes from uiState.isSubmitEnabled, so this button has no validation of its
        // own.
        showSubmitButton(uiState.isSubmitEnabled, onSubmit)
        SectionTitle("活动规则")
        Spacer(Modifier.height(10.dp))
        // Renders activityDetails.rules inside the page's 15dp side margins.
        RuleView(
            modifier = Modifier
                .padding(start = 15.dp, top = 15.dp, end = 15.dp)
                .fillMaxWidth(),
            activityDetails.rules
        )
        ActivityRulesHeader()
    }
}

/**
 * Entry point for the route. The defaults fetch the deposit model with viewModel() and the share
 * model through Koin, so callers normally pass only the flags and the NavHostController.
 */
@Composable
fun FirstDepositScreen(
    currencyFlag: Int,
    typeId: String?,
    depositType: DepositType?,
    venueViewModel: FirstDepositViewModel = viewModel(),
    firstRechargePopViewModel: ShareViewModel = koinViewModel(),
    nav: NavHostController,
){
    // Keyed on currencyFlag and depositType, so recomposition does not reload, but a change to
    // either key cancels the running load and starts a new one.
    LaunchedEffect(currencyFlag, depositType) {
        venueViewModel.load(currencyFlag, depositType)
    }
    // Both flows are collected as Compose state, so a new emission from the view model recomposes
    // the top bar, the body and DepositScreen.
    val pageState = venueViewModel.pageState.collectAsState()
    val uiState = venueViewModel.uiState.collectAsState()
    // Resolved from the nearest ViewModelStoreOwner, so other screens under the same owner get
    // this same wallet instance and its balance.
    val walletViewModel = viewModel<WalletViewModel>()

    AppScaffold(
        topBar = {
            FirstDepositTopBar(typeId, pageState.value, firstRechargePopViewModel, nav)
        }
    ) { paddingValues ->
        FirstDepositBody(
            paddingValues,
            venueViewModel,
            walletViewModel,
            currencyFlag,
            depositType,
            pageState.value,
            uiState.value
        )
    }
    // The same share model is passed to the top bar, so actions there can drive this dialog.
    ShareDialog(firstRechargePopViewModel)
    // load receives depositType as given, including null, but DepositScreen gets FIRST_DEPOSIT
    // when it is null.
    DepositScreen(
        uiState.value,
        venueViewModel,
        pageState.value,
        depositType ?: DepositType.FIRST_DEPOSIT
    )
}

/**
 * Two-row table: labels on top and the rule's values below, aligned column by column through
 * SpaceAround.
 */
@Composable
fun DividendRuleDetails(rule: DividendRule) {
    // Fixed at 80dp. The weighted spacer in the middle takes the leftover height, which pushes the
    // value row to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .height(80.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(appColors().cardBackground)
    ) {
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            DividendRuleCell("申请金额")
            DividendRuleCell("红利百分比")
            DividendRuleCell("红利上限")
            DividendRuleCell("流水倍数")
        }
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Values get unit suffixes only. For example, activityMoney 100, donationRatio 50,
            // donationMaxMoney 888 and flowRequirements 10 show as ≥100元, 50%, 888元 and 10倍.
            DividendRuleCell("≥${rule.activityMoney}元", appColors().textPrimary)
            DividendRuleCell("${rule.donationRatio}%", appColors().textPrimary)
            DividendRuleCell("${rule.donationMaxMoney}元", appColors().textPrimary)
            DividendRuleCell("${rule.flowRequirements}倍", appColors().textPrimary)
        }
        Spacer(Modifier.height(10.dp))
    }
}

@Composable
fun ActivityInfoSection() {
    Spacer(Modifier.height(20.dp))
    Row(modifier = Modifier.padding(horizontal = 15.dp)) {
        Text(
            "活动对象：",
            color = appColors().textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        Text(
            "${site.cnName}全体成员",
            color = appColors().textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
    Row(modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp)) {
        Text(
            "活动时间：",
            color = appColors().textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        Text(
            "长期活动",
            color = appColors().textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
    Row(modifier = Modifier.padding(horizontal = 15.dp)) {
        Text(
            "申请方式：",
            color = appColors().textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        Text(
            "请在此活动页面的下方选择参加活动的场馆，并确认中心钱包余额充足。输入金额点击立即参与即可（参与前，请不要将申请金额转入场馆钱包）",
            color = appColors().textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Composable
fun DividendRuleCell(text: String, color: Color = appColors().textSecondary) {
    Text(
        text,
        modifier = Modifier.padding(8.dp),
        color = color,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Card showing the center wallet balance, with a tap-to-refresh area on the left and a recycle
 * button on the right.
 */
@Composable
fun WalletBalanceCard(
    walletViewModel: WalletViewModel,
    refreshBalance: () -> Unit,
    recycler: () -> Unit,
    refreshPageComputeState: () -> Unit
) {
    // Keyed on Unit, so the balance is refreshed once each time the card enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        refreshBalance()
    }
    // 余额变化后重新计算页面状态
    LaunchedEffect(walletViewModel.balance.value.centerWalletBalance) {
        // This effect also fires on first composition, so page state is computed once with
        // whatever balance is present before the refresh returns.
        refreshPageComputeState()
    }
    Row(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .height(112.dp)
            .shadow(3.dp, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(appColors().cardBackground),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One transition drives both icons: rotation runs linearly from 0 to 360 degrees every
        // 1000ms and repeats forever. Each icon uses it only while its flag is set and shows 0
        // degrees otherwise.
        val infiniteTransition = rememberInfiniteTransition(label = "")
        val rotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing)),
            label = ""
        )
        // The whole left column is the tap target for refreshing, not just the refresh icon.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .clickableNoIndication(onClick = { refreshBalance() })
        ) {
            Image(
                painter = rememberAsyncImagePainter(R.mipmap.icon_center_wallet),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 5.dp)
                    .size(25.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(appColors().textSecondary)
            )
            Row(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("中心钱包", color = appColors().textSecondary, fontSize = 12.sp)
                // 刷新余额时图标旋转
                Image(
                    painter = rememberAsyncImagePainter(R.mipmap.icon_refresh),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .size(14.dp)
                        .rotate(if (walletViewModel.refreshing.value) rotation else 0f),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(appColors().textSecondary)
                )
            }
            // Reading balance.value here recomposes the text whenever the wallet model publishes a
            // new balance.
            Text(
                app.util2.formatAmount(util.formatAmount(walletViewModel.balance.value.centerWalletBalance)),
                style = TextStyle(
                    color = appColors().textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 23.sp
                )
            )
        }
        // The weighted spacer fills the free width, pushing the recycle button to the right edge
        // of the card.
        Spacer(Modifier.weight(1f, true))
        // The background takes buttonShape, so the fill is drawn rounded. The horizontal padding
        // comes after the click modifier, so the padded area is tappable too. compositeOver blends
        // buttonBackground onto light gray, so a translucent theme color still yields an opaque
        // fill.
        Row(
            modifier = Modifier
                .padding(end = 10.dp)
                .height(24.dp)
                .background(
                    appColors().buttonBackground.compositeOver(Color.LightGray),
                    buttonShape
                )
                .clip(buttonShape)
                .throttleClickable(onClick = { recycler() })
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 回收余额时图标旋转
            Image(
                painter = rememberIconPainter(R.mipmap.icon_balance_recycle),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .rotate(if (walletViewModel.recycling.value) rotation else 0f),
                colorFilter = ColorFilter.tint(appColors().buttonText)
            )
            Text(
                "一键回收",
                modifier = Modifier.padding(start = 4.dp),
                style = TextStyle(
                    color = appColors().buttonText,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
