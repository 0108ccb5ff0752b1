/*
 * Builds the body of a bottom sheet for choosing a place at three levels from a CityViewModel. A
 * header with two text buttons sits over a divider, then one body is shown by view-model state: a
 * spinner while loading, an empty view with retry when there are no provinces, or three
 * ConfirmDialog columns fed provinces, cities and districts. The three list states are shared by
 * those columns and the confirm button, which reads them to build the string passed to onSelect.
 * Content is a ColumnScope extension, so it must be called inside a Column.
 */
package app.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.city.CityViewModel
import theme.appColors
import app.ui.SheetHeaderHeight
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingSpinner
import app.ui.showDivider
import app.ui.textButton

class ModalSheetContent(
        val cityViewModel: CityViewModel,
        val spacing: Int,
        val onCancel: () -> Unit,
        val onSelect: (String) -> Unit,
        val leftListState: b0.b_2,
        val middleListState: b0.b_2,
        val lastListState: b0.b_2
) {
    @Composable
    fun ColumnScope.Content() {
        Box(
                modifier = Modifier.fillMaxWidth()
                        .height(SheetHeaderHeight),
                contentAlignment = Alignment.Center
        ) {
            // fillMaxHeight stretches the tap area over the whole header height, and the align
            // call overrides the Box's centered alignment for this child.
            textButton(
                    modifier = Modifier.align(Alignment.CenterStart).fillMaxHeight().padding(horizontal = 10.dp),
                    text = "取消",
                    color = appColors().primary,
                    onClick = onCancel,
            )
            textButton(
                    modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight().padding(horizontal = 10.dp),
                    text = "确定",
                    color = appColors().primary,
                    onClick = {
                        onSelect(cityViewModel.selectedAddress(leftListState, middleListState, lastListState))
                    },
            )
        }
        showDivider(color = appColors().divider)
        // A load state of 1 means the data is still being fetched
        if (cityViewModel.loadState.value == 1) {
            Box(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    contentAlignment = Alignment.Center
            ) {
                LoadingSpinner()
            }
        } else if (cityViewModel.getProvinces().isEmpty()) {
            // Reached only when not loading, so an empty province list during a fetch shows the
            // spinner instead of this view; retry calls the view model's reload.
            EmptyStateView(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    onRetry = { cityViewModel.reload() },
            )
        } else {
            // With spacing 40 the area is 280dp tall and the centered band spans 120–160dp,
            // leaving 120dp above and below it.
            Box(
                    modifier = Modifier.fillMaxWidth()
                            .height((spacing * 7).dp)
            ) {
                // Band between two dividers marking the selected row of the pickers
                Column(
                        modifier = Modifier.align(Alignment.Center)
                                .fillMaxWidth()
                                .height(spacing.dp)
                ) {
                    showDivider(color = appColors().divider)
                    // The weighted spacer pushes the second divider to the band's bottom, so the
                    // two lines sit spacing dp apart.
                    Spacer(Modifier.weight(1f))
                    showDivider(color = appColors().divider)
                }
                // Declared after the band, so the Box draws the lists on top of the dividers; each
                // column has weight 1f and gets a third of the width.
                Row(
                        modifier = Modifier.fillMaxSize()
                ) {
                    ConfirmDialog(
                            Modifier.fillMaxHeight().weight(1f),
                            leftListState,
                            spacing,
                            cityViewModel.getProvinces()
                    )
                    ConfirmDialog(
                            Modifier.fillMaxHeight().weight(1f),
                            middleListState,
                            spacing,
                            cityViewModel.getCities()
                    )
                    ConfirmDialog(
                            Modifier.fillMaxHeight().weight(1f),
                            lastListState,
                            spacing,
                            cityViewModel.districts.value
                    )
                }
            }
        }
    }
}
