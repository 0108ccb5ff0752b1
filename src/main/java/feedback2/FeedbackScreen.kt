/*
 * Renders a feedback detail page: a list of commends from the view model's info, each with avatar,
 * nickname, selectable text, image thumbnails and time. All page state lives in FeedbackDetailVm's
 * mutable states. The menu's single entry raises showDeleteConfirm, and confirming sets
 * showProgress and launches deleteFeedback in the view model scope, popping back on success.
 * Tapping a thumbnail fills pictures and sets selectedIndex, which shows a full-screen pager until
 * the index returns to -1. The system back key passes the commend count to the previous screen's
 * saved state, keyed by type, before popping; the title bar's back arrow only pops.
 */
package feedback2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.activity.compose.BackHandler
import app.compose.AppShapes.imageCorner as ImageCornerShape
import app.compose.debounceClickable
import androidx.compose.ui.window.Dialog
import theme.appColors
import app.ui.AvatarImage
import app.ui.NetworkImage
import app.ui.AppScaffold as PageScaffold
import app.ui.TitleBar
import app.ui.showConfirmDialog
import app.ui.showMenuDialog
import app.ui.placeholder.LoadingOverlay
import com.dravitro.bean.FeedBackCommend
import kotlinx.coroutines.launch

/**
 * 留言详情页面
 * @param navController 导航控制器
 * @param viewModel 留言详情 ViewModel
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun FeedbackDetailScreen(navController: NavController, viewModel: FeedbackDetailVm) {
    // Long-pressing an item copies that commend's content here.
    val clipboardManager = LocalClipboardManager.current
    // Reading info's state here makes the count recompose once loading finishes. For example, with
    // type 12 and 3 commends, back stores 3 under the key "12".
    val size = viewModel.currentInfo().commends.size
    // Only this system back path writes the count; the title bar's onBack pops without it.
    BackHandler(onBack = {
        navController.previousBackStackEntry?.savedStateHandle?.set(viewModel.type.toString(), size)
        navController.popBackStack()
    })
    PageScaffold(
        topBar = {
            TitleBar(
                title = "",
                actions = {
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = null,
                        modifier = Modifier.clickable { viewModel.showMenu.value = true }
                    )
                },
                onBack = { navController.popBackStack() }
            )
        },
        content = {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by position, since no key is given.
                items(viewModel.currentInfo().commends) { commend ->
                    Box(modifier = Modifier.pointerInput(commend) {
                        // pointerInput is keyed on commend, so the detector restarts when a row
                        // shows a different commend and the long press copies the current text.
                        detectTapGestures(onLongPress = {
                            clipboardManager.setText(AnnotatedString(commend.content))
                        })
                    }) {
                        // The image list is copied into a new ArrayList before selectedIndex rises
                        // above -1, and that change is what shows the pager.
                        FeedbackItem(commend, false) { images, index ->
                            viewModel.pictures.value = ArrayList(images)
                            viewModel.selectedIndex.value = index
                        }
                    }
                }
            }
        }
    )
    // 菜单
    if (viewModel.showMenu.value) {
        // The only entry's onClick sets showDeleteConfirm; showMenu itself is cleared only by
        // onDismissRequest.
        showMenuDialog(
            items = arrayListOf("删除"),
            textColor = appColors().menuText,
            onDismissRequest = { viewModel.showMenu.value = false },
            onClick = {
                viewModel.showDeleteConfirm.value = true
            }
        )
    }
    // The dismiss handler does nothing, so showDeleteConfirm stays set until cancel or confirm
    // changes it.
    if (viewModel.showDeleteConfirm.value) {
        // On confirm, the dialog hides and the progress overlay shows. Deletion then runs in
        // viewModelScope, so it is tied to the view model rather than this composition.
        showConfirmDialog(
            title = "温馨提示",
            message = "删除后将无法恢复，确定要删除吗？",
            cancelText = "取消",
            confirmText = "确定",
            onCancel = { viewModel.showDeleteConfirm.value = false },
            onConfirm =  {
                viewModel.showDeleteConfirm.value = false
                viewModel.showProgress.value = true
                viewModel.viewModelScope.launch {
                    // On failure the page stays open, and deleteFeedback has already toasted the
                    // error and hidden the progress.
                    deleteFeedback(viewModel) { success ->
                        if (success) navController.popBackStack()
                    }
                }
            },
            onDismissRequest = {}
        )
    }
    // -1 means no image is open; any index of 0 or more opens the pager at that image.
    val index = viewModel.selectedIndex.value
    if(index > -1) {
        ImagePager(
            images = viewModel.pictures.value,
            selectedIndex = index,
            onClose = { viewModel.selectedIndex.value = -1 }
        )
    }
    // Driven by showProgress, which onConfirm sets and deleteFeedback clears.
    LoadingOverlay(viewModel.showProgress.value, null)
}

/**
 * 图片轮播组件
 * @param images 图片列表
 * @param selectedIndex 当前选中的图片索引
 * @param onClose 关闭回调函数
 */
