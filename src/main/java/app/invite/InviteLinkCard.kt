/*
 * Shows the invite link card once both the registration URL and the share material have loaded.
 * The URL arrives as a parameter, while the share entries are collected here from
 * giftDialogState.inviteShareState. The copy icon puts the URL on the clipboard. The invite button
 * combines the first share entry with the URL into a ShareBean and passes it to
 * shareViewModel.setShareBean.
 */
package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravitro.bean.ShareBean
import app.compose.ButtonShape
import app.compose.CardShape
import app.compose.appClickable
import app.compose.imagePainter
import app.util2.ContextUtils
import app.share.ShareViewModel
import app.theme3.ThemeState
import app.util2.PagingResult
import com.mgty.eqzd.R
import com.dravitro.bean.RegisterUrl
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun InviteLinkCard(
    giftDialogState: GiftDialogState,
    shareViewModel: ShareViewModel,
    registerUrlState: PagingResult<RegisterUrl>
) {
    // Collected with the lifecycle, so changes to inviteShareState recompose this card only while
    // its lifecycle owner is at least started.
    val registerUrlState2 = giftDialogState.inviteShareState.asStateFlow().collectAsStateWithLifecycle().value

    // Captured here for the clipboard call inside the copy click handler.
    val context = LocalContext.current
    // Both states must be Success. If either is loading or has failed, the whole card is left out
    // rather than shown partly.
    if (registerUrlState is PagingResult.Success && registerUrlState2 is PagingResult.Success) {
        Column(
            modifier = Modifier
                .padding(start = 15.dp, top = 14.dp, end = 15.dp)
                .fillMaxWidth()
                .background(color = ThemeState.colorScheme.cardBackground, shape = CardShape)
                .padding(start = 15.dp, top = 1.dp, end = 15.dp, bottom = 11.dp),
        ) {
            /***
             * 邀请链接
             */
            Text(
                text = "\u9080\u8bf7\u94fe\u63a5",
                style = TextStyle(
                    color = ThemeState.colorScheme.textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 29.sp
                )
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = imagePainter(R.mipmap.icon_invitation_link),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                // weight(1f) gives the URL only the width left over after the fixed-size icons and
                // the button. A long link is therefore cut to one ellipsized line instead of
                // pushing the copy icon and button out of the row.
                Text(
                    text = registerUrlState.data.url,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = ThemeState.colorScheme.textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // Copies the same URL text that is displayed beside it.
                Image(
                    painter = imagePainter(R.mipmap.icon_invite_copy),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp).appClickable(onClick = { ContextUtils.copyToClipboard(context, registerUrlState.data.url) })
                )
                // The share payload uses only the first share entry. With an empty list, title and
                // imageUrl become empty strings, the URL still comes from registerUrlState, and
                // isShow is set to true. clip comes before background and appClickable so that
                // whatever they draw stays inside ButtonShape. padding comes last, so the padded
                // area is part of the tap target.
                Text(
                    text = "\u7acb\u5373\u9080\u8bf7",
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .clip(ButtonShape)
                        .background(ThemeState.colorScheme.buttonColor, ButtonShape)
                        .appClickable(onClick = { shareViewModel.setShareBean(ShareBean(title = registerUrlState2.data.firstOrNull()?.title ?: "", imageUrl = registerUrlState2.data.firstOrNull()?.sharePic ?: "", url = registerUrlState.data.url, isShow = true)) })
                        .padding(horizontal = 11.dp, vertical = 3.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.buttonTextColor,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
