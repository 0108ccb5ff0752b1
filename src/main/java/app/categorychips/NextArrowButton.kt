/*
 * Shows the filter's custom end date, via its toString form, as 14sp text in the theme's text
 * colour with 10dp end padding inside a row.
 */
package app.categorychips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

class NextArrowButton(private val viewModel: DateFilter) {
    @Composable
    operator fun RowScope.invoke() {
        // The text is re-read on each recomposition, so it follows changes to the end date.
        Text(
            viewModel.customEndDate.toString(),
            modifier = Modifier.padding(end = 10.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textColor,
                fontSize = 14.sp
            )
        )
    }
}
