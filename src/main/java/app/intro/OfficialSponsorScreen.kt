/*
 * Builds a sponsor promotion page in Compose. OfficialSponsorScreen reads a sponsor id from the
 * navigation back stack, gets an OfficialSponsorViewModel for it, and passes the collected UI
 * state to OfficialSponsorContent inside a Scaffold with a top bar. The content scrolls vertically
 * over a red backdrop and shows a branding header, a 16:9 video card, a three-tab club card and a
 * features panel. The video card reads the view model's player state and its isLoading flag to
 * decide when to show a spinner, play/pause controls and a progress bar. Screen-level effects hide
 * those controls after five seconds and copy the playback position into the UI state flow. The
 * honour tab and the player tab use the same snapping carousel, which keeps a page indicator in
 * step with the list.
 */
package app.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ImagePainter
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.noRippleClickable
import theme.appColors
import app.ui.AppTopBar
import app.ui.PageIndicator
import app.ui.placeholder.LoadingView
import com.mgty.eqzd.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Shows one feature row: a 48dp icon on the left, then a bold 14sp title above a 10sp description.
 * The icon has no content description, so only the texts are read out.
 */
@Composable fun FeatureItem(iconRes: Int, title: String, desc: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = ImagePainter(iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Column {
            Text(text = title, color = appColors().textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(4.dp))
            Text(text = desc, color = appColors().helpText, fontSize = 10.sp, fontWeight = FontWeight.Normal)
        }
    }
}
/**
 * Lays out the whole scrolling page. It takes the view model as well as uiState because the video
 * card reads the player state and the isLoading flag straight from the view model, not from
 * uiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable fun OfficialSponsorContent(paddingValues: androidx.compose.foundation.layout.PaddingValues, viewModel: OfficialSponsorViewModel, uiState: OfficialSponsorUiState) {
    // Box layers its children, so the column of top images below forms a backdrop and the
    // scrolling column after it is drawn over it. The red background shows wherever the images
    // end.
    Box(modifier = Modifier.fillMaxSize().background(appColors().appRed)) {
        Column {
            // Full width with Crop scaling fills the width, and the same image is placed twice,
            // one under the other, to extend the backdrop downward.
            androidx.compose.foundation.Image(painter = ImagePainter(R.mipmap.verona_top), contentDescription = null, modifier = Modifier.fillMaxWidth(1f), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
            androidx.compose.foundation.Image(painter = ImagePainter(R.mipmap.verona_top), contentDescription = null, modifier = Modifier.fillMaxWidth(1f), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
        }
        // Padding from the Scaffold keeps the content below the top bar. Only this column scrolls,
        // so the backdrop behind it stays put.
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            // Fixed 248dp header block holding the trademark image, the club name and the partner
            // title, all centered.
            Column(modifier = Modifier.width(248.dp).wrapContentHeight().background(appColors().appRed), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painter = ImagePainter(R.mipmap.brand_trademarks), contentDescription = null, modifier = Modifier.fillMaxWidth().padding(16.dp).height(40.dp))
                Text(text = "塞维利亚足球俱乐部", style = TextStyle(color = appColors().pageBg, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center))
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(3.dp))
                Text(text = "亚洲官方合作伙伴", style = TextStyle(color = appColors().white, fontSize = 22.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center))
            }
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(6.dp))
            Text(text = "星辰娱乐正式成为塞维利亚足球俱乐部亚洲官方合作伙伴", style = TextStyle(color = appColors().white, fontSize = 12.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center))
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(30.dp))
            // Video card: full width minus 15dp on each side, with height set by the 16:9 ratio.
            // The corners are clipped to 12dp so every layer inside is rounded, and a tap anywhere
            // calls onVideoClick without a ripple. Children are drawn in order: the cover at the
            // bottom, then the player, then the controls and spinner on top.
            Box(modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)).aspectRatio(16f / 9f).noRippleClickable(onClick = { viewModel.onVideoClick() })) {
                Image(painter = ImagePainter(uiState.coverUrl), contentDescription = null, modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentScale = ContentScale.Crop)
                // Local flags remembered across recompositions and set by the two effects below.
                // They are separate from viewModel.isLoading.
                val isLoading = remember { mutableStateOf(false) }
                val isPlaying = remember { mutableStateOf(false) }
                val state = viewModel.state
                // Keyed on the player state value, so it reruns on every state change. The spinner
                // flag is true only in BufferingState or InitializingState; for example, moving
                // from Buffering to a playing state sets it false.
                LaunchedEffect(state.state) {
                    isLoading.value = viewModel.state.state == app.dispatch.PlayerState.BufferingState || viewModel.state.state == app.dispatch.PlayerState.InitializingState
                }

                // Keyed on a Boolean, so it reruns only when the playing status flips, not on
                // every state change. The flag picks the pause or play icon and is handed to
                // togglePlay.
                LaunchedEffect(state.state is app.dispatch.PlayerState.InPlayingState) {
                    isPlaying.value = viewModel.state.state is app.dispatch.PlayerState.InPlayingState
                }

                // The real player is skipped in the layout preview.
                if (!LocalInspectionMode.current) {
                    // The player receives the view model's state object and fills the card. Its
                    // modifier adds only a transparent background.
                    app.dispatch.VideoPlayer(state = viewModel.state, modifier = Modifier.fillMaxSize().background(Color.Transparent))
                } else {
                    // In the layout preview, a black rounded box fills the card instead.
                    Box(modifier = Modifier.fillMaxSize().background(Color.Black, RoundedCornerShape(12.dp)))
                }
                // The control overlay shows while viewModel.isLoading is true.
                // OfficialSponsorScreen sets that flag back to false five seconds after it becomes
                // true.
                if (viewModel.isLoading.value) {
                    // Arrangement.Bottom pins the two control rows to the bottom edge of the card.
                    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                        Row(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().wrapContentHeight()) {
                            // Tapping the icon passes the playing flag as this card last saw it to
                            // togglePlay.
                            Icon(painter = painterResource(if (isPlaying.value) R.drawable.ic_video_pause else R.drawable.ic_video_play), contentDescription = null, modifier = Modifier.size(20.dp).noRippleClickable(onClick = { viewModel.togglePlay(isPlaying.value) }), tint = Color.White)
                            // currentPosition and duration are preformatted strings written by the
                            // screen's position effect, shown as position/duration.
                            Text(text = uiState.currentPosition + "/" + uiState.duration, modifier = Modifier.padding(top = 2.dp).padding(start = 4.dp), color = Color.White)
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        Row(modifier = Modifier.padding(start = 16.dp, end = 8.dp).padding(top = 4.dp, bottom = 6.dp).fillMaxWidth().height(20.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Display-only slider: it is disabled, onValueChange ignores input and
                            // the thumb slot is empty, so the user cannot seek. The value is
                            // uiState.progress as a 0 to 1 fraction, and the track slot draws a
                            // 4dp gray rounded bar across the full width.
                            Slider(
                                value = uiState.progress,
                                onValueChange = {},
                                modifier = Modifier.fillMaxWidth(),
                                enabled = false,
                                thumb = {},
                                track = {
                                    Box(modifier = Modifier.fillMaxWidth().height(4.dp).background(Color.Gray, CircleShape).align(Alignment.CenterVertically))
                                }
                            )
                        }
                    }
                }
                // The spinner is drawn last, so it sits centered above the player and the
                // controls.
                if (isLoading.value) LoadingView(modifier = Modifier.align(Alignment.Center))
            }
            // Selected tab index, 0 to 2. It is held with remember, so it resets to 0 when this
            // content leaves composition.
            val selectedTab = remember { mutableStateOf(0) }
            Column(modifier = Modifier.padding(top = 20.dp).padding(horizontal = 15.dp).fillMaxWidth().wrapContentHeight().background(appColors().cardBackground, RoundedCornerShape(12.dp)).padding(top = 20.dp, bottom = 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The heading suffix follows the selected tab. The else branch cannot be reached
                // through the tabs below, which only ever set 0, 1 or 2.
                val tabTitle = when (selectedTab.value) {
                    0 -> "球队介绍"
                    1 -> "球队荣誉"
                    2 -> "球员介绍"
                    else -> ""
                }
                Text(text = "星辰娱乐 | " + tabTitle, style = TextStyle(color = appColors().gold, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center))
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = "世界顶级足球俱乐部，足坛顶尖的豪门之一", style = TextStyle(color = appColors().gold, fontSize = 11.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center))
                // SpaceEvenly spreads the three tabs across the row. Each click only writes its
                // index, which recomposes the heading and the body below.
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    TeamTab(text = "球队介绍", isSelected = selectedTab.value == 0, onClick = { selectedTab.value = 0 })
                    TeamTab(text = "球队荣誉", isSelected = selectedTab.value == 1, onClick = { selectedTab.value = 1 })
                    TeamTab(text = "球员介绍", isSelected = selectedTab.value == 2, onClick = { selectedTab.value = 2 })
                }
                // Only the selected body is composed, so switching tabs drops the other carousel
                // along with its scroll position and indicator state.
                when (selectedTab.value) {
                    0 -> ClubIntro()
                    1 -> TeamHonor(uiState.teamHonorList)
                    2 -> PlayerIntro(uiState.playerIntroList)
                    else -> {}
                }
            }
            Spacer(modifier = Modifier.height(30.dp))
            SponsorFeatures()
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
/**
 * Entry point for the route. The sponsor id comes from the current back stack entry's saved state
 * under "id", and falls back to 0 when there is no entry, no handle or no value.
 */
