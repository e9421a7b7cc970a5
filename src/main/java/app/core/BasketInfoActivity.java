package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.brarerix.mobile.app.activities.INGSecureActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BasketInfoActivity extends INGSecureActivity {
    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);

        // screenLayout & 15 is the screen size class, and values above 3 mean an extra-large
        // screen. Every smaller screen is locked to portrait (1).
        boolean bool = (getResources().getConfiguration().screenLayout & 15) > 3;

        if (!bool) {
            setRequestedOrientation(1);
        }

        setContentView(2131558498);
        setTitle(2131891909);

        ((AppCompatActivity)this).setSupportActionBar((Toolbar)findViewById(com.brarerix.mobile.R.id.toolbar));

        // Close the screen when the button is clicked
        ((ActionButton)findViewById(2131363813)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closing only finishes this screen. Nothing is returned to the caller.
                finish();
            }
        });
    }
}
