/*
 * Renders a contact screen: a titled scaffold holding a lazy list of contact entries from
 * ContactUsViewModel, followed by a full-width customer-service button. ContactScreen collects the
 * view model's uiStateFlow, so each emission recomposes the list with the current data.
 * InfoListItem renders each list index through InfoRow, with a copy handler bound to the
 * composition's clipboard manager. InfoRow lays out an icon, a title above a value, and optional
 * buttons, and ends every row with a divider.
 */
package app.contact

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.AppShapes
import app.compose.ImagePainter
import app.compose.noRippleClickable
import app.theme3.ThemeState
import app.ui.textButton
import components.TitleBar
import app.ui.AppScaffold
import app.ui.route.Route

/**
 * One contact row. The copy button shows by default, while download and consult show only when
 * their flags are set. Both of those call the same onActionClick, which does nothing when it is
 * null.
 */
@Composable
fun InfoRow(
    icon: String,
    title: String,
    value: String,
    showCopy: Boolean = true,
    showDownload: Boolean = false,
    showConsult: Boolean = false,
    onCopyClick: () -> Unit,
    onActionClick: (() -> Unit)? = null
){
    Column(
        modifier = Modifier.fillMaxWidth()
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = ImagePainter(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Weight 1f gives the text column all remaining width, which pushes the buttons to the
            // row's end; long values wrap inside that space.
            Column(modifier =Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = ThemeState.colorScheme.textColor,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = value,
                    color = ThemeState.colorScheme.textColor,
                    fontSize = 12.sp
                )
            }
            if(showCopy){
                Box(
                    modifier = Modifier
                        .size(53.dp, 24.dp)
                        .clip(AppShapes.corner)
                        .border(0.5.dp, ThemeState.colorScheme.accent, AppShapes.corner)
                        .noRippleClickable(onClick = { onCopyClick() }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "复制",
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = ThemeState.colorScheme.accent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // The 8dp start padding separates download from a copy button on its left; consult has
            // no such padding.
            if(showDownload){
                textButton(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(53.dp, 24.dp)
                        .clip(AppShapes.corner)
                        .background(ThemeState.colorScheme.accent),
                    text = "下载",
                    fontSize = 14.sp,
                    onClick = { onActionClick?.invoke() },
                    enabled = true,
                    shape = AppShapes.button
                )
            }
            if(showConsult){
                textButton(
                    modifier = Modifier
                        .size(53.dp, 24.dp)
                        .clip(AppShapes.corner)
                        .background(ThemeState.colorScheme.accent),
                    text = "咨询",
                    fontSize = 14.sp,
                    onClick = { onActionClick?.invoke() },
                    enabled = true,
                    shape = AppShapes.button
                )
            }
        }
        // The divider is outside the padded row, so it spans the full width with no horizontal
        // inset.
        Divider(color = ThemeState.colorScheme.dividerColor)
    }

}

@Composable
fun ContactScreen(navController: NavController) {
    val clipboardManager = LocalClipboardManager.current
    // Reads the title saved under the key "title" on the current back-stack entry, and falls back
    // to the "联系我们" text when there is no entry or no value.
    val title = navController.currentBackStackEntry?.savedStateHandle?.get<String>("title") ?: "联系我们"
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse it.
    val viewModel = viewModel<ContactUsViewModel>()
    val contactUsState by viewModel.uiStateFlow.collectAsState()

    // The background is applied before the scaffold padding, so it also fills the area behind the
    // top bar while the content starts below it.
    AppScaffold(
        topBar = {
            TitleBar(
                title = title,
                onBack = { navController.popBackStack() }
            )
        },
        content = { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeState.colorScheme.backgroundColor)
                .padding(paddingValues)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeState.colorScheme.listBackground)
            ) {
                val infoList = contactUsState.data
                // count equals infoList.size, so InfoListItem only gets valid indices.
                // NullReturnerFactory gives every row the content type null, so all rows share one
                // type. A new InfoListItem is built each time this block reruns.
                items(
                    count = infoList.size,
                    contentType = NullReturnerFactory,
                    itemContent = InfoListItem(infoList, clipboardManager).content
                )
            }

            // Customer service button below the list
            textButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .height(48.dp)
                    .background(ThemeState.colorScheme.accent, AppShapes.corner),
                text = "7*24小时在线客服",
                fontSize = 18.sp,
                onClick = { Route.MyServiceRoute.navigate(navController) },
                enabled = true,
                shape = AppShapes.button
            )
        }
    })
}
