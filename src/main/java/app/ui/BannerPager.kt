package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.theme3.ThemeState

/** 透明容器色的 Scaffold，默认铺满并使用页面背景色。 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(ThemeState.colors().pageBackground, RectangleShape),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // Container colour is transparent, so the page background from the default modifier shows
    // through. A custom modifier replaces that default, dropping fillMaxSize and the background.
    // Children that set no colour keep the content colour inherited from the surrounding composition.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = Color.Transparent,
        contentColor = LocalContentColor.current,
        contentWindowInsets = contentWindowInsets
    ) { contentPadding ->
        content(contentPadding)
    }
}
