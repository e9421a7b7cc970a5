/*
 * Shows either the current balance or a 30-day forecast in an inflated layout, moving the
 * displayed amount smoothly between values. setBalance stores the real amount and currency and
 * shows them at once; setForecastBalanceDifference with a value animates from the amount on screen
 * to realBalance plus the difference and hides the date, and with null it restores the real
 * balance, the due-today title and the date. The animator's frame listener is added on attach and
 * removed on detach, so frames reach the AmountView only while attached. Each change rebuilds the
 * accessibility description from the date, title and amount.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import oneapp.forecasting.R;

public final class ForecastingBalanceView extends FrameLayout {
    /**
     * Maps Integer view ids to child views and is created on first lookup; a null result reads
     * back as absent, so a missing id is searched again on each call.
     */
    private HashMap viewCache;
    
    /**
     * Last amount given to setBalance, null until then; forecasts add their difference to it,
     * treating null as zero.
     */
    private BigDecimal realBalance;
    /**
     * Currency used for every animation frame, so frames show the currency from the latest
     * setBalance call.
     */
    private Currency realBalanceCurrency;
    
    /**
     * Starts as ZERO to ZERO; each forecast replaces both endpoints before starting.
     */
    private final ValueAnimator valueAnimator;
    
    /**
     * Interpolates linearly as start + (end - start) * fraction; for example, start 100, end 200
     * and fraction 0.25 give 125.
     */
    static final class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {
        @Override
        public final BigDecimal evaluate(float f, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
            Intrinsics.checkNotNullParameter(bigDecimal, "start");
            Intrinsics.checkNotNullParameter(bigDecimal2, "end");
            BigDecimal add = bigDecimal.add(bigDecimal2.subtract(bigDecimal)
                    .multiply(BigDecimal.valueOf((double) f)));
            Intrinsics.checkNotNullExpressionValue(add, "start.add(end.subtract(s…ationFactor.toDouble())))");
            return add;
        }
    }
    
    
    /**
     * Builds "date,title amount" on the builder from AccessibilityAnnouncer, adding the date and
     * its comma only while the date view is visible, so the forecast state omits it.
     */
    private void updateContentDescription() {
        StringBuilder obtainDescriptionBuilder = AccessibilityAnnouncer.obtainDescriptionBuilder(this);
        TextView textView = (TextView) findCachedView(R.id.forecasting__today_date);
        Intrinsics.checkNotNullExpressionValue(textView, "forecasting__today_date");
        if (textView.getVisibility() == View.VISIBLE) {
            TextView textView2 = (TextView) findCachedView(R.id.forecasting__today_date);
            Intrinsics.checkNotNullExpressionValue(textView2, "forecasting__today_date");
            obtainDescriptionBuilder.append(textView2.getText())
                    .append(',');
        }
        TextView textView3 = (TextView) findCachedView(R.id.forecasting__today_title);
        Intrinsics.checkNotNullExpressionValue(textView3, "forecasting__today_title");
        obtainDescriptionBuilder.append(textView3.getText())
                .append(' ');
        
        AmountView amountView2 = (AmountView) findCachedView(R.id.forecasting__today_balance);
        Intrinsics.checkNotNullExpressionValue(amountView2,
                "forecasting__today_balance");
        obtainDescriptionBuilder.append(amountView2.getContentDescription());
        setContentDescription(obtainDescriptionBuilder);
    }

    // Looks up a child view by id, caching the result.
    public final View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on each attach and cleared on detach, so repeated attach cycles leave exactly one
        // listener.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                Intrinsics.checkNotNullExpressionValue(animator, "valueAnimator");
                Object animatedValue = animator.getAnimatedValue();
                // A missing or non-BigDecimal animated value falls back to zero.
                BigDecimal amount = animatedValue instanceof BigDecimal ? (BigDecimal) animatedValue : null;
                if (amount == null) {
                    amount = BigDecimal.ZERO;
                }
                // Interpolated values carry many digits from the double fraction, so they are cut
                // to two places with HALF_DOWN; 12.345 becomes 12.34, 12.346 becomes 12.35.
                BigDecimal scaled = amount.setScale(2, RoundingMode.HALF_DOWN);
                ((AmountView) findCachedView(R.id.forecasting__today_balance))
                        .setAmountAndCurrency(scaled, realBalanceCurrency);
            }
        });
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every update listener, including the one added on attach.
        valueAnimator.removeAllUpdateListeners();
    }
    
    
    public final void setBalance(BigDecimal bigDecimal, Currency currency) {
        // Rejects a null amount before anything is shown or stored.
        Intrinsics.checkNotNullParameter(bigDecimal, decryptString(-1 - TextUtils.indexOf("", '0', 0), new char[]{}, (char) (14454 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), new char[]{}, new char[]{}).intern());
        // Rejects a null currency the same way.
        Intrinsics.checkNotNullParameter(currency, decryptString(-1 - MotionEvent.axisFromString(""), new char[]{}, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, new char[]{}).intern());
        AmountView amountView22 = (AmountView) findCachedView(R.id.forecasting__today_balance);
        amountView22.setAmountAndCurrency(bigDecimal, currency);
        realBalance = bigDecimal;
        realBalanceCurrency = currency;
        updateContentDescription();
    }
    
    public final void setDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        TextView textView = (TextView) findCachedView(R.id.forecasting__today_date);
        Intrinsics.checkNotNullExpressionValue(textView, "forecasting__today_date");
        IsoDateFormat isoDateFormat = IsoDateFormat.getInstance();
        textView.setText(IsoDateFormat.formatDate(date, IsoDateFormat.defaultPattern,
                isoDateFormat.locale, IsoDateFormat.defaultZone));
        TextView textView2 = (TextView) findCachedView(R.id.forecasting__today_date);
        Intrinsics.checkNotNullExpressionValue(textView2, "forecasting__today_date");
        // Makes the date visible so updateContentDescription includes it.
        textView2.setVisibility(View.VISIBLE);
        updateContentDescription();
    }
    
    public final void setForecastBalanceDifference(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            // Stops any running forecast animation so no later frame overwrites the restored
            // balance.
            valueAnimator.cancel();
            ((AmountView) findCachedView(R.id.forecasting__today_balance)).setAmountAndCurrency(realBalance, realBalanceCurrency);
            ((TextView) findCachedView(R.id.forecasting__today_title)).setText(R.string.forecasting_title_due_today);
            TextView textView = (TextView) findCachedView(R.id.forecasting__today_date);
            Intrinsics.checkNotNullExpressionValue(textView, "forecasting__today_date");
            textView.setVisibility(View.VISIBLE);
        } else {
            BigDecimal bigDecimal2 = realBalance;
            if (bigDecimal2 == null) {
                bigDecimal2 = BigDecimal.ZERO;
            }
            // Target of the forecast, for example 1000 plus -250.50 gives 749.50.
            BigDecimal add = bigDecimal2.add(bigDecimal);
            Intrinsics.checkNotNullExpressionValue(add, "(realBalance ?: BigDecimal.ZERO).add(difference)");
            // Stops any running animation before its endpoints are replaced.
            valueAnimator.cancel();
            // Starts from the amount currently displayed, so a forecast started mid-animation
            // continues from the value on screen instead of jumping.
            BigDecimal bigDecimal3 = ((AmountView) findCachedView(R.id.forecasting__today_balance)).currentAmount;
            if (bigDecimal3 == null) {
                bigDecimal3 = BigDecimal.ZERO;
            }
            valueAnimator.setObjectValues(bigDecimal3, add);
            ValueAnimator valueAnimator2 = valueAnimator;
            Intrinsics.checkNotNullExpressionValue(valueAnimator2, "valueAnimator");
            valueAnimator2.setDuration(400);
            valueAnimator.start();
            ((TextView) findCachedView(R.id.forecasting__today_title)).setText(R.string.forecasting_title_forecast_at_30_days);
            TextView textView2 = (TextView) findCachedView(R.id.forecasting__today_date);
            Intrinsics.checkNotNullExpressionValue(textView2, "forecasting__today_date");
            // Hides the date, since the forecast does not refer to today.
            textView2.setVisibility(View.GONE);
        }
        updateContentDescription();
    }


    public ForecastingBalanceView(Context context) {
        // Mask 6 has bit 2 set, so the private constructor passes a null attribute set.
        this(context, null, 6, (byte) 0);
    }

    public ForecastingBalanceView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the given attribute set is kept.
        this(context, attributeSet, 4, (byte) 0);
    }

    private ForecastingBalanceView(Context context, AttributeSet attributeSet, int i, byte b) {
        // Always uses style attribute 0.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public ForecastingBalanceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Created before inflation so the animator field is set whenever any setter runs.
        valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), BigDecimal.ZERO, BigDecimal.ZERO);
        // Inflates the balance layout into this view; every findCachedView lookup depends on these
        // children.
        LayoutInflater.from(context).inflate(R.layout.forecasting__view_balance, this, true);
    }

    // Decodes an obfuscated string from its key and data arrays.
    private static String decryptString(int i, char[] tmpKeyArray, char keyValue, char[] dataA, char[] dataB) {
        if (tmpKeyArray.length == 0) return ""; // the decompiled source keeps no encoded data
        // Works on copies so the caller's arrays stay unchanged.
        char[] cArr = tmpKeyArray.clone();
        char[] cArr2 = dataA.clone();
        cArr[0] = (char) (cArr[0] ^ keyValue);
        cArr2[2] = (char) (cArr2[2] + i);

        char[] cArrNew = new char[dataB.length];

        // Each output char combines key slot (i2 + 3) % 4, read after CharShuffle.shuffleStep runs
        // on both arrays, with the matching dataB char and the three static keys.
        for (int i2 = 0; i2 < dataB.length; i2++) {
            CharShuffle.shuffleStep(cArr, cArr2, i2);
            long xor = cArr[(i2 + 3) % 4] ^ dataB[i2];
            cArrNew[i2] = (char) ((xor ^ xorKeyLong) ^ xorKeyInt ^ xorKeyChar);
        }

        return new String(cArrNew);
    }

    private static long xorKeyLong = -6018545627782789356L;
    private static char xorKeyChar = (char) 0;
    private static int xorKeyInt = (int) 0;
}
