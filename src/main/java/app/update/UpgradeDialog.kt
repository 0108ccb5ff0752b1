/*
 * Renders an app upgrade prompt as a modal sheet that shows the new version name and release
 * notes, and drives a download-then-install flow through AppUpdateDialogVm. The layout branches on
 * viewModel.getDownloadState() to pick its buttons and status rows. Before a download starts it
 * offers an update button. Once a download is under way it shows a progress row, adding a retry
 * button on failure and an install button on success. A secondary button that opens an external
 * download page is present in every state. Back presses and outside taps are switched off, which
 * leaves the close button as the dismiss control in this layout, and that button is hidden for
 * forced upgrades.
 */
package app.update

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.net.toUri
import app.compose.ComposeHelpers
import app.compose.DimenTokens
import app.compose.appClickable
import app.theme3.ModalSheet
import app.theme3.ThemeState
import components.iconBadgeButton
import com.mgty.eqzd.R
import com.dravitro.bean.NewVersionInfo

@Composable
fun UpgradeDialog(
    onDismissRequest: () -> Unit, info: NewVersionInfo, viewModel: AppUpdateDialogVm
) {
    // The context is captured during composition because the click lambdas below run outside
    // composition, where LocalContext cannot be read. It is then handed to download, installApk
    // and startActivity.
    val context = LocalContext.current
    // usePlatformDefaultWidth = false stops the platform dialog width from applying, so the fixed
    // 320dp column below sets the sheet's width. The two dismiss flags being false means neither
    // back press nor a tap outside closes the sheet.
    ModalSheet(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // A value of 1 marks a mandatory upgrade: no close button and no bottom gap
        val isForceUpgrade = info.forceUpdate == 1
        // End alignment puts the close button at the top-right corner above the card, while the
        // card itself fills the full width.
        Column(Modifier.width(320.dp), horizontalAlignment = Alignment.End) {
            if (!isForceUpgrade) {
                // The close click passes onDismissRequest into viewModel.onDismiss instead of
                // calling it directly, leaving it to the view model whether and when the sheet
                // actually closes.
                iconBadgeButton(
                    mark = R.mipmap.icon_x_circle,
                    contentPadding = PaddingValues(start = 20.dp, top = 20.dp, end = 15.dp, bottom = 10.dp),
                    onClick = {
                        viewModel.onDismiss(onDismissRequest)
                    }
                )
            }
            // The 25dp side padding inside the 320dp column makes the card 270dp wide.
            // DimenTokens.spacing14 is used here as the shape of the rounded background.
            Column(
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .fillMaxWidth()
                    .background(
                        color = ThemeState.colorScheme.dialogBackground,
                        shape = DimenTokens.spacing14
                    )
            ) {
                // The Box stacks the title texts on top of the header image, so the image acts as
                // a backdrop rather than taking its own row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // At the 270dp card width, aspectRatio 1.35 gives a height of 270 / 1.35 =
                    // 200dp. FillBounds stretches the bitmap to exactly that box whatever its own
                    // proportions.
                    Image(
                        painter = ComposeHelpers.ImagePainter(resource = R.mipmap.img_upgrade_header),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.35f),
                        contentScale = ContentScale.FillBounds
                    )
                    // Drawn after the image inside the Box, so it overlays the image's top-left
                    // corner, inset by 14dp.
                    Column(
                        modifier = Modifier.padding(14.dp)
                    ) {
                        Text(
                            text = "发现新版本",
                            color = ThemeState.colorScheme.textPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 22.sp
                        )
                        // A "V" prefix is added in front of versionName, so a versionName of 1.2.0
                        // shows as 版本:V1.2.0.
                        Text(
                            text = "版本:V${info.versionName}",
                            color = ThemeState.colorScheme.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 22.sp
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(
                            start = 16.dp, top = 10.dp, end = 16.dp, bottom = 20.dp
                        )
                ) {
                    Text(
                        text = "本次更新",
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                    // The notes are capped at 200dp and scroll inside that cap. sizeIn must come
                    // before verticalScroll so the scroll container gets a bounded height; with
                    // the order swapped, long notes would make the card grow instead of scrolling.
                    Text(
                        text = info.updateContent,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .sizeIn(maxHeight = 200.dp)
                            .verticalScroll(rememberScrollState()),
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                    // NONE means no download has started yet. Only in this state does the 更新
                    // (update) button appear, and it starts the download from info.downloadUrl.
                    if (viewModel.getDownloadState() == DownloadState.NONE) {
                        Box(
                            modifier = Modifier
                                .padding(top = 14.dp)
                                .fillMaxWidth()
                                .height(35.dp)
                                .clip(DimenTokens.spacing8)
                                .clipToBounds()
                                .background(
                                    color = ThemeState.colorScheme.accent,
                                    shape = DimenTokens.spacing8
                                )
                                .appClickable { viewModel.download(context, info.downloadUrl) },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "更新",
                                style = TextStyle(
                                    color = ThemeState.colorScheme.onAccent,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                    }
                    // This button is outside every state check, so it shows in all download
                    // states. It sends an ACTION_VIEW intent for a fixed web address, letting
                    // whichever app handles that address open the download page. It does not go
                    // through the view model.
                    Box(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .fillMaxWidth()
                            .height(35.dp)
                            .clip(DimenTokens.spacing8)
                            .clipToBounds()
                            .background(color = ThemeState.colorScheme.buttonSecondary, shape = DimenTokens.spacing8)
                            .appClickable {
                                val intent = Intent(
                                    Intent.ACTION_VIEW, "https://app-download.example/download/".toUri()
                                )
                                context.startActivity(intent)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "重新下载APP",
                            style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp)
                        )
                    }
                    // Any state other than NONE shows the progress row, so the update button and
                    // this row are never on screen together.
                    if (viewModel.getDownloadState() != DownloadState.NONE) {
                        Row(
                            modifier = Modifier
                                .padding(top = 14.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Whatever status wording the view model keeps in statusText is shown
                            // as is; the composable adds no text of its own here.
                            Text(
                                text = viewModel.statusText.value,
                                color = ThemeState.colorScheme.textSecondary,
                                fontSize = 14.sp,
                            )
                            // The progress value is read straight from the view model, and
                            // LinearProgressIndicator treats it as a fraction from 0 to 1, so 0.5f
                            // fills half the track. weight(1f) gives the bar all the width left
                            // between the status text and the version label.
                            LinearProgressIndicator(
                                progress = viewModel.progress.value,
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .weight(1f)
                                    .height(10.dp)
                                    .clip(DimenTokens.progressBarShape),
                                color = ThemeState.colorScheme.progress,
                                backgroundColor = ThemeState.colorScheme.progressTrack
                            )
                            Text(
                                text = "V${info.versionName}",
                                color = ThemeState.colorScheme.textSecondary,
                                fontSize = 14.sp,
                            )
                        }
                        // On failure the view model's errorMessage is shown, followed by a 重试
                        // (retry) button. Retry calls the same download with the same context and
                        // URL as the first attempt.
                        if (viewModel.getDownloadState() == DownloadState.DOWNLOAD_FAILED) {
                            Text(
                                text = viewModel.errorMessage.value,
                                modifier = Modifier.padding(top = 4.dp),
                                color = ThemeState.colorScheme.error,
                                fontSize = 12.sp
                            )
                            Box(
                                modifier = Modifier
                                    .padding(top = 14.dp)
                                    .fillMaxWidth()
                                    .height(35.dp)
                                    .clip(DimenTokens.spacing8)
                                    .clipToBounds()
                                    .background(color = ThemeState.colorScheme.accent, shape = DimenTokens.spacing8)
                                    .appClickable { viewModel.download(context, info.downloadUrl) },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    "重试",
                                    style = TextStyle(
                                        color = ThemeState.colorScheme.onAccent,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                )
                            }
                        }
                        // On success a message asks the user to install the package, and the 安装
                        // (install) button calls installApk. That call takes only the context, so
                        // the view model decides which downloaded file gets installed.
                        if (viewModel.getDownloadState() == DownloadState.DOWNLOAD_SUCCESS) {
                            Text(
                                text = "安装包下载成功，请安装",
                                modifier = Modifier.padding(top = 4.dp),
                                color = ThemeState.colorScheme.textPrimary,
                                fontSize = 12.sp
                            )
                            Box(
                                modifier = Modifier
                                    .padding(top = 14.dp)
                                    .fillMaxWidth()
                                    .height(35.dp)
                                    .clip(DimenTokens.spacing8)
                                    .clipToBounds()
                                    .background(color = ThemeState.colorScheme.accent, shape = DimenTokens.spacing8)
                                    .appClickable { viewModel.installApk(context) },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    "安装",
                                    style = TextStyle(
                                        color = ThemeState.colorScheme.onAccent,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                )
                            }
                        }
                    }
                }
            }
            if (!isForceUpgrade) {
                Spacer(Modifier.height(40.dp))
            }
        }
    }
}
