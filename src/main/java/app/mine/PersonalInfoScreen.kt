/*
 * Draws the personal info page as one scrolling column of titled rows, reading values from
 * MemberInfoState.current() and eye and picker flags from the PersonalInfoVm passed in. A tap does
 * one of three things: it sets a flag on personalInfoVm, navigates to a Route, or launches a
 * coroutine. Nothing here draws the avatar sheet or the pickers; it only sets their flags.
 * BindingScreen, the phone row and both eye toggles share one BindOrAuthPhoneViewModel instance.
 */
package app.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.AvatarImage
import app.ui.showDivider as ShowDivider
import com.dravitro.bean.SexTypeBean
import app.compose.ComposeHelpers
import app.compose.rippleClickable
import app.mine.ui.PrivacyNotice
import app.compose.content.ClickableRow
import app.compose.content.EyeToggle
import app.compose.content.PersonalInfoVm
import app.compose.content.clickEmailEye
import app.compose.content.clickNameEye
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.theme3.ThemeState
import app.ui.route.Route
import app.ui.route.isConfigured
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import kotlinx.coroutines.launch

/**
 * The rows of the personal info page: avatar, user name, real name, sex, birthday, phone and
 * e-mail. A row whose value is not set yet leads to where it is set; a set name or e-mail shows
 * masked, with an eye that fetches the full one.
 */
class PersonalInfoContent(
    @JvmField val navController: androidx.navigation.NavHostController,
    @JvmField val personalInfoVm: PersonalInfoVm,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // viewModel() with no key returns the instance scoped to the current ViewModelStoreOwner,
        // so recompositions reuse it instead of creating a new one.
        val viewModel: BindOrAuthPhoneViewModel = viewModel()
        BindingScreen(navController, viewModel)
        // The phone row launches isConfigured in this scope, so that call is cancelled if the page
        // leaves composition.
        val scope = rememberCoroutineScope()
        val info = MemberInfoState.current()
        val titleStyle = TextStyle(color = ThemeState.colors().textPrimary, fontSize = 16.sp)
        // Padding is applied before verticalScroll, so contentPadding stays fixed while the rows
        // scroll inside it.
        Column(Modifier.padding(contentPadding).verticalScroll(rememberScrollState()).fillMaxWidth()) {
            Column(Modifier.padding(top = 10.dp).fillMaxWidth()) {
                Text("个人头像", Modifier.padding(start = 14.dp, top = 14.dp, bottom = 10.dp), style = titleStyle)
                // The whole box, edit icon included, is the click target.
                Box(Modifier.padding(start = 14.dp).rippleClickable { personalInfoVm.showAvatarSheet = true }) {
                    // The edit icon sits in the box's bottom-end corner and is offset 2dp right
                    // and down, so it hangs slightly past the avatar's edge.
                    AvatarImage(size = 45.dp, url = info.avatar)
                    Image(
                        ComposeHelpers.ImagePainter(com.mgty.eqzd.R.mipmap.icon_edit_avator), "编辑头像",
                        Modifier.size(16.dp).offset(2.dp, 2.dp).align(Alignment.BottomEnd)
                    )
                }
                ShowDivider(Modifier.padding(start = 14.dp, top = 10.dp, bottom = 10.dp))
                Text("用户名", Modifier.padding(start = 14.dp, top = 14.dp, bottom = 10.dp), style = titleStyle)
                // The user name is plain text, with no click target and no eye, unlike the rows
                // below.
                Text(info.userName, Modifier.padding(start = 14.dp), style = TextStyle(color = ThemeState.colors().secondaryText, fontSize = 14.sp))
                ShowDivider(Modifier.padding(start = 14.dp, top = 10.dp, end = 14.dp))

                Title("真实姓名")
                // The eye flag only chooses between AppPrefs.fullName and info.name; whether the
                // row counts as unset is still decided by info.name, not by the value shown.
                val name = if (personalInfoVm.nameEyeOpen) AppPrefs.fullName else info.name
                ClickableRow(rowModifier, name, "姓名需与银行卡持卡人姓名一致，否则无法取款", { Route.BindRealNameRoute.navigate(navController) }, info.name.isEmpty()) {
                    // The fetch runs in personalInfoVm.viewModelScope rather than scope, so
                    // leaving the page does not cancel it; only clearing that view model does.
                    EyeToggle(!personalInfoVm.nameEyeOpen) { personalInfoVm.viewModelScope.launch { clickNameEye(personalInfoVm, viewModel) } }
                }
                ShowDivider(Modifier.padding(horizontal = 14.dp))

                Title("性别")
                // Sex is stored one-based with 0 as unset: 1 maps to index 0 and 2 to index 1,
                // while 0 maps to -1. getOrNull returns null for -1 and for any value past the end
                // of sexTypes, and a null type shows an empty label.
                val sexType = personalInfoVm.sexTypes.getOrNull(if (info.sex == 0) -1 else info.sex - 1)
                // The unset flag tests only info.sex == 0, so an out-of-range sex shows an empty
                // label while the row still counts as set.
                ClickableRow(rowModifier, sexType?.label ?: "", "未选择", { personalInfoVm.showGenderPicker.value = true }, info.sex == 0)
                ShowDivider(Modifier.padding(horizontal = 14.dp))

                Title("出生日期")
            // The birthday is shown as stored, and the row leads to the picker only when it is empty.
                ClickableRow(rowModifier, info.birthday, "添加日期，确保您已满18周岁", { personalInfoVm.showBirthdayPicker.value = true }, info.birthday.isEmpty())
                ShowDivider(Modifier.padding(horizontal = 14.dp))

                Title("手机号码")
                // An unbound phone is bound in the sheet over this page.
                ClickableRow(rowModifier, info.phone, "绑定手机号码保护账号安全", { scope.launch { isConfigured(viewModel) } }, info.phone.isEmpty())
                ShowDivider(Modifier.padding(horizontal = 14.dp))

                Title("电子邮箱")
                // Same pattern as the name row, using AppPrefs.fullEmail and info.email.
                val email = if (personalInfoVm.emailEyeOpen) AppPrefs.fullEmail else info.email
                ClickableRow(rowModifier, email, "绑定邮箱保护账号安全", { Route.BindEmailRoute.navigate(navController) }, info.email.isEmpty()) {
                    EyeToggle(!personalInfoVm.emailEyeOpen) { personalInfoVm.viewModelScope.launch { clickEmailEye(personalInfoVm, viewModel) } }
                }
            }
            // PrivacyNotice is inside the scrolling column after the rows, so it scrolls with
            // them.
            PrivacyNotice(navController)
        }
    }

    /**
     * This is built once per PersonalInfoContent instance, not on each composition, and every
     * ClickableRow shares it.
     */
    private val rowModifier = Modifier.fillMaxWidth().height(42.dp).padding(horizontal = 14.dp)

    /**
     * Unlike the avatar and user name titles above, which set 10dp bottom padding, this title has
     * no bottom padding.
     */
    @Composable
    private fun Title(text: String) =
        Text(text, Modifier.padding(start = 14.dp, top = 14.dp), style = TextStyle(color = ThemeState.colors().textPrimary, fontSize = 16.sp))
}
