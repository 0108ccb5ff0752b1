/*
 * Shared Compose pieces for error states and list chrome, plus short toast helpers.
 * showNetworkError places a selectable message above a retry button. That button is built with
 * ActionButton and coloured by primaryButtonColors from the current ThemeState skin, and an
 * optional second button can follow it; ErrorView is the short form that uses the default message.
 * Dividers and separators are thin boxes sized by orientation. PullRefreshContainer keeps one
 * PullToRefreshState and ties it to the caller's refreshing flag, and the toast helpers post on
 * the application context. ErrorViews exposes the same functions under further names, with
 * @JvmStatic on most members.
 */
package app.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.request.ApiUtils
import androidx.compose.material.ButtonDefaults
import app.theme3.ThemeState
import app.util2.ToastUtils
import app.venue.VenueHolder
import com.mgty.eqzd.R
import pullrefresh.PullToRefreshLayout
import pullrefresh.PullToRefreshState

/**
 * Shows an error message with a refresh button and an optional button to open the old version.
 */
@Composable
fun showNetworkError(
    modifier: Modifier = Modifier.fillMaxSize(),
    errorMsg: String? = null,
    refreshSuffix: String = "",
    showLegacy: Boolean = false,
    onLegacy: () -> Unit = {},
    onDismiss: () -> Unit = {},
    retry: () -> Unit
) {
    // The Box centres the column in whatever space the modifier gives, so the default fillMaxSize
    // puts the message and buttons in the middle of the available area.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // SelectionContainer lets the user long-press and copy the message text; a null
            // errorMsg falls back to the built-in default text.
            SelectionContainer {
                Text(
                    text = errorMsg ?: "Http异常",
                    modifier = Modifier.padding(horizontal = 50.dp),
                    style = TextStyle(color = ThemeState.colorScheme.textColor, fontSize = 16.sp)
                )
            }

            // ButtonDefaults.buttonColors is composable, so the colours are built here during
            // composition and follow ThemeState on each recomposition.
            val colorState = primaryButtonColors()
            // The title is fixed text with refreshSuffix appended directly, so the default empty
            // suffix leaves the fixed text unchanged; every press calls retry.
            ActionButton(
                modifier = Modifier,
                title = "刷新页面$refreshSuffix",
                colors = colorState,
                click = { retry() }
            )

            // The second button is composed only when showLegacy is true and then calls onLegacy;
            // with the default false the column holds just the message and one button.
            if (showLegacy) {
                ActionButton(
                    modifier = Modifier,
                    title = "尝试打开旧版",
                    colors = primaryButtonColors(),
                    click = { onLegacy() }
                )
            }
        }
    }
}

/**
 * Shows a styled action button used in error views / action areas.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    title: String,
    contentPadding: PaddingValues = PaddingValues(horizontal = 6.dp, vertical = 4.dp),
    enabled: Boolean = true,
    colors: ButtonColors,
    click: () -> Unit
) {
    // Button gets the caller's colours and padding as they are; enabled decides whether click can
    // fire and which of the two colour pairs applies.
    Button(
        onClick = click,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // The text colour is read with the same enabled flag, so a disabled button shows the
        // disabled content colour, for example onButton at 0.6 alpha from primaryButtonColors.
        Text(text = title, color = colors.contentColor(enabled).value)
    }
}

/**
 * Draws a horizontal or vertical divider line.
 */
@Composable
fun showDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.5.dp,
    color: Color = ThemeState.colorScheme.dividerColor,
    horizontal: Boolean = true
) {
    // The caller's modifier comes before the sizing, so something like padding(horizontal = 16.dp)
    // insets a horizontal line by 16dp at each end instead of widening it.
    if (horizontal) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(thickness)
                .background(color, RectangleShape)
        )
    } else {
        // In the vertical case the thickness becomes the width and the line fills the height its
        // parent allows.
        Box(
            modifier = modifier
                .width(thickness)
                .fillMaxHeight()
                .background(color, RectangleShape)
        )
    }
}

/**
 * Shows a standard PullToRefreshLayout with default settings.
 */
