package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The account shown under the PIS account selector (account_selector layout): the account's name
 * above its formatted number (PaymentBindings.setAccountNumber fills the number).
 */
public class FooterView extends LinearLayout {
    private final TextView nameView;
    private final TextView numberView;

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        numberView = new TextView(context);
        addView(nameView);
        addView(numberView);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setNumber(String number) {
        numberView.setText(number);
    }
}