@Composable fun OfficialSponsorScreen(navController: androidx.navigation.NavController) {
    val sponsorId = navController.currentBackStackEntry?.savedStateHandle?.get<Int>("id") ?: 0
    // The factory is used only when no OfficialSponsorViewModel exists yet for this owner. A
    // different sponsorId for the same owner therefore gets the existing instance.
    val viewModel: OfficialSponsorViewModel = viewModel(factory = OfficialSponsorViewModel.ViewModelFactory(sponsorId))
    // Collecting here makes the screen recompose whenever uiState emits a new value.
    val uiState by viewModel.uiState.collectAsState()
    val isLoading = viewModel.isLoading.value
    // Hides the player controls again five seconds after they were shown.
    androidx.compose.runtime.LaunchedEffect(isLoading) {
        // The effect restarts whenever isLoading changes. If the flag turns false during the
        // delay, the running effect is cancelled and the restart with false does nothing. So this
        // only clears a true value that has stood for 5000 ms.
        if (viewModel.isLoading.value) {
            kotlinx.coroutines.delay(5000)
            viewModel.isLoading.value = false
        }
    }

    // Reading the position value during composition ties the effect below to each position change.
    val positionMs = viewModel.state.positionMs.value
    androidx.compose.runtime.LaunchedEffect(positionMs) {
        // Rewrites the three playback fields of the UI state from the player state. Progress is
        // position over duration with a zero-duration guard: 30000 ms of 120000 ms gives 0.25, and
        // a duration of 0 gives 0 instead of dividing by zero.
        viewModel.uiStateFlow.update { it.copy(
            currentPosition = OfficialSponsorViewModel.formatDuration(viewModel.state.positionMs.value),
            duration = OfficialSponsorViewModel.formatDuration(viewModel.state.durationMs.value),
            progress = if (viewModel.state.durationMs.value == 0L) 0f else viewModel.state.positionMs.value.toFloat() / viewModel.state.durationMs.value.toFloat()
        ) }
    }

    // release is passed as the onDispose callback of LifecycleEffect.
    LifecycleEffect(onDispose = { viewModel.release() })

    // Back in the top bar pops this destination off the navigation stack.
    Scaffold(topBar = { AppTopBar(title = "官方赞助", onBack = { navController.popBackStack() }) }) { paddingValues ->
        OfficialSponsorContent(paddingValues, viewModel, uiState)
    }
}
/**
 * Horizontal carousel of player cards with a page indicator. firstIndex is the page that both the
 * items and the indicator read.
 */
