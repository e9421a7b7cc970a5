package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

// oneapp.widgets.amountview.AmountView: shows an amount formatted with its currency for a locale.
public class AmountView extends TextView {
    public BigDecimal currentAmount;
    private Currency currency;
    private Locale locale = Locale.getDefault();
    private boolean showDecimals = true;
    private boolean showPositiveAmountBackground;

    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowDecimals(boolean showDecimals) {
        this.showDecimals = showDecimals;
        render();
    }

    public void setAmount(BigDecimal amount) {
        currentAmount = amount;
        render();
    }

    public void setAmount(BigDecimal amount, Locale locale, Currency currency) {
        this.locale = locale;
        this.currency = currency;
        setAmount(amount);
    }

    /**
     * As setAmount(amount, locale, currency), with the sign and decimals chosen by the caller
     * (the total balance row passes false, true): showPlusSign puts "+" before positive amounts.
     */
    public void setAmount(BigDecimal amount, Locale locale, Currency currency, boolean showPlusSign, boolean showDecimals) {
        this.showDecimals = showDecimals;
        setAmount(amount, locale, currency);
        if (showPlusSign && amount != null && amount.signum() > 0) {
            setText("+" + getText());
        }
    }

    public void showAmount(BigDecimal amount, Locale locale, Currency currency) {
        setVisibility(VISIBLE);
        setAmount(amount, locale, currency);
    }

    public void setAmountAndCurrency(BigDecimal amount, Currency currency) {
        setAmount(amount, Locale.getDefault(), currency);
    }

    public void setAmountInCentsAndCurrency(BigDecimal amountInCents, Currency currency) {
        setAmountAndCurrency(amountInCents == null ? null : amountInCents.movePointLeft(2), currency);
    }

    /** When set, a positive amount is shown on a highlighted background (spending summary totals). */
    public void setShouldShowPositiveAmountBackground(boolean show) {
        this.showPositiveAmountBackground = show;
        render();
    }

    /**
     * Privacy mode (PrivacyModeManager): while PRIVACY_MODE_IS_ACTIVE is set the amount is shown
     * as dots, otherwise as usual.
     */
    public void mask() {
        if (BiometricSupport.isSet(getContext(), "PRIVACY_MODE_IS_ACTIVE")) {
            setText("\u2022\u2022\u2022\u2022\u2022");
        } else {
            render();
        }
    }

    private void render() {
        if (showPositiveAmountBackground && currentAmount != null && currentAmount.signum() > 0) {
            setBackgroundResource(com.brarerix.mobile.R.color.amount_view_positive_background);
        } else if (showPositiveAmountBackground) {
            setBackground(null);
        }
        if (currentAmount == null) {
            setText(null);
            return;
        }
        NumberFormat format;
        if (currency != null) {
            format = NumberFormat.getCurrencyInstance(locale);
            format.setCurrency(currency);
        } else {
            format = NumberFormat.getNumberInstance(locale);
            format.setMinimumFractionDigits(2);
        }
        if (!showDecimals) {
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
        }
        setText(format.format(currentAmount));
    }
}
