package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dravitro.bean.LetterBean
import letter.LetterDetailContent
import app.quanora.MessageDetailVm
import util.getSavedState

/**
 * LetterBean() is the fallback given to getSavedState. The factory is used only when this entry's
 * MessageDetailVm is first created.
 */
fun letterRoute(holder: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val letterBean = holder.getSavedState("letterBean", LetterBean())
    val factory = MessageDetailVm.Factory(letterBean)
    val viewModel: MessageDetailVm = viewModel(factory = factory)
    LetterDetailContent(holder, viewModel)
}
