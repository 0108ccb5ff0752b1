/*
 * Renders an account screen's top bar as a composable function object, with zero elevation, a
 * fixed title, an add-account action and a navigation icon that calls the navigator.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.auth.BindOrAuthPhoneViewModel
import app.ui.AppTopBar
import app.wallet.AccountTypeViewModel
import b0.b_2
import kotlin.jvm.functions.Function0
import androidx.navigation.NavHostController

/**
 * Every property except navigator is passed unchanged to AddAccountButton.
 */
class AccountScreen(
    val navigator: Function0<Any?>,
    val repository: AccountTypeViewModel,
    val theme: b_2,
    val viewState: CoroutineScopeHolder,
    val eventFlow: NavHostController,
    val dispatcher: BindOrAuthPhoneViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember(navigator) keeps the same icon lambda across recompositions until navigator
        // changes.
        AppTopBar.Render(
            elevation = 0.dp,
            title = "账户管理",
            actions = {
                AddAccountButton(
                    theme = theme,
                    viewState = viewState,
                    dispatcher = dispatcher,
                    repository = repository,
                    eventFlow = eventFlow
                )
            },
            navigationIcon = remember(navigator) { { navigator() } },
        )
    }
}
