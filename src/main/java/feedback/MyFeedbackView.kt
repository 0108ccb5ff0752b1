/*
 * Builds the feedback form page on FeedbackViewModel, which holds every field and flag the page
 * reads. Adding an image is a relay: the add tile sets photoPickerVisible, an effect clears it and
 * opens the system content picker, and the picked uri is copied into the cache before its path
 * goes to the view model. Submitting goes through submitFeedback, which replaces this page with
 * the feedback list once the view model reports success.
 */
package feedback

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.placeholder.LoadingDialog
import app.ui.NetworkImage
import app.ui.TitleBar
import app.ui.route.Route
import com.mgty.eqzd.R
import feedback2.FeedbackViewModel
import feedback2.OrderListDialog
import java.io.File

/**
 * The feedback page (FeedbackRoute): the form with "我的反馈" in the title bar, the type sheet,
 * the album picker for images and the loading dialog while submitting. A feedback that is in
 * opens the member's feedback list.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MyFeedbackView(nav: NavHostController, viewModel: FeedbackViewModel = viewModel()) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val imeVisible = WindowInsets.isImeVisible
    // A null uri (picker cancelled) or a failed copy adds nothing, and addImage itself ignores any
    // path beyond the third.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) copyToCache(context, uri)?.let { viewModel.addImage(it) }
    }
    // The form body is built from the view model plus focus and IME state, and laid out inside the
    // scaffold's padding.
    AppScaffold(
        topBar = {
            TitleBar(title = "意见反馈", onBack = { nav.popBackStack() }, actions = { FeedbackTopBarActions(nav)() })
        },
    ) { padding ->
        FeedbackFormContent(viewModel, focusManager, viewModel.selectedType(), context, nav, imeVisible, focusRequester)
            .Content(padding)
    }
    // Both sheets follow view-model flags, so closing them only means clearing those flags.
    if (viewModel.typeDialogVisible.value) feedbackTypeSheet(viewModel)
    if (viewModel.showOrderList.value) OrderListDialog(viewModel)
    if (viewModel.photoPickerVisible.value) {
        // Keyed on Unit, the effect runs once each time the flag turns true; clearing the flag
        // removes this block from composition, so the next tap on the add tile starts a fresh
        // effect and picker.
        LaunchedEffect(Unit) {
            viewModel.photoPickerVisible.value = false
            pickImage.launch("image/*")
        }
    }
    // Follows submitting, which submit sets before the uploads and clears when the feedback call
    // ends, on success or failure.
    LoadingDialog(viewModel.submitting.value)
}

/** Submits the form; a feedback that is in opens MyFeedbackRoute in place of this page. */
internal fun submitFeedback(viewModel: FeedbackViewModel, context: Context, nav: NavHostController) =
    viewModel.submit(context) { done ->
        if (done) {
            // The form is popped before the list opens, so going back from the list skips the
            // submitted form.
            nav.popBackStack()
            Route.MyFeedbackRoute.navigate(nav)
        }
    }

/** Copies a picked image into the cache, the upload reads it from there. */
private fun copyToCache(context: Context, uri: Uri): String? = runCatching {
    // A name built from the current time in ms keeps one pick's copy apart from the next; the
    // upload later reads the file by this path.
    val file = File(context.cacheDir, "feedback_${System.currentTimeMillis()}.jpg")
    // A null stream makes !! throw, which runCatching turns into a null result, so nothing is
    // added; use closes both streams.
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    file.path
}.getOrNull()

/** A form field's title: the star when [isRequired], the tip in full-width parentheses. */
@Composable
fun FormFieldLabel(labelText: String, isRequired: Boolean, tipText: String) {
    Row(Modifier.height(62.dp).padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(labelText, style = TextStyle(color = ThemeState.colorScheme.titleColor, fontSize = 16.sp))
        if (isRequired) Text("*", Modifier.offset(x = 4.dp), style = TextStyle(color = ThemeState.colorScheme.appRed, fontSize = 18.sp))
        if (tipText.isNotEmpty()) Text("（$tipText）", style = TextStyle(color = ThemeState.colorScheme.hintText, fontSize = 14.sp))
    }
}

/** One 64dp thumbnail per picked image with its delete badge, then the add tile while fewer than three. */
@Composable
fun ImageSelectionRow(viewModel: FeedbackViewModel) {
    Row(Modifier.padding(15.dp).fillMaxWidth()) {
        // The list is snapshot state, so adding or removing a path recomposes this row.
        viewModel.imagePaths.forEachIndexed { index, path ->
            if (index > 0) Spacer(Modifier.width(10.dp))
            Box(Modifier.size(64.dp)) {
                NetworkImage(Modifier.size(64.dp).clip(app.compose.AppShapes.imageCorner), File(path))
                // Tapping the badge removes that index, so tapping the second of three images
                // leaves the first and the third.
                Image(
                    painterResource(R.mipmap.ic_delete), contentDescription = "删除图片",
                    modifier = Modifier.align(Alignment.TopEnd).offset(10.dp, (-10).dp).size(20.dp)
                        .clickable { viewModel.imagePaths.removeAt(index) },
                )
            }
        }
        // Matches addImage's cap: with three images the tile disappears, so no fourth pick can
        // start.
        if (viewModel.imagePaths.size < 3) {
            if (viewModel.imagePaths.isNotEmpty()) Spacer(Modifier.width(10.dp))
            Image(
                painterResource(R.mipmap.icon_opinion_add), contentDescription = "添加图片",
                modifier = Modifier.size(64.dp).clickable { viewModel.photoPickerVisible.value = true },
            )
        }
    }
}
