package app.talrovo

import androidx.compose.ui.graphics.Shape
import app.compose.AppShapes
import app.compose.DimenTokens

// The shapes the task cards name on DimenTokens.

/** A task card: 12dp corners. */
val DimenTokens.spacing12: Shape get() = corner12

/** A receive row's background: square. */
val DimenTokens.spacing0: Shape get() = corner0

val DimenTokens.buttonShape: Shape get() = AppShapes.buttonShape

val DimenTokens.pillShape: Shape get() = pill

/** A game big pack button's label for its [status] (0/1 sign, 2 receive, 3 received, 4 not reached, 5 expired, 6 signed). */
internal fun bigPackageLabel(status: Int): String = when (status) {
    0, 1 -> "立即签到"
    2 -> "立即领取"
    3 -> "已领取"
    4 -> "未达标"
    5 -> "已过期"
    6 -> "已签到"
    else -> ""
}
