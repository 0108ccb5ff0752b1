/*
 * Renders the top bar's trailing action: a text button whose click runs NavigationAction with
 * navController and 3. A count badge overlaps its top-end corner and is marked selected while
 * UnreadCounter reports more than zero unread items.
 */
package feedback

import app.ui.CountBadge as RedDot
import app.ui.textButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.callbacks.NavigationAction
import feedback2.UnreadCounter
import theme.appColors

    class FeedbackTopBarActions(
        private val navController: NavController,
    ) {
        @Composable
        operator fun invoke() {
            Box {
                // The NavigationAction is remembered with navController as the key, so the same
                // instance is reused until the controller changes. Its invoke is passed as a bound
                // reference.
                textButton(
                    text = "我的反馈",
                    fontSize = 14.sp,
                    color = appColors().hintText,
                    modifier = Modifier.padding(end = 15.dp),
                    onClick = remember(navController) { NavigationAction(navController, 3) }::invoke,
                )
                // Marker shown while there are unread feedback replies
                RedDot(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-4).dp),
                    selected = UnreadCounter.getUnreadCount() > 0,
                )
            }
        }
    }
