package app.prediction.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Prediction composables.
 */
object PredictionComposables {

    /** Content of the refresh container: score predictions and win/draw/loss probabilities. */
    val predictionContent: @Composable ColumnScope.(ScorePredictionVm) -> Unit = { PredictionContentLambda(it) }

    /** Label of the free prediction text button. */
    val freeButtonContent: @Composable RowScope.() -> Unit = { FreeButtonLambda() }
}
