/*
 * Renders the message list screen with Compose: pull-to-refresh, load-more paging, an edit mode
 * with checkboxes, and a delete confirmation dialog. MessageScreen reads list data and flags from
 * MessageListViewModel and edit and selection state from MessageEditViewModel. It sends each user
 * action (refresh, load more, item tap, back press, dialog buttons) back into the list view model,
 * passing the edit view model along with it. ItemUi draws one LetterBean row with an unread badge,
 * a pinned tag, an attachment icon and the formatted create time. Whenever the selected value or
 * the edit flag changes, a launched effect hands both to the list view model with the current item
 * count.
 */
package app.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mgty.eqzd.R
import com.dravitro.bean.LetterBean
import app.compose.AppShapes
import common.BackPressHandler
import app.compose.imagePainter
import common.onClick
import component.EmptyView
import app.ui.placeholder.LoadingDialog
import app.data.AnnounceType
import theme.appColors
import util.toDateText
import widget.AlertDialogUi
import widget.ContentText
import widget.LoadMoreIndicator
import widget.loadMore
import widget.rememberLoadMoreState

/**
 * The checkbox image only mirrors item.checked; the row never changes that flag itself and
 * forwards every tap to onClick.
 */
@Composable
fun ItemUi(
    messageListViewModel: MessageListViewModel,
    item: LetterBean,
    edit: Boolean,
    onClick: () -> Unit
) {
    // Starts false on each new row, so the first layout measures the title at its natural width
    // before overflow is known.
    val isSelect = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onClick { onClick() }
            .background(appColors().itemBackground)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox slot animates in and out and takes space only while edit is true.
        androidx.compose.animation.AnimatedVisibility(visible = edit) {
            Image(
                painter = imagePainter(if (item.checked) R.mipmap.icon_checkbox_checked else R.mipmap.icon_checkbox_nor),
                contentDescription = null,
                modifier = Modifier.padding(end = 10.dp).size(20.dp),
            )
        }
        Box(
            modifier = Modifier.size(50.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = imagePainter(R.mipmap.icon_notify),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.FillBounds,
            )
            // The badge sits in the top-right corner of the 50dp icon box and appears only for
            // letters whose isRead() returns false.
            if (!item.isRead()) {
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .clip(CircleShape)
                        .background(appColors().badge)
                        .size(6.dp)
                )
            }
        }
        // The fixed 45dp height combined with the weighted Spacer below pushes the content preview
        // to the bottom and keeps the title row at the top.
        Column(
            modifier = Modifier.padding(start = 10.dp).height(45.dp).weight(1f),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Without weight, the title is measured before the tag and icon and can take
                    // all the width, leaving them squeezed out. With weight(1f), the Row measures
                    // the unweighted tag and icon first and gives the title only what is left, so
                    // it ellipsizes. For example, a long title reports overflow, isSelect becomes
                    // true, and the next composition constrains it.
                    Text(
                        text = item.title,
                        modifier = if (isSelect.value) {
                            Modifier.weight(1f)
                        } else {
                            Modifier
                        },
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        // 标题溢出时改为按权重占用剩余宽度
                        onTextLayout = { isSelect.value = it.hasVisualOverflow },
                        style = TextStyle(
                            color = appColors().textPrimary,
                            fontSize = 14.sp,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                        ),
                    )
                    // Only top == 1 shows the tag; its label is "重要" when listType is
                    // AnnounceType.ANNOUNCE and "置顶" for any other list type.
                    if (item.top == 1) {
                        Text(
                            modifier = Modifier.border(
                                1.dp, appColors().accent, AppShapes.tag
                            ).padding(
                                horizontal = 6.dp,
                                vertical = 2.dp
                            ),
                            text = "重要".takeIf { messageListViewModel.listType == AnnounceType.ANNOUNCE }
                                ?: "置顶",
                            color = appColors().accent,
                            fontSize = 10.sp
                        )
                    }
                    // The attachment icon is shown only when the attachment value is non-empty.
                    if (item.attachment.isNotEmpty()) {
                        Icon(
                            imageVector = Icons.Filled.AttachFile,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = appColors().textSecondary
                        )
                    }
                }
                // The date sits outside the weighted inner Row, so it keeps its full width at the
                // right edge however long the title is.
                Text(
                    text = item.createTime.toDateText(),
                    modifier = Modifier.padding(start = 10.dp),
                    style = TextStyle(color = appColors().textSecondary, fontSize = 10.sp),
                )
            }
            Spacer(Modifier.weight(1f))
            ContentText(
                Modifier.fillMaxWidth(),
                item.content,
                TextStyle(color = appColors().textSecondary, fontSize = 12.sp),
                1
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageScreen(
    nav: androidx.navigation.NavHostController,
    messageEditViewModel: MessageEditViewModel,
    messageListViewModel: MessageListViewModel
) {
    val lazyListState = rememberLazyListState()
    // size is read once per composition and used both for the empty check and for items(size), so
    // the two agree within a frame.
    val size = messageListViewModel.letters.size
    // 1：下拉刷新中；2：加载更多中
    val swipeMode: Int = messageListViewModel.refreshState.value
    // Both flags come from one field, so the refresh and load-more indicators can never be active
    // at the same time.
    val isRefreshing = swipeMode == 1
    val isSwipe = swipeMode == 2

    val pullToRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { messageListViewModel.refresh(messageEditViewModel) },
    )
    // The loadMore callback also receives the edit view model, just as refresh does above.
    val swipeRefreshState = rememberLoadMoreState(isSwipe) {
        messageListViewModel.loadMore(messageEditViewModel)
    }

    // Collected with lifecycle awareness, so selection updates are gathered only while the
    // screen's lifecycle is active.
    val selected = messageEditViewModel.selected.collectAsStateWithLifecycle()
    val value = selected.value
    // The keys are the selected value and isEdit; size is not a key, so a change in item count
    // alone does not re-run the effect, and the effect uses the size captured in that composition.
    LaunchedEffect(
        value,
        messageEditViewModel.isEdit
    ) {
        messageListViewModel.onSelectedChange(messageEditViewModel, selected.value, size)
    }
    // Back presses are intercepted only while editing, where they leave edit mode instead of
    // navigating.
    BackPressHandler(messageEditViewModel.isEdit,
        doOnBackPress = { messageEditViewModel.exitEdit(messageListViewModel) }
    )

    // Pull-to-refresh works only outside edit mode. Load-more also requires loadMoreMode to be 1,
    // so gestures cannot reload the list while items are being selected.
    Box(
        modifier = Modifier.padding(top = 10.dp)
            .fillMaxSize()
            .pullRefresh(pullToRefreshState, !messageEditViewModel.isEdit)
            .loadMore(
                swipeRefreshState,
                messageListViewModel.loadMoreMode.value == 1 && !messageEditViewModel.isEdit
            ),
    ) {
        // The empty view waits for isLoaded, so it does not flash during the first load; the empty
        // LazyColumn is still composed over it.
        if (size == 0 && messageListViewModel.isLoaded.value) {
            EmptyView(
                imageRes = R.mipmap.img_empty_message,
                text = "还没有新的消息",
            )
        }
        LazyColumn(Modifier.fillMaxSize(), lazyListState) {
            // Items are fetched by index from letters at composition time and are not keyed, so
            // rows are matched by position.
            items(size) { index ->
                val item = messageListViewModel.letters[index]
                ItemUi(messageListViewModel, item, messageEditViewModel.isEdit) {
                    messageListViewModel.onItemClick(messageEditViewModel, item, nav)
                }
            }
        }

        // The pull indicator and the load-more indicator each follow the same refreshState-derived
        // flags as their gestures.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullToRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        LoadMoreIndicator(
            isSwipe,
            swipeRefreshState,
            Modifier.align(Alignment.BottomCenter)
        )
    }

    // One dialog serves both single and batch delete. Its positive button calls delete() in both
    // cases, the negative button calls hideDeleteDialog(), and the dismiss callback is empty.
    if (messageListViewModel.showDeleteDialog.value || messageListViewModel.showBatchDeleteDialog.value) {
        AlertDialogUi.AlertDialog(
            title = "温馨提示",
            message = "删除后将无法恢复，确定要删除吗？",
            negativeText = "取消",
            onNegative = {
                messageListViewModel.hideDeleteDialog()
            },
            positiveText = "确定",
            onPositive = {
                messageListViewModel.delete(messageEditViewModel)
            },
            onDismiss = { }
        )
    }

    // The blocking loading dialog is driven solely by the list view model's isLoading flag.
    LoadingDialog(
        messageListViewModel.isLoading.value,
    )
}
