/*
 * Renders a scrolling row of announcement titles and a modal card that shows one announcement in
 * full. AnnounceSection keeps the tapped item in remembered state and passes it to AnnounceList as
 * a click callback. While that state is non-null it composes AnnounceDialog. The dialog's dismiss
 * callback sets the state back to null, which removes the dialog. The dialog chooses its link text
 * and extra buttons from the bean's type, target, linkText and status fields.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposeHelpers
import app.compose.DimenTokens
import androidx.compose.foundation.clickable
import app.compose.rippleClickable
import app.theme3.ModalSheet
import app.theme3.ThemeState
import com.mgty.eqzd.R
import com.dravitro.bean.AnnounceBean
import androidx.navigation.NavController
import web.BannerRouter.jumpDefault

/**
 * 通用公告列表展示：将列表中的每一项渲染成单行文本。
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> AnnounceList(
    list: List<T>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(
        color = ThemeState.colorScheme.textPrimary,
        fontSize = 10.sp
    ),
    itemContent: (index: Int, element: T) -> Unit
) {
    // basicMarquee scrolls the row horizontally so the whole line of items can be read in a fixed
    // width. An empty list composes an empty row.
    Row(modifier.basicMarquee(), verticalAlignment = Alignment.CenterVertically) {
        // The loop visits every element but composes only indices 0 to 9. A 25-item list shows 10
        // texts, and the index passed to itemContent is always the list index.
        list.forEachIndexed { index, element ->
            if (index < 10) {   //只显示前10条
                // Each item shows its toString() result, so callers control the label through T's
                // toString().
                Text(
                    text = element.toString(),
                    modifier = Modifier.clickable { itemContent(index, element) },
                    maxLines = 1,
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Combines an icon, the marquee list and a detail dialog. The spacing parameter sets the icon's
 * width and height. It does not set the gap after the icon, which is fixed at 3dp.
 */
@Composable
fun AnnounceSection(
    nav: NavController,
    list: List<AnnounceBean>,
    modifier: Modifier,
    spacing: Dp = 20.dp,
    iconRes: Int = R.mipmap.icon_centralbar_notice,
    textStyle: TextStyle = TextStyle(
        color = ThemeState.colorScheme.textPrimary,
        fontSize = 14.sp
    ),
) {
    // Holds the announcement the user last tapped. Because it is remembered, it survives
    // recomposition, and setting it to null is the only way the dialog goes away.
    var selected by remember { mutableStateOf<AnnounceBean?>(null) }

    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter    = ComposeHelpers.ImagePainter(iconRes),
            contentDescription = null,
            modifier   = Modifier.size(spacing)                   // 图标大小
        )
        Spacer(Modifier.width(3.dp))
        // Only the element is kept from the callback. Tapping any visible text stores that bean in
        // selected and opens its dialog.
        AnnounceList(
            list = list,
            textStyle = textStyle,
            itemContent = { _, item -> selected = item }
        )

        /* 只要 bean 非 null 就弹对话框 */
        selected?.let { bean ->
            AnnounceDialog(
                nav = nav,
                onDismiss = { selected = null },
                announce = bean
            )
        }
    }
}

/**
 * Builds the detail card: title, description, an optional link pill, a divider and a bottom row of
 * one to two buttons. onDismiss is the caller's hook for closing. This function never hides
 * itself.
 */
@Composable
fun AnnounceDialog(
    nav: NavController,
    onDismiss: () -> Unit,
    announce: AnnounceBean
) {
    // The context must be read here, during composition, because LocalContext.current cannot be
    // read inside the click lambda that later uses it.
    val context: Context = LocalContext.current
    ModalSheet(
        onDismissRequest = {},
        content = {
            Column(
                Modifier
                    .width(270.dp)
                    .background(
                        ThemeState.colorScheme.cardBackground,
                        DimenTokens.corner14 //卡片的圆角半径
                    )
                    .padding(top = 14.dp)
            ) {
                //标题和内容
                Box(
                    Modifier
                        .padding(top = 14.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = announce.title,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textHighlight,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        ),
                    )
                }

                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 14.dp),
                        text = announce.description,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textPrimary,
                            fontSize = 14.sp
                        )
                    )
                }

                // The order of checks matters. A type other than 0 or 1 hides the link even when a
                // target exists, and an empty target hides it next. For example, type=1, a
                // non-empty target and linkText="" give the default prompt, while type=2 gives "".
                val linkText = when {
                    announce.type != 0 && announce.type != 1 -> ""
                    announce.target.isEmpty() -> ""
                    announce.linkText.isEmpty() -> "点击查看详情~"
                    else -> announce.linkText
                }
                // An empty result means no link pill is composed at all.
                if (linkText.isNotEmpty()) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // On a click, onDismiss runs before navigation, so the dialog state is
                        // cleared first. The raw announce.linkText is forwarded, not the computed
                        // label.
                        Text(
                            text = linkText,
                            modifier = Modifier
                                .background(
                                    ThemeState.colorScheme.linkBackground,
                                    DimenTokens.pill
                                )
                                .rippleClickable(onClick = {
                                    onDismiss()
                                    nav.jumpDefault(context, announce.type, announce.target, announce.linkText)
                                })
                                .padding(horizontal = 18.dp, vertical = 4.dp),
                            style = TextStyle(
                                color = ThemeState.colorScheme.textHighlight,
                                fontSize = 12.sp
                            )
                        )
                    }
                }

                Spacer(Modifier.height(14.dp))
                DrawUtil.ShowDivider()

                // The buttons share the 50dp row through weight(1f). With only the close button,
                // it fills the full width. With two, each takes half.
                Row(
                    Modifier.fillMaxWidth().height(50.dp),
                ) {
                    ActionButton(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        text = "关闭",
                        onClick = { onDismiss() } //关闭按钮
                    )
                    // Status 1 or 2 adds a second button after a divider. Any other status except
                    // 3 leaves the close button alone.
                    if (announce.status == 1 || announce.status == 2) {
                        DrawUtil.ShowDivider(false)
                        ActionButton(
                            modifier = Modifier.fillMaxHeight().weight(1f),
                            text = "查看全部",
                            textColor = ThemeState.colorScheme.textHighlight,
                            onClick = { onDismiss() }
                        )
                    }
                    // Status 3 is checked separately. Because the status values are distinct, at
                    // most one extra button is composed.
                    if (announce.status == 3) {
                        DrawUtil.ShowDivider(false)
                        ActionButton(
                            modifier = Modifier.fillMaxHeight().weight(1f),
                            text = "去充值",
                            textColor = ThemeState.colorScheme.textHighlight,
                            onClick = { onDismiss() }
                        )
                    }
                }
            }
        }
    )
}
