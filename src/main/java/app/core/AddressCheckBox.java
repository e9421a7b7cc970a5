package app.core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

/** The "add to address book" check box of the money transfer form. */
public class AddressCheckBox extends AppCompatCheckBox {
    public AddressCheckBox(Context context) {
        super(context);
    }

    public AddressCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
