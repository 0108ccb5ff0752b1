/*
 * Deletes the image path at a captured index from the view model and shows a success toast.
 */
package feedback;

import app.ui.ErrorViews;
import feedback2.FeedbackViewModel;
import kotlin.Unit;

// 删除图片
public final class ListItemRemover implements kotlin.jvm.functions.Function0 {
        public final FeedbackViewModel viewModel;
        public final int value;

        public ListItemRemover(FeedbackViewModel viewModel, int value) {
            this.viewModel = viewModel;
            this.value = value;
        }

        @Override
        public final Object invoke() {
            int index = this.value;
            // Negative or too-large indexes do nothing and show no toast; for example with 2
            // paths, index 1 is removed but index 2 is skipped.
            if (index >= 0 && index < this.viewModel.getImagePaths().size()) {
                this.viewModel.getImagePaths().remove(index);
                ErrorViews.showToast("删除成功");
            }
            return Unit.INSTANCE;
        }
    }
