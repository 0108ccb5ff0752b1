/*
 * Builds the item content for the paged transaction list. For each index it reads the bean and,
 * once that bean is loaded, draws either a date header (when `showDate` is set) or a thin divider,
 * followed by the `TransactionItem` row. Because a lambda is returned, `ListContentViewNew` can
 * pass it directly as `itemContent`. An unloaded (null) entry draws nothing.
 */
package app.trade.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.dravitro.bean.TransactionBean
import theme.appColors

/** Content of one paged list entry: a date header or a divider, followed by the transaction row. */
fun transactionItems(
    source: LazyPagingItems<TransactionBean>,
    navController: NavController,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = source[index]
    if (item != null) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Entries flagged `showDate` open a new date group. All other entries are separated
            // from the row above by a divider.
            if (item.showDate) {
                // "yyyy-MM-dd" is shown as "MM月dd日"
                var date = item.date
                // A value with exactly three dash-separated parts a-b-c becomes "b月c日". Any other
                // shape, such as no dash or only two parts, is shown unchanged.
                if (date.contains('-')) {
                    val split = date.split("-")
                    if (split.size == 3) {
                        date = "${split[1]}月${split[2]}日"
                    }
                }
                // The extra 10dp top gap separates groups, except at index 0, so the list starts
                // flush with the top.
                Text(
                    date,
                    modifier = Modifier
                        .padding(top = if (index > 0) 10.dp else 0.dp)
                        .fillMaxWidth()
                        .background(appColors().headerBackground)
                        .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
            } else {
                // The first background paints the row colour across the full 0.5dp line. The
                // padding then insets 16dp on each side, so the divider colour fills only the
                // inner span and the line stops short of both edges.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(appColors().itemBackground)
                        .padding(horizontal = 16.dp)
                        .background(appColors().divider),
                )
            }
            // The row sits in the same Column as its header or divider, so each lazy item scrolls
            // as one unit.
            TransactionItem(navController, item)
        }
    }
}
