/*
 * Shows a deposit order's result page as one scrolling column. It has three parts: a card with the
 * order's QR code or image, the amount in digits and in Chinese numerals, a status line and
 * payment rows; a reminders panel with two tappable links; and a row of action buttons. All data
 * comes from DepositOrderVm. Order fields are read again on each recomposition, while orderStatus
 * is observed as Compose state, so the status line and the cancel button follow it. Navigation
 * goes through the NavController, and the customer-service jump runs in the given CoroutineScope
 * with the given Context.
 */
package app.callbacks

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.bean.DepositOrderBean
import com.dravitro.bean.DepositType
import kotlinx.coroutines.CoroutineScope
import app.deposit.order.DepositOrderVm
import coil.compose.AsyncImage
import androidx.navigation.NavController
import app.compose.AppShapes
import theme.appColors
import app.compose.NetworkImage
import app.ui.ButtonHeight
import kotlinx.coroutines.launch
import app.ui.captionTextButton
import app.ui.gapButtonWithContent
import app.ui.showDivider
import app.util2.BitmapUtils
import app.util2.NumberUtils

/**
 * Holds the screen's collaborators and exposes the UI through the invoke operator, so a caller
 * uses an instance like a composable function; it keeps no UI state of its own between
 * compositions.
 */
class DepositScreen(
    private val viewModel: DepositOrderVm,
    private val navigator: NavController,
    private val context: Context,
    private val scope: CoroutineScope
) {

    /**
     * The caller's padding is applied before fillMaxSize and before the scroll modifier, so the
     * scrolling area starts inside that padding.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(
            Modifier.padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The QR bitmap is built in pixels, so 140dp is converted with the current density;
            // the Image below draws it at the same 140dp, so it maps one to one onto screen
            // pixels.
            val qrSize = with(LocalDensity.current) { 140.dp.toPx() }.toInt()
            // Reading orderStatus through the delegate subscribes this composable to it, so
            // changing the status recomposes the status line and the button row.
            val orderStatus by viewModel.orderStatus

            Column(
                modifier = Modifier.padding(top = 14.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(appColors().cardBackground, RectangleShape)
                    .padding(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val order: DepositOrderBean = viewModel.order
                // Channel id "1038" gets a QR code of the card number generated on the device;
                // every other channel shows the order's logo loaded from the network.
                if (viewModel.order.channelId == "1038") {
                    // Keyed only on cardNo, so the QR code is rebuilt when the number changes but
                    // not on each recomposition; a density change that alters qrSize does not
                    // rebuild it.
                    val bitmap = remember(order.cardNo) {
                        BitmapUtils.createQrBitmap(qrSize, qrSize, order.cardNo)
                    }
                    Image(
                        bitmap.asImageBitmap(),
                        "qr",
                        Modifier.size(140.dp).background(appColors().qrBackground, RectangleShape),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    NetworkImage(
                        Modifier.size(140.dp).border(1.dp, appColors().primary, AppShapes.card),
                        order.logo,
                        contentScale = ContentScale.FillBounds
                    )
                }
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(
                        order.amountText,
                        color = appColors().textPrimary,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The 4dp bottom padding, together with the Row's bottom alignment, keeps the
                    // small unit level with the foot of the 32sp amount.
                    Text(
                        "元",
                        Modifier.padding(bottom = 4.dp),
                        color = appColors().textPrimary,
                        fontSize = 12.sp
                    )
                }
                Spacer(Modifier.height(8.dp))

                // Amount in Chinese numerals, built four digits (one section) at a time
                var remaining = order.amountText.toLongOrNull() ?: 0L
                // If amountText does not parse as a Long, for example because it has a decimal
                // point, the amount counts as 0 and prints "零". A negative value skips the loop
                // and leaves the text empty.
                var chineseAmount = "零"
                if (remaining != 0L) {
                    chineseAmount = ""
                    var sectionIndex = 0
                    // Digits are taken lowest first, four per pass. Each finished group is placed
                    // in front of chineseAmount with sectionUnits[sectionIndex], so the group unit
                    // grows by one per pass.
                    while (remaining > 0L) {
                        var section = ""
                        var sectionHasDigit = false
                        var pendingZero = false
                        // digitUnits[digitIndex] gives the place unit inside a group. pendingZero
                        // marks zeros since the last non-zero digit, and one "零" goes in only when
                        // a non-zero digit lands above them with something already below. So 1005
                        // becomes digits[1]+digitUnits[3]+"零"+digits[5]+digitUnits[0], while the
                        // trailing zeros of 1000 add nothing.
                        for (digitIndex in 0 until 4) {
                            val digit = remaining % 10
                            if (digit == 0L) {
                                pendingZero = true
                            } else {
                                if (pendingZero && section.isNotEmpty()) {
                                    section = "零$section"
                                }
                                section = NumberUtils.digits[digit.toInt()] + NumberUtils.digitUnits[digitIndex] + section
                                sectionHasDigit = true
                                pendingZero = false
                            }
                            remaining /= 10
                        }
                        // An all-zero group adds neither digits nor its group unit, but
                        // sectionIndex still advances. A group whose top digits are zero gets a
                        // leading "零" only when higher groups follow. Trace for 10050: the low
                        // group yields "零"+digits[5]+digitUnits[1]+sectionUnits[0], then the next
                        // pass puts digits[1]+digitUnits[0]+sectionUnits[1] in front.
                        if (sectionHasDigit) {
                            if (pendingZero && remaining > 0L) {
                                section = "零$section"
                            }
                            chineseAmount = section + NumberUtils.sectionUnits[sectionIndex] + chineseAmount
                        }
                        sectionIndex++
                    }
                }
                Text("${chineseAmount}圆整", color = appColors().textPrimary, fontSize = 14.sp)
                Spacer(Modifier.height(8.dp))
                // Status 1 shows the countdown text from the view model, 4 shows the failure text,
                // and any other value shows the success text.
                when (orderStatus) {
                    1 -> {
                        Row(verticalAlignment = Alignment.Top) {
                            Text("请在 ", color = appColors().textSecondary, fontSize = 12.sp)
                            Text(viewModel.countdownText.value, color = appColors().primary, fontSize = 12.sp)
                            Text(" 内完成支付", color = appColors().textSecondary, fontSize = 12.sp)
                        }
                    }

                    4 -> {
                        Text("失败", color = appColors().error, fontSize = 14.sp)
                    }

                    else -> {
                        Text("成功", color = appColors().primary, fontSize = 14.sp)
                    }
                }
                showDivider(Modifier.padding(top = 14.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().height(40.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("存款方式: ", color = appColors().textSecondary, fontSize = 14.sp)
                    AsyncImage(order.logo, null, Modifier.height(20.dp), contentScale = ContentScale.FillHeight)
                    // weight(1f) gives the pay type whatever width is left after the label and
                    // logo, so a long name is cut with an ellipsis on one line instead of pushing
                    // the row wider.
                    Text(
                        order.payType,
                        Modifier.weight(1f).padding(start = 2.dp),
                        color = appColors().textPrimary,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                showDivider()
                // Bank-type orders list account, bank, card number, amount with a matching-amount
                // note, and address. Every other type shows the amount, the rate, an optional
                // protocol name and a wallet address.
                if (order.type == DepositType.Bank.value) {
                    InfoRow("存款账户", order.account)
                    InfoRow("存款银行", order.bank)
                    InfoRow("存款卡号", order.cardNo)
                    InfoRow("存款金额", "${order.amountText}元", note = "*(付款金额务必与订单金额一致)")
                    InfoRow("存款地址", order.address)
                } else {
                    // Channels 1037 and 1038 show the raw amount field with a "$" prefix; all
                    // other channels show amountText followed by "元".
                    InfoRow(
                        "存款金额",
                        if (order.channelId == 1037.toString() || order.channelId == "1038") {
                            "$" + order.amount
                        } else {
                            "${order.amountText}元"
                        },
                        note = "*(付款金额务必与订单金额一致)"
                    )
                    InfoRow("存款汇率", order.rate, false)
                    if (order.channelId == "1038") {
                        InfoRowNoCopy("协议名称", order.protocolName)
                    }
                    // The wallet address is read from currentOrder() rather than from the order
                    // captured above.
                    InfoRowNoCopy("钱包地址", viewModel.currentOrder().cardNo)
                }
                // This check runs apart from the bank branch, so for a HuiWangPay order these
                // three rows follow whatever that branch already showed.
                if (viewModel.currentOrder().type == DepositType.HuiWangPay.value) {
                    InfoRowNoCopy("存款汇率", viewModel.currentOrder().rate)
                    InfoRowNoCopy("收款人", viewModel.currentOrder().account)
                    InfoRowNoCopy("汇旺账号", viewModel.currentOrder().cardNo)
                }
                // The order number is always the last row of the card, whatever the type or
                // channel.
                InfoRowNoCopy("订单号码", viewModel.currentOrder().orderNo)
            }
            Spacer(Modifier.height(14.dp))
            Column(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .background(appColors().noticeBackground)
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    "重要提醒",
                    color = appColors().accent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // The URL annotation is pushed before the highlighted words and popped only after
                // the trailing phrase. So a tap on the highlighted words or on the words after
                // them opens the guide, while a tap on the leading sentence does nothing.
                val tutorialText = buildAnnotatedString {
                    append("1、不知道如何存款，请按照存款页面的")
                    pushStringAnnotation(tag = "URL", annotation = "URL")
                    withStyle(SpanStyle(color = appColors().accent)) {
                        append("存款教程")
                    }
                    append("步骤来操作")
                    pop()
                }
                // ClickableText passes the character offset of a tap; the lambda opens the guide
                // only if a "URL" annotation covers that offset. It is remembered with the
                // annotated string as a key, so it is rebuilt only when the text or captured
                // objects change.
                ClickableText(
                    text = tutorialText,
                    style = TextStyle(color = appColors().textHint, fontSize = 14.sp),
                    onClick = remember(tutorialText, navigator, viewModel) {
                        { offset: Int -> if (tutorialText.getStringAnnotations("URL", offset, offset).isNotEmpty()) web.NavigationHelper.openDepositGuide(viewModel.order.typeCode, navigator) }
                    }
                )
                Text("2、请及时前往存款，请在30分钟内完成充值", color = appColors().textHint, fontSize = 14.sp)
                // Built like the tutorial text: the annotation again spans the highlighted words
                // and the phrase after them.
                val serviceText = buildAnnotatedString {
                    append("3、若存款存在疑问，请")
                    pushStringAnnotation(tag = "URL", annotation = "URL")
                    withStyle(SpanStyle(color = appColors().accent)) {
                        append("联系客服")
                    }
                    append("及时处理")
                    pop()
                }
                // The customer-service jump is launched in the supplied scope rather than run
                // inline, because the click callback is not a coroutine.
                ClickableText(
                    text = serviceText,
                    style = TextStyle(color = appColors().textHint, fontSize = 14.sp),
                    onClick = remember(serviceText, context, scope, viewModel) {
                        { offset: Int -> if (serviceText.getStringAnnotations("URL", offset, offset).isNotEmpty()) scope.launch { customservice.jumpCustomService({}, {}, context) } }
                    }
                )
            }
            Spacer(Modifier.weight(1f))
            Row(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
                // The cancel button appears only while the status is 1. Its click only sets
                // viewModel.hasError to true; the screen itself does not cancel anything.
                if (orderStatus == 1) {
                    gapButtonWithContent(
                        Modifier.weight(1f)
                            .background(appColors().buttonBackground, AppShapes.button)
                            .height(ButtonHeight),
                        "未付款并取消存款",
                        fontSize = 14.sp, color = appColors().textHint,
                        onClick = remember(viewModel) { { viewModel.hasError.value = true } }
                    )
                    Spacer(Modifier.width(14.dp))
                }
                // The detail button always shows. It takes the full row when the cancel button is
                // hidden and half of it otherwise, since both use weight(1f).
                captionTextButton(
                    Modifier.weight(1f)
                        .height(ButtonHeight)
                        .clip(AppShapes.button)
                        .background(appColors().gradients.primaryButton),
                    "查看订单详情",
                    onClick = remember(navigator, viewModel) { { app.util2.SavedStateUtils.store["billNo"] = viewModel.order.billNo; app.util2.SavedStateUtils.store["type"] = com.dravitro.api.param.TransactionType.Deposit.value; app.ui.route.Route.TradeDetailRoute.navigate(navigator) } }
                )
            }
            Spacer(Modifier.weight(2f))
        }
    }
}