@Composable fun PlayerIntro(list: List<PlayerIntroductionUiState>) {
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val firstIndex = remember { mutableStateOf(0) }
    val isScrolling = listState.isScrollInProgress
    // Snaps to the nearest item once scrolling stops.
    androidx.compose.runtime.LaunchedEffect(isScrolling) {
        // Runs on first composition and whenever scrolling starts or stops, but acts only once
        // scrolling has stopped. A partly scrolled-off first item counts as passed: index 2 with
        // an offset of 40 px jumps to index 3, while an offset of 0 stays on 2.
        if (!listState.isScrollInProgress) {
            val firstVisible = listState.firstVisibleItemIndex;
            val targetIndex = if (listState.firstVisibleItemScrollOffset > 0) firstVisible + 1 else firstVisible;
            // scrollToItem jumps without animation. firstIndex is set after it, so the indicator
            // follows the page the list settled on.
            listState.scrollToItem(targetIndex)
            firstIndex.value = targetIndex
        }
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Flings settle through the snap fling behaviour, and the effect above then aligns
        // whatever index ends up first visible.
        LazyRow(modifier = Modifier.fillMaxWidth(), state = listState, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp), flingBehavior = rememberSnapFlingBehavior(listState)) {
            // One item per list entry. An empty list renders no items, and the indicator below
            // gets a count of 0.
            items(list.size) { index -> PlayerIntroItem(list, list, firstIndex)(this, index) }
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(51.dp))
        // The indicator shows page firstIndex out of list.size pages.
        PageIndicator(firstIndex.value, list.size)
    }
}
/**
 * Bottom panel: a red rounded card holding a title, a row that pairs an image with four feature
 * items, and a trademark row with the club name.
 */
