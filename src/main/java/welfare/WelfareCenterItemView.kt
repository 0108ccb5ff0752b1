/*
 * Draws one welfare center card for a bean. The left column shows the bonus type label, the amount
 * after a currency mark, the description, and the code with a copy icon. A second column is
 * overlaid at the top right, and its content depends on the status value. When the status value is
 * 1, that column shows a live expiry countdown and a receive button that hands the bean to
 * clickReceive. For any other status value, it shows a blank line and the bean's status
 * description.
 */
package welfare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.shadow
import app.compose.AppShapes
import app.compose.CountDown
import app.compose.ImagePainter
import app.compose.clickable
import app.compose.noRippleClickable
import app.font.amountFontFamily
import app.labels.bonusTypeLabel
import app.theme3.ThemeState
import com.mgty.eqzd.R
import com.dravitro.bean.WelfareCenterBean

@Composable
fun WelfareCenterItemView(e: WelfareCenterBean?, clickReceive: (WelfareCenterBean) -> Unit) {
    // Read at the top of the composable; the copy icon's remembered lambda closes over this
    // clipboard manager.
    val localClipboard = LocalClipboardManager.current

    // A null bean, such as a paging placeholder, ends composition here, and no card is drawn.
    e ?: return

    // The outer horizontal padding comes before shadow and background, so it acts as a margin,
    // while the last 10dp padding insets the content inside the card; TopEnd alignment lays the
    // second column over the card's top right corner.
    Box(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .shadow(elevation = 3.dp, shape = AppShapes.card, spotColor = ThemeState.colorScheme.shadowColor)
            .background(ThemeState.colorScheme.cardBackground, AppShapes.card)
            .padding(10.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = bonusTypeLabel(e.bonusType),
                style = TextStyle(color = ThemeState.colorScheme.palette.labelText, fontSize = 12.sp, lineHeight = 16.8.sp)
            )

            Row(modifier = Modifier.padding(top = 10.dp), verticalAlignment = Alignment.Bottom) {

                Text(
                    text = "¥",
                    modifier = Modifier.padding(bottom = 3.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = amountFontFamily(),
                        lineHeight = 18.6.sp
                    )
                )

                Text(
                    text = e.amount,
                    modifier = Modifier.padding(start = 4.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.primary,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = amountFontFamily(),
                        lineHeight = 28.sp
                    )
                )
            }

            Text(
                text = e.description,
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp, lineHeight = 16.8.sp)
            )

            Row(
                modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = e.code,
                    style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp, lineHeight = 16.8.sp)
                )

                // Keyed on the clipboard and the bean, so the click lambda keeps its identity
                // across recompositions and is rebuilt only when either changes; it puts the
                // bean's code on the clipboard.
                val onClick = remember(localClipboard, e) {
                    { localClipboard.setText(AnnotatedString(e.code)) }
                }
                Icon(
                    painter = ImagePainter(R.mipmap.icon_copy),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).clickable(onClick = onClick),
                    tint = ThemeState.colorScheme.palette.iconTint
                )
            }
        }

        Column(horizontalAlignment = Alignment.End) {
            // Holds the countdown text, starting as a single space; it is set back to a space when
            // time runs out or when CountDown invokes its first lambda.
            var countdown by remember { mutableStateOf(" ") }

            if (e.status.value == 1) {
                CountDown({ countdown = " " }) {
                    // Remaining time until expiry, shown as "d天hh:mm:ss后过期"
                    val remaining = (e.expireTime - System.currentTimeMillis()) / 1000
                    // Division truncates toward zero, so less than a second left gives 0. For
                    // example, 90061 seconds left gives day 1, hour 25 mod 24 = 1, minute 1501 mod
                    // 60 = 1 and second 1, which is shown as 1天01:01:01后过期.
                    val second = remaining.mod(60L).toInt()
                    val minute = (remaining / 60).mod(60L).toInt()
                    val hour = (remaining / 60 / 60).mod(24L).toInt()
                    val day = remaining / 60 / 60 / 24

                    // Each time field is padded to two digits; day stays unpadded and has no upper
                    // bound.
                    val ds = if (second < 10) "0$second" else second.toString()
                    val dm = if (minute < 10) "0$minute" else minute.toString()
                    val dh = if (hour < 10) "0$hour" else hour.toString()

                    val result = "${day}天${dh}:${dm}:${ds}后过期"
                    countdown = result

                    // Checked after the text is built, so a deadline that has passed is shown as a
                    // blank; mod keeps the other fields non-negative, but day alone would go
                    // negative.
                    if (remaining <= 0L) {
                        countdown = " "
                    }

                }

                // The status 1 branch and the else branch both draw one text line with the same
                // style, so the right column's top row keeps its place above the button or status
                // text.
                Text(
                    countdown,
                    modifier = Modifier.padding(top = 4.dp),
                    style = TextStyle(color = ThemeState.colorScheme.palette.hintText, fontSize = 12.sp, lineHeight = 16.8.sp)
                )
            } else {
                Text(
                    " ",
                    modifier = Modifier.padding(top = 4.dp),
                    style = TextStyle(color = ThemeState.colorScheme.palette.hintText, fontSize = 12.sp, lineHeight = 16.8.sp)
                )
            }

            if (e.status.value == 1) {
                // Keyed on the bean and the callback, so the receive lambda stays the same
                // instance between recompositions.
                val onReceive = remember(e, clickReceive) {
                    { clickReceive(e) }
                }

                // Background, clip and click are applied before the horizontal padding, so the
                // whole rounded pill, padding included, is the tap target; the click also passes a
                // sound file name to noRippleClickable.
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .height(28.dp)
                        .wrapContentWidth()
                        .background(ThemeState.colorScheme.palette.buttonBrush, AppShapes.button)
                        .clip(AppShapes.button)
                        .clipToBounds()
                        .noRippleClickable(playSound = true, soundName = "receive_gift_bonus.wav", onClick = onReceive)
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "立即领取",
                        style = TextStyle(color = ThemeState.colorScheme.palette.buttonText, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    )

                }

            } else {
                // Any status value other than 1 shows the bean's own status description in place
                // of the receive button.
                Text(
                    e.bonusStatusDes(),
                    style = TextStyle(color = ThemeState.colorScheme.palette.statusText, fontSize = 14.sp, lineHeight = 19.6.sp)
                )
            }
        }


    }


}
