/*
 * Draws one planned payment occurrence as a list row. The row has an optional header, the amount,
 * a type icon, a frequency and description line, and the payment's name and account when more than
 * one account exists. Screen size and the account count are read once in the constructor, so a
 * reused row keeps them. setDisplayData fills the row, and the caller decides whether the header,
 * its details section and the bottom border show. Several parts are looked up by id and skipped
 * when the inflated layout lacks them.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarerix.mobile.INGApplication;

import com.brarerix.mobile.R;
import java.util.Calendar;

public final class TransactionRowView extends FrameLayout {

    /**
     * Package-private so the adapter's selection callback can hide or restore it. It is null when
     * the layout has no border view.
     */
    final View border;
    private final Context context;
    private final boolean hasMultipleAccounts;
    private final boolean isLargeScreen;
    /**
     * These two fields only mirror the latest setDisplayData call.
     */
    private boolean showDetails;
    private boolean showHeader;

    public TransactionRowView(Context paramContext) {
        super(paramContext);
        this.context = paramContext;
        INGApplication app = (INGApplication) paramContext.getApplicationContext();
        // The low four bits of screenLayout hold the screen size class. Only the extra-large
        // class, value 4, is above 3.
        if ((0xF & paramContext.getResources().getConfiguration().screenLayout) > 3) {
            this.isLargeScreen = true;
        } else {
            this.isLargeScreen = false;
        }
        // False when there is no account manager. Each reused row keeps the value read here.
        this.hasMultipleAccounts = app.accountManager != null && app.accountManager.getAccounts().size() > 1;
        LayoutInflater.from(paramContext).inflate(R.layout.planned_payment_row, this, true);
        this.border = findViewById(R.id.planned_payment_row_border);
        onFinishInflate();
    }

    /**
     * The three booleans are, in order: show header, show header details, and show bottom border.
     */
    public final void setDisplayData(PlannedPaymentOccurence paramPlannedPaymentOccurence, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
        this.showHeader = paramBoolean1;
        this.showDetails = paramBoolean2;
        PlannedPayment localPlannedPayment = paramPlannedPaymentOccurence.payment;
        View localView1 = findViewById(R.id.planned_payment_row_separator);
        TextView localTextView1 = (TextView) findViewById(R.id.planned_payment_row_header_date);
        String str2;
        if (this.showHeader) {
            // Layouts without a header container fall back to showing or hiding the date TextView
            // alone.
            View localView3 = findViewById(R.id.planned_payment_row_header);
            if (localView3 != null) {
                localView3.setVisibility(View.VISIBLE);
            } else {
                ((TextView) findViewById(R.id.planned_payment_row_header_date)).setVisibility(View.VISIBLE);
            }
            // Single orders share one fixed header text instead of a date.
            if ("1".equals(paramPlannedPaymentOccurence.payment.typeCode)) {
                localTextView1.setText(this.context.getResources().getString(R.string.planned_payment_single_orders_header));
            } else {
                IsoDateFormat dateFormat = IsoDateFormat.getInstance();
                // Only year, month and day are set, and the month goes into Calendar.MONTH
                // unchanged. The other calendar fields keep the values the calendar started with.
                Calendar calendar = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, dateFormat.locale);
                calendar.set(Calendar.YEAR, paramPlannedPaymentOccurence.year);
                calendar.set(Calendar.MONTH, paramPlannedPaymentOccurence.month);
                calendar.set(Calendar.DAY_OF_MONTH, paramPlannedPaymentOccurence.day);
                IsoDateFormat formatter = IsoDateFormat.getInstance();
                if (calendar == null) {
                    str2 = null;
                } else {
                    // The pattern gives the full weekday name, the day number, the full month name
                    // and a four-digit year, in the formatter's locale and the calendar's zone.
                    str2 = IsoDateFormat.formatDate(calendar.getTime(), "EEEE d MMMM yyyy", formatter.locale, calendar.getTimeZone());
                }
                if (this.isLargeScreen) {
                    // On large screens only the first character of the formatted date is
                    // upper-cased.
                    str2 = Character.toUpperCase(str2.charAt(0)) + str2.substring(1);
                }
                localTextView1.setText(str2);
            }
            // The separator and the header exclude each other: a header row hides the separator,
            // and any other row shows it. The details section shows only when showDetails is set.
            if (localView1 != null) {
                localView1.setVisibility(View.GONE);
            }
            View localView4 = findViewById(R.id.planned_payment_row_header_details);
            if (localView4 != null) {
                localView4.setVisibility(this.showDetails ? VISIBLE : View.GONE);
            }
        } else {
            if (localView1 != null) {
                localView1.setVisibility(View.VISIBLE);
            }
            View localView2 = findViewById(R.id.planned_payment_row_header);
            if (localView2 != null) {
                localView2.setVisibility(View.GONE);
            } else {
                ((TextView) findViewById(R.id.planned_payment_row_header_date)).setVisibility(View.GONE);
            }
        }
        AmountView localAmountView4 = (AmountView) findViewById(oneapp.transactions.R.j.aO);
        localAmountView4.setAmount(localPlannedPayment.amount);
        // TypeCode "1" keeps this default icon. TypeCode "0" uses one icon for a ONCE frequency
        // and another for any other. Any other code keeps the default only when it equals the
        // string built in the check below; otherwise iconRes becomes 0.
        int iconRes = oneapp.agreements2.R.drawable.ic_order_default;
        if ("0".equals(localPlannedPayment.typeCode)) {
            if (Flag.ONCE == localPlannedPayment.frequency) {
                iconRes = oneapp.forecasting.R.e.Z;
            } else {
                iconRes = oneapp.forecasting.R.e.W;
            }
        } else if (!"1".equals(localPlannedPayment.typeCode)) {
            int myPid = android.os.Process.myPid();
            if (!PlannedPayment.decode(new char[]{}, 1 - (myPid >> 22)).intern().equals(localPlannedPayment.typeCode)) {
                iconRes = 0;
            }
        }

        ImageView localImageView = (ImageView) findViewById(R.id.planned_payment_row_icon);
        // 8 and 0 are View.GONE and View.VISIBLE, so a zero iconRes hides the image.
        int iconVisibility = 8;
        if (iconRes != 0) {
            iconVisibility = 0;
        }
        localImageView.setVisibility(iconVisibility);
        localImageView.setImageResource(iconRes);
        int iconColor;
        // TypeCode "1" rows take their tint from a different theme attribute than all other rows.
        if ("1".equals(localPlannedPayment.typeCode)) {
            iconColor = ThemeExtensionsKt.resolveColorAttr(localImageView.getContext(), oneapp.inbox.R.d.e);
        } else {
            iconColor = ThemeExtensionsKt.resolveColorAttr(localImageView.getContext(), oneapp.ui.R.attr.colorControlNormal);
        }

        localImageView.setColorFilter(iconColor);
        // Frequency and description are filled only when the layout has a frequency view. str2 is
        // reused here for the frequency label. A null or unlisted frequency gives an empty label,
        // and HALF_YEARLY and HALF_YEAR share one string. The label and suffix are trimmed
        // together, so an empty label leaves just the trimmed suffix.
        if (findViewById(R.id.planned_payment_row_frequency) != null) {
            if (localPlannedPayment.frequency != null) {
                switch (localPlannedPayment.frequency) {
                    case ONCE:
                        str2 = this.context.getResources().getString(R.string.frequency_once);
                        break;
                    case DAILY:
                        str2 = this.context.getResources().getString(R.string.frequency_daily);
                        break;
                    case WEEK:
                        str2 = this.context.getResources().getString(R.string.frequency_weekly);
                        break;
                    case BI_WEEKLY:
                        str2 = this.context.getResources().getString(R.string.frequency_biweekly);
                        break;
                    case MONTH:
                        str2 = this.context.getResources().getString(R.string.frequency_monthly);
                        break;
                    case FOUR_WEEKLY:
                        str2 = this.context.getResources().getString(R.string.frequency_fourweekly);
                        break;
                    case QUARTER:
                        str2 = this.context.getResources().getString(R.string.frequency_quarterly);
                        break;
                    case HALF_YEARLY:
                    case HALF_YEAR:
                        str2 = this.context.getResources().getString(R.string.frequency_halfyearly);
                        break;
                    case YEAR:
                        str2 = this.context.getResources().getString(R.string.frequency_yearly);
                        break;
                    default:
                        str2 = "";
                        break;
                }
            } else {
                str2 = "";
            }

            ((TextView) findViewById(R.id.planned_payment_row_description)).setText(localPlannedPayment.description);
            ((TextView) findViewById(R.id.planned_payment_row_frequency)).setText((str2 + this.context.getResources().getString(R.string.planned_payment_frequency_suffix)).trim());
        }
        TextView localTextView2 = (TextView) findViewById(R.id.planned_payment_row_account);
        TextView localTextView3 = (TextView) findViewById(R.id.planned_payment_row_name);
        // The account line is filled only when the layout has it. With several accounts it reads
        // the prefix plus the grouped card number, or the account number when the card number is
        // empty. With one account, both the account and name views are hidden.
        if (localTextView2 != null) {
            if (this.hasMultipleAccounts) {
                localTextView2.setVisibility(View.VISIBLE);
                localTextView3.setVisibility(View.VISIBLE);
                localTextView3.setText(paramPlannedPaymentOccurence.payment.name);
                localTextView2.setText(this.context.getResources().getString(R.string.planned_payment_account_prefix) + (TextUtils.isEmpty(localPlannedPayment.cardNumber) ? localPlannedPayment.accountNumber : AccountFormatter.groupDigits(localPlannedPayment.cardNumber)));
            } else {
                localTextView2.setVisibility(View.GONE);
                localTextView3.setVisibility(View.GONE);
            }

        }
        // The border shows only when the third flag is true and the layout has a border. Otherwise
        // it is GONE.
        if (paramBoolean3 && this.border != null) {
            this.border.setVisibility(View.VISIBLE);
        } else if (this.border != null) {
            this.border.setVisibility(View.GONE);
        }
    }

}
