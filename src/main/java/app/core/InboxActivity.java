package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.agreements.AgreementsDaggerModule;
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
                // A link tapped in a message opens through the inbox's link check; a refused one
                // is reported as the inbox's failures are.
                inbox.onLinkClicked = uri -> {
                    new InboxLinkVerifier(new TelephoneService(), new MailService(), AgreementsDaggerModule.isCurrentSubscriptionBusiness(application)).handleLink(uri, intent -> {
                        startActivity(intent);
                        return Unit.INSTANCE;
                    }, (link, url) -> {
                        startActivity(new Intent(Intent.ACTION_VIEW, link));
                        return Unit.INSTANCE;
                    }, error -> {
                        new FallbackExceptionHandler().handleException(this, 0, new ChainedException(error));
                        return Unit.INSTANCE;
                    });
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
