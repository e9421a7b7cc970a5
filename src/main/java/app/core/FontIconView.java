/*
 * Image view that shows a single font glyph as its drawable. The glyph character, colours and font
 * type come from XML attributes or from setImageFontIcon, and updateDrawable turns them into a
 * FontIconDrawable or clears the image when no glyph is set. The one- and two-argument
 * constructors both delegate to the three-argument one.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

import oneapp.ui.R;

@Deprecated
public class FontIconView extends ImageView
{
   /**
    * 1 selects the icon font; any other value selects the regular text font.
    */
   private int fontType = 1;
   private FontIconDrawable iconDrawable;
   private char iconChar;
   private ColorStateList iconColors;

   public FontIconView(Context context)
   {
      this(context, null, 0);
   }

   public FontIconView(Context context, AttributeSet attrs)
   {
      this(context, attrs, 0);
   }

   public FontIconView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);

      // Without an attribute set nothing is read and no drawable is built, so the view stays empty
      // until setImageFontIcon is called.
      if (attrs != null)
      {
         Context ctx = getContext();
         TypedArray attrArray = ctx.obtainStyledAttributes(attrs, R.styleable.FontIconView);
         fontType = attrArray.getInt(R.styleable.FontIconView_uiFontType, 1);
         String iconFontText = attrArray.getString(R.styleable.FontIconView_uiIconText);
         iconColors = attrArray.getColorStateList(R.styleable.FontIconView_uiIconColor);
         attrArray.recycle();
         // Without a colour attribute the glyph takes the glyph colour, as in IconTextView.
         if (iconColors == null)
         {
            iconColors = getResources().getColorStateList(R.color.glyph);
         }

         if (iconFontText != null && !iconFontText.isEmpty())
         {
            // Only the first character of the attribute text is used; an empty or missing string
            // leaves the char zero, which means no glyph.
            iconChar = iconFontText.charAt(0);
         }
         updateDrawable();
      }
   }

   private void updateDrawable()
   {
      // A zero char, or a null colour list from setImageFontIcon, means no glyph and clears the image.
      if (iconChar != '\0' && iconColors != null)
      {
         Context context = getContext();

         Typeface typeface = fontType == 1 ? FontLoader.getIconFont(context)
            : FontLoader.getTextFont(context, false);

         // A stateful list is kept whole so the glyph can change colour with view state; otherwise
         // only its default colour is used.
         if (iconColors.isStateful())
         {
            iconDrawable = new FontIconDrawable(typeface, iconChar, iconColors);
         }
         else
         {
            iconDrawable = new FontIconDrawable(typeface, iconChar, iconColors.getDefaultColor());
         }
         setImageDrawable(iconDrawable);
      }
      else
      {
         setImageDrawable(null);
      }
   }

   public void setImageFontIcon(char iconChar, ColorStateList colors)
   {
      // This overload always switches to the icon font, whatever font the view used before.
      this.fontType = 1;
      this.iconChar = iconChar;
      this.iconColors = colors;
      updateDrawable();
   }

   public void setImageFontIcon(char iconChar, ColorStateList colors, int fontType)
   {
      this.fontType = fontType;
      this.iconChar = iconChar;
      this.iconColors = colors;
      updateDrawable();
   }
}
