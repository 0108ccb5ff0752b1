/*
 * Renders the personal info screen and the avatar picker bottom sheet, with all state held in
 * PersonalInfoVm. The screen draws a scaffold with a top bar and content list, then adds each
 * dialog only while its matching view model flag is true. Each dialog's callbacks go straight back
 * into the view model, which decides what shows next. The avatar sheet reloads avatars through the
 * view model and shows a spinner while loading, then a grid. It also offers take-photo,
 * pick-from-album and cancel rows, and reports the first two to its caller as indexes 0 and 1.
 */
package app.mine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.content.PersonalInfoVm
import app.compose.ComposeHelpers.LifecycleEffect
import java.util.Calendar
import androidx.compose.material3.CircularProgressIndicator
import app.ui.placeholder.LoadingOverlay
import permission.PermissionDeniedDialog
import theme.appColors
import app.ui.LineDivider as AppDivider
import app.ui.AppScaffold
import app.proto.BirthdayPickerDialog
import app.ui.showConfirmDialog
import app.proto.GenderPickerDialog
import app.proto.GridLayout
import app.proto.SheetItemHeight
import app.proto.SheetTextItem
import app.ui.SimpleDate
import app.ui.AppTopBar as TopBar

/**
 * Personal info screen: top bar, content list and dialogs.
 */
@Composable
fun PersonalInfoScreen(
    navController: androidx.navigation.NavHostController,
    viewModel: PersonalInfoVm = viewModel(),
) {
    // Read here because LocalContext is only readable during composition, while the
    // permission-denied callback below runs later, outside it.
    val context = LocalContext.current

    // PersonalInfoContent returns a lambda, which is called with the scaffold's inner padding so
    // the list is laid out below the top bar.
    AppScaffold(
        topBar = {
            TopBar(
                title = "个人资料",
                onBack = { navController.popBackStack() },
            )
        },
    ) { padding ->
        PersonalInfoContent(navController, viewModel)(padding)
    }

    if (viewModel.showGenderPicker.value) {
        // Picking only records the chosen index in the view model; saving the gender is left to
        // the confirm dialog further down.
        GenderPickerDialog(
            onDismiss = { viewModel.dismissGenderPicker() },
            itemCount = viewModel.genderOptions.size,
            onSelect = { viewModel.setSelectedGenderIndex(it) },
            itemContent = { index -> Text(text = viewModel.genderOptions[index]) },
        )
    }

    if (viewModel.showGenderConfirm.value) {
        // Cancelling and tapping outside both just close the prompt, so only the confirm button
        // saves.
        showConfirmDialog(
            message = "性别信息一经确认不可修改，确认提交吗？",
            onDismissRequest = { viewModel.dismissGenderConfirm() },
            onCancel = { viewModel.dismissGenderConfirm() },
            onConfirm = { viewModel.confirmGenderSave() },
        )
    }

    if (viewModel.showBirthdayPicker.value) {
        // The range runs from the fixed minimum up to today, so no future birthday can be chosen;
        // the dialog opens on the view model's current birthday.
        BirthdayPickerDialog(
            onDismiss = { viewModel.dismissBirthdayPicker() },
            onConfirm = { millis -> viewModel.confirmBirthday(millis) },
            // Earliest selectable birthday: 1950-01-01 00:00:00
            minMillis = Calendar.getInstance().apply { set(1950, Calendar.JANUARY, 1, 0, 0, 0) }.timeInMillis,
            maxMillis = SimpleDate.Factory.today().toMillis(),
            selectedMillis = viewModel.birthday.toMillis(),
        )
    }

    // Same three-way handling as the gender prompt: only confirm calls confirmBirthdaySave.
    if (viewModel.showBirthdayConfirm.value) {
        showConfirmDialog(
            message = "生日信息用于领取礼金，一经确认不可修改，确认提交吗？",
            onDismissRequest = { viewModel.dismissBirthdayConfirm() },
            onCancel = { viewModel.dismissBirthdayConfirm() },
            onConfirm = { viewModel.confirmBirthdaySave() },
        )
    }

    if (viewModel.showPermissionDenied.value) {
        // The context captured above is passed along with the user's choice, so the view model can
        // act on it.
        PermissionDeniedDialog(
            { PermissionDeniedContent(viewModel) },
            { result -> viewModel.consumePermissionDenial(context, result) },
            true,
        )
    }

    // The avatar sheet: one of the list, or a picture taken or picked, uploaded and set.
    if (viewModel.showAvatarSheet) AvatarSheet(viewModel)

    // Whether the overlay shows follows viewModel.loading alone.
    LoadingOverlay(viewModel.loading, null)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun avatarPickerSheet(
    viewModel: PersonalInfoVm,
    onOptionClick: (Int) -> Unit,
) {
    // Asks the view model to load avatars on lifecycle resume, not only when the sheet first
    // appears.
    LifecycleEffect(onResume = { viewModel.loadAvatars() })
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Swiping down or tapping the scrim calls dismissAvatarSheet, while the cancel row calls
    // cancelAvatar instead.
    ModalBottomSheet(
        onDismissRequest = viewModel::dismissAvatarSheet,
        sheetState = sheetState,
        containerColor = appColors().background,
        contentColor = appColors().background,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The aspect ratio of 4 makes the box a quarter as tall as it is wide, so a 360dp
            // sheet reserves 90dp while the list loads.
            if (viewModel.avatarListLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(4f),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                val avatars = viewModel.avatars
                // With an empty list no grid is drawn, and the sheet shows only the divider and
                // the option rows.
                if (avatars.isNotEmpty()) {
                    // Items are laid out with 14dp horizontal spacing and a row spacing of 20.
                    GridLayout(
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .fillMaxWidth(),
                        itemCount = avatars.size,
                        rowSpacing = 20,
                        spacing = 14.dp,
                    ) { index ->
                        AvatarGridItem(viewModel, index)
                    }
                }
            }
            AppDivider(modifier = Modifier.padding(top = 14.dp), color = appColors().divider)
            // The sheet does not handle the camera itself; index 0 is passed to the caller.
            SheetTextItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SheetItemHeight),
                text = "拍照",
                onClick = { onOptionClick(0) },
            )
            AppDivider(color = appColors().divider)
            // Index 1 tells the caller to open the album picker.
            SheetTextItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SheetItemHeight),
                text = "从相册选取",
                onClick = { onOptionClick(1) },
            )
            // The 6dp divider sets the cancel row apart from the two picture options.
            AppDivider(thickness = 6.dp, color = appColors().divider)
            SheetTextItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SheetItemHeight),
                text = "取消",
                onClick = viewModel::cancelAvatar,
            )
        }
    }
}
