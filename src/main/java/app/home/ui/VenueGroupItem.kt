/*
 * Lays out one group's games as full-width rows with a 2.53 aspect ratio and 10dp gaps. Each row
 * reports its height into the shared itemHeight state. When the group is the last one in groups, a
 * spacer takes the height held in heightState and fills the space left below that group.
 */
package app.home.ui

import lannefen.LanneFenVm
import app.home.HomeViewVm as HomeViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dravitro.bean.HomeVenueStruct

@Composable
fun VenueGroupItem(
    index: Int,
    items: List<HomeVenueStruct>,
    groups: List<HomeVenueStruct>,
    viewModel: HomeViewModel,
    navigator: NavController,
    launchVm: LanneFenVm,
    itemHeight: MutableState<Int>,
    heightState: State<Dp>,
) {
    // Throws if index is outside items, and the caller only passes indices produced by iterating
    // that same list.
    val group = items[index]
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        for (child in group.list) {
            VenueGameContent(Modifier
                .fillMaxWidth()
                .aspectRatio(2.53f)
                .onSizeChanged(remember { HeightSizeListener(itemHeight) }),
                viewModel,
                navigator,
                child,
                launchVm
            )

        }
        //填充元素
        if (index == groups.size - 1) {
            // Reads heightState here, so a change in the computed filler recomposes only this
            // group item.
            Spacer(Modifier
                .fillMaxWidth()
                .height(heightState.value))
        }
    }
}
