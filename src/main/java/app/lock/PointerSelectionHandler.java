/*
 * Handles raw touch events for the gesture grid. When no error is showing and input is enabled, a
 * down or move event hit-tests the dots with GestureLockView.findHitDot and appends any hit to
 * selectedDots, updating the count; a move also stores the packed pointer position. An up event
 * joins the selected dot ids with "-", asks canSelect to accept that string and the count, stores
 * the negated answer as the error flag, clears the pointer and then either runs the completion
 * callback or hands it to a GestureLockResetJob invoked with the stored scope. The returned
 * boolean tells the caller whether the event was consumed.
 */
package app.lock;

import android.view.MotionEvent;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerSelectionHandler implements Function1 {
    public final boolean $enabled;
    public final List $dots;
    public final Function2 $canSelect;
    public final List $selectedDots;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final Function0 $onSelectionComplete;
    public final MutableState $showError$delegate;
    public final MutableState $selectedCount$delegate;
    public final MutableState $pointerOffset$delegate;

    public PointerSelectionHandler(boolean z, List list, Function2 function2, List selectedDots, kotlinx.coroutines.CoroutineScope scope, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$enabled = z;
        this.$dots = list;
        this.$canSelect = function2;
        this.$selectedDots = selectedDots;
        this.$scope = scope;
        this.$onSelectionComplete = function0;
        this.$showError$delegate = mutableState;
        this.$selectedCount$delegate = mutableState2;
        this.$pointerOffset$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionEvent event = (MotionEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
        MutableState showError = this.$showError$delegate;
        boolean handled;
        // While an error is showing, or when disabled, every event is refused and false is
        // returned, so no new gesture starts until showError is cleared.
        if (!(Boolean) showError.getValue() && this.$enabled) {
            int action = event.getAction();
            List dots = this.$dots;
            List selectedDots = this.$selectedDots;
            MutableState selectedCount = this.$selectedCount$delegate;
            handled = true;
            // An action other than down, up or move, such as cancel, is still reported handled but
            // changes nothing.
            if (action != MotionEvent.ACTION_DOWN) {
                MutableState pointerOffset = this.$pointerOffset$delegate;
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // The hit dot is appended as returned; this handler does not check whether
                        // it is already in selectedDots.
                        DotInfo dotInfo = GestureLockView.findHitDot(dots, event.getX(), event.getY());
                        if (dotInfo != null) {
                            selectedDots.add(dotInfo);
                            selectedCount.setValue(selectedDots.size());
                        }
                        // The pointer position is stored on every move, hit or not, so a trailing
                        // segment drawn from it follows the finger.
                        long offset = GestureLockView.pack(event.getX(), event.getY());
                        pointerOffset.setValue(offset);
                    }
                } else {
                    // Gesture finished: join the selected dot ids into the pattern string
                    StringBuilder stringBuilder = new StringBuilder();
                    // Ids are joined in selection order; e.g. dots with ids 1, 5 and 9 give
                    // "1-5-9", and an empty selection gives an empty string.
                    for (DotInfo dotInfo : (List<DotInfo>) selectedDots) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append("-");
                        }
                        stringBuilder.append(dotInfo.dotId);
                    }
                    String string = stringBuilder.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    Integer count = selectedDots.size();
                    // A false answer from canSelect turns the error flag on, a true one turns it
                    // off.
                    showError.setValue(!(Boolean) this.$canSelect.invoke(string, count));
                    // Packing (0, 0) clears the pointer; SelectionCanvasDrawer treats an x of 0 as
                    // no pointer and skips its trailing segment.
                    long offset = GestureLockView.pack(0.0F, 0.0F);
                    pointerOffset.setValue(offset);
                    // The flag is read back after the write, so the branch follows canSelect's
                    // fresh verdict.
                    boolean showingError = (Boolean) showError.getValue();
                    Function0 function0 = this.$onSelectionComplete;
                    if (showingError) {
                        // On error the completion callback is not run here; it is passed to the
                        // reset job, which is invoked with the stored scope.
                        GestureLockView.GestureLockResetJob gestureLockResetJob = new GestureLockView.GestureLockResetJob(function0, null);
                        gestureLockResetJob.invoke(this.$scope, null);
                    } else {
                        function0.invoke();
                    }
                }
            } else {
                // A down event only hit-tests: it neither clears dots selected earlier nor stores
                // a pointer offset.
                DotInfo dotInfo = GestureLockView.findHitDot(dots, event.getX(), event.getY());
                if (dotInfo != null) {
                    selectedDots.add(dotInfo);
                    selectedCount.setValue(selectedDots.size());
                }
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
