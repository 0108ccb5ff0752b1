package app.compose.content

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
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
}
