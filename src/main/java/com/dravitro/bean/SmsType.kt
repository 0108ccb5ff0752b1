/*
 * Named SMS purposes, each tied to a fixed integer from 0 through 7 returned by getValue.
 */
package com.dravitro.bean

import com.base.utils.IEnumValue
import annotation.ValueEnum

@ValueEnum
enum class SmsType(private val value: Int) : IEnumValue {

    BindPhone(0),
    BindEmail(1),
    ForgetPassword(2),
    RemoteLogin(3),
    BindCard(4),
    ModifyPassWord(5),

    TwoPassword(6),

    Deposit(7);

    override fun getValue(): Int {
        return value
    }
}
