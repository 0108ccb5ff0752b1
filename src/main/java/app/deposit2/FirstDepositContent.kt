/*
 * Compose building blocks for a first-deposit bonus form: a bonus summary, a dividend-type
 * dropdown, a deposit amount field, a venue dropdown, and a submit button with a one-time notice.
 * The caller owns the selected dividend, the selected venue and the amount text, passing each in
 * as a value and receiving changes through a callback. Each dropdown keeps only its own expanded
 * flag, and the dividend selector also keeps a label derived from its inputs. Both dropdowns
 * report a choice as a SelectType whose index and ruleIndex hold the same list position.
 */
package app.deposit2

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.TextButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.business.activity.firstdeposit.DividendInfoList
import com.dravitro.business.activity.firstdeposit.DividendRuleList
import com.dravitro.business.activity.firstdeposit.VenuesList
import app.theme3.ThemeState
import app.compose.appClickable
import app.compose.buttonShape
import app.compose.cardShape
import app.network2.getVenueStatusText
import app.ui.TextFieldCore as AppTextField

/**
 * Shows two label/value rows: count is the obtainable bonus and amount is the turnover
 * requirement, each formatted with "%.2f" (3.0 shows as "3.00"). String.format here uses the
 * default locale, so the decimal separator follows the device locale.
 */
@Composable
fun showBonusSummary(count:Double, amount:Double){
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(15.dp)){
        Row(modifier = Modifier.fillMaxWidth()) {
            Text("可得奖金:", color = ThemeState.colorScheme.textPrimary)
            Text(text = String.format("%.2f",count), modifier = Modifier.padding(start=8.dp), color = ThemeState.colorScheme.textHighlight, style = MaterialTheme.typography.body1)
        }
        Spacer(Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text("流水要求:",color = ThemeState.colorScheme.textPrimary)
            Text(text = String.format("%.2f",amount), modifier = Modifier.padding(start=8.dp), color = ThemeState.colorScheme.textHighlight, style = MaterialTheme.typography.body1)
        }
    }
}

/**
 * Card that opens a dropdown of dividend types when tapped anywhere on it, and reports the chosen
 * one through onCategorySelected.
 */
@Composable
fun showDividendSelector(categories: List<DividendInfoList>, selectedCategory: SelectType,
                         onCategorySelected: (SelectType) -> Unit,
                         rules: List<DividendRuleList>

){
    // The menu starts closed on first composition and stays open across recompositions until an
    // item is chosen or the menu is dismissed.
    var expanded by remember { mutableStateOf(false) }
    // The label is rebuilt whenever selectedCategory or categories change, because both are
    // remember keys. A null or empty selected label falls back to the first category's
    // dividendInfo, or to "" when the list is empty. The shown text therefore changes only after
    // the caller passes back a new selectedCategory.
    var label by remember(selectedCategory, categories){ mutableStateOf(
        if(selectedCategory.label.isNullOrEmpty()){
            categories.firstOrNull()?.dividendInfo ?: ""
        }else{
            selectedCategory.label
        }

    ) }

    // The click handler is on the whole column, after clip and background, so taps anywhere inside
    // the rounded card open the menu.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)
        .clip(RoundedCornerShape(12))
        .background(ThemeState.colorScheme.cardBackground)
        .appClickable { expanded = true }
    ){

         Text("选择红利类型", modifier = Modifier.padding(start = 10.dp, top = 15.dp), style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp))
         Spacer(Modifier.height(8.dp))
         Box(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, bottom = 16.dp)) {
             Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {

                 // The label is limited to one line with an ellipsis, so a long dividend name
                 // cannot push the arrow icon out of the row.
                 Text(text = label, modifier = Modifier.size(200.dp,266.dp),
                     color = ThemeState.colorScheme.textPrimary,
                     fontSize = 16.sp,
                     overflow = TextOverflow.Ellipsis,
                     maxLines = 1)


                 // 下拉箭头
                 Image(
                     painter = rememberAsyncImagePainter(R.drawable.deposit_arrow_down),
                     contentDescription = null,
                     modifier = Modifier.padding(start=22.dp, end =16.dp)
                         .size(24.dp)
                 )
             }
         }


        // Tapping outside the menu only closes it and leaves the selection unchanged.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth().background(ThemeState.colorScheme.menuBackground)) {
            // Each item sends its list position as both index and ruleIndex. For example, tapping
            // the third category yields SelectType(its dividendInfo, index = 2, ruleIndex = 2).
            // The menu closes after the callback runs.
            categories.forEachIndexed { index, amount ->
                DropdownMenuItem(onClick = {
                    onCategorySelected(SelectType(amount.dividendInfo, index = index.toLong(), ruleIndex = index.toLong() ))
                    expanded = false
                }) {
                    Text(amount.dividendInfo)
                }
            }
        }
    }
}

