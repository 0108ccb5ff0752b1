/*
 * Lays out a bank-picker sheet: a title bar with a cancel button, a search field bound to
 * BankListViewModel, and a body chosen from the view model's load state and bank list. Typed text
 * goes to onSearchTextChange, and the rows shown come from searchState.banks. A tapped row is
 * handed to onBankSelected, and the row whose code equals bankType is marked as selected.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.city.BankListViewModel
import com.mgty.eqzd.R
import com.dravitro.bean.BankBean
import placeholder.ImageTextSlot
import app.ui.placeholder.LoadingSpinner
import app.theme3.ThemeState
import uikit.RoundedShape
import widget.TextFieldCore
import widget.TitleBarHeight
import app.ui.textButton

@Composable
fun ColumnScope.BankSelectSheet(
    searchState: BankListViewModel,
    onBankSelected: (BankBean) -> Unit,
    bankType: String,
    onCancel: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(TitleBarHeight),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "请选择开户银行",
            style = TextStyle(
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 16.sp,
                fontWeight = s2.c0_2.i,
            ),
        )
        // Cancel is aligned to the start edge in the same Box as the centered title, so the title
        // stays centered whatever the button's width.
        textButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .padding(horizontal = 10.dp),
            text = "取消",
            textColor = ThemeState.colorScheme.primary,
            onClick = onCancel,
        )
    }
    // The field is disabled whenever the bank list is empty, which covers loading, failed loads
    // and empty results; input is one line of at most 20 characters.
    TextFieldCore(
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .background(ThemeState.colorScheme.inputBackground, RoundedShape)
            .height(40.dp)
            .padding(horizontal = 14.dp),
        value = searchState.bankName.value,
        onValueChange = searchState::onSearchTextChange,
        maxLines = 1,
        placeholder = "输入银行名称搜索",
        isEnable = searchState.banks.value.isNotEmpty(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        leadingIcon = BankSearchFieldSingletons.leadingIcon,
        maxLength = 20,
    )
    // loadState: 1 = loading, -1 = loading failed
    when (searchState.loadState.value) {
        // While loading, only a spinner shows, so neither the list nor the empty view appears.
        1 -> {
            Box(
                Modifier
                    .fillMaxWidth(1f)
                    .height(50.dp),
                contentAlignment = Alignment.Center,
            ) {
                LoadingSpinner()
            }
        }

        else -> {
            // Failure and an empty list share one placeholder that differs only in its message,
            // and both offer retry through loadBanks. Any other state value with banks present
            // shows the list.
            if (searchState.loadState.value == -1 || searchState.banks.value.isEmpty()) {
                ImageTextSlot(
                    imageRes = R.mipmap.img_empty_account,
                    text = if (searchState.loadState.value == -1) {
                        "获取银行列表失败"
                    } else {
                        "暂无银行信息"
                    },
                    onRetry = searchState::loadBanks
                )
            } else {
                LazyColumn(
                    androidx.compose.foundation.layout.i.t(Modifier.fillMaxWidth())
                ) {
                    // The list is read once here, so every item indexes the same snapshot.
                    val banks = searchState.banks.value
                    items(banks.size) { index ->
                        BankListItem(
                            banks = banks,
                            index = index,
                            onBankClick = onBankSelected,
                            selectedCode = bankType
                        )
                    }
                }
            }
        }
    }

}