@Composable fun SponsorFeatures() {
    Box(modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth().wrapContentHeight()) {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(appColors().appRed, RoundedCornerShape(12.dp))) {
            Text(text = "星辰娱乐 | 官方合作", modifier = Modifier.fillMaxWidth().padding(top = 20.dp), color = appColors().white, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) gives the image whatever width the fixed 215dp feature column leaves.
                Image(painter = ImagePainter(R.mipmap.img_joint_venture_homeapp2), contentDescription = null, modifier = Modifier.padding(start = 18.dp).padding(top = 27.dp).weight(1f), contentScale = ContentScale.Crop)
                // Padding before the background leaves a margin outside the rounded panel; padding
                // after it insets the items inside.
                Column(modifier = Modifier.padding(top = 16.dp).padding(start = 5.dp, end = 7.dp).width(215.dp).background(appColors().panelBg, RoundedCornerShape(8.dp)).padding(top = 9.dp, bottom = 5.dp).padding(start = 3.dp)) {
                    FeatureItem(iconRes = R.mipmap.icon_zz_aq, title = "更安全", desc = "独家网络技术超强防劫持")
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(14.dp))
                    FeatureItem(iconRes = R.mipmap.icon_zz_wd, title = "更稳定", desc = "强大的技术团队提供稳定的产品")
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(14.dp))
                    FeatureItem(iconRes = R.mipmap.icon_zz_ff, title = "更丰富", desc = "丰富的游戏产品您想要的我们都有")
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(14.dp))
                    FeatureItem(iconRes = R.mipmap.icon_zz_sm, title = "更私密", desc = "独三重数据加密保护您的资料安全")
                }
            }
            Row(modifier = Modifier.padding(top = 12.dp).padding(horizontal = 14.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The trademark image takes the width left over beside the wrap-width text column.
                Image(painter = ImagePainter(R.mipmap.brand_trademarks), contentDescription = null, modifier = Modifier.weight(1f).wrapContentHeight(), contentScale = ContentScale.Crop)
                Column(modifier = Modifier.padding(start = 8.dp).wrapContentWidth()) {
                    Text(text = "塞维利亚足球俱乐部", style = TextStyle(color = appColors().gold, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp))
                    Text(text = "官方合作伙伴", style = TextStyle(color = appColors().gold, fontSize = 12.sp, fontWeight = FontWeight.Medium))
                }
            }
        }
    }
}
/**
 * Pill-shaped tab. Clip comes first so the red selected fill and the click ripple follow the 20dp
 * rounded shape. Padding comes after clickable, so taps on the padding also count.
 */
