/*
 * Text view that applies either the icon font or the text font, optionally bold, from layout
 * attributes and from setFont and setBold, skipping the change inside the layout editor. It can
 * also refuse a pressed state while its parent is already pressed.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import oneapp.ui.R;

@Deprecated
public class FontTextView extends TextView
{
   private int fontType = 0;
   /**
    * Bit 1 selects the bold text font; the default 0 means regular.
    */
   private int styleFlags = 0;
   /**
    * Set only from the uiIgnorePressedParent attribute and read in setPressed.
    */
   private boolean ignorePressedParent;
   private EllipsesListener ellipsesListener;

   public FontTextView(Context context)
   {
      this(context, null);
   }

   public FontTextView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      readAttributes(attrs);
   }

   public FontTextView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      readAttributes(attrs);
   }

   private void applyTypeface()
   {
      if (!isInEditMode())
      {
         Context context = getContext();
         boolean isBold = (styleFlags & 1) == 1;
         Typeface typeface = fontType == 1 ? FontLoader.getIconFont(context) : FontLoader.getTextFont(context, isBold);
         super.setTypeface(typeface);
      }
   }

   private void readAttributes(AttributeSet attrs)
   {
      if (attrs != null)
      {
         Context context = getContext();
         TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
         fontType = attrArray.getInt(R.styleable.FontTextView_uiFontType, 0);
         styleFlags = attrArray.getInt(R.styleable.FontTextView_uiStyleFlags, 0);
         ignorePressedParent = attrArray.getBoolean(R.styleable.FontTextView_uiIgnorePressedParent, false);
         int flags = getPaintFlags();
         flags |= 128;
         setPaintFlags(flags);
         attrArray.recycle();
      }

      // Same selection as applyTypeface, done inline after the attributes are read.
      if (!isInEditMode())
      {
         Context context = getContext();
         boolean isBold = (styleFlags & 1) == 1;
         Typeface typeface = fontType == 1 ? FontLoader.getIconFont(context)
            : FontLoader.getTextFont(context, isBold);
         super.setTypeface(typeface);
      }
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom)
   {
      super.onLayout(changed, left, top, right, bottom);
      if (ellipsesListener != null)
      {
         Layout layout = getLayout();
         if (layout != null)
         {
            int lines = layout.getLineCount();
            if (lines > 0)
            {
               layout.getEllipsisCount(lines - 1);
            }
         }
      }
   }

   @Override
   protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
   {
      // Reapplies the typeface when the text is cleared, or when characters are inserted at
      // position 0 without replacing any, such as the first text set on an empty view; other edits
      // leave it alone.
      if (text.length() == 0 && lengthBefore > 0)
         applyTypeface();
      else if (start == 0 && lengthBefore == 0 && lengthAfter > 0)
         applyTypeface();
   }

   /**
    * Sets whether this view uses the bold font.
    *
    * @param isBold true for bold, false otherwise.
    */
   public void setBold(boolean isBold)
   {
      // Only bit 1 changes; any other bits in styleFlags survive.
      styleFlags = isBold ? styleFlags | 1 : styleFlags & ~1;
      applyTypeface();
   }

   public void setEllipsesListener(EllipsesListener ellipsesListener)
   {
      this.ellipsesListener = ellipsesListener;
   }

   /**
    * Sets the font of this view.
    *
    * @param type {@code 1} for the icon font, anything else for the text font.
    */
   public void setFont(int type)
   {
      // Values other than 1 collapse to 0, so this call leaves fontType at 0 or 1.
      fontType = type == 1 ? 1 : 0;
      applyTypeface();
   }

   @Override
   public void setPressed(boolean pressed)
   {
      // A press is dropped only while the parent is already pressed, so this view does not echo a
      // pressed parent; releasing always reaches super.
      if (ignorePressedParent && pressed && getParent() instanceof View)
      {
         View parent = (View)getParent();
         if (parent.isPressed())
         {
            return;
         }
      }
      super.setPressed(pressed);
   }

   public interface EllipsesListener
   {
   }

}
