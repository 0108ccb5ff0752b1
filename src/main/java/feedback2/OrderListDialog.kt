/*
 * Shows a bottom sheet where the user types an order number, searches, and picks one of the
 * matching orders, with all state read from and all actions sent to the passed FeedbackViewModel.
 * A search starts from the keyboard's search action, from the text field's trailing callback, or
 * when the keyboard closes after the query changed. The sheet reads the query, loading flag, order
 * list, lastQuery and billNo from the view model. Its cancel label and any dismiss request both go
 * through dismissDialog.
 */
package feedback2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import app.compose.DimenTokens
import common.ImeEffect
import app.compose.gapClickable
import app.ui.placeholder.ImageTextSlot
import app.ui.placeholder.LoadingSpinner
import app.theme3.ThemeState
import app.ui.TextFieldCore

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun OrderListDialog(
    viewModel: FeedbackViewModel,
) {
    // Becomes true the first time ImeEffect reports the keyboard shown and is never reset here, so
    // a hidden keyboard on the first composition does not start a search.
    var showKeyboard by remember { mutableStateOf(false) }
    ImeEffect(onShow = { showKeyboard = true })
    val isImeVisible = WindowInsets.isImeVisible
    // Keyed on keyboard visibility, so this block runs again on every show/hide change; it only
    // acts on a change to hidden.
    LaunchedEffect(isImeVisible) {
        if (showKeyboard && !isImeVisible) {
            //这里需要做搜索的操作, 当键盘收起来就发请求, 找到 lastQuery 不等于 query 那就触发请求
            if (viewModel.lastQuery != viewModel.query.value)
                // Searches only when the current query differs from lastQuery, so closing the
                // keyboard without editing does not repeat the last search; the result callback is
                // ignored.
                viewModel.requestOrderList { }
        }
    }
    // skipPartiallyExpanded opens the sheet straight to full size, and it is capped at 90% of the
    // screen height.
    ModalBottomSheet(
        onDismissRequest = { viewModel.dismissDialog() },
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ThemeState.colorScheme.surface,
        contentColor = ThemeState.colorScheme.textPrimary,
        shape = DimenTokens.corner8
    ) {
        // 标题
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp), Alignment.Center) {
            Text(
                text = "相关订单",
                style = TextStyle(
                    ThemeState.colorScheme.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // Aligned to the start of the same centred Box, so it shares a row with the title
            // without moving it.
            Text(
                text = "取消",
                style = TextStyle(
                    ThemeState.colorScheme.textSecondary,
                    fontSize = 14.sp
                ),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .gapClickable {
                        viewModel.dismissDialog()
                    }
                    .padding(horizontal = 10.dp)
            )
        }
        // 搜索条
        val customShape = Modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .background(ThemeState.colorScheme.inputBackground, DimenTokens.pill)
            .height(40.dp)
            .padding(horizontal = 14.dp)
        // The field is read-only while loading.value is true, so the query cannot change while a
        // search is running.
        TextFieldCore(modifier = customShape,
            value = viewModel.query.value, hint = "请输入相关的订单号",
            readOnly = viewModel.loading.value == true,
            onValueChange = { viewModel.onQueryChange(it) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.requestOrderList { } }),
            minLines = 1,
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            clearIconSize = 20f
        ) {
            viewModel.requestOrderList { }
        }
        // Holds the same list reference as viewModel.orderList, not a copy, and is used below to
        // decide between the header and the empty placeholder.
        val cangetOrder = viewModel.orderList
        if (cangetOrder.isNotEmpty()) { //查询到的列表
            // Shows the first prompt when billNo is null or the query is empty, and the second
            // otherwise. For example, billNo set with query "123" shows the second prompt.
            Text(
                text = ("您想咨询的订单:").takeIf { viewModel.billNo.value == null || viewModel.query.value.isEmpty() } ?: "请选择对应的订单:",
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                style = TextStyle(
                    ThemeState.colorScheme.textSecondary,
                    fontSize = 12.sp
                )
            )
        }
        // 搜索结果
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                if (viewModel.orderList.isNotEmpty()) { //查询到的列表
                    foundItems(viewModel.orderList, onItemClick = { viewModel.onItemClick(it) })
                }
            }
            // The spinner takes precedence over the empty placeholder. With loading true and an
            // empty list, only the spinner is shown, drawn over the top of the list.
            if (viewModel.loading.value == true) { //正在加载
                LoadingSpinner(modifier = Modifier.padding(top = 24.dp).size(35.dp).align(Alignment.TopCenter))
            } else if (cangetOrder.isEmpty()) { //未查询到的列表
                ImageTextSlot(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(), image = R.mipmap.img_empty_trade, title = "请输入日期在近7天内的有效订单号"
                )
            }
        }
    }

}
