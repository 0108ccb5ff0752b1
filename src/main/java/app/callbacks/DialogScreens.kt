/*
 * Draws a bottom-sheet picker with three side-by-side vertical pagers for province, city and
 * district. The pagers are fed by the lists held in CityViewModel. Each pager reads its page count
 * from its list. Settling on a province or city page calls the matching select method on the view
 * model. On confirm, the three current page indices go to onConfirm, and every size in the sheet
 * is scaled from currentCity.
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.city.CityViewModel
import app.compose.bottomSheetShape as DialogShape
import theme.appColors

/**
 * @param onConfirm 确认时的回调
 * @param onDismissRequest 取消时的回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDialog(
    onConfirm: (List<Int>) -> Unit,
    onDismissRequest: () -> Unit,
    currentCity: Int = 35,
    cityVm: CityViewModel = viewModel()
) {
    // pageCount is a lambda, so each pager rereads its list size whenever it is asked for the
    // count. A pager therefore keeps up when the view model swaps in a new list.
    val provinceState = rememberPagerState(pageCount = { cityVm.provinces.value.size })
    val cityState = rememberPagerState(pageCount = { cityVm.cities.value.size })
    val districtState = rememberPagerState(pageCount = { cityVm.districts.value.size })

    // These effects are keyed on the current page, so they rerun each time that pager's page
    // changes. The district pager has no effect, and its page is only read when the user confirms.
    LaunchedEffect(provinceState.currentPage) {
        cityVm.selectProvince(provinceState.currentPage)
    }
    LaunchedEffect(cityState.currentPage) {
        cityVm.selectCity(cityState.currentPage)
    }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.fillMaxWidth(),
        shape = DialogShape,
        containerColor = appColors().background,
        contentColor = appColors().background
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                TextButton(onClick = onDismissRequest) {
                    Text(text = "取消")
                }
                // Indices are sent, not CityInfo objects, in the order province, city, district.
                // The caller has to map them back onto the view model's lists.
                TextButton(onClick = {
                    onConfirm(
                        listOf(provinceState.currentPage, cityState.currentPage, districtState.currentPage)
                    )
                }) {
                    Text(text = "确定")
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((currentCity * 7).dp)
            ) {
                // Each column takes weight 1, so the three pagers split the width into equal
                // thirds.
                VenueGameList(Modifier.weight(1f), provinceState, currentCity, cityVm.provinces.value)
                VenueGameList(Modifier.weight(1f), cityState, currentCity, cityVm.cities.value)
                VenueGameList(Modifier.weight(1f), districtState, currentCity, cityVm.districts.value)
            }
        }
    }
}

/**
 * kind is used as the height of one item in dp. The pager padding and the item boxes are both
 * scaled from it, so it must match the value the caller used for the row height.
 */
@Composable
fun VenueGameList(
    modifier: Modifier,
    pagerState: PagerState,
    kind: Int,
    items: List<com.dravitro.bean.CityInfo>
) {

    // A fling can move at most ten pages before snapping, however fast the gesture is.
    VerticalPager(
        state = pagerState,
        modifier = modifier,
        // 上下各留出三个条目的高度，使当前条目居中
        contentPadding = PaddingValues(vertical = (kind * 3).dp),
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(10)
        )
    ) { page ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(kind.dp),
            contentAlignment = Alignment.Center
        ) {
            // page indexes items directly, so items must be the same list the pager's
            // pageCount is read from. The current page is drawn black and the others grey.
            Text(
                text = items[page].name,
                color = if (page == pagerState.currentPage) Color.Black else Color.Gray
            )
        }
    }

}
