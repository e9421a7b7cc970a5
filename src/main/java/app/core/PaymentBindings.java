/*
 * Static binding helpers write payment data into Android views: formatted account numbers, dates,
 * amounts with currency, frequency labels and immediate-or-scheduled labels, plus a visibility
 * switch. Date and amount formatting both take their locale from
 * LocaleSanitizer.getSanitisedLocale. The methods share no state; each writes straight to the view
 * it is given. A null date or frequency yields cleared text or a fallback label instead of
 * failing.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.Date;

import oneapp.pis.R;

/**
 * Methods to bind UI views to data objects, wrapping setters on the views.
 */
public final class PaymentBindings {
    public static final void setFormattedIban(TextView view, String iban) {

        view.setText(IbanFormattingKt.formatIban(iban));
    }

    public static final void setFormattedDate(TextView view, Date date) {

        // Style 1 is DateFormat.LONG. A null date sets null text, which a TextView shows as empty.
        String formatted = date != null ? DateFormat.getDateInstance(1, LocaleSanitizer.getSanitisedLocale()).format(date) : null;
        view.setText(formatted);

    }

    public static final void setVisibleWhenPresent(View view, Object value) {

        // Text counts as present only when it is not empty; anything else when it is not null.
        boolean present = value instanceof CharSequence ? ((CharSequence) value).length() > 0 : value != null;

        boolean visible = present;

        if (visible) {

            view.setVisibility(View.VISIBLE);
        } else {

            // GONE also removes the view from layout, so it takes no space.
            view.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public static final void setPaymentAmount(TextView view, PaymentDetails2 payment) {

        StringBuilder builder = new StringBuilder();
        BigDecimal amount = payment.getAmount();
        // Grouped thousands with exactly two decimals, rounded half-even; for example 1234.5
        // becomes 1,234.50, and -7 becomes -7.00. Separators follow the locale's symbols.
        Format format = new DecimalFormat("###,##0.00;-###,##0.00", new DecimalFormatSymbols(LocaleSanitizer.getSanitisedLocale()));
        builder.append(format.format(amount));
        builder.append(' ');
        // With currency EUR the example reads 1,234.50 EUR.
        builder.append(payment.getCurrency());
        view.setText(builder.toString());

    }

    public static final void setFrequency(TextView view, Frequency frequency) {

        int id;
        if (frequency != null) {
            switch (frequency) {
                case DAILY: id = R.string.frequency_daily; break;
                case WEEKLY: id = R.string.frequency_weekly; break;
                case EVERY_TWO_WEEKS: id = R.string.frequency_every_two_weeks; break;
                case MONTHLY: id = R.string.frequency_monthly; break;
                case EVERY_TWO_MONTHS: id = R.string.frequency_every_two_months; break;
                case EVERY_FOUR_MONTHS: id = R.string.frequency_every_four_months; break;
                case QUARTERLY: id = R.string.frequency_quarterly; break;
                case SEMI_ANNUAL: id = R.string.frequency_semi_annual; break;
                case ANNUAL: id = R.string.frequency_annual; break;
                // Frequencies not listed above fall back to the one-off label, as null does below.
                default: id = R.string.frequency_once; break;
            }
        } else {
            id = R.string.frequency_once;
        }
        view.setText(id);

    }

    public static final void setAccountNumber(FooterView view, String iban) {

        // Same formatting as setFormattedIban, written to the footer's number instead of a
        // TextView.
        view.setNumber(IbanFormattingKt.formatIban(iban));

    }

    public static final void setPaymentTypeConfirmationText(TextView view, FixedPaymentDetails payment) {

        // 1 selects the scheduled label, 0 the immediate one.
        int token = 1;
        int id;
        // Without a start date and not marked as a future payment, the payment is executed right away.
        if (payment.startDate == null && payment.requestedExecutionType != RequestedExecutionType.FUTURE_PAYMENT) {
            token = 0;
        }
        if (token != 0) {
            id = R.string.payment_type_scheduled;
        } else {
            id = R.string.payment_type_immediate;
        }
        view.setText(id);

    }
}
