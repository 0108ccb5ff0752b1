/*
 * Composable wrappers that apply the active color scheme to the system bars and rescale density so
 * layouts sized to a fixed design width fill the screen. ApplyStatusBarStyle picks the scheme from
 * ThemeState.darkTheme, stores it in ThemeState.colorScheme, styles the activity window, then
 * gives its content a replacement LocalDensity. ModalSheet and SheetContainer provide the density
 * current at their call site to what they show.
 */
package app.theme3

import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.util2.getActivity
import com.dravitro.api.site
import androidx.core.view.WindowCompat

@Composable
fun ApplyStatusBarStyle(content: @Composable () -> Unit) {
    // The scheme is stored in ThemeState before anything below reads it. The navigation bar color
    // comes from ThemeState.colorScheme, so moving this assignment lower would paint that bar from
    // the previous scheme.
    val style = if (ThemeState.darkTheme) site.colorSchemes.dark else site.colorSchemes.light
    ThemeState.colorScheme = style

    val context = LocalView.current.context

    val activity = context.getActivity()
    // When the context does not resolve to an activity, window styling is skipped, but the density
    // scaling below still applies.
    if (activity != null) {
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = Color.Transparent.toArgb()
        @Suppress("DEPRECATION")
        activity.window.navigationBarColor = ThemeState.colorScheme.textLink.toArgb()

        val window = activity.window
        // Dark status bar icons in light theme, light icons in dark.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !ThemeState.darkTheme
    }

    val density = LocalDensity.current
    val fontScale = density.fontScale

    val displayMetrics = LocalContext.current.resources.displayMetrics
    val screenWidth = remember {
        derivedStateOf { displayMetrics.widthPixels }
    }

    // Density scaled so that the design width fills the screen width
    val scaledDensity = screenWidth.value.toFloat() / site.designUiWidth

    // The width in pixels is divided by the design width. For example, 1080 px with designUiWidth
    // 360 gives a density of 3.0, so 360 dp spans the screen. fontScale passes through unchanged,
    // so sp sizes still follow the user's text size.
    CompositionLocalProvider(LocalDensity provides Density(scaledDensity, fontScale)) {
        content()
    }
}

@Composable
fun ModalSheet(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    val currentDensity = LocalDensity.current
    val dismissOnClickOutside = properties.dismissOnClickOutside
    val securePolicy = properties.securePolicy
    val decorFitsSystemWindows = properties.decorFitsSystemWindows
    val dismissOnBackPress = properties.dismissOnBackPress

    // Only four fields of the caller's properties are carried over. usePlatformDefaultWidth, the
    // fourth positional argument, is always false, whatever the caller passed.
    Dialog(
        onDismissRequest,
        DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, false, decorFitsSystemWindows)
    ) {
        CompositionLocalProvider(LocalDensity provides currentDensity) {
            content()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContainer(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp = BottomSheetDefaults.Elevation,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable () -> Unit,
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) {
    CompositionLocalProvider(LocalDensity provides LocalDensity.current) {
        // Arguments follow ModalBottomSheet's parameter order positionally. windowInsets is
        // wrapped in a lambda because that slot takes a function returning the insets.
        ModalBottomSheet(
            onDismissRequest,
            modifier,
            sheetState,
            sheetMaxWidth,
            shape,
            containerColor,
            contentColor,
            tonalElevation,
            scrimColor,
            dragHandle,
            { windowInsets },
            properties
        ) {
            content()
        }
    }
}
