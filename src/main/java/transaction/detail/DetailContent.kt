/*
 * Shows the detail of one transaction from the view model's detail state. Failure shows an error
 * view with retry, and any other non-success state shows a loading view. On success it draws a
 * card with the centered amount, followed by a card of labeled rows. Which rows appear depends on
 * the transaction type and, for withdrawals, on the channel number; the status row's color depends
 * on the status text. Nothing is drawn when the loaded transaction has an empty order number.
 */
package transaction.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mine.ui.PrivacyNotice
import theme.appColors
import app.ui.placeholder.LoadingView
import app.compose.rememberImagePainter as rememberUrlPainter
import app.ui.ErrorView
import app.ui.LineDivider
import app.util2.PagingResult
import com.dravitro.api.appConfig
import com.dravitro.api.param.TransactionType
import com.dravitro.bean.TransactionBean
import androidx.navigation.NavHostController

@Composable
fun DetailContent(
    viewModel: BillDetailViewModel,
    navController: NavHostController,
    contentPadding: PaddingValues
) {
    // Scaffold padding is applied before filling, so the content sits inside the insets the caller
    // passes in.
    Column(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            with(viewModel) {
                when (val state = detailState.value) {
                    is PagingResult.Failure -> {
                        // Retry calls the view model's reload().
                        ErrorView(onRetry = {
                            reload()
                        })
                    }

                    is PagingResult.Success<*> -> {
                        // The success payload must be a TransactionBean or this cast throws;
                        // inside this scope its properties are read unqualified.
                        with(state.data as TransactionBean) {
                            // An empty order number leaves the screen blank, since there is no
                            // else branch.
                            if (orderNo.isNotEmpty()) {
                                Column(
                                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Modifier order matters here. The 15dp horizontal padding
                                    // comes before the background and acts as an outer margin,
                                    // while the 20dp vertical padding after it sits inside the
                                    // rounded card.
                                    Row(
                                        modifier = Modifier
                                            .padding(top = 16.dp)
                                            .fillMaxWidth()
                                            .padding(horizontal = 15.dp)
                                            .background(appColors().cardBackground, RoundedCornerShape(12.dp))
                                            .padding(vertical = 20.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // This spacer and the one after the amount take equal
                                        // weight, so the icon and amount stay centered in the row.
                                        Spacer(Modifier.weight(1f, true))
                                        Image(rememberUrlPainter(iconUrl), null, Modifier.size(20.dp))
                                        // Crypto withdrawals (channels 2 and 23) show the converted amount
                                        val amountText = if (type == TransactionType.Withdraw.value) {
                                            // For example, a withdrawal on channel 1 shows amount,
                                            // and any non-withdrawal shows amount whatever its
                                            // channel.
                                            if (channel == 2 || channel == 23) cryptoAmount else amount
                                        } else {
                                            amount
                                        }
                                        Text(
                                            amountText,
                                            color = appColors().primaryText,
                                            fontSize = 22.sp,
                                            fontWeight = FontWeight.W400
                                        )
                                        Spacer(Modifier.weight(1f, true))
                                    }

                                    // Uses the same margin-then-background pattern as the amount
                                    // card, with 12dp of inner horizontal padding for the rows.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 12.dp)
                                            .padding(horizontal = 15.dp)
                                            .background(appColors().cardBackground, RoundedCornerShape(12.dp))
                                            .padding(horizontal = 12.dp)
                                    ) {
                                        DetailRow("交易类型", typeName)
                                        LineDivider()

                                        // Transfers and exchanges replace the method name with a
                                        // "from → to" line plus separate outgoing and incoming
                                        // account rows; every other type shows only the method
                                        // name.
                                        if (type != TransactionType.Transfer.value && type != TransactionType.Exchange.value) {
                                            DetailRow("交易方式", methodName)
                                            LineDivider()
                                        } else {
                                            DetailRow("交易方式", "$fromAccount → $toAccount")
                                            LineDivider()
                                            DetailRow("转出账户", fromAccount)
                                            LineDivider()
                                            DetailRow("转入账户", toAccount)
                                            LineDivider()
                                        }

                                        // Extra payee rows appear only for withdrawals, always
                                        // after the payee account row. Channel 1 adds the bank
                                        // name and card number, channel 2 adds the address and
                                        // currency, and any other channel adds a single account
                                        // number row.
                                        if (type == TransactionType.Withdraw.value) {
                                            when (channel) {
                                                1 -> {
                                                    DetailRow("收款账户", payeeAccount)
                                                    LineDivider()
                                                    DetailRow("收款银行", bankName)
                                                    LineDivider()
                                                    DetailRow("收款银行卡", payeeNumber)
                                                    LineDivider()
                                                }

                                                2 -> {
                                                    DetailRow("收款账户", payeeAccount)
                                                    LineDivider()
                                                    DetailRow("收款地址", payeeNumber)
                                                    LineDivider()
                                                    DetailRow("币种", currency)
                                                    LineDivider()
                                                }

                                                else -> {
                                                    DetailRow("收款账户", payeeAccount)
                                                    LineDivider()
                                                    DetailRow("收款账号", payeeNumber)
                                                    LineDivider()
                                                }
                                            }
                                        }

                                        // Only an exact match of the status text to 成功 gets the
                                        // success color; any other text, including an empty one,
                                        // gets the failure color.
                                        val statusColor = if (statusText == "成功") {
                                            appColors().success
                                        } else {
                                            appColors().failure
                                        }
                                        DetailRow("状态", statusText, statusColor)
                                        LineDivider()
                                        DetailRow("交易时间", time)
                                        LineDivider()
                                        // The order number row is the only copyable one, and no
                                        // divider follows it unless a remark row is added below.
                                        DetailRow("订单号码", orderNo, copyable = true)

                                        // For bonus entries the divider is drawn first, so the
                                        // remark becomes the last row without a trailing divider.
                                        if (type == TransactionType.Bonus.value) {
                                            LineDivider()
                                            DetailRow("备注", remark)
                                        }
                                        // The notice sits inside the rows card after the last row,
                                        // with 40dp above and 14dp below.
                                        PrivacyNotice(
                                            navController,
                                            text = "如有需要，请 ",
                                            modifier = Modifier.padding(top = 40.dp, bottom = 14.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // Every state other than failure and success, including loading, shows the
                        // loading view.
                        LoadingView()
                    }
                }
            }
        }
    }
}
