/*
 * Renders the home screen's game-venue section in Compose: a category tab strip, a per-category
 * header with an expand toggle, and each category's games drawn as cards of three sizes.
 * VenueTypeTopView marks the tab whose index equals viewModel.selectedIndex, and a tap on another
 * tab scrolls the parent LazyListState to that index before reporting it through itemClick.
 * VenueItem and VenueGameList share the category's isExpand state: the header flips it, and the
 * list crossfades between a stacked grid and a horizontal strip. Every card opens its game through
 * launchVm.launch only when the game's status is non-zero, and every card composes
 * VenueMaintenanceOverlay as its last, topmost layer.
 */
package app.home

import app.compose.AppShapes.pillShape as TabShape
import app.home3.VenueGameCard as VenueMaintenanceOverlay
import app.font.numberFontFamily as NumberFontFamily
import app.ui.LazyImageItem as NetImage
import app.compose.clickableItem as clickableCard
import app.compose.AppShapes.card as CardShape
import lannefen.LanneFenVm
import app.compose.clickableItem
import app.compose.ImagePainter as getPainterRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.mgty.eqzd.R
import com.dravitro.bean.HomeVenueStruct
import com.dravitro.bean.VenueGameBean
import com.dravitro.bean.VenueSType
import kotlinx.coroutines.launch

/**
 * Shows the company logo at full width. Its height comes from the 1.108 aspect ratio, so a 332dp
 * width gives a height of about 300dp.
 */
@Composable
fun CompanyLogo(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        Image(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth().aspectRatio(1.108f),
            painter = getPainterRes(R.mipmap.ic_cocompany),
            contentDescription = ""
        )
    }
}


