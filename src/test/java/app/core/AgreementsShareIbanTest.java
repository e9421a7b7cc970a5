package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;
import testsupport.LoginState;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "share IBAN": after login home shows the agreements overview (AgreementsFragment); a long
 * press on an agreement's row (the overview adapter's ShareIbanRef) hands the agreement's IBAN to the system share sheet under the
 * "Share IBAN" title.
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
    public void shareActionSendsTheAgreementsIban() throws Exception {
        Agreement current = agreement("{\"id\":\"CURRENT-NL91INGB0001234567\",\"type\":\"CURRENT\",\"visible\":true,"
                + "\"holderName\":\"J. Jansen\",\"productName\":\"Betaalrekening\","
                + "\"balance\":{\"value\":1250.40,\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"NL91INGB0001234567\"}}");

        HomeActivity home = HomeOverviewListTest.home();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        repository.channel.offer(new OverviewResponse.OverviewSuccess(Arrays.asList(current), null, null, null));
        androidx.recyclerview.widget.RecyclerView list = HomeOverviewListTest.list(home);

        list.getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__info_view).performLongClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share IBAN", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("NL91INGB0001234567", send.getStringExtra(Intent.EXTRA_TEXT).replaceAll("[^A-Z0-9]", ""));
    }
}
