/*
 * Builds the home screen's hot-match pop-up. PopHotGameEntry, when hotGameEnabled.value is true,
 * shows a small banner whose tap calls popHotGameVm.openSheet, and it composes showPopHotGame in
 * the same place. showPopHotGame draws a ModalSheet only while popHotGameVm.hasMore.value is true,
 * and it draws one HotGameItem for each bean in popHotGameVm.visibleGames. Tapping an item builds
 * a HomeGameLaunchAction and invokes it. The close icon and the sheet's dismiss request both call
 * closeSheet, and the bottom row calls nextBatch, so every change to the list goes through
 * PopHotGameVm.
 */
package app.main.popHotGame

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.mgty.eqzd.R
import com.dravitro.bean.HomeHotGameBean
import components.iconBadgeButton
import app.userdata.showHotState as hotGameEnabled
import app.home.HomeViewVm as HomeViewModel
import lannefen.LanneFenVm
import lannefen.RechargeDialog
import app.compose.ImagePainter
import app.compose.AppShapes.card as cardShape
import app.compose.click
import app.compose.AppShapes.panel as panelShape
import app.theme3.ModalSheet
import app.theme3.themeColors
import androidx.navigation.NavHostController

/** The home hot-game pop-up (热门赛事): three matches a page, tap one to open it. */
object HotGameComposables {

/**
 * The sheet's layout is fixed at 270 dp wide, and the sizes below are tuned to that width. The
 * context and nav passed in are used only to build the launch action for a tapped match.
 */
@Composable
fun showPopHotGame(
    popHotGameVm: PopHotGameVm,
    context: Context,
    nav: NavHostController,
    homeViewModel: HomeViewModel
){
    // Nothing below is composed while this is false, and that includes the RechargeDialog inside
    // the list.
    if (popHotGameVm.hasMore.value) {
        ModalSheet(onDismissRequest = { popHotGameVm.closeSheet() }) {
            Column(
                modifier = Modifier.width(270.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier =  Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){
                    // The weighted spacer pushes the close icon to the right edge. The 12 dp
                    // offset then moves the 24 dp icon half its width past the column's edge.
                    Spacer(modifier = Modifier.weight(1f))
                    iconBadgeButton(
                        modifier = Modifier
                            .size(24.dp)
                            .offset(x = 12.dp),
                        mark = R.mipmap.icon_x_circle,
                        onClick = {
                            popHotGameVm.closeSheet()
                        })
                }
                // The Box stacks three layers in this order, and later children draw on top: the
                // panel background, the header image, then the match list.
                Box(
                    modifier =  Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The 12 dp top padding starts the panel 12 dp below the header image's top
                    // edge. Its bottom sits at 12 + 395 = 407 dp. With three items, the list
                    // column ends there too: 108 + 3 × 88 + 2 × 10 + 15 = 407.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp)
                            .height(395.dp)
                            .clip(panelShape)
                            .background(themeColors().panelBackground, panelShape)
                    )
                    // With the 2.25 aspect ratio at 270 dp wide, the header is 270 / 2.25 = 120 dp
                    // tall. The list's 108 dp top padding therefore lets the first item overlap
                    // the header's bottom by 12 dp.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(R.mipmap.ic_hotgame_top)
                            .crossfade(true)
                            .build(),
                        contentDescription = "bg",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.25f),
                        contentScale = ContentScale.FillBounds
                    )
                    // The horizontal padding leaves 270 − 11 − 15 = 244 dp, which matches the
                    // fixed 244 dp item width below.
                    Column(
                        modifier = Modifier
                            .padding(start = 11.dp, top = 108.dp, end = 15.dp, bottom = 15.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // viewModel() returns the instance held by the nearest
                        // ViewModelStoreOwner, so the same LanneFenVm survives recomposition.
                        // RechargeDialog and every launch action receive that one object.
                        val lanneFenVm : LanneFenVm = viewModel()
                        RechargeDialog(lanneFenVm)
                        // Each pass draws only what visibleGames holds at this moment, so the list
                        // shown is whatever PopHotGameVm last exposed.
                        for (bean in popHotGameVm.visibleGames) {
                            HotGameItem(
                                modifier = Modifier
                                    .size(244.dp, 88.dp)
                                    .click {
                                        // A new action object is built on each tap and invoked at
                                        // once. It carries the tapped bean, the shared LanneFenVm,
                                        // the context and the nav controller.
                                        HomeGameLaunchAction(
                                            lanneFenVm,
                                            context,
                                            nav,
                                            bean
                                        ).invoke()
                                    },
                                bean = bean
                            )
                        }
                    }
                }

                // The "next batch" button depends on homeViewModel.items, not on
                // popHotGameVm. It shows only when there are more than three items.
                if (homeViewModel.items.size > 3) {
                    // Full-width 40 dp button under the panel. Tapping it only asks PopHotGameVm
                    // for the next batch; the list above then redraws from visibleGames.
                    Row (
                        modifier =  Modifier
                            .padding(top = 15.dp)
                            .fillMaxWidth()
                            .height(40.dp)
                            .clip(cardShape)
                            .background(themeColors().buttonColor, cardShape)
                            .click {
                                popHotGameVm.nextBatch()
                            },
                        horizontalArrangement  = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Text(
                            text = "换一批   》",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(color = themeColors().buttonTextColor, fontSize = 16.sp)
                        )
                    }
                }

            }
        }
    }
}


