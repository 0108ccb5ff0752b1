package app.compose.content

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import app.ui.SimpleDate
import com.dravitro.bean.SexTypeBean

/**
 * ViewModel of the personal info screen: loading flag, name/email eye toggles, the
 * selected sex and birthday, and the avatar list with its sheet state.
 */
class PersonalInfoVm : ViewModel() {
    val sexTypes = arrayListOf(SexTypeBean(1, "男"), SexTypeBean(2, "女"))
    /**
     * These are Compose state, so writes from the job functions recompose their readers.
     */
    var loading by mutableStateOf(false)
    var saving by mutableStateOf(false)
    var uploading by mutableStateOf(false)
    var nameEyeOpen by mutableStateOf(false)
    var emailEyeOpen by mutableStateOf(false)
    var showPasswordFlag by mutableStateOf(false)
    /**
     * 0 matches neither sexTypes code (1 or 2), so no option is selected at first.
     */
    var sex by mutableStateOf(0)
    var birthday by mutableStateOf(SimpleDate(1990, 1, 1))
    var wxBinded by mutableStateOf(false)
    var phoneBinded by mutableStateOf(false)

    /**
     * Element type is Any, so whatever getAvatarList returns can be added without conversion.
     */
    val avatars = mutableStateListOf<Any>()
    var showAvatarSheet by mutableStateOf(false)
    var avatarListLoading by mutableStateOf(false)

    // The pickers of the personal info screen and their confirmations (sex and birthday are set once).
    val showGenderPicker = mutableStateOf(false)
    val showGenderConfirm = mutableStateOf(false)
    val showBirthdayPicker = mutableStateOf(false)
    val showBirthdayConfirm = mutableStateOf(false)
    val showPermissionDenied = mutableStateOf(false)
    val genderOptions: List<String> get() = sexTypes.map { it.label }

    fun dismissGenderPicker() { showGenderPicker.value = false }

    /** A sex picked: it is asked to be confirmed before it is sent. */
    fun setSelectedGenderIndex(index: Int) {
        sex = sexTypes[index].code
        showGenderPicker.value = false
        showGenderConfirm.value = true
    }

    fun dismissGenderConfirm() { showGenderConfirm.value = false }

    fun confirmGenderSave() {
        showGenderConfirm.value = false
        viewModelScope.launch { setSex(this@PersonalInfoVm) }
    }

    fun dismissBirthdayPicker() { showBirthdayPicker.value = false }

    /** A day picked: it is asked to be confirmed before it is sent. */
    fun confirmBirthday(millis: Long) {
        birthday = SimpleDate.Factory.fromMillis(millis)
        showBirthdayPicker.value = false
        showBirthdayConfirm.value = true
    }

    fun dismissBirthdayConfirm() { showBirthdayConfirm.value = false }

    fun confirmBirthdaySave() {
        showBirthdayConfirm.value = false
        loading = true
        viewModelScope.launch { setBirthday(birthday.toString(), this@PersonalInfoVm) }
    }

    /** Loads the avatar list afresh (once at a time). */
    fun loadAvatars() {
        if (avatarListLoading) return
        avatarListLoading = true
        avatars.clear()
        viewModelScope.launch { queryAvatarList(this@PersonalInfoVm) }
    }

    fun dismissAvatarSheet() { showAvatarSheet = false }

    fun cancelAvatar() { showAvatarSheet = false }

    /** The camera or album was refused: [openSettings] leads to the app's settings to allow it. */
    fun consumePermissionDenial(context: Context, openSettings: Boolean) {
        showPermissionDenied.value = false
        if (openSettings) context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