@Composable
fun VenueItem(
    item: HomeVenueStruct,
    parentListState: LazyListState,
    index: Int
) {
    // The category's isExpand is a mutable state object, not a plain Boolean, so writing its value
    // here also recomposes VenueGameList, which reads the same object.
    val isExpand = item.isExpand
    Row(
        modifier = Modifier.fillMaxWidth().height(36.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passes false to venueTypeIcon, so the header uses the unselected icon set rather than
        // the tab's selected icon.
        Image(
            modifier = Modifier.padding(end = 3.dp).size(20.dp),
            painter = getPainterRes(item.category.venueTypeIcon(false)),
            contentDescription = ""
        )
        Text(
            text = "${item.categoryName}游戏",
            style = TextStyle(
                color = ColorTokens.primary,
                fontSize = 15.7.sp,
                fontWeight = FontWeight.Normal
            )
        )
        // The weighted spacer takes all remaining width and pushes the expand toggle to the right
        // edge of the 36dp header.
        Spacer(modifier = Modifier.weight(1f))
        // The whole label-plus-arrow row is the tap target. Each tap inverts the shared state, and
        // the label and arrow angle are both read from it on recomposition.
        Row(
            modifier = Modifier.clickableItem(onClick = {
                isExpand.value = !isExpand.value
            }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (isExpand.value) "收起" else "固定展开",
                style = TextStyle(
                    color = ColorTokens.secondary,
                    fontSize = 10.sp
                )
            )
            // The arrow is drawn unrotated when collapsed and turned 90 degrees when expanded, so
            // its direction follows the same state as the label.
            Image(
                modifier = Modifier.size(10.dp).rotate(if (isExpand.value) 90f else 0f),
                painter = getPainterRes(R.mipmap.icon_return_left_10),
                contentDescription = "",
                colorFilter = ColorFilter.tint(ColorTokens.secondary)
            )
        }
    }
}


@Composable
fun VenueGameList(
    venue: HomeVenueStruct,
    viewModel: HomeViewVm,
    nav: NavController,
    isExpand: Boolean,
    launchVm: LanneFenVm
) {
    // Crossfade is keyed on the venue's own isExpand state, so a header tap animates between the
    // grid (expanded) and the horizontal strip (collapsed).
    Crossfade(targetState = venue.isExpand.value, label = "") { expanded ->
        if (expanded) {
            Column(
                modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth().padding(bottom = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                val list = venue.list
                // An empty venue list draws nothing in expanded mode, so list.first() is never
                // reached on an empty list.
                if (list.isNotEmpty()) {
                    val first = list.first()
                    // The first game always gets the full-width banner card. The grid rows below
                    // start indexing at 1 so that game is not repeated.
                    VenueGameCard(viewModel = viewModel, nav = nav, venueGameBean = first, launchVm = launchVm)
                    // The games after the first one are laid out two per row
                    for (i in 0 until list.size/2) {
                        // Row i takes items 2i+1 and 2i+2. With 4 games the rows are [1,2] and [3,
                        // spacer]. With 5 games they are [1,2] and [3,4], so every game after the
                        // first appears exactly once.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(11.dp)
                        ) {
                            val last = (list.size/2-1==i && list.size> (i shl 1) +3)
                            val itemRatio = if (last) 0.935f else 1.43f
                            VenueGameCompact(modifier=Modifier.weight(1f).aspectRatio(itemRatio), viewModel, nav, list[(i shl 1) +1], last, launchVm)
                            // When the second slot's index runs past the list, a weighted spacer
                            // with the same aspect ratio keeps the lone card at half width and the
                            // row at the same height as the others.
                            if (list.size> (i shl 1) +2) {
                                VenueGameCompact(modifier=Modifier.weight(1f).aspectRatio(itemRatio), viewModel, nav, list[(i shl 1) +2], last, launchVm)
                            } else {
                                Spacer(modifier = Modifier.weight(1f).aspectRatio(itemRatio))
                            }
                            if (last) {
                                VenueGameCompact(modifier=Modifier.weight(1f).aspectRatio(itemRatio), viewModel, nav, list.last(), last, launchVm)
                            }
                        }
                    }
                }
            }
        } else {
            // In collapsed mode, the whole venue list, first game included, scrolls sideways as
            // fixed-size small cards with 6dp gaps and no end padding.
            LazyRow(
                modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                items(venue.list) { venueGameBean ->
                    VenueGameSmallCard(viewModel, nav, venueGameBean, launchVm)
                }
            }
        }
    }
}



/**
 * Full-width banner card for a single game, with an aspect ratio of 2.94 (a 340dp width gives
 * about 116dp of height). It stacks a background image, then the logo, headline and intro text,
 * then an optional official badge, then the overlay. A tap starts the game through launchVm only
 * when status is non-zero. With status 0 the click modifier is disabled and the card just
 * displays.
 */
@Composable
fun VenueGameCard(
    modifier: Modifier = Modifier.fillMaxWidth(),
    viewModel: HomeViewVm,
    nav: NavController,
    venueGameBean: VenueGameBean,
    launchVm: LanneFenVm
) {
    val ctx = LocalContext.current
    // Clipping to CardShape before drawing the background makes the full-bleed background image
    // follow the card's rounded corners.
    Box(
        modifier = modifier.aspectRatio(2.94f)
            .clip(CardShape).clipToBounds()
            .background(ColorTokens.cardBackground, CardShape)
            .clickableCard(
                enabled = venueGameBean.status != 0,
                onClick = {
                    launchVm.launch(ctx, nav, venueGameBean)
                }
            )
    ) {
        NetImage(
            modifier = Modifier.fillMaxSize(),
            model = ImageRequest.Builder(ctx).data(venueGameBean.cardImage).crossfade(true).build(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier.padding(start = 17.4.dp, top = 11.dp)
        ) {
            Row {
                NetImage(
                    modifier = Modifier.width(116.dp).aspectRatio(4.1875f),
                    model = ImageRequest.Builder(ctx).data(venueGameBean.logoImage).crossfade(true).build(),
                    contentScale = ContentScale.FillBounds
                )
            }
            // Bottom alignment lines up the large 24sp headline and the smaller sub-headline along
            // their lower edges. The extra 4dp bottom padding on the sub-headline lifts it
            // slightly from that edge.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = venueGameBean.headline.toString(),
                    style = TextStyle(
                        color = ColorTokens.accent,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = NumberFontFamily
                    )
                )
                Text(
                    text = venueGameBean.subHeadline,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = TextStyle(
                        color = ColorTokens.subText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            // The intro block, with its accent bar, is left out entirely when the intro text is
            // empty.
            if (venueGameBean.intro.isNotEmpty()) {
                // IntrinsicSize.Min height makes the row as tall as its text, so the bar's
                // fillMaxHeight stretches to match however many lines, up to three, the intro
                // takes.
                Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                    Spacer(
                        modifier = Modifier.padding(end = 3.dp).width(2.dp).fillMaxHeight()
                            .background(ColorTokens.accent, RoundedCornerShape(topEnd = 2.dp, bottomEnd = 2.dp))
                    )
                    Text(
                        text = venueGameBean.intro,
                        modifier = Modifier.width(181.dp).padding(bottom = 3.dp),
                        maxLines = 3,
                        style = TextStyle(
                            color = ColorTokens.subText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 14.8.sp
                        )
                    )
                }
            }
        }
        // The badge is shown only when the flag is exactly the string "1". Any other value,
        // including "true", hides it.
        if (venueGameBean.officialFlag == "1") {
            Image(
                painter = getPainterRes(R.mipmap.ic_official),
                contentDescription = "",
                modifier = Modifier.align(Alignment.TopStart).size(35.dp)
            )
        }
        // Composed last inside the Box, so it is drawn over every other layer of the card.
        VenueMaintenanceOverlay(venueGameBean)
    }
}


/**
 * Grid card used in the expanded layout. Its size comes entirely from the caller's modifier, which
 * carries the weight and aspect ratio. The isExpand flag chooses between the game's tallImage
 * (true) and wideImage (false). Like the other cards, it launches the game on tap only when status
 * is non-zero.
 */
@Composable
fun VenueGameCompact(
    modifier: Modifier,
    viewModel: HomeViewVm,
    nav: NavController,
    venueGameBean: VenueGameBean,
    isExpand: Boolean,
    launchVm: LanneFenVm
) {
    val ctx = LocalContext.current
    Box(
        modifier = modifier
            .clip(CardShape).clipToBounds()
            .background(ColorTokens.cardBackground, CardShape)
            .clickableCard(
                enabled = venueGameBean.status != 0,
                onClick = {
                    launchVm.launch(ctx, nav, venueGameBean)
                }
            )
    ) {
        NetImage(
            modifier = Modifier.fillMaxSize(),
            model = ImageRequest.Builder(ctx)
                .data(if (isExpand) venueGameBean.tallImage else venueGameBean.wideImage)
                .crossfade(true).build(),
            contentScale = ContentScale.FillBounds
        )
        if (venueGameBean.officialFlag == "1") {
            Image(
                painter = getPainterRes(R.mipmap.ic_official),
                contentDescription = "",
                modifier = Modifier.align(Alignment.TopStart).size(35.dp)
            )
        }
        // The icon and headline share one centered Box, so the headline text is drawn over the
        // middle of the 45dp icon, anchored 14dp above the bottom-right corner.
        Box(
            modifier = Modifier.align(Alignment.BottomEnd).padding(bottom = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            NetImage(
                modifier = Modifier.size(45.dp),
                model = ImageRequest.Builder(ctx).data(venueGameBean.iconImage).crossfade(true).build(),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = venueGameBean.headline.toString(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = NumberFontFamily
                )
            )
        }
        // Passing true as the second argument distinguishes the compact cards' overlay call from
        // the banner card's single-argument call.
        VenueMaintenanceOverlay(venueGameBean, true)
    }
}


/**
 * Fixed 97.44 by 120dp card used only by the collapsed horizontal strip. It shows the game's
 * smallImage, an optional official badge, and the icon with the headline at a smaller size than
 * the compact card.
 */
@Composable
fun VenueGameSmallCard(
    viewModel: HomeViewVm,
    nav: NavController,
    venueGameBean: VenueGameBean,
    launchVm: LanneFenVm
) {
    val ctx = LocalContext.current
    Box(
        modifier = Modifier.size(97.44.dp, 120.dp)
            .clip(CardShape).clipToBounds()
            .background(ColorTokens.cardBackground, CardShape)
            .clickableCard(
                enabled = venueGameBean.status != 0,
                onClick = {
                    launchVm.launch(ctx, nav, venueGameBean)
                }
            )
    ) {
        NetImage(
            modifier = Modifier.fillMaxSize(),
            model = ImageRequest.Builder(ctx).data(venueGameBean.smallImage).crossfade(true).build(),
            contentScale = ContentScale.FillBounds
        )
        if (venueGameBean.officialFlag == "1") {
            Image(
                painter = getPainterRes(R.mipmap.ic_official),
                contentDescription = "",
                modifier = Modifier.align(Alignment.TopStart).size(35.dp)
            )
        }
        // Same icon-plus-headline stack as the compact card, but with a 38dp icon, 11sp text and a
        // 16dp bottom offset to fit the smaller card.
        Box(
            modifier = Modifier.align(Alignment.BottomEnd).padding(bottom = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            NetImage(
                modifier = Modifier.size(38.dp),
                model = ImageRequest.Builder(ctx).data(venueGameBean.iconImage).crossfade(true).build(),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = venueGameBean.headline.toString(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = NumberFontFamily
                )
            )
        }
        VenueMaintenanceOverlay(venueGameBean, true)
    }
}


/**
 * Category tab strip. A tab counts as selected when its position in venueList equals
 * viewModel.selectedIndex. The selected tab is drawn as a bordered pill with its icon and has no
 * click handler. The other tabs are plain text and clickable.
 */
@Composable
fun VenueTypeTopView(
    viewModel: HomeViewVm,
    venueList: List<HomeVenueStruct>,
    parentListState: LazyListState,
    modifier: Modifier,
    itemClick :(Int)->Unit,
) {
    // The scope is tied to this composable, so a scroll started from a tap is cancelled if the tab
    // strip leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tab's index is used directly as an item index in the parent list, which assumes the
        // parent list's items are in the same order as venueList.
        venueList.forEachIndexed { index, venue ->
            val isSelected = viewModel.selectedIndex.value == index
            if (isSelected) {
                Row(
                    modifier = Modifier.height(ColorTokens.sizes.tabHeight)
                        .clip(TabShape)
                        .border(0.5.dp, ColorTokens.selected, TabShape)
                        .padding(start = 7.dp, end = 9.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Passes true to venueTypeIcon to get the selected icon variant, the opposite
                    // set from the one VenueItem's header uses.
                    Image(
                        modifier = Modifier.padding(end = 4.dp).size(ColorTokens.sizes.tabIconSize),
                        painter = getPainterRes(venue.category.venueTypeIcon(true)),
                        contentDescription = ""
                    )
                    Text(
                        text = venue.categoryName,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = ColorTokens.selected,
                            fontSize = ColorTokens.sizes.tabTextSize,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            } else {
                // Unselected tabs get wrapContentSize, so each is only as wide as its label and
                // SpaceBetween spreads the extra width between the tabs.
                Text(
                    text = venue.categoryName,
                    modifier = Modifier.wrapContentSize()
                        .clickableItem (
                            onClick=
                            {
                                coroutineScope.launch {
                                    // scrollToItem is a suspend function, so it runs in the
                                    // launched coroutine, and itemClick(index) is called at once
                                    // without waiting for the scroll to finish.
                                    parentListState.scrollToItem(index)
                                }
                                itemClick(index)
                            }
                        ),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = ColorTokens.primary,
                        fontSize = ColorTokens.sizes.tabTextSize,
                        fontWeight = FontWeight.Light
                    )
                )
            }
        }
    }
}


/**
 * Maps a venue category to a drawable resource: checked=true returns the selected-tab icon and
 * false returns the header icon. The when has no else branch, so each VenueSType value must have
 * its own branch, and a new value stops this compiling until a branch is added.
 */
fun VenueSType.venueTypeIcon(
    checked: Boolean
): Int? {
    return when (this) {
        VenueSType.TY -> if (!checked) R.mipmap.icon_sidebar_sport else R.mipmap.icon_game_zq_s
        VenueSType.ZR -> if (!checked) R.mipmap.icon_sidebar_zr else R.mipmap.icon_game_zr_s
        VenueSType.DJ -> if (!checked) R.mipmap.icon_sidebar_game else R.mipmap.icon_game_dj_s
        VenueSType.CP -> if (!checked) R.mipmap.icon_sidebar_cp else R.mipmap.icon_game_cp_s
        VenueSType.QP -> if (!checked) R.mipmap.icon_sidebar_qp else R.mipmap.icon_game_qp_s
        VenueSType.DZ -> if (!checked) R.mipmap.icon_sidebar_dz else R.mipmap.icon_game_dz_s
        VenueSType.BY -> if (!checked) R.mipmap.icon_sidebar_yl else R.mipmap.icon_game_yl_s
    }
}
