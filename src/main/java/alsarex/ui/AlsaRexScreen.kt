/*
 * Shows a gift exchange confirmation dialog only when the data load succeeded, a gift is selected
 * and the confirmation flag is on; otherwise AlsaRexContent composes nothing. The dialog shows the
 * confirmation title and content, an optional venue dropdown, and cancel and exchange buttons. The
 * chosen venue lives in a MutableState owned by AlsaRexContent. VenueSelector and
 * VenueDropdownContent write to it through the onVenueSelected callback, and the exchange button
 * passes that same holder, with the gift, view model and activity id, to GiftExchangeAction.
 * VenueSelector keeps its own index and expanded flags for what the dropdown displays.
 */
package alsarex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import coil.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.business.activity.alsarex.AlsaRexData
import com.dravitro.business.activity.alsarex.VenueList
import app.compose.appClickable
import app.compose.dialogShape
import app.deposit2.UiState
import app.theme3.ModalSheet
import app.theme3.ThemeState.colorScheme
import app.ui.showDivider
import app.ui.textButton

/**
 * Composable để render nội dung Lavish Gift Dialog sử dụng ModalSheet
 */
@Composable
fun AlsaRexContent(
    alsaRexUiData: AlsaRexUiState,
    viewModel: AlsaRexViewModel,
    uiState: UiState<AlsaRexData>,
    onDismissRequest: () -> Unit
) {
    // 数据未加载成功时不显示对话框
    if (uiState !is UiState.Success<*>) return

    // 尚未选择礼物时不显示对话框
    val selectedGift = alsaRexUiData.selectedGift ?: return

    // 确认弹窗未开启时不显示
    val confirmation = alsaRexUiData.confirmation
    // These guards are plain early returns, so the dialog closes only when the caller changes
    // showDialog, the selection or the load state; nothing shown here writes them.
    if (!confirmation.showDialog) return
    // The Success check above smart-casts uiState, and its data is then cast to AlsaRexData to
    // read activityId.
    val activityId = (uiState.data as AlsaRexData).activityId

    // 本地状态
    val venueLists = confirmation.venueLists
    // Keyed on venueLists, so a new list resets the choice to its first venue, and a null or empty
    // list gives null. VenueSelector's index also starts at 0, so the displayed name and the
    // stored venue agree until the user picks another one.
    val selectedVenue = remember(venueLists) { mutableStateOf(venueLists?.firstOrNull()) }

    // 使用 ModalSheet
    ModalSheet(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        ),
        content = {
            Column(
                modifier = Modifier
                    .width(270.dp)
                    .clip(dialogShape)
                    .background(color = colorScheme.surface)
            ) {
                // 标题
                Text(
                    text = confirmation.title,
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 15.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )

                // 描述
                Text(
                    text = confirmation.content,
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = colorScheme.textSecondary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                )

                // 场馆选择下拉（如果有场馆则显示）
                if (!venueLists.isNullOrEmpty()) {
                    // The 10dp spacers around the selector stand in for the single 20dp spacer of
                    // the else branch, keeping the text-to-button gap consistent.
                    Spacer(modifier = Modifier.height(10.dp))

                    VenueSelector(
                        venueList = venueLists,
                        onVenueSelected = { selectedVenue.value = it }
                    )

                    Spacer(modifier = Modifier.height(10.dp))
                } else {
                    Spacer(modifier = Modifier.height(20.dp))
                }

                // 按钮
                showDivider(color = colorScheme.divider)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                ) {
                    // Cancel only calls onDismissRequest and leaves selectedVenue as it is.
                    textButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        text = "取消",
                        color = colorScheme.onSurface,
                        onClick = { onDismissRequest() }
                    )

                    // A vertical divider sits between two weight-1f buttons, which split the
                    // remaining width equally.
                    showDivider(color = colorScheme.divider, horizontal = false)

                    // Gift exchange action
                    val handleConfirm = remember(selectedVenue, selectedGift, viewModel, activityId) {
                        // selectedVenue is passed as the state holder rather than its value, so
                        // this remembered instance is not rebuilt when the user picks another
                        // venue. The holder itself changes only when venueLists changes.
                        GiftExchangeAction(selectedGift, viewModel, activityId, selectedVenue)
                    }

                    // The exchange button only invokes handleConfirm and does not call
                    // onDismissRequest itself.
                    textButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        text = "兑换",
                        color = colorScheme.accent,
                        backgroundColor = colorScheme.accent.copy(alpha = 0.3f),
                        onClick = { handleConfirm.invoke() }
                    )
                }
            }
        }
    )
}

/**
 * Composable component for selecting a venue from a dropdown menu.
 */
@Composable
fun VenueSelector(
    venueList: List<VenueList>,
    onVenueSelected: (VenueList) -> Unit
) {
    // Set by tapping the column, and cleared by the menu's dismiss or by an item click.
    val isDropdownExpanded = remember { mutableStateOf(false) }
    // Index of the displayed venue, starting at 0 and written by VenueDropdownContent when an item
    // is clicked.
    val selectedIndex = remember { mutableStateOf(0) }

    // Clipping before appClickable keeps the tap area inside the 12dp rounded shape, and a tap
    // anywhere in the column opens the menu.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .clip(RoundedCornerShape(12.dp))
            .appClickable(onClick = { isDropdownExpanded.value = true })
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        //选择场馆
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, bottom = 15.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // getOrNull returns null for an out-of-range index, such as 0 on an empty list,
                // and a missing or empty name falls back to the placeholder label.
                val selectedName = venueList.getOrNull(selectedIndex.value)?.name ?: ""
                Text(
                    text = if (selectedName.isEmpty()) "选择场馆" else selectedName,
                    modifier = Modifier.widthIn(min = 200.dp, max = 266.dp),
                    color = colorScheme.onSurface,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The arrow is loaded through Coil from a drawable resource and tinted with the
                // primary colour. A null contentDescription leaves it unlabelled for
                // accessibility.
                Image(
                    painter = rememberAsyncImagePainter(R.drawable.deposit_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(colorScheme.primary)
                )
            }
        }

        // The menu is anchored to this column, and an outside tap closes it by resetting the flag.
        DropdownMenu(
            expanded = isDropdownExpanded.value,
            onDismissRequest = { isDropdownExpanded.value = false },
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorScheme.menuBackground)
        ) {
            // Both state holders are passed down so that one item click can update the displayed
            // index and close the menu.
            VenueDropdownContent(
                venues = venueList,
                onVenueSelected = onVenueSelected,
                expandedState = isDropdownExpanded,
                selectedIndex = selectedIndex
            )
        }
    }
}
