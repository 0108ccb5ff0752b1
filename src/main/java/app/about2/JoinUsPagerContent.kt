/*
 * Chooses each pager page's composable by its index; the view model is passed in so that page 0
 * can show its preInfo.
 */
package app.about2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class JoinUsPagerContent(
    private val viewModel: JoinUsViewModel
) {
    @Composable
    fun PagerScope.Page(page: Int) {
        when (page) {
            0 -> {
                // Reading the state value here makes this page recompose when the view model
                // replaces preInfo.
                showPreInfo(viewModel.preInfo.value)
            }
            1 -> {
                featureSection()
            }
            else->{
                AboutPage()
            }
        }
    }
}