@Composable
fun PullRefreshContainer(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // remember keeps one PullToRefreshState across recompositions; without it the pull state would
    // be recreated and reset each time the container recomposes.
    val pToRState = remember { PullToRefreshState(null) }
    // This scope belongs to the container's place in the composition, so coroutines started in it
    // are cancelled when the container leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on refreshing: each change of the flag cancels the running effect and starts a new
    // one, so both a true-to-false and a false-to-true change lead to one RefreshCoroutine call
    // with the new value.
    LaunchedEffect(refreshing) { RefreshCoroutine(refreshing, pToRState, coroutineScope) }
    // A user pull reaches the caller only through onRefreshing; the refreshing flag is what drives
    // the state back from the caller's side.
    PullToRefreshLayout(
        modifier = modifier,
        state = pToRState,
        onRefreshing = { onRefresh() },
        content = { content() }
    )
}

/**
 * Divider line that uses [altColor] instead of [color] when [useAltColor] is set.
 */
@Composable
fun showSeparator(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.5.dp,
    color: Color = ThemeState.colorScheme.dividerColor,
    altColor: Color = ThemeState.colorScheme.accentColor,
    useAltColor: Boolean = false,
    horizontal: Boolean = true
) {
    // Same layout as showDivider; only the fill changes, with altColor when useAltColor is true
    // and color otherwise.
    if (horizontal) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(thickness)
                .background(if (useAltColor) altColor else color, RectangleShape)
        )
    } else {
        Box(
            modifier = modifier
                .width(thickness)
                .fillMaxHeight()
                .background(if (useAltColor) altColor else color, RectangleShape)
        )
    }
}

/**
 * Resolves VIP level number to drawable resource.
 */
fun vipIconRes(level: Int): Int = when (level) {
    // Levels 0 through 9 each have their own icon; any other value falls to else, so both level 12
    // and level -1 give icon_vip_10.
    0 -> R.mipmap.icon_vip_00
    1 -> R.mipmap.icon_vip_01
    2 -> R.mipmap.icon_vip_02
    3 -> R.mipmap.icon_vip_03
    4 -> R.mipmap.icon_vip_04
    5 -> R.mipmap.icon_vip_05
    6 -> R.mipmap.icon_vip_06
    7 -> R.mipmap.icon_vip_07
    8 -> R.mipmap.icon_vip_08
    9 -> R.mipmap.icon_vip_09
    else -> R.mipmap.icon_vip_10
}

/**
 * Shows a simple toast message (shortcut for ToastUtils.showToast).
 */
fun showToast(message: String?) {
    // The application context from VenueHolder lets this be called without an Activity; the
    // message is passed on unchanged, including null.
    ToastUtils.showToast(
        VenueHolder.app.applicationContext,
        Toast.LENGTH_SHORT,
        message
    )
}

/**
 * Shows an error toast for an exception.
 */
fun showErrorToast(throwable: Throwable) {
    // The shown text is whatever ApiUtils.getErrorMessage derives from the throwable, always at
    // short duration.
    ToastUtils.showToast(
        VenueHolder.app.applicationContext,
        Toast.LENGTH_SHORT,
        ApiUtils.getErrorMessage(throwable)
    )
}

/** The error view's buttons: the brand colour with the skin's on-button text colour. */
@Composable
private fun primaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = ThemeState.colorScheme.textPrimary,
    contentColor = ThemeState.colorScheme.onButton,
    disabledBackgroundColor = ThemeState.colorScheme.textPrimary.copy(alpha = 0.4f),
    disabledContentColor = ThemeState.colorScheme.onButton.copy(alpha = 0.6f)
)

/** The error view most lists show: the message and a retry button, filling the space given. */
@Composable
fun ErrorView(modifier: Modifier = Modifier.fillMaxSize(), message: String? = null, onRetry: () -> Unit = {}) =
    showNetworkError(modifier = modifier, errorMsg = message, retry = onRetry)

/**
 * The toasts and error views under the one name most callers use; Java callers reach them as
 * static methods. Each member hands over to the function of this file with the same name.
 */
object ErrorViews {
    // With @JvmStatic, Java calls this as a static method on ErrorViews rather than through the
    // object instance.
    @JvmStatic
    fun showToast(message: String?) = app.ui.showToast(message)

