/*
 * Builds the add-virtual-coin-account form: an error tip, an alias input, card type options,
 * protocol options, an address input and a warning note. Every field reads its shown value from
 * AddVirtualVm's state holders and writes edits or taps straight back to them, so each
 * recomposition reflects the latest choice. Options serves both selectors: it takes display names
 * and a selected index, and it reports the tapped index, which the caller maps back to a vm entry.
 */
package app.callbacks

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.ui.MaxLengthFilter
import app.ui.textStyle
import app.wallet.virtual.AddVirtualVm
import widgets.FormDivider
import widgets.FormErrorText
import widgets.InputField

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddVirtualCard(tip: String, vm: AddVirtualVm) {
    FormErrorText(Modifier.padding(start = 14.dp, bottom = 6.dp), tip)
    // The first label gets top 0 because it sits directly under the tip; the later labels use 14.
    Label("别名", 0)
    InputField(
        modifier = Modifier.height(40.dp).fillMaxWidth().padding(horizontal = 14.dp),
        value = vm.holderName.value,
        placeholder = "别名能便于区分您名下的虚拟币账户",
        onValueChange = { vm.holderName.value = it },
        fontSize = 16.sp,
        filters = listOf(MaxLengthFilter(20)),
    )
    FormDivider(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 4.dp))
    Label("虚拟币种类", 14)
    // indexOfFirst gives -1 when no entry's type matches cardTypeState, so no cell is highlighted.
    // A tap stores the entry's type, not its name.
    Options(vm.cardTypes.map { it.name }, vm.cardTypes.indexOfFirst { it.type == vm.cardTypeState.value }) {
        vm.cardTypeState.value = vm.cardTypes[it].type
    }
    Label("虚拟币协议", 14)
    // Read once, so the tap lambda indexes the same list that was rendered.
    val protocols = vm.protocols.value
    // indexOf relies on equals; -1 (for example, while selectedProtocol holds nothing in the list)
    // highlights no cell.
    Options(protocols.map { it.name }, protocols.indexOf(vm.selectedProtocol.value)) {
        vm.selectedProtocol.value = protocols[it]
    }
    Label("虚拟币地址", 14)
    InputField(
        modifier = Modifier.height(40.dp).fillMaxWidth().padding(horizontal = 14.dp),
        value = vm.cardNumber.value,
        placeholder = "请输入虚拟币地址",
        onValueChange = { vm.cardNumber.value = it.trim() },
        fontSize = 16.sp,
        filters = listOf(MaxLengthFilter(60)),
    )
    FormDivider(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 6.dp))
    Text(
        "请认真校对虚拟币账户地址，账号错误资金将无法到账。基于分布式云加密的虚拟币系统，全面保障您的资金安全。",
        Modifier.padding(horizontal = 14.dp),
        style = TextStyle(color = ThemeState.colorScheme.hint, fontSize = 12.sp),
    )
}

@Composable
private fun Label(text: String, top: Int) =
    Text(text, Modifier.padding(start = 14.dp, top = top.dp, bottom = 12.dp), style = textStyle(16.sp, 22.sp))

/** A row of 108dp option cells; the [selected] one has the primary border. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Options(names: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    // Cells are 108dp wide with 10dp gaps both ways and wrap onto new lines when the row is full.
    FlowRow(
        Modifier.padding(horizontal = 14.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        names.forEachIndexed { i, name ->
            val color = if (i == selected) ThemeState.colorScheme.primary else ThemeState.colorScheme.outline
            // The modifier carries the size, the selection-colored border and the click that
            // reports index i.
            renderOptionItem(
                Modifier.width(108.dp).height(40.dp).border(0.5.dp, color, androidx.compose.foundation.shape.RoundedCornerShape(8.dp)).clickable { onSelect(i) },
                i == selected,
                name,
                TextStyle(color = ThemeState.colorScheme.primary, fontSize = 16.sp),
                TextStyle(color = ThemeState.colorScheme.onSurface, fontSize = 16.sp),
            )
        }
    }
}
