/*
 * Lazy-list item content for the feedback list. For each index it casts the list element to
 * MyFeedbackBean, remembers a FeedbackItemClick for it, draws FeedbackItem, and then adds either a
 * divider or the load-more footer depending on whether the index is the last of itemCount.
 */
package feedback

import app.ui.LoadMoreFooter
import com.dravitro.bean.MyFeedbackBean
import feedback2.MyFeedbackViewModel
import app.theme3.ThemeState

class FeedbackListItemContent(
    private val feedbackList: d1.s_2<*>,
    private val viewModel: MyFeedbackViewModel,
    private val navController: androidx.navigation.NavHostController,
    private val itemCount: Int,
) : (z.c_2, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(lazyItemScope: z.c_2, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        var composite = changed
        // Parameter bits are filled in only where the caller left them at zero: lazyItemScope gets
        // 4 or 2 from composer.I, index gets 32 or 16 from composer.i.
        if ((changed and 0x6) == 0) {
            composite = changed or (if (composer.I(lazyItemScope)) 4 else 2)
        }
        if ((composite and 0x30) == 0) {
            composite = composite or (if (composer.i(index)) 32 else 16)
        }
        // With index unchanged and the scope giving 2, composite holds 2 or 16 = 18, and 18 and
        // 0x93 = 18, not 146; the body is skipped only when bit 128 is also set.
        if ((composite and 0x93) == 146 && composer.t()) {
            composer.w()
        } else {
            // An element that is not a MyFeedbackBean makes this cast throw.
            val feedbackBean = feedbackList[index] as MyFeedbackBean
            composer.J(-972445378)
            composer.J(-1278295411)
            val listViewModel = viewModel
            // The click handler is rebuilt whenever the view model, the bean or the navController
            // differ, so a recycled index never keeps a handler for an old bean.
            val clickChanged = composer.l(listViewModel) or composer.l(feedbackBean)
            val nav = navController
            val clickChanged2 = clickChanged or composer.l(nav)
            var rememberedValue = composer.g()
            if (clickChanged2 || rememberedValue === t0.k_2.a_2.a) {
                rememberedValue = FeedbackItemClick(listViewModel, feedbackBean, nav)
                composer.C(rememberedValue)
            }
            composer.B()
            FeedbackItem.showFeedbackItem(feedbackBean, rememberedValue as () -> Unit, composer, 0)
            // a divider between items, the load-more footer after the last one
            if (index < itemCount - 1) {
                composer.J(-972005799)
                val fillMaxWidth = androidx.compose.foundation.layout.i.g(androidx.compose.foundation.layout.i.c, 0.5f)
                val background = ThemeState.primaryS().itemBackground
                val shape = m1.h1_2.a
                // Two backgrounds share shape m1.h1_2.a: the theme's itemBackground outside, and
                // dividerColor inside, with the 15f value applied between them.
                b3.j_2.b(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.g_2.h(
                            androidx.compose.foundation.a_2.b(fillMaxWidth, background, shape), 15f, 0f, 2,
                        ),
                        ThemeState.primaryS().dividerColor,
                        shape,
                    ),
                    composer,
                )
                composer.B()
            } else {
                composer.J(-971555493)
                // The footer's second argument is true once viewModel.hasMore is false.
                LoadMoreFooter.loadMoreFooter(null, !viewModel.hasMore, null, null, 0L, 0L, composer, 0)
                composer.B()
            }
            // Ends the group opened with key -972445378, so both branches above leave the J and B
            // calls balanced.
            composer.B()
        }
    }
}
