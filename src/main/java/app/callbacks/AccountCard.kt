/*
 * Draws a fixed-height account card: a cropped background chosen by card kind, a round logo, the
 * alias with an optional phone line, a delete icon, an optional eye toggle and one line of account
 * text. The card keeps no state of its own. What it shows comes from the bean's fields and the
 * canBeDeleted flag. Taps are handed back through onClickEye and onDeleteClicked, so the caller
 * must change the bean, such as flipping isShowFull, and recompose for the view to change. The one
 * exception is that, when canBeDeleted is false, the composable itself sets isShowFull to true on
 * the bean before drawing.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.CardShape
import androidx.compose.foundation.shape.CircleShape
import app.compose.rippleClickable as clickableWithRipple
import app.compose.rememberImagePainter
import app.theme3.ThemeState
import com.mgty.eqzd.R
import com.dravitro.bean.AccountBean

@Composable
fun AccountCard(
    bean: AccountBean,
    canBeDeleted: Boolean,
    imgfix: Any?,
    isBankCard: Boolean,
    onClickEye: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    // This writes to the caller's bean during composition. The flag stays true on that object
    // afterwards, and nothing in this composable sets it back to false.
    if (!canBeDeleted) {
        bean.isShowFull = true
    }
    // Box stacks its children, so the background image fills the clipped 120dp area first and the
    // Column is drawn on top of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(CardShape)
    ) {
        // isBankCard only picks between the two background images; the layout and text are the
        // same for both kinds.
        Image(
            painter = rememberImagePainter(
                if (isBankCard) R.mipmap.img_bankcard_account_bg else R.mipmap.img_virtual_account_bg
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // 15dp padding applies on every side. The two weighted spacers below share the leftover
        // height equally, which centres the number line in the space under the header row.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 36dp white circle with 4dp inner padding leaves 28dp for the logo image.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(androidx.compose.ui.graphics.Color.White, CircleShape)
                        .padding(4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // bean.address is the logo source unless it is empty; then imgfix is passed
                    // through unchanged, whatever its type or null.
                    Image(
                        painter = rememberImagePainter(
                            if (bean.address.isEmpty()) {
                                imgfix
                            } else {
                                bean.address
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                // weight(1f) gives the text column all the width left between the logo and the
                // icon column, which pushes the icons to the right edge.
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                ) {
                    Text(
                        text = bean.alias,
                        style = TextStyle(
                            color = ThemeState.colorScheme.white,
                            fontSize = 14.sp,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                            lineHeight = 20.sp
                        )
                    )
                    // When the phone is empty the line is left out entirely, so the alias sits
                    // alone in the column.
                    if (bean.huiwangPhone.isNotEmpty()) {
                        Text(
                            text = bean.huiwangPhone,
                            style = TextStyle(
                                color = ThemeState.colorScheme.white,
                                fontSize = 10.sp,
                                lineHeight = 16.sp
                            )
                        )
                    }
                }

                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    horizontalAlignment = Alignment.End
                ) {
                    // The delete icon is drawn and clickable whatever canBeDeleted is; only the
                    // eye icon below depends on that flag.
                    Image(
                        painter = rememberImagePainter(R.mipmap.icon_card_del),
                        contentDescription = "删除",
                        modifier = Modifier
                            .size(20.dp)
                            .clickableWithRipple(onClick = { onDeleteClicked() })
                    )
                    // The 37dp gap stays even when the eye icon is absent, so the delete icon
                    // keeps the same position.
                    Spacer(Modifier.height(37.dp))
                    // The off image shows while the full number is visible and the on image while
                    // it is masked. A tap only calls onClickEye; the bean is not changed here.
                    if (canBeDeleted) {
                        Image(
                            painter = rememberImagePainter(
                                if (bean.isShowFull) R.mipmap.icon_card_eye_off else R.mipmap.icon_card_eye_on
                            ),
                            contentDescription = "显示",
                            modifier = Modifier
                                .size(16.dp)
                                .clickable(onClick = { onClickEye() })
                        )
                    }
                }
            }

            // The 46dp start padding on the text below equals the 36dp logo plus the 10dp gap
            // before the alias, so the number lines up under the alias.
            Spacer(Modifier.weight(1f))

            // Full or masked number while the eye toggle is shown, otherwise the account id
            Text(
                text = if (canBeDeleted) {
                    // For example, with canBeDeleted true and isShowFull false, the masked bean.xs
                    // is shown; once the caller sets isShowFull to true, fullCard.value is read
                    // instead.
                    if (bean.isShowFull) {
                        bean.fullCard.value
                    } else {
                        bean.xs
                    }
                } else {
                    // Here isShowFull was forced to true above but is not read; huiwangAccountId
                    // is shown instead.
                    bean.huiwangAccountId
                },
                modifier = Modifier.padding(start = 46.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = ThemeState.colorScheme.white,
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                )
            )

            Spacer(Modifier.weight(1f))
        }
    }
}
