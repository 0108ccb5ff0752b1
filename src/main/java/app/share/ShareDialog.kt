/*
 * Draws a full-screen dimmed share sheet while shareVm.shareBean.isShow is true. The sheet holds a
 * card with the bean's image, title and description, plus a QR code built from shareVm.text, and
 * below it copy, save and cancel actions. The QR request passes the link as its data but fetches
 * through QrCodeImageLoader, which reads shareVm.text itself. Each layout pass records the card's
 * root position and size into two remembered states, and the save action reads them when tapped,
 * so saving relies on the card having been laid out first. Cancel replaces shareBean to close the
 * sheet.
 */
package app.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.CardShape
import app.compose.ComposeHelpers
import app.compose.clickableItem
import app.theme3.ThemeState
import app.ui.ErrorViews
import app.ui.NetworkImage
import app.ui.PermissionButton
import app.ui.RequestPermissions
import app.ui.textButton
import coil3.compose.AsyncImage
import coil3.fetch.Fetcher
import coil3.request.ImageRequest
import com.mgty.eqzd.R
import com.dravitro.bean.ShareBean

/** 分享弹窗 */
@Composable
fun ShareDialog(shareVm: ShareViewModel) {
    // A null bean, or isShow false or null, returns before the remembered states are created, so
    // the recorded card bounds start again at zero each time the sheet reappears.
    if (shareVm.shareBean?.isShow != true) return

    // The clipboard is read here because the click lambda below runs outside composition, where
    // CompositionLocal values cannot be read.
    val clipboard = LocalClipboardManager.current
    // 分享卡片的位置与尺寸
    val bitmapValue = remember { mutableStateOf(Offset(0f, 0f)) }
    // Size is in pixels and stays 0x0 until the card's first layout pass.
    val urlValue = remember { mutableStateOf(IntSize(0, 0)) }
    // Captured for the same reason as the clipboard, so that the save click can pass it to
    // saveShareCard.
    val context = LocalContext.current
    // fontStyleSize holds the theme background color that fills the card shape.
    val fontStyleSize = ThemeState.colorScheme.background

    // 整个弹窗内容
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f)),
    ) {
        // The root view is captured so the save click can hand it to saveShareCard with the card
        // bounds.
        val view = LocalView.current
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this box all the height left after the bottom action panel is
            // measured, so the card centers in the space above the panel.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // The card is 80% of the screen width, and its shape fill is drawn before the
                // clip. onGloballyPositioned sits last, so it reports the bounds of this card and
                // not of the full screen.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(0.8f)
                        .background(fontStyleSize, CardShape)
                        .clip(CardShape)
                        .onGloballyPositioned { coordinates ->
                            bitmapValue.value = coordinates.positionInRoot()
                            // For example, on a screen 1080 px wide the card measures 864 px wide,
                            // so urlValue becomes 864 by the card's measured height.
                            urlValue.value = coordinates.size
                        },
                ) {
                    // A missing bean or image URL passes an empty string to NetworkImage. The
                    // image is capped at 420dp high and cropped to fill the width.
                    val concurrentConnsThreshold = shareVm.shareBean?.imageUrl ?: ""
                    NetworkImage(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(max = 420.dp),
                        concurrentConnsThreshold,
                        contentScale = ContentScale.Crop,
                    )

                    // The text column takes the width left after the fixed 60dp QR image and its
                    // 6dp padding on each side.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(14.dp),
                        ) {
                            // A missing title or description shows as empty text, not null.
                            Text(
                                text = shareVm.shareBean?.title ?: "",
                                color = ThemeState.colorScheme.textPrimary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 17.sp,
                            )

                            Text(
                                text = shareVm.shareBean?.desc ?: "",
                                modifier = Modifier.padding(top = 6.dp),
                                color = ThemeState.colorScheme.textSecondary,
                                fontSize = 9.sp,
                                lineHeight = 12.6.sp,
                            )
                        }

                        // 分享链接生成的二维码
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(shareVm.text.value)
                                .fetcherFactory(Fetcher.Factory<Any> { _, _, _ -> QrCodeImageLoader(shareVm) })
                                .build(),
                            contentDescription = "qr",
                            modifier = Modifier
                                .padding(6.dp)
                                .size(60.dp)
                                .background(ThemeState.colorScheme.divider),
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                }
            }

            // The bottom panel stacks the action row, a divider and the cancel button.
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ThemeState.colorScheme.background)
                        .padding(start = 15.dp, top = 10.dp, bottom = 10.dp),
                ) {
                    // Copies whatever shareVm.text holds at click time, which is an empty string
                    // if no link has been set yet.
                    Column(
                        modifier = Modifier.clickableItem(onClick = {
                            clipboard.setText(AnnotatedString(shareVm.text.value))
                        }),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = ComposeHelpers.ImagePainter(R.mipmap.ic_share_copy, ContentScale.FillBounds),
                            contentDescription = "",
                            modifier = Modifier.size(44.dp),
                        )
                        Text(
                            text = "分享链接",
                            style = TextStyle(
                                color = ThemeState.colorScheme.textPrimary,
                                fontSize = 10.sp,
                                lineHeight = 14.sp,
                            ),
                        )
                    }

                    // 如有图片地址才显示保存按钮
                    val signAndWalletViewModel = shareVm.shareBean?.imageUrl
                    // isNullOrEmpty covers both a null bean and a null or empty URL, and in either
                    // case only the copy action is shown.
                    if (!signAndWalletViewModel.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.width(20.dp))
                        // The lambda reads bitmapValue and urlValue when clicked, not when
                        // composed, so it gets the latest recorded card bounds.
                        PermissionButton(
                            doClick = { saveShareCard(view, bitmapValue.value, urlValue.value, context) },
                            content = ShareDialogLambdas.saveImageComposable
                        )
                    }
                }

                ErrorViews.showDivider(
                    color = ThemeState.colorScheme.divider
                )

                // Assigning a fresh ShareBean hides the sheet only if that bean's isShow is not
                // true, because of the check at the top.
                textButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(ThemeState.colorScheme.background),
                    text = "取消",
                    fontSize = 16.sp,
                    color = ThemeState.colorScheme.textPrimary,
                    onClick = { shareVm.shareBean = ShareBean() },
                )
            }
        }
    }
}