    // Same behaviour as showToast; the second name only gives callers another entry point.
    @JvmStatic
    fun showAppToast(message: String?) = app.ui.showToast(message)

    @JvmStatic
    fun showErrorToast(throwable: Throwable) = app.ui.showErrorToast(throwable)

    /** A failed request: its message as a toast. */
    @JvmStatic
    fun showError(throwable: Throwable) = app.ui.showErrorToast(throwable)

    /** A failed load in place of the content: the default message and a retry button. */
    @Composable
    fun showError(modifier: Modifier = Modifier.fillMaxSize(), onRetry: () -> Unit) =
        showNetworkError(modifier = modifier, retry = onRetry)

    // Goes through the same when table, so out-of-range levels map to icon_vip_10 here too.
    @JvmStatic
    fun vipIconRes(level: Int): Int = app.ui.vipIconRes(level)

    // @JvmName keeps the JVM method name equal to the Kotlin one; every argument is forwarded in
    // order.
    @JvmStatic
    @JvmName("showNetworkError")
    @Composable
    fun showNetworkError(
        modifier: Modifier = Modifier.fillMaxSize(),
        errorMsg: String? = null,
        refreshSuffix: String = "",
        showLegacy: Boolean = false,
        onLegacy: () -> Unit = {},
        onDismiss: () -> Unit = {},
        retry: () -> Unit
    ) = app.ui.showNetworkError(modifier, errorMsg, refreshSuffix, showLegacy, onLegacy, onDismiss, retry)

    // NetworkError and the ErrorView below both go to the top-level ErrorView, so each gives the
    // default message, or the one passed in, and a retry button.
    @Composable
    fun NetworkError(modifier: Modifier = Modifier.fillMaxSize(), message: String? = null, onRetry: () -> Unit = {}) =
        app.ui.ErrorView(modifier, message, onRetry)

    @Composable
    fun ErrorView(modifier: Modifier = Modifier.fillMaxSize(), message: String? = null, onRetry: () -> Unit = {}) =
        app.ui.ErrorView(modifier, message, onRetry)

    // All four arguments are forwarded in order, and the defaults match the top-level showDivider.
    @JvmStatic
    @JvmName("showDivider")
    @Composable
    fun showDivider(
        modifier: Modifier = Modifier,
        thickness: Dp = 0.5.dp,
        color: Color = ThemeState.colorScheme.dividerColor,
        horizontal: Boolean = true
    ) = app.ui.showDivider(modifier, thickness, color, horizontal)

    // Only modifier and colour can be chosen here; thickness stays 0.5dp and the line is always
    // horizontal.
    @Composable
    fun divider(modifier: Modifier = Modifier, color: Color = ThemeState.colorScheme.dividerColor) =
        app.ui.showDivider(modifier, color = color)

    // Identical to divider; only the capitalised name differs.
    @Composable
    fun Divider(modifier: Modifier = Modifier, color: Color = ThemeState.colorScheme.dividerColor) =
        app.ui.showDivider(modifier, color = color)

    // Unlike the top-level showSeparator, this one has no defaults, so every caller must pass all
    // six values.
    @JvmStatic
    @JvmName("showSeparator")
    @Composable
    fun showSeparator(
        modifier: Modifier,
        thickness: Dp,
        color: Color,
        altColor: Color,
        useAltColor: Boolean,
        horizontal: Boolean
    ) = app.ui.showSeparator(modifier, thickness, color, altColor, useAltColor, horizontal)

    // All four arguments are required here, and the call goes to the top-level container with its
    // own remembered state.
    @JvmStatic
    @Composable
    fun PullRefreshContainer(
        modifier: Modifier,
        refreshing: Boolean,
        onRefresh: () -> Unit,
        content: @Composable () -> Unit
    ) = app.ui.PullRefreshContainer(modifier, refreshing, onRefresh, content)

    // Padding, enabled state and colours have no defaults in this member, so callers supply each
    // one.
    @JvmStatic
    @Composable
    fun ActionButton(
        modifier: Modifier,
        title: String,
        contentPadding: PaddingValues,
        enabled: Boolean,
        colors: ButtonColors,
        click: () -> Unit
    ) = app.ui.ActionButton(modifier, title, contentPadding, enabled, colors, click)
}
