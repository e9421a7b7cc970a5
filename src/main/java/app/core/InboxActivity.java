package app.core;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * com.brarerix.mobile.inbox.InboxActivity: the screen of the customer's inbox, opened from the
 * profile menu and from an inbox push. Its container holds the inbox.
 */
public final class InboxActivity extends INGMobileActivity {
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.inbox__activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.inbox__list_screen_bar_title);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
