/*
 * Shows an "add" text button in the top bar for the account type on the pager's current page, but
 * only while that type's count in eventChannel is known and below its limit. A tap runs an
 * AccountSelectAction built from that type, the scope, the navigation controller and the view
 * model.
 */
package app.callbacks

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.auth.BindOrAuthPhoneViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import app.theme3.ThemeState
import app.wallet.AccountTypeViewModel
import app.ui.TopBarHeight
import app.ui.textButton

@Composable
fun AddAccountButton(
    pagerState: PagerState,
    scope: CoroutineScope,
    viewModel: BindOrAuthPhoneViewModel,
    accountTypeViewModel: AccountTypeViewModel,
    nav: androidx.navigation.NavHostController,
) {
    // pagerState.currentPage must point inside accountTypes, or the lookup throws.
    val accountType = accountTypeViewModel.accountTypes[pagerState.currentPage]
    // A type with no entry in eventChannel gets -1, which the check below treats as unknown, so no
    // button is shown.
    val operator = accountTypeViewModel.eventChannel[accountType.name] ?: -1
    // Only offered while the count is known and below the type's limit
    if (operator < 0 || operator >= accountType.limit) {
        return
    }
    // Keyed on all four inputs, so the same action instance survives recomposition until one of
    // them changes.
    val onClick = remember(accountType, scope, nav, viewModel) {
        AccountSelectAction(accountType, scope, nav, viewModel)
    }
    textButton(
        Modifier
            .height(TopBarHeight)
            .padding(horizontal = 10.dp),
        "添加${accountType.label}",
        fontSize = 14.sp,
        color = ThemeState.colorScheme.primary,
        onClick = { onClick.invoke() },

        )
}
