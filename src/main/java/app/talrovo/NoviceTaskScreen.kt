/*
 * Builds the novice-task page in Compose from a paged GiftBean result. NoviceTaskContent supplies
 * the scaffold, a top bar whose back button pops the nav stack, and pull-to-refresh, then picks
 * what to show by load state. On success, NoviceTaskColumn lays out a banner, the user's
 * registration details, one card per enabled task chosen by its order number, and the rule text.
 * State and actions come from the caller as values and callbacks, and each task card forwards
 * clicks back through them.
 */
package app.talrovo

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.NetworkImage
import app.compose.clickableNoRipple
import app.ui.placeholder.LoadingDialog
import app.nav.openDepositTutorial
import app.nav.openWithdrawTutorial
import app.util2.PagingResult
import theme.appColors
import app.ui.AppScaffold
import app.ui.AppTopBar
import app.ui.SwipeRefreshBox
import app.ui.ErrorView as ErrorStateView
import app.web.RuleView
import com.dravitro.api.ButtonName
import com.dravitro.api.GameFirstInfo
import com.dravitro.api.GiftPackageWalletInfo
import com.dravitro.api.TalroVoTaskApi

/**
 * Shows the task column on success and an error view with retry on failure; while loading, or in
 * any other state, it draws nothing beneath the refresh indicator.
 */
@Composable
fun NoviceTaskContent(
    host: NavController,
    scrollState: ScrollState,
    title: String,
    uiState: PagingResult<GiftBean>,
    retry: () -> Unit,
    bindPhone: (GiftBean) -> Unit,
    bindBankCard: () -> Unit,
    enabled: Boolean,
    gameFirstReceive: (Int, Int, GameFirstInfo) -> Unit,
    receiveDepositGift: (TalroVoTaskApi.StatusBean) -> Unit,
    receiveWithdrawGift: (TalroVoTaskApi.StatusBean) -> Unit,

    receiveNewGift: () -> Unit,
    sureReceiveNewGift: (GiftBean) -> Unit,
    dismissConfirmDialog: () -> Unit,

    visible: Boolean,
    wallet: GiftPackageWalletInfo?,

    clickGameGiftButton: (NavController, ButtonName) -> Unit,
    receiveResurGift: (TalroVoTaskApi.StatusBean) -> Unit,
    gameBigPackageClickSign: (GiftBean) -> Unit,
    gameBigPackageReceive: (Int, GiftBean) -> Unit,
    refreshInfo: (GiftBean) -> Unit,
    flags: Int
) {
    // The refresh indicator is driven by the same uiState as the content, so a pull calls retry
    // and the spinner stays up until uiState leaves Loading.
    AppScaffold(
        topBar = {
            AppTopBar(title = title, onBack = { host.popBackStack() })
        }
    ) { paddingValues ->
        SwipeRefreshBox(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            refreshing = uiState is PagingResult.Loading,
            onRefresh = { retry() }
        ) {
            when (uiState) {
                is PagingResult.Success -> {
                    // The bean is captured here so the phone-binding and new-gift-confirm
                    // callbacks can be handed down as no-argument lambdas with this bean already
                    // bound.
                    val bean = uiState.data
                    // The column's enabled flag receives visible, while this function's own
                    // enabled flag only reaches LoadingDialog below.
                    NoviceTaskColumn(
                        host = host,
                        scrollState = scrollState,
                        bean = bean,
                        bindPhone = { bindPhone(bean) },
                        gameFirstReceive = gameFirstReceive,
                        bindBankCard = bindBankCard,
                        receiveDepositGift = receiveDepositGift,
                        receiveWithdrawGift = receiveWithdrawGift,
                        receiveNewGift = receiveNewGift,
                        sureReceiveNewGift = { sureReceiveNewGift(bean) },
                        dismissConfirmDialog = dismissConfirmDialog,
                        enabled = visible,
                        wallet = wallet,
                        clickGameGiftButton = clickGameGiftButton,
                        receiveResurGift = receiveResurGift,
                        gameBigPackageClickSign = gameBigPackageClickSign,
                        gameBigPackageReceive = gameBigPackageReceive,
                        refreshInfo = refreshInfo,
                        flags = flags
                    )
                }

                is PagingResult.Failure -> ErrorStateView(onRetry = retry)

                else -> Unit
            }
        }
    }

    // Placed after the scaffold so it is drawn over whichever uiState branch is showing, and it
    // depends only on enabled.
    LoadingDialog(enabled)
}

/**
 * Lays out one loaded GiftBean as a single scrolling page and routes each task card's actions to
 * the matching callback from the caller.
 */
