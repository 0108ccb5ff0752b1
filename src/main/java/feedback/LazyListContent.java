/*
 * Builds the feedback list's lazy content: one leading item from ItemSpacerLambdas, then one item
 * per entry of the view model's feedbackList, each built by FeedbackListItemContent with the same
 * view model, controller and index.
 */
package feedback;

import feedback2.MyFeedbackViewModel;
import kotlin.Unit;
import app.lazy.state.z_2;

public final class LazyListContent implements kotlin.jvm.functions.Function1 {
        public final MyFeedbackViewModel pageState;
        public final androidx.navigation.NavHostController navController;
        public final int index;

        public LazyListContent(MyFeedbackViewModel pageState, androidx.navigation.NavHostController navController, int index) {
            this.pageState = pageState;
            this.navController = navController;
            this.index = index;
        }

        @Override
        public final Object invoke(Object obj) {
            z_2 LazyColumn = (z_2) obj;
            // The cast lets null through, so this check is what rejects a null receiver, throwing
            // with the receiver's name.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
            z_2.f(LazyColumn, null, null, ItemSpacerLambdas.itemSpacerLambda, 3);
            final d1.s_2 feedbackList = pageState.feedbackList;
            // The count is read once per invocation; entries added afterwards are not in the count
            // passed on here until invoke runs again.
            int size = feedbackList.size();
            FeedbackImageIndexLambda type = new FeedbackImageIndexLambda(feedbackList);
            b1.a_2 content = new b1.a_2(-1091073711, new FeedbackListItemContent(feedbackList, pageState, navController, index), true);
            LazyColumn.c(size, null, type, content);
            return Unit.INSTANCE;
        }
    }
