package app.callbacks

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.city.CityViewModel

/**
 * The bank's address: the province, city and district wheels of [ConfirmDialog]; the choice goes
 * to [onSelect] as their names joined by spaces.
 */
@Composable
fun AddressPickerSheet(onSelect: (String) -> Unit, onDismissRequest: () -> Unit, flags: Int = 0, cityViewModel: CityViewModel? = null) {
    val cityVm = cityViewModel ?: viewModel()
    ConfirmDialog(
        onConfirm = { indices ->
            val names = listOf(cityVm.provinces.value, cityVm.cities.value, cityVm.districts.value)
                .zip(indices) { list, index -> list.getOrNull(index)?.name ?: "" }
                .filter { it.isNotEmpty() }
            if (names.isNotEmpty()) onSelect(names.joinToString(" "))
        },
        onDismissRequest = onDismissRequest,
        cityVm = cityVm,
    )
}
