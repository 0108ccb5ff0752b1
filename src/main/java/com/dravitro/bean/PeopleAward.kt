/*
 * Holds a bonus and invite-limit record. At construction it derives bonusLimitDes from bonusLimit
 * using the number format of the default locale; inviteNumberDes starts empty, and both texts stay
 * mutable.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass
import java.text.NumberFormat

@JsonClass(generateAdapter = true)
data class PeopleAward (val inviterBonus:Float,
                        val bonusLimit:Float,
                        val inviteNumber:Int,
                        val flowLimit:Int){
    var inviteNumberDes = ""
    var bonusLimitDes :String

    init {

        var formatter = NumberFormat.getInstance()
        bonusLimitDes = formatter.format(bonusLimit)

    }

    /**
     * hashCode and toString cover only the four constructor values, so the two description texts
     * never affect them.
     */
    override fun hashCode(): Int {
        var result = inviteNumber.hashCode()
        result = 31 * result + flowLimit.hashCode()
        result = 31 * result + inviterBonus.hashCode()
        return 31 * result + bonusLimit.hashCode()
    }

    override fun toString(): String {
        return "PeopleAward(inviteNumber=$inviteNumber, flowLimit=$flowLimit, inviterBonus=$inviterBonus, bonusLimit=$bonusLimit)"
    }

}
