/*
 * Places one ServiceHeader in a Row, weighted 1f with fill, so it takes width in proportion to the
 * other weighted siblings.
 */
package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mgty.eqzd.R

@Composable
fun RowScope.SupportIconContent(modifier: Modifier) {
    ServiceHeader(
        modifier = modifier.weight(1f, fill = true),
        mipmap = R.mipmap.icon_login_custom_service,
        title = "\u5728\u7ebf\u5ba2\u670d"
    )
}
