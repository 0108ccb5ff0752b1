/*
 * Renders a VIP privileges panel in Compose, with a header row showing the level name and a
 * tappable details link, then a two-column grid of privilege tiles. vipCardSection skips null or
 * empty input, splits the list into pairs and hands each privilege to privilegeItem. privilegeItem
 * draws an icon beside a value and a label stacked in a fixed-height box. All colours come from
 * ThemeState.colorScheme, and every Text uses the style from defaultTextStyle so font padding does
 * not shift the text positions.
 */
package app.vip.cardsection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import coil.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.business.activity.vip.privileges.domain.model.Privilege
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard
import app.compose.cardShape
import app.proto.singleClick
import app.ui.lambdas.showSpacer
import app.ui.text.displayText
import app.theme3.ThemeState
import app.theme3.onSurfaceVariant
import app.theme3.surfaceVariant
import androidx.compose.ui.text.font.FontWeight

/**
 * 权益项
 */
@Composable
fun privilegeItem(privilege: Privilege, modifier: Modifier = Modifier) {
    // Each tile fills its grid cell. Padding comes before clip and background, so the 5dp gap
    // stays outside the rounded, surface-coloured card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp)
            .clip(cardShape)
            .background(ThemeState.colorScheme.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is loaded asynchronously from privilege.icon and tinted with the primary
        // colour, so the source image's own colours are replaced. The label doubles as its
        // accessibility description.
        Image(
            painter = rememberAsyncImagePainter(privilege.icon),
            contentDescription = privilege.label,
            modifier = Modifier
                .padding(5.dp)
                .size(30.dp)
                .clip(cardShape)
                .background(ThemeState.colorScheme.surfaceVariant),
            colorFilter = ColorFilter.tint(ThemeState.colorScheme.primary)
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The fixed 40dp height lets the value pin to the top and the label to the bottom, so
        // tiles in a row stay level whatever the text.
        Box(modifier = Modifier.height(40.dp)) {
            // The value is shown through displayText at 16sp, above the smaller 12sp label.
            Text(
                text = displayText(privilege.value),
                color = ThemeState.colorScheme.onSurface,
                fontSize = 16.sp,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 2.dp),
                style = defaultTextStyle()
            )

            Text(
                text = privilege.label,
                color = ThemeState.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 4.dp),
                textAlign = TextAlign.Center,
                style = defaultTextStyle()
            )
        }
    }
}

/**
 * Draws nothing for a null or empty list. The card is read only for its name, and onClick fires
 * only from the details link in the header.
 */
@Composable
fun vipCardSection(privileges: List<Privilege>?, modifier: Modifier = Modifier, card: VipCard?, onClick: () -> Unit) {
    if (privileges.isNullOrEmpty()) return


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeState.colorScheme.surfaceVariant)
            .padding(10.dp),
    ) {
        // 动态获取 VIP 等级名称
        val vipLevelName = card?.name?.ifEmpty { "VIP1" } ?: "VIP1"

        Row(
            modifier = Modifier.padding(start = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            showSpacer()

            Text(
                text = "$vipLevelName 尊享",
                modifier = Modifier.padding(start = 4.dp),
                color = ThemeState.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                style = defaultTextStyle()
            )

            // The weighted spacer takes all free width, pushing the details link to the far end of
            // the header.
            Spacer(modifier = Modifier.weight(1f))

            // Only this text-and-arrow group is clickable, through singleClick, not the whole
            // header row.
            Row(
                modifier = Modifier.singleClick { onClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = " 查看VIP详情",
                    color = ThemeState.colorScheme.primary,
                    fontSize = 12.sp,
                    style = defaultTextStyle()
                )

                // The arrow is a local mipmap resource tinted with the same primary colour as the
                // link text.
                Image(
                    painter = rememberAsyncImagePainter(R.mipmap.icon_vip_right),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(ThemeState.colorScheme.primary)
                )
            }
        }

        // Privileges are laid out two per row; for example, five entries give rows of 2, 2 and 1.
        privileges.chunked(2).forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                item.forEach {
                    // Equal weight gives each tile half of the row width, less the 8dp gap.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        privilegeItem(privilege = it)
                    }
                }

                // 单个权益时补齐右侧空位
                if (item.size == 1) {
                    // Without this weighted spacer, a lone tile in the last row would stretch
                    // across the whole width instead of matching the half-width tiles above.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
fun defaultTextStyle(): TextStyle {
    // Turning off includeFontPadding drops the extra space Android adds above and below glyphs, so
    // the top and bottom alignments in the tiles follow the text itself.
    return TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
}
