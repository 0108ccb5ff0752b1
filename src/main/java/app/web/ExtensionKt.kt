/*
 * Helpers for web content and navigation. RuleView wraps rule HTML in a themed page whose colors
 * come from colorToHex, then loads it into an HtmlView. navigateToWeb stores a WebParam on the
 * current back stack entry before routing to the internal web screen. isConnectionError and
 * isValidCashoutId classify error text and ids.
 */
package app.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.logging.AppLogger
import app.theme3.themeColors as currentColors
import theme.currentTheme
import app.ui.ErrorViews
import app.ui.HtmlView
import app.ui.route.Route
import app.webnav.rememberWebNavigator
import app.webview.rememberHtmlState
import com.dravitro.business.WebParam
import androidx.navigation.NavHostController

/**
 * An empty rule renders nothing. The page is rebuilt only when the rule text or the theme changes,
 * and the LaunchedEffect keyed on that page then loads it.
 */
@Composable
fun RuleView(modifier: Modifier, rule: String) {
    if (rule.isEmpty()) return
    AppLogger.tag("test")
    AppLogger.debug("rule=$rule")
    // Keyed on both rule and currentTheme(), so a theme switch recomputes the colors even when the
    // rule is unchanged.
    val something by remember(rule, currentTheme()) {
        val textColor = currentColors().textColor.colorToHex()
        val css = currentColors().textHighlight.colorToHex()
        // Removes, case-insensitively, any whole inline style attribute that contains "color:" so
        // the page CSS wins; e.g. style="font-size:12px;background-color:#000" is dropped
        // entirely, font-size included.
        val clearedHtml = rule.replace(
            Regex("(?i)style\\s*=\\s*[\"'][^\"']*color\\s*:\\s*[^\"']*[\"']"), ""
        )
        val htmlText = """
                <!DOCTYPE html>
                <html>
                <head>
                    <style>
                        body {
                            width: 100%;
                            max-width: 100%;
                            margin: 0;
                            padding: 16px;
                            font-size: 16px;
                            color: $textColor; /* 默认文本颜色 */
                        }
                        p {
                            line-height: 1.5;
                            color: $textColor; /* 默认文本颜色 */
                        }
                        /* 图片样式 */
                        img {
                            width: 100%; /* 图片宽度自适应容器 */
                            height: auto; /* 高度自动按比例缩放 */
                            margin-bottom: 16px; /* 图片与下文的间距 */
                        }
                        /* 修改 em 标签的文字颜色和背景色 */
                        em {
                            color: $css;                  /* 设置文本颜色为白色 */
                            background-color: transparent;     /* 设置背景色为番茄色 */
                            padding: 0 5px;                /* 为文本添加左右内边距，增加可读性 */
                            border-radius: 3px;            /* 圆角背景 */
                        }
                    </style>
                </head>
                <body>
                    ${clearedHtml}
                </body>
                </html>
            """.trimIndent()
        // A fresh state is made each time a key changes, and the by delegate reads its string.
        mutableStateOf(htmlText)
    }
    val webViewState = rememberWebNavigator()
    val viewState = rememberHtmlState(something)
    // Reruns only when the built page text changes, handing that text to the navigator that
    // HtmlView shows below.
    LaunchedEffect(something) {
        webViewState.loadUrl(something, emptyMap())
    }
    HtmlView(modifier, webViewState, viewState)
}

/**
 * Empty, non-numeric or overflowing text parses to null and counts as 0, so only a positive whole
 * number passes; "42" gives true, while "0", "-5", "abc" and "99999999999999999999" give false.
 */
fun isValidCashoutId(cashoutid: String): Boolean {
    val number = cashoutid.toLongOrNull() ?: 0L

    return number > 0
}

/**
 * 检查是否连接错误
 */
internal fun String.isConnectionError(): Boolean {
    // Case-sensitive substring checks; e.g. "net::ERR_CONNECTION_REFUSED" gives true, and
    // "onReceivedHttpError 500" gives false.
    return when {
        this.contains("onReceivedHttpError 404") -> true
        this.contains("ERR_CONNECTION") || this.contains("ERR_NAME_NOT") -> true
        this.contains("ERR_NAME_NOT_RESOLVED") -> true
        else -> false
    }
}

/**
 * An empty url shows a toast and returns without navigating.
 */
fun navigateToWeb(nav: NavHostController, param: WebParam) {
    if (param.url.isEmpty()) {
        ErrorViews.showToast("跳转失败：地址错误")
        return
    }
    val instance = Route.InternalWebRoute
    // Hand the parameters to the next screen through the current back stack entry
    nav.currentBackStackEntry?.savedStateHandle?.set("webParam", param)
    // Runs after the param is written to the entry that is current before navigation; if there is
    // no current entry, the param is skipped but navigation still happens.
    instance.navigate(nav)
}

/**
 * Channels in 0..1 are scaled to 0..255 and truncated, and alpha is dropped; e.g. green 0.5 gives
 * 127 (127.5 truncated), so Color(1f, 0.5f, 0f) becomes "#ff7f00".
 */
fun Color.colorToHex(): String {
    val red = (this.red * 255).toInt()
    val green = (this.green * 255).toInt()
    val blue = (this.blue * 255).toInt()
    return String.format("#%02x%02x%02x", red, green, blue)
}
