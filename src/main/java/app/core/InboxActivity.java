package app.core;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.Unit;

/**
 * com.brarerix.mobile.inbox.InboxActivity: the screen of the customer's inbox, opened from the
 * profile menu and from an inbox push. Its container holds the inbox.
 */
public final class InboxActivity extends INGMobileActivity {
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle bundle) {
        // The inbox reads its unread counter through the session's provider, and its messages from the
        // same backend (unless an injector was handed in already).
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof InboxFragment) {
                INGApplication application = (INGApplication) getApplication();
                InboxFragment inbox = (InboxFragment) fragment;
                // The inbox's title and its failures reach this screen.
                inbox.onToolbarConfigurationChange = configuration -> {
                    setTitle(configuration.title);
                    return Unit.INSTANCE;
                };
                inbox.onException = exception -> {
                    new FallbackExceptionHandler().handleException(this, 0, exception);
                    return Unit.INSTANCE;
                };
                inbox.messagesCounterProvider = application.componentHolder.component().sessionRepository().messagesCounterProvider;
                if (inbox.inboxInjector == null) {
                    inbox.inboxInjector = new InboxInjector(application, application.analytics,
                            new BackendInboxRepository(inbox.messagesCounterProvider.backendCommunication),
                            new InboxConfiguration(false, false));
                }
            }
        });
        super.onCreate(bundle);
        setContentView(R.layout.inbox__activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.inbox__list_screen_bar_title);
        if (bundle == null) {
            InboxFragment inbox = new InboxFragment();
            inbox.setArguments(new Bundle());
            getSupportFragmentManager().beginTransaction().add(R.id.inbox__activity_container, inbox).commit();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
