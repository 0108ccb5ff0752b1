/*
 * Draws a stateless 270dp card with a bordered input row, an optional tappable captcha image, a
 * divider, and a footer of two equal text buttons split by a vertical divider. All state comes
 * from the caller: the text, the captcha bitmap and the area list arrive as parameters, and each
 * edit or tap goes back through a lambda. Typed text only shows once the caller feeds the new
 * value back as phone from onPhoneChange.
 */
package app.auth

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.compose.inputField
import app.compose.simpleClick
import app.compose.throttleClick
import app.theme3.ThemeState
import app.ui.LabelFormatter
import app.ui.TextFieldCore
import app.ui.showDivider

@Composable
fun PhoneVerifyScreen(
    phone: String, onPhoneChange: (String) -> Unit,
    captcha: Bitmap?, onCaptchaRefresh: () -> Unit,
    countryAreas: MutableState<ArrayList<LabelFormatter>>,
    onCancel: () -> Unit, onConfirm: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .width(270.dp)
            .background(ThemeState.colorScheme.background, DimenTokens.spacing14)
    ) {
        // The border comes after the padding, so it is drawn inside the 14dp side inset. The fixed
        // 50dp height is what the children's fillMaxHeight fills.
        Row(
            modifier = Modifier
                .padding(start = 14.dp, top = 40.dp, end = 14.dp)
                .border(1.dp, ThemeState.colorScheme.primary, DimenTokens.fieldShape)
                .fillMaxWidth()
                .height(50.dp)
        ) {
            // weight(1f) gives the field whatever width the captcha image leaves. Reading
            // countryAreas.value here makes this composable recompose when the caller replaces the
            // list.
            TextFieldCore(
                Modifier.weight(1f).fillMaxHeight().inputField().padding(horizontal = 10.dp),
                phone,
                "请输入验证码",
                true,
                false,
                false,
                { onPhoneChange(it) },
                trailingIcon = {},
                relatedData = countryAreas.value
            )
            // With no bitmap, no image is laid out and the field takes the whole row.
            if (captcha != null) {
                // A tap only asks the caller to refresh; the new picture arrives as the next
                // captcha argument. FillHeight scales the bitmap to the row height, so its width
                // follows its aspect ratio.
                Image(
                    bitmap = captcha.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxHeight()
                        .throttleClick { onCaptchaRefresh() }
                        .clip(DimenTokens.fieldShape),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        // The 40dp top padding separates the input row from the footer.
        showDivider(
            Modifier.padding(top = 40.dp),
            color = ThemeState.colorScheme.divider
        )
        // IntrinsicSize.Min bounds the row to its children's minimum intrinsic height, so a child
        // that fills height gets the text's height instead of an unbounded one.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click modifier comes before the 11dp padding, so the padded area is also
            // tappable. Equal weights split the row in half.
            Text(
                "取消",
                modifier = Modifier.weight(1f).simpleClick { onCancel() }.padding(vertical = 11.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp, lineHeight = 22.sp)
            )
            // This divider runs vertically between the two buttons.
            showDivider(color = ThemeState.colorScheme.divider, horizontal = false)
            Text(
                "确认",
                modifier = Modifier.weight(1f).simpleClick { onConfirm() }.padding(vertical = 11.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(color = ThemeState.colorScheme.primary, fontSize = 16.sp, lineHeight = 22.sp)
            )
        }
    }
}
