/*
 * Runnable that shows a centered toast and records it in the static ToastUtils.toast.
 */
package app.util2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

final public class ToastShower implements Runnable {
    final public Context context;
    final public String message;
    final public int duration;
    public ToastShower(final Context context, final String message, final int duration){
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        final String message = this.message;
        final int duration = this.duration;
        try {
            // Toast.makeText throws when the calling thread has no Looper, so run should execute
            // on such a thread; otherwise nothing is shown.
            final Toast makeText = Toast.makeText(context, message, duration);
            // The new toast is stored before being shown, replacing whatever ToastUtils.toast
            // held.
            ToastUtils.toast = makeText;
            if (makeText != null) {
                makeText.setGravity(Gravity.CENTER, 0, 0);
            }
            // The static field is read again rather than using makeText, so the toast shown is the
            // one stored there at this moment.
            final Toast toast = ToastUtils.toast;
            if (toast != null) {
                toast.show();
            }
        } catch (Exception e) {
            // Failures while showing the toast are ignored.
        }
    }
}
