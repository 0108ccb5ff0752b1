/*
 * Implements Function3 so that an eye toggle can be passed as a three-argument content lambda;
 * invoke forwards to b. b casts its second argument to a Compose Composer and its third to a
 * Number. It then reads stateHolder.emailEyeOpen and draws FormComponents.EyeToggle with an action
 * built from stateHolder, 5 and viewModel.
 */
package app.mine

import app.callbacks.DispatchAction2
import app.compose.content.FormComponents
import app.compose.content.PersonalInfoVm
import app.auth.BindOrAuthPhoneViewModel

/**
 * Trailing eye toggle of the e-mail row.
 */
class PersonalItemContent(
    @JvmField val stateHolder: PersonalInfoVm,
    @JvmField val viewModel: BindOrAuthPhoneViewModel,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Callers must pass a Composer second and a Number third, or the casts in b throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = b(p1, p2, p3)

    fun b(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer2 = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 17) != 16 || !composer2.t()) {
            val emailEyeOpen = stateHolder.emailEyeOpen.value
            composer2.J(1456586731)
            val invalid = composer2.l(stateHolder) or composer2.l(viewModel)
            var remembered = composer2.g()
            // A new DispatchAction2 is built only when composer2.l reports either holder or the
            // value from composer2.g() is t0.k_2.a_2.a. Otherwise the stored value is reused as
            // is.
            if (invalid || remembered === t0.k_2.a_2.a) {
                remembered = DispatchAction2(stateHolder, 5, viewModel)
                composer2.C(remembered)
            }
            val act_phone = remembered as kotlin.jvm.functions.Function0<Unit>
            composer2.B()
            FormComponents.EyeToggle(emailEyeOpen, act_phone, composer2, 0)
        } else {
            composer2.w()
        }
        return Unit
    }
}
