package app.ui.items

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object EmptyLabelComposables {
    /**
     * Icon-only content with an empty content description.
     */
    val emptyTextLambda: @Composable () -> Unit = {
        Icon(imageVector = m0.b_2.a(), contentDescription = "", modifier = Modifier, tint = m1.h0_2.d)
    }
}
