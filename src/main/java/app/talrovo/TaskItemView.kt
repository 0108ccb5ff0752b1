/*
 * Draws one claimable task card. A header row holds a tinted gift icon, the status text and a
 * caller slot. Below it comes the first configured image's text or, when there is no text, that
 * image, and then a claim button. The button's label comes from the status bean, and a tap hands
 * that same bean to receive. isInTime feeds both the button's background colour and its click
 * modifier.
 */
package app.talrovo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposeHelpers
import app.compose.DimenTokens
import app.compose.appClickable
import app.theme3.ThemeState
import app.ui.ButtonStyles
import app.compose.NetworkImage
import com.mgty.eqzd.R
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.TaskConfig

@Composable
fun CommonReceiveView(
    config: TaskConfig,
    status: TalroVoTaskApi.StatusBean,
    statusText: String,
    isInTime: Boolean,
    content: @Composable RowScope.() -> Unit,
    receive: (TalroVoTaskApi.StatusBean) -> Unit
) {
    // Alignment End right-aligns children narrower than the column, so the claim button sits at
    // the right edge while the row and description fill the width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeState.colorScheme.background, DimenTokens.spacing0)
            .padding(10.dp),
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = ComposeHelpers.ImagePainter(R.mipmap.ic_new_gift),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 5.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(ThemeState.colorScheme.accent)
            )
            // weight(1f) gives the status text all the width left after the icon and content,
            // which pushes content to the row's end.
            Text(
                text = statusText,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = ThemeState.colorScheme.accent,
                    fontSize = 12.sp
                )
            )
            // Caller items run in RowScope after the weighted text; pass
            // TalroVoTaskComposables.commonReceiveContent when there is nothing to add.
            content()
        }
        // Only the first entry of config.images is used; a null or empty list gives a null
        // description.
        val description = config.images?.firstOrNull()?.text
        // A null or empty description switches to showing the first image's url instead.
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 7.dp, bottom = 10.dp),
                style = TextStyle(
                    color = ThemeState.colorScheme.text,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp
                )
            )
        } else {
            // 没有文字说明时显示配置的图片
            NetworkImage(
                Modifier
                    .padding(top = 7.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                config.images?.firstOrNull()?.url ?: "",
                ContentScale.FillWidth
            )
        }
        val buttonShape = DimenTokens.buttonShape
        // Clip, background and appClickable come before padding, so the coloured shape and the tap
        // area both cover the padded size.
        Text(
            text = status.buttonText.value,
            modifier = Modifier
                .clip(buttonShape)
                .background(
                    ButtonStyles.receiveButtonColors().backgroundColor(isInTime).value,
                    buttonShape
                )
                .appClickable(isInTime) { receive(status) }
                .padding(horizontal = 11.dp, vertical = 4.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.text,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
        )
    }
}
