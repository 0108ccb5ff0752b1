package com.dravitro.api.param

import annotation.ValueEnum
import com.base.utils.IEnumValue

/**
 * 流水类型
 */
@ValueEnum
enum class TransactionType constructor(private val value: Int) : IEnumValue {

    // 充值
    Deposit(1),

    // 取款
    Withdraw(2),

    // 转账 transfer
    Transfer(3),

    // 优惠
    Exchange(9),

    // 红利 bonus
    Bonus(4),

    // 回流 return pipe
    ReturnPipe(5),

    // add score
    AddScore(6),

    // reduce score
    ReduceScore(7),

    // adjust score
    Adjust(8);

    /**
     * Codes are explicit, so reordering the constants does not change them.
     */
    override fun getValue(): Int{
        return this.value
    }

    /**
     * Yields the code, so Exchange prints "9" even though it is declared before Bonus(4).
     */
    override fun toString(): String {
        return getValue().toString()
    }

}
