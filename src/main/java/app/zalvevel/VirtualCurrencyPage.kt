/*
 * Builds a static, scrollable information page about virtual currency from Compose cards.
 * VirtualCurrencyContent puts four section composables under a top bar, in a fixed order. Each
 * section draws a rounded card headed by SectionTitle. The sections fill their cards with bullet
 * rows, FeatureRow or PlatformRow. All colours come from the shared colorScheme, so the page
 * follows whatever theme that object holds when it recomposes.
 */
package app.zalvevel

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.mgty.eqzd.R
import app.common.ResImage
import androidx.compose.foundation.shape.CircleShape
import app.compose.rememberImagePainter
import app.common.roundedCorner10
import app.theme3.ThemeState.colorScheme

/**
 * Intro card with three bullet rows, each made of a small icon followed by a text block.
 */
@Composable
fun WhatIsVirtualCurrency() {
    // Modifier order sets the card shape. The first padding is an outer 15dp side margin left
    // outside the background. The background then fills the remaining width. The final 10dp
    // padding insets the content inside the card. Swapping these would paint the background under
    // the margins. The other three cards repeat this chain.
    Column(
        modifier= Modifier
            .padding(start=15.dp,top=10.dp, end = 15.dp)
            .fillMaxWidth()
            .background(
                color = colorScheme.background, shape = roundedCorner10
            )
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centred title. The Column's CenterHorizontally only affects children narrower than the
        // card, which the full-width rows are not.
        SectionTitle("什么是虚拟币？")
        // The first bullet sits 8dp below the title and the later ones 10dp. This spacing is
        // applied per row because the Column has no spacedBy arrangement.
        Row(modifier = Modifier.fillMaxWidth().padding(top=8.dp)){
            // 10dp bullet with a 2dp gap before the text. The Text is unweighted, so it wraps
            // within whatever width the Row leaves after the icon.
            Image(
                painter = rememberImagePainter(R.mipmap.icon_xnb_list),
                contentDescription = "",
                modifier = Modifier.padding(end = 2.dp).size(10.dp),
            )
            Text("虚拟币是一种不具备实体形式的、仅以数字形式存在的货币，也称之为“数字货币”。",
                style = TextStyle(
                    color = colorScheme.onSurface,
                    fontSize = 10.sp
                ))
        }
        // Same bullet layout as the row above, spaced 10dp down.
        Row(modifier = Modifier.fillMaxWidth().padding(top=10.dp)){
            Image(
                painter = rememberImagePainter(R.mipmap.icon_xnb_list),
                contentDescription = "",
                modifier = Modifier.padding(end = 2.dp).size(10.dp),
            )
            Text("其性质与实体货币相似，允许在互联网上即时、无地理限制转让，主流的数字货币如USDT（泰达币）、BTC（比特币）、ETH（以太坊）等。",
                style = TextStyle(
                    color = colorScheme.onSurface,
                    fontSize = 10.sp
                ))
        }

        // The last bullet row uses the same 10dp spacing as the second.
        Row(modifier = Modifier.fillMaxWidth().padding(top=10.dp)){
            Image(
                painter = rememberImagePainter(R.mipmap.icon_xnb_list),
                contentDescription = "",
                modifier = Modifier.padding(end = 2.dp).size(10.dp),
            )
            Text("用户可以通过数字货币交易平台购买数字货币，在平台进行支付、兑换成人民币从而进行游戏。",
                style = TextStyle(
                    color = colorScheme.onSurface,
                    fontSize = 10.sp
                ))
        }
    }
}

/**
 * 虚拟币的优势
 */
@Composable
fun VirtualCurrencyAdvantages() {
    // Uses the same card chain as the intro card, holding three FeatureRow entries instead of
    // bullets.
    Column(
        modifier= Modifier
            .padding(start=15.dp,top=10.dp, end = 15.dp)
            .fillMaxWidth()
            .background(
                color = colorScheme.background, shape = roundedCorner10
            )
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SectionTitle("虚拟币的优势")
        // The first feature uses 27dp of top padding to clear the title. The next two use 37dp
        // between entries. Each spacing is set by the caller's modifier, not inside FeatureRow.
        FeatureRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top=27.dp),
            icon = R.mipmap.ic_realizevirtual_0,
            title = "高度加密",
            description = "与银行卡等传统交易方式相比，用户不需要给出自己的姓名或卡号即可完成虚拟币交易，避免敏感信息泄露"
        )

        // 交易快速
        FeatureRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top=37.dp),
            icon = R.mipmap.ic_realizevirtual_1,
            title = "交易快速",
            description = "虚拟币所采用的区块链技术具有去中心化特点，不需要清算中心机构来处理数据，交易时间大大缩短"
        )
        // Third feature row, spaced like the second.
        FeatureRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top=37.dp),
            icon = R.mipmap.ic_realizevirtual_2,
            title = "去中心化",
            description = "不由央行或当局发行，不受银行监管，用户可随心所欲的使用存放在自己数字钱包里的资金"
        )
    }
}

