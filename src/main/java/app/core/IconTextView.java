/*
 * Text view that reads an icon glyph, size, colour, side and padding from XML attributes and
 * attaches the icon as a compound drawable. Construction runs the parent StyledTextView setup,
 * then applyIconAttributes builds a FontIconDrawable from the first character of the icon text and
 * places it left or right of the text. Without icon text no drawable or padding is set.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import oneapp.ui.R;

/**
 * A text view that can show a font icon on its left or right side.
 */
@Deprecated
public class IconTextView extends StyledTextView
{
   public IconTextView(Context context)
   {
      this(context, null);
   }

   public IconTextView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      applyIconAttributes(context, attrs);
   }

   public IconTextView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      applyIconAttributes(context, attrs);
   }

   private void applyIconAttributes(Context context, AttributeSet attrs)
   {
      super.readAttributes(attrs);

      TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextView);

      // Icon size in dp
      float size = attrArray.getInteger(R.styleable.IconTextView_uiIconSize, 16);

      ColorStateList colors = attrArray.getColorStateList(R.styleable.IconTextView_uiIconColor);
      if (colors == null)
      {
         Resources resources = getResources();
         colors = resources.getColorStateList(R.color.glyph);
      }

      String iconFontText = attrArray.getString(R.styleable.IconTextView_uiIconText);
      if (iconFontText != null && !iconFontText.isEmpty())
      {
         final FontIconDrawable.Builder builder = new FontIconDrawable.Builder(context.getResources());
         builder.color = ResourcesCompat.getColor(builder.resources, R.color.glyph, null);
         builder.colors = null;
         builder.icon = iconFontText.charAt(0);
         // Converts dp to pixels; for example the default 16 dp on a screen with density 2.0
         // becomes 32 px.
         builder.size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
            builder.resources.getDisplayMetrics()));
         builder.inset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0F,
            builder.resources.getDisplayMetrics()));
         // The colour list, from the attribute or the glyph colour fallback, is the one left on
         // the builder when build runs.
         builder.colors = colors;
         final FontIconDrawable icon = builder.build();

         int direction = attrArray.getInt(R.styleable.IconTextView_uiIconDirection, 0);
         // Direction 1 puts the icon on the right; any other value, including the default 0, puts
         // it on the left.
         if (direction == 1)
         {
            setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
         }
         else
         {
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
         }
         // Padding between icon and text defaults to 0 and is set only when an icon was attached.
         setCompoundDrawablePadding(attrArray.getDimensionPixelSize(R.styleable.IconTextView_uiIconPadding, 0));
      }
      // Recycled after all reads, on both the icon and the no-icon path.
      attrArray.recycle();
   }
}
