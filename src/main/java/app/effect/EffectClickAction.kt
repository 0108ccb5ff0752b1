package app.effect

import app.chat.ChatVm

/** A tap on the chat bar's effect icon ([kind] 2): turns the room's effect on or off. */
class EffectClickAction(private val kind: Int, private val vm: ChatVm) : () -> Unit {
    override fun invoke() {
        vm.effectOn.value = !vm.effectOn.value
    }
}
