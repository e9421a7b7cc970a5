/*
 * Compat text view that chooses the icon font or the text font, bold by default, from layout
 * attributes and from the setFont and setBold setters, applying the typeface right away each time.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import oneapp.ui.R;

@Deprecated
public class StyledTextView extends AppCompatTextView
{
   /**
    * Bit 1 selects the bold text font; the default 1 keeps views created without attributes bold.
    */
   private int styleFlags = 1;
   private int fontType = 0;

   public StyledTextView(Context context)
   {
      this(context, null);
   }

   public StyledTextView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      readAttributes(attrs);
   }

   public StyledTextView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      readAttributes(attrs);
   }

   /**
    * Applies the typeface for the current font type and style flags.
    */
   private void applyTypeface()
   {
      Context context = getContext();
      boolean isBold = (styleFlags & 1) == 1;
      Typeface typeface = fontType == 1 ? FontLoader.getIconFont(context)
         : FontLoader.getTextFont(context, isBold);
      super.setTypeface(typeface);
   }

   /**
    * Reads the font attributes specified in the layout XML file, if any, and applies the typeface.
    * @param attrs The views attributes bundle.
    */
   protected final void readAttributes(AttributeSet attrs)
   {
      // Subclasses such as IconTextView call this again, which rereads the same attributes and
      // reapplies the typeface.
      if (attrs != null)
      {
         Context context = getContext();
         TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.StyledTextView);
         fontType = attrArray.getInt(R.styleable.StyledTextView_uiFontType, 0);
         styleFlags = attrArray.getInt(R.styleable.StyledTextView_uiStyleFlags, 1);

         // Enable subpixel text positioning
         int flags = getPaintFlags();
         setPaintFlags(flags | 128);
         attrArray.recycle();
      }
      // Runs even when attrs is null, so a view created in code still gets the bold text font.
      applyTypeface();
   }

   public void setBold(boolean isBold)
   {
      // Sets or clears only bit 1.
      styleFlags = isBold ? styleFlags | 1 : styleFlags & ~1;
      applyTypeface();
   }

   public void setFont(int type)
   {
      // Any value other than 1 means the text font.
      fontType = type == 1 ? 1 : 0;
      applyTypeface();
   }
}
