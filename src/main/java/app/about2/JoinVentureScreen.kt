/*
 * Renders the joint-venture screen from a PreInfo inside one vertically scrolling column: two
 * fixed banner images, an optional join button, then one row for each entry in
 * siteBaseConfig.contactList. A row's trailing buttons depend on its title and url. A row whose
 * title equals one exact literal gets only a consult button. Every other row gets a copy button
 * that puts copyText on the clipboard and shows a toast, plus a link button when url is not empty.
 * Context and clipboard are read once from composition locals, and the click lambdas capture them.
 */
package app.about2

import app.ui.showToast
import app.contact.OpenLinkAction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes.button as ButtonShape
import app.compose.ImagePainter
import app.compose.AppShapes.card as ItemShape
import app.compose.AppShapes.button as SmallButtonShape
import app.compose.clickableItem
import app.compose.rememberImagePainter
import app.theme3.ThemeState
import app.ui.textButton
import com.mgty.eqzd.R
import com.dravitro.bean.PreInfo

@Composable
fun showPreInfo(info: PreInfo) {
    // Composition locals can only be read while composing, not inside onClick, so both values are
    // read here and captured by the lambdas below.
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // FillBounds with a fixed 375 by 76 dp size stretches the image to exactly that box,
        // whatever the image's own aspect ratio.
        Image(
            painter = ImagePainter(R.mipmap.img_joint_venture_text),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 20.dp)
                .size(375.dp, 76.dp),
            contentScale = ContentScale.FillBounds
        )
        // Here the scale is passed both to the painter and to the Image, unlike the banner above.
        Image(
            painter = ImagePainter(R.mipmap.img_joint_venture_role, contentScale = ContentScale.FillBounds),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 20.dp)
                .size(375.dp, 346.dp),
            contentScale = ContentScale.FillBounds
        )
        Spacer(modifier = Modifier.height(10.dp))

        // with brings joinLink and contactList into scope without the siteBaseConfig prefix.
        with(info.siteBaseConfig) {
            // The join button appears only when joinLink is non-empty. Its click passes the whole
            // info, not only the link, to context.LambdaContent.
            if (joinLink.isNotEmpty()) {
                textButton(
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp, bottom = 10.dp)
                        .fillMaxWidth()
                        .height(44.dp),
                    text = "加入我们",
                    onClick = { context.LambdaContent(info) },
                    shape = ButtonShape
                )
            }
            // Rows are 10 dp apart. An empty contactList renders no rows, and the screen then ends
            // with the bottom spacer.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // One 48 dp card row for each contact p, in list order.
                contactList.forEach { p ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(ThemeState.colorScheme.cardBackground, ItemShape)
                            .padding(horizontal = 10.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = rememberImagePainter(p.icon),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                        // weight(1f) gives the text column the width the trailing buttons leave
                        // over, and maxLines = 1 keeps both lines within the fixed 48 dp row
                        // height.
                        Column(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .weight(1f)
                        ) {
                            Text(
                                text = p.title,
                                maxLines = 1,
                                style = TextStyle(
                                    color = ThemeState.colorScheme.textSecondary,
                                    fontSize = 12.sp,
                                    lineHeight = 16.8.sp
                                )
                            )
                            Text(
                                text = p.content,
                                maxLines = 1,
                                style = TextStyle(
                                    color = ThemeState.colorScheme.textPrimary,
                                    fontSize = 14.sp,
                                    lineHeight = 19.6.sp
                                )
                            )
                        }
                        // This is an exact string match. That row gets only a consult button,
                        // which hands p to context.ConsultAction; it gets no copy button, even if
                        // copyText or url are set.
                        if (p.title == "点击进入合营咨询") {
                            Text(
                                text = "咨询",
                                modifier = Modifier
                                    .background(ThemeState.colorScheme.buttonBackground, SmallButtonShape)
                                    .clip(SmallButtonShape)
                                    .clickableItem(onClick = {
                                        context.ConsultAction(p)
                                    })
                                    .padding(12.dp, 2.dp),
                                style = TextStyle(
                                    color = ThemeState.colorScheme.onButton,
                                    fontSize = 14.sp,
                                    lineHeight = 19.6.sp
                                )
                            )
                        } else {
                            // This button is outlined rather than filled. It copies p.copyText,
                            // which can differ from the content shown above it, and then shows a
                            // toast.
                            Text(
                                text = "复制",
                                modifier = Modifier
                                    .border(0.5.dp, ThemeState.colorScheme.primary, SmallButtonShape)
                                    .clip(SmallButtonShape)
                                    .clickableItem(onClick = {
                                        clipboard.setText(AnnotatedString(p.copyText)); showToast("复制成功")
                                    })
                                    .padding(12.dp, 2.dp),
                                style = TextStyle(
                                    color = ThemeState.colorScheme.primary,
                                    fontSize = 14.sp,
                                    lineHeight = 19.6.sp
                                )
                            )
                            // The link button needs a non-empty url. Its label comes from a
                            // case-sensitive contains check (ignoreCase is false). A title that
                            // includes the consult substring but is not the exact literal above,
                            // such as the substring with extra words, lands here and shows copy
                            // plus a consult button; any other title with a url shows copy plus a
                            // download button.
                            if (p.url.isNotEmpty()) {
                                Text(
                                    text = if (p.title.contains(
                                            "合营咨询",
                                            false
                                        )
                                    ) "咨询" else "下载",
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .background(ThemeState.colorScheme.buttonBackground, SmallButtonShape)
                                        .clip(SmallButtonShape)
                                        .clickableItem(onClick = {
                                            OpenLinkAction(context, p)()
                                        })
                                        .padding(12.dp, 2.dp),
                                    style = TextStyle(
                                        color = ThemeState.colorScheme.onButton,
                                        fontSize = 14.sp,
                                        lineHeight = 19.6.sp
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // A 30 dp spacer keeps the last contact row clear of the bottom edge when scrolled fully
        // down.
        Spacer(modifier = Modifier.height(30.dp))
    }
}
