/*
 * Always fills its parent and centres a column with the caller's icon at 240 dp, the text in the
 * app's secondary colour, and the caller's actions. Unlike EmptyDataView, it takes no modifier,
 * and every part is required.
 */
package app.ui.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.imagePainter
import theme.appColors

/** An empty record list: [icon], [text] and the [actions] below them. */
@Composable
fun EmptyStateView(icon: Int, text: String, actions: @Composable ColumnScope.() -> Unit) {
    // There is no modifier parameter, so this view always takes the whole parent.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The empty content description gives the image no spoken label.
            Image(imagePainter(icon), "", Modifier.padding(bottom = 20.dp).size(240.dp))
            Text(text, style = TextStyle(color = appColors().textSecondary, fontSize = 14.sp))
            // The actions run in ColumnScope, so they can use column modifiers and stack centred
            // under the text.
            actions()
        }
    }
}
