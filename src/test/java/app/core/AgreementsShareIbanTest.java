package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;
import p14.LoginState;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * P02 "share IBAN": after login home shows the agreements overview (AgreementsFragment); an
 * agreement's share action (the overview adapter's ShareIbanRef, invoked as that adapter would:
 * the adapters are not in the tree) hands the agreement's IBAN to the system share sheet under the
 * "Share IBAN" title. An agreement without an account number shares nothing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AgreementsShareIbanTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        backend.stop();
    }

    private static Agreement agreement(String json) {
        return new AgreementParser(new AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(json.getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
    }

    @Test
    public void shareActionSendsTheAgreementsIban() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement current = agreement("{\"id\":\"CURRENT-NL91INGB0001234567\",\"type\":\"CURRENT\",\"visible\":true,"
                + "\"holderName\":\"J. Jansen\",\"productName\":\"Betaalrekening\","
                + "\"balance\":{\"value\":1250.40,\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"NL91INGB0001234567\"}}");
        Agreement noNumber = agreement("{\"id\":\"SAVINGS-1\",\"type\":\"SAVINGS\",\"visible\":true,"
                + "\"holderName\":\"J. Jansen\",\"productName\":\"Sparen\","
                + "\"balance\":{\"value\":10.00,\"currency\":\"EUR\"}}");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication(), HomeDestination.Route.DEFAULT)).setup().get();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        if (repository.loadAgreementsJob != null) {
            repository.loadAgreementsJob.cancel(null);
            // a cancelled load that has already fetched still sends its answer: let it end first
            for (long end = System.currentTimeMillis() + 5000; !repository.loadAgreementsJob.isCompleted()
                    && System.currentTimeMillis() < end; ) {
                Thread.onSpinWait();
            }
        }
        repository.channel.offer(new OverviewResponse.OverviewSuccess(Arrays.asList(current, noNumber), null, null, null));
        AgreementsFragment fragment = (AgreementsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        new ShareIbanRef(fragment).invoke(current);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share IBAN", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("NL91INGB0001234567", send.getStringExtra(Intent.EXTRA_TEXT).replaceAll("[^A-Z0-9]", ""));

        new ShareIbanRef(fragment).invoke(noNumber);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
