/*
 * Draws one 180x334dp player card for a lazy list. Behind everything is a background strip. On top
 * of it sit the avatar, name, English name and intro text, stacked and centered, plus a dimming
 * overlay on cards away from the current page. The card's data is taken from playerIntroList by
 * index. pageState is read during composition, so changing its value recomposes the card and moves
 * the overlay.
 */
package app.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import theme.appColors

/**
 * itemIndex must be a valid index into playerIntroList. intros is read only for its size, which
 * marks the last page, and pageState holds the current page index.
 */
internal class PlayerIntroItem(
    private val playerIntroList: List<PlayerIntroductionUiState>,
    private val intros: List<*>,
    private val pageState: MutableState<Int>,
) {
    /**
     * Children of the Box draw in order, so the overlay added last covers both the background and
     * the text column.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // An itemIndex outside playerIntroList throws IndexOutOfBoundsException here.
        val item = playerIntroList[itemIndex]
        // The card has a fixed size, and the 242dp background image covers only its top, leaving
        // 92dp below it.
        val modifier = Modifier
            .width(180.dp)
            .height(334.dp)
        Box(modifier = modifier, content = {
            Image(
                painter = painterResource(R.mipmap.bg_player_intro),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(242.dp),
            )
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // FillWidth with wrapContentHeight scales the avatar to 94dp wide and lets its
                // height follow the image's aspect ratio.
                Image(
                    painter = painterResource(item.playerAvatar),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 24.dp).width(94.dp).wrapContentHeight(),
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(Modifier.height(29.dp))
                Text(
                    text = item.playerName,
                    style = TextStyle(color = appColors().textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center),
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = item.playerEnName,
                    style = TextStyle(color = appColors().textColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center),
                )
                Spacer(Modifier.height(6.dp))
                // The intro is justified and inset 14dp on each side, so its lines span 152dp of
                // the 180dp card.
                Text(
                    text = item.intro,
                    modifier = Modifier.padding(horizontal = 14.dp),
                    style = TextStyle(color = appColors().textColor, fontSize = 10.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Justify),
                )
            }
            // Overlay shown on cards that are neither the current page nor the last one
            if (pageState.value != itemIndex && pageState.value != intros.size - 1) {
                // Example with 5 intros: on page 2, only card 2 stays uncovered. On page 4, the
                // last page, the condition is false for every card, so none is overlaid.
                Image(
                    painter = painterResource(R.mipmap.bg_player_intro_slide),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        })
    }
}
