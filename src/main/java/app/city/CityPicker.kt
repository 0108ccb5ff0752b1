/*
 * Shows a modal country picker for the verification view model while its isChecked flag is set, as
 * a fixed-size sheet with a title, a list area and a two-button row. The list area follows
 * vm.countryArea, switching between the list, an error view with retry and a loading view. The
 * current choice lives in a local state holder created inside the sheet. The list content and the
 * confirm action both get that same holder, so a pick made in the list is what the confirm action
 * receives.
 */
package app.city

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.actions.SelectionAction
import app.compose.clickable
import app.theme3.ModalSheet
import app.theme3.ThemeState
import app.ui.ErrorViews
import app.ui.placeholder.LoadingView
import app.util2.PagingResult
import dialog.CalendarDate
import login.FastVerifyVm

@Composable
fun showCityPicker(vm: FastVerifyVm) {
    if (vm.isChecked.value) {
        // The sheet is composed only while isChecked is true, so clearing it drops the sheet and
        // its local selection state. remember(vm) builds each action object once per view model
        // instead of on every recomposition; the same keying is used for the retry, cancel and
        // confirm actions below.
        ModalSheet(remember(vm) { ClickAction(0, vm) }, CalendarDate(false, false, false)) {
            // Current choice, shared by the list and the confirm button
            val selected = remember { mutableStateOf(vm.selectedCountry()) }
            // The panel is a fixed 270 by 324 dp, and clipToBounds keeps list rows from drawing
            // past its edges.
            Column(
                modifier = Modifier
                    .size(270.dp, 324.dp)
                    .clipToBounds()
                    .background(ThemeState.current().dialogBackground)
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(53.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "请选择国家",
                        style = TextStyle(
                            color = ThemeState.current().textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
                ErrorViews.showDivider(color = ThemeState.current().divider)
                // weight(1f) gives the list whatever height the title, button row and dividers
                // leave, about 324 - 53 - 43 = 228 dp less the divider thickness.
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // Only Success and Error are matched by type; any other PagingResult state
                    // falls through to the loading view.
                    when (val state = vm.countryArea.value) {
                        is PagingResult.Success -> {
                            // Keying on state rebuilds the list content only when a new Success
                            // value arrives, not when the selection changes.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                content = remember(state) { ListSectionContent(state, selected) }
                            )
                        }
                        is PagingResult.Error -> {
                            ErrorViews.showError(onRetry = remember(vm) { RefreshAction(vm, 0) })
                        }
                        else -> {
                            LoadingView()
                        }
                    }
                }
                ErrorViews.showDivider(color = ThemeState.current().divider)
                Row(modifier = Modifier.fillMaxWidth().height(43.dp)) {
                    // The cancel and confirm boxes each take weight 1f, so they split the 43 dp
                    // row into equal halves that are clickable across their full height.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(onClick = remember(vm) { CancelAction(vm, 0) }),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "取消",
                            Modifier,
                            style = TextStyle(color = ThemeState.current().textPrimary, fontSize = 16.sp)
                        )
                    }
                    // horizontal = false draws this divider vertically between the two buttons.
                    ErrorViews.showDivider(color = ThemeState.current().divider, horizontal = false)
                    // The confirm action takes the selected holder, so it sees whatever the list
                    // last wrote into it.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(onClick = remember(vm) { SelectionAction(vm, 1, selected) }),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "确定",
                            Modifier,
                            style = TextStyle(color = ThemeState.current().accent, fontSize = 16.sp)
                        )
                    }
                }
            }
        }
    }
}
