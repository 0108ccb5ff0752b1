package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/** A full-screen sheet over the page (its content draws the dimmed part and the panel). */
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    content: @Composable () -> Unit,
) = ModalSheet(onDismissRequest, properties, content)
