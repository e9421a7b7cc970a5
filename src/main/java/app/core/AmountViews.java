/*
 * Builds the pieces of an amount widget: a rounded-rectangle background drawable, and display and
 * screen-reader strings for a BigDecimal produced through an AmountFormatter. Both text methods
 * compare the amount with zero using compareTo, so scale does not matter and 0.00 counts as zero.
 * Which AmountFormatter method is called and which prefix is added depends only on the sign and
 * the showPositiveSign flag.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import java.math.BigDecimal;
import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 0},
   d2 = {"Loneapp/widgets/amountview/AmountFormatter;", "Ljava/math/BigDecimal;", "amount", "", "showPositiveSign", "", "format", "(Loneapp/widgets/amountview/AmountFormatter;Ljava/math/BigDecimal;Z)Ljava/lang/String;", "formatForTalkback", "", "Loneapp/widgets/amountview/Dp;", "Landroid/content/res/Resources;", "resources", "dpToPx", "(FLandroid/content/res/Resources;)F", "Landroid/view/View;", "visible", "", "setIsVisible", "(Landroid/view/View;Z)V", "", "Loneapp/widgets/amountview/BackgroundStyle;", "toBackgroundStyle", "(I)Loneapp/widgets/amountview/BackgroundStyle;", "Landroid/widget/TextView;", "Loneapp/widgets/amountview/AmountTextView;", "setNoBackground", "(Landroid/widget/TextView;)V", "Landroid/content/res/ColorStateList;", "fillColor", "cornerRadius", "setSolidBackground", "(Landroid/widget/TextView;Landroid/content/res/ColorStateList;F)V", "strokeColor", "setOutlineBackground", "Landroid/graphics/drawable/GradientDrawable;", "createRoundedRect", "(Landroid/content/res/Resources;F)Landroid/graphics/drawable/GradientDrawable;", "Loneapp/widgets/amountview/CurrencyIndicator;", "toCurrencyIndicator", "(I)Loneapp/widgets/amountview/CurrencyIndicator;", "indicator", "getCurrency", "(Loneapp/widgets/amountview/AmountFormatter;Loneapp/widgets/amountview/CurrencyIndicator;)Ljava/lang/String;", "showBold", "showAmountBold", "(Landroid/widget/TextView;Z)V", "Loneapp/widgets/amountview/Measurements;", "toMeasurements", "(I)Loneapp/widgets/amountview/Measurements;", "sizes", "adjustAmountViewPadding", "(Landroid/widget/TextView;Loneapp/widgets/amountview/Measurements;)V", "smallMeasurements", "()Loneapp/widgets/amountview/Measurements;", "mediumMeasurements", "largeMeasurements", "extraLargeMeasurements", "extraExtraLargeMeasurements", "hugeMeasurements", "NUMBER_OF_CORNER_RADII", "I", "AmountTextView", "Dp", "Sp", "widgets_release"},
   d1 = ""
)
public final class AmountViews {
   // Rounded rectangle with the same dp radius on all corners
   static final GradientDrawable createRoundedRect(Resources resources, float cornerRadius) {
      GradientDrawable drawable = new GradientDrawable();
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so cornerRadius is read as dp and scaled by display
      // density; at density 2.0 a radius of 8 becomes 16 px.
      float radius = TypedValue.applyDimension(1, cornerRadius, resources.getDisplayMetrics());
      // setCornerRadii expects four x/y pairs, one pair per corner, so eight equal values give
      // every corner the same circular arc.
      float[] radii = new float[8];
      for (int i = 0; i < 8; i++) {
         radii[i] = radius;
      }
      drawable.setCornerRadii(radii);
      return drawable;
   }

   // Positive amounts get a "+ " prefix only when showPositiveSign is set. Negative amounts get
   // the formatter's negativePrefix, a space and then formatPlain's text, whatever the flag. Zero,
   // and positives without the flag, get formatDisplay's text alone.
   static final String format(AmountFormatter formatter, BigDecimal amount, boolean showPositiveSign) {
      String text;
      if (showPositiveSign && amount.compareTo(BigDecimal.ZERO) > 0) {
         StringBuilder builder = new StringBuilder();
         builder.append("+ ");
         builder.append(formatter.formatDisplay(amount));
         text = builder.toString();
      } else if (amount.compareTo(BigDecimal.ZERO) < 0) {
         StringBuilder builder = new StringBuilder();
         builder.append(formatter.negativePrefix);
         builder.append(' ');
         builder.append(formatter.formatPlain(amount));
         text = builder.toString();
      } else {
         text = formatter.formatDisplay(amount);
      }
      return text;
   }

   // Unlike format, the plus sign has no following space and negatives get no prefix. With the
   // flag set, 3 becomes '+' followed by formatPlain(3); every other amount is formatPlain's text
   // unchanged.
   static final String formatForTalkback(AmountFormatter formatter, BigDecimal amount, boolean showPositiveSign) {
      String text;
      if (showPositiveSign && amount.compareTo(BigDecimal.ZERO) > 0) {
         StringBuilder builder = new StringBuilder();
         builder.append('+');
         builder.append(formatter.formatPlain(amount));
         text = builder.toString();
      } else {
         text = formatter.formatPlain(amount);
      }
      return text;
   }
}
