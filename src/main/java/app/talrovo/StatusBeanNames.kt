package app.talrovo

import androidx.compose.runtime.State
import com.dravitro.api.TalroVoTaskApi

// A task status (deposit, withdrawal, turnover gift) under the names the receivers use: the gift
// is [TalroVoTaskApi.StatusBean.count], the bonus status sent back [TalroVoTaskApi.StatusBean.activityId].

val TalroVoTaskApi.StatusBean.taskId: Int get() = count

val TalroVoTaskApi.StatusBean.id: Int get() = activityId

/** The receive button's label, following [TalroVoTaskApi.StatusBean.statusText]. */
val TalroVoTaskApi.StatusBean.buttonText: State<String>
    get() = object : State<String> {
        override val value: String get() = statusText
    }

fun TalroVoTaskApi.StatusBean.updateButtonText(text: String) {
    statusText = text
}
