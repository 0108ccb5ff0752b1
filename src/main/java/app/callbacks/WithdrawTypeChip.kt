package app.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** A withdrawal kind's chip: its [text], in the brand colour while [selected]; the caller gives border and click. */
@Composable
fun WithdrawTypeChip(modifier: Modifier, selected: Boolean, enabled: Boolean, text: String) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(
            text,
            fontSize = 14.sp,
            color = when {
                !enabled -> ThemeState.colorScheme.textDisabled
                selected -> ThemeState.colorScheme.primary
                else -> ThemeState.colorScheme.textSecondary
            }
        )
    }
}
