/*
 * Shows a tutorial button whose label comes before its icon and which navigates to the tutorial
 * list route.
 */
package app.callbacks

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.mgty.eqzd.R
import widget.ButtonHeight
import widget.IconTextLayout
import widget.iconTextButton

@Composable
fun TutorialEntry(navController: NavController) {
    // The height uses the shared ButtonHeight constant, and the tech-guide icon is drawn at 20dp
    // with 10dp of horizontal padding.
    iconTextButton(
        modifier = Modifier
            .height(ButtonHeight)
            .padding(horizontal = 10.dp),
        text = "教程",
        layout = IconTextLayout.HORIZONTAL_TEXT_START,
        iconSize = 20.dp,
        iconResId = R.mipmap.icon_tech_guide,
        onClick = { navController.navigate(Router.TUTORIAL_LIST) },
    )
}