/**
 * USDT 泰达币优势
 */
@Composable
fun UsdtAdvantages() {
    // Starts with a full-width paragraph, then three FeatureRows at a tighter 17dp spacing.
    Column(
        modifier= Modifier
            .padding(start=15.dp,top=10.dp, end = 15.dp)
            .fillMaxWidth()
            .background(
                color = colorScheme.background, shape = roundedCorner10
            )
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SectionTitle("USDT泰达币优势")
        // fillMaxWidth lets this paragraph span the card and wrap, instead of being centred as a
        // narrow block.
        Text("泰达币（Tether）也被称为USDT，其价值等同于美元。1 USDT=1美元，该特点使USDT成为全球加密数字货币中规模最大、流通性最高的稳定币，具有良好的保值性，也是网站所使用的主要币种。",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colorScheme.onSurface,
                fontSize = 10.sp,
                lineHeight = 14.sp
            )
        )
        // First USDT feature row, 17dp below the paragraph.
        FeatureRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top=17.dp),
            icon = R.mipmap.ic_realizevirtual_3,
            title = "规避风险",
            description = "USDT 在涨跌幅上不会出现巨大的波动，只跟随美元汇率的变化而变化，价格非常稳定"
        )

        // Second USDT feature row, spaced like the first.
        FeatureRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top=17.dp),
            icon = R.mipmap.ic_realizevirtual_4,
            title = "币价可观",
            description = "大部份币种不能直观看到相应的价值。需要计算转换，非常不便。而 USDT 可以直观的看到价值多少美元"
        )

        // Third USDT feature row, spaced like the first.
        FeatureRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top=17.dp),
            icon = R.mipmap.ic_realizevirtual_5,
            title = "流通快速",
            description = "USDT 的流通是基于比特币区块链，稳定可靠。由于其恒定价值的特性，可随时转换为其他币种流通"
        )
    }
}

/**
 * 知名交易所平台列示
 */
@Composable
fun ExchangePlatformList() {
    // This card adds an outer bottom padding of 30dp. As the last section, it leaves space below
    // itself at the end of the scroll.
    Column(
        modifier= Modifier
            .padding(start=15.dp,top=10.dp, end = 15.dp, bottom = 30.dp)
            .fillMaxWidth()
            .background(
                color = colorScheme.background, shape = roundedCorner10
            )
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Section heading above the three exchange columns.
        SectionTitle("知名交易所平台列示")

        // Each of the three columns gets weight 1f, so they split equally whatever remains after
        // the two 10dp gaps. On a 300dp wide row, each column is (300 − 20) / 3 ≈ 93.3dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Weight must be applied by the caller because it is a RowScope modifier. PlatformRow
            // receives it through its modifier parameter.
            PlatformRow(
                modifier = Modifier.weight(1f),
                icon = R.mipmap.ic_realizevirtual_6,
                title = "币安",
                description = "超过100种加密货币的交易平台交易量为全世界最大的加密货币交易所"
            )
            // Second column, weighted the same as the first.
            PlatformRow(
                modifier = Modifier.weight(1f),
                icon = R.mipmap.ic_realizevirtual_7,
                title = "MXC抹茶",
                description = "全球首家用户友好型数字资产服务商，成功打造了数字资产一站式交易服务"
            )
            // Third column, weighted the same as the first.
            PlatformRow(
                modifier = Modifier.weight(1f),
                icon = R.mipmap.ic_realizevirtual_8,
                title = "Gate.io 芝麻开门",
                description = "作为全球成立时间历史最长和成交量最大的区块链资产交易平台之一"
            )
        }

        // Footnote spanning the card's full width, 10dp below the columns.
        Text(
            text = "*您也可以选择其他数字货币交易平台进行数字货币的买卖!",
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            style = TextStyle(
                color = colorScheme.onSurface,
                fontSize = 10.sp,
                lineHeight = 14.sp
            )
        )
    }
}

