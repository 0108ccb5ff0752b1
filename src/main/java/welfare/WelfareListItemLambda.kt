/*
 * Binds one paged bean by index to WelfareCenterItemView and routes its receive click to the view
 * model's doReceive.
 */
package welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.dravitro.bean.WelfareCenterBean

// Item content of the welfare center list
class WelfareListItemLambda(private val beans: LazyPagingItems<WelfareCenterBean>, private val viewModel: WelfareCenterVm) {
    @Composable
    operator fun invoke(index: Int) {
        // Indexing LazyPagingItems returns null for an item that is not yet loaded; the item view
        // then draws nothing.
        val bean = beans[index]
        WelfareCenterItemView(bean, remember(viewModel) { { item: WelfareCenterBean -> viewModel.doReceive(item) } })
    }
}
