package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.squareup.moshi.Moshi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Entry screen of the card tokenization feature (orig. oneapp.tokenization's entry activity),
 * started without extras by ReidentificationAction (new Intent(context, TokenizationActivity.class)).
 * A logged-in screen: the toolbar with the tokenization title above the container the feature's
 * screens are shown in, the first of them the merchants connected to the customer's cards
 * (ConnectedTokensFragment), whose button opens the merchants (MerchantListFragment), over the
 * login session's backend communication. A token requestor's link starts on the account choice
 * (AccountSelectionFragment), which goes on to the enrollment (ProceedEnrollmentFragment).
 */
public final class TokenizationActivity extends INGSecureActivity {
    /** The Kotlin companion object that callers read (TokenizationActivity.companion). */
    public static final Companion companion = new Companion();

    /** The feature's fragments have constructor arguments, so they are created (and restored) here. */
    @Override
    protected FragmentFactory createFragmentFactory(Bundle savedInstanceState) {
        return new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (ConnectedTokensFragment.class.getName().equals(className)) {
                    return new ConnectedTokensFragment(repository(), dispatchers(), getTracker(), new GlideImageLoader(),
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    showMerchants();
                                    return Unit.INSTANCE;
                                }
                            });
                }
                if (AccountSelectionFragment.class.getName().equals(className)) {
                    return new AccountSelectionFragment(repository(), dispatchers(), new Function1<AccountSelectionNavEvent, Unit>() {
                        @Override
                        public Unit invoke(AccountSelectionNavEvent event) {
                            proceedToEnrollment((AccountSelectionNavEvent.TermsAndConditions) event);
                            return Unit.INSTANCE;
                        }
                    });
                }
                if (ProceedEnrollmentFragment.class.getName().equals(className)) {
                    return new ProceedEnrollmentFragment(new TokenizationNavigation() {
                        @Override
                        public void close() {
                            finish();
                        }
                    }, repository(), dispatchers(), getTracker());
                }
                if (MerchantListFragment.class.getName().equals(className)) {
                    return new MerchantListFragment(repository(), dispatchers(), getTracker());
                }
                return super.instantiate(classLoader, className);
            }
        };
    }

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
        if (savedInstanceState == null) {
            // a token requestor's link (its requestor id and token request URL) starts on the account choice
            Uri link = getIntent().getData();
            String tokenRequestorId = link != null ? link.getQueryParameter("tokenRequestorId") : null;
            String tokenRequestUrl = link != null ? link.getQueryParameter("tokenRequestUrl") : null;
            boolean requested = tokenRequestorId != null && tokenRequestUrl != null;
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(),
                    (requested ? AccountSelectionFragment.class : ConnectedTokensFragment.class).getName());
            if (requested) {
                Bundle arguments = new Bundle();
                arguments.putString(ProceedEnrollmentViewModelInitializer.TOKEN_REQUESTOR_ID, tokenRequestorId);
                arguments.putString(ProceedEnrollmentViewModelInitializer.TOKEN_REQUEST_URL, tokenRequestUrl);
                fragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** The chosen account goes on to the enrollment at the token requestor, which the requestor's link asked for (a pull flow). */
    private void proceedToEnrollment(AccountSelectionNavEvent.TermsAndConditions event) {
        Bundle arguments = new Bundle();
        arguments.putString(ProceedEnrollmentViewModelInitializer.TOKEN_REQUESTOR_ID, event.tokenRequestorId);
        arguments.putString(ProceedEnrollmentViewModelInitializer.TOKEN_REQUEST_URL, event.tokenRequestUrl);
        arguments.putString(ProceedEnrollmentViewModelInitializer.IBAN, event.iban);
        arguments.putString("MERCHANT_NAME", event.merchantName);
        arguments.putBoolean(ProceedEnrollmentViewModelInitializer.IS_PULL_FLOW, true);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), ProceedEnrollmentFragment.class.getName());
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    /** Opens the merchants over the connected tokens; back returns to them. */
    private void showMerchants() {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), MerchantListFragment.class.getName());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    private TokenizationRepository repository() {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        final LoginSession loginSession = SessionStateHolder.instance.state;
        BackendCommunication backendCommunication = getIngApplication().backendCommunicationFacade.createBackendCommunication(ProtocolVersion.V1_1,
                new Function0<SessionCredentials>() {
                    @Override
                    public SessionCredentials invoke() {
                        return new SessionCredentials(loginSession.sessionToken, loginSession.encryptionKey);
                    }
                });
        return new TokenizationRepository(new TokenizationBackendService(backendCommunication, new Moshi.Builder().build()));
    }

    private static DispatcherProvider dispatchers() {
        return new DispatcherProvider() {
            @Override
            public CoroutineDispatcher main() {
                return Dispatchers.getMain();
            }

            @Override
            public CoroutineDispatcher io() {
                return Dispatchers.getIO();
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
