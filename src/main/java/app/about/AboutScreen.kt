package app.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import app.compose.ComposeHelpers
import app.theme3.ThemeState
import app.ui.AppScaffold
import com.mgty.eqzd.R
import androidx.navigation.NavHostController

/** 关于我们: the title bar over the logo and version, on the login background. */
@Composable
fun AboutScreen(navController: NavHostController)
{
    // The page colour first, then the bg_login picture stretched over it.
    val backgroundModifier = Modifier.fillMaxSize()
        .background(ThemeState.colorScheme.background)
        .paint(ComposeHelpers.ImagePainter(R.mipmap.bg_login, ContentScale.FillBounds), contentScale = ContentScale.FillBounds)

    AppScaffold(
        modifier = backgroundModifier,
        topBar = { AboutContent(navController)() },
        content = AboutComposables.aboutContentLambda,
    )
}
