package app.labels

import com.dravitro.api.param.TransactionType

/** The name of a transaction type as the record filters show it. */
fun transactionLabel(type: TransactionType): String = when (type) {
    TransactionType.Deposit -> "存款"
    TransactionType.Withdraw -> "取款"
    TransactionType.Transfer -> "转账"
    TransactionType.Bonus -> "红利"
    TransactionType.ReturnPipe -> "返水"
    TransactionType.AddScore -> "补分"
    TransactionType.ReduceScore -> "扣分"
    TransactionType.Adjust -> "调整"
    TransactionType.Exchange -> "兑换"
}
