/*
 * Shows the basket info layout under a toolbar used as the support action bar, and its close
 * button finishes the activity.
 */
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

        // screenLayout & 15 keeps the screen-size bits. Values above 3 (SIZE_LARGE) mean xlarge,
        // so only smaller screens are locked to orientation 1, which is portrait.
        boolean bool = (getResources().getConfiguration().screenLayout & 15) > 3;

        if (!bool) {
            setRequestedOrientation(1);
        }

        setContentView(com.brarerix.mobile.R.layout.basket_info_activity);
        setTitle(com.brarerix.mobile.R.string.basket_info_title);

        ((AppCompatActivity)this).setSupportActionBar((Toolbar)findViewById(com.brarerix.mobile.R.id.toolbar));

        // Close the screen when the button is clicked
        ((ActionButton)findViewById(com.brarerix.mobile.R.id.basket_info_close_button)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
    }
}
