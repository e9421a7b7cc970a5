/*
 * Base for secure activities that report back to their caller. It keeps screens up to large size
 * in portrait and shows a shared container layout. Back and toolbar home both finish with result
 * code 2 and forward the launching "EXTRA_INTENT" extra when it exists.
 */
package app.core;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.R;

public abstract class BaseResultActivity extends INGSecureActivity implements ResultCallback {

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        // The masked size is a small ordinal, so every size up to large passes, including
        // undefined (0). Only xlarge keeps its normal orientation.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // force portrait orientation on all screens smaller than xlarge
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_container);
    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        if (getIntent().hasExtra("EXTRA_INTENT")) {
            Intent startIntent = (Intent) getIntent().getExtras().get("EXTRA_INTENT");
            if (startIntent != null) {
                resultIntent.putExtra("EXTRA_INTENT", startIntent);
            }
            // Code 2 is still sent when the extra key exists but holds null; in that case the
            // forwarded intent is simply left out.
            setResult(2, resultIntent);
        } else {
            setResult(2);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            if (getIntent().hasExtra("EXTRA_INTENT")) {
                Intent resultIntent = new Intent();
                Intent startIntent = (Intent) getIntent().getExtras().get("EXTRA_INTENT");
                if (startIntent != null) {
                    resultIntent.putExtra("EXTRA_INTENT", startIntent);
                }
                setResult(2, resultIntent);
            } else {
                setResult(2);
            }
            finish();
            return true;
        }
        // Other items go to the superclass, but true is returned anyway, so every item counts as
        // handled here.
        super.onOptionsItemSelected(item);
        return true;
    }

}
