/*
 * Draws the activity rules block for one entry of a paged base-config list. When the result is
 * Success and the entry at index has a non-empty ruleDesc, it shows a fixed heading and passes the
 * text to RuleView. Otherwise nothing is composed.
 */
@file:JvmName("InviteRulesKt")

package app.invite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.util2.PagingResult
import app.web.RuleView
import com.dravitro.bean.InviteBaseConfig

@Composable
internal fun renderActivityRules(baseConfigState: PagingResult<List<InviteBaseConfig>>, index: Int) {
    if (baseConfigState is PagingResult.Success) {
        // getOrNull turns an out-of-range index into null, for example index 0 on an empty list.
        // The elvis below maps that, or a null ruleDesc, to an empty string, which the next check
        // hides.
        val baseConfig = baseConfigState.data.getOrNull(index)
        val activityRuleContent: String = baseConfig?.ruleDesc ?: ""
        if (!activityRuleContent.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 30.dp, end = 15.dp)
            ) {
                Text(
                    text = "活动规则",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = ThemeState.colorScheme.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                )
                // RuleView gets the raw rule text, placed 13 dp under the heading and filling the
                // width.
                RuleView(
                    Modifier
                        .padding(top = 13.dp)
                        .fillMaxWidth(),
                    activityRuleContent
                )
            }
        }
    }
}
