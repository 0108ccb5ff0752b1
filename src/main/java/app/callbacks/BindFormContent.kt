package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.compose.DimenTokens
import app.compose.iconTextButton
import app.mine.ui.PrivacyNotice
import app.text.resolveTextStyle
import app.theme.ThemeProvider
import app.userdata.MemberInfoState
import app.util2.ColorListUtils
import app.util2.GradientShaderBrush
import app.util2.ValidationPatterns
import app.wallet.virtual.AddVirtualVm
import com.dravitro.bean.VirtualProtocol

/**
 * Scaffold content: an outer scrollable column holding the form column, the help notice and a
 * keyboard-height spacer.
 */
class BindFormContent(
    @JvmField val state: t.w1_2,
    @JvmField val repository: androidx.navigation.NavHostController,
    @JvmField val viewModel: AddVirtualVm,
    @JvmField val visibleState: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        // If the caller left the padding's state bits at zero, they are computed here: 4 means
        // changed, 2 means unchanged.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed
        // Skips only when the padding is reported unchanged and the composer allows skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer scrollable column
            val scrollModifier = ah.b_2.h(
                Modifier.padding(contentPadding).then(androidx.compose.foundation.layout.i.c),
                state
            )
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(scrollModifier)
            val factory = ComposeUiNode.Constructor
            // Creating a layout node requires a UI applier, so any other applier fails here.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new node is created while inserting; otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is written only for a new node or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // Inner column holding the form fields and the confirm button
            val formModifier = androidx.compose.foundation.layout.g_2.h(
                androidx.compose.foundation.layout.i.e(Modifier, 1.0f),
                0.0f,
                14f,
                1
            )
            val formMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val formKeyHash = composer.compoundKeyHash
            val formLocalMap = composer.currentCompositionLocalMap
            val formMaterialized = composer.materializeModifier(formModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(formMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(formLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != formKeyHash) {
                composer.updateRememberedValue(formKeyHash)
                composer.apply(formKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            // Everything from here up to the first endNode belongs to the inner form column.
            Updater<ComposeUiNode>(composer).set(formMaterialized, ComposeUiNode.SetModifier)

            // Address must match the selected protocol; otherwise the phone number is checked
            // when the member has no bound number yet.
            val errorText = when {
                viewModel.address.value.isNotEmpty() && !(
                    if (viewModel.selectedProtocol.value.protocol == VirtualProtocol.TRC20) {
                        ValidationPatterns.trc20Address
                    } else {
                        ValidationPatterns.otherAddress
                    }
                ).matches(viewModel.address.value) ->
                    "您的虚拟币地址与协议不对应，请再次检查"
                // The phone check applies only while the member has no bound mobile and something
                // has been typed, so an empty field shows no error.
                MemberInfoState.current().mobile.isEmpty() && viewModel.getPhone().isNotEmpty() && !viewModel.isPhoneValid() ->
                    "请输入正确的手机号码"
                else -> ""
            }
            // An empty string means no error is shown.
            AddVirtualCard(errorText, viewModel, visibleState, composer, 384)

            // The button depends only on a valid phone and a non-empty code. An address that fails
            // the protocol check does not disable it.
            val enabled = viewModel.isPhoneValid() && viewModel.getCode().isNotEmpty()
            val buttonModifier = c2.l0_2.d(
                androidx.compose.foundation.layout.i.g(
                    androidx.compose.foundation.layout.i.e(
                        androidx.compose.foundation.layout.g_2.j(Modifier, 14f, 14f, 14f, 0.0f, 8),
                        1.0f
                    ),
                    DimenTokens.ButtonHeight
                ),
                f6.g1_2.c
            )
            // A disabled button keeps the theme gradient at 40% alpha instead of switching
            // colours.
            val colors = ColorListUtils.withAlpha(
                ColorListUtils.toColors(ThemeProvider.appTheme.buttonColors),
                if (!enabled) 0.4f else 1.0f
            )
            val background = buttonModifier.background(GradientShaderBrush(0, colors))
            val textStyle = resolveTextStyle(ThemeProvider.appTheme.typography.button, composer)
            composer.startReplaceableGroup(1587857591)
            val navigation = repository
            // The click action is rebuilt only when the view model or repository instance changes,
            // so recompositions reuse the same callback.
            val invalid = composer.changedInstance(viewModel) or composer.changedInstance(navigation)
            var onConfirm = composer.rememberedValue()
            if (invalid || onConfirm === Composer.Empty) {
                onConfirm = ConfirmAddAction(viewModel, 0, navigation)
                composer.updateRememberedValue(onConfirm)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = onConfirm as () -> Unit
            composer.endReplaceableGroup()
            iconTextButton(background, "确认添加", 0L, null, null, onClick, enabled, 0L, null, textStyle, composer, 48, 412)
            // This closes the form column. The help notice and spacer below go into the outer
            // column.
            composer.endNode()

            PrivacyNotice(
                navigation,
                null,
                "如需帮助，请",
                null,
                null,
                m1.h0_2.i,
                false,
                androidx.compose.foundation.layout.g_2.b(24f, 0.0f, 14f, 5),
                composer,
                12779904,
                90
            )
            // Keeps the content above the soft keyboard
            b3.j_2.b(androidx.appcompat.widget.n_2.B(WindowInsetsHolder.current(composer).ime), composer)
            // This closes the outer scrollable column.
            composer.endNode()
        }
    }
}
