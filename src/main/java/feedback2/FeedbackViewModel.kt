package feedback2

import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.FeedbackApi
import app.api.request.SiteApi
import app.ui.showErrorToast
import app.ui.showToast
import com.dravitro.api.param.UploadImageParam
import com.dravitro.bean.MyFeedbackTypeBean
import com.dravitro.bean.OrderBean
import kotlinx.coroutines.launch
import java.io.File

/**
 * The feedback form: category, linked order, description (20-200 characters) and up to three
 * images, uploaded one by one before the feedback is added.
 */
class FeedbackViewModel : ViewModel() {
    val types = mutableStateOf<List<MyFeedbackTypeBean>>(emptyList())
    val selectedType = mutableStateOf<MyFeedbackTypeBean?>(null)
    val billNo = mutableStateOf<OrderBean?>(null)
    val description = mutableStateOf("")
    val imagePaths = SnapshotStateList<String>()
    val typeDialogVisible = mutableStateOf(false)
    val photoPickerVisible = mutableStateOf(false)
    val showOrderList = mutableStateOf(false)
    val submitting = mutableStateOf(false)

    /** The order search: what is typed, what was last searched, the bets found. */
    val query = mutableStateOf("")
    var lastQuery = ""
    val loading = mutableStateOf<Boolean?>(false)
    val orderList = SnapshotStateList<OrderBean>()

    init {
        viewModelScope.launch {
            FeedbackApi.querySiteDepositRewardConfigList().onSuccess { types.value = it }
        }
    }

    fun selectedType(): MyFeedbackTypeBean? = selectedType.value

    /** The choice the type sheet starts from. */
    fun currentType(): MyFeedbackTypeBean? = selectedType.value

    fun setPickerVisible(visible: Boolean) {
        typeDialogVisible.value = visible
    }

    /** A different category drops the linked order; the sheet closes either way. */
    fun selectType(type: MyFeedbackTypeBean?) {
        if (type != null && type.id != selectedType.value?.id) {
            selectedType.value = type
            billNo.value = null
        }
        setPickerVisible(false)
    }

    fun onQueryChange(text: String) {
        query.value = text
    }

    /** Searches the member's bets of the chosen category whose number holds the query; false while one runs. */
    fun requestOrderList(onDone: (Boolean) -> Unit): Boolean {
        if (loading.value == true) return false
        lastQuery = query.value
        loading.value = true
        viewModelScope.launch {
            val result = FeedbackApi.queryMemberBetList(selectedType.value?.id ?: 0, lastQuery)
            result.onSuccess { orderList.clear(); orderList.addAll(it) }.onFailure { showErrorToast(it) }
            loading.value = false
            onDone(result.isSuccess)
        }
        return true
    }

    fun onItemClick(order: OrderBean) {
        billNo.value = order
        dismissDialog()
    }

    fun dismissDialog() {
        showOrderList.value = false
    }

    fun addImage(path: String) {
        if (imagePaths.size < 3) imagePaths.add(path)
    }

    /** The form's rule: a category and 20 to 200 characters of description. */
    fun canSubmit(): Boolean = selectedType.value != null && description.value.length in 20..200

    /** Uploads the images, adds the feedback and calls [onDone] with true when it is in. */
    fun submit(context: Context, onDone: (Boolean) -> Unit) {
        val type = selectedType.value
        if (submitting.value) return
        if (type == null || !canSubmit()) {
            showToast(if (type == null) "请选择问题类型" else "内容介于20-200字")
            return
        }
        submitting.value = true
        viewModelScope.launch {
            val result = runCatching {
                val urls = imagePaths.map { SiteApi.uploadImage(UploadImageParam(file = File(it))).getOrThrow().url }
                val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
                FeedbackApi.addFeedBack(
                    type.id, description.value, billNo.value?.orderNo ?: "", urls.joinToString(","), "",
                    version ?: "", Build.MODEL ?: "", Build.VERSION.RELEASE ?: "",
                ).getOrThrow()
            }
            submitting.value = false
            result.onSuccess { showToast("提交成功") }.onFailure { showErrorToast(it) }
            onDone(result.isSuccess)
        }
    }
}
