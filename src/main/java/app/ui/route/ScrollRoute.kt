/*
 * Navigation screen that obtains a SportMarqueeVm and passes its scroll items, with the host, to
 * ScrollList.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import notice.SportMarqueeVm
import scroll.ScrollList

/** Shows the scroll list backed by the marquee view model. */
class ScrollRoute(
    private val host: NavHostController,
) : NavScreen {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Without a key or factory, viewModel() reuses the instance held by the current
        // ViewModelStoreOwner and creates it only on first use.
        val viewModel = viewModel<SportMarqueeVm>()
        ScrollList(
            host,
            viewModel.scrollItems,
        )
    }
}
