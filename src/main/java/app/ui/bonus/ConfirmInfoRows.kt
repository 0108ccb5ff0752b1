package app.ui.bonus

import com.dravitro.business.activity.vip.details.data.remote.reponse.ConfirmInfoRes
import unnamed.DialogColumn

/** The apply dialog's second step, in ConfirmInfoAction's order: wallet, venue, amount, bonus, turnover. */
fun confirmInfoRows(venueName: String, res: ConfirmInfoRes): List<DialogColumn> = listOf(
    DialogColumn("发放钱包：", "中心钱包"),
    DialogColumn("选择场馆：", venueName),
    DialogColumn("申请金额：", res.applyAmount.toString()),
    DialogColumn("可得彩金：", res.winAmount.toString()),
    DialogColumn("流水要求：", res.flowRequirement.toString()),
)
