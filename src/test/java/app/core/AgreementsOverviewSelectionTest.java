package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.moneytransfer.MoneyTransferActivity;
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;
import p14.LoginState;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * View one account's details: home shows the agreements overview (AgreementsFragment); tapping an
 * agreement (the overview adapter's AgreementSelectedRef) opens AgreementActivity with the
 * agreement's UUID, which opens home on that agreement's page, whose agreement the repository finds
 * by that UUID. Then the overview's quick actions (ActionClickedRef).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AgreementsOverviewSelectionTest {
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

    private static Agreement agreement(String id, boolean visible) {
        String json = "{\"id\":\"" + id + "\",\"type\":\"CURRENT\",\"visible\":" + visible + ",\"holderName\":\"J. Jansen\","
                + "\"productName\":\"Betaalrekening\",\"balance\":{\"value\":1250.40,\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"" + id.substring(id.indexOf('-') + 1) + "\"}}";
        return new AgreementParser(new AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(json.getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
    }

    /** Home, which shows the agreements overview, the overview holding these agreements. */
    private static AgreementsFragment overview(Agreement... agreements) {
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
        repository.channel.offer(new OverviewResponse.OverviewSuccess(Arrays.asList(agreements), null, null, null));
        return (AgreementsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void selectingAnAgreementOpensHomeOnItsPage() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true);
        AgreementsFragment fragment = overview(current);

        new AgreementSelectedRef(fragment).invoke(current);
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
        UUID uuid = (UUID) opened.getSerializableExtra("ARG_AGREEMENT_UUID");
        assertEquals(current.getUuid(), uuid);

        AgreementActivity agreementActivity = Robolectric.buildActivity(AgreementActivity.class, opened).setup().get();
        Intent home = shadowOf(agreementActivity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity page = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(new HomeDestination.Agreement(uuid.toString()), page.getDestination());

        Agreement shown = AgreementFinder.findAgreement(ComponentResolver.getComponent(page).getAgreementsRepository(), uuid);
        assertSame(current, shown);
        assertEquals("NL91INGB0001234567", shown.commercialId.value);
        assertEquals(0, new BigDecimal("1250.40").compareTo(shown.balance.value));
    }

    /** The overview's quick actions (its row of ActionButtons): a transfer opens the form paid from the preferred visible agreement (found by the UUID the form names it by), else the first visible one. */
    @Test
    public void quickActionsOpenTheirScreens() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement hidden = agreement("CURRENT-NL02INGB0000000002", false);
        Agreement first = agreement("CURRENT-NL03INGB0000000003", true);
        Agreement preferred = agreement("CURRENT-NL04INGB0000000004", true);
        preferred.preferred = true;
        AgreementsFragment fragment = overview(hidden, first, preferred);

        MoneyTransferActivity screen = Robolectric.buildActivity(MoneyTransferActivity.class, transferIntent(fragment)).setup().get();
        assertEquals("the flow is built for the paying agreement found", "CURRENT", screen.getPresenter().productType);
        TransferFragment form = (TransferFragment) screen.getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        assertEquals("paid from it", "NL04INGB0000000004",
                screen.getController().getBehavior().getDefaults().toTransferData(form.getTransferArgs()).sourceAccount.value);

        preferred.preferred = false;
        hidden.preferred = true;
        assertEquals("a hidden agreement is never the source", first.getUuid().toString(),
                ((MoneyTransferFormBundle) transferIntent(fragment).getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE")).sourceId);

        fragment.requireView().findViewById(R.id.agreements2__action_scan).performClick();
        assertEquals(ScannerActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        fragment.requireView().findViewById(R.id.agreements2__action_request).performClick();
        assertEquals(PaymentRequestActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        ActionButton other = new ActionButton(fragment.requireContext());
        other.setId(R.id.fragment_container);
        new ActionClickedRef(fragment).invoke(other);
        assertNull("another button opens nothing", shadowOf(fragment.requireActivity()).getNextStartedActivity());
    }

    private static Intent transferIntent(AgreementsFragment fragment) {
        fragment.requireView().findViewById(R.id.agreements2__action_transfer).performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(MoneyTransferActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE"));
        return intent;
    }
}
