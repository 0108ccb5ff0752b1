/*
 * Builds the Alipay form's image-source menu and the dialog content that shows an example payment
 * QR code. Both sources end in onImagePicked with a Uri. The camera path first writes the preview
 * bitmap to a PNG in the app's cache directory, and the album path passes the picked Uri straight
 * through.
 */
package app.callbacks

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alipay.AddAlipayVm
import app.compose.ImagePainter
import app.theme3.ThemeState
import com.mgty.eqzd.R
import java.io.File

/** The camera/album menu of the Alipay form: a photo taken or a picture picked becomes the QR image. */
@Composable
fun AlipayQrContent(viewModel: AddAlipayVm) {
    val context = LocalContext.current
    // TakePicturePreview returns a small bitmap, or null when the capture is cancelled, and then
    // nothing happens.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            // The file name is fixed, so each new shot overwrites the previous one in the cache.
            val file = File(context.cacheDir, "alipay_shot.png")
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            viewModel.onImagePicked(context, android.net.Uri.fromFile(file))
        }
    }
    val album = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.onImagePicked(context, uri)
    }
    // ImagePickerContent returns a function that takes the camera action and the album action, in
    // that order; the camera launches with null because the preview contract takes no input.
    ImagePickerContent(viewModel)({ camera.launch(null) }, { album.launch("image/*") })
}

/** The QR example dialog's content. */
@Composable
fun AccountTipContent() {
    Column(
        Modifier.background(ThemeState.colorScheme.surface, RoundedCornerShape(8.dp)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("收款码示例", fontSize = 16.sp, color = ThemeState.colorScheme.textPrimary)
        Image(ImagePainter(R.mipmap.img_example_alipay_qr), contentDescription = null, modifier = Modifier.padding(top = 12.dp).size(200.dp))
    }
}
