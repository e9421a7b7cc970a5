package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A balance text that privacy mode can hide (PrivacyModeManager walks the screen and calls
 * mask()): while PRIVACY_MODE_IS_ACTIVE is set the balance shows as dots, otherwise as given.
 */
public class PrivacyBalanceView extends TextView {
    static final String MASKED_BALANCE = "\u2022\u2022\u2022\u2022\u2022";

    private CharSequence balance;

    public PrivacyBalanceView(Context context) {
        super(context);
    }

    public PrivacyBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrivacyBalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The balance to show; shown at once, masked if privacy mode is active. */
    public void setBalance(CharSequence balance) {
        this.balance = balance;
        mask();
    }

    public CharSequence getBalance() {
        return balance;
    }

    /** Shows the balance hidden or plain, following the PRIVACY_MODE_IS_ACTIVE flag. */
    public void mask() {
        if (BiometricSupport.isSet(getContext(), "PRIVACY_MODE_IS_ACTIVE")) {
            setText(MASKED_BALANCE);
        } else {
            setText(balance);
        }
    }
}