/**
 * Draws one match card at the size the caller's modifier sets. A card column holds the name, the
 * two teams and the start time, and a corner image from bean.imgUrl is drawn over its top-left
 * corner.
 */
@Composable
fun HotGameItem(
    modifier: Modifier,
    bean: HomeHotGameBean
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The 4 dp start padding insets the card, so the corner image, placed at TopStart,
        // overhangs the card's left edge by 4 dp.
        Column(
            modifier = Modifier
                .padding(start = 4.dp)
                .fillMaxSize()
                .clip(cardShape)
                .background(themeColors().itemBackground, cardShape)
        ) {
            Text(
                text = bean.zhName,
                modifier =  Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = TextStyle(color = themeColors().textPrimary, fontSize = 12.sp, lineHeight = 17.sp)
            )

            // Three equal-weight columns, in this order: home team, start time with "VS", away
            // team.
            Row(
                modifier =  Modifier.padding(horizontal = 5.dp)
            ){
                Column(
                    modifier =  Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // The icon asks for 36 dp, but Modifier.size gives way to the parent's
                    // constraints. Inside this 31 dp box, the team icon therefore draws at 31 dp.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 3.dp)
                            .size(31.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(bean.homeCourtIcon)
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            modifier = Modifier.size(36.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Text(
                        text = bean.teamH,
                        modifier =  Modifier.padding(horizontal = 5.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle(color = themeColors().textTertiary, fontSize = 10.sp, lineHeight = 15.sp)
                    )
                }

                Column(
                    modifier =  Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // Keeps characters 5 to 15. A value in the form yyyy-MM-dd HH:mm:ss shows as
                    // MM-dd HH:mm. Any string shorter than 16 characters throws
                    // StringIndexOutOfBoundsException here.
                    Text(
                        text = bean.gameStartTime.substring(5, 16),
                        textAlign = TextAlign.Center,
                        style = TextStyle(color = themeColors().textSecondary, fontSize = 10.sp, lineHeight = 15.sp)
                    )
                    Text(
                        text = "VS",
                        modifier =  Modifier.padding(top = 8.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = themeColors().textPrimary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 17.sp
                        )
                    )
                }

                Column(
                    modifier =  Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Box(
                        modifier = Modifier
                            .padding(bottom = 3.dp)
                            .size(31.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Same 31 dp sizing as the home icon, here for the away side's
                        // awayGroundIcon.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(bean.awayGroundIcon)
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            modifier = Modifier.size(36.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Text(
                        text = bean.teamC,
                        modifier =  Modifier.padding(horizontal = 5.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle(color = themeColors().textTertiary, fontSize = 10.sp, lineHeight = 15.sp)
                    )
                }
            }
        }

        // Composed after the card column, so this 46.5 × 48.5 dp image draws on top of the card's
        // top-left corner.
        Image(
            painter =  ImagePainter(bean.imgUrl, ContentScale.FillBounds),
            contentDescription = "",
            modifier =  Modifier.size(46.5.dp, 48.5.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}



/**
 * Both view models come from viewModel() here. showPopHotGame and the banner's tap handler
 * therefore work on the same PopHotGameVm instance.
 */
@Composable
fun PopHotGameEntry(
    nav: NavHostController
){
    // Everything, including the sheet, is left out of composition while hotGameEnabled.value is
    // false.
    if (hotGameEnabled.value) {
        val context = LocalContext.current
        val homeViewModel: HomeViewModel = viewModel()
        val popHotGameVm: PopHotGameVm = viewModel()
        // The 60 × 18 dp banner is the only entry point shown here that calls openSheet.
        Image(
            painter = ImagePainter(R.mipmap.icon_centralbar_popevents),
            contentDescription = "",
            modifier = Modifier
                .width(60.dp)
                .height(18.dp)
                .click {
                    popHotGameVm.openSheet()
                }
        )
        // homeViewModel is passed by position as the last argument; showPopHotGame uses it only
        // for the item count that decides whether the next-batch button appears.
        showPopHotGame(
            popHotGameVm = popHotGameVm,
            context = context,
            nav = nav,
            homeViewModel
        )
    }
}
}
