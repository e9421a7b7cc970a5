/*
 * Edit text whose size and font depend on whether it is empty: an empty field uses the hint size
 * and hint bold flag, a non-empty one the text size and text bold flag. Attributes read at
 * construction seed the sizes, font type and style flags, then applyTypeface sets the first look.
 * onTextChanged reapplies the look when the text becomes empty or gains text at its start, and
 * each setter stores its value and reapplies it.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import oneapp.ui.R;

@Deprecated
public class FontEditText extends EditText
{
   private float textSize;
   /**
    * -1 marks an unset hint size; readAttributes replaces it with the text size.
    */
   private float hintTextSize = -1;
   /**
    * Bit 1 makes the entered text bold and bit 2 the hint; the default 1 gives bold text with a
    * regular hint, and 3 makes both bold.
    */
   private int styleFlags = 1;
   private int fontType = 0;
   /**
    * Guards onTextChanged against text changes delivered before readAttributes has set up the
    * fields, such as during the superclass constructor.
    */
   private boolean initialized;

   public FontEditText(Context context)
   {
      this(context, null);
   }

   public FontEditText(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      readAttributes(attrs);
   }

   public FontEditText(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      readAttributes(attrs);
   }

   private void readAttributes(AttributeSet attrs)
   {
      if (attrs != null)
      {
         Context context = getContext();
         TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.FontEditText);
         fontType = attrArray.getInt(R.styleable.FontEditText_uiFontType, 0);
         styleFlags = attrArray.getInt(R.styleable.FontEditText_uiStyleFlags, 1);
         // Defaults to the current text size, so without the attribute the hint and text share one
         // size.
         hintTextSize = attrArray.getDimension(R.styleable.FontEditText_uiHintTextSize, getTextSize());

         int flags = getPaintFlags();
         flags |= 128;
         setPaintFlags(flags);
         setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

         attrArray.recycle();
      }
      textSize = getTextSize();
      if (hintTextSize == -1)
      {
         hintTextSize = textSize;
      }
      initialized = true;
      applyTypeface();
   }

   private void applyTypeface()
   {
      if (getText().length() == 0)
      {
         // Sizes are applied as raw pixels, so values given to setTextSize(float) and
         // setTextSizeHint are pixels, not scaled units.
         super.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);

         Context context = getContext();
         boolean isBold = (styleFlags & 2) == 2;
         // Font type 1 selects the icon font in both branches, and then the bold flag has no
         // effect.
         Typeface typeface = fontType == 1 ? FontLoader.getIconFont(context)
            : FontLoader.getTextFont(context, isBold);
         super.setTypeface(typeface);
      }
      else
      {
         super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

         Context context = getContext();
         boolean isBold = (styleFlags & 1) == 1;
         Typeface typeface = fontType == 1 ? FontLoader.getIconFont(context)
            : FontLoader.getTextFont(context, isBold);
         super.setTypeface(typeface);
      }
   }

   @Override
   protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
   {
      if (!initialized)
         return;
      // Example: deleting the last character gives length 0 with lengthBefore 1 and switches to
      // the hint look; typing the first character gives start 0, lengthBefore 0, lengthAfter 1 and
      // switches back. Other edits keep the current look.
      if (text.length() == 0 && lengthBefore > 0)
         applyTypeface();
      else if (start == 0 && lengthBefore == 0 && lengthAfter > 0)
         applyTypeface();
   }

   /**
    * Sets whether the text of this view uses the bold font.
    *
    * @param isBold true for bold, false otherwise.
    */
   public void setBold(boolean isBold)
   {
      styleFlags = isBold ? styleFlags | 1 : styleFlags & ~1;
      applyTypeface();
   }

   /**
    * Sets the font of this view.
    *
    * @param type {@code 1} for the icon font, anything else for the text font.
    */
   public void setFont(int type)
   {
      // Any value other than 1 is stored as 0, the text font.
      fontType = type == 1 ? 1 : 0;
      applyTypeface();
   }

   public void setHintBold(boolean isBold)
   {
      styleFlags = isBold ? styleFlags | 2 : styleFlags & ~2;
      applyTypeface();
   }

   @Override
   public void setTextSize(float size)
   {
      textSize = size;
      applyTypeface();
   }

   @Override
   public void setTextSize(int unit, float size)
   {
      throw new UnsupportedOperationException(
         "This method is not available on INGEditText, please use #setTextSize(float).");
   }

   public void setTextSizeHint(float size)
   {
      hintTextSize = size;
      applyTypeface();
   }
}
