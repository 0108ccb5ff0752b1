/*
 * Draws one 180x242dp team honor card in a lazy list. A full-size background sits behind a
 * centered column with the cup image, cup name and win count. An overlay covers cards away from
 * the current page. The entry comes from honorList by index. pageState is read during composition,
 * so changing its value recomposes the card.
 */
package app.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
 * itemIndex must be valid for honorList. intros supplies only its size, which is used to detect
 * the last page.
 */
internal class TeamHonorItem(
    private val honorList: List<TeamHonorUiState>,
    private val intros: List<*>,
    private val pageState: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        val item = honorList[itemIndex]
        val modifier = Modifier
            .width(180.dp)
            .height(242.dp)
        // This inner modifier shadows the outer one. Its fillMaxSize makes the background, column
        // and overlay each fill the 180x242dp box.
        Box(modifier = modifier, content = {
            val modifier = Modifier.fillMaxSize()
            Image(
                painter = painterResource(R.mipmap.bg_team_honor),
                contentDescription = null,
                modifier = modifier,
            )
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // The cup is scaled to 94dp wide, and its height follows the image's aspect ratio.
                Image(
                    painter = painterResource(item.cupImg),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 24.dp).width(94.dp).wrapContentHeight(),
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(Modifier.height(29.dp))
                Text(
                    text = item.cupName,
                    style = TextStyle(color = appColors().textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center),
                )
                Spacer(Modifier.height(4.dp))
                // The count uses the accent color at 16sp, 2sp larger than the name above it, so
                // it stands out.
                Text(
                    text = item.count,
                    style = TextStyle(color = appColors().accentColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center),
                )
            }
            // Overlay shown on cards that are neither the current page nor the last one
            if (pageState.value != itemIndex && pageState.value != intros.size - 1) {
                // The rule matches the player card. With 3 intros on page 0, cards 1 and 2 are
                // covered. On page 2, the last page, no card is covered.
                Image(
                    painter = painterResource(R.mipmap.bg_team_honor_slide),
                    contentDescription = null,
                    modifier = modifier,
                )
            }
        })
    }
}
