/*
 * Renders the gift-exchange activity screen from two view-model flows. The config flow chooses
 * between the loading, content, error and empty views, and the UI-state flow supplies the selected
 * tab and the confirmation state. The screen starts a config load when it enters composition. The
 * loaded page stacks a banner, the tab strip, a featured gift with a progress bar, a two-column
 * gift grid and the rules. The selected tab index picks the gift list, the labels and which
 * progress amount is read. Clicks travel upward as lambdas: tab clicks reach selectTab, and
 * exchange clicks reach the view model's exchange with the current data, title and tab.
 */
package alsarex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.deposit2.FirstDepositUiHeader as ActivityHeader
import app.deposit2.SectionTitle
import app.deposit2.UiState
import app.compose.AppShapes
import app.compose.appClickable
import app.share.ShareDialog
import app.share.ShareViewModel
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.AppTopBar
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingView
import app.util2.NumberUtils
import app.web.RuleView
import app.widget.ScoreProgressBar
import coil.compose.rememberAsyncImagePainter
import com.dravitro.business.activity.alsarex.GiftItem
import com.dravitro.business.activity.alsarex.AlsaRexData
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.material3.Icon
import app.compose.ImagePainter
import com.mgty.eqzd.R

object AlsaRexComposables {
    /**
     * Top-bar share icon drawn from a mipmap resource with 20dp padding and tinted with the
     * theme's onSurface colour. The empty content description leaves it without a spoken label.
     */
    val shareIconContent: @Composable () -> Unit = {
        Icon(
            painter = ImagePainter(R.mipmap.ic_activity_share),
            contentDescription = "",
            modifier = Modifier.padding(20.dp),
            tint = ThemeState.colorScheme.onSurface
        )
    }

    val placeholderContent: @Composable () -> Unit = {}
}

/**
 * Draws one exchange card. When item is null it draws a Spacer with the same modifier instead, so
 * in GiftItemList a lone last card still takes only half the row, because the empty slot keeps its
 * weight(1f).
 */
