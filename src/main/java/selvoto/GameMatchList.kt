/*
 * Renders a vertical list of match cards, each showing team one's name, the match info, the two
 * team logos with captions around a central "VS", and a bet entry at the bottom. GameMatchItemCard
 * builds the card and places MatchTeamsRow in the middle. The two list composables differ only in
 * how the bet entry is supplied. GameMatchList uses GameMatchItemWithBet, which passes a custom
 * slot and routes taps to the view model with the given guessType. GameMatchListWithBets keeps the
 * card's default button and forwards taps to a caller-supplied callback.
 */
package selvoto

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dravitro.business.activity.selvoto.GameMatchItem

/**
 * The bottom area shows the slot when one is given, and otherwise a default button wired to
 * onClick. This works because slot?.invoke() yields Unit for a non-null slot, so the elvis branch
 * runs only when slot is null. When a slot is passed, onClick is never used.
 */
@Composable
internal fun GameMatchItemCard(
    item: GameMatchItem,
    slot: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    // The order of modifiers matters here. The first padding sits before clip and background, so
    // the 15/5 dp margin stays outside the rounded surface. The last 7 dp vertical padding comes
    // after them, so it lies inside the surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp,vertical = 5.dp)
            .clip(CardShape)
            .background(ThemeState.colorScheme.surface)
            .padding(vertical = 7.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = item.teamOne.orEmpty(),
            fontSize = 14.sp,
            color = ThemeState.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = item.matchInfo.orEmpty(),
            fontSize = 10.sp,
            color = ThemeState.colorScheme.onSurfaceVariant,
        )

        MatchTeamsRow(item)

        // Without a custom slot, a default "enter bet" button is shown
        slot?.invoke() ?: Box(
            modifier = Modifier
                .width(88.dp)
                .height(28.dp)
                .clip(CardShape)
                .background(ThemeState.colorScheme.primary)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "进入投注",
                fontSize = 12.sp,
                color = ThemeState.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Always passes a slot, so the card's default button never appears and its onClick stays the empty
 * default. A tap anywhere on the full-width row calls onBetPlace with gameItem. A null onBetPlace
 * makes the tap do nothing.
 */
@Composable
fun GameMatchItemWithBet(
    gameItem: GameMatchItem,
    onBetPlace: ((GameMatchItem) -> Unit)?
) {
    GameMatchItemCard(
        item = gameItem,
        slot = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onBetPlace?.invoke(gameItem) },
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(text = "进入投注", fontSize = 12.sp)
            }
        },
    )
}


/**
 * The "VS" text takes the space left between the two logo columns through weight(1f). Each logo
 * column is inset 40 dp from its outer edge, so the two teams mirror each other.
 */
@Composable
private fun MatchTeamsRow(item: GameMatchItem) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .padding(start = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Coil loads the logo asynchronously from teamOneLogo. It is clipped to a circle over
            // a 44 dp square.
            Image(
                painter = rememberAsyncImagePainter(item.teamOneLogo),
                contentDescription = "",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(44.dp),
            )
            // The caption is limited to between 44 and 80 dp wide and one ellipsized line, so a
            // long name cannot push the "VS" text out of place.
            Text(
                text = item.teamOneInfo.orEmpty(),
                modifier = Modifier.widthIn(min = 44.dp, max = 80.dp),
                color = ThemeState.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Text(
            text = "VS",
            modifier = Modifier.weight(1f),
            color = ThemeState.colorScheme.onSurfaceVariant,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Column(
            modifier = Modifier
                .padding(end = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = rememberAsyncImagePainter(item.teamTwoLogo),
                contentDescription = "",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(44.dp),
            )
            Text(
                text = item.teamTwoInfo.orEmpty(),
                modifier = Modifier.widthIn(min = 44.dp, max = 80.dp),
                color = ThemeState.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Each item gets its own closure that captures the item and calls onGuessClick(guessType, item).
 * When viewModel is null, taps are ignored.
 */
@Composable
fun GameMatchList(gameMatches: List<GameMatchItem>, viewModel: SelvoToViewModel?,guessType: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        gameMatches.forEach { item ->
            GameMatchItemWithBet(
                gameItem = item,
                onBetPlace = { viewModel?.onGuessClick(guessType, item) }
            )
        }
    }
}

/**
 * Passes no slot, so each card shows the default button, whose onClick hands that card's item to
 * onBetPlace.
 */
@Composable
fun GameMatchListWithBets(onBetPlace: (GameMatchItem) -> Unit,
    gameMatches: List<GameMatchItem>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {

        gameMatches.forEach { item ->
            GameMatchItemCard(
                item = item,
                onClick = { onBetPlace(item) })
        }
    }
}
