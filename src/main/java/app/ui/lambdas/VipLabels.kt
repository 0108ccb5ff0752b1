/*
 * Holds three fixed composable header labels for VIP tables, each a 10 sp on-surface text; because
 * they are vals in an object, each lambda is created once and shared by every caller.
 */
package app.ui.lambdas

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme3.ThemeState
import androidx.compose.ui.unit.sp

object VipLabels {
    val vipLevelText: @Composable () -> Unit = {
        Text("VIP等级", color = ThemeState.colorScheme.onSurface, fontSize = 10.sp)
    }
    val withdrawCountText: @Composable () -> Unit = {
        Text("日提现次数", color = ThemeState.colorScheme.onSurface, fontSize = 10.sp)
    }

    val dailyDepositText: @Composable () -> Unit = {
        Text("每日取款总额度", color = ThemeState.colorScheme.onSurface, fontSize = 10.sp)
    }
}
