/*
 * Converts an amount in minor units to major units for a given currency.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Currency;
import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 0},
   d2 = {"Ljava/math/BigDecimal;", "Ljava/util/Currency;", "currency", "asAmount", "(Ljava/math/BigDecimal;Ljava/util/Currency;)Ljava/math/BigDecimal;", "widgets_release"},
   d1 = ""
)
public final class CurrencyUtils {
   // Divides by 10 to the power of the currency's fraction digits
   static final BigDecimal toMajorUnits(BigDecimal amount, Currency currency) {
      // A currency with two default fraction digits gives a divisor of 100, so 1234 becomes 12.34.
      // With zero digits the divisor is 1 and the value is unchanged.
      double divisorValue = Math.pow(10.0D, currency.getDefaultFractionDigits());
      BigDecimal divisor = new BigDecimal(divisorValue);
      BigDecimal result = amount.divide(divisor);
      return result;
   }
}
