/*
 * TextView that, after a text appearance is applied, also applies a line height taken from that
 * appearance. setTextAppearance reads the appearance style with StyleableIds.attrIdsR and asks
 * resolveDimension for the first usable size among indices 1 and 2. The line height changes only
 * when the theme flag textAppearanceLineHeightEnabled is true or absent and a non-negative size is
 * found.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.attrs.StyleableIds;

import com.mgty.eqzd.R;

import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {

  @Override
  public final void setTextAppearance(Context context, int i) {
    super.setTextAppearance(context, i);
    if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      TypedArray a = context.getTheme().obtainStyledAttributes(i, StyleableIds.attrIdsR);
      // Theme references are resolved with the view's own context here, while the style itself was
      // read from the theme of the context parameter.
      int dimensionPixelSize = resolveDimension(getContext(), a, 1, 2);
      a.recycle();
      if (dimensionPixelSize >= 0) {
        setLineHeight(dimensionPixelSize);
      }
    }
  }

  // Returns the first non-negative dimension among the given indices; theme attribute references are resolved.
  public static int resolveDimension(Context context, TypedArray typedArray, int... indices) {
    TypedArray obtainStyledAttributes;
    int dimensionPixelSize = -1;

    // Example: index 1 holds a theme reference that resolves to 24px, so 24 is returned and index
    // 2 is never read. With neither index set, or with no indices, the result stays -1.
    for (int i = 0; i < indices.length && dimensionPixelSize < 0; i++) {
      int index = indices[i];
      TypedValue value = new TypedValue();
      if (!typedArray.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
        dimensionPixelSize = typedArray.getDimensionPixelSize(index, -1);
      } else {
        obtainStyledAttributes =
            context.getTheme().obtainStyledAttributes(new int[] {value.data});
        dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
        obtainStyledAttributes.recycle();
      }
    }

    return dimensionPixelSize;
  }

  public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }
}