@Composable fun TeamTab(text: String, isSelected: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier.clip(RoundedCornerShape(20.dp)).background(if (isSelected) appColors().appRed else Color.Transparent).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = text, color = if (isSelected) appColors().white else appColors().textPrimary, fontSize = 14.sp)
    }
}
/**
 * Same carousel and snap rules as PlayerIntro, applied to honour entries, with its own list state
 * and page index.
 */
@Composable fun TeamHonor(list: List<TeamHonorUiState>) {
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val firstIndex = remember { mutableStateOf(0) }
    val isScrolling = listState.isScrollInProgress
    // Snaps to the nearest item once scrolling stops.
    androidx.compose.runtime.LaunchedEffect(isScrolling) {
        // As in PlayerIntro, an item with a positive scroll offset counts as passed and the list
        // jumps to the next index.
        if (!listState.isScrollInProgress) {
            val firstVisible = listState.firstVisibleItemIndex;
            val targetIndex = if (listState.firstVisibleItemScrollOffset > 0) firstVisible + 1 else firstVisible;
            listState.scrollToItem(targetIndex)
            firstIndex.value = targetIndex
        }
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        LazyRow(modifier = Modifier.fillMaxWidth(), state = listState, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp), flingBehavior = rememberSnapFlingBehavior(listState)) {
            items(list.size) { index -> TeamHonorItem(list, list, firstIndex)(this, index) }
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(51.dp))
        PageIndicator(firstIndex.value, list.size)
    }
}
/**
 * Static club introduction tab: an image above the club name and a fixed description. It takes no
 * data from uiState.
 */
@Composable fun ClubIntro() {
    Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = ImagePainter(R.mipmap.bg_sponsor_tab1), contentDescription = null, modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentScale = ContentScale.Crop)
        Text(text = "塞维利亚足球俱乐部", modifier = Modifier.padding(top = 15.dp), style = TextStyle(color = appColors().textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center))
        Text(text = "塞维利亚足球俱乐部（Sevilla FC）是一家位于西班牙安达卢西亚自治区首府塞维利亚的足球俱乐部，成立于1905年10月14日，是塞维利亚市最早成立的足球俱乐部，也是整个安达鲁西亚地区第二古老的球队。球队主场为拉蒙·桑切斯·皮斯胡安球场，现参加西班牙足球甲级联赛。\n\n塞维利亚足球俱乐部是西甲传统劲旅；在西班牙全国性的足球比赛开始之前，塞维利亚曾经赢得17座安达鲁西亚锦标赛，以及2次获得塞维利亚市的冠军。球队历史上累计夺得过1次西甲联赛冠军、5次西班牙国王杯冠军、1次西班牙超级杯冠军、7次欧洲联盟杯冠军和1次欧洲超级杯冠军，其中球队在2014-2016年拿下史无前例的欧洲联盟杯3连冠伟业。", style = TextStyle(color = appColors().textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Normal))
    }
}
