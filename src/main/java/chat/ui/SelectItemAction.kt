/*
 * A long-press action that stores its chat item in tipOffVm.tipOffResult, replacing any earlier
 * value.
 */
package chat.ui

import com.dravitro.business.sport.chat.bean.ChatMsgItem
import chat.tipoff.TipOffVm

class SelectItemAction(
    private val tipOffVm: TipOffVm, private val item: ChatMsgItem
) : Function0<Unit> {
    override fun invoke() {
        tipOffVm.tipOffResult.value = item
    }
}
