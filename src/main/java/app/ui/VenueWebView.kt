/*
 * Shows a venue web page inside the app scaffold, with a top bar, the page, a thin load-progress
 * bar and a draggable floating menu stacked in one box. VenueWebScreen owns the screen state: the
 * menu's vertical offset and a flag that the menu toggles. It shares one WebViewModel, keyed by
 * the launch URL, with the top bar, the content and the progress bar, which read its load state.
 * The content builds its sheet only while the flag is set. A page error leaves the screen by
 * popping back or by finishing the activity.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ComposeHelpers.LifecycleEffect
import app.ui.AppScaffold as BaseScaffold
import app.ui.WebViewContent
import app.compose.WebViewLoadStatus
import app.compose.WebViewModel
import app.compose.WebViewModel.WebViewModelFactory
import com.dravitro.bean.VenueLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.placeholder.LoadingOverlay
import theme.appColors

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VenueWebScreen(
    navController: NavController,
    venueCode: String,
    title: String,
    launch: VenueLaunch
) {
    // floatOffsetY is kept in pixels and starts at 0. rememberSaveable keeps it across rotation,
    // and drag deltas are added to it directly.
    val density = LocalDensity.current
    // 悬浮按钮纵向偏移
    var floatOffsetY by rememberSaveable { mutableStateOf(with(density) { 0.dp.toPx() }) }
    // showDialog is flipped by the float menu and passed down as enabled, which decides whether
    // the sheet content is built at all.
    var showDialog by rememberSaveable {
        mutableStateOf(false)
    }
    // 加载状态
    val isLoading by rememberSaveable { mutableStateOf(true) }
    // 页面标题
    val pageTitle by rememberSaveable { mutableStateOf(title) }
    // Keying by launch.url gives each URL its own WebViewModel in the view model store, and the
    // same instance is reused when the screen recomposes.
    val webViewModel = viewModel<WebViewModel>(key = launch.url, factory = WebViewModelFactory(launch.url))
    val localContext: Context = LocalContext.current
    // The composition's context must be an Activity here, or the cast throws.
    val currentActivity = localContext as Activity
    val scope = rememberCoroutineScope()
    // The activity follows the sensor for orientation when this effect sees create, and is set
    // back to portrait when it sees destroy.
    LifecycleEffect(
        onCreate = { currentActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR },
        onStart = {},
        onDestroy = { currentActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT },
    )
    val view = LocalView.current
    // 页面加载 自动检测横竖屏
    val configuration = LocalConfiguration.current

    // Reruns on every orientation change. Posting with a zero delay defers requestLayout to a
    // later pass of the view's message queue instead of running it during composition.
    LaunchedEffect(configuration.orientation) {
        // 延迟微小时间确保布局更新
        view.postDelayed({
            view.requestLayout()
        }, 0)
    }

    BaseScaffold(
        topBar = {
            VenueTopBar(
                title = pageTitle.ifEmpty { title },
                venueCode = venueCode,
                launch = launch,
                webViewModel = webViewModel,
                onBack = { navController.popBackStack() },
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            VenueWebContent(
                webViewModel = webViewModel,
                launch = launch,
                title = title,
                scope = scope,
                context = localContext,
                navController = navController,
                enabled = showDialog,
            )
            // Later children in the Box draw on top, so the progress bar and the float menu sit
            // over the page.
            showLinearProgressIndicator(webViewModel = webViewModel)
            VenueFloatMenu(
                offsetY = floatOffsetY,
                onDrag = { floatOffsetY += it },
                onClick = { showDialog = !showDialog },
            )
        }
    }
    // The overlay gets true only while the model's load state is Loading and isLoading is set.
    LoadingOverlay(webViewModel.loadState is WebViewLoadStatus.Loading && isLoading)
}

// 网页内容块
@Composable
fun VenueWebContent(
    webViewModel: WebViewModel,
    launch: VenueLaunch,
    title: String,
    scope: CoroutineScope,
    context: Context,
    navController: NavController,
    enabled: Boolean,
) {
    val url = launch.url
    // 只有在需要显示弹窗时才构建 VenueSheetContent，否则传 null
    val buildSheetContext: (@Composable () -> Unit)? = if (enabled) {
        {
            VenueSheetContent(
                webViewModel = webViewModel,
                launch = launch,
            )
        }
    } else null
    // Each URL the page tries to open goes to web.shouldOverrideUrlLoading together with the
    // back-home URL. navController must be a NavHostController, or the cast throws.
    WebViewContent(
        modifier = Modifier.fillMaxSize(),
        venue = url,
        loadingContent = { CircularProgressIndicator() },
        callback = buildSheetContext,
        onPageError = { _: Int, _: String? ->
            scope.launch {
                // popBackStack returns false when there is nothing to pop, and then the activity
                // itself is finished. A context that is not an Activity leaves the screen in
                // place.
                if (!navController.popBackStack()) {
                    (context as? Activity)?.finish()
                }
            }
        },
        title = title,
        viewModel = webViewModel,
        shouldOverrideUrlLoading = { view, url -> web.shouldOverrideUrlLoading(view, url, scope, context, navController as androidx.navigation.NavHostController, launch.backHomeUrl) },
    )
}

// 顶部 LinearProgressIndicator
@Composable
fun showLinearProgressIndicator(
    webViewModel: WebViewModel
) {
    // 从 state 中获取进度
    val webState = webViewModel.loadState
    // Progress uses a 0..10000 scale: Loading carries its own value, Failed maps to 0, and any
    // other state counts as full. It is recomputed only when the loadState object changes.
    val progress = remember(webState) {
        when (webViewModel.loadState) {
            is WebViewLoadStatus.Loading -> (webViewModel.loadState as WebViewLoadStatus.Loading).progress
            is WebViewLoadStatus.Failed -> 0
            else -> 10000 // 默认/成功状态
        }
    }

    // 初始为 true，确保一开始就显示
    val shouldShow = remember { mutableStateOf(true) }

    // 逻辑：当进度变化时触发
    LaunchedEffect(progress) {
        // At 4500 the bar stays visible at 0.45, and at 10000 the bar hides after a one-second
        // wait. If progress drops below 10000 during that wait, the effect restarts and the
        // pending hide is cancelled. A Failed state gives 0, which keeps an empty bar showing.
        if (progress < 10000) {
            // 只要进度没满，就必须显示
            shouldShow.value = true
        } else {
            // 进度走到 100% (即将加载完成)
            // 延迟 1 秒后消失
            delay(1000)
            shouldShow.value = false
        }
    }

    // 渲染
    if (shouldShow.value) {
        // Dividing by 10000f maps progress to the 0..1 range the indicator expects, so 2500
        // becomes 0.25.
        LinearProgressIndicator(
            progress = { progress / 10000f },
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = appColors().primary,
            trackColor = Color.Transparent // 背景透明，只看见进度条
        )
    }
}
