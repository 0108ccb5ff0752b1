/*
 * Calls the composable stored in ContentHolder.contentLambda each time it composes.
 */
package app.theme3

import androidx.compose.runtime.Composable
import app.content.ContentHolder

class PreviewContentLambda {
    @Composable
    operator fun invoke() {
        ContentHolder.contentLambda()
    }
}