/**
 * Controlled text field: it displays only the amount the caller passes in. Each edit goes to
 * onAmountChanged, so the shown text changes only when the caller stores it and recomposes.
 */
@Composable
fun showAmountInput(amount: String,onAmountChanged: (String) -> Unit){
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)
        .clip(cardShape)
        .background(ThemeState.colorScheme.cardBackground)
    ) {
        Spacer(Modifier.height(15.dp))
        Text(text = "存款金额", modifier = Modifier.padding(horizontal = 10.dp), style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp))
        Spacer(Modifier.height(8.dp))
        // Arguments are positional up to the placeholder and the boolean flag, so their order must
        // match AppTextField's parameter order.
        AppTextField(
            Modifier.padding(horizontal = 10.dp),
            amount,
            "请输入转入场馆申请优惠的金额",
            true,
            onValueChange = { onAmountChanged(it) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            fontSize = 16.sp,
            textColor = ThemeState.colorScheme.textSecondary
        )
        Spacer(Modifier.height(15.dp))
    }
}

/**
 * Emits several siblings with no wrapping container: the button, a spacer, the warning row and a
 * bottom spacer. Their layout therefore depends on the parent, typically a Column.
 */
@Composable
fun showSubmitButton(enabled: Boolean, onSubmit:()->Unit){
    // When enabled is false, the button ignores clicks and its background drops to half alpha.
    TextButton(
        onClick = onSubmit,
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .clip(buttonShape),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ThemeState.colorScheme.buttonBackground,
            disabledBackgroundColor = ThemeState.colorScheme.buttonBackground.copy(alpha = 0.5f)
        )
    ) {
        // The text alpha is set by hand to match the button: 1 when enabled and 0.5 when disabled.
        Text(
            "立即参与" , color = ThemeState.colorScheme.buttonText.copy(alpha = if (enabled) 1f else 0.5f),
            fontSize = 16.sp,
            style = MaterialTheme.typography.button
        )
    }

    Spacer(Modifier.height(20.dp))

    Row(modifier = Modifier.padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
        // 警告图标
        Image(painter = rememberAsyncImagePainter(R.mipmap.icon_warning_tip), contentDescription = "", modifier = Modifier
            .padding(end = 5.dp)
            .size(16.dp), colorFilter = ColorFilter.tint(ThemeState.colorScheme.textSecondary))
        // Notice text stating that the activity can be joined only once and cannot be repeated.
        Text(text = "温馨提示：此活动，仅可参与一次，不可重复", color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp )

    }

    Spacer(Modifier.height(40.dp))
}


/**
 * Venue dropdown with the same card layout as the dividend selector. It reports a chosen venue
 * through onVenueSelected.
 */
@Composable
fun showVenueSelector(venues: List<VenuesList>,selectedVenue:SelectType, onVenueSelected: (SelectType) -> Unit){
    var expanded by remember { mutableStateOf(false) }
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)
        .clip(RoundedCornerShape(12))
        .background(ThemeState.colorScheme.cardBackground)
        .appClickable { expanded = true }
    ){
        Text("选择场馆", modifier = Modifier.padding(start = 10.dp, top = 15.dp), color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp)
        Spacer(Modifier.height(8.dp))
        Box(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, bottom = 15.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // Unlike the dividend selector, the label is read straight from
                // selectedVenue.label with no fallback, so an empty label shows blank text.
                Text(selectedVenue.label, modifier = Modifier.size(200.dp,266.dp), color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis, maxLines = 1)
                // 下拉箭头
                Image(
                    painter = rememberAsyncImagePainter(R.drawable.deposit_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.padding(start=22.dp, end =16.dp)
                        .size(24.dp)
                )
            }
        }

        // Dismissing only sets expanded to false and does not report any selection.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth().background(ThemeState.colorScheme.menuBackground)) {
            // The text from getVenueStatusText serves both as the item text and as the SelectType
            // label, so the card shows the same text after selection. The venue id and the list
            // position (as index and ruleIndex) go with it.
            venues.forEachIndexed { index, amount ->
                val categoryName = getVenueStatusText(amount)
                // 类型为 2 或已停用(0)、维护中(2)的场馆不可选
                val enabled = amount.type!=2 && amount.status != 0L && amount.status != 2L
                // A disabled item is still listed, but it ignores clicks, so onVenueSelected is
                // never called for a venue with type 2, status 0 or status 2.
                DropdownMenuItem(
                    enabled = enabled,
                    onClick = {
                    onVenueSelected(SelectType(categoryName, amount.id, index = index.toLong(), ruleIndex = index.toLong()))
                    expanded = false
                }) { Text(categoryName) }
            }
        }
    }
}
