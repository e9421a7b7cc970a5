package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A balance text that privacy mode can hide (PrivacyModeManager walks the screen and calls
 * mask()): while PRIVACY_MODE_IS_ACTIVE is set the balance shows as dots, otherwise as it was.
 */
public class PrivacyBalanceView extends TextView {
    static final String MASKED_BALANCE = "\u2022\u2022\u2022\u2022\u2022";

    /** the balance text while it is masked; null while it is shown */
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

    /** Shows the balance hidden or plain, following the PRIVACY_MODE_IS_ACTIVE flag. */
    public void mask() {
        if (BiometricSupport.isSet(getContext(), "PRIVACY_MODE_IS_ACTIVE")) {
            if (this.balance == null) {
                this.balance = getText();
            }
            setText(MASKED_BALANCE);
        } else if (this.balance != null) {
            setText(this.balance);
            this.balance = null;
        }
    }
}
