/*
 * Renders one entry per image in config.images, showing either a full-width image (when its text
 * is empty) or that text. Below each entry, the GameFirstInfo at the same index, if there is one,
 * is shown as a pill-shaped button. The button shows the info's statusText and is enabled unless
 * status is 3. A click passes code, the current status and the info to gameFirstReceive, so the
 * caller handles the claim. Images and infos are paired only by position: infos beyond the image
 * count are never shown, and images without a matching info get no button.
 */
package app.talrovo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.DimenTokens
import app.compose.ResourceIcon
import app.compose.appClickable
import app.ui.appButtonColors
import app.theme3.ThemeState
import com.dravitro.api.GameFirstInfo
import com.dravitro.api.TaskConfig
import androidx.compose.ui.text.font.FontWeight

@Composable
fun renderGameFirstList(
    navController: NavController,
    config: TaskConfig,
    gameFirstInfos: List<GameFirstInfo>,
    gameFirstReceive: (Int, Int, GameFirstInfo) -> Unit,
    code: Int
) {

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // When images is null nothing is drawn; index links each image to the info at the same
        // position.
        config.images?.forEachIndexed { index, image ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Empty text selects the image branch; otherwise the text replaces the image
                // rather than appearing beside it.
                if (image.text.isEmpty()) {
                    ResourceIcon(
                        modifier = Modifier.fillMaxWidth().appClickable {
                            // Tapping the image pops the back stack instead of starting a claim.
                            navController.popBackStack()
                        },
                        resource = image.url,
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    Text(
                        text = image.text,
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 7.dp, bottom = 10.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 20.sp
                        )
                    )
                }
                // getOrNull stops a shorter info list from throwing; for example, 3 images and 2
                // infos leave the third entry without a button.
                gameFirstInfos.getOrNull(index)?.let { info ->
                    val available by remember(info.status) { derivedStateOf { info.status != 3 } }
                    val buttonText by remember(info.status) { derivedStateOf { info.statusText } }
                    Text(
                        text = buttonText,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .clip(DimenTokens.pillShape)
                            .background(
                                appButtonColors().backgroundColor(available).value,
                                DimenTokens.pillShape
                            )
                            .appClickable(
                                enabled = available,
                                onClick = {
                                    gameFirstReceive(code, info.status, info)
                                }
                            )
                            .padding(horizontal = 22.dp, vertical = 6.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
        }
    }
}
