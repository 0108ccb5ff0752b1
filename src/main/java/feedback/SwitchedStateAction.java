package feedback;

import feedback2.FeedbackViewModel;
import kotlin.Unit;

public final class SwitchedStateAction implements kotlin.jvm.functions.Function0 {
        public final int value;
        public final FeedbackViewModel viewModel;

        public SwitchedStateAction(FeedbackViewModel viewModel, int value) {
            this.value = value;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke() {
            // Value 0 hides the order dialog and returns Unit.INSTANCE. Any other value returns the image
            // count as an Integer, so the result type depends on value.
            switch (this.value) {
                case 0:
                    // 关闭订单弹框
                    FeedbackViewModel countGetter1 = this.viewModel;
                    Boolean value1 = Boolean.FALSE;
                    countGetter1.getShowOrderList().setValue(value1);
                    return Unit.INSTANCE;
                default:
                    // 获取图片上传数量
                    FeedbackViewModel viewModel = this.viewModel;
                    return Integer.valueOf(viewModel.getImagePaths().size());
            }
        }
    }
