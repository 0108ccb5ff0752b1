/*
 * Shows a centred deposit button and, whenever the view model's remark is non-empty, a modal sheet
 * that presents the remark as a code the user must remember before continuing. Pressing the button
 * calls requestAgentCode on the view model. Dismissing the sheet, by the close icon or the sheet's
 * own dismiss request, empties remark, and that is what makes the sheet disappear. Confirming
 * calls openAgent with the context. The sheet composable is stateless and takes the code and both
 * callbacks as parameters, so it can be shown from other screens.
 */
package app.callbacks

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.deposit.DepositVm
import app.style.ButtonColorsFactory
import app.theme3.ModalSheet
import app.theme3.ThemeState
import app.ui.captionTextButton
import app.compose.AppShapes
import app.compose.clickableArea
import app.compose.imagePainter
import com.mgty.eqzd.R
import com.dravitro.bean.DepositTypeBean
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController

@Composable
fun DepositPage(context: Context, nav: NavController, vm: DepositVm, bean: DepositTypeBean){

    Box(modifier = Modifier
        .padding(top = 24.dp)
        .fillMaxWidth(),
        contentAlignment = Alignment.Center){
        // remember(vm) keeps one lambda instance while vm is unchanged, so recomposition does not
        // hand the button a new click action each time.
        captionTextButton(Modifier.widthIn(min = ThemeState.getColorScheme().extended.buttonMinWidth),"立即存款",
            clickAction = remember(vm) { { vm.requestAgentCode() } },
            colors = ButtonColorsFactory.fromColor(ThemeState.getColorScheme().extended.buttonBackground))
    }

     if (vm.remark.value.isNotEmpty()){
        // The confirm lambda is keyed on both vm and context because it captures both; unlike
        // dismiss, it does not clear remark itself.
        EncryptionCodeDialog(vm.remark.value, remember(vm) { { vm.remark.value = "" } }, remember(vm, context) { { vm.openAgent(context) } })
    }

}

/*
存款第二页面
 */
@Composable
fun EncryptionCodeDialog(code: String, onDismiss: () -> Unit, onConfirm: () -> Unit){

    // usePlatformDefaultWidth = false drops the platform's dialog width so the column below can
    // fix its own width of 270 dp.
    ModalSheet(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier
            .width(270.dp)
            .background(ThemeState.getColorScheme().dialogBackground, AppShapes.dialogShape)
            .padding(14.dp)) {
            // Title and close icon share one full-width box, so the title stays centred across the
            // whole width instead of being pushed aside by the icon.
            Box(Modifier.fillMaxWidth()) {
                Text("代客充值暗号",
                    modifier = Modifier.align(Alignment.Center),
                    color = ThemeState.getColorScheme().titleText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp)
                // The close icon runs the same onDismiss as the sheet's dismiss request, so both
                // paths clear remark.
                Icon(painter = imagePainter(R.mipmap.icon_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterEnd)
                        .clickableArea(onClick = { onDismiss() }),
                    tint = ThemeState.getColorScheme().accent)
            }
            Box(Modifier
                .fillMaxWidth()
                .padding(vertical = 13.dp)) {
                // The 20 sp letter spacing adds space after every character, so a six-character
                // code gains about 120 sp of width inside the 270 dp column.
                Text(code,
                    modifier = Modifier.align(Alignment.Center),
                    color = ThemeState.getColorScheme().accent,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 20.sp,
                    lineHeight = 25.sp)
            }
            Text("温馨提示：",
                color = ThemeState.getColorScheme().titleText,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The notice quotes the code back and colours two warning phrases with the extended
            // highlight colour; unstyled segments use the bodyText colour set on this Text.
            Text(text = buildAnnotatedString {
                    append("1、客服将主动与您核对暗号是否为\"$code\"，")
                    withStyle(SpanStyle(color = ThemeState.getColorScheme().extended.highlight)) {
                        append("若暗号不匹配或客服人员不主动核对")
                    }
                    append("，请关闭聊天窗终止沟通，切勿进行交易！否则所引发的不到账等问题，概不负责；\n")
                    append("2、客服")
                    withStyle(SpanStyle(color = ThemeState.getColorScheme().extended.highlight)) {
                        append("不会主动索要您的登录密码等敏感信息")
                    }
                    append(",请务必保护好您的信息防止泄露。")
                },
                color = ThemeState.getColorScheme().bodyText,
                fontSize = 14.sp,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Passes straight to onConfirm; nothing here closes the sheet.
            captionTextButton(text = "我已记住暗号，继续充值",clickAction = onConfirm,
                shape = AppShapes.buttonShape,
                colors = ButtonColorsFactory.fromColor(ThemeState.getColorScheme().extended.buttonBackground))
        }
    }
}
