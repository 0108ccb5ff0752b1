/*
 * Renders one date-preset chip in a flow row, picked by index from the filter's presets,
 * highlighted from the filter's state, and passing the chip back to the filter when tapped.
 */
package app.categorychips

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.gapClickable
import app.labels.label
import app.model.DateRange
import app.theme3.ThemeState
import app.ui.styledText

class CategoryChipItem(private val viewModel: DateFilter) {
    @Composable
    operator fun FlowRowScope.invoke(row: Int, column: Int, index: Int) {
        val chip = viewModel.presets[index]
        // While a custom range is active, only the Customize chip is highlighted, whatever preset
        // is stored; otherwise the chip equal to the selected preset is.
        val isSelected = if (viewModel.isCustomRange) {
            chip == DateRange.Customize
        } else {
            viewModel.selectedPreset == chip
        }


        // Keyed on chip and filter, so the same click lambda is reused across recompositions.
        val onClick = remember(chip, viewModel) {
            {
                viewModel.onPresetSelected(chip)
            }
        }

        styledText(
            modifier = Modifier.weight(1f).gapClickable(
                onClick = onClick,
            ),
            text = chip.label,
            selected = isSelected,

            selectedColor = ThemeState.colorScheme.chipColors().selected,
            unselectedColor = ThemeState.colorScheme.chipColors().unselected

        )


    }
}
