/*
 * Lays out the scrollable feedback form: a required type picker, an optional related-order picker,
 * a description box with a live character counter, an image row with a count out of 3, and a
 * submit button. Field values are read from and written to the FeedbackViewModel, so the inputs
 * live there rather than in local state. Picker taps clear keyboard focus first and then set
 * view-model flags that open the type picker or the order list. Submitting passes the view model,
 * the context and the navigation controller, cast to NavHostController, to submitFeedback.
 */
package feedback

import app.ui.ActionButton
import app.ui.GapButtonWithContent
import app.ui.TextFieldWithIcon
import app.ui.TextTruncator
import app.ui.showDivider
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.bean.MyFeedbackTypeBean
import androidx.navigation.NavController
import app.compose.clickable
import androidx.compose.ui.focus.FocusManager
import app.about3.clearFocusOnTap
import feedback2.FeedbackViewModel
import theme.appColors

    /**
     * Form body for a feedback entry. navController is handed to the submit action.
     * The constructor's selectedType is separate from viewModel.selectedType(), which drives the
     * picker text and the submit rule.
     */
    class FeedbackFormContent(
        private val viewModel: FeedbackViewModel,
        private val focusManager: FocusManager,
        private val selectedType: MyFeedbackTypeBean?,
        private val context: Context,
        private val navController: NavController,
        private val visible: Boolean,
        private val focusRequester: FocusRequester,
    ) {
        /**
         * Callbacks are wrapped in remember, so the same lambda instance is reused across
         * recompositions until one of its remember keys changes.
         */
        @Composable
        fun Content(contentPadding: PaddingValues) {
            // padding comes before verticalScroll, so contentPadding stays a fixed margin and only
            // the content inside it scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState()),
            ) {

                // ── 问题类型 ──
                FormFieldLabel(labelText = "问题类型", isRequired = true, tipText = "")
                // Shows viewModel.selectedType()'s name, or an empty string when no type is chosen
                // or its name is null. The click clears focus first, which closes the keyboard,
                // and then makes the picker visible.
                GapButtonWithContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(appColors().cardBackground, RectangleShape)
                        .padding(horizontal = 15.dp),
                    selectedText = viewModel.selectedType()?.name ?: "",
                    hint = "请选择问题类型",
                    fontSize = 16.sp,
                    textColor = appColors().bodyText,
                    showArrow = true,
                    onClick = remember(focusManager, viewModel) { { focusManager.clearFocus(); viewModel.setPickerVisible(true) } },
                )

                // ── 相关订单 ──
                if ((selectedType?.type ?: 0) <= 3) {
                    // This section depends on the constructor's selectedType, not on
                    // viewModel.selectedType(). A null type counts as 0 and shows the section, and
                    // so does type 3, while type 4 hides it.
                    FormFieldLabel(labelText = "相关订单", isRequired = false, tipText = "")
                    // Shows the number from viewModel.billNo, or an empty string when there is
                    // none. A tap clears focus and then sets showOrderList to true. readOnly is
                    // true whenever a constructor selectedType was given, while the click handler
                    // stays attached either way.
                    GapButtonWithContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(appColors().cardBackground, RectangleShape)
                            .padding(horizontal = 14.dp),
                        selectedText = viewModel.billNo.value?.number ?: "",
                        hint = "请输入相关的订单号",
                        fontSize = 16.sp,
                        textColor = appColors().bodyText,
                        showArrow = true,
                        onClick = remember(focusManager, viewModel) { { focusManager.clearFocus(); viewModel.showOrderList.value = true } },
                        readOnly = selectedType != null,
                    )
                }

                // ── 问题描述 ──
                FormFieldLabel(
                    labelText = "问题描述",
                    isRequired = true,
                    tipText = "内容介于20-200字",
                )
                // One card-coloured block holds the description input, its counter, the image
                // section and the format note.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(appColors().cardBackground, RectangleShape),
                ) {
                    // Each edit is written straight to viewModel.description. TextTruncator gets a
                    // 200 limit, matching the counter below. focusRequester is attached here so
                    // the blank area below can move focus into this field.
                    TextFieldWithIcon(
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .clearFocusOnTap()
                            .padding(15.dp),
                        value = viewModel.description.value,
                        placeholder = "请详细描述您的问题或建议，建议被采纳后将会获得奖励，反馈多多，奖励多多！",
                        onValueChange = remember(viewModel) { { it: String -> viewModel.description.value = it } },
                        minLines = 10,
                        filters = arrayListOf(
                            TextTruncator(
                                maxLength = 200,
                            ),
                        ),
                    )

                    // Blank tap area below the input
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .clickable(
                                onClick = remember { { focusRequester.requestFocus() } },
                            ),
                    )

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 14.dp),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // Live length of the description against 200; for example, 57 typed
                        // characters read 57/200. The same length drives the submit button's
                        // 20-character minimum.
                        Text(
                            text = "${viewModel.description.value.length}/200",
                            style = TextStyle(color = appColors().hintText, fontSize = 14.sp),
                        )
                    }
                    // Divider between the text area and the image section.
                    showDivider(modifier = Modifier.padding(14.dp))

                    // ── 上传图片 ──
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 14.dp),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // Shows how many entries viewModel.imagePaths holds against 3; for
                        // example, two picked images read 2/3.
                        Text(
                            text = "${viewModel.imagePaths.size}/3",
                            style = TextStyle(color = appColors().hintText, fontSize = 14.sp),
                        )
                    }
                    // Receives the same view model whose imagePaths feed the counter above.
                    ImageSelectionRow(viewModel = viewModel)
                    // Only a written note about the formats; nothing here filters files.
                    Text(
                        text = "*文件格式为png、jpg、jpeg",
                        modifier = Modifier.padding(start = 15.dp, bottom = 20.dp),
                        style = TextStyle(color = appColors().hintText, fontSize = 14.sp),
                    )
                }

                // ── 提交按钮 ──
                ActionButton(
                    modifier = Modifier
                        .padding(start = 15.dp, top = 32.dp, end = 15.dp, bottom = 54.dp)
                        .fillMaxWidth()
                        .height(44.dp),
                    text = "提交",
                    fontSize = 18.sp,
                    enabled = viewModel.description.value.length >= 20 && viewModel.selectedType() != null,
                    colors = ButtonDefaults.buttonColors(backgroundColor = appColors().accent),
                    onClick = remember(focusManager, viewModel, context, navController) {
                        // Rebuilt only when focusManager, viewModel, context or navController change. The
                        // button is enabled only with at least 20 description characters and a
                        // chosen type, so 19 characters keeps it off.
                        { focusManager.clearFocus(); submitFeedback(viewModel, context, navController as androidx.navigation.NavHostController) }
                    },
                )
                // While visible is true, the shared lambda adds a 90dp spacer at the end of the
                // scrolling column, animating in and out.
                AnimatedVisibility(visible = visible, content = AnimatedSpacerLambdas.spacerLambda)
            }
        }
    }
