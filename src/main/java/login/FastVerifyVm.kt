/*
 * Holds the shared state behind a verification form: the country/area list and the chosen area, a
 * checkbox flag, a code type and a countdown start time. On creation it loads the area list and,
 * once loaded, selects the first entry unless one is already set. The countdown value is derived
 * on every read from countdownStart and the clock. A companion counter tracks how many instances
 * are alive, across all subclasses.
 */
package login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.PagingResult
import com.dravitro.api.ConfigApi
import com.dravitro.bean.CountryArea
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

abstract class FastVerifyVm : ViewModel() {
    /**
     * Moves from Init to Loading and then to either Success or Failure.
     */
    val countryAreaState: MutableState<PagingResult<List<CountryArea>>> = mutableStateOf(
        PagingResult.Init)
    /**
     * The JvmName renames this getter so it does not clash with the explicit getCountryArea()
     * below, which has the same JVM name.
     */
    @get:JvmName("countryAreaState_")
    val countryArea: MutableState<CountryArea?> = mutableStateOf(null)

    /** The area picked (the first of the list until the member picks one). */
    fun getCountryArea(): CountryArea? = countryArea.value
    //勾选验证
    val isChecked = mutableStateOf(false)

    /**
     * This block uses only properties declared above it, because initializers further down run
     * later in declaration order.
     */
    init {
        viewModelScope.launch {
            countryAreaState.value = PagingResult.Loading
            val result = ConfigApi.queryCountryArea()
            if (result.isSuccess) {
                @Suppress("UNCHECKED_CAST") val list = result.getOrThrow() as List<CountryArea>
                countryAreaState.value = PagingResult.Success(list)
                // A selection made before loading finishes is kept.
                if (countryArea.value == null && list.isNotEmpty()) {
                    countryArea.value = list.first()
                }
            }
            // On success exceptionOrNull() is null, so Success is not overwritten.
            result.exceptionOrNull()?.let {
                countryAreaState.value = PagingResult.Failure(it)
            }
        }
    }

    //验证码类型
    val codeType = mutableStateOf(CodeType.NONE)
    //倒数时间
    val countdownStart = mutableStateOf(0L)

    //区号，去掉+号
    @Suppress("MemberVisibilityCanBePrivate")
    @get:JvmName("areaCodeValue")
    val areaCode: String get() = countryArea.value?.areaCode?.replace("+", "") ?: ""

    fun getAreaCode(): String = areaCode

    /**
     * Gives the whole seconds left in a 60-second window starting at countdownStart. For example,
     * 10,500 ms elapsed truncates to 10, giving 50. A start of 0 gives 60, and after more than 60s
     * the result is negative.
     */
    val countdown: Long
        get() {
            if (countdownStart.value > 0) {
                val nowTime = System.currentTimeMillis()
                val end = countdownStart.value
                @Suppress("BooleanLiteralArgument") val surplusTime =
                    60 - TimeUnit.MILLISECONDS.toSeconds((nowTime - end))
                return surplusTime
            }
            return 60
        }

    fun setChecked(value: Boolean) {
        isChecked.value = value
    }

    /**
     * There is one counter shared by every subclass.
     */
    companion object {
        var instanceCount = 0
    }

    init {
        instanceCount++
    }

    /**
     * The count is decremented and floored at zero.
     */
    override fun onCleared() {
        super.onCleared()
        instanceCount--
        if (instanceCount <= 0) {
            instanceCount = 0
        }
    }
}
