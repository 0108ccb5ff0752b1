/*
 * Acts as a function object whose invoke result is chosen by the code r. Code 0 checks an
 * AddCommonVm and returns a message or an empty string. Code 1 returns obj as an ArrayList. Any
 * other code passes obj to th.t0_2.a. A wrong obj type throws on the cast.
 */
package app.callbacks

import app.sport.content.AddCommonVm
import app.userdata.MemberInfoState
import java.util.regex.Pattern

class ValidationSupplier(val r: Int, val obj: Any) : () -> Any {

    override fun invoke(): Any {
        return when (r) {
            0 -> {
                obj as AddCommonVm

                // Returns the first validation message, or "" when the input is valid
                if (obj.phone2.length > 0) {
                    val accountType = obj.accountType

                    val pattern = Pattern.compile(accountType.pattern)
                    val matcher = pattern.matcher(obj.phone2)
                    if (!matcher.matches()) {
                        return "请输入正确的" + accountType.label + "账户"
                    }
                }

                // The phone check runs only when the member has no stored phone and the field is
                // non-empty.
                if (MemberInfoState.memberInfo.phone.isEmpty() && obj.getPhone().length > 0 && !obj.isPhoneValid()) {
                    "请输入正确的手机号码"
                } else ""
            }

            1 -> obj as ArrayList<*>

            else -> th.t0_2.a(obj as th.s0_2.b_2, true)
        }
    }


}