@Composable
fun NoviceTaskColumn(
    host: NavController,
    scrollState: ScrollState,
    bean: GiftBean,
    bindPhone: () -> Unit,
    gameFirstReceive: (Int, Int, GameFirstInfo) -> Unit,
    bindBankCard: () -> Unit,
    receiveDepositGift: (TalroVoTaskApi.StatusBean) -> Unit,
    receiveWithdrawGift: (TalroVoTaskApi.StatusBean) -> Unit,
    receiveNewGift: () -> Unit,
    sureReceiveNewGift: () -> Unit,
    dismissConfirmDialog: () -> Unit,
    enabled: Boolean,
    wallet: GiftPackageWalletInfo?,
    clickGameGiftButton: (NavController, ButtonName) -> Unit,
    receiveResurGift: (TalroVoTaskApi.StatusBean) -> Unit,
    gameBigPackageClickSign: (GiftBean) -> Unit,
    gameBigPackageReceive: (Int, GiftBean) -> Unit,
    refreshInfo: (GiftBean) -> Unit,
    flags: Int
) {
    // Passes refreshInfo(bean) as the resume callback, so the bean's data is requested again when
    // the screen returns to the foreground.
    LifecycleEffect(onResume = { refreshInfo(bean) })

    // The whole page, including banner and rules, scrolls as one unit using the scroll state
    // hoisted by the caller.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val config = bean.config
        // FillWidth stretches the banner to the page width and lets its height follow the image's
        // aspect ratio.
        NetworkImage(Modifier.fillMaxWidth(), config.banner, ContentScale.FillWidth)

        val newUserInfo = bean.newUserInfo
        // The registration block is skipped entirely when newUserInfo is null.
        if (newUserInfo != null) {
            Row(
                modifier = Modifier.padding(top = 15.dp, bottom = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "您的注册时间：",
                    style = TextStyle(color = appColors().textGray, fontSize = 14.sp, lineHeight = 19.6.sp)
                )
                // The registration time is trimmed, so surrounding whitespace from the data does
                // not shift the text next to the label.
                Text(
                    text = newUserInfo.registerTime.trim(),
                    style = TextStyle(color = appColors().primary, fontSize = 14.sp, lineHeight = 19.6.sp)
                )
            }
            // Only isNew == 1 shows the new-user message ("you can join the novice activity"); any
            // other value, including 0, shows the old-user message.
            Text(
                text = if (newUserInfo.isNew == 1) "您是新用户，可参与新手活动" else "您是老用户，不能参加活动",
                style = TextStyle(color = appColors().textGray, fontSize = 14.sp, lineHeight = 19.6.sp)
            )
        }

        // Tasks whose type isn't 1 are dropped. sortedBy is stable, so the second sort only moves
        // order-4 tasks to the end without reordering the others: orders [5, 1, 4, 2] become [1,
        // 2, 4, 5], then [1, 2, 5, 4].
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Enabled tasks sorted by order, with the game task (order 4) moved to the end
            val list = config.tasks.filter { it.type == 1 }
                .sortedBy { it.order }
                .sortedBy { if (it.order == 4) 1 else 0 }

            for (task in list) {
                // Cards are chosen by order, not type. An order outside 1 to 6 draws nothing, and
                // two tasks with the same order each draw their own card.
                when (task.order) {
                    1 -> {
                        // Reads the current value of bean.gift at composition time and passes it
                        // with the wallet and the confirm and dismiss callbacks to the new-user
                        // gift card.
                        val newGiftPackage = bean.gift.value
                        NoviceGiftView(
                            newGiftPackage = newGiftPackage,
                            task = task,
                            bindPhone = bindPhone,
                            bindBankCard = bindBankCard,
                            receiveNewGift = receiveNewGift,
                            sureReceiveNewGift = sureReceiveNewGift,
                            dismissConfirmDialog = dismissConfirmDialog,
                            enabled = enabled,
                            wallet = wallet
                        )
                    }

                    2 -> {
                        val depositGift = bean.deposit
                        // The deposit task shows as checked when its status is 1 or 2. onReceive
                        // forwards whatever status object the view hands back.
                        ReceiveTaskView(
                            task = task,
                            status = depositGift,
                            title = "存款初体验",
                            checked = depositGift.status == 1 || bean.deposit.status == 2,
                            tutorial = {
                                Text(
                                    text = "存款教程>",
                                    modifier = Modifier.clickableNoRipple { host.openDepositTutorial() },
                                    style = TextStyle(color = appColors().primary, fontSize = 10.sp)
                                )
                            },
                            onReceive = { receiveDepositGift(it) }
                        )
                    }

                    3 -> {
                        val withdrawStatus = bean.withdraw
                        // The withdraw task also treats status 1 or 2 as checked. Here onReceive
                        // ignores the view's argument and sends bean.withdraw.
                        ReceiveTaskView(
                            task = task,
                            status = withdrawStatus,
                            title = "取款初体验",
                            checked = withdrawStatus.status == 1 || bean.withdraw.status == 2,
                            tutorial = {
                                Text(
                                    text = "取款教程>",
                                    modifier = Modifier.clickableNoRipple { host.openWithdrawTutorial() },
                                    style = TextStyle(color = appColors().primary, fontSize = 10.sp)
                                )
                            },
                            onReceive = { receiveWithdrawGift(bean.withdraw) }
                        )
                    }

                    4 -> {
                        // Draws the first-game rewards from bean.firstList. Because of the sort
                        // above, this task always comes last among the cards.
                        renderGameFirstList(host, task, bean.firstList, gameFirstReceive, flags)
                    }

                    5 -> {
                        val value = bean.bigPackage.value
                        // The big-package card gets both the whole bean and the unwrapped
                        // bigPackage value, plus the nav host so its buttons can navigate through
                        // clickGameGiftButton.
                        GameBigPackageCard(
                            host,
                            task,
                            bean,
                            value,
                            clickGameGiftButton,
                            gameBigPackageClickSign,
                            gameBigPackageReceive
                        )
                    }

                    6 -> {
                        val resurStatus = bean.resur
                        // The revival package counts as checked only at status 2, unlike deposit
                        // and withdraw, which also accept 1. It has no tutorial link.
                        ReceiveTaskView(
                            task = task,
                            status = resurStatus,
                            title = "复活大礼包",
                            checked = resurStatus.status == 2,
                            tutorial = {},
                            onReceive = { receiveResurGift(bean.resur) }
                        )
                    }

                    else -> {
                    }
                }
            }
        }

        // The rule text from the same config comes after every task card, so it sits at the bottom
        // of the scrolling page.
        RuleView(
            modifier = Modifier.padding(start = 15.dp, top = 13.dp, end = 15.dp).fillMaxWidth(),
            rule = config.rule
        )
    }
}
