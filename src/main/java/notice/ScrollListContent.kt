/*
 * Renders a list of scroll responses as a lazily built vertical column of small text lines, each
 * followed by a divider, with colors read from ThemeState on each composition. Because the items
 * arrive as a SnapshotStateList, Compose recomposes the column whenever that list's contents
 * change, such as after a clear and addAll.
 */
package notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.business.sport.api.cr.GetScrollResponse
import app.theme3.ThemeState
import app.ui.LineDivider as AppDivider

@Composable
internal fun ScrollListContent(
    items: SnapshotStateList<GetScrollResponse>,
    contentPadding: PaddingValues
) {
    // Modifier order sets the layout: the caller's content padding and a 10dp top gap sit outside
    // the themed background, while the 15dp horizontal padding is applied after it, so the
    // background fills the full width and only the rows are inset.
    LazyColumn(
        modifier = Modifier.padding(contentPadding)
            .fillMaxSize()
            .padding(top = 10.dp)
            .background(ThemeState.getColorScheme().backgroundColor)
            .padding(horizontal = 15.dp)
    ) {
        // Each scroll item is rendered as a text line followed by a divider
        items(items) { scrollResponse ->
            Text(
                text = scrollResponse.content,
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                style = TextStyle(
                    color = ThemeState.getColorScheme().textColor,
                    fontSize = 12.sp,
                    lineHeight = 16.8.sp
                )
            )

            // A divider follows every item, including the last one, so a non-empty list ends with
            // a divider.
            AppDivider()
        }
    }
}
