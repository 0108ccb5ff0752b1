/*
 * Supplies the scrollable body of the privacy-policy page as a composable lambda that a caller
 * invokes with its content padding. The body is a top-aligned Column of alternating bold 18.sp
 * headings and 14.sp body paragraphs. Every block shares the same side and top padding, and the
 * brand name from site.cnBrandName is interpolated when composing. Holding the lambda in an object
 * field lets screens pass the same instance without redefining it.
 */
package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import com.dravitro.api.site
import androidx.compose.ui.text.font.FontWeight

internal object PrivacyContentHolder {
    /**
     * rememberScrollState is called inside the lambda, so the lambda must be invoked from
     * composition. The scroll position survives recomposition but starts at the top whenever this
     * content enters the composition again.
     */
    val policyContent: @Composable (PaddingValues) -> Unit = { contentPadding ->
        val modifier = Modifier
            .fillMaxSize()
            .verticalScroll(
                state = rememberScrollState()
            )
            .padding(contentPadding)

        val txtStartPadding = 10.dp
        val txtTopPadding = 30.dp
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The embedded newline followed by eight spaces makes each later paragraph render
            // indented inside this single Text.
            Text(
                text = "1.${site.cnBrandName}体育十分尊重及重视会员的私隐权，我们将竭力保证您的信息与数据安全，让客户无后顾之忧，这是我们一直遵循的隐私权政策宗旨。\n        2." +
                        "${site.cnBrandName}体育绝不会透露任何能识别个人身份的资料给任何第三方，除非收到法庭传票或应可行法律的要求及判决。我们有权通过网站向有关付款平台服务提供商以及金融保险机构提供必要的个人信息以完成付款要求。\n" +
                        "        3. 会员提供的所有个人信息，其传送均通过128位SSL加密的安全端口，并存放在普通公众无法进入的保密环境之中。所有数据的内部出入将受到严格限制和严密监控。\n" +
                        "        以下为我们关于客户个人信息隐私权保护规则的内容：",
                modifier = Modifier.padding(
                    start = txtStartPadding,
                    top = txtTopPadding,
                    end = txtStartPadding
                ),
                style = TextStyle(
                    color = ThemeState.colorScheme.bodyColor,
                    fontSize = 14.sp
                )
            )
            // Headings use titleColor at 18.sp bold, which sets them apart from the bodyColor
            // 14.sp paragraphs below them.
            Text(
                text = "简介",
                modifier = Modifier.padding(
                    start = txtStartPadding,
                    top = txtTopPadding,
                    end = txtStartPadding
                ),
                style = TextStyle(
                    color = ThemeState.colorScheme.titleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = "网站服务由${site.cnBrandName}体育提供。为了让客户在这能享受到安全愉悦的服务体验，我们征求客户仔细阅读此“隐私政策”，这将涉及到我们使用您个人信息的相关事项。对待客户的个人隐私，本公司本着严谨的态度。\n" +
                        "        为了让客户享受进一步服务，有时我们可能需要客户提供个人信息。本政策将会涵盖相关客户个人信息的使用事项，同时也涉及相关信息的记录程序。有时，客户接受进一步服务前，可能需要客户提供个人信息（如：姓名，通信地址，邮箱地址，会员编号，电话或手机号码，出生日期或支付信息），任何情况下，我们都将对照此政策来处理您的个人信息。在使用您的个人信息时我们将适用现行的法律条款，并竭力采取最佳最稳妥的方式处理。\n" +
                        "        同时，我们也将监控您在本网站的活动内容，可能包括您的访问量，访问页面，网络服务的原始域名等，这将有助于我们建立客户个人文件数据。其中部分资料将被聚合统计，意旨我们将不能对其单独进行检验。",
                modifier = Modifier.padding(
                    start = txtStartPadding,
                    top = txtTopPadding,
                    end = txtStartPadding
                ),
                style = TextStyle(
                    color = ThemeState.colorScheme.bodyColor,
                    fontSize = 14.sp
                )
            )
            Text(
                text = "目的",
                modifier = Modifier.padding(
                    start = txtStartPadding,
                    top = txtTopPadding,
                    end = txtStartPadding
                ),
                style = TextStyle(
                    color = ThemeState.colorScheme.titleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // With plain string interpolation, the brand name is read from site again each time
            // this Text recomposes.
            Text(
                text = "客户在${site.cnBrandName}体育开户时，我们将要求您提供某些个人信息，如：姓名，通信地址，邮箱地址，密码及确认您是否已年满18周岁（Acme只接收达到法定年龄18周岁或以上的客户）。我们可能需使用您的个人信息用来确认您的各种金融交易，定期发送公司实时简讯，提供客服支持及完善全面的游戏服务给您。如果您想中止接收公司实时简讯，您可根据提示在简讯接收选项做出相关选择。另须注意，您注册的姓名必须是您本人姓名，您所注册的数据为真实有效数据，因为这将用于随后的交易验证及前述的其它用途。",
                modifier = Modifier.padding(
                    start = txtStartPadding,
                    top = txtTopPadding,
                    end = txtStartPadding
                ),
                style = TextStyle(
                    color = ThemeState.colorScheme.bodyColor,
                    fontSize = 14.sp
                )
            )
            Text(
                text = "访问信息",
                modifier = Modifier.padding(
                    start = txtStartPadding,
                    top = txtTopPadding,
                    end = txtStartPadding
                ),
                style = TextStyle(
                    color = ThemeState.colorScheme.titleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // The two literals are joined with + and have no newline between them, so they render
            // as one continuous paragraph.
            Text(
                text = "在阁下访问我们网站页面的过程中，将会有个小的文本夹“信息记录程序”存储在您的计算机。很多网站都有类似设置，因为此设置对网站发行商是非常有用的，譬如可以记录该计算机（或用户）是否曾浏览过此网站。" +
                        "${site.cnBrandName}体育将会对客户“信息记录程序”及IP地址进行存储记录，这些数据将有助于我们完善和提高我们的服务，并有助于我们分析客户的完整信息。这类数据并不是用于客户个人信息的创建文件，因此将被定期清除。",
                modifier = Modifier.padding(
                    start = txtStartPadding,
                    top = txtTopPadding,
                    end = txtStartPadding
                ),
                style = TextStyle(
                    color = ThemeState.colorScheme.bodyColor,
                    fontSize = 14.sp
                )
            )
            // The last Text has no bottom padding, so this spacer adds a 30.dp gap below the final
            // paragraph inside the scrollable area.
            Spacer(
                modifier = Modifier
                    .height(
                        height = 30.dp
                    )
            )
        }
    }
}