/**
 * 平台信息行组件
 */
@Composable
fun PlatformRow(
    modifier: Modifier,
    @DrawableRes icon: Int?,
    title: String,
    description: String
) {
    // Fixed 143dp height keeps all three columns the same height regardless of text length. The
    // border is drawn after the height is set, so it outlines the full 143dp box.
    Column(
        modifier = modifier
            .height(143.dp)
            .border(0.5.dp, colorScheme.surface, roundedCorner10),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 56dp logo. The nullable icon id is handed straight to rememberImagePainter.
        Image(
            painter = rememberImagePainter(icon),
            contentDescription = "",
            modifier = Modifier.size(56.dp)
        )

        // The title has no weight, so it takes its natural height. Only the description below
        // absorbs the space left in the 143dp column.
        Text(title,style= TextStyle(
            color = colorScheme.primary,
            fontSize = 10.sp,
            lineHeight = 14.sp
        ))

        // 描述文字占满剩余高度，超出时可滚动
        Text(
            description,
            modifier = Modifier
                .padding(start = 6.dp, top = 5.dp, end = 6.dp, bottom = 10.dp)
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            style = TextStyle(
                color = colorScheme.onSurface,
                fontSize = 10.sp,
                lineHeight = 14.sp
            )
        )
    }
}

/**
 * 特性信息行组件
 */
@Composable
fun FeatureRow(
    modifier: Modifier,
    @DrawableRes icon: Int?,
    title: String,
    description: String
) {
    // The caller's modifier carries width and top spacing. The row contributes only the icon and
    // text arrangement.
    Row (modifier = modifier){
        // Modifier order builds the round badge. Side padding of 14dp and 18dp lies outside the
        // 44dp size, so the badge takes 76dp of width. The circle background fills the 44dp. The
        // inner 10dp padding leaves a 24dp area for the icon. SrcIn tinting repaints the icon's
        // opaque pixels in iconTint.
        Image(
            painter = rememberImagePainter(icon),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 14.dp, end = 18.dp)
                .size(44.dp)
                .background(
                    color = colorScheme.surface.copy(alpha = 0.5f),
                    shape = CircleShape
                )
                .padding(10.dp),
            colorFilter = ColorFilter.tint(colorScheme.iconTint, BlendMode.SrcIn)
        )

        // Fills the width left after the 76dp badge. Title and description are separated by a
        // fixed 2dp.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Title at 12sp with a 16.8sp line height, a 1.4 ratio. The 10sp body text below uses
            // the same ratio at 14sp.
            Text(title,style= TextStyle(
                color = colorScheme.primary,
                fontSize = 12.sp,
                lineHeight = 16.8.sp
            ))
            // Description text with no line limit, so long text makes the whole row taller.
            Text(
                description, style = TextStyle(
                    color = colorScheme.onSurface,
                    fontSize = 10.sp,
                    lineHeight = 14.sp
                )
            )
        }
    }
}

/**
 * 段落标题组件
 */
@Composable
fun SectionTitle(text: String) {
    // Fixed 40dp band. The text is centred horizontally between two 70×11dp decorations and
    // vertically within the band.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left decoration drawn from the same resource that the right side reuses.
        ResImage(
            Modifier.size(70.dp, 11.dp),
            R.mipmap.img_title_left
        )

        // 7dp horizontal padding keeps the bold title off both decorations.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 7.dp),
            style = TextStyle(
                color = colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        )

        // 右侧装饰图为左侧图片的水平镜像
        ResImage(
            Modifier
                .graphicsLayer(scaleX = -1f)
                .size(70.dp, 11.dp),
            R.mipmap.img_title_left
        )
    }
}
/**
 * Entry screen. The nullable navController is passed unchanged to the top bar.
 */
@Composable
fun VirtualCurrencyContent(navController: NavController?) {
    // innerPadding is applied before verticalScroll, so the scrolling column starts below the top
    // bar rather than under it.
    Scaffold(
        topBar = { ZalveVelButton(navController) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // The call order here sets the vertical order of the four cards on the page.
            WhatIsVirtualCurrency()
            VirtualCurrencyAdvantages()
            UsdtAdvantages()
            ExchangePlatformList()
        }
    }
}