@Composable
fun GiftItemCard(
    item: GiftItem?,
    modifier: Modifier,
    tabIndex: Int,
    onClick: (GiftItem) -> Unit
) {
    if (item == null) {
        Spacer(modifier)
        return
    }
    // Only the first entry of tabList supplies the threshold. An empty tabList or a null
    // requiredAmount shows 0.
    val tab = item.tabList.firstOrNull()
    val requiredAmount = tab?.requiredAmount ?: 0.0
    Column(
        modifier = modifier
            .clip(AppShapes.card)
            .background(ThemeState.colorScheme.cardBackground)
    ) {
        // 红包金额显示
        Text(
            text = "红包${item.bonusAmount}元",
            modifier = Modifier.padding(10.dp),
            color = ThemeState.colorScheme.textPrimary,
            fontWeight = FontWeight.SemiBold
        )
        // 图片显示
        Image(
            painter = rememberAsyncImagePainter(item.imageUrl ?: ""),
            contentDescription = "",
            modifier = Modifier
                .size(140.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 10.dp)
        ) {
            Column(
                modifier = Modifier.padding(vertical = 10.dp)
            ) {
                // toLong truncates rather than rounds, so a requiredAmount of 999.9 prints as
                // ¥999.
                Text(
                    text = "¥${requiredAmount.toLong()}",
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The label follows the tab: index 0 gets the valid-bet wording and every other
                // index gets the first-deposit wording.
                Text(
                    text = if (tabIndex == 0) "需有效投注金额" else "需首存金额",
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Exchange button. clip comes before background, so the fill is pill-shaped.
            // appClickable comes after both, so only the 44x22dp pill reacts to touches.
            // wrapContentSize centres the label inside that fixed box. A click hands the non-null
            // item to onClick.
            Text(
                text = "兑换",
                modifier = Modifier
                    .width(44.dp)
                    .height(22.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterEnd)
                    .background(ThemeState.colorScheme.buttonBackground)
                    .appClickable { onClick(item) }
                    .wrapContentSize(Alignment.Center),
                color = ThemeState.colorScheme.buttonText,
                fontSize = 10.sp
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Shows the current amount against the requirement, both as whole numbers: amount 1200 with
 * requiredAmount 5000.8 reads "1200 / 5000".
 */
@Composable
fun BetProgressText(
    amount: Long,
    requiredAmount: Double,
    tabIndex: Int
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (tabIndex == 0) "有效投注额" else "首存金额",
            color = ThemeState.colorScheme.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.weight(1f))
        // 当前金额 / 所需金额
        Text(
            text = "$amount / ${requiredAmount.toLong()}",
            color = ThemeState.colorScheme.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Builds the featured-gift block for the selected tab. It finds the highest requirement among the
 * tab's gifts, shows that gift with progress toward it, then lists every gift of the tab below.
 * Each derived value is remembered on its inputs, so a tab switch or new data recomputes list,
 * requiredAmount, maxItem and amount in that order.
 */
@Composable
fun ExchangeSection(
    uiState: AlsaRexUiState,
    data: AlsaRexData,
    onGiftClick: (GiftItem) -> Unit,
) {
    // Tab 0 reads turnoverGifts and any other index reads depositGifts. The value is keyed on data
    // as well, so a reload replaces the list.
    val list = remember(uiState.selectedTabIndex, data) {
        if (uiState.selectedTabIndex == 0) data.turnoverGifts else data.depositGifts
    }

    // 找出所需金额最大的礼物
    val requiredAmount = remember(list) {
        // Takes the maximum over each gift's first-tab requirement, counting a missing value as
        // 0.0; an empty list yields 0.0. For requirements 1000, 5000 and 5000 the result is 5000.
        list.maxOfOrNull { it.tabList.firstOrNull()?.requiredAmount ?: 0.0 } ?: 0.0
    }
    val maxItem = remember(list, requiredAmount) {
        // Matches the maximum found above by exact equality. With ties the earliest gift wins, so
        // in the 1000, 5000, 5000 case the second gift is featured. The result is null only for an
        // empty list.
        list.firstOrNull { (it.tabList.firstOrNull()?.requiredAmount ?: 0.0) == requiredAmount }
    }
    val amount = remember(uiState.selectedTabIndex, maxItem) {
        // Reads depositAmount on tab 1 and betAmount on any other index, from the featured gift's
        // first tab entry, truncated to Long. Any missing link gives 0.
        maxItem?.tabList?.let { groups ->
            if (uiState.selectedTabIndex == 1) {
                groups.firstOrNull()?.depositAmount?.toLong()
            } else {
                groups.firstOrNull()?.betAmount?.toLong()
            }
        } ?: 0L
    }
    Text(
        text = buildAnnotatedString {
            append(if (uiState.selectedTabIndex == 0) "有效投注" else "首存金额")
            withStyle(SpanStyle(color = ThemeState.colorScheme.primary)) {
                // The requirement is set in the primary colour, between the tab-specific lead text
                // and the closing text.
                append(" ¥${NumberUtils.formatAmount(requiredAmount)} ")
            }
            append("即可领取")
        },
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 20.dp, bottom = 30.dp),
        color = ThemeState.colorScheme.textSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .clip(AppShapes.card)
            .background(ThemeState.colorScheme.cardBackground)
    ) {
        Text(
            text = maxItem?.name ?: "",
            modifier = Modifier.padding(start = 10.dp, top = 15.dp),
            color = ThemeState.colorScheme.textPrimary,
            fontSize = 16.sp
        )
        // 图片显示
        Image(
            painter = rememberAsyncImagePainter(maxItem?.imageUrl ?: ""),
            contentDescription = "",
            modifier = Modifier
                .size(280.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )
        // 进度条
        Row {
            // The fraction is capped at 1: 2000 of 5000 gives 0.4, and 6000 of 5000 gives 1. When
            // both values are 0 the division is NaN and falls back to 0. A zero requirement with a
            // positive amount gives Infinity, which is capped to 1.
            ScoreProgressBar(
                (amount.toFloat() / requiredAmount.toFloat()).coerceAtMost(1f).takeUnless { it.isNaN() } ?: 0f,
                5.dp,
                ThemeState.colorScheme.progress,
            )
        }

        // 文案显示
        BetProgressText(
            amount, requiredAmount, tabIndex = uiState.selectedTabIndex,
        )
        Spacer(modifier = Modifier.height(14.dp))
    }
    Spacer(modifier = Modifier.height(30.dp))
    SectionTitle("兑奖专区")
    // 礼物列表 - 每行显示两个item
    GiftItemList(
        list = list,
        uiState = uiState,
        onGiftClick = onGiftClick,
    )
}

@Composable
fun GiftItemList(list: List<GiftItem>, uiState: AlsaRexUiState, onGiftClick: (GiftItem) -> Unit) {

    // Walks even indices only and pairs each item with the next one. For 5 gifts the rows hold
    // (0,1), (2,3) and (4, empty slot). An empty list gives the range 0..-1, so no rows are drawn.
    for (i in 0..list.size - 1 step 2) {
        val item1 = list[i]
        val item2 = list.getOrNull(i + 1)

        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(1f)
        ) {
            // Both cards take weight(1f) with mirrored 5dp inner padding, so each pair splits the
            // row evenly with a 10dp gap.
            GiftItemCard(
                item1,
                Modifier
                    .padding(end = 5.dp, bottom = 10.dp)
                    .weight(1f),
                uiState.selectedTabIndex,
                onGiftClick
            )
            GiftItemCard(
                item2,
                Modifier
                    .padding(start = 5.dp, bottom = 10.dp)
                    .weight(1f),
                uiState.selectedTabIndex,
                onGiftClick
            )
        }
    }
}



/**
 * Entry composable for the activity. It owns the view model, renders the config state inside the
 * scaffold, and composes the share dialog and the confirmation layer beside it.
 */
@Composable
fun AlsaRexScreen(
    title: String,
    activityId: Int,
    navController: NavController
) {
    // viewModel() resolves the instance from the current ViewModelStoreOwner, so it survives
    // recomposition and configuration changes while that owner lives.
    val viewModel: AlsaRexViewModel = viewModel()

    // Keyed on Unit, so the load runs once when the screen enters composition. A later change of
    // activityId does not reload by itself.
    LaunchedEffect(Unit) {
        viewModel.loadActivityConfig(activityId)
    }

    val uiState by viewModel.activityConfigFlow.collectAsState()
    // Tab selection and confirmation state come from this second flow, kept apart from the loaded
    // config.
    val uiState1 by viewModel.uiStateFlow.collectAsState()
    val shareViewModel: ShareViewModel = koinViewModel()
    // The share button receives uiState through rememberUpdatedState, so it reads the latest
    // config state even from a lambda created earlier.
    AppScaffold(
        topBar = {
            AppTopBar(
                title = title,
                actions = { AlsaRexShareButton(rememberUpdatedState(uiState), shareViewModel, title) },
                onBack = { navController.popBackStack() }
            )
        }
    ) { contentPadding ->
        when (val currentState = uiState) {
            is UiState.Loading -> {
                LoadingView()
            }
            is UiState.Success -> {
                // The exchange lambda captures the Success data and the tab index of this
                // composition and forwards them with the title, so an exchange uses the data
                // currently on screen.
                AlsaRexContent(
                    alsaRexData = currentState.data,
                    contentPadding = contentPadding,
                    alsaRexUiState = uiState1,
                    selectTab = { viewModel.selectTab(it) },
                    exchange = {
                        viewModel.exchange(it, currentState.data, title, uiState1.selectedTabIndex)
                    },
                )
            }
            is UiState.Error -> {
                // The error and empty views both retry by reloading the same activityId. The error
                // view uses the failure message as its title.
                EmptyStateView(
                    title = currentState.message,
                    onClick = { viewModel.loadActivityConfig(activityId) }
                )
            }
            is UiState.Empty -> {
                EmptyStateView(
                    onClick = { viewModel.loadActivityConfig(activityId) }
                )
            }
            else -> {}
        }
    }
    // ShareDialog and the call below are composed beside the scaffold, not inside the state
    // branches, so they are present whatever the config state is.
    ShareDialog(
        shareViewModel
    )
    // This call receives both states and a dismiss callback, which clears showDialog through
    // dismissConfirmation.
    AlsaRexContent(alsaRexUiData = uiState1, viewModel = viewModel, uiState = uiState, onDismissRequest = {
        viewModel.dismissConfirmation()
    })
}

/**
 * Lays out the loaded page as one vertically scrolling column: banner, tabs, ultimate-gift title,
 * exchange section, rules title and rules. contentPadding from the scaffold keeps the page clear
 * of the top bar.
 */
@Composable
fun AlsaRexContent(
    alsaRexData: AlsaRexData,
    contentPadding: PaddingValues,
    alsaRexUiState: AlsaRexUiState,
    selectTab: (Int) -> Unit,
    exchange: (GiftItem) -> Unit,
) {
    // The two labels are held in remembered state and only read here. Their order maps to tab
    // index 0 (turnover gifts) and index 1 (deposit gifts).
    val tabs by remember {
        mutableStateOf(
            listOf(
                "流水豪礼",
                "首存豪礼"
            )
        )
    }
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ActivityHeader(alsaRexData.banner)
        // 标签页
        GiftTabs(
            uiState = alsaRexUiState,
            tabs = tabs,
            selectTab = { selectTab(it) }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // 终极豪礼
        SectionTitle(
            "终极豪礼",
            Modifier.padding(vertical = 20.dp)
        )
        ExchangeSection(alsaRexUiState, alsaRexData, exchange)
        // 活动规则
        SectionTitle(
            "活动规则",
            Modifier.padding(vertical = 20.dp)
        )
        RuleView(
            Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 10.dp),
            alsaRexData.rules
        )
    }
}

/**
 * Tab strip driven by selectedTabIndex. The indicator indexes tabPositions with that value, so it
 * must lie within tabs or the lookup throws.
 */
@Composable
fun GiftTabs(
    uiState: AlsaRexUiState,
    tabs: List<String>,
    selectTab: (Int) -> Unit
) {
    // 标签页
    TabRow(
        selectedTabIndex = uiState.selectedTabIndex,
        modifier = Modifier.fillMaxWidth(1f),
        containerColor = ThemeState.colorScheme.cardBackground,
        contentColor = ThemeState.colorScheme.primary,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[uiState.selectedTabIndex])
            )
        },
        divider = {}
    ) {
        // Each tab passes its own position to selectTab and counts as selected when that position
        // equals the state's index.
        tabs.forEachIndexed { index, title ->
            Tab(selected = index == uiState.selectedTabIndex, onClick = {
                selectTab(index)
            }) {
                Text(text = title)
            }
        }
    }
}
