package app.core;

import android.os.Bundle;
import android.view.MenuItem;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import oneapp.mobilepayments.entrypoint.navigation.payment.PaymentFragment;

/**
 * The mobile payments screen (MobilePaymentsActivityFactory): pays with a phone-payment card at a
 * contactless terminal, before or after login. It hosts the module's PaymentFragment.
 */
public final class MobilePaymentsActivity extends INGMobileActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PaymentFragment(), PaymentFragment.class.getCanonicalName())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
