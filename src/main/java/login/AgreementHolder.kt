/*
 * Renders the terms-of-service page as one composable lambda. It lays out an intro paragraph and
 * then three titled sections, the definitions, consent and modification clauses, in a single
 * scrolling column. The brand name is read from site.cnBrandName each time the lambda composes and
 * is spliced into every section. Text colors come from ThemeState.colorScheme, and titles are set
 * larger and bold so they stand apart from the body paragraphs.
 */
package login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import com.dravitro.api.site

internal object AgreementHolder {

    /**
     * The lambda takes PaddingValues so it can be passed to a content slot that supplies insets.
     * Those insets are applied inside the scroll area.
     */
    val agreementContent: @Composable (PaddingValues) -> Unit = { contentPadding ->
        val brand = site.cnBrandName
        val textContent = buildString {
            append("为了让您每一天都能尽情享受")
            append(brand)
            append("体育娱乐提供的最佳服务与体验。")
            // The newline plus eight spaces starts a new paragraph with a visible indent, because
            // Text keeps the spaces as written.
            append("\n        ")
            append(brand)
            append("体育提醒您：在使用")
            append(brand)
            append("体育提供的服务前，请您务必仔细阅读并透彻理解本服务条款。如果您不接受以下服务条款，请您切勿在")
            append(brand)
            append("体育进行注册或游戏。")
            // This is the same paragraph break and indent as above, placed ahead of the closing
            // sentence of the intro.
            append("\n        如果您使用")
            append(brand)
            append("体育提供的服务，您的使用行为将被视为对本服务条款全部内容的认可。")
        }
        val textContent2 =
            "（一）：以下条规适用于用户使用、连接和参与不时由${brand}体育(统称 \" ${brand}体育\"、\"我们\" 及 \"我们的\", 视具体情况而定) 通过https://www.gamesite.example:9122经营的其他网站 (\"游戏网站\") 提供的网上 \"玩真钱\" 模式的游戏服务 (\"游戏服务\")。本条规须与特定游戏的游戏规则 (统称 \"游戏规则\") 及适用于游戏服务和游戏软件的使用及与连接进入游戏网站和其中所含游戏信息的其他条规 (统称 \"本条规\") 一并阅读。\n" +
                    "（二）：\"游戏\" 就本条规而言, 包括但不限于通过游戏网站提供的任何游戏服务进行的投注、游戏及各类游戏活动; \"连接设备\" 指任何应用连接设备, 包括但不限于为使用和连接游戏网站、参与游戏服务而采用的个人电脑、笔记本电脑、移动电话、个人数码助理、PDA电话、手提设备。\"游戏软件\" 指经监管机关批准的、安装在用户连接设备上的电脑程序、数据文件或任何其他资讯及信息内容 (包括与之有关的任何用户信息), 以便用户通过用户连接设备使用、连接和参与在游戏网站上提供的游戏服务; '体育游戏' 指游戏网站下 \"体育游戏\" 链接或标题项下接入或提供的互联网游戏系统, 及所有与其相关的服务和网上游戏活动。"
        val consentText =
            "（三）：用户在注册过程中已阅读\"相关条款和隐私政策\", 勾选相关按钮点击注册后即表示用户确认并同意本条规及本条规构成用户与${brand}体育之间关于游戏服务使用的具有法律约束力的协议 (\"使用协议\")。\n" +
                    "（四）：如果用户不同意本条规中的任何条款, 请不要点击勾选\"我已阅读并同意相关条款与隐私政策\" 按钮后进行注册, 不要试图使用或继续使用任何游戏服务或下载安装游戏软件。"
        val modificationText =
            "（五）：我们保留不时修订、更新和修改本条规和游戏规则 (或其任何部分) 的绝对权利。上述任何修订、更新或修改将在游戏网站上公布。经修订、更新或修改的本条规和游戏规则于其在游戏网站上公布时生效。用户在上述修订、更新或修改公布之后继续通过游戏网站和游戏设备使用、连接和参与游戏服务, 视为用户同意并接受所公布的经修改或更新的本条规和游戏规则。\n" +
                    "（六）：用户确认并同意, 用户自行负责查阅上述修订、更新或修改的内容。${brand}体育可自主决定将上述修订、更新或修改的内容通知用户。上述修订、更新或修改的内容可由${brand}体育自主决定不时通知用户, 但${brand}体育并无任何义务向用户通知上述更新或修改的内容。"

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(contentPadding)
        ) {
            // Every block uses the same 30dp top and 10dp side padding, which gives even spacing
            // down the page.
            Text(
                text = textContent,
                modifier = Modifier.padding(top = 30.dp, start = 10.dp, end = 10.dp),
                style = TextStyle(fontSize = 14.sp, color = ThemeState.colorScheme.contentColor)
            )
            // Section titles use 18sp, bold and titleColor, while body text uses 14sp and
            // contentColor.
            Text(
                text = "定义",
                modifier = Modifier.padding(top = 30.dp, start = 10.dp, end = 10.dp),
                style = TextStyle(fontSize = 18.sp, color = ThemeState.colorScheme.titleColor, fontWeight = FontWeight.Bold)
            )
            // The definitions body is a constant built by string templates, so the brand name
            // appears wherever ${brand} occurs.
            Text(
                text = textContent2,
                modifier = Modifier.padding(top = 30.dp, start = 10.dp, end = 10.dp),
                style = TextStyle(fontSize = 14.sp, color = ThemeState.colorScheme.contentColor)
            )
            Text(
                text = "同意",
                modifier = Modifier.padding(top = 30.dp, start = 10.dp, end = 10.dp),
                style = TextStyle(fontSize = 18.sp, color = ThemeState.colorScheme.titleColor, fontWeight = FontWeight.Bold)
            )
            // This body names the checkbox label the user must tick on registration.
            Text(
                text = consentText,
                modifier = Modifier.padding(top = 30.dp, start = 10.dp, end = 10.dp),
                style = TextStyle(fontSize = 14.sp, color = ThemeState.colorScheme.contentColor)
            )
            Text(
                text = "修改",
                modifier = Modifier.padding(top = 30.dp, start = 10.dp, end = 10.dp),
                style = TextStyle(fontSize = 18.sp, color = ThemeState.colorScheme.titleColor, fontWeight = FontWeight.Bold)
            )
            Text(
                text = modificationText,
                modifier = Modifier.padding(top = 30.dp, start = 10.dp, end = 10.dp),
                style = TextStyle(fontSize = 14.sp, color = ThemeState.colorScheme.contentColor)
            )
            // The bottom spacer keeps the last paragraph from ending flush against the scroll end.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}