@Composable
private fun ImagePager(
    images: List<String>,
    selectedIndex: Int,
    onClose: () -> Unit
) {
    // initialPage applies only when the state is first created. ImagePager leaves composition when
    // the index resets to -1, so each opening starts a fresh state at the tapped image.
    val pagerState = rememberPagerState(initialPage = selectedIndex) { images.size }
    // Turning off the platform default width lets the dialog fill the screen; a dismiss also calls
    // onClose.
    Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
        Column (modifier = Modifier.fillMaxSize().background(appColors().background)) {
            // With currentPage 0 and 3 images the title reads "1/3".
            TitleBar(
                title = "${pagerState.currentPage + 1}/${images.size}", // 显示"1/3"格式，索引+1，总数size
                onBack = { onClose() }
            )
            // Each page loads images[page] scaled to fit, unlike the cropped thumbnails.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                NetworkImage(Modifier.fillMaxSize(), images[page], appColors().itemBackground, ContentScale.Fit)
            }
        }
    }
}

/**
 * 图片列表组件
 * @param modifier 修饰符
 * @param commend 评论数据
 * @param onTagClick 图片点击回调
 */
@Composable
internal fun CommendTags(
    modifier: Modifier,
    commend: FeedBackCommend,
    onTagClick: (tags: List<String>, index: Int) -> Unit
) {
    // An empty images string renders nothing. Otherwise it is split on commas, so "a.jpg,b.jpg"
    // gives two thumbnails, and tapping the second passes both URLs with index 1.
    if (commend.images.isNotEmpty()) {
        val tags = commend.images.split(",")
        Row(
            modifier = modifier
        ) {
            tags.forEachIndexed { index, tag ->
                if(index > 0){
                    // The spacer goes only between thumbnails, never before the first.
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // Each 64dp thumbnail is cropped to fill its square, and its click passes the
                // whole list so the pager can page through all images.
                NetworkImage(
                    Modifier
                        .size(64.dp)
                        .debounceClickable(onClick = { onTagClick(tags, index) })
                        .clip(ImageCornerShape),
                    tag,
                    appColors().itemBackground,
                    ContentScale.Crop
                )
            }
        }
    }
}

/**
 * 单条留言展示
 * @param commend 评论数据
 * @param item 列表项状态
 * @param onTagClick 图片点击回调
 */
@Composable
private fun FeedbackItem(
    commend: FeedBackCommend,
    item: Boolean,
    onTagClick: (tags: List<String>, index: Int) -> Unit
) {
    // The 47dp start inset on the content, images and time sets them in from the avatar's left
    // edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 15.dp,
                top = 20.dp,
                end = 15.dp,
                bottom = 9.dp
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically // 垂直居中对齐，与右侧文字水平对齐
        ) {
            // The avatar is 45dp; the nickname sits 10dp after it, vertically centred.
            AvatarImage(Modifier, 45.dp, url = commend.avatar)
            Text(
                commend.nickname,
                modifier = Modifier.padding(start = 10.dp),
                style = TextStyle(color = appColors().titleText, fontSize = 16.sp)
            )
        }
        // SelectionContainer lets part of the text be selected, while the row's long press copies
        // all of it.
        SelectionContainer {
            Text(
                commend.content,
                modifier = Modifier.padding(start = 47.dp, top = 10.dp).fillMaxWidth(),
                style = TextStyle(color = appColors().bodyText, fontSize = 12.sp)
            )
        }

        // The thumbnail callback is passed through unchanged to the screen's handler.
        CommendTags(Modifier.padding(start = 47.dp, top = 10.dp), commend, onTagClick)
        // The time string is shown exactly as received, in hint colour.
        Text(
            commend.time,
            modifier = Modifier.padding(start = 47.dp, top = 20.dp),
            style = TextStyle(color = appColors().hintText, fontSize = 12.sp)
        )
    }
}
