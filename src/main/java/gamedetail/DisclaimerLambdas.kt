/*
 * Exposes the disclaimer as a value of type @Composable () -> Unit, so it can be passed to any
 * slot of that type. The lambda only calls DisclaimerContent, which draws one Text.
 */
package gamedetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

object DisclaimerLambdas {

    @JvmField
    val disclaimerLambda: @Composable () -> Unit = { DisclaimerContent() }

    /** Disclaimer text about live scores. */
    @Composable
    fun DisclaimerContent() {
            // The escaped text gets 10 dp padding on each side and is drawn at 10 sp in the
            // theme's hintTextColor, looked up through ThemeState each time this runs.
            Text(
                "\u6b64\u7248\u9762\u663e\u793a\u7684\u6240\u6709\u76f4\u64ad\u5185\u5bb9\u4ec5\u4f9b\u53c2\u8003\uff0c\u4f1a\u5458\u4ea6\u53ef\u4f7f\u7528\u6b64\u5185\u5bb9\u4e3a\u6307\u5357\u3002\u6211\u4eec\u5c06\u5c3d\u6700\u5927\u7684\u52aa\u529b\u786e\u4fdd\u663e\u793a\u7684\u5185\u5bb9\u662f\u6b63\u786e\u7684\uff0c\u5982\u6709\u9519\u8bef\uff0c\u672c\u516c\u53f8\u5c06\u4e0d\u627f\u62c5\u4efb\u4f55\u8d23\u4efb\u3002\u5bf9\u4e8e\u6eda\u7403\u6bd4\u5206\uff0c\u4f8b\u5982\u6eda\u7403\u8ba9\u7403\uff0c\u5c06\u4ee5\u6295\u6ce8\u65f6\u5728\u6295\u6ce8\u5355\u4e2d\u663e\u793a\u7684\u6b63\u786e\u6bd4\u5206\u4e3a\u51c6\u3002",
                Modifier.padding(10.dp),
                style = TextStyle(color = ThemeState.current().hintTextColor, fontSize = 10.sp)
            )
    }
}
