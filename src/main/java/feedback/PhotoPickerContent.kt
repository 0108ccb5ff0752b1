/*
 * Shows a two-option menu dialog, take photo or album. Selection goes to NavHostContent, built
 * from the camera and album callbacks, and dismissal runs SwitchedStateAction with the view model
 * and 0. Both are remembered per their inputs.
 */
package feedback

import app.ui.showMenuDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import feedback2.FeedbackViewModel

    class PhotoPickerContent(
        private val viewModel: FeedbackViewModel,
    ) {
        @Composable
        operator fun invoke(openCamera: () -> Unit, choosePicture: () -> Unit) {
            showMenuDialog(
                items = arrayListOf("拍照", "相册"),
                onSelected = remember(openCamera, choosePicture) { NavHostContent(openCamera, choosePicture) },
                onDismiss = remember(viewModel) { SwitchedStateAction(viewModel, 0) },
            )
        }
    }
