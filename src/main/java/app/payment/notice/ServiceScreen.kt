/*
 * Builds the customer-service page. serviceScreen asks its DalneZaListViewModel to load its list
 * from LifecycleEffect's onStart callback. It wraps the page in AppScaffold with a title bar that
 * carries the feedback button, and it adds LoadingOverlay, which is fed the view model's hasError
 * value. ServiceItems fills the body with a header image and the member's avatar and name laid
 * over it, followed by the service card from ServiceComposables handed to NoticeContent. Member
 * data and login state are read during composition through MemberInfoState and isLoggedIn.
 */
package app.payment.notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ImagePainter
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.noRippleClickable
import app.dalneza.DalneZaListViewModel
import app.theme3.ThemeState
import app.ui.AvatarImage
import app.ui.AppScaffold
import app.ui.TitleBar
import app.ui.placeholder.LoadingOverlay
import app.userdata.MemberInfoState
import app.userdata.isLoggedIn
import app.userdata.ensureLoggedIn
import app.theme3.pageColors
import com.mgty.eqzd.R

/**
 * 客服中心页面：顶部栏、用户信息头部和客服卡片
 */
@Composable
fun serviceScreen(
    navController: NavController,
    hideBack: Boolean = false,
    viewModel: DalneZaListViewModel = viewModel()
){
    // The load request sits in LifecycleEffect's onStart callback rather than being sent directly
    // in the composable body, so recomposition alone does not send it.
    LifecycleEffect(onStart = {
        viewModel.handleAction(DalneZaListViewModel.Action.LoadDalneZaList)
    })
    // The back arrow shows unless hideBack is true, and tapping it pops the back stack; a new
    // FeedbackButton is built each time the actions slot composes.
    AppScaffold(
        topBar = {
            TitleBar(
                backgroundColor = ThemeState.colorScheme.pageColors().headerBackground,
                elevation = 0.dp,
                contentColor = ThemeState.colorScheme.pageColors().headerContent,
                title = "我的客服",
                actions = { FeedbackButton(navController).invoke() },
                showBack = !hideBack,
                onBack = { navController.popBackStack() }
            )
        }
    ){ innerPadding ->
        ServiceItems(navController, innerPadding)
    }
    // Emitted after AppScaffold, so in a stacking parent it draws above the page; hasError's
    // current value is read here during composition.
    LoadingOverlay(viewModel.hasError.value, null)
}
/**
 * Page body, padded by the scaffold's innerPadding so it starts below the title bar and filled
 * with the page background color. In the header Box the user-info Column comes after the image, so
 * it draws on top of it.
 */
@Composable
private fun ServiceItems(navController: NavController, innerPadding: PaddingValues){
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .background(ThemeState.colorScheme.pageColors().background),
    ){
        // 头部：背景图上叠加用户信息
        Box(modifier = Modifier.fillMaxWidth()) {
            // aspectRatio(1.95f) derives the height from the width: a 390dp-wide screen gives a
            // header 200dp tall. FillBounds stretches the image to exactly that box, and the
            // header color shows behind any transparent pixels.
            Image(
                painter = ImagePainter(resource = R.mipmap.img_customer_service_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.95f)
                    .background(ThemeState.colorScheme.pageColors().headerBackground),
                contentScale = ContentScale.FillBounds
            )
            Column {
                // The whole avatar-and-name row is tappable without a ripple. Only a logged-out
                // tap does anything, sending the user through ensureLoggedIn; a tap while logged
                // in is ignored.
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 14.8.dp)
                        .noRippleClickable(onClick = { if (!isLoggedIn()) navController.ensureLoggedIn() }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AvatarImage(size = 44.dp, url = MemberInfoState.current().avatar)
                    Column(modifier = Modifier.padding(start = 10.dp)) {
                        // Shows the nickname when logged in and otherwise a login/register prompt;
                        // the avatar above reads MemberInfoState.current() whatever the login
                        // state.
                        Text(
                            text = if (isLoggedIn()) MemberInfoState.current().nickname else "Hi, 请登录/注册",
                            style = TextStyle(
                                color = ThemeState.colorScheme.pageColors().title,
                                fontSize = 14.sp
                            )
                        )
                        Text(
                            text = "欢迎来到客服中心",
                            modifier = Modifier.padding(top = 4.dp),
                            style = TextStyle(
                                color = ThemeState.colorScheme.pageColors().subtitle,
                                fontSize = 10.sp
                            )
                        )
                    }
                }
            }
        }
        // The card is passed as a lambda, so NoticeContent decides where it is placed and which
        // Modifier it receives.
        NoticeContent(content = ServiceComposables.serviceCardLambda)
    }
}
