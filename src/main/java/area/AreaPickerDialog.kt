/*
 * Shows FindPwdVm's country and area list in a dialog while vm.areaPickerVisible is true. The rows
 * come from vm.countryAreaState. Tapping a row stores that area in vm.countryArea and hides the
 * dialog. Dismissing the dialog any other way only hides it and leaves the area unchanged. The
 * dialog keeps no state of its own; the view model holds both flags.
 */
package area

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.compose.dialogShape
import app.findpwd.FindPwdVm
import app.theme3.ThemeState
import app.util2.PagingResult
import com.dravitro.bean.CountryArea

/** The country / area code list of the phone form; a tap picks the area and closes it. */
@Composable
fun AreaPickerDialog(vm: FindPwdVm) {
    // Returning early removes the Dialog from composition, which is how it closes.
    if (!vm.areaPickerVisible.value) return
    // Until countryAreaState holds a Success, the dialog opens with no rows.
    val areas = (vm.countryAreaState.value as? PagingResult.Success<List<CountryArea>>)?.data ?: emptyList()
    Dialog(onDismissRequest = { vm.areaPickerVisible.value = false }) {
        // The height is capped at 420dp and the column scrolls, so a long list stays inside the
        // dialog.
        Column(
            Modifier.width(280.dp).heightIn(max = 420.dp).background(ThemeState.colorScheme.surface, dialogShape)
                .verticalScroll(rememberScrollState())
        ) {
            areas.forEach { area ->
                Text(
                    "${area.areaName}  ${area.areaCode}",
                    Modifier.fillMaxWidth().clickable {
                        // The picked area is written before the dialog is hidden, so the form
                        // already has the new area when it next draws.
                        vm.countryArea.value = area
                        vm.areaPickerVisible.value = false
                    }.padding(14.dp),
                    color = ThemeState.colorScheme.textSecondary,
                    fontSize = 15.sp
                )
            }
        }
    }
}
