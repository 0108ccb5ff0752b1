package app.mine

import app.ui.ButtonHeight
import app.ui.FocusDivider
import app.ui.HintText
import app.ui.InputField
import app.ui.SubmitButton
import app.ui.TextChangeHandler
import callbacks.InputChangeHandler
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.lazy.layout.r1_2
import app.sport.api.isPwdFormatOk
import app.callbacks.FocusStateHandler
import app.callbacks.FocusStateSetter
import app.callbacks.TextInputHandler
import dm.NextStepClick
import app.compose.t0_2
import app.config.FocusFlagHandler
import selvoto.SubmitClickHandler
import app.mine.ui.HelpFooter
import k0.h6_2
import m1.h1_2
import n2.h0_2
import app.auth.ActionButton
import app.font.c0_2
import androidx.compose.runtime.MutableState as q1_2
import t0.t3_2
import theme.appColors
import password.ModifyPasswordVm
import y.m1_2

/**
 * Content for the change-password scaffold. The three focus flags come from the screen, so each
 * one is the same state object for the whole life of the screen.
 */
class ChangePasswordFormContent(
    val modifyPwdVm: ModifyPasswordVm,
    val focusManager: k1.k_2,
    val navController: androidx.navigation.NavHostController,
    val oldPwdVisible: q1_2<Boolean>,
    val newPwdVisible: q1_2<Boolean>,
    val confirmPwdVisible: q1_2<Boolean>,
) : (m1_2, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(
        contentPadding: m1_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // When the caller has not already reported whether contentPadding changed, ask the
        // composer and fold that answer into dirty.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.I(contentPadding)) 4 else 2) else changed
        // Skip the whole body when nothing it reads has changed and the composer allows skipping.
        if ((dirty and 0x13) == 18 && composer.t()) {
            composer.w()
        } else {
            val modifier = f1.j_2.a_2.b
            val columnModifier = g_2.e(modifier, contentPadding).k(i.c)
            val verticalArrangement = y.d_2.c
            val horizontalAlignment = f1.b_2.a_2.m
            val measurePolicy = y.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash = composer.D()
            val localMap = composer.z()
            val materialized = f1.i.c(columnModifier, composer)
            val constructor = e2.g_2.a_2.b_4
            // A layout node can only be emitted under an applier; without one this throws instead
            // of building the column.
            if (composer.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer.s()
            // When inserting, a new node is built with the constructor; otherwise the existing
            // node is reused and only updated below.
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.A()
            }
            val setMeasurePolicy = e2.g_2.a_2.f
            t3_2.a(setMeasurePolicy, measurePolicy, composer)
            val setLocalMap = e2.g_2.a_2.e_4
            t3_2.a(setLocalMap, localMap, composer)
            val setCompositeKeyHash = e2.g_2.a_2.g
            // The key hash is written only on insert or when it differs from the stored value, so
            // an unchanged node is not touched.
            if (composer.m() || composer.g() != compositeKeyHash) {
                e7.v_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = e2.g_2.a_2.d_4
            t3_2.a(setModifier, materialized, composer)
            // step is read from state, so a change of step recomposes this content and switches
            // branches. 0 shows only the next-step button, and any other value shows the full
            // form.
            val step = modifyPwdVm.step.value
            val empty = t0.k_2.a_2.a
            if (step == 0) {
                // First step: only the next-step button
                composer.J(968726251)
                val spacing = 14f
                val nextModifier = g_2.h(
                    androidx.compose.foundation.a_2.b(
                        i.e(g_2.j(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f),
                        appColors().panelBackground,
                        h1_2.a
                    ), 0.0f, spacing, 1
                )
                val fontSize = r1_2.l(16)
                composer.J(1278185990)
                // The click handler is rebuilt only when focusManager or the view model changes.
                // Otherwise the remembered instance is reused, so ActionButton gets the same
                // lambda on every pass.
                val nextChanged = composer.l(focusManager) or composer.I(modifyPwdVm)
                var nextCallback = composer.g()
                if (nextChanged || nextCallback == empty) {
                    nextCallback = NextStepClick(focusManager, 2, modifyPwdVm)
                    composer.C(nextCallback)
                }
                val onNext = nextCallback as () -> Unit
                composer.B()
                ActionButton(
                    nextModifier, true, null, null, null, "下一步", onNext, null, false, false, fontSize,
                    modifyPwdVm, composer, 196656, 6, 924
                )
                composer.B()
            } else {
                // The hint checks run in a fixed order and only the first failure is shown: old or
                // new format, then old equal to new, then confirm format, then new differing from
                // confirm. A field that is empty skips its checks. For example, new filled and
                // confirm empty gives no mismatch hint.
                composer.J(969452054)

                // Validation hint shown above the fields; empty when the input is acceptable
                val hintContent =
                    if ((modifyPwdVm.oldPassword().isNotEmpty() && !modifyPwdVm.oldPassword()
                            .isPwdFormatOk()) || (modifyPwdVm.newPassword().isNotEmpty() && !modifyPwdVm.newPassword()
                            .isPwdFormatOk())
                    ) {
                        "密码长度为8-12位，字母+数字的组合"
                    } else if (modifyPwdVm.oldPassword().isNotEmpty() && modifyPwdVm.newPassword()
                            .isNotEmpty() && modifyPwdVm.oldPassword().equals(modifyPwdVm.newPassword())
                    ) {
                        "新密码不能与原密码一致，请重新输入"
                    } else if (modifyPwdVm.confirmPassword().isNotEmpty() && !modifyPwdVm.confirmPassword()
                            .isPwdFormatOk()
                    ) {
                        "密码长度为8-12位，字母+数字的组合"
                    } else if (modifyPwdVm.newPassword().isNotEmpty() && modifyPwdVm.confirmPassword()
                            .isNotEmpty() && !modifyPwdVm.newPassword().equals(modifyPwdVm.confirmPassword())
                    ) {
                        "两次密码输入不一致，请重新输入"
                    } else {
                        ""
                    }

                val fullWidth = i.e(modifier, 1.0f)
                val spacing = 14f
                val formModifier = g_2.h(fullWidth, 0.0f, spacing, 1)
                val formMeasurePolicy = y.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val formKeyHash = composer.D()
                val formLocalMap = composer.z()
                val formMaterialized = f1.i.c(formModifier, composer)
                if (composer.u() == null) {
                    b2.a_2.m()
                    throw NullPointerException()
                }
                // This opens the inner column for the hint, labels and fields. It must stay paired
                // with the close after the last divider.
                composer.s()
                if (composer.m()) {
                    composer.x(constructor)
                } else {
                    composer.A()
                }
                t3_2.a(setMeasurePolicy, formMeasurePolicy, composer)
                t3_2.a(setLocalMap, formLocalMap, composer)
                if (composer.m() || composer.g() != formKeyHash) {
                    e7.v_2.c(formKeyHash, composer, formKeyHash, setCompositeKeyHash)
                }
                t3_2.a(setModifier, formMaterialized, composer)
                // The hint always takes the first slot of the inner column and gets hintContent
                // even when it is the empty string.
                HintText(g_2.j(modifier, spacing, 0.0f, 0.0f, 10f, 6), hintContent, false, 0L, 0.0f, null, composer, 6, 60)

                val labelModifier = g_2.j(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                val labelWeight = c0_2.i
                val labelStyle = h0_2(appColors().labelColor, r1_2.l(16), labelWeight, null, 0L, 0, 0L, null, 16777208)
                h6_2.b(
                    "原密码", labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 54, 0, 65532
                )
                val fieldHeight = 40f
                val oldFieldSize = i.e(i.g(modifier, fieldHeight), 1.0f)
                composer.J(1816695668)
                // Remembered once with no key, because oldPwdVisible never changes identity. The
                // callback writes the field's focus into that flag.
                var oldFocusCallback = composer.g()
                if (oldFocusCallback == empty) {
                    oldFocusCallback = FocusStateSetter(4, oldPwdVisible)
                    composer.C(oldFocusCallback)
                }
                val onOldFocusChanged = oldFocusCallback as (Any?) -> Unit
                composer.B()
                val oldFieldModifier = g_2.h(
                    t0_2.a(androidx.compose.ui.focus.a_2.a(oldFieldSize, onOldFocusChanged)),
                    spacing, 0.0f, 2
                )
                val oldPassword = modifyPwdVm.oldPassword()
                composer.J(1816703602)
                // Keyed only on the view model, because the handler writes to it and captures
                // nothing else.
                val oldInputChanged = composer.I(modifyPwdVm)
                var oldInputCallback = composer.g()
                if (oldInputChanged || oldInputCallback == empty) {
                    oldInputCallback = TextInputHandler(2, modifyPwdVm)
                    composer.C(oldInputCallback)
                }
                val onOldInput = oldInputCallback as (Any?) -> Unit
                composer.B()
                InputField(
                    oldFieldModifier, oldPassword, "请输入原密码", false, onOldInput, 0L, 0L, 0L, null, false, null, 0, 0,
                    0.0f, null, 0, 0.0f, 0L, null, false, composer, 384, 0, 1048552
                )
                // Reading oldPwdVisible.value here makes the divider recompose whenever the old
                // field gains or loses focus.
                FocusDivider(g_2.h(modifier, spacing, 0.0f, 2), 0.0f, 0L, 0L, oldPwdVisible.value, false, composer, 6)

                h6_2.b(
                    "新密码", g_2.j(modifier, spacing, spacing, 0.0f, 0.0f, 12), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    h0_2(appColors().labelColor, r1_2.l(16), labelWeight, null, 0L, 0, 0L, null, 16777208), composer, 54, 0, 65532
                )
                val newFieldSize = i.e(i.g(modifier, fieldHeight), 1.0f)
                composer.J(1816731668)
                var newFocusCallback = composer.g()
                // Same pattern as the old field, but tied to newPwdVisible.
                if (newFocusCallback == empty) {
                    newFocusCallback = FocusStateHandler(1, newPwdVisible)
                    composer.C(newFocusCallback)
                }
                val onNewFocusChanged = newFocusCallback as (Any?) -> Unit
                composer.B()
                val newFieldModifier = g_2.h(
                    t0_2.a(androidx.compose.ui.focus.a_2.a(newFieldSize, onNewFocusChanged)),
                    spacing, 0.0f, 2
                )
                val newPassword = modifyPwdVm.newPassword()
                composer.J(1816739599)
                val newInputChanged = composer.I(modifyPwdVm)
                var newInputCallback = composer.g()
                if (newInputChanged || newInputCallback == empty) {
                    newInputCallback = InputChangeHandler(1, modifyPwdVm)
                    composer.C(newInputCallback)
                }
                val onNewInput = newInputCallback as (Any?) -> Unit
                composer.B()
                InputField(
                    newFieldModifier, newPassword, "请输入8-12字母+数字的组合", false, onNewInput, 0L,
                    0L, 0L, null, false, null, 0, 0, 0.0f, null, 0, 0.0f, 0L, null, false, composer, 384, 0, 1048552
                )
                FocusDivider(g_2.h(modifier, spacing, 0.0f, 2), 0.0f, 0L, 0L, newPwdVisible.value, false, composer, 6)

                h6_2.b(
                    "确认新密码",
                    g_2.j(modifier, spacing, spacing, 0.0f, 0.0f, 12), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    h0_2(appColors().labelColor, r1_2.l(16), labelWeight, null, 0L, 0, 0L, null, 16777208), composer, 54, 0, 65532
                )
                val confirmFieldSize = i.e(i.g(modifier, fieldHeight), 1.0f)
                composer.J(1816767832)
                var confirmFocusCallback = composer.g()
                // Same pattern again, tied to confirmPwdVisible, which the last divider reads.
                if (confirmFocusCallback == empty) {
                    confirmFocusCallback = FocusFlagHandler(4, confirmPwdVisible)
                    composer.C(confirmFocusCallback)
                }
                val onConfirmFocusChanged = confirmFocusCallback as (Any?) -> Unit
                composer.B()
                val confirmFieldModifier = g_2.h(
                    t0_2.a(androidx.compose.ui.focus.a_2.a(confirmFieldSize, onConfirmFocusChanged)),
                    spacing, 0.0f, 2
                )
                val confirmPassword = modifyPwdVm.confirmPassword()
                composer.J(1816775891)
                val confirmInputChanged = composer.I(modifyPwdVm)
                var confirmInputCallback = composer.g()
                if (confirmInputChanged || confirmInputCallback == empty) {
                    confirmInputCallback = TextChangeHandler(3, modifyPwdVm)
                    composer.C(confirmInputCallback)
                }
                val onConfirmInput = confirmInputCallback as (Any?) -> Unit
                composer.B()
                InputField(
                    confirmFieldModifier, confirmPassword, "请再次输入密码", false, onConfirmInput, 0L, 0L, 0L, null, false,
                    null, 0, 0, 0.0f, null, 0, 0.0f, 0L, null, false, composer, 384, 0, 1048552
                )
                FocusDivider(g_2.h(modifier, spacing, 0.0f, 2), 0.0f, 0L, 0L, confirmPwdVisible.value, false, composer, 6)
                // Closes the inner column opened before the hint. The submit button that follows
                // belongs to the outer column.
                composer.H()

                val submitModifier = i.g(i.e(g_2.g(modifier, spacing, spacing), 1.0f), ButtonHeight)
                // The hint alone cannot gate submit, because empty fields skip every check. With
                // all three fields blank the hint is "", yet submit stays disabled.
                val canSubmit = modifyPwdVm.oldPassword().isNotEmpty() && modifyPwdVm.newPassword().isNotEmpty() &&
                        modifyPwdVm.confirmPassword().isNotEmpty() && hintContent.isEmpty()
                composer.J(1278326775)
                // The submit handler captures focusManager, the view model and navController, so a
                // change to any of them rebuilds it.
                val submitChanged = composer.l(focusManager) or composer.I(modifyPwdVm) or composer.l(navController)
                var submitCallback = composer.g()
                if (submitChanged || submitCallback == empty) {
                    submitCallback = SubmitClickHandler(focusManager, modifyPwdVm, navController, 1)
                    composer.C(submitCallback)
                }
                val onSubmit = submitCallback as () -> Unit
                composer.B()
                SubmitButton(submitModifier, "提交", 0L, null, null, onSubmit, canSubmit, 0L, null, null, composer, 54, 924)
                composer.B()
            }
            // The footer sits after the step branch, so it shows on both steps.
            HelpFooter(navController, null, "如需帮助，请", null, null, 0L, false, null, composer, 384, 250)
            // Closes the outer column opened at the top.
            composer.H()
        }
    }
}
