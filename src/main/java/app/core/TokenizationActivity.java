package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * Entry screen of the card tokenization feature (orig. oneapp.tokenization's entry activity),
 * started without extras by ReidentificationAction (new Intent(context, TokenizationActivity.class)).
 * A logged-in screen: the toolbar with the tokenization title above the container the feature's
 * screens are shown in. The feature's own screens (connected tokens, merchants, account selection)
 * are not in the tree, so the container stays empty until they are.
 */
public final class TokenizationActivity extends INGSecureActivity {
    /** The Kotlin companion object that callers read (TokenizationActivity.companion). */
    public static final Companion companion = new Companion();

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        setContentView(R.layout.i_entry_activity_feature_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(R.string.tokenization_settings_title);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
