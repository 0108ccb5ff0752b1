package app.ui;

public final class DefaultDpAction implements ih.a_2 {
    public final int kind;

    public DefaultDpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 boxes a Float 0.0. Kind 1 and every other kind both box Integer 0, so they behave
        // the same.
        switch (kind) {
            case 0:
                float initialFloat = 0.0f;
                return androidx.compose.foundation.lazy.layout.g0_2.w(initialFloat, t0.s3_2.a);
            case 1:
                int initialInt = 0;
                return androidx.compose.foundation.lazy.layout.g0_2.w(initialInt, t0.s3_2.a);
            default:
                int initialValue = 0;
                return androidx.compose.foundation.lazy.layout.g0_2.w(initialValue, t0.s3_2.a);
        }
    }
}
