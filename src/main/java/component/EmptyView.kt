package component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import app.ui.placeholder.EmptyStateView

/** The empty list's picture and text (app.ui.placeholder's empty state). */
@Composable
fun EmptyView(imageRes: Int, text: String, modifier: Modifier = Modifier.fillMaxSize()) =
    EmptyStateView(modifier = modifier, title = text, image = imageRes)
