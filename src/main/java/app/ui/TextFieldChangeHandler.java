/*
 * Handles a text field's value change. It records the new raw text, and when that text differs
 * from the last recorded text, it rebuilds the field value by running only the newly typed or
 * pasted portion through a chain of input filters. The resulting text is then reported to
 * onValueChange. The two MutableStates are shared with the field: textState holds the last raw
 * text seen, and fieldValueState holds the value shown, including its selection. A change of
 * selection alone replaces the field value without filtering or a callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ranges.SelectionRanges;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import textinput.SupplementData;
import uitext.TextRanges;

public final class TextFieldChangeHandler implements Function1 {
    public final List inputFilters;
    public final Function1 onValueChange;
    public final MutableState textState;
    public final MutableState fieldValueState;

    public TextFieldChangeHandler(List list, Function1 function1, MutableState mutableState2, MutableState mutableState22) {
        this.inputFilters = list;
        this.onValueChange = function1;
        this.textState = mutableState2;
        this.fieldValueState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        SupplementData newTextFieldValue = (SupplementData) obj;
        Intrinsics.checkNotNullParameter(newTextFieldValue, "newTextFieldValueState");
        
        // This comparison happens before textState is overwritten on the next line. Swapping the
        // two steps would make every change compare as unchanged and skip filtering.
        boolean textChanged = !Intrinsics.areEqual((String) this.textState.getValue(), newTextFieldValue.annotatedString.text);
        
        textState.setValue(newTextFieldValue.annotatedString.text);
        
        if (textChanged) {
            // applyInputFilters reads fieldValueState for the previous value, so it must run
            // before that state is replaced.
            fieldValueState.setValue(applyInputFilters(newTextFieldValue));
            String finalText = ((SupplementData) fieldValueState.getValue()).annotatedString.text;
            this.onValueChange.invoke(finalText);
        } else {
            fieldValueState.setValue(newTextFieldValue);
        }
        
        return Unit.INSTANCE;
    }

    private SupplementData applyInputFilters(SupplementData newTextFieldValue) {
        SupplementData oldTextFieldValue = (SupplementData) fieldValueState.getValue();
        // With no filters, or a null list, the new value is used unchanged.
        if (inputFilters == null || inputFilters.isEmpty()) {
            return newTextFieldValue;
        }

        // The selection of the previous value locates the inserted text
        long cursor = oldTextFieldValue.selection;
        
        // Positive when the text grew and negative when it shrank.
        int delta = newTextFieldValue.annotatedString.text.length() - oldTextFieldValue.annotatedString.text.length();
        String newContent;
        
        // With a collapsed cursor, the inserted text starts at the old cursor. For example, with
        // the cursor at 3 and text growing from 5 to 7 characters, the inserted text is new[3..5].
        // No growth means nothing was inserted.
        if (TextRanges.isCollapsed(cursor)) {
            if (delta <= 0) {
                newContent = "";
            } else {
                int start = TextRanges.getMin(cursor);
                int end = start + delta;
                newContent = newTextFieldValue.annotatedString.text.substring(
                    start, 
                    Math.min(end, newTextFieldValue.annotatedString.text.length())
                );
            }
        } else {
            int selectionLength = TextRanges.getLength(cursor);
            int start, end;
            
            // This is a selection replaced or deleted. For example, replacing selection 2..5
            // (length 3) with one character gives a delta of -2, so end = 2 + 3 - 2 = 3 and the
            // inserted text is new[2..3]. A pure deletion of the selection (delta -3) gives an
            // empty range.
            if (delta <= 0 && selectionLength == Math.abs(delta)) {
                start = TextRanges.getMin(cursor);
                end = start;
            } else {
                start = TextRanges.getMin(cursor);
                end = start + selectionLength + delta;
            }
            
            newContent = newTextFieldValue.annotatedString.text.substring(
                start, 
                Math.min(end, newTextFieldValue.annotatedString.text.length())
            );
        }
        
        if (newContent.length() > 0) {
            // Filtering works on the old text rather than the new one, with any selected range
            // removed first so the replacement lands in its place.
            StringBuffer stringBuffer = new StringBuffer(oldTextFieldValue.annotatedString.text);
            
            if (!TextRanges.isCollapsed(cursor)) {
                stringBuffer.delete(
                    TextRanges.getMin(cursor),
                    TextRanges.getMax(cursor)
                );
            }
            
            String text = newContent;
            for (LabelFormatter formatter : (List<LabelFormatter>)this.inputFilters) {
                // Each filter receives the current buffer length and the text still left to
                // insert, and returns what remains after its own rules.
                text = formatter.buildLabel(stringBuffer.length(), text);
                // An empty result rejects the insertion and stops the chain, leaving the old text
                // minus any selection.
                if (text.length() == 0) {
                    break;
                }
            }
            
            if (text.length() > 0) {
                // The filtered text goes where the old selection began, and the new selection
                // below collapses the cursor just after it.
                stringBuffer.insert(TextRanges.getMin(cursor), text);
            }
            
            String finalText = stringBuffer.toString();
            return SupplementData.copy(
                oldTextFieldValue,
                finalText,
                SelectionRanges.of(
                    TextRanges.getMin(cursor) + text.length(),
                    TextRanges.getMin(cursor) + text.length()
                ),
                4
            );
        }
        
        // With nothing inserted, as on a deletion or a change with no growth, the unfiltered new
        // value is kept as is.
        return newTextFieldValue;
    }
}
