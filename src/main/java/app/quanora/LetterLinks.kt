package app.quanora

import android.content.Context
import androidx.navigation.NavController
import com.dravitro.bean.LetterBean
import util.openUrl

/** A letter's picture, shown full size by the system's viewer. */
fun previewImage(context: Context, navController: NavController, letter: LetterBean) = context.openUrl(letter.imageUrl)

/** A letter's web link, opened in the browser. */
fun openLink(navController: NavController, link: String) = navController.context.openUrl(link)

/** A letter's jump to a page of the app (a route name); an unknown route is ignored. */
fun openPage(navController: NavController, route: String) {
    runCatching { navController.navigate(route) }
}
