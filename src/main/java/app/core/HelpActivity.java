/*
 * Help screen that locks orientation to portrait (setRequestedOrientation(1)) unless the
 * screen-size class is xlarge. It puts a toolbar up as the support action bar. Its exit button
 * starts the Intent from ExitIntentFactory instead of finishing the activity.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class HelpActivity extends INGMobileActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // screenLayout & 15 isolates the size bits, and a value above 3 (SIZE_LARGE) means xlarge.
        boolean bool = (getResources().getConfiguration().screenLayout & 15) > 3;
        if (!bool) {
            setRequestedOrientation(1);
        }

        setContentView(com.brarerix.mobile.R.layout.activity_help);
        setTitle(com.brarerix.mobile.R.string.help_title);

        ((AppCompatActivity)this).setSupportActionBar((Toolbar)findViewById(com.brarerix.mobile.R.id.toolbar));

        // Start the next screen when the button is clicked
        ((ActionButton)findViewById(com.brarerix.mobile.R.id.help_exit_button)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(ExitIntentFactory.createIntent(view.getContext()));
            }
        });
    }
}
