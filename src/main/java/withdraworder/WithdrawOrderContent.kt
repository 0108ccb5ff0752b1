/*
 * Renders the body of the withdraw-order page from view model state. When loading has finished and
 * the order has a non-empty order number, it lists the order's details with a cancel button and a
 * help notice. Otherwise it shows a spinner while loading, or an empty view with the stored
 * message. The cancel button only raises showCancelDialog; the page owns the dialog and the view
 * model owns the request.
 */
package withdraworder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.ComposeHelpers
import app.mine.ui.PrivacyNotice
import app.theme3.ThemeState
import app.ui.ButtonHeight
import app.ui.captionTextButton
import app.ui.placeholder.EmptyDataView
import app.ui.placeholder.LoadingSpinner
import app.ui.showDivider
import com.mgty.eqzd.R
import transaction.detail.DetailRow

@Composable
fun WithdrawOrderContent(
    viewModel: WithdrawOrderViewModel,
    navController: NavController,
    commonPadding: PaddingValues
) {
    // Because order is Compose state, a new order from the request recomposes this function.
    val order = viewModel.getOrder()

    // Both checks matter. During a retry, loading is true, so the spinner replaces stale details.
    // An order without a number falls through to the empty view.
    if (!viewModel.loading.value && order.orderNo.isNotEmpty()) {
        Column(Modifier.padding(commonPadding).fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = ComposeHelpers.ImagePainter(R.mipmap.icon_notice_grey),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp).size(20.dp),
                    tint = ThemeState.colorScheme.textSecondary
                )
                Text(
                    text = "您有一笔取款订单正在处理中，请您耐心等待！",
                    color = ThemeState.colorScheme.textSecondary,
                    fontSize = 12.sp
                )
            }

            Column(
                Modifier.fillMaxWidth()
                    .background(ThemeState.colorScheme.cardBackground, RectangleShape)
                    .padding(horizontal = 14.dp)
            ) {
                // Amount text for the non-"2" layouts: type "23" shows the USDT amount, so
                // usdtAmount 50 gives "50 USDT". Any other type shows the local amount, so amount
                // 300 gives "300元". Type "2" builds its own amount text below.
                val text = if (order.type == "23") "${order.usdtAmount} USDT" else "${order.amount}元"

                // Type "2" gets the USDT layout with fee and receiving address; all other types
                // share the amount, method and account rows.
                if (order.type != "2") {
                    DetailRow("取款金额", text)
                    showDivider()
                    DetailRow("取款方式", order.withdrawMethod)
                    showDivider()

                    // Type "1" gets bank labels. Every other non-"2" type, including "23", uses
                    // generic account labels over the same accountName and accountNo fields.
                    if (order.type == "1") {
                        DetailRow("收款银行", order.accountName)
                        showDivider()
                        DetailRow("收款银行卡", order.accountNo)
                        showDivider()
                    } else {
                        DetailRow("收款账户", order.accountName)
                        showDivider()
                        DetailRow("收款账号", order.accountNo)
                        showDivider()
                    }
                } else {
                    DetailRow("取款金额", "${order.usdtAmount}USDT")
                    showDivider()
                    DetailRow("取款方式", "虚拟币取款")
                    showDivider()
                    DetailRow("手续费", "${order.fee}USDT")
                    showDivider()
                    DetailRow("收款地址", order.accountNo)
                    showDivider()
                }

                // The order number is the last row in every layout and is flagged isLast.
                DetailRow("订单号", order.orderNo, isLast = true)
            }
            // Opens the page's cancel dialog (WithdrawOrderPage); only a pending order is listed here.
            captionTextButton(
                modifier = Modifier.padding(start = 14.dp, end = 14.dp, top = 24.dp).fillMaxWidth().height(ButtonHeight),
                label = "取消取款",
                action = { viewModel.showCancelDialog.value = true }
            )
            PrivacyNotice(
                navController,
                text = "取款遇到问题？联系",
                backgroundColor = androidx.compose.ui.graphics.Color.Transparent,
                padding = PaddingValues(top = 24.dp, bottom = 14.dp)
            )
        }
    } else {
        Box(Modifier.padding(commonPadding).fillMaxSize(), contentAlignment = Alignment.Center) {
            if (viewModel.loading.value) {
                LoadingSpinner()
            } else {
                val msg = viewModel.message.value
                // A failed request leaves its error message here. A success clears the message, so
                // the default text shows without the retry button.
                EmptyDataView(
                    text = msg.ifEmpty { "暂无处理中的取款订单" },
                    actionText = {
                        // Retry is only offered after a failed request.
                        if (viewModel.message.value.isNotEmpty()) {
                            // requestOrderInfo sets loading, so the spinner replaces this view
                            // until the new result arrives.
                            captionTextButton(
                                modifier = Modifier.padding(top = 14.dp).width(160.dp).height(ButtonHeight),
                                label = "重试",
                                action = { viewModel.requestOrderInfo() }
                            )
                        }
                    }
                )
            }
        }
    }
}
