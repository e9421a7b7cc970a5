/*
 * Maps each Frequency2 value to the Android string resource that labels it, so a schedule can be
 * shown by name.
 */
package app.core;

import oneapp.moneytransfer.R;

public final class FrequencyLabels {
   public static int getFrequencyStringResId(Frequency2 frequency) {
      // A null frequency throws NullPointerException here, because a switch on an enum reads its
      // ordinal.
      switch (frequency) {
      case DAILY:
         return R.string.frequency_daily;
      case WEEKLY:
         return R.string.frequency_weekly;
      case BIWEEKLY:
         return R.string.frequency_biweekly;
      case FOURWEEKLY:
         return R.string.frequency_fourweekly;
      case MONTHLY:
         return R.string.frequency_monthly;
      case BIMONTHLY:
         return R.string.frequency_bimonthly;
      case QUARTERLY:
         return R.string.frequency_quarterly;
      case HALFYEARLY:
         return R.string.frequency_halfyearly;
      case YEARLY:
         return R.string.frequency_yearly;
      case ONCE:
         return R.string.frequency_once;
      // Any other value gives -1, which is not a usable resource id, so callers must check before
      // looking it up.
      default:
         return -1;
      }
   }
}
