package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * The service terms screen that NavigatingTask opens (through ActivityRedirector, which on xlarge
 * screens opens ServiceTermsActivityDialog directly). The terms screen in the tree is
 * ServiceTermsActivityDialog, so this opens it and finishes.
 */
public final class ReturnActivity extends INGMobileActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ServiceTermsActivityDialog.class));
        finish();
    }
}
