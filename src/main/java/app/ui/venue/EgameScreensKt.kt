/*
 * Draws the venue's game screen: a row of audience tabs, each labelled with its game total, and a
 * scaffold whose top bar and game grid share the EgameViewModel. Tapping a tab stores it as the
 * selected category and invalidates the current paging source, so the next load goes through
 * loadPage for that tab. EgameScreen also obtains a LanneFenVm from the current view model store
 * owner and hands that instance to both the recharge dialog and the grid.
 */
package app.ui.venue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.click
import app.data.AudienceScope
import app.theme3.ThemeState
import app.ui.AppScaffold
import lannefen.LanneFenVm
import lannefen.RechargeDialog

@Composable
fun CategoryTabs(viewModel: EgameViewModel) {
    Row(
        Modifier.fillMaxWidth().height(40.dp).background(color = ThemeState.colorScheme.tabColors.tabBgColor, shape = RectangleShape)
    ) { viewModel.categories.forEach { category ->
        val selected = category == viewModel.getSelectedCategory()
        // The when has no else branch, so every AudienceScope value needs a label here; the count
        // in brackets is the tab's selectedIndex, which the view model fills with the server's
        // total.
        val text = when (category.owner) {
            AudienceScope.All -> "全部"
            AudienceScope.Hot -> "热门"
            AudienceScope.New -> "最新"
            AudienceScope.Collect -> "收藏"
        }
        // Each tab takes an equal share of the row width; only the selected one gets the brush
        // background and the 2 dp bottom indicator.
        Box(
            modifier = Modifier.weight(1f).fillMaxHeight()
                .then(if (selected) Modifier.background(ThemeState.colorScheme.tabColors.tabSelectedBrush) else Modifier)
                .click(onClick = { viewModel.selectedCategory.value = category; viewModel.pagingSource?.invalidate() })
        ) { Text(text = "$text(${category.selectedIndex.value})", modifier = Modifier.align(Alignment.Center).padding(vertical = 10.dp), style = TextStyle(color = if (selected) ThemeState.colorScheme.tabColors.tabTextColor else ThemeState.colorScheme.tabColors.tabUnselectedTextColor, fontSize = 14.sp)); if (selected) Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(2.dp).background(color = ThemeState.colorScheme.tabColors.tabIndicatorColor, shape = RectangleShape)) } } }
}

@Composable
fun EgameScreen(navController: NavController, viewModel: EgameViewModel) {
    // checkNotNull throws IllegalStateException when this is composed without a view model store
    // owner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // Owners without a default factory fall back to empty creation extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    // Tied to the same owner, so recompositions get back the same LanneFenVm instance.
    val launchVm = viewModel(LanneFenVm::class, owner, null, null, extras)
    RechargeDialog(launchVm)
    AppScaffold(topBar = { EgameTopBar(viewModel, navController) }) { EgameGameGrid(it, viewModel, launchVm, navController) }
}
