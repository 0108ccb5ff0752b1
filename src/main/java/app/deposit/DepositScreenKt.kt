/*
 * Composes the deposit page: the scaffold with its top bar and form content, a binding sheet with
 * its own keyed view model, the bind prompt and a loading overlay. Visibility and busy state live
 * in DepositVm's Compose state, so the page recomposes when the view model changes them. The
 * prompt shows while vm.showDialog is true. Every way out of it clears that flag, and only its
 * right button then asks DepositScreen to start binding on its coroutine scope. depositGuide lays
 * out a tutorial button and a second button built inside NoticeContent, side by side.
 */
package app.deposit

import app.ui.AntDialog
import widget.PageScaffold
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.callbacks.DepositTopBar
import app.callbacks.openDepositTutorial
import com.mgty.eqzd.R
import app.compose.ButtonShape
import app.compose.gapClickable
import app.compose.resourcePainter
import kotlinx.coroutines.launch
import app.auth.BindOrAuthPhoneViewModel as BindVm
import app.ui.placeholder.Loading
import app.binding.BindingScreen
import app.theme3.ThemeState
import app.payment.notice.NoticeContent

/**
 * Hosts the page and every overlay that belongs to it. The bind sheet and the prompt are composed
 * on each pass and decide for themselves whether to show.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DepositScreen(nav: NavController, vm: DepositVm = viewModel()) {
    val imeVisible = WindowInsets.isImeVisible
    // Hoisted here and handed to DepositViewContent, so the effect below scrolls the same state
    // the content is laid out with.
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    val context = LocalContext.current
    // Tied to this composition, so a bind start launched from the prompt is cancelled if the
    // screen leaves.
    val scope = rememberCoroutineScope()
    // Keyed on keyboard visibility, so it restarts on every change. Only a change to visible
    // scrolls to the end; hiding the keyboard leaves the scroll position where it is.
    LaunchedEffect(imeVisible) {
        if (imeVisible) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    PageScaffold(
        topBar = { DepositTopBar(nav) },
        content = { DepositViewContent(vm, nav, scrollState, context, it) }
    )

    val bindVm: BindVm = viewModel(key = "depositBind") // its own sheet; the amount form's check has the default one
    // The same bindVm instance that the prompt's onBind starts, so starting it drives this sheet.
    BindingScreen(nav, bindVm)
    bindPromptDialog(vm, onBind = {
        scope.launch { bindVm.startBind() }
    })

    // Reading vm.loading.value here makes the overlay follow setLoading calls in the view model.
    Loading(isLoading = vm.loading.value)
}

@Composable
fun bindPromptDialog(
    vm: DepositVm,
    onBind: () -> Unit
) {
    // Composed only while the flag is true. Clearing it in any callback removes the dialog on the
    // next recomposition.
    if (vm.showDialog.value) {
        // Turning off the platform default width lets the dialog size itself instead of taking the
        // platform's standard dialog width.
        AntDialog(
            properties = androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false),
            message = "请绑定真实姓名、手机号和银行卡，校验通过可获得更多人民币存款方式",
            leftBtnText = "暂不绑定",
            onLeftBtnClick = {
                vm.showDialog.value = false
            },
            rightBtnText = "前往绑定",
            onRightBtnClick = {
                vm.showDialog.value = false
                onBind()
            },
            onDismiss = {
                vm.showDialog.value = false
            }
        )
    }
}

@Composable
fun depositGuide(nav: NavController, vm: DepositVm) {
    // Vertical padding is applied before fillMaxWidth and the theme's page padding after it, so
    // the two buttons sit inside the page margins.
    Row(
        modifier = Modifier
            .padding(vertical = 30.dp)
            .fillMaxWidth()
            .padding(horizontal = ThemeState.current().dimens.pagePadding)
    ) {
        // Both buttons take weight 1 with fill, so they split the width that is left after the
        // 14dp spacer equally. Tapping this one opens the tutorial with the view model passed
        // along.
        Row(
            modifier = Modifier
                .weight(1f, true)
                .height(40.dp)
                .background(ThemeState.current().cardColor, ButtonShape)
                .gapClickable(onClick = {
                    openDepositTutorial(nav, vm)
                }),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon; the text beside it carries the label.
            Image(
                painter = resourcePainter(R.mipmap.icon_deposit_teach),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                modifier = Modifier.padding(start = 6.dp),
                text = "存款教程",
                style = TextStyle(color = ThemeState.current().textColor, fontSize = 12.sp)
            )
        }
        Spacer(modifier = Modifier.width(14.dp))
        // This row starts from the modifier NoticeContent passes in, not a fresh Modifier, so
        // whatever that modifier carries is kept. Unlike the tutorial button, it adds no click
        // handler of its own.
        NoticeContent {
            Row(
                modifier = it
                    .weight(1f, true)
                    .height(40.dp)
                    .background(ThemeState.current().cardColor, ButtonShape),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = resourcePainter(R.mipmap.icon_deposit_service),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    modifier = Modifier.padding(start = 6.dp),
                    text = "在线客服",
                    style = TextStyle(color = ThemeState.current().textColor, fontSize = 12.sp)
                )
            }
        }
    }
}
