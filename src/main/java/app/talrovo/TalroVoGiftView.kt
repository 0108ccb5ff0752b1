/*
 * Draws the novice gift package card from a NoviceGiftPackageInfo and a TaskConfig, and draws
 * nothing while the info is null. Status fields on the info decide each button's label and whether
 * it can be clicked. Every click goes straight to a lambda from the caller, so the card keeps no
 * state of its own. The first configured image either paints the whole card background or gives
 * way to its description text. A claim confirmation dialog is drawn on top whenever the caller
 * passes a wallet and sets enabled.
 */
package app.talrovo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.compose.rememberResourcePainter
import app.theme3.ThemeState
import app.ui.captionTextButton
import app.ui.showConfirmDialog
import coil3.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.api.GiftPackageWalletInfo
import com.dravitro.api.NoviceGiftPackageInfo
import com.dravitro.api.TaskConfig
import timber.log.Timber

@Composable
fun TalroVoGiftView(
    info: NoviceGiftPackageInfo?,
    config: TaskConfig,
    bindPhone: () -> Unit,
    bindBankCard: () -> Unit,
    receiveNewGift: () -> Unit,
    sureReceiveNewGift: () -> Unit,
    dismissConfirmDialog: () -> Unit,
    enabled: Boolean,
    wallet: GiftPackageWalletInfo?
) {
    if (info != null) {
        // isRemote is true when the first image's description is null or empty, and also when
        // images is null or empty; it chooses the image background over the description text
        // further down.
        val isRemote = config.images?.firstOrNull()?.description.isNullOrEmpty()
        // Keyed on a constant, so the log runs once when the card enters composition, not on every
        // recomposition.
        LaunchedEffect(true) {
            Timber.tag("test").d("taskConfig.images?.firstOrNull()?.taskImgH5=${config.images?.firstOrNull()?.taskImgH5}")
        }
        // Clip and background come before paint, so the task image is clipped to the same rounded
        // shape; padding comes last, so the image covers the whole card, including the 15dp inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(DimenTokens.spacing12)
                .clipToBounds()
                .background(ThemeState.colorScheme.cardBackground, shape = DimenTokens.spacing12)
                .then(
                    // Without a description text, the task image is drawn as the card background.
                    if (isRemote) {
                        // A null taskImgH5 becomes an empty model string; FillBounds stretches the
                        // image to the card's size without keeping its aspect ratio.
                        Modifier.paint(
                            painter = rememberAsyncImagePainter(
                                model = config.images?.firstOrNull()?.taskImgH5 ?: "",
                                contentScale = ContentScale.FillBounds
                            ),
                            contentScale = ContentScale.FillBounds
                        )
                    } else {
                        Modifier
                    }
                )
                .padding(15.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = rememberResourcePainter(R.mipmap.ic_new_gift),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(48.dp),
                    colorFilter = ColorFilter.tint(ThemeState.colorScheme.primary)
                )
                Text(
                    text = "新手礼包", style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Medium
                    )
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "1.绑定手机号",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp
                    )
                )
                // Status 0 means not yet bound, which gives the label 去绑定 and a clickable button;
                // any other value, for example 1, shows 已完成 and disables the button, so bindPhone
                // can only fire from status 0.
                captionTextButton(
                    modifier = Modifier
                        .clip(DimenTokens.buttonShape)
                        .width(80.dp)
                        .height(28.dp),
                    text = if (info.bindPhoneStatus == 0) "去绑定" else "已完成",
                    fontSize = 12.sp,
                    onClick = bindPhone,
                    enabled = info.bindPhoneStatus == 0,
                    shape = DimenTokens.buttonShape
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "2.绑定银行卡",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp
                    )
                )
                // Same rule as the phone row, read from bindBankCardStatus.
                captionTextButton(
                    modifier = Modifier
                        .clip(DimenTokens.buttonShape)
                        .width(80.dp)
                        .height(28.dp),
                    text = if (info.bindBankCardStatus == 0) "去绑定" else "已完成",
                    fontSize = 12.sp,
                    onClick = bindBankCard,
                    enabled = info.bindBankCardStatus == 0,
                    shape = DimenTokens.buttonShape
                )
            }
            // Shown only in the description case, which is the exact opposite of the background
            // paint above.
            if (!isRemote) {
                Text(
                    text = config.images?.firstOrNull()?.description ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 7.dp, bottom = 10.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                )
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // The 100dp top padding sits outside the clipped 80x28 button and keeps that much
                // empty space above it, while BottomEnd in the Box pushes the button to the right
                // edge.
                captionTextButton(
                    modifier = Modifier
                        .padding(top = 100.dp)
                        .clip(DimenTokens.buttonShape)
                        .width(80.dp)
                        .height(28.dp),
                    text = when (info.receiveStatus) {
                        // Statuses 0 to 4 each have a label, and any other value, such as -1 or 5,
                        // reads 未开始; only status 2 (可领取) enables the button, so receiveNewGift is
                        // never called from the other states.
                        0 -> "未达标"
                        1 -> "进行中"
                        2 -> "可领取"
                        3 -> "已领取"
                        4 -> "已过期"
                        else -> "未开始"
                    },
                    fontSize = 12.sp,
                    onClick = receiveNewGift,
                    enabled = info.receiveStatus == 2,
                    shape = DimenTokens.buttonShape,
                )
            }
        }
        // The dialog needs both a non-null wallet and enabled set to true. Dismiss and cancel both
        // call dismissConfirmDialog, so the caller must clear one of those two values to hide it,
        // and only confirm calls sureReceiveNewGift.
        if (wallet != null) {
            if (enabled) {
                // wallet.amount is joined into the message as text, so an amount of 10 reads
                // 领取礼金：10元 followed by the rest.
                showConfirmDialog(
                    title = "新手礼包奖励",
                    message = "领取礼金：" + wallet.amount + "元，礼金将发放至中心钱包",
                    cancelText = "取消",
                    confirmText = "立即领取",
                    onDismissRequest = dismissConfirmDialog,
                    onCancel = dismissConfirmDialog,
                    onConfirm = sureReceiveNewGift,
                )
            }
        }
    }
}
