/*
 * Builds the root Compose content: it creates a navigation controller with no extra navigators,
 * stores it in the shared mainNavHostController, then renders mainContent with that controller.
 */
package app.content

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import app.ui.route.mainContent
import app.ui.route.mainNavHostController

/**
 * 内容容器
 * */
class ContentHolder {
    companion object {

        /**
         * The pay-success callback finishes the screen; it is remembered across recompositions and
         * casts the local context, so this content must be hosted by an Activity.
         */
        val contentLambda: @Composable () -> Unit ={
                val screens = arrayOf<Navigator<out NavDestination>>()
                val context = LocalContext.current
                val navController = rememberNavController(*screens)
                mainNavHostController = navController
                mainContent(
                    navController = mainNavHostController, paySuccessCallback = remember { { (context as Activity).finish() } })

            }

    }
}
