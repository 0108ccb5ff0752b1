package app.compose

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's shapes by the part they round, on the corner sizes of [DimenTokens]. */
object AppShapes {
    val button = DimenTokens.pill
    val buttonShape = DimenTokens.pill
    val pillShape = DimenTokens.pill
    val searchField = DimenTokens.pill
    val bar = DimenTokens.pill
    val badge = DimenTokens.pill
    val card = DimenTokens.corner8
    val itemCard = DimenTokens.corner8
    val rounded = DimenTokens.corner8
    val panel = DimenTokens.corner8
    val notice = DimenTokens.corner8
    val barShape = DimenTokens.corner8
    val header = DimenTokens.corner8
    val dialog = DimenTokens.corner12
    val dialogShape = DimenTokens.corner12
    val corner = DimenTokens.corner6
    val imageCorner = DimenTokens.corner6
    val chip = DimenTokens.corner4
    val chipGroup = DimenTokens.corner4
    val input = DimenTokens.corner4
    val field = DimenTokens.corner4
    val saveLabel = DimenTokens.corner4
    val tag = DimenTokens.corner3
    val indicator = RoundedCornerShape(2.dp)
    val indicatorShape = RoundedCornerShape(2.dp)
    val lineShape = RoundedCornerShape(1.dp)
    val avatar = CircleShape
    val sheetShape = DimenTokens.topCorner10
    val headerShape = DimenTokens.topCorner10
    val hotTitleBar = DimenTokens.topCorner8
    val footerShape = DimenTokens.bottomCorner10
}

/** A centred dialog's card. */
val dialogShape = AppShapes.dialogShape

/** A bottom sheet: rounded at the top. */
val bottomSheetShape = DimenTokens.topCorner10

/** A fully rounded chip or button (the welfare centre's filter sheet). */
val PillShape = AppShapes.pillShape

/** A small tag (the welfare centre's filter tags). */
val tagShape = AppShapes.tag

/** A centred dialog's title: rounded at the top like [dialogShape] (the chat report sheet). */
val DialogTopShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
