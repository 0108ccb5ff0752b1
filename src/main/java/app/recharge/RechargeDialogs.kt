/*
 * Provides the body of a confirmation dialog as a single padded, styled text line. It is exposed
 * both as a composable function and as a stored lambda for APIs that take the content as a value.
 */
package app.recharge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.r1_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.t_2
import app.font.c0_2

internal object RechargeDialogs {

    @Composable
    fun ConfirmDialogContent(scope: AnimatedVisibilityScope) {
        Text(
            text = "你是否确认申请此活动？",
            modifier = Modifier.padding(bottom = 6.dp),
            color = t_2.a_6.current.s,
            fontSize = r1_2.l(15),
            fontWeight = c0_2.b_4
        )
    }

    /**
     * Created once with the object, so every caller shares the same lambda instance.
     */
    val CONFIRM_DIALOG_CONTENT = @Composable { scope: AnimatedVisibilityScope ->
        ConfirmDialogContent(scope = scope)
    }

}
