package app.talrovo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.dravitro.api.GiftPackageWalletInfo
import com.dravitro.api.NoviceGiftPackageInfo
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.TaskConfig

// The task cards under the names and parameters the task list (NoviceTaskColumn) gives them.

/** The new-member gift pack card ([TalroVoGiftView]). */
@Composable
fun NoviceGiftView(
    newGiftPackage: NoviceGiftPackageInfo?,
    task: TaskConfig,
    bindPhone: () -> Unit,
    bindBankCard: () -> Unit,
    receiveNewGift: () -> Unit,
    sureReceiveNewGift: () -> Unit,
    dismissConfirmDialog: () -> Unit,
    enabled: Boolean,
    wallet: GiftPackageWalletInfo?,
) = TalroVoGiftView(newGiftPackage, task, bindPhone, bindBankCard, receiveNewGift, sureReceiveNewGift, dismissConfirmDialog, enabled, wallet)

/** A receive card ([CommonReceiveView]) as the task list calls it: [title], receivable while [checked], with its [tutorial] link. */
@Composable
fun ReceiveTaskView(
    task: TaskConfig,
    status: TalroVoTaskApi.StatusBean,
    title: String,
    checked: Boolean,
    tutorial: @Composable RowScope.() -> Unit,
    onReceive: (TalroVoTaskApi.StatusBean) -> Unit,
) = CommonReceiveView(config = task, status = status, statusText = title, isInTime = checked, content = tutorial, receive = onReceive)
