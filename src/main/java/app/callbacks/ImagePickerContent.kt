/*
 * Shows a menu dialog with a camera option and an album option and routes the user's choice to the
 * matching callback. Dismissing the dialog clears uploadImage on the view model.
 */
package app.callbacks

import app.alipay.AddAlipayVm
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.showMenuDialog

class ImagePickerContent(val viewModel: AddAlipayVm) {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        openCamera: () -> Unit,
        choosePicture: () -> Unit
    ) {

        val options = arrayListOf("拍照", "相册")

        // The position in options decides the action: 0 opens the camera and 1 chooses a picture.
        // Any other index falls through the when and does nothing.
        val onSelected: (Int) -> Unit = remember(openCamera, choosePicture) {
            { index: Int ->
                when (index) {
                    0 -> openCamera()
                    1 -> choosePicture()
                }
            }
        }

        // Keyed on the view model only, so the same dismiss lambda survives recompositions while
        // the view model stays the same.
        val onCancel: () -> Unit = remember(viewModel) {
            { viewModel.uploadImage = false }
        }

        showMenuDialog(items = options, onClick = onSelected, onDismissRequest = onCancel)

    }
}
