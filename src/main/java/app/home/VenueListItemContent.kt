/*
 * Builds the content for one venue of a lazy list: its header item and, below it, its game list,
 * which is expanded only for the index the view model holds in selectedIndex.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import lannefen.LanneFenVm
import com.dravitro.bean.HomeVenueStruct

/**
 * The returned lambda indexes venues directly, so every index passed in must be within venues'
 * bounds.
 */
fun VenueListItemContent(
    venues: List<HomeVenueStruct>,
    listState: LazyListState,
    viewModel: HomeViewVm,
    navController: NavController,
    collectionVm: LanneFenVm,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val venue = venues[index]
    val isSelected = (viewModel.selectedIndex.value == index)

    Column(
        modifier = Modifier.fillMaxWidth()
    ){

        VenueItem(item = venue, parentListState = listState, index = index)
        // selectedIndex holds a single value, so at most one venue's game list gets isExpand true.
        // For example, selectedIndex 2 expands only the third venue.
        VenueGameList(
            venue = venue,
            viewModel = viewModel,
            nav = navController,
            isExpand = isSelected,
            launchVm = collectionVm
        )
    }
}
